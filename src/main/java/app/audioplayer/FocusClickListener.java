/*
 * Handles clicks for three screens, with the type value choosing the action and target and
 * argument cast to the types that action needs. Type 0 opens the audio course's summary screen
 * through ARouter, hides the summary dot, runs the resume callback and reports a duration update
 * with code "3" to the view model. Type 1 plays a free-editor question's audio unless recognition
 * is running, then gives haptic feedback. Any other type passes a composition record's process id
 * and title to its adapter's date callback.
 */
package app.audioplayer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;

import analytics.ViewUtils;
import app.composition.ui.CompositionRecordDayAdapter;
import app.course.CoursePlanViewModel;
import app.ui.callbacks.ObserverWrapper;

import com.alibaba.android.arouter.facade.Postcard;
import com.melvatra.common.bean.composition.CompositionStudyRecord;
import com.melvatra.common.bean.course.Course;
import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;
import com.melvatra.feature.question.FreeEditorFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

public final class FocusClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0, 1, or any other value.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * The caller must pass a target and an argument of the types the chosen branch casts to.
     * Otherwise the cast throws ClassCastException at click time, not here.
     */
    public FocusClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            AudioCoursePlayerFragment audioCoursePlayerFragment = (AudioCoursePlayerFragment) this.target;
            kotlin.jvm.functions.Function0 aVar = (kotlin.jvm.functions.Function0) this.argument;
            AudioCoursePlayerFragment.Companion companion = AudioCoursePlayerFragment.Companion;
            VdsAgent.lambdaOnClick(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioCoursePlayerFragment, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aVar, "$resumePlayWhenBack");
            ViewUtils.trackEvent("audioplay_focus_click", kotlin.collections.MapsKt.emptyMap());
            // summaryClicked is set before navigating, and is skipped when the fragment has no
            // course loaded.
            Course course = audioCoursePlayerFragment.course;
            if (course != null) {
                course.summaryClicked = true;
            }
            // The route carries the plan key, the course id (null when no course is loaded) and
            // the event name "summary".
            com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
            ((Postcard) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/course/audio_question").withString("plan_id", audioCoursePlayerFragment.courseKey)).withString("audio_course_id", audioCoursePlayerFragment.course != null ? audioCoursePlayerFragment.course.id : null).withString("audio_course_event", "summary").navigation(audioCoursePlayerFragment.getContext());
            View view2 = audioCoursePlayerFragment.getBinding().summaryDot;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "binding.summaryDot");
            // 8 is View.GONE, so the dot also stops taking layout space.
            view2.setVisibility(8);
            VdsAgent.onSetViewVisibility(view2, 8);
            // The resume callback runs after navigation has been requested, not after the summary
            // screen closes.
            aVar.invoke();
            Course course2 = audioCoursePlayerFragment.course;
            // The course is read from the fragment again here. The LiveData is observed on the
            // view lifecycle owner, so the observer is removed when the view is destroyed.
            if (course2 != null) {
                ((LiveData) ((CoursePlanViewModel) audioCoursePlayerFragment.getViewModel()).updateDuration(audioCoursePlayerFragment.courseKey, course2.id, "3")).observe(audioCoursePlayerFragment.getViewLifecycleOwner(), new ObserverWrapper(2, SummaryEventCallback.INSTANCE));
            }
        } else if (i != 1) {
            // Reached for every type other than 0 and 1, for example 2 or a negative value.
            CompositionRecordDayAdapter compositionRecordDayAdapter = (CompositionRecordDayAdapter) this.target;
            CompositionStudyRecord compositionStudyRecord = (CompositionStudyRecord) this.argument;
            androidx.recyclerview.widget.DiffUtil.ItemCallback eVar = CompositionRecordDayAdapter.diffCallback;
            VdsAgent.lambdaOnClick(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compositionRecordDayAdapter, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compositionStudyRecord, "$history");
            // Only the record's process id and title are passed, not the record itself.
            compositionRecordDayAdapter.onDateSelected.invoke(compositionStudyRecord.compositionProcessId, compositionStudyRecord.title);
        } else {
            // Type 1 branch.
            FreeEditorFragment freeEditorFragment = (FreeEditorFragment) this.target;
            LinearLayout linearLayout = (LinearLayout) this.argument;
            FreeEditorFragment.Companion companion2 = FreeEditorFragment.Companion;
            VdsAgent.lambdaOnClick(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(freeEditorFragment, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linearLayout, "$this_apply");
            // While isRecognizing() returns true the question audio is not started, but the haptic
            // feedback below still happens.
            if (!freeEditorFragment.isRecognizing()) {
                String str = freeEditorFragment.question.audioUrl;
                // setMediaItem replaces the current item and resets the position, so each tap
                // plays the question audio again from the start.
                freeEditorFragment.getPlayer().setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(str));
                freeEditorFragment.getPlayer().prepare();
                freeEditorFragment.getPlayer().play();
            }
            // 6 is HapticFeedbackConstants.CONTEXT_CLICK.
            linearLayout.performHapticFeedback(6);
        }
    }
}
