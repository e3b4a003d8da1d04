/*
 * Plays a lesson video in a child player fragment and shows its quiz questions one at a time in a
 * child question board fragment. When the view is created, the layout's views are bound, the
 * player is added, and the parent is told the content is a video. The fragment then observes the
 * current user: with access, it marks earlier questions as answered and puts one dot on the player
 * timeline for each time point. Without access, it locks playback behind a single dot.
 * showQuestion chains through a question list by having each board's "next" callback call it again
 * with the following index.
 */
package com.melvatra.ireading.feature.composition.course;

import app.user.UserManager2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import callbacks.AnswerResultObserver;
import callbacks.ContentType;
import com.melvatra.ireading.feature.settings.CreationExtrasProducer;
import callbacks.HistoryProgressCallback;
import callbacks.LockedDotCallback;
import callbacks.MarkAsDoneCallback;
import callbacks.NextQuestionCallback;
import callbacks.PlayerEventCallback;
import callbacks.ProgressChangedCallback;
import callbacks.QuestionBoardCallback;
import callbacks.QuestionDotCallback;
import com.melvatra.ireading.feature.settings.ViewModelFactoryProducer;
import com.melvatra.ireading.feature.settings.ViewModelStoreProducer;
import callbacks.VipLockedTask;
import callbacks.VipTipClickListener;
import callbacks.VipUnlockedTask;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.User;
import com.melvatra.common.bean.composition.Question;
import com.melvatra.common.bean.composition.Selection;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.common.widget.MediumTextView;
import com.melvatra.feature.question.QuestionBoardFragment;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.databinding.FragmentVideoWithQuestionBinding;
import com.melvatra.ireading.feature.pay.PayWebActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

import common.AppExtensions;
import kotlin.collections.CollectionsKt;

import dot.QuestionDot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import ktx.KtxExtensions;

import listener.IndexedClickListener;

import livedata.LambdaObserver;

import observer.IndexedObserver;

import player.VideoPlayer;

import se.o_2;

import viewmodel.AnswerQuestionBlock;
import app.composition.CompositionViewModel;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;

/**
 * Most behaviour arrives as Kotlin function objects passed to the constructor, which the fragment
 * forwards to the player or invokes itself. Child fragments are tracked by the tags "videoPlayer"
 * and "questionBoard".
 */
public final class VideoWithQuestionFragment extends BaseFragment {
    /**
     * Holds a single property reference that getBinding and onViewCreated pass as the key when
     * they read and write binding$delegate.
     */
    public static final KProperty<Object>[] bindingProperties;
    public static final Companion Companion;
    public static final String TAG;
    /**
     * The remaining constructor arguments are stored unchanged in these final fields, so each
     * instance is fixed to one video and one question list.
     */
    public final String videoUrl;
    public final boolean free;
    /**
     * Start position in seconds. The player only gets it when hasVipAccess is true, and it also
     * divides the question dots into ones already passed and ones still open.
     */
    public final int initialPositionSec;
    public final Function0<Unit> onPlayStart;
    public final Function0<Unit> onAllQuestionsAnswered;
    public final String currentQuestionId;
    /**
     * Shared with the user observer, which sets answered to true on questions up to the current
     * one. This changes the Question objects the caller passed in.
     */
    public final List<Question> questions;
    public final List<Question> questionsWhenComplete;
    public final Function1<Integer, Unit> onProgressChanged;
    public final Function1<Boolean, Unit> onFullscreenChanged;
    public final Function1<Boolean, Unit> onControllerStatusChanged;
    public final Function0<Unit> onVideoStart;
    public final Function0<Unit> onVideoEnd;
    public final Function2<ContentType, VideoPlayerFragment, Unit> onContentTypeChanged;
    public final Function2<VideoPlayerFragment, VideoPlayer.Event, Unit> onPlayerEvent;
    public final Function1<Boolean, Unit> onVipTipVisibilityChanged;
    /**
     * Assigned once in onViewCreated. Later reads throw an uninitialized-property error if that
     * has not happened yet.
     */
    public VideoPlayerFragment videoPlayerFragment;
    /**
     * Created lazily, so the view model is only resolved when the first answer is submitted
     * through showQuestion.
     */
    public final kotlin.Lazy<CompositionViewModel> viewModel$delegate;
    /**
     * Filled in onViewCreated with a FragmentVideoWithQuestionBinding and read back through
     * getBinding under the bindingProperties[0] key.
     */
    public final AutoClearedValue binding$delegate;

    static {
        // Runs once when the class loads. It sets up the property reference, the empty Companion
        // instance and the log tag that all debug output here uses.
        KProperty[] properties = new KProperty[1];
        kotlin.jvm.internal.PropertyReference1Impl bindingProperty = new kotlin.jvm.internal.PropertyReference1Impl(VideoWithQuestionFragment.class,
                "binding", "getBinding()Lcom/melvatra/ireading/databinding/FragmentVideoWithQuestionBinding;", 0);
        properties[0] = bindingProperty;
        bindingProperties = properties;
        Companion = new Companion();
        TAG = "VideoWithQuestionFragment";
    }

    /**
     * Only videoUrl, currentQuestionId, questionsWhenComplete, onControllerStatusChanged,
     * onContentTypeChangedListener and onVipTipVisibilityChanged are null-checked. Any other
     * reference argument is stored as given, including null.
     */
    public VideoWithQuestionFragment(String videoUrl, boolean free, int initialPositionSec, Function0 onPlayStart,
            Function0 onAllQuestionsAnswered, String currentQuestionId, ArrayList questions,
            List questionsWhenComplete, Function1 onProgressChanged, Function1 onFullscreenChanged,
            Function1 onControllerStatusChanged, Function0 onVideoStart, Function0 onVideoEnd,
            Function2 onContentTypeChangedListener, Function2 onPlayerEvent, Function1 onVipTipVisibilityChanged) {
        // The layout is passed to the base class here, but its views are only looked up later, by
        // hand, in onViewCreated.
        super(R.layout.fragment_video_with_question);
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(currentQuestionId, "currentQuestionId");
        Intrinsics.checkNotNullParameter(questionsWhenComplete, "questionsWhenComplete");
        Intrinsics.checkNotNullParameter(onControllerStatusChanged, "onControllerStatusChanged");
        Intrinsics.checkNotNullParameter(onContentTypeChangedListener, "onContentTypeChangedListener");
        Intrinsics.checkNotNullParameter(onVipTipVisibilityChanged, "onVipTipVisibilityChanged");
        this.videoUrl = videoUrl;
        this.free = free;
        this.initialPositionSec = initialPositionSec;
        this.onPlayStart = onPlayStart;
        this.onAllQuestionsAnswered = onAllQuestionsAnswered;
        this.currentQuestionId = currentQuestionId;
        this.questions = questions;
        this.questionsWhenComplete = questionsWhenComplete;
        this.onProgressChanged = onProgressChanged;
        this.onFullscreenChanged = onFullscreenChanged;
        this.onControllerStatusChanged = onControllerStatusChanged;
        this.onVideoStart = onVideoStart;
        this.onVideoEnd = onVideoEnd;
        this.onContentTypeChanged = onContentTypeChangedListener;
        this.onPlayerEvent = onPlayerEvent;
        this.onVipTipVisibilityChanged = onVipTipVisibilityChanged;
        // The three producer objects each receive this fragment and supply the store, creation
        // extras and factory that createViewModelLazy uses when the value is first needed.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(CompositionViewModel.class), new ViewModelStoreProducer(this),
                new CreationExtrasProducer(this), new ViewModelFactoryProducer(this));
        this.binding$delegate = KtxExtensions.viewBinding(this);
    }

    /**
     * Gives back the binding stored in onViewCreated, so it should only be called after that
     * method has bound the views.
     */
    public final FragmentVideoWithQuestionBinding getBinding() {
        return (FragmentVideoWithQuestionBinding) binding$delegate.getValue(this, bindingProperties[0]);
    }

    // Free videos, VIP users and experience officers may watch the whole video.
    public final boolean hasVipAccess() {
        // A non-free video reads the current user on every call, so the answer can change while
        // the fragment is alive. When there is no user, access is granted only if the video is
        // free.
        if (!free) {
            User user = UserManager2.Companion.getInstance().getUser();
            if (!(user != null && (user.vip || AppExtensions.isExperienceOfficer(user)))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows questionList[index] in the board, or ends the chain when nothing is found at that
     * index. With three questions and showProgress true, the boards read "1/ 3", "2/ 3" and "3/
     * 3". The third board's next action then calls showQuestion(3, ...), which finds nothing and
     * runs onFinished.
     */
    public final void showQuestion(int index, List<Question> questionList, boolean showProgress,
            Function0<Unit> onFinished) {
        // A null result here ends the chain, for example when index has moved past the last
        // question or the list is empty.
        Question question = (Question) o_2.K0(index, questionList);
        if (question == null) {
            // The board is only removed when progress is hidden. With progress shown, the last
            // board stays on screen and onFinished decides what comes next.
            if (!showProgress) {
                // Looks up the tag that the replace at the end of this method uses. Anything else
                // stored under that tag is ignored.
                Fragment fragment = getChildFragmentManager().findFragmentByTag("questionBoard");
                QuestionBoardFragment questionBoard;
                if (fragment instanceof QuestionBoardFragment) {
                    questionBoard = (QuestionBoardFragment) fragment;
                } else {
                    questionBoard = null;
                }
                if (questionBoard != null) {
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    // Reordering is allowed so the fragment manager can optimise this transaction
                    // together with others committed at the same time.
                    transaction.setReorderingAllowed(true);
                    transaction.remove(questionBoard);
                    transaction.commit();
                }
            }
            // Runs in both cases, after the removal has been committed (when there was one) or
            // straight away.
            onFinished.invoke();
            return;
        }
        // With index 0 and a list of 5, index + 1 is added as a number before the text is
        // appended, giving "1/ 5". Without progress the label is an empty string.
        String progressText = showProgress ? index + 1 + "/ " + questionList.size() : "";
        // Called by the board with the chosen selection and a result callback. Each call builds a
        // new LiveData from an AnswerQuestionBlock for the captured question and adds a new
        // observer to it.
        final class SubmitSelection extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object selectionObject, Object onResultObject) {
                Selection selection = (Selection) selectionObject;
                Function1 onResult = (Function1) onResultObject;
                Intrinsics.checkNotNullParameter(selection, "selection");
                Intrinsics.checkNotNullParameter(onResult, "onResult");
                VideoWithQuestionFragment fragment = VideoWithQuestionFragment.this;
                OnResultAdapter resultAdapter = new OnResultAdapter(onResult);
                // The view model is first resolved at this point, on the first submitted answer,
                // not when the fragment is created.
                CompositionViewModel viewModel = (CompositionViewModel) fragment.viewModel$delegate.getValue();
                Intrinsics.checkNotNullParameter(question, "question");
                LiveData result = KtxExtensions.liveData(new AnswerQuestionBlock(question, selection, viewModel, null));
                // The result is observed with the view's lifecycle, so an answer still pending
                // when the view is destroyed is no longer delivered.
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                AnswerResultObserver resultObserver = new AnswerResultObserver(fragment, resultAdapter);
                result.observe(viewLifecycleOwner, new LambdaObserver(6, resultObserver));
                return Unit.INSTANCE;
            }

            public SubmitSelection() {
                super(2);
            }
        }
        SubmitSelection submitSelection = new SubmitSelection();
        // Passed to the board as its next-question action. It re-enters showQuestion with index +
        // 1 and the same list, flag and onFinished, so the whole chain shares one completion
        // callback.
        final class ShowNextQuestion extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                VideoWithQuestionFragment.this.showQuestion(index + 1, questionList, showProgress, onFinished);
                return Unit.INSTANCE;
            }

            public ShowNextQuestion() {
                super(0);
            }
        }
        ShowNextQuestion showNextQuestion = new ShowNextQuestion();
        Selection firstSelection = (Selection) o_2.K0(0, question.selections);
        // The mode depends only on the first selection. A type of 0 gives mode 1. Any other type,
        // or an empty selection list, gives mode 2.
        int mode = firstSelection != null && firstSelection.type == 0 ? 1 : 2;
        List<Selection> selections = question.selections;
        QuestionBoardFragment questionBoard = new QuestionBoardFragment(null, question, mode, selections, false, 0,
                null, true, null, new NextQuestionCallback(showNextQuestion), submitSelection, progressText,
                "\u7ee7\u7eed\u5b66\u4e60", new QuestionBoardCallback(this), null, null, 49521);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);
        // The same slide animations are used for entering and for back-stack pops, so each new
        // board slides in from the right and the old one slides out to the left.
        transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        // Replacing under a fixed tag keeps at most one board in questionContainer. The removal
        // branch above looks the board up by this same tag.
        transaction.replace(R.id.questionContainer, questionBoard, "questionBoard");
        // Reports the replace to the GrowingIO SDK with the same container, fragment and tag as
        // the transaction.
        VdsAgent.onFragmentTransactionReplace(transaction, R.id.questionContainer, questionBoard, "questionBoard",
                transaction);
        transaction.commit();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Bind the layout's views; a missing required view ends in the exception below.
        int missingId = R.id.closeImage;
        ImageView closeImage = (ImageView) ViewBindings.findChildViewById(view, R.id.closeImage);
        if (closeImage != null) {
            if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fragmentContainer) != null) {
                missingId = R.id.newUserTipImage;
                ImageView newUserTipImage = (ImageView) ViewBindings.findChildViewById(view, R.id.newUserTipImage);
                if (newUserTipImage != null) {
                    missingId = R.id.openVipText;
                    MediumTextView openVipText = (MediumTextView) ViewBindings.findChildViewById(view, R.id.openVipText);
                    if (openVipText != null) {
                        missingId = R.id.openVipTipLayout;
                        FrameLayout openVipTipLayout = (FrameLayout) ViewBindings
                                .findChildViewById(view, R.id.openVipTipLayout);
                        if (openVipTipLayout != null) {
                            missingId = R.id.questionContainer;
                            if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.questionContainer)
                                    != null) {
                                FragmentVideoWithQuestionBinding binding = new FragmentVideoWithQuestionBinding(
                                        (FrameLayout) view, closeImage, newUserTipImage, openVipText,
                                        openVipTipLayout);
                                this.binding$delegate.setValue(this, bindingProperties[0], binding);

                                // Without access, the player always starts at 0. For example, a
                                // non-free video with initialPositionSec 95 and a user who is not
                                // VIP starts from the beginning, while a VIP user resumes at 95.
                                this.videoPlayerFragment = new VideoPlayerFragment(null, this.videoUrl,
                                        this.hasVipAccess() ? this.initialPositionSec : 0,
                                        new HistoryProgressCallback(this), new MarkAsDoneCallback(this), false, null,
                                        this.onPlayStart, this.onAllQuestionsAnswered, new PlayerEventCallback(this),
                                        this.onControllerStatusChanged, null, new ProgressChangedCallback(this),
                                        10337);
                                FragmentManager childFragmentManager = this.getChildFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                                androidx.fragment.app.FragmentTransaction transaction =
                                        childFragmentManager.beginTransaction();
                                transaction.setReorderingAllowed(true);
                                VideoPlayerFragment videoPlayerFragment = this.videoPlayerFragment;
                                if (videoPlayerFragment == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("videoPlayerFragment");
                                    throw null;
                                }
                                // The "videoPlayer" tag is what findVideoPlayerFragment searches
                                // for later.
                                transaction.replace(R.id.fragmentContainer, videoPlayerFragment, "videoPlayer");
                                VdsAgent.onFragmentTransactionReplace(transaction, R.id.fragmentContainer,
                                        videoPlayerFragment, "videoPlayer", transaction);
                                // commit only schedules the transaction. The player passed to the
                                // parent just below may not be attached yet when the parent
                                // receives it.
                                transaction.commit();
                                Function2<ContentType, VideoPlayerFragment, Unit> onContentTypeChanged =
                                        this.onContentTypeChanged;
                                VideoPlayerFragment videoPlayerFragment2 = this.videoPlayerFragment;
                                if (videoPlayerFragment2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("videoPlayerFragment");
                                    throw null;
                                }
                                // Tells the parent that this screen shows video, and hands it the
                                // player instance created above.
                                onContentTypeChanged.invoke(ContentType.VIDEO, videoPlayerFragment2);
                                getBinding().openVipTipLayout.setOnClickListener(new VipTipClickListener());
                                getBinding().closeImage.setOnClickListener(new IndexedClickListener(9, this));
                                MediumTextView mediumTextView = getBinding().openVipText;
                                Intrinsics.checkNotNullExpressionValue(mediumTextView, "binding.openVipText");
                                final class OpenVipClick extends Lambda implements Function1 {
                                    @Override
                                    public final Object invoke(Object clicked) {
                                        Intrinsics.checkNotNullParameter((View) clicked, "it");
                                        PayWebActivity.Companion companion = PayWebActivity.Companion;
                                        Context requireContext = VideoWithQuestionFragment.this.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                        // Opens the payment page from the "open VIP" text, using
                                        // this fragment's context.
                                        PayWebActivity.Companion.start$default(companion, requireContext, true, 2);
                                        return Unit.INSTANCE;
                                    }

                                    public OpenVipClick() {
                                        super(1);
                                    }
                                }
                                KtxExtensions.setOnClick(mediumTextView, new OpenVipClick(), 3);

                                // Captures whether access was present when the view was created.
                                // The observer compares this with the live value, and the unlock
                                // steps only run when access was missing at creation but is
                                // present now.
                                boolean hadVipAccess = hasVipAccess();

                                // LiveData passes its latest value to an observer once that
                                // observer becomes active. The user handling below therefore runs
                                // soon after view creation, and again on each change, until the
                                // view is destroyed.
                                LiveData userLiveData = UserManager2.Companion.getInstance().getUserLiveData();
                                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                final class UserObserver extends Lambda implements Function1 {
                                    @Override
                                    public final Object invoke(Object userObject) {
                                        User user = (User) userObject;
                                        // A null user changes nothing: the dots, lock state and
                                        // tip all stay as they were.
                                        if (user != null) {
                                            String tag = VideoWithQuestionFragment.TAG;
                                            String content = new StringBuilder().append("free = ")
                                                    .append(VideoWithQuestionFragment.this.free).append(", vip = ")
                                                    .append(user.vip).append(", vipExpired = ")
                                                    .append(user.vipExpired == 1).append(", experienceOfficer = ")
                                                    .append(AppExtensions.isExperienceOfficer(user)).toString();
                                            // Log.isLoggable is checked for DEBUG (3) on the tag.
                                            // If it throws, the message is skipped instead of
                                            // failing the observer.
                                            boolean loggable = false;
                                            try {
                                                loggable = Log.isLoggable(tag, 3);
                                            } catch (Exception e) {
                                                // treated as not loggable
                                            }
                                            if (loggable) {
                                                timber.log.Timber.tag(tag).log(3, content);
                                            }
                                            if (VideoWithQuestionFragment.this.hasVipAccess()) {
                                                VideoWithQuestionFragment fragment = VideoWithQuestionFragment.this;
                                                // Finds the position of currentQuestionId in
                                                // questions, or -1 if it is missing. For ids [a, b,
                                                // c] with current b, the result is 1.
                                                Iterator<Question> iterator = fragment.questions.iterator();
                                                int prevAnsweredIndex = 0;
                                                while (true) {
                                                    if (!iterator.hasNext()) {
                                                        prevAnsweredIndex = -1;
                                                        break;
                                                    }
                                                    if (Intrinsics.areEqual(iterator.next().id,
                                                            fragment.currentQuestionId)) {
                                                        break;
                                                    }
                                                    prevAnsweredIndex++;
                                                }
                                                // Marks every question whose position is at or below
                                                // that index. With index 1, questions a and b become
                                                // answered. With -1, nothing is marked. The flag is
                                                // only ever set to true here, never cleared.
                                                int questionIndex = 0;
                                                for (Question question : fragment.questions) {
                                                    int nextIndex = questionIndex + 1;
                                                    // Guards against the position counter overflowing
                                                    // past Integer.MAX_VALUE before it is used.
                                                    if (questionIndex < 0) {
                                                        CollectionsKt.throwIndexOverflow();
                                                        throw null;
                                                    }
                                                    if (questionIndex <= prevAnsweredIndex) {
                                                        question.answered = true;
                                                    }
                                                    questionIndex = nextIndex;
                                                }
                                                String tag2 = VideoWithQuestionFragment.TAG;
                                                String content2 = "prevAnsweredQuestionIndex: " + prevAnsweredIndex;
                                                boolean loggable2 = false;
                                                try {
                                                    loggable2 = Log.isLoggable(tag2, 3);
                                                } catch (Exception e) {
                                                    // treated as not loggable
                                                }
                                                if (loggable2) {
                                                    timber.log.Timber.tag(tag2).log(3, content2);
                                                }
                                                // Group questions by their time point; each group becomes one dot.
                                                LinkedHashMap<Integer, List<Question>> groups = new LinkedHashMap<>();
                                                for (Question question : fragment.questions) {
                                                    Integer timeSec = question.timeSec;
                                                    List<Question> group = groups.get(timeSec);
                                                    if (group == null) {
                                                        group = new ArrayList<>();
                                                        groups.put(timeSec, group);
                                                    }
                                                    group.add(question);
                                                }
                                                ArrayList<QuestionDot> dots = new ArrayList<>(groups.size());
                                                for (Map.Entry<Integer, List<Question>> entry : groups.entrySet()) {
                                                    boolean passed;
                                                    // A time point before initialPositionSec always
                                                    // counts as passed. One at or after it is passed
                                                    // only if every question in the group is answered.
                                                    // With initialPositionSec 60, a group at 30 is
                                                    // passed, while a group at 90 with one unanswered
                                                    // question is not.
                                                    if (entry.getKey().intValue() >= fragment.initialPositionSec) {
                                                        passed = true;
                                                        for (Question question : entry.getValue()) {
                                                            if (!question.answered) {
                                                                passed = false;
                                                                break;
                                                            }
                                                        }
                                                    } else {
                                                        passed = true;
                                                    }
                                                    dots.add(new QuestionDot(entry.getKey().intValue(),
                                                            entry.getValue(), passed));
                                                }
                                                String tag3 = VideoWithQuestionFragment.TAG;
                                                String content3 = "initialPositionSec: " + fragment.initialPositionSec
                                                        + ", question dots: " + dots;
                                                boolean loggable3 = false;
                                                try {
                                                    loggable3 = Log.isLoggable(tag3, 3);
                                                } catch (Exception e) {
                                                    // treated as not loggable
                                                }
                                                if (loggable3) {
                                                    timber.log.Timber.tag(tag3).log(3, content3);
                                                }
                                                VideoPlayerFragment player = fragment.videoPlayerFragment;
                                                if (player == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(
                                                            "videoPlayerFragment");
                                                    throw null;
                                                }
                                                // Swaps in the full set of dots, along with a
                                                // callback holding this fragment, each time the
                                                // observer runs with access.
                                                player.setQuestionDots(dots, new QuestionDotCallback(fragment));
                                                // This only runs once the user has gained access
                                                // after view creation. It schedules VipUnlockedTask
                                                // after one second, hides the tip with GONE (8),
                                                // tells the parent the tip is hidden, and unlocks,
                                                // enables seeking on and plays the player found by
                                                // tag.
                                                if (!hadVipAccess) {
                                                    Handler handler = VideoWithQuestionFragment.this.getHandler();
                                                    handler.postDelayed(new VipUnlockedTask(
                                                            VideoWithQuestionFragment.this), 1000L);
                                                    View tipLayout = VideoWithQuestionFragment.this.getBinding()
                                                            .openVipTipLayout;
                                                    Intrinsics.checkNotNullExpressionValue(tipLayout,
                                                            "binding.openVipTipLayout");
                                                    tipLayout.setVisibility(8);
                                                    VdsAgent.onSetViewVisibility(tipLayout, 8);
                                                    VideoWithQuestionFragment.this.onVipTipVisibilityChanged
                                                            .invoke(Boolean.FALSE);
                                                    // The player is looked up by tag instead of through
                                                    // the field. If it is not attached, each of these
                                                    // steps is simply skipped.
                                                    VideoPlayerFragment videoPlayerFragment2 =
                                                            VideoWithQuestionFragment.this.findVideoPlayerFragment();
                                                    if (videoPlayerFragment2 != null) {
                                                        videoPlayerFragment2.setPlaybackUnlocked(true);
                                                    }
                                                    VideoPlayerFragment videoPlayerFragment3 =
                                                            VideoWithQuestionFragment.this.findVideoPlayerFragment();
                                                    if (videoPlayerFragment3 != null) {
                                                        videoPlayerFragment3.setSeekEnabled(true);
                                                    }
                                                    VideoPlayerFragment videoPlayerFragment4 =
                                                            VideoWithQuestionFragment.this.findVideoPlayerFragment();
                                                    if (videoPlayerFragment4 != null) {
                                                        videoPlayerFragment4.play();
                                                    }
                                                }
                                            } else {
                                                // Every user update without access repeats these
                                                // steps: it schedules VipLockedTask after one
                                                // second, replaces the dots with one locked dot, and
                                                // turns off playback unlocking.
                                                Handler handler = VideoWithQuestionFragment.this.getHandler();
                                                handler.postDelayed(new VipLockedTask(VideoWithQuestionFragment.this),
                                                        1000L);
                                                VideoWithQuestionFragment fragment = VideoWithQuestionFragment.this;
                                                // The locked dot carries no questions and is marked
                                                // not passed, with the fixed value given here as its
                                                // position.
                                                QuestionDot lockedDot = new QuestionDot(30, EmptyList.INSTANCE, false);
                                                VideoPlayerFragment player = fragment.videoPlayerFragment;
                                                if (player == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(
                                                            "videoPlayerFragment");
                                                    throw null;
                                                }
                                                player.setQuestionDots(CollectionsKt.listOf(lockedDot),
                                                        new LockedDotCallback(fragment));
                                                VideoPlayerFragment videoPlayerFragment5 =
                                                        VideoWithQuestionFragment.this.findVideoPlayerFragment();
                                                if (videoPlayerFragment5 != null) {
                                                    videoPlayerFragment5.setPlaybackUnlocked(false);
                                                }
                                            }
                                        }
                                        return Unit.INSTANCE;
                                    }

                                    public UserObserver() {
                                        super(1);
                                    }
                                }
                                UserObserver userObserver = new UserObserver();
                                userLiveData.observe(viewLifecycleOwner, new IndexedObserver(10, userObserver));
                                return;
                            }
                        }
                    }
                }
            } else {
                missingId = R.id.fragmentContainer;
            }
        }
        // This is reached whenever a required view is missing. The exception names the resource
        // that missingId held at the moment the lookup chain stopped.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns null if nothing is registered under "videoPlayer" yet, for example before the
     * transaction commits, or if the tagged fragment is of another type.
     */
    public final VideoPlayerFragment findVideoPlayerFragment() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("videoPlayer");
        return fragment instanceof VideoPlayerFragment ? (VideoPlayerFragment) fragment : null;
    }

    /**
     * Has no members. It exists only so the static Companion field has an instance to hold.
     */
    public static final class Companion {}
}
