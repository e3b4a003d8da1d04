/*
 * Text span for clickable links: a tap routes to the /app/web page through ARouter with the span's
 * URL as the url extra. Drawing uses the blue text color without an underline, and the context is
 * used only to resolve that color.
 */
package app.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.gaotu.feihua.xiyue.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import app.ui.UiUtils;

/** Clickable text span that opens its URL in the in-app web page. */
public final class LinkSpan extends ClickableSpan {
    public final Context context;
    public final String url;

    public LinkSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    @Instrumented
    public void onClick(View widget) {
        VdsAgent.onClick(this, widget);
        com.alibaba.android.arouter.launcher.ARouter.getInstance();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/web").withString("url", this.url).navigation();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The super call applies the default link styling first, which the next two lines then
        // override.
        super.updateDrawState(ds);
        ds.setColor(UiUtils.getColorCompat(R.color.blue_text, this.context));
        ds.setUnderlineText(false);
    }
}
