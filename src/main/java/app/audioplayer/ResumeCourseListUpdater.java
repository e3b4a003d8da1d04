package app.audioplayer;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.course.FetchCourseListContinuation;

import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;

@ig.e_2(c = "com.melvatra.feature.course.audio.AudioCoursePlayerFragment$updateCourseListWhenResume$1$1", f = "AudioCoursePlayerFragment.kt", l = {}, m = "invokeSuspend")
public final class ResumeCourseListUpdater extends ig.i_2 implements ng.p_2 {
    public final AudioCoursePlayerFragment fragment;

    public ResumeCourseListUpdater(AudioCoursePlayerFragment audioCoursePlayerFragment, gg.d_2<? super ResumeCourseListUpdater> dVar) {
        super(2, (gg.d_2) dVar);
        this.fragment = audioCoursePlayerFragment;
    }

    @Override
    public final gg.d_2<dg.u_2> d(Object obj, gg.d_2<?> dVar) {
        return new ResumeCourseListUpdater(this.fragment, (gg.d_2) dVar);
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        // Each call builds a fresh instance through d, so no state is shared between runs.
        return ((ResumeCourseListUpdater) d(obj, (gg.d_2) obj2)).r(dg.u_2.a);
    }

    @Override
    public final Object r(Object obj) {
        hc.a_2.B0(obj);
        AudioCoursePlayerFragment audioCoursePlayerFragment = this.fragment;
        AudioCoursePlayerFragment.Companion companion = AudioCoursePlayerFragment.Companion;
        LiveData liveData = androidx.activity.n_2.G(new FetchCourseListContinuation(audioCoursePlayerFragment.getViewModel(), this.fragment.courseKey, null));
        // The observer is bound to the view lifecycle, not the fragment, so results arriving after
        // the view is destroyed are not delivered to the sync action.
        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        CourseListSyncAction syncAction = new CourseListSyncAction(this.fragment);
        liveData.observe(viewLifecycleOwner, new AudioCoursePlayerFragment.CallbackObserver(syncAction));
        return dg.u_2.a;
    }
}
