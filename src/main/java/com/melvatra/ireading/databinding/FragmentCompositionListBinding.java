// View binding of fragment_composition_list (written like a generated one).
package com.melvatra.ireading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gaotu.feihua.xiyue.R;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the MultiStateView root of fragment_composition_list, a SmartRefreshLayout and a
 * RecyclerView. stateLayout is the root again under a second name.
 */
public final class FragmentCompositionListBinding implements ViewBinding {
    @NonNull
    private final MultiStateView rootView;
    @NonNull
    public final SmartRefreshLayout ptrLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MultiStateView stateLayout;

    private FragmentCompositionListBinding(@NonNull MultiStateView rootView, @NonNull SmartRefreshLayout ptrLayout,
            @NonNull RecyclerView recyclerView, @NonNull MultiStateView stateLayout) {
        this.rootView = rootView;
        this.ptrLayout = ptrLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public MultiStateView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompositionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout's root is returned. With attachToParent true
        // the parent must not be null.
        View root = inflater.inflate(R.layout.fragment_composition_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompositionListBinding bind(@NonNull View rootView) {
        // Only ptrLayout and recyclerView are looked up, in that order, each setting id first. If
        // ptrLayout is absent, recyclerView is never searched and the exception names ptrLayout.
        int id = R.id.ptrLayout;
        SmartRefreshLayout ptrLayout = ViewBindings.findChildViewById(rootView, id);
        if (ptrLayout != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // findChildViewById searches only below rootView, so stateLayout comes from
                // casting the root itself. A root of another class throws ClassCastException here.
                MultiStateView stateLayout = (MultiStateView) rootView;
                // The same object fills rootView and stateLayout, so getRoot and stateLayout
                // always return one view.
                return new FragmentCompositionListBinding(stateLayout, ptrLayout, recyclerView, stateLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
