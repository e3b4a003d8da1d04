/*
 * Hosts a video player and an area for question boards, and sorts questions into those shown as
 * timeline dots during playback and those shown after it. onViewCreated adds the player as a child
 * fragment tagged "videoPlayer"; update stores the questions and, only while isReady is true,
 * splits them by the video's duration and starts watching the current user. Each non-null user
 * update either builds dots from the mid-play questions and their answered state, or, without
 * access, one preview dot at 30 seconds. Boards show one at a time in the question container, each
 * finished board chaining to the next index until the list runs out and the caller's finish
 * callback runs.
 */
package com.melvatra.feature.video.question;

import app.question.board.PageIndicator;

import kotlinx.coroutines.flow.Flow;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.User;
import com.melvatra.common.bean.composition.Question;
import com.melvatra.common.bean.composition.Selection;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.feature.question.NormalQuestionBoardFragment;
import com.melvatra.feature.question.board.FloatQuestionBoardFragment;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import app.pay.util.PayUtils;
import app.user.UserManager2;
import app.ui.callbacks.ObserverWrapper;
import app.video.DotListUpdater;
import app.video.PlayerDot;
import app.video.VQuestion;

import kotlin.Result;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import videoquestion.DefaultConfirmSelection;
import videoquestion.DefaultVideoPrepared;
import videoquestion.QuestionBoardCallback;
import videoquestion.QuestionBoardListener;
import videoquestion.QuestionDotsCallback;
import videoquestion.QuestionSource;
import videoquestion.ShowQuestionBoardTask;
import videoquestion.VideoPauseCallback;
import videoquestion.VideoProgressCallback;
import videoquestion.VideoStartCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import logging.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import logging.LogUtil;

import com.melvatra.feature.video.question.databinding.FragmentVideoWithQuestionBinding;

import androidx.viewbinding.ViewBindings;

import util.ArrayUtils;

public final class VideoWithQuestionFragment extends BaseFragment {
    public static final Companion Companion;
    public static final String TAG;
    /**
     * Start position in seconds; the player only gets it when isControlEnabledOrFree is true, and
     * dots before it count as done whatever their answered state.
     */
    public final int initialPositionSec;
    /**
     * Gate for update and classifyQuestions: while false they only store the questions, with no
     * split and no user observer.
     */
    public boolean isReady;
    public final boolean isFree;
    public final Function0<Unit> onPlayStart;
    public final Function0<Unit> onPlayEnd;
    /**
     * When set, showQuestionBoard hands each question to this callback instead of opening a board
     * itself.
     */
    public Function1<? super VQuestion, Unit> questionListener;
    public final String videoUrl;
    public final String title;
    /**
     * Id of the question answered last time; it and every mid-play question before it get marked
     * answered once the user has access.
     */
    public final String prevAnsweredQuestionId;
    public final Function1<Integer, Unit> onPositionChanged;
    public final Function0<Unit> onQuestionBoardClosed;
    public final Function0<Unit> onVideoAndQuestionsComplete;
    public final Function2<QuestionSource, VideoPlayerFragment, Unit> onContentTypeChangedListener;
    public final Function1<VideoPlayerFragment, Unit> onVideoFragmentReady;
    public final Function2<Question, Selection, Flow<Result<?>>> onConfirmSelection;
    public final Function1<Integer, Unit> onVideoPrepared;
    /**
     * All questions as last passed to update; questionsDuringPlay and questionsAfterPlay are both
     * built from it by classifyQuestions and start out as the same empty list.
     */
    public List<VQuestion> questions;
    public List<VQuestion> questionsDuringPlay;
    public List<VQuestion> questionsAfterPlay;

    /**
     * Holds the view binding; onViewCreated stores it under delegatedProperties[0] as the key.
     */
    public final AutoClearedValue bindingDelegate;

    /**
     * Reference to the binding property, used only as the key when the binding is stored in
     * bindingDelegate.
     */
    public static final KProperty<Object>[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        // The name and signature given here describe the binding property of this class and must
        // match the binding type stored in onViewCreated.
        kotlin.jvm.internal.MutablePropertyReference1Impl bindingProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(VideoWithQuestionFragment.class, "binding",
                "getBinding()Lcom/melvatra/feature/video/question/databinding/FragmentVideoWithQuestionBinding;", 0);
        Reflection.mutableProperty1(bindingProperty);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
        Companion = new Companion();
        TAG = "VideoWithQuestionFragment";
    }

    /**
     * Player created in onViewCreated; read directly where it must exist, while other methods use
     * getVideoPlayerFragment, which can return null.
     */
    public VideoPlayerFragment videoPlayerFragment;

    /**
     * Only dismissed in the code shown here, when the user gains access while the screen is open.
     */
    public OpenVipTipDialog vipTipDialog;

    public VideoWithQuestionFragment(String title,
                                     String videoUrl,
                                     boolean isFree,
                                     int initialPositionSec,
                                     Function0 onPlayStart,
                                     Function0 onPlayEnd,
                                     String prevAnsweredQuestionId,
                                     Function2 onConfirmSelection,
                                     Function1 onPositionChanged,
                                     Function1 onVideoPrepared,
                                     Function0 onQuestionBoardClosed,
                                     Function0 onVideoAndQuestionsComplete,
                                     Function2 onContentTypeChangedListener,
                                     Function1 onVideoFragmentReady,
                                     int defaultsMask) {
        super(R.layout.fragment_video_with_question);
        // each set bit of defaultsMask replaces the matching argument with its default value
        if ((defaultsMask & 1) != 0) {
            title = "";
        }
        // Example: a mask of 0x24 leaves every argument as given except isFree, which becomes
        // true, and onPlayEnd, which becomes null.
        if ((defaultsMask & 0x20) != 0) {
            onPlayEnd = null;
        }
        if ((defaultsMask & 0x40) != 0) {
            prevAnsweredQuestionId = "";
        }
        if ((defaultsMask & 0x80) != 0) {
            onConfirmSelection = DefaultConfirmSelection.INSTANCE;
        }
        if ((defaultsMask & 0x200) != 0) {
            onVideoPrepared = DefaultVideoPrepared.INSTANCE;
        }
        // The null checks run after the defaults above, so a default fills in an argument before
        // it is checked.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(prevAnsweredQuestionId, "prevAnsweredQuestionId");
        Intrinsics.checkNotNullParameter(onConfirmSelection, "onConfirmSelection");
        Intrinsics.checkNotNullParameter(onVideoPrepared, "onVideoPrepared");
        Intrinsics.checkNotNullParameter(onVideoAndQuestionsComplete, "onVideoAndQuestionsComplete");
        Intrinsics.checkNotNullParameter(onContentTypeChangedListener, "onContentTypeChangedListener");
        // isFree and onPlayStart get their defaults after the checks; neither is checked, and
        // onPlayStart may be null.
        if ((defaultsMask & 4) != 0) {
            isFree = true;
        }
        if ((defaultsMask & 0x10) != 0) {
            onPlayStart = null;
        }
        this.title = title;
        this.videoUrl = videoUrl;
        this.isFree = isFree;
        this.initialPositionSec = initialPositionSec;
        this.onPlayStart = onPlayStart;
        this.onPlayEnd = onPlayEnd;
        this.prevAnsweredQuestionId = prevAnsweredQuestionId;
        this.onConfirmSelection = onConfirmSelection;
        this.onPositionChanged = onPositionChanged;
        this.onVideoPrepared = onVideoPrepared;
        this.onQuestionBoardClosed = onQuestionBoardClosed;
        this.onVideoAndQuestionsComplete = onVideoAndQuestionsComplete;
        this.onContentTypeChangedListener = onContentTypeChangedListener;
        this.onVideoFragmentReady = onVideoFragmentReady;
        // All three lists start as the same empty list until classifyQuestions replaces them with
        // new lists.
        List emptyList = EmptyList.INSTANCE;
        this.questions = emptyList;
        this.questionsDuringPlay = emptyList;
        this.questionsAfterPlay = emptyList;
        this.bindingDelegate = new AutoClearedValue(this);
    }

    /**
     * Callers can call this before the player is ready; the questions are kept, but nothing else
     * happens until it runs again with isReady true.
     */
    public final void update(List<VQuestion> questions, Function1<? super VQuestion, Unit> listener) {
        Intrinsics.checkNotNullParameter(questions, "questions");
        this.questions = questions;
        this.questionListener = listener;
        if (this.isReady) {
            // Classification must run before observeUser, since the observer reads
            // questionsDuringPlay to build the dots.
            this.classifyQuestions(questions);
            // Each call registers another observer on the user LiveData, and each observer reacts
            // to later user updates.
            this.observeUser();
        }
    }

    /**
     * Splits the list at the video's length: a question whose dotTime is at or before the duration
     * in seconds is shown during playback and gets position 1; a later one comes after playback
     * and gets position 2. Example: with a 120-second video, dotTime 120 goes to
     * questionsDuringPlay and 121 goes to questionsAfterPlay.
     */
    public final void classifyQuestions(List<VQuestion> list) {
        if (!this.isReady) {
            return;
        }
        // Zero when no player fragment is attached yet, in which case only questions with dotTime
        // 0 or less count as during play.
        final int videoDuration = this.getVideoDuration();
        final String tag = VideoWithQuestionFragment.TAG;
        Intrinsics.checkNotNullExpressionValue(tag, "TAG");
        final String message = "classifyQuestions, video duration: " + videoDuration;
        Intrinsics.checkNotNullParameter(message, "content");
        // Level 3 is Log.DEBUG, so the message only reaches the logger when debug logging is
        // enabled for this tag.
        boolean loggable = false;
        try {
            loggable = Log.isLoggable(tag, 3);
        } catch (Exception e) {
            // the message is simply not logged
        }
        if (loggable) {
            Logger.FOREST.getClass();
            // Each tree gets the tag before the call so that the entry is logged under it.
            for (Logger.Tree tree : Logger.TREES) {
                tree.explicitTag.set(tag);
            }
            Logger.FOREST.log(3, message);
        }
        ArrayList<VQuestion> iterable = new ArrayList<>();
        for (final VQuestion next : list) {
            boolean b;
            if (next.question.dotTime <= videoDuration) {
                b = true;
            }
            else {
                b = false;
            }
            if (b) {
                iterable.add(next);
            }
        }
        final List<VQuestion> questionsDuringPlay = iterable;
        for (final VQuestion vquestion : questionsDuringPlay) {
            final int n = 1;
            vquestion.getClass();
            // Position 1 makes showQuestionBoard pick the floating board and its exit animation
            // for style 4 questions.
            vquestion.position = n;
        }
        // Both lists are new lists, so replacing them does not change the list the caller passed
        // in.
        this.questionsDuringPlay = questionsDuringPlay;
        ArrayList<VQuestion> iterable2 = new ArrayList<>();
        for (final VQuestion next3 : list) {
            int i;
            if (next3.question.dotTime > videoDuration) {
                i = 1;
            }
            else {
                i = 0;
            }
            if (i != 0) {
                iterable2.add(next3);
            }
        }
        final List<VQuestion> questionsAfterPlay = iterable2;
        for (final VQuestion vquestion2 : questionsAfterPlay) {
            final int n2 = 2;
            vquestion2.getClass();
            // Position 2 makes showQuestionBoard use the normal board even for style 4 questions.
            vquestion2.position = n2;
        }
        this.questionsAfterPlay = questionsAfterPlay;
        String tag2 = VideoWithQuestionFragment.TAG;
        Intrinsics.checkNotNullExpressionValue(tag2, "TAG");
        LogUtil.debug(tag2, "questionsDuringPlay: " + this.questionsDuringPlay);
        LogUtil.debug(tag2, "questionsAfterPlay: " + this.questionsAfterPlay);
    }

    /**
     * Converts the player's duration from milliseconds to whole seconds by integer division, so
     * 125999 ms gives 125; it is 0 when no "videoPlayer" child fragment is found, and it throws if
     * the fragment exists but its videoPlayer is not set yet.
     */
    public final int getVideoDuration() {
        int seconds;
        final VideoPlayerFragment videoPlayerFragment = this.getVideoPlayerFragment();
        if (videoPlayerFragment != null) {
            final AliyunVodPlayerView videoPlayer = videoPlayerFragment.videoPlayer;
            if (videoPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoPlayer");
                throw null;
            }
            seconds = videoPlayer.getDuration() / 1000;
        } else {
            seconds = 0;
        }
        return seconds;
    }

    /**
     * True when the video is free, or the current user exists and is either VIP or a member per
     * PayUtils; a null user on paid content gives false.
     */
    public final boolean isControlEnabledOrFree() {
        boolean b = true;
        if (!this.isFree) {
            UserManager2.Companion.getClass();
            final User user = UserManager2.Companion.getInstance().getUser();
            if (!(user != null && (user.isVip || PayUtils.isMember(user)))) {
                b = false;
            }
        }
        return b;
    }

    public final void observeUser() {
        // Access as it stood before observing; comparing it with the value inside the observer
        // finds the change from no access to access.
        final boolean controlEnabledOrFree = this.isControlEnabledOrFree();
        UserManager2.Companion.getClass();
        final LiveData userLiveData = UserManager2.Companion.getInstance().getUserLiveData();
        // getViewLifecycleOwner needs the view to exist, so this must run after onCreateView; the
        // observer is removed when the view is destroyed.
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();

        // Updates the player's dots and controls for the user LiveData; null users are ignored.
        final class UserObserver extends Lambda<Unit> implements Function1<User, Unit> {
            UserObserver() {
                super(1);
            }

            @Override
            public final Unit invoke(final User user) {
                if (user != null) {
                    final String tag = VideoWithQuestionFragment.TAG;
                    Intrinsics.checkNotNullExpressionValue(tag, "TAG");
                    final String message = "free = " + VideoWithQuestionFragment.this.isFree + ", vip = " + user.isVip
                            + ", vipExpired = " + (user.vipExpired == 1) + ", experienceOfficer = " + PayUtils.isMember(user);
                    Intrinsics.checkNotNullParameter(message, "content");
                    boolean loggable = false;
                    try {
                        loggable = Log.isLoggable(tag, 3);
                    } catch (Exception e) {
                    }
                    if (loggable) {
                        Logger.FOREST.getClass();
                        for (Logger.Tree tree : Logger.TREES) {
                            tree.explicitTag.set(tag);
                        }
                        Logger.FOREST.log(3, message);
                    }
                    // Access is checked again here, since the user may have become VIP or a member
                    // since observeUser was called.
                    if (VideoWithQuestionFragment.this.isControlEnabledOrFree()) {
                        final VideoWithQuestionFragment fragment = VideoWithQuestionFragment.this;
                        final Iterator<VQuestion> iterator = fragment.questionsDuringPlay.iterator();
                        // Finds the index of prevAnsweredQuestionId in questionsDuringPlay, or -1
                        // when it is absent. Example: ids [a, b, c] with b answered last give 1,
                        // so a and b are marked answered; with -1 no question is marked.
                        int position = 0;
                        int prevAnsweredIndex;
                        while (true) {
                            prevAnsweredIndex = position;
                            if (!iterator.hasNext()) {
                                prevAnsweredIndex = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(iterator.next().question.questionId, fragment.prevAnsweredQuestionId)) {
                                break;
                            }
                            ++position;
                        }
                        // everything up to the previously answered question counts as answered
                        int index = 0;
                        final Iterator<VQuestion> iterator2 = fragment.questionsDuringPlay.iterator();
                        while (iterator2.hasNext()) {
                            final VQuestion vquestion = iterator2.next();
                            final int nextIndex = index + 1;
                            // The index only goes negative on int overflow, which throws instead
                            // of marking the wrong questions.
                            if (index < 0) {
                                ArrayUtils.throwIndexOverflow();
                                throw null;
                            }
                            if (index <= prevAnsweredIndex) {
                                vquestion.question.answered = true;
                            }
                            index = nextIndex;
                        }
                        final String tag2 = VideoWithQuestionFragment.TAG;
                        Intrinsics.checkNotNullExpressionValue(tag2, "TAG");
                        final String message2 = "prevAnsweredQuestionIndex: " + prevAnsweredIndex;
                        Intrinsics.checkNotNullParameter(message2, "content");
                        boolean loggable2 = false;
                        try {
                            loggable2 = Log.isLoggable(tag2, 3);
                        } catch (Exception e) {
                        }
                        if (loggable2) {
                            Logger.FOREST.getClass();
                            for (Logger.Tree tree : Logger.TREES) {
                                tree.explicitTag.set(tag2);
                            }
                            Logger.FOREST.log(3, message2);
                        }
                        // Groups questions by dotTime so that each time gets one dot; the
                        // LinkedHashMap keeps the times in the order they first appear in
                        // questionsDuringPlay.
                        final LinkedHashMap<Integer, List<VQuestion>> questionsByTime = new LinkedHashMap<>();
                        for (final VQuestion vquestion : fragment.questionsDuringPlay) {
                            final Integer dotTime = vquestion.question.dotTime;
                            List<VQuestion> group = questionsByTime.get(dotTime);
                            if (group == null) {
                                group = new ArrayList<>();
                                questionsByTime.put(dotTime, group);
                            }
                            group.add(vquestion);
                        }
                        final ArrayList<PlayerDot> dots = new ArrayList<>(questionsByTime.size());
                        for (final Map.Entry<Integer, List<VQuestion>> next : questionsByTime.entrySet()) {
                            final int intValue = next.getKey().intValue();
                            final List<VQuestion> timeQuestions = next.getValue();
                            final int initialPositionSec = fragment.initialPositionSec;
                            int value = 1;
                            // Example: with initialPositionSec 60, a dot at 30 is done right away,
                            // while a dot at 90 is done only if every question in its group is
                            // answered.
                            if (intValue < initialPositionSec) {
                                value = 1;
                            } else {
                                // dots from the start position on are done only when all their questions are answered
                                checkAnswered:
                                {
                                    // Groups always hold at least one question here, since each
                                    // group is created when its first question is added.
                                    if (!(timeQuestions instanceof Collection) || !timeQuestions.isEmpty()) {
                                        final Iterator<VQuestion> iterator5 = timeQuestions.iterator();
                                        while (iterator5.hasNext()) {
                                            if (!iterator5.next().question.answered) {
                                                value = 0;
                                                break checkAnswered;
                                            }
                                        }
                                    }
                                    value = 1;
                                }
                            }
                            dots.add(new PlayerDot(intValue, timeQuestions, value != 0));
                        }
                        final String tag3 = VideoWithQuestionFragment.TAG;
                        Intrinsics.checkNotNullExpressionValue(tag3, "TAG");
                        final String message3 = "initialPositionSec: " + fragment.initialPositionSec + ", question dots: " + dots;
                        Intrinsics.checkNotNullParameter(message3, "content");
                        boolean loggable3 = false;
                        try {
                            loggable3 = Log.isLoggable(tag3, 3);
                        } catch (Exception e) {
                        }
                        if (loggable3) {
                            Logger.FOREST.getClass();
                            for (Logger.Tree tree : Logger.TREES) {
                                tree.explicitTag.set(tag3);
                            }
                            Logger.FOREST.log(3, message3);
                        }
                        final VideoPlayerFragment videoPlayerFragment = fragment.videoPlayerFragment;
                        if (videoPlayerFragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("videoPlayerFragment");
                            throw null;
                        }
                        final QuestionDotsCallback dotsCallback = new QuestionDotsCallback(fragment);
                        // The player gets the dots and the selection handler before the coroutine
                        // is launched, so the DotListUpdater works with this same dots list.
                        videoPlayerFragment.chapters = dots;
                        videoPlayerFragment.onChapterSelected = dotsCallback;
                        // The update runs in the player's lifecycle scope, so it is cancelled when
                        // the player fragment is destroyed.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(videoPlayerFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DotListUpdater(videoPlayerFragment, dots, null));
                        // Only runs when the user had no access at observeUser time and has it
                        // now, such as after a purchase made while this screen is open.
                        if (!controlEnabledOrFree) {
                            final Handler handler = VideoWithQuestionFragment.this.getMainHandler();
                            // ShowQuestionBoardTask runs one second later on the main handler.
                            handler.postDelayed(new ShowQuestionBoardTask(VideoWithQuestionFragment.this), 1000L);
                            final DialogFragment dialog = VideoWithQuestionFragment.this.vipTipDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            final VideoPlayerFragment videoPlayerFragment2 = VideoWithQuestionFragment.this.getVideoPlayerFragment();
                            if (videoPlayerFragment2 != null) {
                                videoPlayerFragment2.setSkipVisible(true);
                                videoPlayerFragment2.setSeekEnabled(true);
                                // Playback restarts from 0, since a user without access was
                                // limited to the preview.
                                videoPlayerFragment2.seekTo(0);
                                videoPlayerFragment2.startPlayback();
                            }
                        }
                    } else {
                        // without membership only the first 30 seconds can be watched
                        VideoWithQuestionFragment.this.showToast(0, "\u6b64\u89c6\u9891\u4e3a\u4ed8\u8d39\u5185\u5bb9\uff0c\u53ef\u8bd5\u770b30s");
                        final VideoWithQuestionFragment fragment = VideoWithQuestionFragment.this;
                        fragment.getClass();
                        // A single dot at 30 seconds with no questions, not done, ends the
                        // preview; selecting it goes to QuestionBoardCallback instead of
                        // QuestionDotsCallback.
                        final PlayerDot previewEnd = new PlayerDot(30, EmptyList.INSTANCE, false);
                        final VideoPlayerFragment videoPlayerFragment4 = fragment.videoPlayerFragment;
                        if (videoPlayerFragment4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("videoPlayerFragment");
                            throw null;
                        }
                        final List previewDots = ArrayUtils.asList(previewEnd);
                        final QuestionBoardCallback boardCallback = new QuestionBoardCallback(fragment);
                        videoPlayerFragment4.chapters = previewDots;
                        videoPlayerFragment4.onChapterSelected = boardCallback;
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(videoPlayerFragment4), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DotListUpdater(videoPlayerFragment4, previewDots, null));
                        final VideoPlayerFragment videoPlayerFragment5 = VideoWithQuestionFragment.this.getVideoPlayerFragment();
                        if (videoPlayerFragment5 != null) {
                            // Hiding skip keeps the user inside the preview range.
                            videoPlayerFragment5.setSkipVisible(false);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }

        final UserObserver userObserver = new UserObserver();
        // Observation is tied to the view lifecycle, so updates stop when the view is destroyed
        // and start again if a new view observes.
        userLiveData.observe(viewLifecycleOwner, new ObserverWrapper(5, userObserver));
    }

    /**
     * Looks the player up by the tag used in onViewCreated; it is null before the replace
     * transaction has run, because commit only schedules it, and null after the player is removed.
     */
    public final VideoPlayerFragment getVideoPlayerFragment() {
        final Fragment fragment = this.getChildFragmentManager().findFragmentByTag("videoPlayer");
        VideoPlayerFragment videoPlayerFragment;
        if (fragment instanceof VideoPlayerFragment) {
            videoPlayerFragment = (VideoPlayerFragment) fragment;
        } else {
            videoPlayerFragment = null;
        }
        return videoPlayerFragment;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        int missingId = R.id.questionContainer;
        if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.questionContainer) != null) {
            if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.videoPlayerContainer) != null) {
                final FragmentVideoWithQuestionBinding binding = new FragmentVideoWithQuestionBinding((FrameLayout) view);
                this.bindingDelegate.setValue(this, VideoWithQuestionFragment.delegatedProperties[0], binding);

                // Users without access start from 0, not from initialPositionSec.
                VideoPlayerFragment videoPlayerFragment1 = new VideoPlayerFragment(this.title, this.videoUrl,
                        this.isControlEnabledOrFree() ? this.initialPositionSec : 0, new VideoStartCallback(this),
                        this.onPositionChanged, false, app.video.NoOpAction.INSTANCE, this.onPlayStart, this.onPlayEnd, app.video.NoOpBooleanConsumer.INSTANCE,
                        new VideoPauseCallback(this), true, app.video.NoOpLongConsumer.INSTANCE, app.video.NoOpFlagConsumer.INSTANCE);
                this.videoPlayerFragment = videoPlayerFragment1;
                // The position handler is set after construction, so the player gets
                // VideoProgressCallback as its position handler.
                videoPlayerFragment1.onPositionChanged = new VideoProgressCallback(this);

                final FragmentManager childFragmentManager = this.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                final FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.setReorderingAllowed(true);
                final VideoPlayerFragment videoPlayerFragment2 = this.videoPlayerFragment;
                if (videoPlayerFragment2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoPlayerFragment");
                    throw null;
                }
                // The "videoPlayer" tag is what getVideoPlayerFragment searches for; a different
                // tag would make every lookup return null.
                transaction.replace(R.id.videoPlayerContainer, videoPlayerFragment2, "videoPlayer");
                // Reports the same replace, with the same container, fragment and tag, to
                // VdsAgent.
                VdsAgent.onFragmentTransactionReplace(transaction, R.id.videoPlayerContainer, videoPlayerFragment2,
                        "videoPlayer", transaction);
                transaction.commit();

                final VideoPlayerFragment videoPlayerFragment3 = this.videoPlayerFragment;
                if (videoPlayerFragment3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoPlayerFragment");
                    throw null;
                }
                // QuestionSource.VIDEO, with the new player, tells the host that video content is
                // showing.
                this.onContentTypeChangedListener.invoke(QuestionSource.VIDEO, videoPlayerFragment3);
                return;
            }
            missingId = R.id.videoPlayerContainer;
        }
        // missingId is questionContainer unless that one was found, in which case it was changed
        // to videoPlayerContainer.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows the board for list[index] and, through ShowNextBoardAction, the one at index + 1 after
     * it, until an index past either end, including -1, ends the chain. Example: with three
     * questions, finishing index 2 asks for index 3, which gets no question, so onFinished runs.
     */
    public final void showQuestionBoard(final int index, final List<VQuestion> list, final boolean withPageIndicator, final Function0<Unit> onFinished) {
        final VQuestion vquestion = (VQuestion) CollectionsKt.getOrNull(list, index);
        if (vquestion == null) {
            // Boards with a page indicator stay on screen when the chain ends; without one, the
            // last board is removed from the container.
            if (!withPageIndicator) {
                final Fragment questionBoard = this.getChildFragmentManager().findFragmentByTag("questionBoard");
                if (questionBoard != null) {
                    final FragmentManager childFragmentManager = this.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    final FragmentTransaction removal = childFragmentManager.beginTransaction();
                    removal.setReorderingAllowed(true);
                    removal.remove(questionBoard);
                    removal.commit();
                }
            }
            onFinished.invoke();
            return;
        }
        // With a listener set, the question goes to it and no board opens, so this chain stops
        // here and onFinished is not called.
        final Function1<? super VQuestion, Unit> questionListener = this.questionListener;
        if (questionListener != null) {
            questionListener.invoke(vquestion);
            return;
        }
        PageIndicator pageIndicator;
        if (withPageIndicator) {
            // The indicator gets the current index and the list size, such as 0 of 3 for the first
            // board.
            pageIndicator = new PageIndicator(index, list.size());
        } else {
            pageIndicator = null;
        }
        final ConfirmSelectionAdapter confirmSelectionAdapter = new ConfirmSelectionAdapter(vquestion);
        final ShowNextBoardAction showNextBoardAction = new ShowNextBoardAction(index, list, withPageIndicator, onFinished);
        // style 4 questions during playback use the floating board
        BaseFragment baseFragment;
        // Every other question, including style 4 after playback, uses
        // NormalQuestionBoardFragment.
        if (vquestion.style == 4 && vquestion.position == 1) {
            baseFragment = new FloatQuestionBoardFragment(vquestion.question, confirmSelectionAdapter, showNextBoardAction);
        }
        else {
            baseFragment = new NormalQuestionBoardFragment(vquestion, null, confirmSelectionAdapter, showNextBoardAction,
                    pageIndicator, "\u7ee7\u7eed\u5b66\u4e60", new QuestionBoardListener(this), hasText -> Unit.INSTANCE, asrFile -> Unit.INSTANCE);
        }

        final FragmentManager childFragmentManager2 = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "childFragmentManager");
        final FragmentTransaction transaction = childFragmentManager2.beginTransaction();
        transaction.setReorderingAllowed(true);
        int slide_out_to_right;
        // The exit animation follows the same rule as the board choice: floating boards slide out
        // to the right, normal ones to the left.
        if (vquestion.style == 4 && vquestion.position == 1) {
            slide_out_to_right = R.anim.slide_out_to_right;
        }
        else {
            slide_out_to_right = R.anim.slide_out_to_left;
        }
        transaction.setCustomAnimations(R.anim.slide_in_from_right, slide_out_to_right, R.anim.slide_in_from_right, slide_out_to_right);
        final int id = R.id.questionContainer;
        // Using the same "questionBoard" tag for every board replaces the previous board and lets
        // the end of the chain find and remove it.
        transaction.replace(id, baseFragment, "questionBoard");
        VdsAgent.onFragmentTransactionReplace(transaction, id, baseFragment, "questionBoard", transaction);
        transaction.commit();
    }

    /**
     * Runs the after-playback questions from the first unanswered one; function0 runs once the
     * chain ends, or right away when there are no such questions.
     */
    public final void showPostPlayQuestions(final Function0<Unit> function0) {
        // we don't show a board if there are no questions
        if (this.questionsAfterPlay.isEmpty()) {
            function0.invoke();
            return;
        }
        final VideoPlayerFragment videoPlayerFragment = this.getVideoPlayerFragment();
        if (videoPlayerFragment != null) {
            videoPlayerFragment.isPlaying();
        }
        final VideoPlayerFragment videoPlayerFragment2 = this.getVideoPlayerFragment();
        if (videoPlayerFragment2 != null) {
            // Playback is paused before the host is told that question content is showing.
            videoPlayerFragment2.pausePlayback();
        }
        // No player is passed here, as the content is a question and not the video.
        this.onContentTypeChangedListener.invoke(QuestionSource.QUESTION_WITHIN_VIDEO, null);
        // Example: answered flags [true, false, true] start the chain at index 1, and index 2 is
        // shown next even though it is answered; when all are answered the index is -1, so
        // showQuestionBoard calls function0 right away and removes no board.
        final Iterator<VQuestion> iterator = this.questionsAfterPlay.iterator();
        int i = 0;
        int firstUnanswered;
        while (true) {
            firstUnanswered = i;
            if (!iterator.hasNext()) {
                firstUnanswered = -1;
                break;
            }
            if (!iterator.next().question.answered) {
                break;
            }
            ++i;
        }
        this.showQuestionBoard(firstUnanswered, this.questionsAfterPlay, true, function0);
    }

    public final void seekToSecond(int second) {
        // Integer.MAX_VALUE stands for the end of the video
        if (second == Integer.MAX_VALUE) {
            second = this.getVideoDuration();
        }
        final VideoPlayerFragment videoPlayerFragment = this.getVideoPlayerFragment();
        if (videoPlayerFragment != null) {
            // Seconds become milliseconds for the player, so 90 seeks to 90000; without a player
            // nothing happens.
            videoPlayerFragment.seekTo(second * 1000);
        }
    }

    /** The questions to show over the video and the callback for a picked one; same as update. */
    public final void setQuestions(List<VQuestion> questions, Function1<? super VQuestion, Unit> listener) {
        update(questions, listener);
    }

    /** Seeks to second, as seekToSecond does. */
    public final void seekVideoTo(int second) {
        seekToSecond(second);
    }

    /** Pauses the video where it stands. Without a player, nothing happens. */
    public final void stopVideo() {
        final VideoPlayerFragment videoPlayerFragment = this.getVideoPlayerFragment();
        if (videoPlayerFragment != null) {
            videoPlayerFragment.pausePlayback();
        }
    }

    /**
     * Starts or resumes playback; without a player nothing happens.
     */
    public final void playVideo() {
        final VideoPlayerFragment videoPlayerFragment = this.getVideoPlayerFragment();
        if (videoPlayerFragment != null) {
            videoPlayerFragment.startPlayback();
        }
    }

    /**
     * Passes the board's selection on to onConfirmSelection together with the Question of the
     * VQuestion the board was built for, and returns its Flow to the board.
     */
    private final class ConfirmSelectionAdapter extends Lambda<Flow<Result<?>>> implements Function1<Selection, Flow<Result<?>>> {
        private final VQuestion question;

        private ConfirmSelectionAdapter(final VQuestion question) {
            super(1);
            this.question = question;
        }

        @Override
        public final Flow<Result<?>> invoke(final Selection selection) {
            Intrinsics.checkNotNullParameter(selection, "selection");
            return (Flow<Result<?>>) VideoWithQuestionFragment.this.onConfirmSelection.invoke(this.question.question, selection);
        }
    }

    /**
     * Called when a board finishes; asks showQuestionBoard for the next index with the same list,
     * indicator setting and final callback, which is how the chain moves forward.
     */
    private final class ShowNextBoardAction extends Lambda<Unit> implements Function0<Unit> {
        private final int index;
        private final List<VQuestion> list;
        private final boolean withPageIndicator;
        private final Function0<Unit> onFinished;

        private ShowNextBoardAction(final int index, final List<VQuestion> list, final boolean withPageIndicator, final Function0<Unit> onFinished) {
            super(0);
            this.index = index;
            this.list = list;
            this.withPageIndicator = withPageIndicator;
            this.onFinished = onFinished;
        }

        @Override
        public final Unit invoke() {
            VideoWithQuestionFragment.this.showQuestionBoard(this.index + 1, this.list, this.withPageIndicator, this.onFinished);
            return Unit.INSTANCE;
        }
    }

    public VideoWithQuestionFragment() {
        super();
        throw null;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
