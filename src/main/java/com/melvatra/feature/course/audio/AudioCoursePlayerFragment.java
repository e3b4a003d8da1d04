/*
 * Runs the audio course player screen: it binds the player layout, wires the playback controls to
 * listener objects, and drives a shared AudioPlayerConnection taken from
 * AudioPlayerConnection.Holder. The starting course comes from courses at courseIndex and is
 * pushed into the CoursePlanViewModel's courseData, which the fragment also observes through
 * CourseChangedAction. updateUi is a static helper that refreshes the icons, times, speed label
 * and seek bar from the player. While playback runs, it also saves the position into the current
 * course's studyDuration, which seekTo later uses as its start point. postCourseProgress reports
 * progress through the view model and runs a callback once the result arrives. onDestroyView takes
 * the state and connect listeners off the shared connection so it no longer refers to this
 * fragment's view.
 */
package com.melvatra.feature.course.audio;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.course.Course;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.common.widget.MediumTextView;
import com.melvatra.feature.course.databinding.FragmentCourseAudioPlayerBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;

import audioplayer.CourseChangedAction;
import app.audioplayer.FocusClickListener;
import app.audioplayer.LiveDataObserver;
import app.audioplayer.MixedClickListener;
import app.audioplayer.PausePlaybackAction;
import app.audioplayer.PlaybackSpeed;
import app.audioplayer.PlayerConnectionCallback;
import app.audioplayer.PlayerEventListener;
import app.audioplayer.PlayerProgressRunnable;
import app.audioplayer.ProgressUpdater;
import app.audioplayer.SeekBarListener;
import app.audioplayer.ShowPlaylistAction;
import app.audioplayer.ShowSpeedSheet;
import app.audioplayer.TemplateObserver;

import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.ButtonClickListener;
import app.ui.callbacks.ClickListener;

import content.ContentUtils;


import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;

import timber.log.Timber;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.audiocover.AudioPlayerConnection;

import kotlin.reflect.KProperty;

import app.course.CoursePlanViewModel;

import viewutil.ViewUtils;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

public final class AudioCoursePlayerFragment extends BaseFragment {
    /**
     * Holds one KProperty, the reference to the binding property. getBinding and onViewCreated
     * pass it to bindingDelegate as the key for getValue and setValue.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final Companion Companion;
    /**
     * Tag for both the Log.isLoggable checks and the Timber output, so debug lines appear only
     * when this tag is enabled at DEBUG.
     */
    public static final String TAG;

    /**
     * Current course. It stays null until onViewCreated finds an entry at courseIndex. While it is
     * null, postCourseProgress returns early and updateUi skips saving the position.
     */
    public Course course;
    /** Set once PlayerConnectionCallback has queued the courses on the player. */
    public boolean playlistPrepared;
    public final String courseKey;
    public final List<Course> courses;
    /**
     * Index into courses of the course shown first. A negative or too-large value is absorbed by
     * getOrNull and just leaves course unset.
     */
    public final int courseIndex;
    public final boolean useSavedPosition;
    public final boolean showPractice;
    public final Function1<Boolean, Unit> onFinished;
    public final Function1<Integer, Unit> onProgressSeek;

    /**
     * Connection taken from the holder. Its player field can be null, and every direct use of that
     * field in this class checks for null before calling into it.
     */
    public AudioPlayerConnection player;
    /**
     * Keeps the view binding built in onViewCreated; it is read only through getBinding.
     */
    public final AutoClearedValue bindingDelegate;
    public final ViewModelLazy viewModelDelegate;
    /**
     * These listener objects are built once per fragment with this as their target, so the exact
     * instances can later be removed, as onDestroyView does for connectListener and stateListener.
     */
    public final PlayerConnectionCallback connectListener;
    public final PlayerEventListener stateListener;
    public final ProgressUpdater progressListener;
    public final SeekBarListener seekBarListener;
    public final PlayerProgressRunnable playbackListener;

    static {
        KProperty[] properties = new KProperty[1];
        kotlin.jvm.internal.MutablePropertyReference1Impl bindingProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(AudioCoursePlayerFragment.class, "binding",
                "getBinding()Lcom/melvatra/feature/course/databinding/FragmentCourseAudioPlayerBinding;", 0);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
        Companion = new Companion();
        TAG = "AudioCoursePlayerFragment";
    }

    /**
     * All inputs arrive as constructor arguments, and the layout id goes to BaseFragment so that
     * the view it inflates is the one onViewCreated binds by id.
     */
    public AudioCoursePlayerFragment(String courseKey, List courses, int courseIndex, boolean useSavedPosition,
                                     boolean showPractice, Function1<Boolean, Unit> onFinished,
                                     Function1<Integer, Unit> onProgressSeek) {
        super(R.layout.fragment_course_audio_player);

        this.courseKey = courseKey;
        this.courses = courses;
        this.courseIndex = courseIndex;
        this.useSavedPosition = useSavedPosition;
        this.showPractice = showPractice;
        this.onFinished = onFinished;
        this.onProgressSeek = onProgressSeek;

        this.player = AudioPlayerConnection.Holder.getInstance();
        this.bindingDelegate = new AutoClearedValue(this);
        // The view model is created lazily on the first getViewModel call, using the three
        // providers for its store, creation extras and factory.
        this.viewModelDelegate = ViewUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CoursePlanViewModel.class),
                new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
        this.connectListener = new PlayerConnectionCallback(this);
        this.stateListener = new PlayerEventListener(this);
        this.progressListener = new ProgressUpdater(this);
        this.seekBarListener = new SeekBarListener(this);
        this.playbackListener = new PlayerProgressRunnable(this);
    }

    /**
     * Reads the binding stored by onViewCreated through bindingDelegate. Callers such as updateUi
     * and applySpeed depend on onViewCreated having set it first.
     */
    public final FragmentCourseAudioPlayerBinding getBinding() {
        return (FragmentCourseAudioPlayerBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final CoursePlanViewModel getViewModel() {
        return (CoursePlanViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 记录当前查找的视图 ID，缺失时用于报错
        int missingId = R.id.coverImage;
        // Each required child is looked up in turn. On the first null, the nesting falls through
        // to the throw at the end, which names the id held in missingId at that moment; for
        // example, a missing durationText reports R.id.durationText.
        ShapeableImageView coverImage = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.coverImage);
        if (coverImage != null) {
            missingId = R.id.durationText;
            TextView durationText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.durationText);
            if (durationText != null) {
                missingId = R.id.nextImage;
                ImageView nextImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.nextImage);
                if (nextImage != null) {
                    missingId = R.id.playPauseImage;
                    ImageView playPauseImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.playPauseImage);
                    if (playPauseImage != null) {
                        missingId = R.id.playlistImage;
                        ImageView playlistImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.playlistImage);
                        if (playlistImage != null) {
                            missingId = R.id.practiceDot;
                            View practiceDot = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.practiceDot);
                            if (practiceDot != null) {
                                missingId = R.id.practiceLayout;
                                ConstraintLayout practiceLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.practiceLayout);
                                if (practiceLayout != null) {
                                    missingId = R.id.prevImage;
                                    ImageView prevImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.prevImage);
                                    if (prevImage != null) {
                                        missingId = R.id.progressLayout;
                                        // progressLayout is only checked for presence; it is not
                                        // passed into the binding.
                                        if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progressLayout) != null) {
                                            missingId = R.id.progressSeekBar;
                                            AppCompatSeekBar progressSeekBar = (AppCompatSeekBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progressSeekBar);
                                            if (progressSeekBar != null) {
                                                missingId = R.id.progressText;
                                                TextView progressText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progressText);
                                                if (progressText != null) {
                                                    missingId = R.id.seekDurationText;
                                                    MediumTextView seekDurationText = (MediumTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.seekDurationText);
                                                    if (seekDurationText != null) {
                                                        missingId = R.id.seekPositionText;
                                                        MediumTextView seekPositionText = (MediumTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.seekPositionText);
                                                        if (seekPositionText != null) {
                                                            missingId = R.id.seekTipLayout;
                                                            LinearLayout seekTipLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.seekTipLayout);
                                                            if (seekTipLayout != null) {
                                                                missingId = R.id.speedImage;
                                                                ImageView speedImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.speedImage);
                                                                if (speedImage != null) {
                                                                    missingId = R.id.speedText;
                                                                    MediumTextView speedText = (MediumTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.speedText);
                                                                    if (speedText != null) {
                                                                        missingId = R.id.summaryDot;
                                                                        View summaryDot = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.summaryDot);
                                                                        if (summaryDot != null) {
                                                                            missingId = R.id.summaryLayout;
                                                                            ConstraintLayout summaryLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.summaryLayout);
                                                                            if (summaryLayout != null) {
                                                                                missingId = R.id.titleText;
                                                                                MediumTextView titleText = (MediumTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleText);
                                                                                if (titleText != null) {
                                                                                    FragmentCourseAudioPlayerBinding bind = new FragmentCourseAudioPlayerBinding(
                                                                                            (NestedScrollView) view, coverImage, durationText, nextImage,
                                                                                            playPauseImage, playlistImage, practiceDot, practiceLayout,
                                                                                            prevImage, progressSeekBar, progressText, seekDurationText,
                                                                                            seekPositionText, seekTipLayout, speedImage, speedText,
                                                                                            summaryDot, summaryLayout, titleText);
                                                                                    // The binding must be stored before any getBinding
                                                                                    // call below, since those calls read it back from
                                                                                    // bindingDelegate.
                                                                                    bindingDelegate.setValue(this, delegatedProperties[0], bind);
                                                                                    getBinding().playPauseImage.setOnClickListener(new ActionClickListener(3, this));
                                                                                    getBinding().nextImage.setOnClickListener(new ButtonClickListener(2, this));
                                                                                    getBinding().prevImage.setOnClickListener(new ClickListener(4, this));
                                                                                    // The same SeekBarListener instance created in the
                                                                                    // constructor handles all seek bar changes.
                                                                                    getBinding().progressSeekBar.setOnSeekBarChangeListener(seekBarListener);
                                                                                    ViewUtils.setClickAction(getBinding().speedImage, new ShowSpeedSheet(this), 3);
                                                                                    ViewUtils.setClickAction(getBinding().playlistImage, new ShowPlaylistAction(this), 3);
                                                                                    // One PausePlaybackAction instance is shared by the
                                                                                    // practice and summary click listeners.
                                                                                    PausePlaybackAction pausePlaybackAction = new PausePlaybackAction(this);
                                                                                    View practiceView = getBinding().practiceLayout;
                                                                                    int practiceVisibility = showPractice ? View.VISIBLE : View.GONE;
                                                                                    practiceView.setVisibility(practiceVisibility);
                                                                                    // Each visibility change is also reported to
                                                                                    // VdsAgent with the same value.
                                                                                    VdsAgent.onSetViewVisibility(practiceView, practiceVisibility);
                                                                                    getBinding().practiceLayout.setOnClickListener(new MixedClickListener(0, this, pausePlaybackAction));
                                                                                    View summaryView = getBinding().summaryLayout;
                                                                                    // Summary visibility is read back from the practice
                                                                                    // view just set, so both views are shown or both are
                                                                                    // gone according to showPractice.
                                                                                    boolean hasPracticeLayout = getBinding().practiceLayout.getVisibility() == View.VISIBLE;
                                                                                    int summaryVisibility = hasPracticeLayout ? View.VISIBLE : View.GONE;
                                                                                    summaryView.setVisibility(summaryVisibility);
                                                                                    VdsAgent.onSetViewVisibility(summaryView, summaryVisibility);
                                                                                    getBinding().summaryLayout.setOnClickListener(new FocusClickListener(0, this, pausePlaybackAction));
                                                                                    LiveData courseData = getViewModel().courseData;
                                                                                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                                                                    CourseChangedAction courseChangedAction = new CourseChangedAction(this);
                                                                                    // courseData is observed with the view lifecycle, so
                                                                                    // CourseChangedAction stops receiving values once
                                                                                    // the view is destroyed.
                                                                                    courseData.observe(viewLifecycleOwner, new TemplateObserver(courseChangedAction, 1));
                                                                                    // getOrNull returns null for an index outside
                                                                                    // courses, such as index 5 in a 3-item list. That
                                                                                    // skips the block and leaves course, courseData, the
                                                                                    // title and the cover untouched.
                                                                                    Course current = (Course) CollectionsKt.getOrNull(this.courses, this.courseIndex);
                                                                                    if (current != null) {
                                                                                        course = current;
                                                                                        getViewModel().courseData.setValue(current);
                                                                                        getBinding().titleText.setText(current.title);
                                                                                        // Cover loading is posted to the main handler, so it
                                                                                        // runs after onViewCreated returns rather than
                                                                                        // inside it.
                                                                                        getMainHandler().post(new app.audioplayer.CoverLoadRunnable(
                                                                                                this, current));
                                                                                    }
                                                                                    // Connecting is the last step, so the binding and
                                                                                    // course already exist when connectListener, which
                                                                                    // holds this fragment, is used.
                                                                                    player.connect(connectListener);
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // The connect listener is removed straight from the connection's connect-listener list,
        // while the state listener goes through removePlayerListener.
        player.removePlayerListener(stateListener);
        player.getConnectListeners().remove(connectListener);
        super.onDestroyView();
    }

    /**
     * Seeks the player to the media item at index, starting at that course's saved studyDuration
     * converted from seconds to milliseconds; for example, 90 becomes 90000 ms. An index with no
     * course still seeks, but to position 0. If the player is null, only the log line is produced.
     */
    public final void seekTo(int index) {
        Course course = (Course) CollectionsKt.getOrNull(courses, index);
        int studyDuration = 0;
        if (course != null) {
            studyDuration = course.studyDuration;
        }

        String message = "seek to " + index + " - " + studyDuration;
        // 仅在允许 DEBUG 级别日志时输出
        boolean isDebug = false;
        // Log.isLoggable can throw for tags longer than 23 characters on older Android releases,
        // and TAG has 25. In that case the exception is swallowed and the debug line is simply not
        // written.
        try {
            isDebug = Log.isLoggable(TAG, Log.DEBUG);
        } catch (Exception e) {
        }

        if (isDebug) {
            Timber.tag(TAG).log(Log.DEBUG, message);
        }
        Player mediaPlayer = player.player;
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(index, studyDuration * 1000L);
        }
    }

    /**
     * Sends progress for the current course through the view model and runs action once the
     * returned LiveData emits. If course is null, it returns at once and action never runs.
     */
    public final void postCourseProgress(int position, boolean force, Function0<Unit> action) {
        Course course = this.course;
        if (course == null) {
            return;
        }
        // With force set, the course's full duration is reported instead of position; for example,
        // a course with duration 600 reports 600 whatever position was passed.
        int progress = force ? course.duration : position;
        LiveData liveData = getViewModel().recordClick(courseKey, course, progress,
                force || ContentUtils.isCompleted(course));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        PostProgressCallback callback = new PostProgressCallback(action);
        // This must be called while the view exists, since getViewLifecycleOwner throws otherwise.
        // The callback runs action whatever Boolean comes back.
        liveData.observe(viewLifecycleOwner, new LiveDataObserver(callback, 0));
    }

    /**
     * Static refresh of every player control from the connection's current state. It needs a bound
     * view, since it starts with getBinding.
     */
    public static final void updateUi(AudioCoursePlayerFragment fragment) {
        FragmentCourseAudioPlayerBinding binding = fragment.getBinding();
        binding.playPauseImage.setImageResource(fragment.player.isPlaying()
                ? R.drawable.course_audio_pause
                : R.drawable.course_audio_play);
        // The position in milliseconds is divided down to whole seconds before formatting; for
        // example, 125400 ms becomes 125 s and displays as 02:05.
        binding.progressText.setText(DateUtils.formatElapsedTime(fragment.player.getPosition() / 1000L));
        // Only a non-negative duration updates the seek bar and duration text. Otherwise they keep
        // their last values while the position text still changes.
        if (fragment.player.getDuration() >= 0L) {
            binding.progressSeekBar.setProgress((int) fragment.player.getPosition(), true);
            binding.progressSeekBar.setMax((int) fragment.player.getDuration());
            binding.durationText.setText(DateUtils.formatElapsedTime(fragment.player.getDuration() / 1000L));
        }

        TextView textView = binding.speedText;
        StringBuilder stringBuilder = new StringBuilder();
        Player mediaPlayer = fragment.player.player;
        // Defaults to 1.0 when there is no player or no playback parameters.
        float speed = 1.0F;
        if (mediaPlayer != null) {
            PlaybackParameters parameters = mediaPlayer.getPlaybackParameters();
            if (parameters != null) {
                speed = parameters.speed;
            }
        }

        // A float is appended in its shortest form, so 1.5 shows as 1.5X and the default shows as
        // 1.0X.
        stringBuilder.append(speed);
        stringBuilder.append('X');
        textView.setText(stringBuilder.toString());
        boolean hasPrevious = false;
        // The player field is read again for each check instead of reusing the earlier local.
        mediaPlayer = fragment.player.player;
        if (mediaPlayer != null) {
            hasPrevious = mediaPlayer.hasPreviousMediaItem();
        }

        binding.prevImage.setImageResource(hasPrevious
                ? R.drawable.course_audio_prev_enabled
                : R.drawable.course_audio_prev_disabled);
        boolean hasNext = false;
        mediaPlayer = fragment.player.player;
        if (mediaPlayer != null) {
            hasNext = mediaPlayer.hasNextMediaItem();
        }

        binding.nextImage.setImageResource(hasNext
                ? R.drawable.course_audio_next_enabled
                : R.drawable.course_audio_next_disabled);
        // Only while playing, the whole-second position is written into the course's
        // studyDuration, e.g. 125400 ms stores 125. seekTo later multiplies this value back to
        // milliseconds.
        if (fragment.player.isPlaying()) {
            Course course = fragment.course;
            if (course != null) {
                String message = "update studyDuration: " + fragment.player.getPosition() / 1000L;
                boolean isDebug = false;
                // Same tag-length guard as in seekTo.
                try {
                    isDebug = Log.isLoggable(TAG, Log.DEBUG);
                } catch (Exception e) {
                }

                if (isDebug) {
                    Timber.tag(TAG).log(Log.DEBUG, message);
                }
                course.studyDuration = (int) (fragment.player.getPosition() / 1000L);
            }
        }
    }

    /**
     * Shows the chosen speed and applies it to the player. If the connection has no player, only
     * the label changes.
     */
    public static final void applySpeed(AudioCoursePlayerFragment fragment, PlaybackSpeed speed) {
        FragmentCourseAudioPlayerBinding binding = fragment.getBinding();
        TextView textView = binding.speedText;
        // The label uses the same number-plus-X form as updateUi, e.g. 2.0X.
        textView.setText(speed.speed + "X");
        AudioPlayerConnection connection = fragment.player;
        float speedValue = speed.speed;
        Player mediaPlayer = connection.player;
        if (mediaPlayer != null) {
            mediaPlayer.setPlaybackSpeed(speedValue);
        }
    }

    public static final class Companion {
    }

    /** Observer that hands each value it sees to its action. */
    public static final class CallbackObserver implements androidx.lifecycle.Observer<Object> {
        public final Function1 action;

        public CallbackObserver(Function1 action) {
            this.action = action;
        }

        @Override
        public void onChanged(Object value) {
            action.invoke(value);
        }
    }

    /**
     * 上报进度返回后记录日志并执行回调。
     */
    public static final class PostProgressCallback extends Lambda implements Function1 {
        /**
         * Runs after the progress result is logged, whether the result is true or false, so
         * callers cannot tell from it whether the report succeeded.
         */
        public final Function0<Unit> action;

        public PostProgressCallback(Function0<Unit> action) {
            super(1);
            this.action = action;
        }

        @Override
        public final Object invoke(Object result) {
            // The LiveData value is cast to Boolean; a null value still logs, as null, and the
            // action still runs.
            Boolean posted = (Boolean) result;
            String message = "post course progress: " + posted;
            boolean isDebug = false;
            try {
                isDebug = Log.isLoggable(TAG, Log.DEBUG);
            } catch (Exception e) {
            }

            if (isDebug) {
                Timber.tag(TAG).log(Log.DEBUG, message);
            }
            action.invoke();
            return Unit.INSTANCE;
        }
    }
}
