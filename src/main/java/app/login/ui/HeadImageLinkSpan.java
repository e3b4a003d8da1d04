/*
 * Clickable text span for the head-image screen: a tap is reported to VdsAgent and then runs the
 * fragment's callback, and the text is drawn in a fixed color, underlined.
 */
package app.login.ui;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melvatra.ireading.feature.login.info.HeadImageFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final public class HeadImageLinkSpan extends ClickableSpan {
  final public HeadImageFragment fragment;

  @Override
  @Instrumented
  final public void onClick(final View widget) {
    VdsAgent.onClick(this, widget);
    this.fragment.callback.invoke();
  }

  @Override
  final public void updateDrawState(final TextPaint ds) {
    // The parent sets the default link look first, so the color and underline set next take its
    // place.
    super.updateDrawState(ds);
    ds.setColor(Color.parseColor("#1979FF"));
    ds.setUnderlineText(true);
  }

  public HeadImageLinkSpan(final HeadImageFragment fragment) {
    this.fragment = fragment;
  }
}
