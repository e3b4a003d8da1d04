/*
 * Binds a screen whose back handling always sends the user to the login route. onViewCreated looks
 * up each required view, wraps the root and two of them in an ImageTextBinding held by an
 * AutoClearedValue, and then attaches click listeners to those two views. The back handler is
 * NavigateToLoginAction, which calls the static navigateToLogin to open "/app/login" through
 * ARouter with task flags.
 */
package com.melvatra.ireading.feature.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.util.AutoClearedValue;

import app.ui.callbacks.ButtonClickListener;
import app.ui.callbacks.ClickListener;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import viewbinding.ImageTextBinding;

public final class AccountRemovedFragment extends BaseFragment {

    /**
     * Single-element array holding the property reference for binding; it is passed as the key
     * each time the AutoClearedValue is read or written.
     */
    public static final KProperty<Object>[] propertyReferences;
    public static final Companion Companion;

    public final AutoClearedValue binding;

    static {
        KProperty[] properties = new KProperty[1];
        kotlin.jvm.internal.PropertyReference1Impl propertyReference = new PropertyReference1Impl(AccountRemovedFragment.class, "binding", "getBinding()Lcom/melvatra/ireading/databinding/FragmentAccountRemovedBinding;", 0);
        properties[0] = propertyReference;
        propertyReferences = properties;
        Companion = new Companion();
    }

    @Override
    public final Function0<Unit> getBackPressHandler() {
        // A new action object is returned on each call; invoking it runs navigateToLogin and
        // yields Unit.
        return new NavigateToLoginAction();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Every view of the layout must be present; otherwise the missing id is reported.
        int id = R.id.backImage;
        // id is set just before each lookup, so when one returns null and control falls out of the
        // nesting, id still names that view. For example, a missing confirmText leaves id at
        // R.id.confirmText, and the message ends with its package:type/entry resource name.
        ImageView backImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.backImage);
        if (backImage != null) {
            id = R.id.confirmText;
            TextView confirmText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.confirmText);
            if (confirmText != null) {
                id = R.id.statusBarView;
                // statusBarView, tipTitleText, titleText and warnImage are only checked for
                // presence; no reference to them is kept.
                if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.statusBarView) != null) {
                    id = R.id.tipTitleText;
                    if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tipTitleText) != null) {
                        id = R.id.titleText;
                        if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleText) != null) {
                            id = R.id.warnImage;
                            if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.warnImage) != null) {
                                // The root is cast to ConstraintLayout, so a layout with any other
                                // root type fails here with ClassCastException.
                                ImageTextBinding imageTextBinding = new ImageTextBinding((ConstraintLayout) view, backImage, confirmText);
                                // Stored before the listeners are set, because the next two lines
                                // read the binding back through the same property reference.
                                this.binding.setValue(this, propertyReferences[0], imageTextBinding);
                                ((ImageTextBinding) this.binding.getValue(this, propertyReferences[0])).imageView.setOnClickListener(new ButtonClickListener(17, this));
                                ((ImageTextBinding) this.binding.getValue(this, propertyReferences[0])).textView.setOnClickListener(new ClickListener(21, this));
                                // Returning skips the exception below, which is reached only when
                                // a lookup returned null.
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AccountRemovedFragment() {
        super(R.layout.fragment_account_removed);
        this.binding = new AutoClearedValue(this);
    }

    /**
     * Static and free of fragment state, so the action can call it directly; the route carries
     * from_launcher as true, and navigation() starts it.
     */
    public static void navigateToLogin() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance();
        // NEW_TASK | CLEAR_TOP | CLEAR_TASK
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/login").withBoolean("from_launcher", true).withFlags(335577088).navigation();
    }

    public static final class Companion {
    }

    public final class NavigateToLoginAction extends Lambda<Unit> implements Function0<Unit> {
        public NavigateToLoginAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            AccountRemovedFragment.navigateToLogin();
            return Unit.INSTANCE;
        }
    }
}
