/*
 * Shows a dialog that cannot be cancelled, with a Coil-loaded cover image and left and right
 * buttons. The cover and window setup follow the one-button dialog, but construction goes through
 * BaseDialogFragment and this class does no window styling of its own. Each button's listener is
 * built with this dialog.
 */
package com.melvatra.ireading.feature.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseDialogFragment;

import app.ui.callbacks.ButtonClickListener;
import app.ui.callbacks.ClickListener;

import coil.ImageLoader;
import coil.request.ImageRequest;

import coil.Coil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TwoButtonDialog extends BaseDialogFragment {
    public static final int DEFAULT_ID;
    public final String coverImage;
    public final Function0<Unit> onConfirmClick;
    public final Function0<Unit> onCancelClick;

    static {
        DEFAULT_ID = 0;
    }

    public TwoButtonDialog(String coverImage, Function0<Unit> onConfirmClick, Function0<Unit> onCancelClick) {
        // The layout id and the remaining constructor arguments are passed unchanged to
        // BaseDialogFragment.
        super(R.layout.dialog_guide_two_button, 0, 0, false, 30);
        this.coverImage = coverImage;
        this.onConfirmClick = onConfirmClick;
        this.onCancelClick = onCancelClick;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        // When a dialog exists, back presses and outside touches are both ignored, so only the
        // buttons can dismiss it.
        if (dialog != null) {
            setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        // The ImageView is only a local here, because nothing else in this class refers to it.
        ImageView imageView = (ImageView) view.findViewById(R.id.coverImageView);
        String coverImageUrl = this.coverImage;
        Context context = imageView.getContext();
        ImageLoader imageLoader = Coil.imageLoader(context);
        Context builderContext = imageView.getContext();
        ImageRequest.Builder builder = new ImageRequest.Builder(builderContext);
        builder.data(coverImageUrl);
        builder.target(imageView);
        // The load runs asynchronously, and the image appears in the view whenever it finishes.
        imageLoader.enqueue(builder.build());
        // Both listeners receive the same code and this dialog, but they are of different listener
        // classes, ButtonClickListener and ClickListener.
        view.findViewById(R.id.btnLeft).setOnClickListener(new ButtonClickListener(13, this));
        view.findViewById(R.id.btnRight).setOnClickListener(new ClickListener(13, this));
    }
}
