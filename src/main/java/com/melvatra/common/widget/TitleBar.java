/*
 * Inflates the title-bar layout straight into this FrameLayout and keeps its back image and title
 * text in public fields. The title getter and setter and the back-click setter only pass through
 * to those two views.
 */
package com.melvatra.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gaotu.feihua.xiyue.R;

/**
 * A title bar with a back button on the left and a centred title.
 */
public class TitleBar extends FrameLayout {
    public final ImageView backImage;
    public final TextView titleText;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached at once, so its views are children of this bar and findViewById
        // finds them below; a layout without these ids leaves the fields null and the later calls
        // throw.
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this, true);
        backImage = findViewById(R.id.titleBarBack);
        titleText = findViewById(R.id.titleBarTitle);
    }

    public CharSequence getTitle() {
        return titleText.getText();
    }

    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        backImage.setOnClickListener(listener);
    }
}
