/*
 * Opens the composition detail route for a tapped recommendation and starts it through the
 * fragment's result launcher, so the result comes back to MaterialFragment. invoke takes
 * (material, position), and the material must not be null. Only the position is used, together
 * with the list captured when the adapter was built.
 */
package com.melvatra.feature.material;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.melvatra.common.bean.composition.CompositionMaterial;

import com.alibaba.android.arouter.core.LogisticsCenter;

import kotlin.Unit;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompositionOpenHandler extends Lambda implements Function2 {
    public final List<CompositionMaterial> materialList;
    public final MaterialFragment fragment;

    public CompositionOpenHandler(MaterialFragment materialFragment, List list) {
        super(2);
        this.materialList = list;
        this.fragment = materialFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CompositionMaterial compositionMaterial = (CompositionMaterial) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(compositionMaterial, "<anonymous parameter 0>");
        ARouter.getInstance().getClass();
        // The captured list is copied into a new ArrayList for the parcelable extra, and
        // isFavoriteIn is always false from this screen.
        Postcard postcard = ARouter.getInstance().build("/app/model_composition").withInt("position", intValue).withBoolean("isFavoriteIn", false).withParcelableArrayList("materialList", new ArrayList<>(this.materialList));
        // completion fills in the postcard's destination class, which the Intent below needs.
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(this.fragment.getActivity(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        // Launched through the fragment's launcher rather than ARouter's navigation, so the result
        // is delivered to the callback registered in MaterialFragment.
        this.fragment.resultLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
