/*
 * Handles a tap on a home banner. It records a click event tagged with the banner id and decodes
 * the banner's JSON route text into a Route. When that route points at the payment path, it adds a
 * banner marker parameter, then hands the route on. A blank, missing or undecodable route ends the
 * call after the event, and only a decode failure writes a log entry.
 */
package app.home2;

import com.melvatra.common.bean.home.Banner;
import com.melvatra.common.constant.Route;
import com.melvatra.common.constant.RouteParam;

import app.ui.JsonHolder;

import java.util.List;

import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

import app.log.LogUtil;

import util.ViewUtils;

public final class BannerClickHandler extends Lambda<Unit> implements Function1<Banner, Unit> {
    /**
     * Shared instance; the handler holds no fields, so one object serves every banner.
     */
    public static final BannerClickHandler INSTANCE = new BannerClickHandler();

    public BannerClickHandler() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Banner banner) {
        Intrinsics.checkNotNullParameter(banner, "banner");
        String bannerId = banner.bannerId;
        ViewUtils.trackEvent("HomePage_banner_click", MapsKt.mapOf(new Pair<>("source", bannerId)));
        Json json = JsonHolder.json;
        String routeJson = banner.routeJson;
        // Starts true so that a null route counts as blank; only non-null text that is not all
        // whitespace clears it.
        boolean blank = true;
        if (routeJson != null && !StringsKt.isBlank(routeJson)) {
            blank = false;
        }
        Object decoded = null;
        if (!blank) {
            try {
                decoded = json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Route.class)), routeJson);
            } catch (Exception e) {
                LogUtil.e("Json", ExceptionsKt.stackTraceToString(e), null);
            }
        }
        // Stays null after a blank route or a caught decode failure, which skips everything below.
        Route route = (Route) decoded;
        if (route != null) {
            // The route is decoded anew on each tap, so the added parameter never piles up across
            // taps. A route whose params list is null gets no marker.
            if (Intrinsics.areEqual(route.path, "/app/pay")) {
                List<RouteParam> params = route.params;
                if (params != null) {
                    params.add(new RouteParam("banner"));
                }
            }
            androidx.activity.n_2.J(route);
        }
        return Unit.INSTANCE;
    }
}
