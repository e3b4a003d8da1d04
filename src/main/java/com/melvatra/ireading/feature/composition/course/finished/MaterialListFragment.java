/*
 * Shows a tip and a list of material strings as a child panel, with all content given through
 * constructor parameters. When the view is created, it binds the views, stops clicks on the panel
 * from passing through, fills the list and sets its ViewModel's loading flag to true. Back presses
 * run HideAnimationAction, which calls onDismiss first and then slides the panel away before it is
 * dismissed.
 */
package com.melvatra.ireading.feature.composition.course.finished;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import clicks.EmptyClickListener;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.common.widget.MediumTextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import app.composition.ui.FinishedCompositionViewModel;
import app.composition.ui.FragmentCreationExtrasLambda;
import app.composition.ui.FragmentViewModelFactoryLambda;
import app.composition.ui.FragmentViewModelStoreLambda;
import app.composition.ui.MaterialListAdapter;
import app.composition.ui.MaterialListCallback;
import viewbinding.MaterialListBinding;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function0;

public final class MaterialListFragment extends BaseFragment {

    /**
     * This holds the one property reference used with AutoClearedValue; index 0 addresses the
     * binding.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new PropertyReference1Impl(MaterialListFragment.class, "binding", "getBinding()Lcom/melvatra/ireading/databinding/FragmentMaterialListBinding;", 0)};

    public final String contentId;
    public final String tip;
    public final List<String> materials;
    /**
     * HideAnimationAction calls this at the start of each dismissal, before the slide animation.
     */
    public final Function0<Unit> onDismiss;

    public final AutoClearedValue binding = new AutoClearedValue(this);
    /**
     * Resolved lazily through the Fragment*Lambda providers on the first getValue in
     * onViewCreated.
     */
    public final kotlin.Lazy<FinishedCompositionViewModel> viewModel;

    public final MaterialListBinding getBinding() {
        return (MaterialListBinding) binding.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // id records the lookup in progress, so a missing view is reported by its resource name at
        // the end.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.tipText;
            TextView tipText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tipText);
            if (tipText != null) {
                id = R.id.titleText;
                // titleText must exist in the layout, but it is not stored in the binding.
                if ((MediumTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleText) != null) {
                    // The root is cast to ConstraintLayout; a layout with a different root type
                    // throws ClassCastException here.
                    MaterialListBinding viewBinding = new MaterialListBinding((ConstraintLayout) view, recyclerView, tipText);
                    this.binding.setValue(this, delegatedProperties[0], viewBinding);

                    // Setting any click listener makes the root clickable, so taps on the panel
                    // are used here instead of reaching views underneath.
                    view.setOnClickListener(new EmptyClickListener(2));

                    // The tip and materials come from the constructor, so they are applied again
                    // each time the view is recreated.
                    getBinding().tipText.setText(tip);
                    getBinding().recyclerView.setAdapter(new MaterialListAdapter(materials));

                    ((FinishedCompositionViewModel) this.viewModel.getValue()).loading.setValue(Boolean.TRUE);
                    return;
                }
            }
        }
        // Reached only if a required view is missing; id names the first one not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    };

    @Override
    public final Function0<Unit> getBackPressHandler() {
        // Returns a new hide action for each request, so a back press slides the panel away
        // instead of removing it at once.
        return new MaterialListFragment$HideAnimationAction(this);
    }

    /**
     * Every field is final and set here, and there is no no-argument constructor, so the caller
     * must supply all content directly.
     */
    public MaterialListFragment(String contentId, String tip, ArrayList<String> materials, MaterialListCallback onDismiss) {
        super(R.layout.fragment_material_list);

        this.contentId = contentId;
        this.tip = tip;
        this.materials = materials;
        this.onDismiss = onDismiss;

        // The ViewModel is only resolved when first accessed, so creating this fragment does not
        // touch any ViewModelStore.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FinishedCompositionViewModel.class), new FragmentViewModelStoreLambda(this), new FragmentCreationExtrasLambda(this), new FragmentViewModelFactoryLambda(this));
    }
}
