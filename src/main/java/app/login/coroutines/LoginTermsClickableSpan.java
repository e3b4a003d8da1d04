/*
 * Clickable span for a terms link inside LoginTermsDialog. A click opens the held url in
 * BridgeWebActivity with an empty third argument. When drawn, the link uses the blue_text color
 * resolved from the dialog's context and has no underline.
 */
package app.login.coroutines;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.ireading.feature.login.LoginTermsDialog;
import com.melvatra.ireading.feature.web.BridgeWebActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import app.ui.UiUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LoginTermsClickableSpan extends ClickableSpan {

    public final LoginTermsDialog dialog;
    public final String url;

    public LoginTermsClickableSpan(LoginTermsDialog loginTermsDialog, String str) {
        this.dialog = loginTermsDialog;
        this.url = str;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // The click goes to VdsAgent before the null check on the view.
        VdsAgent.onClick(this, view);
        Intrinsics.checkNotNullParameter(view, "widget");
        BridgeWebActivity.Companion companion = BridgeWebActivity.Companion;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "widget.context");
        String str = this.url;
        companion.getClass();
        BridgeWebActivity.Companion.start(context, str, "");
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The base call applies the default link style first, and the two lines below then
        // override its color and underline.
        super.updateDrawState(textPaint);
        textPaint.setColor(UiUtils.getColorCompat(R.color.blue_text, this.dialog.getContext()));
        textPaint.setUnderlineText(false);
    }
}
