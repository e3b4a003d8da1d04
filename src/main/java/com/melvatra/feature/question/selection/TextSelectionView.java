/*
 * Shows one answer choice of a question: the choice's HTML content, its option label, and a
 * background and result icon whose look depends on whether the choice is correct and whether
 * results are shown. The text colors, background and result icon are built as selected/unselected
 * state drawables, so toggling the view's selected state switches between plain and highlighted
 * looks without rebinding. The constructor inflates the child views, and bindSelection finds them
 * by id, so the layout must contain every id it looks up.
 */
package com.melvatra.feature.question.selection;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.composition.Selection;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.noober.background.drawable.DrawableCreator;

import androidx.core.text.HtmlCompat;

import app.pay.util.PayUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.ui.UiUtils;

public final class TextSelectionView extends FrameLayout {

    /**
     * Call again whenever the selection or showResult changes; each call replaces text, colors,
     * background and visibilities rather than adding to them.
     */
    public final void bindSelection(Selection selection, boolean showResult) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        boolean isCorrect = selection.isCorrect;
        TextView selectionText = (TextView) findViewById(R.id.selectionText);
        // The p and div tags are removed before HtmlCompat parses the remaining markup, with flag
        // 0, the legacy parsing mode.
        selectionText.setText(HtmlCompat.fromHtml(PayUtils.stripTags(selection.content, CollectionsKt.listOf(new String[]{"p", "div"})), 0));
        TextView positionView = (TextView) findViewById(R.id.positionText);
        positionView.setText(selection.option);
        // The option label is shown (0, VISIBLE) only when it has a non-blank character; otherwise
        // it is removed from layout (8, GONE).
        int positionVisibility = !StringsKt.isBlank(selection.option) ? 0 : 8;
        positionView.setVisibility(positionVisibility);
        VdsAgent.onSetViewVisibility(positionView, positionVisibility);
        // Red appears only when results are shown and the choice is wrong; for example, isCorrect
        // false and showResult true gives red_text, while showResult false gives green_text for
        // every choice.
        int textColor = UiUtils.getColorCompat((isCorrect || !showResult) ? R.color.green_text : R.color.red_text, getContext());
        // The chosen color applies only while the view is selected; unselected text falls back to
        // textColorPrimary.
        ColorStateList textColors = new DrawableCreator.Builder()
                .setSelectedTextColor(textColor)
                .setUnSelectedTextColor(UiUtils.getColorCompat(R.color.textColorPrimary, getContext()))
                .buildTextColor();
        selectionText.setTextColor(textColors);
        positionView.setTextColor(textColors);
        // The same correct-or-hidden test as the text color picks the selected fill; the second
        // color passed to setSelectedSolidColor is the fill used when the view is not selected.
        int colorCorrect = Color.parseColor((isCorrect || !showResult) ? "#FFEEF8E4" : "#FFFAE7E7");
        // A correct answer gets a stroke once the result is shown
        setBackground(new DrawableCreator.Builder()
                .setCornersRadius(UiUtils.getDimension2(R.dimen._4sdp, getContext()))
                .setSelectedSolidColor(colorCorrect, Color.parseColor("#FFF6F7F8"))
                .setStrokeWidth(isCorrect && showResult ? UiUtils.getDimension2(R.dimen._1sdp, getContext()) : 0.0f)
                .setStrokeColor(isCorrect && showResult ? -1 : 0)
                .build());
        View resultView = findViewById(R.id.resultView);
        // Unlike the colors, the icon depends only on isCorrect, so once results show, a wrong
        // choice gets the wrong icon even before it is selected.
        int resultDrawableRes = isCorrect ? R.drawable.question_board_selection_tip_correct : R.drawable.question_board_selection_tip_wrong;
        // Without a selected state the icon drawable is null, so the icon is seen only on a
        // selected view.
        resultView.setBackground(new DrawableCreator.Builder()
                .setSelectedDrawable(UiUtils.getDrawable(resultDrawableRes, getContext()))
                .setUnSelectedDrawable(null)
                .build());
        int resultVisibility = showResult ? 0 : 8;
        resultView.setVisibility(resultVisibility);
        VdsAgent.onSetViewVisibility(resultView, resultVisibility);
        View circleView = findViewById(R.id.circleView);
        // Throws if the layout has no circleView.
        Intrinsics.checkNotNullExpressionValue(circleView, "circleView");
        int circleVisibility = showResult ? 0 : 8;
        circleView.setVisibility(circleVisibility);
        VdsAgent.onSetViewVisibility(circleView, circleVisibility);
    }

    public TextSelectionView(Context context) {
        super(context);
        // Attaching the inflated views to this FrameLayout is what makes the findViewById calls in
        // bindSelection succeed.
        LayoutInflater.from(context)
                .inflate(R.layout.question_item_selection_text_only, this, true);
    }
}
