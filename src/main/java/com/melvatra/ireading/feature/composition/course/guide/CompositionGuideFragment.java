/*
 * Runs a course video with questions in it. On view creation it builds the question list from the
 * answered type-1 nodes followed by the flattened root question tree, and converts each node to a
 * VQuestion. It then puts a VideoWithQuestionFragment, wired with callback objects that hold this
 * fragment, into the video container. A question is shown by first notifying onQuestionEvent and
 * then swapping a NormalQuestionBoardFragment into the question container on the back stack. When
 * the video state is 1, the first question with position 2 is shown at once.
 */
package com.melvatra.ireading.feature.composition.course.guide;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.composition.CourseVideo;
import com.melvatra.common.bean.composition.Question;
import com.melvatra.common.bean.composition.QuestionNode;
import com.melvatra.common.bean.composition.Selection;
import com.melvatra.feature.question.NormalQuestionBoardFragment;
import com.melvatra.feature.video.question.VideoWithQuestionFragment;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.content.ContentType;

import app.composition.guide.ClearVideoAction;
import app.composition.guide.ContentTypeHandler;
import app.composition.guide.CreationExtrasProvider;
import app.composition.guide.EmptyAction;
import app.composition.guide.LaunchQuestionFlow;
import app.composition.guide.PlayVideoAction;
import app.composition.guide.ProgressUpdater;
import app.composition.guide.RequireActivityStoreProvider;
import app.composition.guide.ResumeQuestionAction;
import app.composition.guide.ResumeVideoOnDismiss;
import app.composition.guide.SelectionQuestionFlow;
import app.composition.guide.SkipQuestionAction;
import app.composition.guide.UserInputHandler;
import app.composition.guide.VideoPlayerHandler;
import app.composition.guide.VideoQuestionHandler;
import app.composition.guide.ViewModelFactoryProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import java.util.Collection;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

import app.video.VQuestion;

import app.pay.util.PayUtils;

import treeutil.ArrayUtils;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.composition.CompositionViewModel;

public final class CompositionGuideFragment extends BaseFragment {
  public static final int DEFAULT_INDEX = 0;

  private static final Companion Companion = new Companion();

  public final boolean autoPlay;
  public final CourseVideo courseVideo;
  /**
   * Created through createViewModelLazy; the store, creation extras and factory come from the
   * three provider objects, each given this fragment.
   */
  public final kotlin.Lazy<CompositionViewModel> viewModel;
  public final Function2<ContentType, VideoPlayerFragment, Unit> onQuestionEvent;
  /**
   * Empty until onViewCreated replaces it. The same list is then handed to the video fragment, so
   * later changes to it are seen there.
   */
  public List<VQuestion> questionItems;

  public final Function1<VideoPlayerFragment, Unit> onPlayerCreated;

  public final Function1<Integer, Unit> onQuestionSelect;

  public final Function1<Integer, Unit> onAnswerChanged;

  public CompositionGuideFragment(CourseVideo courseVideo, boolean autoPlay, Function1<Integer, Unit> onQuestionSelect, Function1<VideoPlayerFragment, Unit> onPlayerCreated, Function2<ContentType, VideoPlayerFragment, Unit> onQuestionEvent, Function1<Integer, Unit> onAnswerChanged) {
    super(R.layout.fragment_composition_guide);
    this.courseVideo = courseVideo;
    this.autoPlay = autoPlay;
    this.onQuestionSelect = onQuestionSelect;
    this.onPlayerCreated = onPlayerCreated;
    this.onQuestionEvent = onQuestionEvent;
    this.onAnswerChanged = onAnswerChanged;
    this.questionItems = new ArrayList();
    this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CompositionViewModel.class), new RequireActivityStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
  }

  /**
   * Questions with position 2 are skipped here. Any other question is shown with flags 6, which
   * means it slides in from the right with animation.
   */
  public static final void showQuestionIfNeeded(VQuestion question, CompositionGuideFragment fragment) {
    if (question.position != 2) {
      showQuestion$default(fragment, question, false, 6);
    }
  }

  /** The name the video question handlers call. */
  public static final void showQuestionIfPending(VQuestion question, CompositionGuideFragment fragment) {
    showQuestionIfNeeded(question, fragment);
  }

  /**
   * Maps a node to a VQuestion. The first value is 1 for special nodes and 2 otherwise; the
   * question type becomes 1 only for type 1, and 2 otherwise; selectionType 0 becomes 1, and
   * anything else becomes 2. For type-2 questions the dot time is replaced by Integer.MAX_VALUE,
   * so a node with dotTime 30 gets Integer.MAX_VALUE.
   */
  public static VQuestion toQuestionItem(QuestionNode questionNode) {
    int specialType = PayUtils.isSpecialNode(questionNode) ? 1 : 2;
    int nodeType = questionNode.questionType;
    ArrayList<Selection> filteredSelections = new ArrayList<>();
    // Only selections with userInputEnabled 0 are kept in the filtered list, while the Question
    // still gets the full selections list.
    for (Selection selection : questionNode.selections) {
      if (selection.userInputEnabled == 0) {
        filteredSelections.add(selection);
      }
    }
    return new VQuestion(specialType, nodeType == 1 ? 1 : 2, null, new Question(questionNode.flowsheetNodeId, questionNode.questionText, questionNode.questionAudio, nodeType == 2 ? Integer.MAX_VALUE : questionNode.dotTime, questionNode.selections, 992), questionNode.isShowFreeInputReference, questionNode.selectionType == 0 ? 1 : 2, filteredSelections, PayUtils.isSpecialNode(questionNode), PayUtils.nodeScore(questionNode), questionNode.userAnswer, false, 4);
  }

  /**
   * Bit 2 of flags forces fromLeft to false whatever the caller passed, and bit 4 turns on the
   * custom animations. For example, flags 6 gives fromLeft false with animation, and flags 2 gives
   * fromLeft false without animation.
   */
  public static void showQuestion$default(CompositionGuideFragment fragment, VQuestion question, boolean fromLeft, int flags) {
    if ((flags & 2) != 0) {
      fromLeft = false;
    }
    boolean animate = (flags & 4) != 0;
    String content = "guide, show question: " + question;
    boolean loggable = false;
    try {
      // Checks debug level 3 for this tag. If the check throws, logging stays off.
      loggable = Log.isLoggable("CompositionGuideFragment", 3);
    } catch (Exception e) {
      // Logging stays off if the check fails.
    }
    if (loggable) {
      for (Timber.Tree tree : Timber.Forest.forest()) {
        Timber.Forest.tag("CompositionGuideFragment");
      }
      Timber.Forest.log(3, content);
    }
    // The parent is told a question is coming, with no player, before the board is added.
    fragment.onQuestionEvent.invoke(ContentType.QUESTION, null);
    // Each callback object holds this fragment, and some also hold the question, so the board can
    // report back and resume the video.
    NormalQuestionBoardFragment normalQuestionBoardFragment = new NormalQuestionBoardFragment(question, new LaunchQuestionFlow(question, fragment), new SelectionQuestionFlow(question, fragment), new ResumeVideoOnDismiss(question, fragment), null, null, new ClearVideoAction(fragment), new UserInputHandler(fragment), null, 304);
    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
    FragmentTransaction transaction = childFragmentManager.beginTransaction();
    transaction.setReorderingAllowed(true);
    // Coming from the left, the board enters from the left and exits to the right. Otherwise it
    // enters from the right and exits to the left. The same pair is used for the pop animations.
    int enterAnim = fromLeft ? R.anim.slide_in_from_left : R.anim.slide_in_from_right;
    int exitAnim = fromLeft ? R.anim.slide_out_to_right : R.anim.slide_out_to_left;
    if (animate) {
      transaction.setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim);
    }
    transaction.replace(R.id.questionContainer, normalQuestionBoardFragment, "fragment_question");
    VdsAgent.onFragmentTransactionReplace(transaction, R.id.questionContainer, normalQuestionBoardFragment, "fragment_question", transaction);
    // Putting the board on the back stack lets a back press pop it and reveal the video again.
    transaction.addToBackStack(null);
    transaction.commit();
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    VQuestion vQuestion;
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    QuestionNode rootQuestion = this.courseVideo.questionNode;
    // With no root question there is nothing to flatten, so an empty list is used.
    List flatten = rootQuestion != null ? ArrayUtils.flatten(rootQuestion) : EmptyList.INSTANCE;
    Iterable questionNodes = this.courseVideo.answeredQuestionNodeList;
    ArrayList typeOneNodes = new ArrayList();
    // Only answered nodes with questionType 1 are kept, and they come before the flattened tree
    // nodes in the combined list.
    for (Object node : questionNodes) {
      if (((QuestionNode) node).questionType == 1) {
        typeOneNodes.add(node);
      }
    }
    List plus = CollectionsKt.plus((Collection) typeOneNodes, (Iterable) flatten);
    ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(plus, 10));
    for (QuestionNode node : (List<QuestionNode>) plus) {
      items.add(toQuestionItem(node));
    }
    // A mutable copy is kept so the list can be changed after setup.
    this.questionItems = CollectionsKt.toMutableList((Collection) items);
    // One shared mutable int used by the skip, progress and resume callbacks, so a change made by
    // one is seen by the others.
    Ref.IntRef questionRef = new Ref.IntRef();
    VideoWithQuestionFragment videoWithQuestionFragment = new VideoWithQuestionFragment(null, this.courseVideo.videoUrl, this.autoPlay, this.courseVideo.progress, null, new SkipQuestionAction(this, questionRef), this.courseVideo.prevAnsweredQuestionId, null, new ProgressUpdater(this, questionRef), new PlayVideoAction(this), EmptyAction.INSTANCE, new ResumeQuestionAction(this, questionRef), new ContentTypeHandler(this), new VideoPlayerHandler(this), 145);
    // The question list is registered together with a handler that holds this fragment.
    videoWithQuestionFragment.setQuestions(this.questionItems, new VideoQuestionHandler(this));
    FragmentManager childFragmentManager = getChildFragmentManager();
    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
    FragmentTransaction transaction = childFragmentManager.beginTransaction();
    transaction.setReorderingAllowed(true);
    transaction.replace(R.id.videoPlayerContainer, videoWithQuestionFragment, "fragment_video_with_question");
    VdsAgent.onFragmentTransactionReplace(transaction, R.id.videoPlayerContainer, videoWithQuestionFragment, "fragment_video_with_question", transaction);
    transaction.commit();
    CourseVideo courseVideo = this.courseVideo;
    Intrinsics.checkNotNullParameter(courseVideo, "<this>");
    // Only for video state 1: search for the first question with position 2. If one is found, it
    // is shown right away without animation; if none is found, nothing is shown.
    if (courseVideo.videoState == 1) {
        Iterator<VQuestion> iterator = this.questionItems.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                vQuestion = null;
                break;
            }
            vQuestion = iterator.next();
            if (vQuestion.position == 2) {
                break;
            }
        }
        VQuestion firstQuestion = vQuestion;
        if (firstQuestion != null) {
            showQuestion$default(this, firstQuestion, false, 2);
        }
    }
  }

  /**
   * Looks up the video fragment by its tag, and returns null if it has not been added or is a
   * different type.
   */
  public final VideoWithQuestionFragment getVideoPlayerFragment() {
    Fragment fragment = getChildFragmentManager().findFragmentByTag("fragment_video_with_question");
    if (fragment instanceof VideoWithQuestionFragment) {
        return (VideoWithQuestionFragment) fragment;
    }
    return null;
  }


  public static final class Companion {
  }
}
