/*
 * Handles drags on the player's seek bar, whose progress is in milliseconds. Starting a drag
 * cancels pending progressListener runs and shows the seek tip; moving updates the elapsed and
 * total time labels; releasing seeks, starts playback and hides the tip 600 ms later through
 * HideSeekTipRunnable.
 */
package app.audioplayer;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.SeekBar;

import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.Player;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioCoursePlayerFragment fragment;

    public SeekBarListener(AudioCoursePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Removed so it does not run during the drag; PlayerEventListener posts it again when
        // isPlaying turns true.
        fragment.getMainHandler().removeCallbacks(fragment.progressListener);
        View visibility_c = fragment.getBinding().seekTipLayout;
        Intrinsics.checkNotNullExpressionValue(visibility_c, "binding.seekTipLayout");
        visibility_c.setVisibility(0);
        VdsAgent.onSetViewVisibility(visibility_c, 0);
    }

    @Override
    @Instrumented
    public void onStopTrackingTouch(SeekBar seekBar) {
        VdsAgent.onStopTrackingTouch(this, seekBar);
        // Progress is in milliseconds, matching seekTo; a null bar seeks to 0.
        long position = seekBar != null ? (long)seekBar.getProgress() : 0L;
        Player seekPlayer = fragment.player.player;
        if (seekPlayer != null) {
            seekPlayer.seekTo(position);
        }
        Player player = fragment.player.player;
        if (player != null) {
            // Plays after every seek, even if playback was paused before the drag.
            player.play();
            Unit unit = Unit.INSTANCE;
        }
        fragment.getMainHandler().postDelayed(new HideSeekTipRunnable(fragment), 600L);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the labels here.
        if (!fromUser) {
            return;
        }
        // Progress 75000 shows "01:15".
        fragment.getBinding().progressText.setText(DateUtils.formatElapsedTime(((long)progress) / 1000L));
        fragment.getBinding().durationText.setText(DateUtils.formatElapsedTime(fragment.player.getDuration() / 1000L));
    }
}
