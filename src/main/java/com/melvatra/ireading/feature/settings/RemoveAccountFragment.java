/*
 * Binds a screen with a terms text, an agree checkbox and a remove button, backed by a
 * SettingViewModel. onViewCreated checks that every required view exists, stores a
 * RemoveAccountBinding of five of them, builds the terms text with an AgreementSpan pointing at a
 * policy URL for the current environment, and attaches listeners that each receive this fragment.
 * The view model is created lazily through three producers that take the store, extras and factory
 * from the hosting activity. Back is handled by popping the parent back stack.
 */
package com.melvatra.ireading.feature.settings;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.util.AutoClearedValue;

import app.settings.AgreementSpan;
import app.settings.RemoveAccountSwitchListener;
import kotlin.Lazy;

import app.user.EnvManager;

import app.widget.anim.TargetClickListener;

import app.video.ViewClickListener;

import app.ui.callbacks.ButtonClickListener;
import app.ui.callbacks.DialogClickListener;

import viewbinding.RemoveAccountBinding;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class RemoveAccountFragment extends BaseFragment {

    /**
     * One-element array whose property reference is the key for every read and write of binding.
     */
    public static final KProperty<Object>[] propertyReferences;

    public final AutoClearedValue binding;
    /**
     * Lazy holder; the view model is not created until getViewModel first reads it.
     */
    public final Lazy viewModel$delegate;

    @Override
    public final Function0<Unit> getBackPressHandler() {
        // A new PopBackStackAction is made per call, so back returns to the previous back-stack
        // entry instead of leaving the task.
        return new PopBackStackAction(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Set on the root before the lookups, so it is attached even when a later lookup throws.
        view.setOnClickListener(new TargetClickListener(1));
        // Every view of the layout must be present; otherwise the missing id is reported.
        int id = R.id.backImage;
        // id tracks the view being looked up, so after a failed lookup it names the first missing
        // view. For example, if termsText is absent, the exception message carries the resource
        // name of R.id.termsText.
        ImageView backImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.backImage);
        if (backImage != null) {
            id = R.id.checkAgree;
            // checkAgree, fragmentContainer, statusBarView, tip1, tipDescText, tipTitleText,
            // titleText and warnImage are only checked for presence; their references are not
            // kept.
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkAgree) != null) {
                id = R.id.checkBox;
                MaterialCheckBox checkBox = (MaterialCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkBox);
                if (checkBox != null) {
                    id = R.id.fragmentContainer;
                    if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fragmentContainer) != null) {
                        id = R.id.removeAccountText;
                        TextView removeAccountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.removeAccountText);
                        if (removeAccountText != null) {
                            id = R.id.statusBarView;
                            if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.statusBarView) != null) {
                                id = R.id.termsText;
                                TextView termsText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.termsText);
                                if (termsText != null) {
                                    id = R.id.tip1;
                                    if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tip1) != null) {
                                        id = R.id.tipDescText;
                                        if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tipDescText) != null) {
                                            id = R.id.tipTitleText;
                                            if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tipTitleText) != null) {
                                                id = R.id.titleText;
                                                if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleText) != null) {
                                                    id = R.id.warnImage;
                                                    if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.warnImage) != null) {
                                                        // The root must be a ConstraintLayout or this cast
                                                        // throws ClassCastException.
                                                        RemoveAccountBinding removeAccountBinding = new RemoveAccountBinding((ConstraintLayout) view, backImage, checkBox, removeAccountText, termsText);
                                                        // Stored first because every later step reads views
                                                        // back through getBinding.
                                                        this.binding.setValue(this, propertyReferences[0], removeAccountBinding);
                                                        getBinding().backImage.setOnClickListener(new ViewClickListener(16, this));
                                                        SpannableString string = new SpannableString("\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f\u300a\u793a\u4f8b\u5e94\u7528\u8d26\u53f7\u6ce8\u9500\u987b\u77e5\u300b");
                                                        StringBuilder builder = new StringBuilder();
                                                        // The link target is what l_2.g returns for a fresh
                                                        // StringBuilder, the current environment's webUrl
                                                        // and the policy path.
                                                        String url = androidx.activity.l_2.g(builder, EnvManager.Companion.getInstance().env.webUrl, "/common/policy?type=logout");
                                                        // The link covers the agreement title after the 7-character prefix.
                                                        string.setSpan(new AgreementSpan(this, url), 7, string.length(), 0);
                                                        getBinding().termsText.setText(string);
                                                        // LinkMovementMethod dispatches taps on the text to
                                                        // any ClickableSpan it holds; without it, spans in
                                                        // this text receive no clicks.
                                                        getBinding().termsText.setMovementMethod(LinkMovementMethod.getInstance());
                                                        // termsText also gets its own click listener, in
                                                        // addition to any span in its text.
                                                        getBinding().termsText.setOnClickListener(new DialogClickListener(22, this));
                                                        getBinding().checkBox.setOnCheckedChangeListener(new RemoveAccountSwitchListener(this));
                                                        getBinding().removeAccountText.setOnClickListener(new ButtonClickListener(18, this));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        // The reference gives the property name and getter signature; here it is only an argument
        // to AutoClearedValue.
        KProperty[] properties = new KProperty[1];
        kotlin.jvm.internal.PropertyReference1Impl propertyReference = new PropertyReference1Impl(RemoveAccountFragment.class, "binding", "getBinding()Lcom/melvatra/ireading/databinding/FragmentRemoveAccountBinding;", 0);
        properties[0] = propertyReference;
        propertyReferences = properties;
    }

    public RemoveAccountFragment() {
        super(R.layout.fragment_remove_account);
        // Store, extras and factory all come from the hosting activity through the producers, and
        // none of them is called until the lazy value is first read.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingViewModel.class), new ViewModelStoreProducer(this), new CreationExtrasProducer(this), new ViewModelFactoryProducer(this));
        this.binding = new AutoClearedValue(this);
    }

    /**
     * The first call builds the view model, so it must come after the fragment is attached,
     * because each producer calls requireActivity.
     */
    public final SettingViewModel getViewModel() {
        return (SettingViewModel) this.viewModel$delegate.getValue();
    }

    public final RemoveAccountBinding getBinding() {
        // Holds this view's binding only after onViewCreated has stored it under the same property
        // reference.
        return (RemoveAccountBinding) this.binding.getValue(this, propertyReferences[0]);
    }
}
