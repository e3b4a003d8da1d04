/*
 * Two-argument callback that passes a mind-map node id and name unchanged to the onItemClick
 * function of the AwesomeSentenceListFragment it was created with, then returns Unit.
 */
package com.melvatra.ireading.feature.composition;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class MindMapNodeCallback extends Lambda<Unit> implements Function2<String, String, Unit> {
    public final AwesomeSentenceListFragment $this_apply;

    public MindMapNodeCallback(AwesomeSentenceListFragment awesomeSentenceListFragment) {
        super(2);
        this.$this_apply = awesomeSentenceListFragment;
    }

    @Override
    public Unit invoke(String mindMapNodeId, String mindMapNodeName) {
        this.$this_apply.onItemClick.invoke(mindMapNodeId, mindMapNodeName);
        return Unit.INSTANCE;
    }
}
