/*
 * A fragment base that holds a view binding for subclasses to set, and getBinding throws when it
 * is unset. onDestroyView clears the binding after the parent has dropped pending main-handler
 * posts.
 */
package com.melvatra.common.base;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public class BaseViewBindingFragment<T extends ViewBinding> extends BaseFragment {
    public T binding;

    public BaseViewBindingFragment() {
        super(0);
    }

    public BaseViewBindingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final T getBinding() {
        T t = this.binding;
        if (t != null) {
            Intrinsics.checkNotNull(t);
            return t;
        }
        throw new IllegalStateException("access binding before init or after null out");
    }

    @Override // com.melvatra.common.base.BaseFragment
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
