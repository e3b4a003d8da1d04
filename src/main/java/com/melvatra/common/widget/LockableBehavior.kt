// AppBarLayout behavior whose scrolling and dragging can be switched off (the question boards lock their app bar).
package com.melvatra.common.widget

import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class LockableBehavior : AppBarLayout.Behavior() {

    /** While false the app bar neither follows nested scrolls nor takes drags. */
    var scrollEnabled = true

    /** The same switch seen from the other side: locked means scrolling is off. */
    var locked: Boolean
        get() = !scrollEnabled
        set(value) {
            scrollEnabled = !value
        }

    init {
        setDragCallback(object : DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = scrollEnabled
        })
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean = scrollEnabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean =
        scrollEnabled && super.onInterceptTouchEvent(parent, child, ev)

    override fun onTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean =
        scrollEnabled && super.onTouchEvent(parent, child, ev)
}
