/*
 * Handles an action on a recommended item. Its arguments are (position, material), the reverse of
 * CompositionOpenHandler's order. It stores the choice on the fragment first. A logged-out user is
 * sent to login with the fragment's refreshAction. For a logged-in user it asks the view model's
 * loadMaterial for a LiveData, observes it with the view lifecycle, and lets FavoriteResultHandler
 * answer the result.
 */
package com.melvatra.feature.material;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.melvatra.common.bean.composition.CompositionMaterial;

import kotlin.Unit;

import app.user.UserManager2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.audioplayer.CompositionObserver;

import feature.material.CompositionMaterialViewModel;
import feature.material.FavoriteResultHandler;

public final class CompositionSelectHandler extends Lambda implements Function2 {
    public final MaterialFragment fragment;

    public CompositionSelectHandler(MaterialFragment materialFragment) {
        super(2);
        this.fragment = materialFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        CompositionMaterial compositionMaterial = (CompositionMaterial) obj2;
        Intrinsics.checkNotNullParameter(compositionMaterial, "compositionMaterial");
        MaterialFragment materialFragment = this.fragment;
        // Stored before the login check, so both the refresh that follows a login and the result
        // handler can read which item was chosen.
        materialFragment.selectedPosition = intValue;
        materialFragment.selectedMaterial = compositionMaterial;
        UserManager2.Companion.getClass();
        if (!UserManager2.Companion.getInstance().isLoggedIn()) {
            UserManager2.Companion.getInstance().requireLogin(this.fragment.refreshAction);
        } else {
            MaterialFragment materialFragment1 = this.fragment;
            // The flag is read before the request, so FavoriteResultHandler gets the favourite
            // state the item had when it was tapped.
            boolean isFavorite = compositionMaterial.favorite;
            CompositionMaterialViewModel viewModel = materialFragment1.getViewModel();
            CompositionMaterial selectedMaterial = materialFragment1.selectedMaterial;
            if (selectedMaterial == null) {
                Intrinsics.throwUninitializedPropertyAccessException("compositionMaterial");
                throw null;
            }
            LiveData loadMaterial = viewModel.loadMaterial(isFavorite, selectedMaterial);
            LifecycleOwner viewLifecycleOwner = materialFragment1.getViewLifecycleOwner();
            FavoriteResultHandler favoriteResultHandler = new FavoriteResultHandler(materialFragment1, isFavorite);
            loadMaterial.observe(viewLifecycleOwner, new CompositionObserver(favoriteResultHandler, 3));
        }
        return Unit.INSTANCE;
    }
}
