// Stand-in for com.github.grzegorzojdana:SpacingItemDecoration (not served here): offsets the
// items of a linear or grid RecyclerView by the Spacing it is given: edges on the outer sides,
// horizontal between columns, vertical between rows, item inside every item.
package com.grzegorzojdana.spacingitemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final Spacing spacing;

    public SpacingItemDecoration(Spacing spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION || count == 0) return;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spans = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        boolean vertical = !(lm instanceof LinearLayoutManager)
                || ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        int lines = (count + spans - 1) / spans;
        // Spans run across the scroll direction, lines along it.
        int span = position % spans;
        int line = position / spans;
        int col = vertical ? span : line, cols = vertical ? spans : lines;
        int row = vertical ? line : span, rows = vertical ? lines : spans;
        int h = spacing.horizontal, v = spacing.vertical;
        Rect e = spacing.edges, i = spacing.item;
        outRect.set(
                (col == 0 ? e.left : h - h / 2) + i.left,
                (row == 0 ? e.top : v - v / 2) + i.top,
                (col == cols - 1 ? e.right : h / 2) + i.right,
                (row == rows - 1 ? e.bottom : v / 2) + i.bottom);
    }
}
