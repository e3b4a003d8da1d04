// Row click of the nice-sentence list: hands the node id and node name to the fragment's onItemClick.
package com.melvatra.ireading.feature.composition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SentenceClickCallback extends Lambda<Unit> implements Function2<String, String, Unit> {
    public final AwesomeSentenceListFragment fragment;

    public SentenceClickCallback(AwesomeSentenceListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String nodeId, String nodeName) {
        this.fragment.onItemClick.invoke(nodeId, nodeName);
        return Unit.INSTANCE;
    }
}
