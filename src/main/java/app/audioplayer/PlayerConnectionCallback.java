/*
 * Reacts when the audio player connection reports connected. On the first successful connect it
 * builds a playlist from the fragment's courses and starts playback at courseIndex. On every
 * connect it registers the fragment's state listener and posts its playback runnable on the main
 * handler. playlistPrepared is the flag shared with the fragment that keeps the playlist setup to
 * one run, and a coroutine job is launched in the fragment's lifecycle scope once setup finishes.
 */
package app.audioplayer;

import android.net.Uri;
import android.util.Log;

import app.audiocover.AudioPlayerConnection;

import com.melvatra.common.bean.course.Course;
import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;

import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaMetadata;

public final class PlayerConnectionCallback implements AudioPlayerConnection.ConnectListener {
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
            // 3 is Log.DEBUG.
            loggable = Log.isLoggable(tag, 3);
        } catch (Exception e) {
            // an invalid tag just disables debug logging
        }
        if (loggable) {
            timber.log.Timber.tag(tag);
            timber.log.Timber.log(3, "onAudioPlayerConnected");
        }
        if (!audioCoursePlayerFragment.playlistPrepared) {
            List<Course> courses = audioCoursePlayerFragment.courses;
            Course currentCourse = (Course) kotlin.collections.CollectionsKt.getOrNull(courses, audioCoursePlayerFragment.courseIndex);
            // An empty course list or an out-of-range courseIndex returns here before the
            // listeners are added, so playlistPrepared stays false and the next connect tries
            // again.
            if (currentCourse == null) {
                return;
            }
            // The start position is 0 when hc.a_2.S holds for the course, otherwise its saved
            // progress, e.g. studyDuration 95 becomes 95000 ms below.
            int startSeconds = hc.a_2.S(currentCourse) ? 0 : currentCourse.studyDuration;
            // Builds one MediaItem per course in list order, so the playlist index equals
            // courseIndex. The course itself is stored as the item's tag.
            ArrayList list = new ArrayList<>(courses.size());
            for (Course course : courses) {
                MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
                metadataBuilder.setTitle(course.title);
                metadataBuilder.setArtworkUri(Uri.parse(course.coverUrl));
                MediaMetadata metadata = metadataBuilder.build();
                MediaItem.Builder itemBuilder = new MediaItem.Builder();
                String audioUrl = course.mediaUrl;
                // A course with a null mediaUrl still gets an item, just without a URI.
                itemBuilder.setUri(audioUrl != null ? Uri.parse(audioUrl) : null);
                itemBuilder.setTag(course);
                String courseId = course.id;
                // the media id must not be null
                courseId.getClass();
                itemBuilder.setMediaId(courseId);
                itemBuilder.setMediaMetadata(metadata);
                list.add(itemBuilder.build());
            }
            AudioPlayerConnection playerConnector = audioCoursePlayerFragment.player;
            int startIndex = audioCoursePlayerFragment.courseIndex;
            // The multiplication is done in long arithmetic, because 1000L is a long.
            long startPositionMs = startSeconds * 1000L;
            Player player = playerConnector.player;
            // When the connection has no player, nothing is queued, yet playlistPrepared is still
            // set below.
            if (player != null) {
                player.setMediaItems(list, startIndex, startPositionMs);
                player.play();
                player.setPlayWhenReady(true);
                player.prepare();
            }
            audioCoursePlayerFragment.playlistPrepared = true;
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(audioCoursePlayerFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlayerConnectedJob(audioCoursePlayerFragment, null));
        }
        // This and the following post run on every connect, including reconnects, not only on the
        // first one.
        audioCoursePlayerFragment.player.addPlayerListener(audioCoursePlayerFragment.stateListener);
        audioCoursePlayerFragment.getMainHandler().post(audioCoursePlayerFragment.playbackListener);
    }

    @Override
    public final void onDisconnected() {
    }
}
