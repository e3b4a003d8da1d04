/*
 * Shows the written documents for the course selected in a view model shared with the hosting
 * activity, and keeps a play/pause icon in step with the audio player. onViewCreated builds the
 * binding, sets up the state view, and observes courseData. Each course it receives sets the title
 * and calls loadDocs. loadDocs shows LOADING, starts a fetch for that course id, and on the result
 * picks EMPTY, CONTENT or ERROR and inflates one row per document. The player listener is added in
 * onViewCreated and removed in onDestroyView, so it only touches the binding while the view
 * exists.
 */
package com.melvatra.feature.course.audio;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.n_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.audiocover.AudioPlayerConnection;
import app.binding.ContentStateBinding;
import app.ui.callbacks.ClickListener;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.course.AudioCourseDoc;
import com.melvatra.common.bean.course.Course;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.common.widget.MediumTextView;
import com.kennyc.view.MultiStateView;

import app.course.AudioCourseDocFetch;
import app.course.CoursePlanViewModel;


import kotlin.Unit;

import kotlin.collections.EmptyList;

import java.util.Collection;
import java.util.List;

import observer.FunctionObserver;
import observer.ResultFunctionObserver;

import retry.ButtonClickListener;

import text.ContentUtils;

import kotlin.reflect.KProperty;

import util.LogUtil;

import viewmodel.ApiResult;

import viewutil.ViewUtils;

import com.google.android.exoplayer2.Player;

public final class AudioCourseDocFragment extends BaseFragment {
    /**
     * Holds the one property reference used as the key when reading and writing bindingProperty.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final Companion Companion;
    public static final String TAG;
    /**
     * Player connection captured at construction; queried for the current playing state and used
     * to unregister the listener.
     */
    public final AudioPlayerConnection audioManager;
    /**
     * Resolved lazily through the store, extras and factory providers passed in the constructor.
     */
    public final ViewModelLazy viewModel;
    public final AutoClearedValue bindingProperty;
    /**
     * Ignores its isPlaying argument and re-reads the state from audioManager, choosing the same
     * icons as onViewCreated.
     */
    public final Player.Listener playStateListener;

    public static final class Companion {
    }

    public final ContentStateBinding getBinding() {
        return (ContentStateBinding) this.bindingProperty.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Does nothing until courseData holds a course, so calls made before the first course arrives
     * load nothing.
     */
    public final void loadDocs() {
        Course course = (Course) ((CoursePlanViewModel) this.viewModel.getValue()).courseData.getValue();
        if (course == null) {
            return;
        }
        getBinding().stateView.setViewState(MultiStateView.ViewState.LOADING);
        CoursePlanViewModel courseViewModel = (CoursePlanViewModel) this.viewModel.getValue();
        // The id is read once here, so the fetch started below keeps this course even if
        // courseData changes while it runs.
        String courseId = course.id;
        LiveData docsLiveData = n_2.G((scope, continuation) -> new AudioCourseDocFetch(courseViewModel, courseId).fetch(scope, continuation));
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        final class DocsResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            DocsResultCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                ApiResult apiResult = (ApiResult) o;
                if (apiResult instanceof ApiResult.Success) {
                    MultiStateView stateView = AudioCourseDocFragment.this.getBinding().stateView;
                    ApiResult.Success success = (ApiResult.Success) apiResult;
                    Collection data = (Collection) success.data;
                    // A null or empty list gives EMPTY; for example three documents give CONTENT
                    // and three rows.
                    stateView.setViewState(data == null || data.isEmpty() ? MultiStateView.ViewState.EMPTY
                            : MultiStateView.ViewState.CONTENT);
                    AudioCourseDocFragment audioCourseDocFragment = AudioCourseDocFragment.this;
                    Iterable list = (List) success.data;
                    // Null data becomes an empty list, so the loop runs zero times but the clear
                    // below still removes rows from an earlier load.
                    Iterable docs = list == null ? EmptyList.INSTANCE : list;
                    // Clearing first stops a reload from appending a second copy of every
                    // document.
                    audioCourseDocFragment.getBinding().contentLayout.removeAllViews();
                    for (AudioCourseDoc audioCourseDoc : (Iterable<AudioCourseDoc>) docs) {
                        // attachToRoot is false so the row takes its layout params from
                        // contentLayout but is attached only once, by addView below.
                        View itemView = LayoutInflater.from(audioCourseDocFragment.getContext()).inflate(R.layout.item_summary, audioCourseDocFragment.getBinding().contentLayout, false);
                        ((TextView) itemView.findViewById(R.id.titleText)).setText(audioCourseDoc.title);
                        View contentText = itemView.findViewById(R.id.contentText);
                        ContentUtils.setContentText((TextView) contentText, audioCourseDoc.content);
                        audioCourseDocFragment.getBinding().contentLayout.addView(itemView);
                    }
                } else if (apiResult instanceof ApiResult.Error) {
                    AudioCourseDocFragment.this.getBinding().stateView.setViewState(MultiStateView.ViewState.ERROR);
                }
                return Unit.INSTANCE;
            }
        }
        DocsResultCallback callback = new DocsResultCallback();
        docsLiveData.observe(lifecycleOwner, new ResultFunctionObserver(callback, 0));
    }

    @Override
    public final void onDestroyView() {
        // Removed before super so the listener, whose callback reads the binding, cannot fire once
        // the view is torn down.
        this.audioManager.removePlayerListener(this.playStateListener);
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Remembers which view was being looked up, for the error thrown when one is missing
        int id = R.id.contentContainer;
        LinearLayout contentContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.contentContainer);
        if (contentContainer != null) {
            // If this lookup fails, id already names playPauseImage, so the exception reports that
            // view rather than contentContainer.
            id = R.id.playPauseImage;
            ImageView playPauseImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.playPauseImage);
            if (playPauseImage != null) {
                id = R.id.stateLayout;
                MultiStateView stateLayout = (MultiStateView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.stateLayout);
                if (stateLayout != null) {
                    id = R.id.titleText;
                    MediumTextView titleView = (MediumTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleText);
                    if (titleView != null) {
                        // Built only when all four lookups succeed; any failure falls through to
                        // the throw at the end.
                        ContentStateBinding binding = new ContentStateBinding((ConstraintLayout) view, contentContainer,
                                playPauseImage, stateLayout, titleView);
                        // Stores the binding so every later getBinding call in this class returns
                        // it.
                        this.bindingProperty.setValue(this, $$delegatedProperties[0], binding);
                        getBinding().iconImage.setOnClickListener(new ClickListener(3, this));
                        MultiStateView stateView = getBinding().stateView;
                        LogUtil.setupStates(stateView, 0.0f, 3);
                        MultiStateView stateView2 = getBinding().stateView;
                        // Message shown when the loaded list is null or empty.
                        LogUtil.setEmptyText(stateView2, "此音频暂无文稿", 0, 2);
                        MultiStateView stateView3 = getBinding().stateView;
                        LogUtil.setRetryListener(stateView3, new ButtonClickListener(2, this));
                        // Observed with the view's lifecycle owner, so the observer stops with the
                        // view. LiveData also delivers its current value when the observer becomes
                        // active, so a course already chosen loads at once.
                        LiveData courseLiveData = ((CoursePlanViewModel) this.viewModel.getValue()).courseData;
                        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                        final class CourseChangedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                            CourseChangedCallback() {
                                super(1);
                            }

                            @Override
                            public final Object invoke(Object o) {
                                Course course = (Course) o;
                                String tag = AudioCourseDocFragment.TAG;
                                String content = "onCourseChanged: " + course;
                                // Any exception from isLoggable is swallowed and treated as not
                                // loggable, so logging can never stop the title update and reload.
                                boolean loggable = false;
                                try {
                                    loggable = Log.isLoggable(tag, Log.DEBUG);
                                } catch (Exception ignored) {
                                }
                                if (loggable) {
                                    // Tags every planted tree before writing the debug message
                                    timber.log.Timber.tag(tag).log(Log.DEBUG, content);
                                }
                                // Assumes a non-null course; each change resets the title and
                                // reloads the documents.
                                AudioCourseDocFragment.this.getBinding().titleText.setText(course.title);
                                AudioCourseDocFragment.this.loadDocs();
                                return Unit.INSTANCE;
                            }
                        }
                        CourseChangedCallback callback = new CourseChangedCallback();
                        courseLiveData.observe(lifecycleOwner, new FunctionObserver(callback, 0));
                        AudioPlayerConnection.Holder.get().addPlayerListener(this.playStateListener);
                        // Sets the icon for the state at creation, because the listener only
                        // reacts to later changes.
                        getBinding().iconImage.setImageResource(this.audioManager.isPlaying() ? R.drawable.course_audio_doc_pause : R.drawable.course_audio_doc_play);
                        return;
                    }
                }
            }
        }
        // id holds the first view that was not found, and its resource name goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        KProperty[] properties = new KProperty[1];
        // Names the delegated property "binding" with its getter signature; it serves only as the
        // key passed to bindingProperty.
        properties[0] = new kotlin.jvm.internal.MutablePropertyReference1Impl(AudioCourseDocFragment.class, "binding",
                "getBinding()Lcom/melvatra/feature/course/databinding/FragmentAudioCourseDocBinding;", 0);
        $$delegatedProperties = properties;
        Companion = new Companion();
        TAG = "AudioCourseDocFragment";
    }

    public AudioCourseDocFragment() {
        // The layout id given here is inflated by the base fragment and passed to onViewCreated as
        // its view.
        super(R.layout.fragment_audio_course_doc);
        this.audioManager = AudioPlayerConnection.Holder.get();
        // The three providers make the view model come from the activity's store, extras and
        // factory, so it is shared with the activity.
        this.viewModel = ViewUtils.viewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CoursePlanViewModel.class),
                new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
        this.bindingProperty = new AutoClearedValue(this);
        this.playStateListener = new Player.Listener() {
            @Override
            public final void onIsPlayingChanged(boolean isPlaying) {
                int icon = AudioCourseDocFragment.this.audioManager.isPlaying() ? R.drawable.course_audio_doc_pause
                        : R.drawable.course_audio_doc_play;
                AudioCourseDocFragment.this.getBinding().iconImage.setImageResource(icon);
            }
        };
    }
}
