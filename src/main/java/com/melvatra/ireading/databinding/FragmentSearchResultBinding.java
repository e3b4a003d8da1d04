// View binding of fragment_search_result (written like a generated one).
package com.melvatra.ireading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gaotu.feihua.xiyue.R;
import com.kennyc.view.MultiStateView;

/**
 * The root is a MultiStateView holding eight required child views; bind either finds all of them
 * or throws, so every public field is non-null once an instance exists.
 */
public final class FragmentSearchResultBinding implements ViewBinding {
    @NonNull
    private final MultiStateView rootView;
    @NonNull
    public final RecyclerView compositeRecommend;
    @NonNull
    public final RecyclerView compositionContent;
    @NonNull
    public final TextView compositionText;
    @NonNull
    public final RecyclerView guideContent;
    @NonNull
    public final ConstraintLayout planCompositionData;
    @NonNull
    public final RecyclerView planContent;
    @NonNull
    public final TextView planText;
    @NonNull
    public final TextView recommendText;
    /**
     * The same object as rootView: the root doubles as this field, so callers can switch its view
     * state through either.
     */
    @NonNull
    public final MultiStateView multiStateView;

    private FragmentSearchResultBinding(@NonNull MultiStateView rootView, @NonNull RecyclerView compositeRecommend, @NonNull RecyclerView compositionContent, @NonNull TextView compositionText, @NonNull RecyclerView guideContent, @NonNull ConstraintLayout planCompositionData, @NonNull RecyclerView planContent, @NonNull TextView planText, @NonNull TextView recommendText,
            @NonNull MultiStateView multiStateView) {
        this.rootView = rootView;
        this.compositeRecommend = compositeRecommend;
        this.compositionContent = compositionContent;
        this.compositionText = compositionText;
        this.guideContent = guideContent;
        this.planCompositionData = planCompositionData;
        this.planContent = planContent;
        this.planText = planText;
        this.recommendText = recommendText;
        this.multiStateView = multiStateView;
    }

    @Override
    @NonNull
    public MultiStateView getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument inflate exists here; it inflates unattached so parent only supplies
     * layout params, then adds the root itself when attachToParent is true, which needs a non-null
     * parent or addView throws.
     */
    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchResultBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the shared throw path reports whichever view was
        // not found.
        int id;
        id = R.id.compositeRecommend;
        // findChildViewById searches the root's descendants for the id; a null result means the
        // layout lacks a required view, which is treated as an error rather than an optional view.
        RecyclerView compositeRecommend = ViewBindings.findChildViewById(rootView, id);
        if (compositeRecommend == null) {
            throw missing(rootView, id);
        }
        id = R.id.compositionContent;
        RecyclerView compositionContent = ViewBindings.findChildViewById(rootView, id);
        if (compositionContent == null) {
            throw missing(rootView, id);
        }
        id = R.id.compositionText;
        TextView compositionText = ViewBindings.findChildViewById(rootView, id);
        if (compositionText == null) {
            throw missing(rootView, id);
        }
        id = R.id.guideContent;
        RecyclerView guideContent = ViewBindings.findChildViewById(rootView, id);
        if (guideContent == null) {
            throw missing(rootView, id);
        }
        id = R.id.planCompositionData;
        ConstraintLayout planCompositionData = ViewBindings.findChildViewById(rootView, id);
        if (planCompositionData == null) {
            throw missing(rootView, id);
        }
        id = R.id.planContent;
        RecyclerView planContent = ViewBindings.findChildViewById(rootView, id);
        if (planContent == null) {
            throw missing(rootView, id);
        }
        id = R.id.planText;
        TextView planText = ViewBindings.findChildViewById(rootView, id);
        if (planText == null) {
            throw missing(rootView, id);
        }
        id = R.id.recommendText;
        TextView recommendText = ViewBindings.findChildViewById(rootView, id);
        if (recommendText == null) {
            throw missing(rootView, id);
        }
        // The root is cast only after all eight children are found; a root of another type throws
        // ClassCastException here.
        MultiStateView multiStateView = (MultiStateView) rootView;
        return new FragmentSearchResultBinding(multiStateView, compositeRecommend, compositionContent, compositionText, guideContent, planCompositionData, planContent, planText, recommendText, multiStateView);
    }

    /**
     * Builds the exception without throwing it, so each call site reads throw missing(...); the
     * message carries the full resource name in the form package:id/name, and getResourceName
     * itself throws if the id is unknown.
     */
    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
