// View binding of fragment_dialog_grade_select (written like a generated one).
package com.melvatra.ireading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.widget.MediumTextView;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Holds the LinearLayout root of fragment_dialog_grade_select with a MediumTextView and a
 * FlowLayout below it. bind is the only caller of the private constructor, and only the
 * three-argument inflate is offered.
 */
public final class FragmentDialogGradeSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MediumTextView confirmBtn;
    @NonNull
    public final FlowLayout gradeFlow;

    private FragmentDialogGradeSelectBinding(@NonNull LinearLayout rootView, @NonNull MediumTextView confirmBtn,
            @NonNull FlowLayout gradeFlow) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.gradeFlow = gradeFlow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogGradeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root. When attachToParent is
        // true the parent must not be null for the add below.
        View root = inflater.inflate(R.layout.fragment_dialog_grade_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogGradeSelectBinding bind(@NonNull View rootView) {
        // confirmBtn is looked up before gradeFlow, each setting id first. A missing confirmBtn
        // stops the search, so the exception names it even if gradeFlow is absent too.
        int id = R.id.confirmBtn;
        MediumTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
        if (confirmBtn != null) {
            id = R.id.gradeFlow;
            FlowLayout gradeFlow = ViewBindings.findChildViewById(rootView, id);
            if (gradeFlow != null) {
                // The root must be a LinearLayout or this cast throws ClassCastException.
                return new FragmentDialogGradeSelectBinding((LinearLayout) rootView, confirmBtn, gradeFlow);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
