/*
 * Shows one question from a list as a page: the title, an "n/total" counter, and one inflated row
 * per selection added to the selection container. onViewCreated first stores the binding from
 * bindView in the auto-cleared delegate, because every later getBinding() call reads it from
 * there. It then finds the index of the first correct selection and gives that index, with each
 * row's own correctness, to the row's SelectionClickListener. Each row's selected text color and
 * background fill come from one palette for a correct selection and another for an incorrect one.
 */
package com.melvatra.ireading.feature.study.question;

import kotlin.collections.CollectionsKt;
import a9.DisplayUtils;

import ac.FragmentAudioQuestionOptionBinding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.UiUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.study.Question;
import com.melvatra.common.bean.study.Selection;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.common.widget.MediumTextView;
import com.noober.background.drawable.DrawableCreator;

import androidx.core.text.HtmlCompat;

import kotlin.reflect.KProperty;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import sj.ClickExtensions;

import androidx.viewbinding.ViewBindings;

import xc.QuestionCallbacks;
import xc.SelectionClickListener;

import y3.ViewExtensions;

public final class AudioQuestionOptionFragment extends BaseFragment {

    /**
     * Read here for the question at position and for the counter's total.
     */
    public final List<Question> questions;
    /**
     * Zero-based index into questions, checked against the list when the constructor calls get.
     */
    public final int position;
    /**
     * Stored as given; nothing in this class calls it.
     */
    public final Function2<Question, String, Unit> onSelected;


    /**
     * Property references used as keys when the binding delegate is read or written; index 0 is
     * the binding.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Holds the view binding; nothing sets it before onViewCreated, so getBinding() callers must
     * wait until then.
     */
    public final AutoClearedValue bindingDelegate = new AutoClearedValue(this);

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(AudioQuestionOptionFragment.class,
                "binding", "getBinding()Lcom/melvatra/ireading/databinding/FragmentAudioQuestionOptionBinding;", 0);
        delegatedProperties = new KProperty[]{property};
    }


    /**
     * Reads the binding from the delegate, keyed by the single property reference, and casts it to
     * this layout's binding type.
     */
    public final FragmentAudioQuestionOptionBinding getBinding() {
        return (FragmentAudioQuestionOptionBinding) bindingDelegate.getValue(this, delegatedProperties[0]);

    }

    /**
     * The shown question is resolved here, so a position outside the list makes List.get throw at
     * construction rather than when the view is built.
     */
    public AudioQuestionOptionFragment(
            List<Question> questions,
            int position,
            QuestionCallbacks.OnOptionSelected onSelected
    ) {
        super(R.layout.fragment_audio_question_option);
        this.questions = questions;
        this.position = position;
        this.onSelected = onSelected;
        this.question = questions.get(position);
    }


    /**
     * Fixed at construction; the view reads its title and its selections.
     */
    public final Question question;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before any getBinding() call below; bindView throws if a required view is
        // missing.
        bindingDelegate.setValue(this, delegatedProperties[0], bindView(view));
        getBinding().title.setText(question.title);
        // position + 1 is added as ints before the string concatenation, because + evaluates left
        // to right: position 2 of 10 questions gives "3/10".
        getBinding().pageNumberText.setText(position + 1 + "/" + questions.size());

        // The first color is the selected text color for a correct selection, the second for an
        // incorrect one.
        String key = "#33A429";
        String key2 = "#FA4B3D";
        // Selected background fills, for a correct and an incorrect selection in that order.
        String key3 = "#F0FAE6";
        String key4 = "#FAE7E7";

        // Index of the first correct selection, -1 if there is none
        Iterator<Selection> iterator = question.selections.iterator();
        int i = 0;
        // Example: selections [wrong, right, right] stop the loop at i = 1; a list with no correct
        // selection, or an empty one, ends with i = -1.
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            }
            if (iterator.next().isCorrect) {
                break;
            }
            i++;
        }
        // A second pass builds the rows in list order, so row order matches selection order.
        Iterator<Selection> it = question.selections.iterator();
        while (it.hasNext()) {
            Selection selection = it.next();
            LinearLayout linearLayout = getBinding().selectionContainer;
            // Inflated with the container for layout params but not attached (false), so the
            // addView below attaches it exactly once.
            View inflate = LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.item_question_selection, linearLayout, false);
            // The content goes through filterTags with p and div, and the result is rendered by
            // HtmlCompat with flag 0, the legacy mode.
            String spannedT = ViewExtensions.filterTags(selection.content, CollectionsKt.listOf(new String[]{"p", "div"}));
            boolean isCorrectSelection = selection.isCorrect;
            TextView selectionOption = (TextView) inflate.findViewById(R.id.selectionOption);
            TextView selectionText = (TextView) inflate.findViewById(R.id.selectionText);
            selectionText.setText(HtmlCompat.fromHtml(spannedT, 0));
            selectionOption.setText(selection.option);
            // The selected color depends only on this row's correctness; the unselected color is
            // the theme's primary text color.
            String str = isCorrectSelection ? key : key2;
            int colorSelected = Color.parseColor(str);
            ColorStateList creator = new DrawableCreator.Builder().setSelectedTextColor(colorSelected).setUnSelectedTextColor(UiUtils.getColorCompat(R.color.textColorPrimary, linearLayout.getContext())).buildTextColor();
            selectionText.setTextColor(creator);
            // Each TextView gets its own ColorStateList built the same way.
            ColorStateList creator2 = new DrawableCreator.Builder().setSelectedTextColor(colorSelected).setUnSelectedTextColor(UiUtils.getColorCompat(R.color.textColorPrimary, linearLayout.getContext())).buildTextColor();
            selectionOption.setTextColor(creator2);
            String str2 = isCorrectSelection ? key3 : key4;
            int colorNormal = Color.parseColor(str2);
            // Rounded background with a 27dp corner radius; setSelectedSolidColor gets the
            // correctness fill and a fixed second fill.
            Drawable background = new DrawableCreator.Builder().setCornersRadius(DisplayUtils.dp(27)).setSelectedSolidColor(colorNormal, Color.parseColor("#F2F2F2")).build();
            inflate.setBackground(background);
            linearLayout.addView(inflate);
            // Every row's listener gets the same first-correct index i along with this row's own
            // correctness flag.
            ClickExtensions.setOnSingleClickListener(inflate, new SelectionClickListener(this, isCorrectSelection, i), 3);
        }
    }

    // Binds the layout's views, failing with the name of the first missing one
    private static FragmentAudioQuestionOptionBinding bindView(View view) {
        // id always holds the view being looked up, so the exception below names the first missing
        // one.
        int id = R.id.analysis;
        LinearLayoutCompat analysis = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.analysis);
        if (analysis != null) {
            id = R.id.analysisText;
            AppCompatTextView analysisText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.analysisText);
            if (analysisText != null) {
                id = R.id.backgroundFive;
                // backgroundFive, backgroundFour, dashLine and pageNumberLayout are only checked
                // for presence and are not kept in the binding.
                if (ViewBindings.findChildViewById(view, R.id.backgroundFive) != null) {
                    id = R.id.backgroundFour;
                    if (ViewBindings.findChildViewById(view, R.id.backgroundFour) != null) {
                        id = R.id.correctSelection;
                        MediumTextView correctSelection = (MediumTextView) ViewBindings.findChildViewById(view, R.id.correctSelection);
                        if (correctSelection != null) {
                            id = R.id.dashLine;
                            if (ViewBindings.findChildViewById(view, R.id.dashLine) != null) {
                                id = R.id.isCorrectText;
                                MediumTextView isCorrectText = (MediumTextView) ViewBindings.findChildViewById(view, R.id.isCorrectText);
                                if (isCorrectText != null) {
                                    id = R.id.pageNumberLayout;
                                    if (ViewBindings.findChildViewById(view, R.id.pageNumberLayout) != null) {
                                        id = R.id.pageNumberText;
                                        MediumTextView pageNumberText = (MediumTextView) ViewBindings.findChildViewById(view, R.id.pageNumberText);
                                        if (pageNumberText != null) {
                                            id = R.id.selectionContainer;
                                            LinearLayout selectionContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.selectionContainer);
                                            if (selectionContainer != null) {
                                                // The title is looked up with the viewpager
                                                // library's title id, not this app's R.
                                                id = androidx.viewpager.R.id.title;
                                                MediumTextView title = (MediumTextView) ViewBindings.findChildViewById(view, androidx.viewpager.R.id.title);
                                                if (title != null) {
                                                    // The root is cast to FrameLayout, so the layout's
                                                    // root view must be one.
                                                    return new FragmentAudioQuestionOptionBinding((FrameLayout) view, analysis, analysisText,
                                                            correctSelection, isCorrectText, pageNumberText, selectionContainer, title);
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
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
