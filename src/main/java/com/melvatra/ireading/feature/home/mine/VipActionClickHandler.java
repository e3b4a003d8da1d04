/*
 * Click action for the membership button: records a tracking event, then opens the /app/pay route
 * tagged with its entry source.
 */
package com.melvatra.ireading.feature.home.mine;

import app.ext.ViewUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VipActionClickHandler extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves every registration.
     */
    public static final VipActionClickHandler INSTANCE = new VipActionClickHandler();

    public VipActionClickHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object view) {
        ViewUtils.track("member_centre_click", MapsKt.emptyMap());
        ARouter.getInstance().build("/app/pay").withString("entry_pay_source", "我的-立即开通").navigation();
        return Unit.INSTANCE;
    }
}
