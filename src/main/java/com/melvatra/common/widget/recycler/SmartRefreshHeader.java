/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that inflates its own layout and
 * forwards each drag's percent to an optional listener. Most of the layout's callbacks only check
 * their arguments for null. The behaviour comes from onMoving, the Translate spinner style, the
 * value onFinish returns and the false answers to horizontal drag and autoOpen. The listener is
 * the only mutable state and is set from outside through setOnMovingListener.
 */
package com.melvatra.common.widget.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.gaotu.feihua.xiyue.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import listener.OffsetChangedListener;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

@SuppressLint("RestrictedApi")
public final class SmartRefreshHeader extends FrameLayout implements RefreshHeader {

    /**
     * Stays null until setOnMovingListener runs; onMoving checks for null, so drags before then
     * reach nobody.
     */
    public OffsetChangedListener onMovingListener;

    public SmartRefreshHeader(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing true attaches the inflated views as children of this header, and getView hands
        // the layout this whole FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_refresh_header, this, true);
        View lottie = this.findViewById(com.gaotu.feihua.xiyue.R.id.refreshLottie);
        Intrinsics.checkNotNullExpressionValue(lottie, "findViewById(R.id.refreshLottie)");
        LottieAnimationView lottieView = (LottieAnimationView) lottie;
    }

    @Override
    public final void onStartAnimator(
            RefreshLayout refreshLayout, int height, int maxDragHeight
    ) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
    }

    @Override
    public final void onReleased(
            RefreshLayout refreshLayout, int height, int maxDragHeight
    ) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
    }

    @Override
    public final void onMoving(
            boolean isDragging, float percent, int offset, int height, int maxDragHeight
    ) {
        OffsetChangedListener lis = onMovingListener;
        if (lis != null) {
            // Only percent is passed on; the dragging flag, offset and heights are dropped here.
            lis.onOffsetChanged(percent);
        }
    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        // Declines horizontal drag handling for this header.
        return false;
    }

    @Override
    public final void onStateChanged(
            RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState
    ) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        Intrinsics.checkNotNullParameter(oldState, "oldState");
        Intrinsics.checkNotNullParameter(newState, "newState");
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move along with the content instead of staying fixed behind
        // it.
        return SpinnerStyle.Translate;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void onInitialized(
            RefreshKernel kernel, int height, int maxDragHeight
    ) {
        Intrinsics.checkNotNullParameter(kernel, "kernel");
    }

    @Override
    public final int onFinish(
            RefreshLayout refreshLayout, boolean success
    ) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // The layout reads the returned value as milliseconds to wait before closing the header,
        // so the finished state stays visible for half a second whether or not the refresh
        // succeeded.
        return 500;
    }

    @Override
    public final void onHorizontalDrag(
            float percentX, int offsetX, int offsetMax
    ) {
    }

    @Override
    public void setPrimaryColors(
            int... colors
    ) {
        Intrinsics.checkNotNullParameter(colors, "colors");
    }

    @Override
    public final boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        // No animation of its own: the layout opens the header itself.
        return false;
    }

    public final void setOnMovingListener(OffsetChangedListener onMovingListener) {
        Intrinsics.checkNotNullParameter(onMovingListener, "onMovingListener");
        // A later call replaces the earlier listener, because only one is kept.
        this.onMovingListener = onMovingListener;
    }
}
