/*
 * Opens the mind-map overlay when a view is clicked. It sends a MindMapVisibilityEvent(true),
 * records whether the video was playing and pauses it. It then adds a MindMapFragment to
 * mindMapContainer, whose close and dismiss callbacks share one PlayerResetAction that carries
 * that playing state. Last, it derives an analytics event name from the activity's phase ordinal
 * and the content type, and tracks it after a check on the name.
 */
package app.composition2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity;
import com.melvatra.ireading.feature.composition.course.MindMapFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import analytics.ViewUtils;
import course.ContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.mindmap.event.MindMapVisibilityEvent;

public final class ShowMindMapAction extends Lambda implements Function1 {

    public final VideoPlayerFragment videoFragment;
    public final CompositionCourseActivity activity;
    public final ContentType contentType;

    public ShowMindMapAction(VideoPlayerFragment fragment, CompositionCourseActivity activity, ContentType contentType) {
        super(1);
        this.videoFragment = fragment;
        this.activity = activity;
        this.contentType = contentType;
    }

    @Override
    public Object invoke(Object p1) {
        View it = (View)p1;
        ContentType videoType = ContentType.VIDEO;
        Intrinsics.checkNotNullParameter(it, "it");
        // Stays false when there is no video fragment.
        boolean isPlaying = false;
        qk.c_2.b().e(new MindMapVisibilityEvent(true));
        VideoPlayerFragment currentFragment = this.videoFragment;
        if (currentFragment != null) {
            isPlaying = currentFragment.isPlaying();
        }
        // Read before pausePlayback() so it reflects the state at the moment of the click.
        final boolean isPlaying_final = isPlaying;
        VideoPlayerFragment videoPlayerFrgamentInstance = this.videoFragment;
        if (videoPlayerFrgamentInstance != null) {
            videoPlayerFrgamentInstance.pausePlayback();
        }
        videoPlayerFrgamentInstance = this.videoFragment;
        // One instance backs both callbacks, so closing and dismissing run the same reset.
        PlayerResetAction resetPlayerAction = new PlayerResetAction(this.activity, isPlaying_final, videoPlayerFrgamentInstance);
        MindMapFragment mindMapFragment = new MindMapFragment("",false, new OnCloseCallback(resetPlayerAction), new OnDismissCallback(resetPlayerAction), null);
        // w() supplies the FragmentManager that the transaction is built from.
        FragmentManager supportFragmentManager = this.activity.w();
        androidx.fragment.app.a_2 ft = androidx.activity.k_2.d(supportFragmentManager, "supportFragmentManager", supportFragmentManager);
        ft.p = true;
        ft.g(R.anim.slide_in_from_top_right, R.anim.slide_out_to_top_right, R.anim.slide_in_from_top_right, R.anim.slide_out_to_top_right);
        ft.d(R.id.mindMapContainer, mindMapFragment, null, 1);
        VdsAgent.onFragmentTransactionAdd(ft, R.id.mindMapContainer, mindMapFragment, ft);
        ft.c("");
        ft.i();
        String eventName = null;
        // Depends on the phase enum's declaration order: 0 maps to Seeing, 1 to Thinking, 3 and 4
        // to Learning. Ordinal 2 and any other leave the name null. For example, ordinal 1 with
        // ContentType.VIDEO gives Class_Thinking_video_outline_click, and any other content type
        // gives the question variant.
        switch (this.activity.currentPhase.ordinal()) {
            case 0:
                eventName = "Class_Seeing_video_outline_click";
                break;
            case 1:
                if (contentType == videoType) {
                    eventName = "Class_Thinking_video_outline_click";
                } else {
                    eventName = "Class_Thinking_question_outline_click";
                }
                break;
            case 3:
                if (contentType == videoType) {
                    eventName = "Class_Learning_video_outline_click";
                } else {
                    eventName = "Class_Learning_question_outline_click";
                }
                break;
            case 4:
                if (contentType == videoType) {
                    eventName = "Class_Learning_video_outline_click";
                } else {
                    eventName = "Class_Learning_question_outline_click";
                }
                break;
        }
        // A null name becomes empty, so the check below always gets a string.
        eventName = eventName != null ? eventName : "";
        if (!vg.j_2.K(eventName)) {
            ViewUtils.trackEvent(eventName, eg.r_2.a);
        }

        return Unit.INSTANCE;
    }
}
