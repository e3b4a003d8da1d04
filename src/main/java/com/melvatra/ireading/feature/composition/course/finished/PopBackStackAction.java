package com.melvatra.ireading.feature.composition.course.finished;

import dg.u_2;

import og.j_2;

/**
 * Shared by back press and record pick, so both leave the page identically.
 */
public final class PopBackStackAction extends j_2 implements ng.a_2 {
    public final CompositionRecordFragment fragment;

    @Override
    public final Object invoke() {
        this.fragment.getParentFragmentManager().R();
        return u_2.a;
    }

    public PopBackStackAction(CompositionRecordFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
