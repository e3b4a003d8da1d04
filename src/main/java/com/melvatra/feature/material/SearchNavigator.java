/*
 * Click action for the search bar: MaterialFragment registers the single shared instance. Each
 * invocation checks that the clicked View is not null and then navigates to the /app/search route
 * through ARouter.
 */
package com.melvatra.feature.material;

import android.view.View;

import kotlin.Unit;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchNavigator extends Lambda implements Function1 {
    public static final SearchNavigator instance = new SearchNavigator();

    public SearchNavigator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ARouter.getInstance().getClass();
        ARouter.getInstance().build("/app/search").navigation();
        return Unit.INSTANCE;
    }
}
