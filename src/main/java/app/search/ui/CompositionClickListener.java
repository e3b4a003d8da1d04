/*
 * Handles a tap on a composition row. After reporting the tap to VdsAgent, it always passes the
 * composition to the adapter's onItemClick. For unlocked items it also posts
 * SelectCompositionRunnable on the row's view to run one second later, which moves the last-study
 * mark to this item.
 */
package app.search.ui;

import android.view.View;

import com.melvatra.common.bean.composition.Composition;
import com.growingio.android.sdk.autoburry.VdsAgent;

import util.ContentUtils;
import viewbinding.ItemSearchResultCompositionBinding;

public final class CompositionClickListener implements View.OnClickListener {
    public final CompositionAdapter adapter;
    public final Composition composition;
    public final ItemSearchResultCompositionBinding binding;

    public CompositionClickListener(CompositionAdapter compositionAdapter2, Composition composition2, ItemSearchResultCompositionBinding itemSearchResultCompositionBinding) {
        adapter = compositionAdapter2;
        composition = composition2;
        binding = itemSearchResultCompositionBinding;
    }

    @Override
    public final void onClick(View view) {
        CompositionAdapter compositionAdapter2 = this.adapter;
        Composition composition = this.composition;
        ItemSearchResultCompositionBinding itemSearchResultCompositionBinding = this.binding;
        VdsAgent.lambdaOnClick(view);
        // onItemClick runs before the lock check, so the callback receives locked items too.
        compositionAdapter2.onItemClick.invoke(composition);
        if (!ContentUtils.isLocked(composition)) {
            View root = itemSearchResultCompositionBinding.root;
            // Marks the clicked composition as last studied after a short delay
            root.postDelayed(new SelectCompositionRunnable(compositionAdapter2, composition), 1000L);
        }
    }
}
