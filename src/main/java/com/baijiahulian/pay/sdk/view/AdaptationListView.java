/*
 * A ListView that measures itself at the full height of all its rows, so a scrolling parent can
 * lay it out without the list scrolling on its own.
 */
package com.baijiahulian.pay.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView as tall as all its rows, for use inside a scrolling parent.
 */
public class AdaptationListView extends ListView {

    public AdaptationListView(Context context) {
        super(context);
    }

    public AdaptationListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdaptationListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, since its top two
        // bits hold the mode. AT_MOST with that size lets the list take the height of every row.
        int fullHeight = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, fullHeight);
    }
}
