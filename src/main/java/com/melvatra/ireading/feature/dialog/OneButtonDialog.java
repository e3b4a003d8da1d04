/*
 * Shows a dialog that the user cannot dismiss by pressing back or tapping outside. Coil loads a
 * cover image from a URL, and the cover and a close icon each get a click listener built with this
 * dialog. In onStart, the window is made transparent, centred, full width and as tall as its
 * content.
 */
package com.melvatra.ireading.feature.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.gaotu.feihua.xiyue.R;

import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.DialogClickListener;

import coil.ImageLoader;
import coil.request.ImageRequest;

import coil.Coil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OneButtonDialog extends DialogFragment {
    public static final int DEFAULT_ID;
    /**
     * Stays null until onViewCreated looks up coverImageView.
     */
    public ImageView coverView;
    public final String coverImage;
    public final Function0<Unit> onConfirmClick;
    public final Function0<Unit> onCancelClick;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * The layout id goes to DialogFragment, which inflates it as the dialog's content view.
     */
    public OneButtonDialog(String coverImage, Function0<Unit> onConfirmClick, Function0<Unit> onCancelClick) {
        super(R.layout.dialog_guide_one_button);
        this.coverImage = coverImage;
        this.onConfirmClick = onConfirmClick;
        this.onCancelClick = onCancelClick;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        View findViewById = view.findViewById(R.id.coverImageView);
        this.coverView = (ImageView) findViewById;
        Dialog dialog = getDialog();
        // setCancelable(false) blocks the back key, and the second call also ignores touches
        // outside the window; both are skipped when the fragment has no dialog.
        if (dialog != null) {
            setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        ImageView imageView = this.coverView;
        String coverImageUrl = this.coverImage;
        Context context = imageView.getContext();
        // Coil's shared loader runs the request asynchronously, so the image appears only after
        // loading finishes, and the ImageView is the target that receives it.
        ImageLoader imageLoader = Coil.imageLoader(context);
        Context builderContext = imageView.getContext();
        ImageRequest.Builder builder = new ImageRequest.Builder(builderContext);
        builder.data(coverImageUrl);
        builder.target(imageView);
        imageLoader.enqueue(builder.build());
        View imageView2 = this.coverView;
        imageView2.setOnClickListener(new DialogClickListener(14, this));
        ((ImageView) view.findViewById(R.id.closeDialogImage)).setOnClickListener(new ActionClickListener(15, this));
    }

    /**
     * The dialog window exists only once the dialog is shown, which is why the window layout is
     * set here and not in onViewCreated.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A fully transparent background replaces the default window frame, so only the
                // layout's own content is drawn.
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams attributes = window.getAttributes();
                // 17 is Gravity.CENTER, -1 is MATCH_PARENT for the width, and -2 is WRAP_CONTENT
                // for the height.
                attributes.gravity = 17;
                attributes.width = -1;
                attributes.height = -2;
                window.setAttributes(attributes);
            }
        }
    }
}
