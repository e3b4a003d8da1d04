/*
 * Clickable span for a terms link on the phone-login page. A click opens the held url in
 * BridgeWebActivity with an empty third argument. When drawn, the link uses the blue_text color
 * resolved from the fragment's context and has no underline.
 */
package app.login.coroutines;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.ireading.feature.login.PhoneLoginFragment;
import com.melvatra.ireading.feature.web.BridgeWebActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import app.ui.UiUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneTermsClickableSpan extends ClickableSpan {

    public final PhoneLoginFragment fragment;
    public final String url;

    public PhoneTermsClickableSpan(PhoneLoginFragment loginFragment, String str) {
        this.fragment = loginFragment;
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
        textPaint.setColor(UiUtils.getColorCompat(R.color.blue_text, this.fragment.getContext()));
        textPaint.setUnderlineText(false);
    }
}
