/*
 * Click handler bound to one audio row. When the row view is clicked, it records an analytics
 * event and then passes the row's position and the adapter's whole course list to the adapter's
 * item callback.
 */
package courseplan;

import android.view.View;

import common.ViewUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CourseItemClickListener extends Lambda implements Function1 {
    public final CoursePlanAudioAdapter adapter;
    public final int position;

    public CourseItemClickListener(CoursePlanAudioAdapter adapter, int position) {
        super(1);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Type "1" marks the audio list. The video card handler sends the same event name with
        // type "2".
        ViewUtils.trackEvent("plan_list_course_click", kotlin.collections.MapsKt.mapOf(new Pair<>("type", "1")));
        this.adapter.onItemClick.invoke(Integer.valueOf(this.position), this.adapter.courseList);
        return Unit.INSTANCE;
    }
}
