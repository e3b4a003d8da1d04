/*
 * Click action that opens the playback speed sheet. It calls the fragment's onFinished callback
 * with true, then replaces the parent's fragmentContainer with an AudioSpeedFragment tagged
 * "AudioSpeed", sliding in from the bottom. The sheet gets the current speed passed through
 * PlaybackSpeed.fromSpeed and a SpeedSelectListener for this fragment.
 */
package app.audioplayer;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;
import com.melvatra.feature.course.audio.AudioSpeedFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

public final class ShowSpeedSheet extends Lambda<Unit> implements Function1<View, Unit> {
    public final AudioCoursePlayerFragment fragment;

    public ShowSpeedSheet(AudioCoursePlayerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.onFinished.invoke(Boolean.TRUE);
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        FragmentTransaction picked = parentFragmentManager.beginTransaction();
        picked.setReorderingAllowed(true);
        // Only entering and pop-entering animate; exits use no animation.
        picked.setCustomAnimations(R.anim.slide_in_from_bottom, 0, R.anim.slide_in_from_bottom, 0);
        PlaybackSpeed.Companion companion = PlaybackSpeed.Companion;
        Player player = fragment.player.player;
        PlaybackParameters parameters;
        float speed;
        // Falls back to normal speed 1.0 when there is no player; otherwise the player's current
        // speed is used, for example 1.5.
        if (player != null && (parameters = player.getPlaybackParameters()) != null) {
            speed = parameters.speed;
        } else {
            speed = 1.0F;
        }
        // Unlike the playlist action, this opens even when no course is set.
        AudioSpeedFragment audioSpeedFragment = new AudioSpeedFragment(companion.fromSpeed(speed), new SpeedSelectListener(fragment));
        // Both sheets use the same container, so opening one replaces the other.
        picked.replace(R.id.fragmentContainer, audioSpeedFragment, "AudioSpeed");
        VdsAgent.onFragmentTransactionReplace(picked, R.id.fragmentContainer, audioSpeedFragment, "AudioSpeed", picked);
        // Commits synchronously so the sheet is attached before the click handler returns.
        picked.commitNow();
        return Unit.INSTANCE;
    }
}
