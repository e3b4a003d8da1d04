/*
 * Two-argument callback that opens a SentenceFragment for a chosen mind-map node. invoke casts
 * both arguments to String and rejects nulls. It then adds the new fragment to materialContainer
 * through the material fragment's parent FragmentManager, with slide animations and a back-stack
 * entry. The SentenceFragment receives a PopBackStackAction for the same host, so closing it pops
 * the entry this transaction pushed.
 */
package app.composition;

import androidx.fragment.app.FragmentManager;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.ireading.feature.composition.CompositionMaterialFragment;
import com.melvatra.ireading.feature.composition.sentence.SentenceFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenSentenceAction extends Lambda implements Function2 {
    public final CompositionMaterialFragment materialFragment;

    public OpenSentenceAction(CompositionMaterialFragment compositionMaterialFragment) {
        super(2);
        this.materialFragment = compositionMaterialFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String mindMapNodeId = (String) obj;
        String mindMapNodeName = (String) obj2;
        Intrinsics.checkNotNullParameter(mindMapNodeId, "mindMapNodeId");
        Intrinsics.checkNotNullParameter(mindMapNodeName, "mindMapNodeName");
        CompositionMaterialFragment fragment = this.materialFragment;
        fragment.getClass();
        SentenceFragment sentenceFragment = new SentenceFragment(mindMapNodeId, mindMapNodeName, new PopBackStackAction(fragment));
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        // Slide the sentence page in over the material container and keep it on the back stack
        androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);
        // The same slide pair is also set as the pop animations, so going back slides the sentence
        // page out to the right.
        transaction.setCustomAnimations(R.anim.slide_in_from_right_300,
                R.anim.slide_out_to_right_300,
                R.anim.slide_in_from_right_300,
                R.anim.slide_out_to_right_300);
        // Using add rather than replace keeps the material page underneath. The tag "sentence"
        // lets the fragment be found later with findFragmentByTag.
        transaction.add(R.id.materialContainer, sentenceFragment, "sentence");
        VdsAgent.onFragmentTransactionAdd(transaction, R.id.materialContainer, sentenceFragment, "sentence",
                transaction);
        // Without this entry, the pop done by PopBackStackAction and the back key would not undo
        // this transaction.
        transaction.addToBackStack(null);
        transaction.commit();
        return Unit.INSTANCE;
    }
}
