/*
 * Reacts to each keyword list loaded for the current input. A non-empty list gets a new
 * SearchResultAdapter on the fragment's searchKeywordList, wired so that tapping an entry runs
 * KeywordClickHandler. The RecyclerView is then shown only when the list has items.
 */
package com.melvatra.ireading.feature.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.search.ui.SearchResultAdapter;

public final class KeywordListObserver extends Lambda implements Function1 {
    public final ProcessSearchFragment fragment;

    public KeywordListObserver(ProcessSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        boolean hasItems = true;
        // Null and empty lists both count as no items, so the previous adapter stays attached
        // while the list is hidden.
        if (!(list != null) || list.isEmpty()) {
            hasItems = false;
        }
        if (hasItems) {
            ProcessSearchFragment processSearchFragment = fragment;
            RecyclerView recyclerView = processSearchFragment.getBinding().searchKeywordList;
            Intrinsics.checkNotNullExpressionValue(list, "it");
            recyclerView.setAdapter(new SearchResultAdapter(list, new KeywordClickHandler(fragment)));
        }
        ProcessSearchFragment processSearchFragment2 = fragment;
        RecyclerView recyclerView2 = processSearchFragment2.getBinding().searchKeywordList;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.searchKeywordList");
        // 8 is View.GONE and 0 is View.VISIBLE, so a null or empty list hides the RecyclerView
        // completely.
        recyclerView2.setVisibility(!hasItems ? 8 : 0);
        VdsAgent.onSetViewVisibility((View) recyclerView2, !hasItems ? 8 : 0);
        return Unit.INSTANCE;
    }
}
