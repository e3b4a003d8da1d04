/*
 * Opens the material content screen for a tapped category in the two-row grid that
 * MaterialFragment uses for six or more categories. The tapped index, the full category list and
 * the fragment's context go to MaterialContentActivity.Companion.launch, the same call
 * CategoryClickHandler makes.
 */
package com.melvatra.feature.material;

import android.content.Context;

import com.melvatra.common.bean.material.MaterialCategory;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryTapHandler extends Lambda implements Function1 {
    public final List<MaterialCategory> categoryList;
    public final MaterialFragment fragment;

    public CategoryTapHandler(MaterialFragment materialFragment, List<MaterialCategory> list) {
        super(1);
        this.fragment = materialFragment;
        this.categoryList = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The position arrives boxed as a Number and is unboxed to an int index into the list.
        int intValue = ((Number) obj).intValue();
        MaterialContentActivity.Companion companion = MaterialContentActivity.Companion;
        // Throws IllegalStateException if the fragment has been detached before the tap is
        // handled.
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        List<MaterialCategory> list = this.categoryList;
        Intrinsics.checkNotNullExpressionValue(list, "categoryList");
        companion.getClass();
        MaterialContentActivity.Companion.launch(context, list, intValue);
        return Unit.INSTANCE;
    }
}
