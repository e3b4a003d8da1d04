/*
 * Dialog action for declining to save the outline: it calls MindMapFragment.submitMindMap with
 * false, so the submission still runs with the save flag off, and then tracks the not-save click
 * event.
 */
package com.melvatra.ireading.feature.composition.course;

import aa.ViewUtils;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MindMapNotSaveAction extends Lambda<Unit> implements Function0<Unit> {
    public final MindMapFragment $this_apply;

    public MindMapNotSaveAction(MindMapFragment mindMapFragment) {
        super(0);
        this.$this_apply = mindMapFragment;
    }

    @Override
    public final Unit invoke() {
        MindMapFragment mindMapFragment = this.$this_apply;
        MindMapFragment.submitMindMap(mindMapFragment, false);
        ViewUtils.trackEvent("Class_Thinking_question_notsave_click", MapsKt.emptyMap());
        return Unit.INSTANCE;
    }
}
