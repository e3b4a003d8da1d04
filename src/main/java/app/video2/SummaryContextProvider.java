/*
 * Supplier that returns whatever UiUtils.createPlayer gives for the summary fragment's context,
 * calling it again on each invoke. requireContext throws IllegalStateException when the fragment
 * is not attached, so invoke must run while the fragment is attached.
 */
package app.video2;

import android.content.Context;

import com.melvatra.feature.course.video.VideoSummaryFragment;

import app.ui.UiUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SummaryContextProvider extends Lambda<Object> implements Function0<Object> {
    public final VideoSummaryFragment fragment;

    public SummaryContextProvider(VideoSummaryFragment videoSummaryFragment) {
        super(0);
        this.fragment = videoSummaryFragment;
    }

    @Override
    public final Object invoke() {
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        return UiUtils.createPlayer(requireContext);
    }
}
