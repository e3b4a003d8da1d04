/*
 * Keeps the audio course fragment and any open playlist sheet in step with player events. A media
 * item change looks up the matching course by media id, makes it the current course, refreshes
 * title, cover and view model, and moves the playlist highlight. Play and pause start or cancel
 * the fragment's progressListener and playbackListener runnables on the main handler and set the
 * playlist's playing flag. The playlist is found by the "Playlist" tag that ShowPlaylistAction
 * uses, and is skipped when that fragment or its adapter is absent.
 */
package app.audioplayer;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvatra.common.bean.course.Course;
import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;
import com.melvatra.feature.course.audio.PlaylistFragment;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

public final class PlayerEventListener implements Player.Listener {
    public final AudioCoursePlayerFragment fragment;

    public PlayerEventListener(AudioCoursePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        // Reason 1 is ExoPlayer's automatic transition after an item finishes; this call runs
        // while fragment.course still holds the outgoing course, since it is reassigned further
        // down.
        if (reason == 1) {
            fragment.postCourseProgress(0, true, NoOpAction.INSTANCE);
        }
        AudioCoursePlayerFragment.updateUi(fragment);
        // Linear search comparing course id with media id; with a null media item only a course
        // whose id is null can match, and the first match wins.
        Iterator<Course> iterator = fragment.courses.iterator();
        Course found = null;
        while (iterator.hasNext()) {
            Course element = iterator.next();
            if (Intrinsics.areEqual(element.id, mediaItem != null ? mediaItem.mediaId : null)) {
                found = element;
                break;
            }
        }
        // No matching course: nothing below runs, so course, title and playlist keep their old
        // state.
        if (found == null) {
            return;
        }
        String tag = AudioCoursePlayerFragment.TAG;
        MediaItem.LocalConfiguration properties;
        Object mediaTag;
        if (mediaItem != null && (properties = mediaItem.localConfiguration) != null) {
            mediaTag = properties.tag;
        } else {
            mediaTag = null;
        }
        String message = new StringBuilder().append("onMediaItemTransition: reason: ").append(reason).append(",\n tag: ").append(mediaTag).toString();
        boolean loggable = false;
        try {
            loggable = Log.isLoggable(tag, 3);
        } catch (Exception e) {
            // An unusable tag means no logging.
        }
        if (loggable) {
            timber.log.Timber.tag(tag);
            timber.log.Timber.log(3, message);
        }
        // Shared with onIsPlayingChanged, which checks this course's type.
        fragment.course = found;
        fragment.getBinding().titleText.setText(found.title);
        fragment.getMainHandler().post(new CoverLoadRunnable(fragment, found));
        fragment.getViewModel().courseData.setValue(found);
        // Looked up by the tag ShowPlaylistAction gives it; null when no such fragment is added.
        Fragment findFragmentByTag = fragment.getParentFragmentManager().findFragmentByTag("Playlist");
        PlaylistFragment playlistFragment;
        if (findFragmentByTag instanceof PlaylistFragment) {
            playlistFragment = (PlaylistFragment)findFragmentByTag;
        }
        else {
            playlistFragment = null;
        }
        if (playlistFragment != null) {
            RecyclerView.Adapter<?> adapter = playlistFragment.getBinding().recyclerview.getAdapter();
            PlaylistAdapter playlistAdapter;
            if (adapter instanceof PlaylistAdapter) {
                playlistAdapter = (PlaylistAdapter)adapter;
            }
            else {
                playlistAdapter = null;
            }
            if (playlistAdapter != null) {
                // Indexes into the playlist fragment's own list; indexOf gives -1 when the course
                // is absent there, which highlights no row.
                playlistAdapter.playingIndex = playlistFragment.courses.indexOf(found);
                // Rebinds every row so the old highlight is cleared and the new one drawn.
                playlistAdapter.notifyDataSetChanged();
            }
        }
    }

    // Receives the new playback state; 4 means the playlist has ended.
    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == 4) {
            String tag = AudioCoursePlayerFragment.TAG;
            boolean loggable = false;
            try {
                loggable = Log.isLoggable(tag, 3);
            } catch (Exception e) {
                // An unusable tag means no logging.
            }
            if (loggable) {
                timber.log.Timber.tag(tag);
                timber.log.Timber.log(3, "onPlaylistEnded");
            }
            // Makes the same postCourseProgress call as an automatic item transition, here while
            // fragment.course is the course that played last.
            fragment.postCourseProgress(0, true, NoOpAction.INSTANCE);
        }
    }

    // Receives whether the player is playing now.
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        AudioCoursePlayerFragment.updateUi(fragment);
        // progressListener starts one second later; playbackListener starts at once, but only with
        // a known course whose type is not 20.
        if (isPlaying) {
            fragment.getMainHandler().postDelayed(fragment.progressListener, 1000L);
            Course course = fragment.course;
            if (course != null && course.type != 20) {
                fragment.getMainHandler().post(fragment.playbackListener);
            }
        }
        else {
            // Both runnables are cancelled on pause; SeekBarListener also cancels progressListener
            // while the user drags.
            fragment.getMainHandler().removeCallbacks(fragment.progressListener);
            fragment.getMainHandler().removeCallbacks(fragment.playbackListener);
        }
        Fragment findFragmentByTag2 = fragment.getParentFragmentManager().findFragmentByTag("Playlist");
        PlaylistFragment playlistFragment;
        if (findFragmentByTag2 instanceof PlaylistFragment) {
            playlistFragment = (PlaylistFragment)findFragmentByTag2;
        }
        else {
            playlistFragment = null;
        }
        if (playlistFragment != null) {
            RecyclerView.Adapter<?> adapter = playlistFragment.getBinding().recyclerview.getAdapter();
            PlaylistAdapter playlistAdapter;
            if (adapter instanceof PlaylistAdapter) {
                playlistAdapter = (PlaylistAdapter)adapter;
            }
            else {
                playlistAdapter = null;
            }
            if (playlistAdapter != null) {
                // Drives both the row highlight and the Lottie animation in
                // PlaylistAdapter.onBindViewHolder.
                playlistAdapter.playing = isPlaying;
                playlistAdapter.notifyDataSetChanged();
            }
        }
    }
}
