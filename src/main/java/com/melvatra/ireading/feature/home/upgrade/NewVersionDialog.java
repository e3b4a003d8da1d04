/*
 * Shows an upgrade prompt as a centered dialog with a title, a description and confirm and cancel
 * actions, and swaps the confirm button for a download progress bar while a download runs. The
 * constructor stores the texts, the callbacks and the forced flag. onViewCreated fills the layout
 * and caches the confirm text and the progress views in fields, and onStart styles the window.
 * resetProgress and updateProgress read those cached fields, so they may only be called after
 * onViewCreated has run for the current view.
 */
package com.melvatra.ireading.feature.home.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.ui.UiUtils;

import com.gaotu.feihua.xiyue.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.DialogClickListener;
import listeners.ConfirmClickListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NewVersionDialog extends DialogFragment {
    public final String title;
    public final String description;
    /**
     * When true, the close icon is hidden and the cancel action gets the longer label.
     */
    public final boolean isForced;
    public final Function0<Unit> onConfirm;
    public final Function1<DialogFragment, Unit> onCancel;

    /**
     * Cached in onViewCreated so the progress methods can hide it and restore it.
     */
    public TextView confirmText;

    public View progressLayout;
    public ProgressBar progressBar;
    public TextView progressText;

    public NewVersionDialog(String title, String description, Function0<Unit> onConfirm, Function1<DialogFragment, Unit> onCancel, boolean isForced) {
        // The layout id passed to the superclass is inflated as the dialog content.
        super(R.layout.dialog_new_version);
        this.title = title;
        this.description = description;
        this.isForced = isForced;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Taps outside the dialog do not dismiss it; the null check covers a fragment that is
            // not currently shown as a dialog.
            dialog.setCanceledOnTouchOutside(false);
        }
        ((TextView) view.findViewById(R.id.titleText)).setText(this.title);
        ((TextView) view.findViewById(R.id.descriptionText)).setText(this.description);
        TextView textView = (TextView) view.findViewById(R.id.confirmText);
        textView.setOnClickListener(new ConfirmClickListener(12, this));
        this.confirmText = textView;

        TextView textView2 = (TextView) view.findViewById(R.id.cancelText);
        // A forced upgrade gets the longer cancel label, which also mentions exiting; otherwise
        // the short label is used.
        textView2.setText(this.isForced ? "暂不升级并退出" : "暂不升级");
        textView2.setOnClickListener(new DialogClickListener(18, this));

        View closeImage = view.findViewById(R.id.closeImage);
        // A forced upgrade cannot be dismissed with the close button
        int closeVisibility = this.isForced ? 8 : 0;
        // 8 is View.GONE and 0 is View.VISIBLE; VdsAgent is told of each visibility change made
        // here and in the progress methods.
        closeImage.setVisibility(closeVisibility);
        VdsAgent.onSetViewVisibility(closeImage, closeVisibility);
        closeImage.setOnClickListener(new ActionClickListener(17, this));

        View progressLayoutView = view.findViewById(R.id.progressLayout);
        this.progressLayout = progressLayoutView;

        View progressBarView = view.findViewById(R.id.progressBar);
        this.progressBar = (ProgressBar) progressBarView;

        View progressTextView = view.findViewById(R.id.progressText);
        this.progressText = (TextView) progressTextView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent background lets the layout's own shape show and a dim amount of
                // 0.7 darkens what is behind. Gravity 17 is Gravity.CENTER, and width -1 with
                // height -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the screen
                // width.
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.dimAmount = 0.7f;
                attributes.gravity = 17;
                attributes.width = -1;
                attributes.height = -2;
                // The changed params only take effect once they are set back on the window.
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * Returns the dialog to its idle state: confirm text visible, progress area gone, bar at 0. It
     * also restores the normal progress drawable in case updateProgress switched to the
     * full-radius one. With no context attached, the drawable is set to null.
     */
    public final void resetProgress() {
        TextView textView = this.confirmText;
        textView.setVisibility(0);
        VdsAgent.onSetViewVisibility(textView, 0);
        View view = this.progressLayout;
        view.setVisibility(8);
        VdsAgent.onSetViewVisibility(view, 8);
        ProgressBar progressBar = this.progressBar;
        progressBar.setProgress(0);
        ProgressBar progressBar2 = this.progressBar;
        Context context = getContext();
        progressBar2.setProgressDrawable(context != null ? UiUtils.getDrawable(R.drawable.new_version_download_progress, context) : null);
    }

    /**
     * Hides the confirm text with INVISIBLE (4) rather than GONE, so it keeps its space, and shows
     * the progress area. For example, 45 sets the bar to 45 and the label to "45%". Any value
     * above 90, such as 91, also switches to the full-radius drawable, while 90 keeps the current
     * one.
     */
    public final void updateProgress(int progress) {
        TextView textView = this.confirmText;
        textView.setVisibility(4);
        VdsAgent.onSetViewVisibility(textView, 4);
        View view = this.progressLayout;
        Drawable drawable = null;
        view.setVisibility(0);
        VdsAgent.onSetViewVisibility(view, 0);
        ProgressBar progressBar = this.progressBar;
        progressBar.setProgress(progress);
        TextView textView2 = this.progressText;
        textView2.setText(progress + "%");
        if (progress > 90) {
            ProgressBar progressBar2 = this.progressBar;
            Context context = getContext();
            if (context != null) {
                drawable = UiUtils.getDrawable(R.drawable.new_version_download_progress_full_radius, context);
            }
            progressBar2.setProgressDrawable(drawable);
        }
    }
}
