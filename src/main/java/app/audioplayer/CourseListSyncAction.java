/*
 * Copies each course's study status from a freshly loaded course list onto the fragment's own
 * course objects, matching courses by id. It receives the updated list as its only argument. It
 * walks the fragment's courses in order, and for each one scans the updated list from the start
 * for the first course with an equal id.
 */
package app.audioplayer;

import com.melvatra.common.bean.course.Course;
import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;

import java.util.Iterator;
import java.util.List;

public final class CourseListSyncAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AudioCoursePlayerFragment fragment;

    public CourseListSyncAction(AudioCoursePlayerFragment audioCoursePlayerFragment) {
        super(1);
        this.fragment = audioCoursePlayerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Iterator<Course> it = this.fragment.courses.iterator();
        while (it.hasNext()) {
            Course course = (Course) it.next();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "updatedCourses");
            Iterator it2 = list.iterator();
            Object next;
            while (true) {
                if (it2.hasNext()) {
                    next = it2.next();
                    // The ids are compared with null-safe equality, so two null ids count as a
                    // match.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((Course) next).id, course.id)) {
                        break;
                    }
                } else {
                    next = null;
                    break;
                }
            }
            Course course2 = (Course) next;
            // If no updated course has this id, next is still null and this check throws. The sync
            // then stops partway, and the courses before this one keep their new status.
            kotlin.jvm.internal.Intrinsics.checkNotNull(course2);
            // Only studyStatus is copied, and the fragment's objects are changed in place, so any
            // other holder of these Course references sees the new status.
            course.studyStatus = course2.studyStatus;
        }
        return kotlin.Unit.INSTANCE;
    }
}
