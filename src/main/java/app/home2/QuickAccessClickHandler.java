/*
 * Handles a tap on a quick-access row: it records a tracking event carrying the entry's
 * subjectMatterId, then starts CompositionListActivity with the id and title as intent extras. It
 * is a Kotlin Function1 lambda holding one QuickAccess and invoked with the tapped View.
 */
package app.home2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvatra.common.bean.home.QuickAccess;
import com.melvatra.ireading.feature.home.home.CompositionListActivity;

import util.ViewUtils;

public final class QuickAccessClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final QuickAccess access;

    // Tracks the click and opens the composition list for the tapped entry.
    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        String trackedId = this.access.subjectMatterId;
        // The event is sent before the id and title null checks, so it is recorded even if those
        // checks then throw.
        ViewUtils.trackEvent("HomePage_jingang_click", kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("id", trackedId)));
        CompositionListActivity.Companion companion = CompositionListActivity.Companion;
        Context context = view.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "it.context");
        QuickAccess quickAccess = this.access;
        String id = quickAccess.subjectMatterId;
        String title = quickAccess.title;
        companion.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        // The activity is started from the tapped view's context, read only when the tap happens.
        Intent intent = new Intent(context, CompositionListActivity.class);
        intent.putExtra("extra_id", id);
        intent.putExtra("extra_title", title);
        context.startActivity(intent);
        // Unit is returned because the Function1 caller expects an Object result.
        return kotlin.Unit.INSTANCE;
    }

    public QuickAccessClickHandler(QuickAccess quickAccess) {
        super(1);
        this.access = quickAccess;
    }
}
