/*
 * Turns a tap on a suggested keyword into a search by writing the keyword's title into searchTitle
 * of the fragment's SearchViewModel, which SearchFragment observes.
 */
package com.melvatra.ireading.feature.search;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.search.ui.SearchViewModel;

public final class KeywordClickHandler extends Lambda implements Function1 {
    public final ProcessSearchFragment fragment;

    public KeywordClickHandler(ProcessSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        String title = (String) o;
        // A non-String argument already fails at the cast above; a null title is rejected here by
        // throwing, so searchTitle never receives null from this path.
        Intrinsics.checkNotNullParameter(title, "title");
        SearchViewModel value = (SearchViewModel) fragment.viewModel.getValue();
        value.searchTitle.setValue(title);
        return Unit.INSTANCE;
    }
}
