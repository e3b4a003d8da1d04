/*
 * Hides the fragment's seek tip overlay when run; SeekBarListener posts it 600 ms after a drag
 * ends, undoing the show done when the drag starts.
 */
package app.audioplayer;

import android.view.View;

import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.jvm.internal.Intrinsics;

public final class HideSeekTipRunnable implements Runnable {
    public final AudioCoursePlayerFragment fragment;

    public HideSeekTipRunnable(AudioCoursePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        View visibility_c = fragment.getBinding().seekTipLayout;
        Intrinsics.checkNotNullExpressionValue(visibility_c, "binding.seekTipLayout");
        // 8 is View.GONE, so the tip also frees its layout space; the agent is told the same
        // value.
        visibility_c.setVisibility(8);
        VdsAgent.onSetViewVisibility(visibility_c, 8);
    }
}
