/*
 * Shows one question from a list. It sets the title and a one-based page label, then inflates one
 * tappable row per selection into the container. Each row is coloured by whether its own option is
 * correct: the option colour appears only in the selected state, and textColorPrimary is used
 * otherwise. Each row's click listener receives this fragment, the row's correctness and the
 * position of the first correct selection. The binding is built by hand and kept in an
 * AutoClearedValue, and getBinding is read through the shared property key.
 */
package com.melvatra.feature.course.audio.question;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import kotlin.collections.ArraysKt;
import content.ContentUtils;
import com.melvatra.feature.course.databinding.FragmentAudioQuestionOptionBinding;
import extensions.ViewUtils;
import androidx.core.text.HtmlCompat;
import app.pay.util.PayUtils;
import quiz.ScrollListener;
import quiz.SelectionClickListener;
import app.ui.UiUtils;
import androidx.viewbinding.ViewBindings;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.study.Question;
import com.melvatra.common.bean.composition.Selection;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.common.widget.MediumTextView;
import com.noober.background.drawable.DrawableCreator;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class AudioQuestionOptionFragment extends BaseFragment {

  /**
   * This is the full question list; it supplies the current question and the total in the page
   * label.
   */
  public final List<Question> questions;
  /**
   * The index is zero-based and is shown one-based.
   */
  public final int questionIndex;
  public final Question question;
  public final Function2<Question, String, Unit> onAnswered;
  public final Function1<Integer, Unit> onPageChanged;

  /**
   * It holds a single reference at index 0, used as the key by both getBinding and setValue.
   */
  public static final KProperty<Object>[] bindingProperties;
  public final AutoClearedValue bindingDelegate;

  public final FragmentAudioQuestionOptionBinding getBinding() {
    Object value = this.bindingDelegate.getValue(this, bindingProperties[0]);
    return (FragmentAudioQuestionOptionBinding) value;
  }

  @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Every required child view must be present; otherwise the missing ID is reported.
    FragmentAudioQuestionOptionBinding binding = null;
    // missingId always holds the id being looked up when a lookup fails. For example, if
    // pageNumberText is absent, the exception names R.id.pageNumberText.
    int missingId = R.id.analysis;
    LinearLayoutCompat analysis = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.analysis);
    if (analysis != null) {
      missingId = R.id.analysisText;
      AppCompatTextView analysisText =
          (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.analysisText);
      if (analysisText != null) {
        missingId = R.id.backgroundFive;
        // backgroundFive, backgroundFour, dashLine and pageNumberLayout are only checked for
        // presence and are not kept in the binding.
        if (ViewBindings.findChildViewById(view, R.id.backgroundFive) != null) {
          missingId = R.id.backgroundFour;
          if (ViewBindings.findChildViewById(view, R.id.backgroundFour) != null) {
            missingId = R.id.correctSelection;
            MediumTextView correctSelection =
                (MediumTextView) ViewBindings.findChildViewById(view, R.id.correctSelection);
            if (correctSelection != null) {
              missingId = R.id.dashLine;
              if (ViewBindings.findChildViewById(view, R.id.dashLine) != null) {
                missingId = R.id.isCorrectText;
                MediumTextView isCorrectText =
                    (MediumTextView) ViewBindings.findChildViewById(view, R.id.isCorrectText);
                if (isCorrectText != null) {
                  missingId = R.id.pageNumberLayout;
                  if (ViewBindings.findChildViewById(view, R.id.pageNumberLayout) != null) {
                    missingId = R.id.pageNumberText;
                    MediumTextView pageNumberText =
                        (MediumTextView) ViewBindings.findChildViewById(view, R.id.pageNumberText);
                    if (pageNumberText != null) {
                      missingId = R.id.scrollView;
                      NestedScrollView scrollView =
                          (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
                      if (scrollView != null) {
                        missingId = R.id.selectionContainer;
                        LinearLayout selectionContainer =
                            (LinearLayout) ViewBindings.findChildViewById(view, R.id.selectionContainer);
                        if (selectionContainer != null) {
                          // The title is looked up by androidx.viewpager.R.id.title, so the
                          // layout's title view must carry that id.
                          missingId = androidx.viewpager.R.id.title;
                          MediumTextView title = (MediumTextView) ViewBindings.findChildViewById(view, androidx.viewpager.R.id.title);
                          if (title != null) {
                            // The root view is cast to FrameLayout, so the layout's root must be
                            // one.
                            binding = new FragmentAudioQuestionOptionBinding((FrameLayout) view, analysis,
                                analysisText, correctSelection, isCorrectText, pageNumberText, scrollView,
                                selectionContainer, title);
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
    if (binding == null) {
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    bindingDelegate.setValue(this, AudioQuestionOptionFragment.bindingProperties[0], binding);

    getBinding().title.setText(question.questionBody);
    // For example, questionIndex 0 with 5 questions shows 1/5.
    getBinding().pageNumberText.setText((questionIndex + 1) + "/" + questions.size());

    // Position of the correct selection, or -1 if there is none.
    int index = 0;
    Iterator iterator = question.selectionList.iterator();
    // The loop breaks at the first correct selection, so when several are correct only the first
    // position counts. For example, [wrong, correct, correct] gives 1, and a list with no correct
    // entry runs out the iterator and gives -1.
    for(; ; index++) {
      if (!iterator.hasNext()) {
        index = -1;
        break;
      }
      Selection selection = (Selection) (iterator.next());
      if (selection.isCorrect) {
        break;
      }
    }

    // This second pass builds the rows in list order, and every row gets the same correct index
    // found above.
    Iterator iter =question.selectionList.iterator();
    while (iter.hasNext()) {
      Selection option = (Selection) iter.next();
      LinearLayout root = getBinding().selectionContainer;
      // The row is inflated with the container for layout params but not attached, and addView
      // attaches it.
      View itemView = LayoutInflater.from(root.getContext())
          .inflate(R.layout.item_question_selection, root, false);
      boolean isCorrect = option.isCorrect;
      TextView selectionOption = (TextView) itemView.findViewById(R.id.selectionOption);
      TextView selectionText = (TextView) itemView.findViewById(R.id.selectionText);
      // The content goes through PayUtils.stripTags with the tags p and div, then is parsed by
      // HtmlCompat with flag 0, which is legacy mode.
      selectionText.setText(HtmlCompat.fromHtml(PayUtils.stripTags(option.content, ArraysKt.asList(new String[]{"p", "div"})), 0));
      selectionOption.setText(option.option);
      // The colour depends only on this option's correctness. The builders below show it only in
      // the selected state, and unselected text uses textColorPrimary.
      int color = Color.parseColor(isCorrect? "#33A429" : "#FA4B3D");
      selectionText.setTextColor(new DrawableCreator.Builder().setSelectedTextColor(color)
          .setUnSelectedTextColor(UiUtils.getColorCompat(R.color.textColorPrimary, root.getContext())).buildTextColor());
      selectionOption.setTextColor(new DrawableCreator.Builder().setSelectedTextColor(color)
          .setUnSelectedTextColor(UiUtils.getColorCompat(R.color.textColorPrimary, root.getContext())).buildTextColor());

      // The background has 4 dp corners and uses the correctness colour when selected and a fixed
      // colour otherwise.
      itemView.setBackground(new DrawableCreator.Builder()
          .setCornersRadius(ContentUtils.dpToPx(4))
          .setSelectedSolidColor(Color.parseColor(isCorrect? "#F0FAE6" : "#FAE7E7"), Color.parseColor("#F2F2F2"))
          .build());

      root.addView(itemView);
      // The listener gets this fragment, the row's correctness and the correct index, and 3 is
      // passed to ViewUtils.onClick as it stands.
      ViewUtils.onClick(itemView,
          new SelectionClickListener(this, isCorrect, index), 3);
    }
    getBinding().scrollView.setOnScrollChangeListener(new ScrollListener(this, 0));
  }

  public AudioQuestionOptionFragment(List<Question> questions, int questionIndex, Function2<Question, String, Unit> onAnswered, Function1<Integer, Unit> onPageChanged) {
    super(R.layout.fragment_audio_question_option);
    this.questions = questions;
    this.questionIndex = questionIndex;
    this.onAnswered = onAnswered;
    this.onPageChanged = onPageChanged;
    this.bindingDelegate = new AutoClearedValue(this);
    // The question is fixed here, so questionIndex must lie within questions or get throws at
    // construction.
    this.question = (Question) this.questions.get(this.questionIndex);
  }

  static {
    // The reference gives the property name and getter signature that identify the binding slot in
    // bindingDelegate.
    bindingProperties = new KProperty[]{new MutablePropertyReference1Impl(AudioQuestionOptionFragment.class, "binding",
        "getBinding()Lcom/melvatra/feature/course/databinding/FragmentAudioQuestionOptionBinding;", 0)};
  }
}
