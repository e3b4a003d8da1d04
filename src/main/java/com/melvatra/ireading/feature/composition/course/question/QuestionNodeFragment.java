/*
 * Hosts a single course question node inside a child fragment container. When the node has a
 * non-blank video and a studyStatus of 0, onViewCreated shows a video-with-questions fragment;
 * otherwise it shows the question board directly through showQuestionBoard. The handler objects
 * passed to both child fragments are built with a reference to this fragment and with the caller's
 * callbacks. Two view models are created lazily. updateNodeStatus sends progress and status
 * through CompositionViewModel and logs the outcome with StatusLogger, scoped to the view
 * lifecycle.
 */
package com.melvatra.ireading.feature.composition.course.question;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.n_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.composition.Question;
import com.melvatra.common.bean.composition.QuestionNode;
import com.melvatra.common.bean.composition.Selection;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.feature.question.NormalQuestionBoardFragment;
import com.melvatra.feature.video.question.VideoWithQuestionFragment;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;

import app.composition.CompositionViewModel;
import app.composition.UpdateQuestionNodeStatus;

import content.ContentUtils;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import app.audioplayer.LiveDataEventObserver;

import kotlin.jvm.internal.Ref;

import app.pay.util.PayUtils;

import app.content.ContentType;

import app.video.VQuestion;

import app.composition.question.AsrUploadHandler;
import app.composition.question.ClearHandler;
import app.composition.question.FallbackClickHandler;
import app.composition.question.ForwardSeekAction;
import app.composition.question.InputModeSwitcher;
import app.composition.question.NoOpAction;
import app.composition.question.ProgressChangeHandler;
import app.composition.question.QuestionFlowFactory;
import app.composition.question.RefreshHandler;
import app.composition.question.SelectionFlowMapper;
import app.composition.question.VideoFallbackClickHandler;
import app.composition.question.VideoForwardHandler;
import app.composition.question.VideoPlayerHandler;
import app.composition.question.ViewModelExtrasFetcher;
import app.composition.question.ViewModelExtrasProvider;
import app.composition.question.ViewModelFactoryFetcher;
import app.composition.question.ViewModelFactoryProvider;
import app.composition.question.ViewModelStoreFetcher;
import app.composition.question.ViewModelStoreOwnerProvider;

import viewmodel.CourseViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class QuestionNodeFragment extends BaseFragment {
    /**
     * Holds one property reference, for binding, which is passed as the key whenever the
     * AutoClearedValue delegate is set.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    private static final Companion Companion;
    @Deprecated
    public static final String TAG;
    public final QuestionNode node;
    public final Function0<Unit> onComplete;
    public final Function2<ContentType, VideoPlayerFragment, Unit> onVideoAction;
    public final Function1<QuestionNode, Unit> onNodeSelected;
    public final Function1<VideoPlayerFragment, Unit> onVideoReady;
    public final AutoClearedValue binding$delegate;
    public final kotlin.Lazy<CompositionViewModel> viewModel$delegate;
    public final kotlin.Lazy nodeViewModel$delegate;

    public static final class Companion {
    }

    static {
        KProperty<Object>[] kPropertyArr = new KProperty[1];
        // The signature string names the getter and the FragmentQuestionNodeBinding return type
        // that the reference describes.
        kPropertyArr[0] = new PropertyReference1Impl(QuestionNodeFragment.class, "binding", "getBinding()Lcom/melvatra/ireading/databinding/FragmentQuestionNodeBinding;", 0);
        $$delegatedProperties = kPropertyArr;
        Companion = new Companion();
        TAG = "QuestionNodeFragment";
    }

    /** The delegated-property table under the name the question handlers read. */
    public static final KProperty<Object>[] delegates = $$delegatedProperties;

    /**
     * The node and the four callbacks are fixed for the fragment's lifetime, and the layout id
     * goes to BaseFragment so the superclass inflates the view.
     */
    public QuestionNodeFragment(QuestionNode node, Function0<Unit> onComplete, Function2<ContentType, VideoPlayerFragment, Unit> onVideoAction, Function1<QuestionNode, Unit> onNodeSelected, Function1<VideoPlayerFragment, Unit> onVideoReady) {
        super(R.layout.fragment_question_node);
        this.node = node;
        this.onComplete = onComplete;
        this.onVideoAction = onVideoAction;
        this.onNodeSelected = onNodeSelected;
        this.onVideoReady = onVideoReady;
        // The binding lives in an AutoClearedValue tied to this fragment, so it is only valid
        // between onViewCreated and the view's teardown.
        this.binding$delegate = new AutoClearedValue(this);
        // createViewModelLazy defers creation until the first getValue; the store owner, extras
        // and factory come from provider objects that each hold this fragment.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CompositionViewModel.class), new ViewModelStoreOwnerProvider(this), new ViewModelExtrasProvider(this), new ViewModelFactoryProvider(this));
        // The same lazy pattern for CourseViewModel, using the fetcher variants of the store,
        // extras and factory providers.
        this.nodeViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CourseViewModel.class), new ViewModelStoreFetcher(this), new ViewModelExtrasFetcher(this), new ViewModelFactoryFetcher(this));
    }

    /**
     * Builds a VQuestion from the node's fields, wraps it in NormalQuestionBoardFragment, replaces
     * the container's content with it, then reports ContentType.QUESTION to onVideoAction with a
     * null player, since no video is shown.
     */
    public final void showQuestionBoard() {
        System.currentTimeMillis();
        // Special nodes get mode 1 and all others get mode 2; the same check also supplies
        // specialNode below.
        int questionMode = PayUtils.isSpecialNode(this.node) ? 1 : 2;
        Question question = new Question("", this.node.questionText, this.node.questionAudio, 0, this.node.selections, 1000);
        QuestionNode node = this.node;
        boolean collection = node.isShowFreeInputReference;
        // A selectionType of 0 maps to 1 and any other value maps to 2.
        int importance = node.selectionType == 0 ? 1 : 2;
        // Only selections in state 0 are offered on the board
        Iterable options = this.node.selections;
        ArrayList list = new ArrayList<>();
        // For example, selections whose userInputEnabled values are 0, 1 and 0 leave a list
        // holding the first and third, in their original order.
        for (Object option : options) {
            if (((Selection) option).userInputEnabled == 0) {
                list.add(option);
            }
        }
        boolean specialNode = PayUtils.isSpecialNode(this.node);
        int nodeScore = PayUtils.nodeScore(this.node);
        String background = this.node.userAnswer;
        VQuestion boardConfig = new VQuestion(questionMode, 0, "", question, collection, importance, list, specialNode, nodeScore, background, false, 2);
        NormalQuestionBoardFragment board = new NormalQuestionBoardFragment(boardConfig, NoOpAction.INSTANCE, new SelectionFlowMapper(this),
                new FallbackClickHandler(this), null, null, new ClearHandler(this), new InputModeSwitcher(this), new AsrUploadHandler(this), 48);
        FragmentManager childFragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // Reordering lets the FragmentManager optimise the operations inside this transaction
        // before running them.
        transaction.setReorderingAllowed(true);
        // The same slide pair serves both the forward animations and the back-stack pop
        // animations.
        transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        transaction.replace(R.id.fragmentContainer, board);
        // Reports the replace to VdsAgent with the same container id and fragment that the
        // transaction uses.
        VdsAgent.onFragmentTransactionReplace(transaction, R.id.fragmentContainer, board, transaction);
        // commit is asynchronous, so the board is attached on a later main-thread pass, not before
        // onVideoAction runs.
        transaction.commit();
        this.onVideoAction.invoke(ContentType.QUESTION, null);
    }

    /**
     * The first call creates or fetches the CompositionViewModel through the providers; later
     * calls return that same instance.
     */
    public final CompositionViewModel getViewModel() {
        return (CompositionViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Converts the boolean to 1 or 0; for example, (80, true) sends status 1 and progress 80 for
     * the node's flowsheetNodeId. The result is observed on the view lifecycle owner, so this must
     * be called while the view exists, and observation stops when the view is destroyed.
     */
    public final void updateNodeStatus(int progress, boolean status) {
        CompositionViewModel viewModel = getViewModel();
        String nodeId = this.node.flowsheetNodeId;
        LiveData result = n_2.G(new UpdateQuestionNodeStatus(progress, status ? 1 : 0, viewModel, nodeId, null));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        StatusLogger statusLogger = new StatusLogger(status ? 1 : 0, progress);
        result.observe(viewLifecycleOwner, new LiveDataEventObserver(statusLogger, 5));
    }

    /**
     * The root view must be the layout's FragmentContainerView, because the cast fails for any
     * other type; the binding is stored before the branch that fills the container.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentContainerView containerView = (FragmentContainerView) view;
        com.melvatra.ireading.databinding.FragmentQuestionNodeBinding binding = new com.melvatra.ireading.databinding.FragmentQuestionNodeBinding(containerView);
        this.binding$delegate.setValue(this, $$delegatedProperties[0], binding);
        String tag = TAG;
        String message = "questionNode: " + this.node;
        boolean loggable = false;
        // A Log.isLoggable call that throws is treated as not loggable, so logging can never break
        // view creation.
        try {
            loggable = Log.isLoggable(tag, 3);
        } catch (Exception e) {
        }
        if (loggable) {
            // Tag every planted tree before logging
            timber.log.Timber.tag(tag).log(3, message);
        }
        // Only an unstudied node (studyStatus 0) with a non-blank video URL gets the video path; a
        // blank video or any other status goes straight to the board.
        if (!kotlin.text.StringsKt.isBlank(this.node.video) && this.node.studyStatus == 0) {
            // One shared instance goes to ForwardSeekAction, ProgressChangeHandler and
            // VideoForwardHandler, so all three see the same object.
            Ref.IntRef ref = new Ref.IntRef();
            QuestionNode node = this.node;
            String videoUrl = node.video;
            int videoPaddingSeconds = node.videoDuration;
            String name = node.currentQuestionId;
            Function2<ContentType, VideoPlayerFragment, Unit> onVideoAction = this.onVideoAction;
            VideoWithQuestionFragment videoFragment = new VideoWithQuestionFragment(null, videoUrl, false, videoPaddingSeconds,
                    new RefreshHandler(this), new ForwardSeekAction(this, ref), name, new QuestionFlowFactory(this),
                    new ProgressChangeHandler(this, ref), null, new VideoFallbackClickHandler(this), new VideoForwardHandler(this, ref),
                    onVideoAction, new VideoPlayerHandler(this), 517);
            FragmentManager childFragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.setReorderingAllowed(true);
            // Registering the fragment under the tag "VideoWithQuestions" lets it be looked up
            // later with findFragmentByTag on the child manager.
            transaction.replace(R.id.fragmentContainer, videoFragment, "VideoWithQuestions");
            VdsAgent.onFragmentTransactionReplace(transaction, R.id.fragmentContainer, videoFragment, "VideoWithQuestions", transaction);
            transaction.commit();
        } else {
            showQuestionBoard();
        }
    }
}
