/*
 * Closes the material list: it removes the given material list fragment from its parent fragment
 * manager with a slide-down exit animation, then sets the finished-composition view model's
 * loading flag to false.
 */
package com.melvatra.ireading.feature.composition.course.finished;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.gaotu.feihua.xiyue.R;

import app.composition.ui.FinishedCompositionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MaterialListDismissAction extends Lambda implements Function0 {
  public final MaterialListFragment materialListFragment;

  public MaterialListDismissAction(MaterialListFragment materialListFragment) {
    super(0);
    this.materialListFragment = materialListFragment;
  }

  @Override
  public final Object invoke() {
    FragmentManager parentFragmentManager = this.materialListFragment.getParentFragmentManager();
    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
    MaterialListFragment fragment = this.materialListFragment;
    FragmentTransaction transaction = parentFragmentManager.beginTransaction();
    transaction.setReorderingAllowed(true);
    // The second and fourth arguments are the exit and pop-exit animations, which are the only
    // ones that play when a fragment is removed.
    transaction.setCustomAnimations(R.anim.no_animation, R.anim.slide_out_to_bottom, R.anim.no_animation, R.anim.slide_out_to_bottom);
    transaction.remove(fragment);
    // This lets the removal go ahead even after the host has saved its state, but then the removal
    // is not part of that saved state.
    transaction.commitAllowingStateLoss();
    // The view model is held lazily, so getValue resolves it on first use.
    FinishedCompositionViewModel viewModel = (FinishedCompositionViewModel) this.materialListFragment.viewModel.getValue();
    viewModel.loading.setValue(Boolean.FALSE);
    return Unit.INSTANCE;
  }
}
