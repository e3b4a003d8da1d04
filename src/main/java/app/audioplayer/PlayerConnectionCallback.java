package app.audioplayer;

import android.net.Uri;
import android.util.Log;

import app.player.AudioPlayerConnector;

import com.melvatra.common.bean.course.Course;
import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;

import java.util.ArrayList;
import java.util.List;

import x7.a1_2;
import x7.m1_2;
import x7.z0_2;

/**
 * On the first connect, builds the playlist from the fragment's courses. On every connect, adds
 * the player listener and starts the once-a-second progress loop.
 */
public final class PlayerConnectionCallback implements AudioPlayerConnector.ConnectListener {
    public final AudioCoursePlayerFragment fragment;

    public PlayerConnectionCallback(AudioCoursePlayerFragment audioCoursePlayerFragment) {
        this.fragment = audioCoursePlayerFragment;
    }

    @Override
    public final void onConnected() {
        AudioCoursePlayerFragment audioCoursePlayerFragment = this.fragment;
        AudioCoursePlayerFragment.Companion companion = AudioCoursePlayerFragment.Companion;
        String tag = AudioCoursePlayerFragment.TAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "TAG");
        boolean loggable = false;
        try {
            loggable = Log.isLoggable(tag, 3);
        } catch (Exception e) {
            // an invalid tag just disables debug logging
        }
        if (loggable) {
            timber.log.Timber.tag(tag);
            timber.log.Timber.log(3, "onAudioPlayerConnected");
        }
        // Playlist setup runs only while playlistPrepared is false. The listener and progress
        // steps below run on every connect that gets past this block.
        if (!audioCoursePlayerFragment.playlistPrepared) {
            List<Course> courses = audioCoursePlayerFragment.courses;
            // If no course sits at currentIndex, the method returns here and also skips the
            // listener and the progress loop.
            Course currentCourse = (Course) kotlin.collections.CollectionsKt.getOrNull(courses, audioCoursePlayerFragment.currentIndex);
            if (currentCourse == null) {
                return;
            }
            // The start position is 0 when hc.a_2.S holds for the course, otherwise its saved
            // progress, e.g. progressSeconds 95 becomes 95000 ms below.
            int startSeconds = hc.a_2.S(currentCourse) ? 0 : currentCourse.progressSeconds;
            ArrayList list = new ArrayList<>(courses.size());
            for (Course course : courses) {
                a1_2.a_2 metadataBuilder = new a1_2.a_2();
                metadataBuilder.a = course.title;
                metadataBuilder.l = Uri.parse(course.coverUrl);
                a1_2 metadata = new a1_2(metadataBuilder);
                z0_2.a_2 itemBuilder = new z0_2.a_2();
                String audioUrl = course.audioUrl;
                // A course without audioUrl still becomes an item with no URI. Keeping one item
                // per course keeps currentIndex valid as the start index.
                itemBuilder.b = audioUrl != null ? Uri.parse(audioUrl) : null;
                itemBuilder.i = course;
                String courseId = course.id;
                // the media id must not be null
                courseId.getClass();
                itemBuilder.a = courseId;
                itemBuilder.j = metadata;
                list.add(itemBuilder.a());
            }
            AudioPlayerConnector playerConnector = audioCoursePlayerFragment.playerConnector;
            int startIndex = audioCoursePlayerFragment.currentIndex;
            // Multiplying by 1000L makes the product a long, so a large second count cannot
            // overflow int, e.g. 95 s gives 95000 ms.
            long startPositionMs = startSeconds * 1000L;
            m1_2 player = playerConnector.player;
            // With no player attached nothing is queued, but the job below is still launched.
            if (player != null) {
                player.f(list, startIndex, startPositionMs);
                player.q();
                player.t(true);
                player.prepare();
            }
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(audioCoursePlayerFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlayerConnectedJob(audioCoursePlayerFragment, null));
        }
        // This runs on every connect, so a reconnect calls addListener again.
        audioCoursePlayerFragment.playerConnector.addListener(audioCoursePlayerFragment.playerListener);
        // Starts the progress loop immediately. PlayerProgressRunnable then re-posts itself every
        // second.
        audioCoursePlayerFragment.getMainHandler().post(audioCoursePlayerFragment.progressRunnable);
    }

    @Override
    public final void onDisconnected() {
    }
}
