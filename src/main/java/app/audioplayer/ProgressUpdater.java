/*
 * Reports audio playback progress on a repeating loop. Each run reads the player position, posts
 * it as course progress in whole seconds, and re-posts itself on the fragment's main handler from
 * the completion callback.
 */
package app.audioplayer;

import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressUpdater implements Runnable {

    public final AudioCoursePlayerFragment fragment;

    public ProgressUpdater(AudioCoursePlayerFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void run() {
        // Integer division truncates milliseconds to whole seconds, so 12,345 ms becomes 12.
        int duration = (int) (fragment.player.getPosition() / 1000L);
        AudioCoursePlayerFragment playerFragment = fragment;
        // Reports the position in seconds, then schedules the next report in five seconds.
        playerFragment.postCourseProgress(duration, false, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                playerFragment.getMainHandler().postDelayed(ProgressUpdater.this, 5000L);
                return Unit.INSTANCE;
            }
        });
    }
}
