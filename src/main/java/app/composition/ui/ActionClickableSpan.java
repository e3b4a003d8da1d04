/*
 * Draws a span of text as an underlined link in the blue_text colour and runs a supplied Kotlin
 * action when the span is tapped; the colour is read through the application-wide context holder,
 * not the widget's context.
 */
package app.composition.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.gaotu.feihua.xiyue.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickableSpan extends ClickableSpan {
   public final Function0<Unit> action;

   public ActionClickableSpan(Function0<Unit> action) {
      super();
      this.action = action;
   }

   @Override
   @Instrumented
   public final void onClick(View widget) {
      VdsAgent.onClick(this, widget);
      Intrinsics.checkNotNullParameter(widget, "widget");
      // The action is invoked with no arguments and its result is discarded.
      this.action.invoke();
   }

   @Override
   public final void updateDrawState(TextPaint ds) {
      Intrinsics.checkNotNullParameter(ds, "ds");
      // The superclass call comes first, so the colour and underline set next replace its
      // defaults.
      super.updateDrawState(ds);
      android.content.Context context = application.AppContextHolder.Instances.getInstance().getContext();
      ds.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.blue_text));
      ds.setUnderlineText(true);
   }
}
