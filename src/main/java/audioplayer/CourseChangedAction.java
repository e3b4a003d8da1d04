package audioplayer;

import com.melvatra.common.bean.course.Course;
import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer body for the view model's current course: the player page takes the new course, shows
 * its title and refreshes its controls. A null course leaves the page as it is.
 */
public final class CourseChangedAction extends Lambda<Unit> implements Function1<Course, Unit> {
    public final AudioCoursePlayerFragment fragment;

    public CourseChangedAction(AudioCoursePlayerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Course course) {
        if (course != null) {
            fragment.course = course;
            fragment.getBinding().titleText.setText(course.title);
            AudioCoursePlayerFragment.updateUi(fragment);
        }
        return Unit.INSTANCE;
    }
}
