/*
 * Dialog action for saving the changed outline: it calls MindMapFragment.submitMindMap with true,
 * which shows loading and starts the SaveStudyRecord request, and only then tracks the save click
 * event.
 */
package com.melvatra.ireading.feature.composition.course;

import aa.ViewUtils;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MindMapSaveAction extends Lambda<Unit> implements Function0<Unit> {
    public final MindMapFragment $this_apply;

    public MindMapSaveAction(MindMapFragment mindMapFragment) {
        super(0);
        this.$this_apply = mindMapFragment;
    }

    @Override
    public final Unit invoke() {
        MindMapFragment mindMapFragment = this.$this_apply;
        MindMapFragment.submitMindMap(mindMapFragment, true);
        ViewUtils.trackEvent("Class_Thinking_question_save_click", MapsKt.emptyMap());
        return Unit.INSTANCE;
    }
}
