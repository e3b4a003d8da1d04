// View binding of fragment_question_node: the root is the FragmentContainerView the boards go into.
package com.melvatra.ireading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.gaotu.feihua.xiyue.R;

/**
 * The layout's root is itself the fragment container, so rootView and fragmentContainer hold the
 * same FragmentContainerView.
 */
public final class FragmentQuestionNodeBinding implements ViewBinding {
    public final FragmentContainerView rootView;
    public final FragmentContainerView fragmentContainer;

    public FragmentQuestionNodeBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
        this.fragmentContainer = rootView;
    }

    @Override
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    public static FragmentQuestionNodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentQuestionNodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only supplies layout params; with attachToParent true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_question_node, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentQuestionNodeBinding bind(View rootView) {
        // No child lookups are needed, but a root that is not a FragmentContainerView fails here
        // with ClassCastException.
        return new FragmentQuestionNodeBinding((FragmentContainerView) rootView);
    }
}
