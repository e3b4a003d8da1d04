/*
 * A dialog fragment prompting the user to open a membership; it cannot be dismissed by cancelling.
 * onViewCreated looks up the close button, the confirm button and the content layout by id, throws
 * if any is absent, and stores a binding of the first two in an auto-cleared holder. The close
 * button's listener receives this dialog, and the confirm button routes to the "/app/pay" page.
 * The static property reference is the key through which the binding is stored and read.
 */
package com.melvatra.feature.video.question;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import callbacks.ConfirmAction;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseDialogFragment;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.common.widget.MediumTextView;

import kotlin.Unit;

import com.melvatra.feature.video.question.databinding.DialogOpenVipTipBinding;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.callbacks.DialogClickListener;

import kotlin.reflect.KProperty;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import views.ViewUtils;

public final class OpenVipTipDialog extends BaseDialogFragment {
    /**
     * Filled once in the static initializer before any instance exists; element 0 names the
     * binding property.
     */
    public static final KProperty<Object>[] bindingProperties;
    public final Function0<Unit> callback;
    /**
     * Holds the view binding for this dialog, set in onViewCreated and read back through
     * bindingProperties[0].
     */
    public final AutoClearedValue binding;

    public OpenVipTipDialog(ConfirmAction callback) {
        super(R.layout.dialog_open_vip_tip, 0, 0, true, 14);
        this.callback = callback;
        binding = new AutoClearedValue(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // id is reassigned before each lookup, so after a failed lookup it names the view that was
        // missing.
        int id = R.id.closeBtn;
        ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(view, id);
        if (closeBtn != null) {
            id = R.id.confirmBtn;
            MediumTextView confirmBtn = (MediumTextView) ViewBindings.findChildViewById(view, id);
            if (confirmBtn != null) {
                id = R.id.contentLayout;
                // The content layout must exist but is not kept in the binding.
                if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                    DialogOpenVipTipBinding bindView = new DialogOpenVipTipBinding((ConstraintLayout) view, closeBtn, confirmBtn);
                    // The binding must be stored here before the reads below, which fetch it back
                    // from the holder.
                    this.binding.setValue(this, bindingProperties[0], bindView);
                    // With cancelling off, back presses and outside touches do not dismiss the
                    // dialog.
                    setCancelable(false);
                    ((DialogOpenVipTipBinding) this.binding.getValue(this, bindingProperties[0])).closeBtn.setOnClickListener(new DialogClickListener(9, this));
                    MediumTextView boundConfirmBtn = ((DialogOpenVipTipBinding) this.binding.getValue(this, bindingProperties[0])).confirmBtn;
                    Intrinsics.checkNotNullExpressionValue(boundConfirmBtn, "binding.confirmBtn");
                    // Clicking confirm runs PayNavigation.INSTANCE.
                    ViewUtils.setOnClick(boundConfirmBtn, PayNavigation.INSTANCE, 3);
                    return;
                }
            }
        }
        // For example, if confirmBtn is missing, id is still R.id.confirmBtn and its resource name
        // ends the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Opens the payment page when the confirm button is clicked
    public static final class PayNavigation extends Lambda implements Function1 {
        /**
         * Holds no state, so one shared instance serves every dialog.
         */
        public static final PayNavigation INSTANCE = new PayNavigation();

        public PayNavigation() {
            super(1);
        }

        @Override
        public final Object invoke(Object view) {
            Intrinsics.checkNotNullParameter((View) view, "it");
            ARouter.getInstance().getClass();
            // The route is asked to act on a successful payment via the extra_pay_when_success
            // flag set to true.
            ARouter.getInstance().build("/app/pay").withBoolean("extra_pay_when_success", true).navigation();
            return Unit.INSTANCE;
        }
    }

    static {
        // Builds the mutable property reference for "binding" with its getter signature; it is the
        // only entry, matching the index 0 used everywhere.
        KProperty[] properties = new KProperty[1];
        kotlin.jvm.internal.MutablePropertyReference1Impl property = new kotlin.jvm.internal.MutablePropertyReference1Impl(OpenVipTipDialog.class, "binding", "getBinding()Lcom/melvatra/feature/video/question/databinding/DialogOpenVipTipBinding;", 0);
        Reflection.mutableProperty1(property);
        properties[0] = property;
        bindingProperties = properties;
    }
}
