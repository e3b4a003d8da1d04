/*
 * Shows the outcome of one answered question: a tip bar whose text, colour and arrow depend on
 * whether the chosen selection is correct, then the question's analysis, the correct answer in
 * green and the user's answer in green or red. The constructor only stores the question and both
 * selections. onViewCreated looks up each view, wraps them in a FragmentAnalysisBinding held by
 * the AutoClearedValue, and only then fills them through getBinding(). getBinding() reads back
 * through the same property reference in properties, so it cannot be used before onViewCreated has
 * stored the binding.
 */
package com.melvatra.feature.question;



import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.media.StringBuilderHelper;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.UiUtils;

import app.ui.callbacks.ButtonClickListener;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.composition.Question;
import com.melvatra.common.bean.composition.Selection;
import com.melvatra.common.util.AutoClearedValue;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function0;

import com.melvatra.feature.question.databinding.FragmentAnalysisBinding;


public final class AnalysisFragment extends BaseFragment {
    /**
     * Holds a single property reference for "binding"; index 0 is the key passed to
     * AutoClearedValue both when the binding is stored and when getBinding() reads it.
     */
    public static final KProperty<Object>[] properties;
    public final AutoClearedValue binding;
    public final Question question;
    public final Selection selection;
    public final Selection correctSelection;
    public final Function0<Unit> onRetry;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(AnalysisFragment.class, "binding", "getBinding()Lcom/melvatra/feature/question/databinding/FragmentAnalysisBinding;", 0);
        kPropertyArr[0] = propertyReference;
        properties = kPropertyArr;
    }

    /**
     * Keeps the arguments in fields and hands the fragment_analysis layout id to BaseFragment, so
     * the view inflated from that layout is the one onViewCreated receives.
     */
    public AnalysisFragment(Question question, Selection selection, Selection correctSelection, Function0<Unit> onRetry) {
        super(R.layout.fragment_analysis);
        this.question = question;
        this.selection = selection;
        this.correctSelection = correctSelection;
        this.onRetry = onRetry;
        this.binding = new AutoClearedValue(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Look up every required view; the id of the first missing one is reported below
        int missingId = R.id.analysisText;
        TextView analysisText = (TextView) ViewBindings.findChildViewById(view, R.id.analysisText);
        if (analysisText != null) {
            missingId = R.id.correctAnswerText;
            TextView correctAnswerText = (TextView) ViewBindings.findChildViewById(view, R.id.correctAnswerText);
            if (correctAnswerText != null) {
                missingId = R.id.resultTipBg;
                View resultTipBg = ViewBindings.findChildViewById(view, R.id.resultTipBg);
                if (resultTipBg != null) {
                    missingId = R.id.resultTipText;
                    TextView resultTipText = (TextView) ViewBindings.findChildViewById(view, R.id.resultTipText);
                    if (resultTipText != null) {
                        missingId = R.id.userAnswerText;
                        TextView userAnswerText = (TextView) ViewBindings.findChildViewById(view, R.id.userAnswerText);
                        if (userAnswerText != null) {
                            AutoClearedValue autoClearedValue = this.binding;
                            KProperty<?>[] kPropertyArr = properties;
                            // The root view is cast to ConstraintLayout, so the layout's root must
                            // be one or this throws ClassCastException; the binding is stored
                            // here, before any of the getBinding() calls below read it back.
                            autoClearedValue.setValue(this, kPropertyArr[0], new FragmentAnalysisBinding((ConstraintLayout) view,
                                    analysisText, correctAnswerText, resultTipBg, resultTipText, userAnswerText));
                            Selection selection = this.selection;
                            Selection correctSelection = this.correctSelection;
                            getBinding().resultTipBg.setOnClickListener(new ButtonClickListener(4, this));
                            // The tip background's selected state is set from isCorrect, and the
                            // text, colour and end-side arrow below branch on the same flag: a
                            // correct selection gets opaque green from the literal ARGB value, a
                            // wrong one the red_text colour resource.
                            getBinding().resultTipBg.setSelected(selection.isCorrect);
                            getBinding().resultTipText.setText(selection.isCorrect ? "答对了！快来看看解析" : "答错了！快来看看解析");
                            getBinding().resultTipText.setTextColor(selection.isCorrect ? Color.parseColor("#FF33A429") : UiUtils.getColorCompat(R.color.red_text, getContext()));
                            getBinding().resultTipText.setCompoundDrawablesWithIntrinsicBounds(0, 0, selection.isCorrect ? R.drawable.question_board_result_tip_arrow_correct : R.drawable.question_board_result_tip_arrow_error, 0);
                            // Puts the label "解析：" in front of the question's analysis and sets
                            // the joined string as plain text.
                            getBinding().analysisText.setText(StringBuilderHelper.builderOf("解析：").append(this.question.analysis).toString());
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("正确答案： ");
                            SpannableString spannableString = new SpannableString(correctSelection.content);
                            // The span covers the whole answer and is set before appending, so the
                            // prefix stays uncoloured. SPAN_EXCLUSIVE_EXCLUSIVE means
                            // text later added at either edge does not take the colour. Empty
                            // content gives a 0..0 span.
                            spannableString.setSpan(new ForegroundColorSpan(UiUtils.getColorCompat(R.color.green_text, getContext())), 0, correctSelection.content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableStringBuilder.append(spannableString);
                            getBinding().correctAnswerText.setText(spannableStringBuilder);
                            // Built the same way as the correct-answer line, but the colour
                            // follows the user's selection: green_text when isCorrect is true,
                            // red_text otherwise, so a right answer shows in the same green as the
                            // correct one.
                            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder("你的答案： ");
                            SpannableString spannableString2 = new SpannableString(selection.content);
                            spannableString2.setSpan(new ForegroundColorSpan(UiUtils.getColorCompat(selection.isCorrect ? R.color.green_text : R.color.red_text, getContext())), 0, selection.content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableStringBuilder2.append(spannableString2);
                            getBinding().userAnswerText.setText(spannableStringBuilder2);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/entry name of that id, and the thrown NullPointerException ends view
        // creation.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads the binding that onViewCreated stored under the same property key; callers depend on
     * that store having already happened.
     */
    public final FragmentAnalysisBinding getBinding() {
        return (FragmentAnalysisBinding) this.binding.getValue(this, properties[0]);
    }
}
