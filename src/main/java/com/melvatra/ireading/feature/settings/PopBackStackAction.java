/*
 * Back action for RemoveAccountFragment: invoke pops the top entry of the fragment's parent
 * FragmentManager and returns Unit; the pop is queued and does not run at once.
 */
package com.melvatra.ireading.feature.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PopBackStackAction extends Lambda<Unit> implements Function0<Unit> {
    public final RemoveAccountFragment fragment;

    public PopBackStackAction(RemoveAccountFragment removeAccountFragment) {
        super(0);
        this.fragment = removeAccountFragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.getParentFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }
}
