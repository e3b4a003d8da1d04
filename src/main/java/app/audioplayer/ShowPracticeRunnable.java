package app.audioplayer;

import com.melvatra.common.bean.course.Course;
import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;

/**
 * Posted a second after the practice entry is opened: once the player page still has its view,
 * its practice and summary dots are brought in line with the current course's flags.
 */
public final class ShowPracticeRunnable implements Runnable {
    private final AudioCoursePlayerFragment fragment;

    public ShowPracticeRunnable(AudioCoursePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Course course = fragment.course;
        if (course != null && fragment.getView() != null) {
            new UpdateDotsAction(fragment).invoke(course);
        }
    }
}
