// The app's merged post-layout Runnable placed in this package by the compiler (not part of the player SDK).
package com.aliyun.player.alivcplayerexpand.view.control;

import android.widget.TextView;

import app.home2.FeaturedCompositionAdapter;

public final class b_2 implements Runnable {
    public final int kind;
    public final Object view;
    public final Object owner;

    public b_2(int kind, Object view, Object owner) {
        this.kind = kind;
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7:
                // Featured titles: once laid out, every title takes as many lines as the longest one
                // seen so far (displayMode), so the cards in the row line up.
                TextView textView = (TextView) this.view;
                FeaturedCompositionAdapter adapter = (FeaturedCompositionAdapter) this.owner;
                int lineCount = textView.getLineCount();
                if (lineCount > adapter.displayMode) {
                    adapter.displayMode = lineCount;
                    adapter.notifyDataSetChanged();
                }
                textView.setMinLines(adapter.displayMode);
                return;
            default:
                return;
        }
    }
}
