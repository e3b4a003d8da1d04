/*
 * Click action that opens the playlist sheet. It calls ViewUtils.trackEvent, and if the fragment
 * has a current course, calls its onFinished callback with true and replaces the parent's
 * fragmentContainer with a PlaylistFragment tagged "Playlist". The sheet gets the playing state,
 * current course, full course list and a PlaylistSelectListener.
 */
package app.audioplayer;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.course.Course;
import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;
import com.melvatra.feature.course.audio.PlaylistFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import analytics.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowPlaylistAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final AudioCoursePlayerFragment fragment;

    public ShowPlaylistAction(AudioCoursePlayerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Called on every click, even when no course is set and nothing opens.
        ViewUtils.trackEvent("audioplay_list_click", kotlin.collections.MapsKt.emptyMap());
        final Course currentCourse = fragment.course;
        if (currentCourse != null) {
            fragment.onFinished.invoke(Boolean.TRUE);
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
            FragmentTransaction transaction = parentFragmentManager.beginTransaction();
            transaction.setReorderingAllowed(true);
            // Only the enter and pop-enter slots animate; 0 leaves the exit slots without
            // animation.
            transaction.setCustomAnimations(R.anim.slide_in_from_bottom, 0, R.anim.slide_in_from_bottom, 0);
            PlaylistFragment playerFragment = new PlaylistFragment(fragment.player.isPlaying(), currentCourse, fragment.courses, new PlaylistSelectListener(fragment, currentCourse));
            // PlayerEventListener looks up this tag to update the list while audio plays.
            transaction.replace(R.id.fragmentContainer, playerFragment, "Playlist");
            VdsAgent.onFragmentTransactionReplace(transaction, R.id.fragmentContainer, playerFragment, "Playlist", transaction);
            // Runs the transaction synchronously, so the sheet is attached when this returns.
            transaction.commitNow();
        }
        return Unit.INSTANCE;
    }
}
