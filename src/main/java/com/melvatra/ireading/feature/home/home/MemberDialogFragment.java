/*
 * Shows a dialog that cannot be closed by back press or by tapping outside it. It loads a cover
 * image from the given address with Coil and fills an info text with the current user's nickname
 * followed by a fixed message, part of which is styled. The confirm button is wired to a
 * ButtonClickListener bound to this fragment, and confirmCallback holds the ReloadHome passed in.
 */
package com.melvatra.ireading.feature.home.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseDialogFragment;
import com.melvatra.common.bean.User;
import com.melvatra.common.widget.MediumTextView;

import app.ui.callbacks.ButtonClickListener;
import app.home.ReloadHome;
import app.user.UserManager2;
import app.util.ContentUtils;

import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MemberDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_CODE = 0;
    /**
     * Holds the ReloadHome given to the constructor; no method in this class invokes it.
     */
    public final Function0<Unit> confirmCallback;
    /**
     * Address of the image to load; the constructor rejects null.
     */
    public final String coverImage;

    public MemberDialogFragment(String coverImage, ReloadHome reloadHome) {
        super(R.layout.fragment_member_dialog, 0, 0, false, 30);
        Intrinsics.checkNotNullParameter(coverImage, "coverImage");
        this.coverImage = coverImage;
        this.confirmCallback = reloadHome;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        // setCancelable(false) blocks dismissal by back press and setCanceledOnTouchOutside(false)
        // blocks outside taps; both are applied only when a dialog exists.
        if (dialog != null) {
            setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        ((TextView) view.findViewById(R.id.confirmBtn)).setOnClickListener(new ButtonClickListener(14, this));
        View coverView = view.findViewById(R.id.coverImage);
        Intrinsics.checkNotNullExpressionValue(coverView, "view.findViewById<ImageView>(R.id.coverImage)");
        ImageView imageView = (ImageView) coverView;
        String coverImage = this.coverImage;
        // Load the cover image with Coil.
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
        // The loader comes from ContentUtils. The request targets the image view, and enqueue
        // loads asynchronously, so the image may appear after onViewCreated returns.
        ImageLoader imageLoader = ContentUtils.getImageLoader(context);
        Context requestContext = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(requestContext, "context");
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(requestContext);
        requestBuilder.data(coverImage);
        requestBuilder.target(imageView);
        imageLoader.enqueue(requestBuilder.build());
        MediumTextView mediumTextView = (MediumTextView) view.findViewById(R.id.infoText);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        User user = UserManager2.Companion.getInstance().getUser();
        // When there is no user or no nickname, the first span is empty and the text starts with
        // the message.
        SpannableString spannableString = new SpannableString(user != null && user.nickname != null ? user.nickname : "");
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not
        // take the color.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFDB35")), 0, spannableString.length(), 33);
        spannableStringBuilder.append((CharSequence) spannableString);
        SpannableString spannableString2 = new SpannableString("\u5c0f\u670b\u53cb\uff0c\n\u6b22\u8fce\u6765\u5230\u661f\u6cb3\u5199\u4f5c~\n\u6211\u662f\u5c0f\u55b5\uff0c\u9001\u4f60\u4e00\u5f207\u5929\u4f1a\u5458\u5361\u3002\n\u5feb\u8ddf\u6211\u4e00\u8d77\u8f7b\u677e\u5199\u51fa\u597d\u4e60\u4f5c\u5427\uff01");
        // Offsets 24 to 29 count within the message string itself (end exclusive, five
        // characters). Spans set before the append move with the string, so the nickname's length
        // does not shift them.
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#FFDB35")), 24, 29, 33);
        // The same five characters are sized to 18; the true flag makes the unit
        // density-independent pixels rather than raw pixels.
        spannableString2.setSpan(new AbsoluteSizeSpan(18, true), 24, 29, 33);
        spannableStringBuilder.append((CharSequence) spannableString2);
        mediumTextView.setText(spannableStringBuilder);
    }
}
