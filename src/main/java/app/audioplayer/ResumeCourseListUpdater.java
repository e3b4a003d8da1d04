/*
 * A coroutine body that reloads the plan's course list and copies study status back into the
 * fragment's courses. It asks the view model for the courses by courseKey, observes the returned
 * LiveData on the view lifecycle, and hands each emitted list to CourseListSyncAction. It never
 * suspends, so one invokeSuspend call does all the work.
 */
package app.audioplayer;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.course.FetchCourseListContinuation;

import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.melvatra.feature.course.audio.AudioCoursePlayerFragment$updateCourseListWhenResume$1$1", f = "AudioCoursePlayerFragment.kt", l = {}, m = "invokeSuspend")
public final class ResumeCourseListUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AudioCoursePlayerFragment fragment;

    public ResumeCourseListUpdater(AudioCoursePlayerFragment audioCoursePlayerFragment, kotlin.coroutines.Continuation<? super ResumeCourseListUpdater> dVar) {
        super(2, (kotlin.coroutines.Continuation) dVar);
        this.fragment = audioCoursePlayerFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> dVar) {
        return (kotlin.coroutines.Continuation) new ResumeCourseListUpdater(this.fragment, (kotlin.coroutines.Continuation) dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so no state is shared between runs.
        return ((ResumeCourseListUpdater) (kotlin.coroutines.Continuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure delivered as the resume result is rethrown before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        AudioCoursePlayerFragment audioCoursePlayerFragment = this.fragment;
        AudioCoursePlayerFragment.Companion companion = AudioCoursePlayerFragment.Companion;
        // Each run asks the view model again and gets back a LiveData to observe.
        LiveData liveData = audioCoursePlayerFragment.getViewModel().loadPlanCourses(this.fragment.courseKey);
        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        CourseListSyncAction syncAction = new CourseListSyncAction(this.fragment);
        // Each run adds a new observer, which is removed when the view lifecycle is destroyed.
        // getViewLifecycleOwner throws if the fragment has no view when this runs.
        liveData.observe(viewLifecycleOwner, new AudioCoursePlayerFragment.CallbackObserver(syncAction));
        return kotlin.Unit.INSTANCE;
    }
}
