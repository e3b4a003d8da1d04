/*
 * No-argument callback that pops the top entry of the material fragment's parent FragmentManager.
 * OpenSentenceAction passes it to each SentenceFragment so the page can close the transaction that
 * opened it.
 */
package app.composition;

import com.melvatra.ireading.feature.composition.CompositionMaterialFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PopBackStackAction extends Lambda implements Function0 {
    public final CompositionMaterialFragment materialFragment;

    public PopBackStackAction(CompositionMaterialFragment compositionMaterialFragment) {
        super(0);
        this.materialFragment = compositionMaterialFragment;
    }

    @Override
    public final Object invoke() {
        // popBackStack queues the pop rather than running it at once, so the fragment is still
        // attached when invoke returns.
        this.materialFragment.getParentFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }
}
