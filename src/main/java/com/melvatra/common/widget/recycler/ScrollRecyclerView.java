/*
 * Lets a list take over sideways or shallow drags from its children. The press position is stored
 * on each down event, each move is measured from it, and a lift is never intercepted.
 */
package com.melvatra.common.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollRecyclerView extends RecyclerView {
   public ScrollRecyclerView(Context mContext, AttributeSet attrs) {
      super(mContext, attrs);
      Intrinsics.checkNotNullParameter(mContext, "mContext");
   }

   /**
    * Position of the last ACTION_DOWN (action 0), read by the ACTION_MOVE events (action 2) of the
    * same gesture.
    */
   public float startX;
   public float startY;

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent ev) {
      boolean result = super.onInterceptTouchEvent(ev);
      // A null event yields a null action, which skips every branch and returns the superclass
      // result unchanged.
      Integer action = ev != null ? ev.getAction() : null;
      if (action == null || action != 0) {
         if (action != null && action == 2) {
            float xMove = Math.abs(ev.getX() - startX);
            float yMove = Math.abs(ev.getY() - startY);
            // Take the move over unless it is more than five times as vertical as horizontal
            if ((xMove > 0 || yMove > 0) && 5 * xMove >= yMove) {
               requestDisallowInterceptTouchEvent(true);
               return true;
            }
         } else if (action != null && action == 1) {
            return false;
         }

         return result;
      } else {
         startX = ev.getX();
         startY = ev.getY();
         return result;
      }
   }
}
