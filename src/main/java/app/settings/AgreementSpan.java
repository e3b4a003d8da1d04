/*
 * A clickable text span that opens its URL through BridgeWebActivity when tapped and draws itself
 * in the fragment's blue text color without an underline. The fragment is kept only to resolve
 * that color from its context, and the URL is passed on unchanged with an empty second argument.
 */
package app.settings;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.ui.UiUtils;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.ireading.feature.settings.RemoveAccountFragment;
import com.melvatra.ireading.feature.web.BridgeWebActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class AgreementSpan extends ClickableSpan {
   public final RemoveAccountFragment fragment;
   public final String url;

   public AgreementSpan(RemoveAccountFragment fragment, String url) {
      this.fragment = fragment;
      this.url = url;
   }

   @Override
   @Instrumented
   public final void onClick(View view) {
      // The click is reported to VdsAgent before the page is opened.
      VdsAgent.onClick(this, view);
      Context context = view.getContext();
      BridgeWebActivity.Companion.start(context, this.url, "");
   }

   @Override
   public final void updateDrawState(TextPaint ds) {
      super.updateDrawState(ds);
      // super runs first so that these two settings replace the link color and underline
      // ClickableSpan applies by default.
      ds.setColor(UiUtils.getColorCompat(R.color.blue_text, this.fragment.getContext()));
      ds.setUnderlineText(false);
   }
}
