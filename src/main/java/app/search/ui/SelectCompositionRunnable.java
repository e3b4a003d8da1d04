/*
 * Moves the last-study mark within the adapter's list. It clears lastStudy on every composition,
 * sets it on the captured one, and calls notifyDataSetChanged so each row's lastStudyText follows
 * the new flags. CompositionClickListener posts it one second after a tap on an unlocked item.
 */
package app.search.ui;

import com.melvatra.common.bean.composition.Composition;

import java.util.Iterator;

public final class SelectCompositionRunnable implements Runnable {
    public final CompositionAdapter adapter;
    public final Composition composition;

    public SelectCompositionRunnable(CompositionAdapter compositionAdapter, Composition composition) {
        adapter = compositionAdapter;
        this.composition = composition;
    }

    @Override
    public final void run() {
        Iterator<Composition> it = this.adapter.compositions.iterator();
        while (it.hasNext()) {
            it.next().lastStudy = false;
        }
        this.composition.lastStudy = true;
        this.adapter.notifyDataSetChanged();
    }
}
