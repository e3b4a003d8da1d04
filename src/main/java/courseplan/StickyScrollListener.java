/*
 * Shows or hides a sticky header on the course plan detail screen as the page scrolls. It caches
 * the sticky layout's top once, in an IntRef that the two-argument constructor starts at -1. On
 * every scroll it compares that cached top with where the info layout now sits. The sticky layout
 * and the title bar's parts are then set fully visible or fully transparent, with no fade in
 * between. The Rect serves only as scratch space for the measurement.
 */
package courseplan;

import android.graphics.Rect;
import android.view.View;

import com.melvatra.feature.course.detail.CoursePlanDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class StickyScrollListener implements View.OnScrollChangeListener {
    /**
     * A shared mutable box. When it is passed to the three-argument constructor, the caller's
     * reference sees the measured value too.
     */
    public final Ref.IntRef stickyInfoLayoutTop;
    public final CoursePlanDetailActivity activity;
    public final Rect rect;

    public StickyScrollListener(Ref.IntRef stickyInfoLayoutTop, CoursePlanDetailActivity activity, Rect rect) {
        this.stickyInfoLayoutTop = stickyInfoLayoutTop;
        this.activity = activity;
        this.rect = rect;
    }

    /** Starts with the sticky top unmeasured; lastScrollY is that cached top (-1 = not measured). */
    public StickyScrollListener(CoursePlanDetailActivity activity, Rect rect) {
        this(new Ref.IntRef(), activity, rect);
        this.stickyInfoLayoutTop.element = -1;
    }

    public int getLastScrollY() {
        return this.stickyInfoLayoutTop.element;
    }

    /**
     * Setting -1 makes the next scroll measure the sticky top again.
     */
    public void setLastScrollY(int value) {
        this.stickyInfoLayoutTop.element = value;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Ref.IntRef intRef = this.stickyInfoLayoutTop;
        CoursePlanDetailActivity coursePlanDetailActivity = this.activity;
        Rect rect = this.rect;
        CoursePlanDetailActivity.Companion coursePlanLauncher = CoursePlanDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(intRef, "$stickyInfoLayoutTop");
        Intrinsics.checkNotNullParameter(coursePlanDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(rect, "$rect");
        // The sticky layout's top is measured once, on the first scroll
        if (intRef.element == -1) {
            // getHitRect fills rect with the view's bounds in its parent's coordinates, so
            // rect.top is its offset within the parent.
            coursePlanDetailActivity.getBinding().stickyInfoLayout.getHitRect(rect);
            intRef.element = rect.top;
        }
        // The info layout's current offset is its top minus scrollY, and the header appears once
        // the cached sticky top reaches it. With sticky top 100 and info top 600, scrollY 400
        // gives 200 and alpha 0, while scrollY 500 gives 100 and alpha 1.
        float f = intRef.element >= (coursePlanDetailActivity.getBinding().infoLayout.getTop() - scrollY) ? 1.0f : 0.0f;
        coursePlanDetailActivity.getBinding().stickyInfoLayout.setAlpha(f);
        // The title bar's back button, title and background take the same alpha, so they appear
        // and vanish together with the sticky layout.
        coursePlanDetailActivity.getBinding().titleBarBackBtn.setAlpha(f);
        coursePlanDetailActivity.getBinding().titleBarTitleText.setAlpha(f);
        coursePlanDetailActivity.getBinding().titleBar.setAlpha(f);
    }
}
