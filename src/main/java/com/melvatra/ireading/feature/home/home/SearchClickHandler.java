/*
 * Handles taps on the home search box. It logs the tap with no extra properties and then starts
 * SearchActivity from the tapped view's context. The class keeps no state, so HomeFragment uses
 * the single shared instance.
 */
package com.melvatra.ireading.feature.home.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.collections.MapsKt;
import extensions.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.melvatra.ireading.feature.search.SearchActivity;

public final class SearchClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public static final SearchClickHandler instance = new SearchClickHandler();

    public SearchClickHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ViewUtils.trackEvent("homepage_search_click", MapsKt.emptyMap());
        Context context = it.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        // Started from the view's context; that context is whatever the view was inflated with,
        // normally the hosting activity.
        context.startActivity(new Intent(context, SearchActivity.class));
        return Unit.INSTANCE;
    }
}
