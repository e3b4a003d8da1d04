/*
 * Click handler for a video card. It records an analytics event marked type "2", then passes the
 * Course captured at bind time to the video adapter's item callback.
 */
package courseplan;

import android.view.View;

import com.melvatra.common.bean.course.Course;

import common.ViewUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoClickListener extends Lambda implements Function1 {
    public final CoursePlanVideoAdapter adapter;
    public final Course course;

    public VideoClickListener(CoursePlanVideoAdapter adapter, Course course) {
        super(1);
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ViewUtils.trackEvent("plan_list_course_click", kotlin.collections.MapsKt.mapOf(new Pair<>("type", "2")));
        // Passing the object rather than an index means reordering the list later does not change
        // which course is reported.
        this.adapter.onItemClick.invoke(this.course);
        return Unit.INSTANCE;
    }
}
