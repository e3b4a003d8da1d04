/*
 * Starts loading the fragment's selected composition through its view model. It observes the
 * result with the fragment's view lifecycle and hands each result to FavoriteResultRefreshHandler.
 */
package feature.material;

import com.melvatra.common.bean.composition.CompositionMaterial;
import com.melvatra.feature.material.MaterialFragment;
import com.melvatra.feature.material.ObserverAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LoadCompositionRunnable implements Runnable {
    public final MaterialFragment this$0;

    public LoadCompositionRunnable(MaterialFragment materialFragment) {
        this.this$0 = materialFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MaterialFragment materialFragment = this.this$0;
        KProperty<Object>[] kPropertyArr = MaterialFragment.propertyDelegates;
        CompositionMaterialViewModel viewModel = materialFragment.getViewModel();
        CompositionMaterial compositionMaterial = this.this$0.selectedMaterial;
        // selectedMaterial must be set before this runs. Otherwise an
        // UninitializedPropertyAccessException naming compositionMaterial is thrown and nothing is
        // loaded.
        if (compositionMaterial == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositionMaterial");
            throw null;
        }
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this must run while the view exists.
        viewModel.loadMaterial(false, compositionMaterial).observe(this.this$0.getViewLifecycleOwner(), new ObserverAdapter(new FavoriteResultRefreshHandler(this.this$0)));
    }
}
