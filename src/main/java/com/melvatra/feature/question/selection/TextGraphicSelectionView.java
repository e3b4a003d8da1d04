/*
 * A FrameLayout for a question answer choice whose content is its layout, inflated and attached as
 * its children when the view is constructed.
 */
package com.melvatra.feature.question.selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.gaotu.feihua.xiyue.R;

public final class TextGraphicSelectionView extends FrameLayout {

    public TextGraphicSelectionView(Context context) {
        super(context);
        LayoutInflater.from(context)
                .inflate(R.layout.question_item_selection_text_graphic, this, true);
    }
}
