/*
 * Callback run with a loaded list. It hides the detail activity's loading indicator and opens the
 * "/course/video_course" route through ARouter, passing the course, whether the plan is free and a
 * copy of the list as extras.
 */
package courseplan;

import com.alibaba.android.arouter.facade.Postcard;
import com.melvatra.common.bean.course.Course;
import com.melvatra.common.bean.study.CoursePlan;
import com.melvatra.feature.course.detail.CoursePlanDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class VideoCourseNavigator extends Lambda implements Function1 {
    public final CoursePlanDetailActivity activity;
    public final Course course;

    public VideoCourseNavigator(CoursePlanDetailActivity activity, Course course) {
        super(1);
        this.activity = activity;
        this.course = course;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        this.activity.hideLoading();
        com.alibaba.android.arouter.launcher.ARouter.getInstance();
        Postcard build = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/course/video_course");

        Course course = this.course;
        build.withParcelable("video_course", course);

        CoursePlan coursePlan = this.activity.coursePlan;
        // coursePlan must be set before this runs. Otherwise Kotlin's uninitialized-property
        // exception is thrown, and the following throw is never reached.
        if (coursePlan == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coursePlan");
            throw null;
        }
        // The plan counts as free only when planType is 1, so any other value, such as 2, sends
        // false. The list is copied into a new ArrayList because that extra takes an ArrayList.
        Postcard withParcelableArrayList = build.withBoolean("video_course_is_free", coursePlan.planType == 1)
                .withParcelableArrayList("video_course_question_list", new ArrayList(list));
        withParcelableArrayList.navigation();
        return Unit.INSTANCE;
    }
}
