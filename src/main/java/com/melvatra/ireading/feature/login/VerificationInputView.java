/*
 * Stacks a row of equal-width digit boxes under a transparent, number-only EditText of the same
 * size. Taps and keyboard input go to the EditText while the boxes beneath it show the code. The
 * constructor builds the boxes first and the input second, so the input is the top child. It hands
 * the watcher this view, whose public editText and cursorViews fields outside code can read. When
 * autoFocus is set, each layout pass gives focus back to the input.
 */
package com.melvatra.ireading.feature.login;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.login.coroutines.VerificationTextWatcher;
import com.gaotu.feihua.xiyue.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * SMS code input: one CursorTextView box per digit (child 0) over a hidden EditText (child 1) that
 * takes the typing; VerificationTextWatcher mirrors the text into the boxes.
 */
public final class VerificationInputView extends FrameLayout {
    public EditText editText;
    public final List<CursorTextView> cursorViews = new ArrayList<>();
    public int codeLength = 6;
    public Function1<? super String, Unit> completeListener;
    public boolean autoFocus;

    public VerificationInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        // codeLength is already 6 here, because field initializers run right after super().
        // Setting the field later changes neither the number of boxes nor the input's length
        // filter.
        for (int i = 0; i < codeLength; i++) {
            CursorTextView box = new CursorTextView(context, null, 0);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#333333"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
            // Each box drawn as an outlined square (blue on the box that takes the next digit), 8 dp apart.
            box.setBackgroundResource(R.drawable.login_code_box);
            // Width 0 with weight 1 splits the row evenly after the margins. For example, at
            // density 3 on a 1080 px row, five 24 px gaps leave (1080 - 120) / 6 = 160 px per box.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            if (i > 0) {
                // Only boxes after the first get a start margin, so the row has no leading gap.
                // The dp value is rounded, so at density 2.75 the margin is 22 px.
                lp.setMarginStart(Math.round(8 * getResources().getDisplayMetrics().density));
            }
            boxes.addView(box, lp);
            // The list index matches the box position from the start of the row, and index 0 holds
            // the first digit.
            cursorViews.add(box);
        }
        // Added before the input, so the boxes are drawn beneath it.
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter caps the text at codeLength characters and drops anything typed or pasted
        // beyond that.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        // With its text and background transparent, the input draws nothing visible over the boxes
        // but still receives touches and keys.
        input.setTextColor(Color.TRANSPARENT);
        input.setBackgroundColor(Color.TRANSPARENT);
        input.addTextChangedListener(new VerificationTextWatcher(this));
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText = input;
        // The first box shows the cursor until a digit is typed.
        cursorViews.get(0).setSelected(true);
        cursorViews.get(0).setShowCursor(true);
    }

    public final void setOnCompleteListener(Function1<? super String, Unit> listener) {
        this.completeListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // This runs on every layout, so focus returns to the input whenever it is laid out without
        // focus; autoFocus defaults to false.
        if (autoFocus && !editText.hasFocus()) {
            editText.requestFocus();
        }
    }
}
