package com.melvatra.common.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewPager whose swiping can be switched off.
 */
public final class LockableViewPager extends ViewPager {
   public LockableViewPager(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public boolean swipeEnabled = true;

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent ev) {
      // While disabled, neither interception nor touch handling runs, so swipes go to the children
      // and pages change only from code.
      return this.swipeEnabled && super.onInterceptTouchEvent(ev);
   }

   @Override
   public final boolean onTouchEvent(MotionEvent ev) {
      return this.swipeEnabled && super.onTouchEvent(ev);
   }

   public final void setSwipEnabled(boolean enabled) {
      this.swipeEnabled = enabled;
   }

   /** Same switch under the name the finished-composition page uses while a drag is in progress. */
   public final void setPagingEnabled(boolean enabled) {
      setSwipEnabled(enabled);
   }
}
