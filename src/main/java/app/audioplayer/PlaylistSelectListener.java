package app.audioplayer;

import com.google.android.exoplayer2.Player;
import com.melvatra.common.bean.course.Course;
import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the course the playlist reports when it closes. onFinished hears that the sheet is gone;
 * a course other than the one playing when the sheet opened is played from its start.
 */
public final class PlaylistSelectListener implements Function1<Course, Unit> {
    public final AudioCoursePlayerFragment fragment;
    public final Course openedWith;

    public PlaylistSelectListener(AudioCoursePlayerFragment fragment, Course openedWith) {
        this.fragment = fragment;
        this.openedWith = openedWith;
    }

    @Override
    public Unit invoke(Course course) {
        fragment.onFinished.invoke(Boolean.FALSE);
        int index = fragment.courses.indexOf(course);
        Player player = fragment.player.player;
        if (course != null && !course.equals(openedWith) && index >= 0 && player != null) {
            player.seekTo(index, 0L);
            player.play();
        }
        return Unit.INSTANCE;
    }
}
