/*
 * Builds a header view for SmartRefreshLayout by inflating layout_refresh_header into this
 * FrameLayout and looking up its refreshLottie view. Callbacks that take arguments pass each one
 * to g_2.f with its name. g returns 500 for any input, d returns false, and getSpinnerStyle
 * returns vd.c_2.c.
 */
package com.melvatra.ireading.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cf.g_2;

import com.airbnb.lottie.LottieAnimationView;
import com.gaotu.feihua.xiyue.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ud.c_2;
import ud.d;

import vd.b_2;

public final class SmartRefreshHeader extends FrameLayout implements c_2 {

    public SmartRefreshHeader(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        g_2.f(context, "context");
        // With attachToRoot true, the inflated children become children of this FrameLayout, which
        // is why findViewById on this header finds refreshLottie.
        LayoutInflater.from(context).inflate(R.layout.layout_refresh_header, this, true);
        View view = findViewById(R.id.refreshLottie);
        g_2.e(view, "findViewById(R.id.refreshLottie)");
        // Throws ClassCastException if the layout's refreshLottie is not a LottieAnimationView.
        LottieAnimationView refreshLottie = (LottieAnimationView) view;
    }

    @Override
    public final void b(float f, int i, int j) {
    }

    @Override
    public final void c(float f, int i, int j, int k, boolean z) {
    }

    @Override
    public final boolean d() {
        return false;
    }

    @Override
    public final void e(d refreshLayout, int i, int j) {
        g_2.f(refreshLayout, "refreshLayout");
    }

    @Override
    public final void f(d refreshLayout, int i, int j) {
        g_2.f(refreshLayout, "refreshLayout");
    }

    @Override
    public final int g(d refreshLayout, boolean z) {
        g_2.f(refreshLayout, "refreshLayout");
        // Fixed for every layout and flag value; none of the arguments feed into it.
        return 500;
    }

    @Override
    public vd.c_2 getSpinnerStyle() {
        return vd.c_2.c;
    }

    @Override
    public View getView() {
        // The header hands out itself, so its inflated children make up the returned view's
        // content.
        return this;
    }

    @Override
    public final void h(SmartRefreshLayout.g_2 kernel, int i, int j) {
        g_2.f(kernel, "kernel");
    }

    @Override
    public final void i(d refreshLayout, b_2 oldState, b_2 newState) {
        g_2.f(refreshLayout, "refreshLayout");
        g_2.f(oldState, "oldState");
        g_2.f(newState, "newState");
    }

    @Override
    public void setPrimaryColors(int... colors) {
        g_2.f(colors, "colors");
    }
}
