package hc;

import com.melvatra.common.bean.course.Course;

/** Own helpers the code calls under this holder name. */
public final class a_2 {
    private a_2() {
    }

    /**
     * Whether the course was heard to its end, so the player starts it from 0 instead of its
     * saved position.
     */
    public static boolean S(Course course) {
        return course.studyDuration >= course.duration;
    }
}
