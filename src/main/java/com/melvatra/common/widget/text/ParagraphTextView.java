/*
 * Draws a TextView's plain-string text line by line itself, so that each wrapped line is stretched
 * to fill the width, while the last shown line is drawn at its natural spacing or cut with an
 * ellipsis. setParagraphText turns the first tab into a 【？ marker. drawParagraphLine leaves a
 * line's first two characters undrawn when it starts with that marker, so the marker keeps its
 * width as a blank indent. onDraw walks the Layout's lines and chooses how to draw each one; text
 * that is not a String falls back to normal drawing.
 */
package com.melvatra.common.widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ParagraphTextView extends AppCompatTextView {

    public static final Companion Companion = new Companion();
    /**
     * Width of the marker text; it is measured on the first String draw and kept from then on
     * while it is non-zero.
     */
    public float bracketWidth;

    public ParagraphTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Never returns: throw null raises a NullPointerException.
     */
    public ParagraphTextView() {
        super(null);
        throw null;
    }

    /**
     * 两端对齐
     */
    public final void drawParagraphLine(Canvas canvas, String content, int y, float textLength, boolean isNotLastLine) {
        if (!StringsKt.isBlank(content)) {
            boolean isNewPointer = content.startsWith("\u3010\uff1f");

            // 计算每个字符之间的间隔
            int contentLength = content.length();
            // Leftover space on the line after the padding and the natural text width; for
            // example, a measured width of 300, paddings of 10 each and text of 250 leave 30 px.
            float drawWidth = getMeasuredWidth() - textLength - getPaddingLeft() - getPaddingRight();
            // The space is spread over contentLength - 1 gaps, so 30 px across 11 characters gives
            // 3 px per gap. With one character the divisor is zero and the float gap is infinite,
            // which only moves x past the lone character.
            float letterSpace = drawWidth / (contentLength - 1);

            // 自绘文本
            float x = getPaddingLeft();
            for (int i = 0; i < contentLength; i++) {
                String c = String.valueOf(content.charAt(i));
                float cl = Layout.getDesiredWidth(c, getPaint());
                // Skipped marker characters still advance x below, which is what leaves their
                // width blank.
                if ((!isNewPointer || i >= 2)) {
                    canvas.drawText(c, x, y, getPaint());
                }
                // Lines that are not stretched add the glyph width scaled by getLetterSpacing
                // instead of the computed gap.
                x += cl + (isNotLastLine ? letterSpace : (cl * getLetterSpacing()));
            }
        }
    }

    public final void setParagraphText(String text) {
        if (text != null) {
            // Only the first tab is replaced: "a\tb\tc" becomes "a【？b\tc". A null text skips this
            // step and is passed to setText as is.
            int tabIndex = StringsKt.indexOf(text, "\t", 0, false);
            if (tabIndex >= 0) {
                int endIndex = tabIndex + 1;
                if (endIndex < tabIndex) {
                    throw new IndexOutOfBoundsException("End index (" + endIndex + ") is less than start index (" + tabIndex + ").");
                }
                text = new StringBuilder()
                        .append(text, 0, tabIndex).append((CharSequence) "【？")
                        .append(text, endIndex, text.length())
                        .toString();
            }
        }
        this.setText(text);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        CharSequence text = this.getText();
        if (!(text instanceof String)) {
            super.onDraw(canvas);
        } else {
            if ((this.bracketWidth == 0.0F)) {
                this.bracketWidth = this.getPaint().measureText('【' + "？");
            }
            // getPaint is drawn with directly below, so its color is first synced to the current
            // text color.
            this.getPaint().setColor(this.getCurrentTextColor());
            int lineCount = this.getLayout().getLineCount();
            int i = 0;

            while (true) {
                while (i < lineCount) {
                    int baseline = this.getLayout().getLineBaseline(i) + this.getPaddingTop();
                    int startIndex = this.getLayout().getLineStart(i);
                    int endIndex = this.getLayout().getLineEnd(i);
                    // Line bounds come from the TextView's own Layout, so wrapping decisions stay
                    // the framework's and only the drawing is custom.
                    String paragraph = ((String) text).substring(startIndex, endIndex);
                    Intrinsics.checkNotNullExpressionValue(paragraph, "this as java.lang.String…ing(startIndex, endIndex)");
                    // A line counts as last when it ends the text or sits at index getMaxLines() -
                    // 1; with maxLines 3, line index 2 is last.
                    boolean lastLine = i == lineCount - 1 || i == this.getMaxLines() - 1;
                    // A single-line text goes through drawParagraphLine without stretching, so a
                    // leading marker is still hidden.
                    if ((i == 0) && lastLine) {
                        this.drawParagraphLine(canvas, paragraph, baseline,
                                Layout.getDesiredWidth(text, startIndex, endIndex, this.getPaint()), false);
                    } else if (lastLine) {
                        // Other last lines are cut with an ellipsis against the measured
                        // width less padding, and drawn without stretching.
                        CharSequence ellipsized = TextUtils.ellipsize(paragraph, this.getPaint(), (float) (this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight()), TextUtils.TruncateAt.END);
                        canvas.drawText(ellipsized, 0, ellipsized.length(), (float) this.getPaddingLeft(), (float) baseline, this.getPaint());
                    } else {
                        this.drawParagraphLine(canvas, paragraph, baseline,
                                Layout.getDesiredWidth(text, startIndex, endIndex, this.getPaint()), true);
                    }

                    ++i;
                }

                return;
            }
        }
    }

    public static final class Companion {
    }
}
