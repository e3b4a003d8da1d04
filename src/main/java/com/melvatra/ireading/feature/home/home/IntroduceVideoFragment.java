/*
 * Plays one video in a child VideoPlayerFragment and overlays it with play buttons, a seek bar and
 * a position label. onViewCreated binds the views, adds the player under the tag "VideoPlayer" and
 * wires callbacks in both directions. The player reports play state and position through the inner
 * listener classes, which swap icons and call updatePositionText. The seek bar and buttons reach
 * back into the player through tryGetVideoPlayer. Both the back handler and the close action
 * handed to the player run the closeCallback given to the constructor, and a main-thread Runnable
 * hides the controls after resetHideTimer.
 */
package com.melvatra.ireading.feature.home.home;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.StringBuilders;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;

import app.composition.ui.CompositionTouchNoopListener;
import app.ui.listeners.ClickHandler;
import app.ui.callbacks.ClickListener;
import app.home.DismissAndRefresh;
import app.home2.VideoTouchListener;
import app.home2.VideoTapListener;
import app.home2.VideoGestureListener;
import app.home2.VideoSeekListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntroduceVideoFragment extends BaseFragment {
    public static final Companion Companion = new Companion();
    /**
     * Stream address handed to the player as its second argument; the constructor rejects null.
     */
    public final String videoUrl;
    /**
     * Shared by CloseCallbackAction and CloseCallbackAction2, so back press and the player's close
     * action end in the same call.
     */
    public final Function0<Unit> closeCallback;

    /**
     * Assigned to the player's controlSeekListener one second after the view is created, by the
     * delayed post in onViewCreated.
     */
    public final VideoSeekListener onSeekListener = new VideoSeekListener(this);
    public final VideoGestureListener gestureListener = new VideoGestureListener(this);
    /**
     * Kept in one field so that removeCallbacks in resetHideTimer cancels the same instance that
     * was posted; a fresh method reference on each call would not match it.
     */
    public final Runnable hideControlsRunnable = this::hideControls;

    /**
     * These five views are bound in onViewCreated and are null before that, so each access below
     * follows the Kotlin lateinit rule and throws UninitializedPropertyAccessException while
     * unbound.
     */
    public ImageView playPauseImage;
    public View controlView;
    public SeekBar videoSeekBar;
    public ImageView playImage;
    public TextView positionText;

    public IntroduceVideoFragment(String videoUrl, DismissAndRefresh dismissAndRefresh) {
        super(R.layout.fragment_introduce_video);
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        this.videoUrl = videoUrl;
        this.closeCallback = dismissAndRefresh;
    }

    @Override
    public final Function0<Unit> getBackPressHandler() {
        // Returns a new action on every call; each one invokes closeCallback, so back press closes
        // the same way as the player's close action.
        return new CloseCallbackAction();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        view.setOnTouchListener(new CompositionTouchNoopListener(1));
        View findViewById = view.findViewById(R.id.playPauseImage);
        // checkNotNullExpressionValue throws if the layout lacks the id, so all five of these
        // views must exist in fragment_introduce_video.
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.playPauseImage)");
        this.playPauseImage = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.controlView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.controlView)");
        this.controlView = findViewById2;
        View findViewById3 = view.findViewById(R.id.videoSeekBar);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.videoSeekBar)");
        this.videoSeekBar = (SeekBar) findViewById3;
        View findViewById4 = view.findViewById(R.id.playImage);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.playImage)");
        this.playImage = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.positionText);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.positionText)");
        this.positionText = (TextView) findViewById5;
        // Turns off dark status-bar text and dark navigation icons, and gives the navigation bar
        // the white color resource.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarDarkIcon(false);
        immersionBar.navigationBarColor(android.R.color.white);
        immersionBar.init();
        ((ImageView) view.findViewById(R.id.closeImage)).setOnClickListener(new ClickListener(15, this));

        // The player receives the video URL, the close action, PlayStateListener and
        // SeekPositionListener; every other function argument ignores its input and returns Unit.
        VideoPlayerFragment videoPlayerFragment = new VideoPlayerFragment("", this.videoUrl, 0, new CloseCallbackAction2(), progress -> Unit.INSTANCE, false, () -> Unit.INSTANCE, null, null, new PlayStateListener(), () -> Unit.INSTANCE, true, new SeekPositionListener(), visible -> Unit.INSTANCE);
        ImageView imageView = this.playPauseImage;
        // These checks come right after the assignments above, so they cannot fail here; they only
        // mirror the lateinit access rule.
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playPauseImage");
            throw null;
        }
        imageView.setOnClickListener(new ClickHandler(14, this));
        ImageView imageView2 = this.playImage;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playImage");
            throw null;
        }
        // Tapping playImage toggles playback and restarts the three-second hide countdown.
        imageView2.setOnClickListener(v -> resetHideTimer());
        // Touches on controlView are routed through this detector, which gets the gesture listener
        // here and the double-tap listener through setOnDoubleTapListener.
        GestureDetector gestureDetector = new GestureDetector(requireContext(), this.gestureListener);
        View view2 = this.controlView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controlView");
            throw null;
        }
        view2.setOnTouchListener(new VideoTouchListener(this, gestureDetector));
        gestureDetector.setOnDoubleTapListener(new VideoTapListener(this));
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // The tag "VideoPlayer" must match the one tryGetVideoPlayer looks up. commit() is
        // asynchronous, so the player cannot be found until the transaction has run.
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);
        transaction.replace(R.id.videoContainerFragment, videoPlayerFragment, "VideoPlayer");
        VdsAgent.onFragmentTransactionReplace(transaction, R.id.videoContainerFragment, videoPlayerFragment, "VideoPlayer", transaction);
        transaction.commit();
        // Attach the seek listener once the player fragment has been added.
        getMainHandler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // This is null if the transaction has not run yet. In that case the assignment is
                // skipped, and this post runs only once.
                VideoPlayerFragment videoPlayerFragmentTryGetVideoPlayer = tryGetVideoPlayer();
                if (videoPlayerFragmentTryGetVideoPlayer != null) {
                    videoPlayerFragmentTryGetVideoPlayer.controlSeekListener = IntroduceVideoFragment.this.onSeekListener;
                }
            }
        }, 1000L);

        SeekBar seekBar = this.videoSeekBar;
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStartTrackingTouch(SeekBar seekBar2) {
                }

                @Override
                @Instrumented
                public void onStopTrackingTouch(SeekBar seekBar2) {
                    VdsAgent.onStopTrackingTouch(this, seekBar2);
                    if (seekBar2 != null) {
                        VideoPlayerFragment videoPlayerFragmentTryGetVideoPlayer = tryGetVideoPlayer();
                        if (videoPlayerFragmentTryGetVideoPlayer != null) {
                            // Seeks only when the finger is lifted, not on each progress change.
                            // Progress is in milliseconds because updatePositionText sets the max
                            // to the duration.
                            videoPlayerFragmentTryGetVideoPlayer.seekTo(seekBar2.getProgress());
                        }
                    }
                }

                @Override
                public void onProgressChanged(SeekBar seekBar2, int progress, boolean fromUser) {
                }
            });
            // Returns once the listener is wired; the throw below runs only when videoSeekBar is
            // unbound.
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("videoSeekBar");
        throw null;
    }

    public static final void updatePositionText(IntroduceVideoFragment fragment, int position) {
        // formatElapsedTime takes seconds, so the milliseconds are divided by 1000 with
        // truncation: position 75500 gives 75 s, which formats as 01:15.
        String strFormatElapsedTime = DateUtils.formatElapsedTime(position / 1000L);
        StringBuilder builder = StringBuilders.startingWith('/');
        VideoPlayerFragment videoPlayerFragmentTryGetVideoPlayer = fragment.tryGetVideoPlayer();
        // The duration is formatted the same way, or as 0 seconds when no player is attached; a
        // duration of 200000 ms becomes 03:20, appended after the builder's starting content.
        builder.append(DateUtils.formatElapsedTime(videoPlayerFragmentTryGetVideoPlayer != null ? videoPlayerFragmentTryGetVideoPlayer.getDuration() / 1000L : 0L));
        String string = builder.toString();
        TextView textView = fragment.positionText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("positionText");
            throw null;
        }
        textView.setText(strFormatElapsedTime + string);
        SeekBar seekBar = fragment.videoSeekBar;
        if (seekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoSeekBar");
            throw null;
        }
        VideoPlayerFragment videoPlayerFragmentTryGetVideoPlayer2 = fragment.tryGetVideoPlayer();
        // The max is the duration in milliseconds, so progress and the value later passed to
        // seekTo share one unit; it is 0 while no player exists.
        seekBar.setMax(videoPlayerFragmentTryGetVideoPlayer2 != null ? videoPlayerFragmentTryGetVideoPlayer2.getDuration() : 0);
        SeekBar seekBar2 = fragment.videoSeekBar;
        if (seekBar2 != null) {
            // Set after the max because SeekBar clamps progress to its current max.
            seekBar2.setProgress(position);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoSeekBar");
            throw null;
        }
    }

    public final void resetHideTimer() {
        // Toggles playback on the attached player, if there is one, before moving the hide
        // deadline.
        VideoPlayerFragment videoPlayerFragmentTryGetVideoPlayer = tryGetVideoPlayer();
        if (videoPlayerFragmentTryGetVideoPlayer != null) {
            videoPlayerFragmentTryGetVideoPlayer.togglePlayback();
        }
        // Removing first keeps at most one hide pending, so each tap pushes the deadline back to
        // three seconds from now.
        getMainHandler().removeCallbacks(this.hideControlsRunnable);
        getMainHandler().postDelayed(this.hideControlsRunnable, 3000L);
    }

    /** Same as tryGetVideoPlayer. */
    public final VideoPlayerFragment getVideoPlayer() {
        return tryGetVideoPlayer();
    }

    /** Hides the playback controls (run 3 s after the last tap, see hideControlsRunnable). */
    public final void hideControls() {
        // controlView itself stays visible; only these four views are set to GONE, and any that
        // are still unbound (null) are skipped.
        View[] controls = {this.playPauseImage, this.playImage, this.videoSeekBar, this.positionText};
        for (View control : controls) {
            if (control != null) {
                control.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(control, View.GONE);
            }
        }
    }

    public final VideoPlayerFragment tryGetVideoPlayer() {
        // Looks the player up by tag in the child manager and returns null if it is absent or of
        // another type, so every caller checks for null.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("VideoPlayer");
        if (fragment instanceof VideoPlayerFragment) {
            return (VideoPlayerFragment) fragment;
        }
        return null;
    }

    /**
     * Given to the player as its close action; it has the same effect as CloseCallbackAction.
     */
    final class CloseCallbackAction2 extends Lambda<Unit> implements Function0<Unit> {
        CloseCallbackAction2() {
            super(0);
        }

        @Override
        public Unit invoke() {
            IntroduceVideoFragment.this.closeCallback.invoke();
            return Unit.INSTANCE;
        }
    }

    final class PlayStateListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
        PlayStateListener() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean playing) {
            // Unboxing throws on a null Boolean. True selects the pause drawables and false the
            // play drawables, one for each of the two image views.
            final boolean isPlaying = playing;
            final int i = isPlaying ? R.drawable.finished_composition_video_pause : R.drawable.finished_composition_video_play;
            final int i2 = isPlaying ? R.drawable.video_player_pause : R.drawable.video_player_play;
            ImageView imageView = IntroduceVideoFragment.this.playPauseImage;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playPauseImage");
                throw null;
            }
            imageView.setImageResource(i);
            ImageView imageView2 = IntroduceVideoFragment.this.playImage;
            if (imageView2 != null) {
                imageView2.setImageResource(i2);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("playImage");
            throw null;
        }
    }

    final class SeekPositionListener extends Lambda<Unit> implements Function1<Long, Unit> {
        SeekPositionListener() {
            super(1);
        }

        @Override
        public Unit invoke(Long position) {
            // Narrows the long millisecond position to int for the label and the seek bar.
            IntroduceVideoFragment.updatePositionText(IntroduceVideoFragment.this, (int) position.longValue());
            return Unit.INSTANCE;
        }
    }

    final class CloseCallbackAction extends Lambda<Unit> implements Function0<Unit> {
        CloseCallbackAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            IntroduceVideoFragment.this.closeCallback.invoke();
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
    }
}
