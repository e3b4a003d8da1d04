// Stand-in for com.github.grzegorzojdana:SpacingItemDecoration (Spacing, not served here): the
// gaps between items (horizontal, vertical), around the list (edges) and inside each item (item).
package com.grzegorzojdana.spacingitemdecoration;

import android.graphics.Rect;

public class Spacing {
    public int horizontal;
    public int vertical;
    public Rect edges;
    public Rect item;

    public Spacing(int horizontal, int vertical, Rect edges, Rect item) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.edges = edges != null ? edges : new Rect();
        this.item = item != null ? item : new Rect();
    }
}
