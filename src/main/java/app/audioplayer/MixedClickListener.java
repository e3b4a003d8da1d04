/*
 * Handles clicks for three screens, with the type value choosing the action and target and
 * argument cast to the types that action needs. Type 0 opens the audio course's practice questions
 * through ARouter, hides the practice dot, runs the resume callback, reports a duration update
 * with code "2" and posts ShowPracticeRunnable one second later. Type 1 passes a nice sentence's
 * mind map node id and name to its adapter. Any other type stores the current nickname in the
 * login view model, then runs the fragment's callback.
 */
package app.audioplayer;

import android.view.View;

import androidx.lifecycle.LiveData;

import analytics.ViewUtils;
import app.composition.NiceSentenceAdapter;
import app.course.CoursePlanViewModel;
import app.login.coroutines.LoginViewModel;

import com.alibaba.android.arouter.facade.Postcard;
import com.melvatra.common.bean.composition.NiceSentence;
import com.melvatra.common.bean.course.Course;
import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;
import com.melvatra.ireading.feature.login.info.NicknameFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

public final class MixedClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0, 1, or any other value.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * Target and argument must match the casts of the chosen branch, or the click throws
     * ClassCastException.
     */
    public MixedClickListener(int i, Object obj, Object obj2) {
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
            ViewUtils.trackEvent("audioplay_practice_click", kotlin.collections.MapsKt.emptyMap());
            // practiceClicked is set only when a course is loaded.
            Course course = audioCoursePlayerFragment.course;
            if (course != null) {
                course.practiceClicked = true;
            }
            // The route carries the plan key, the course id, whether the course has an audio
            // document (false when no course is loaded), and the event name "question".
            com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
            ((Postcard) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/course/audio_question").withString("plan_id", audioCoursePlayerFragment.courseKey)).withString("audio_course_id", audioCoursePlayerFragment.course != null ? audioCoursePlayerFragment.course.id : null).withBoolean("audio_course_has_text", audioCoursePlayerFragment.course != null ? audioCoursePlayerFragment.course.hasAudioDoc : false).withString("audio_course_event", "question").navigation(audioCoursePlayerFragment.getContext());
            View view2 = audioCoursePlayerFragment.getBinding().practiceDot;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "binding.practiceDot");
            // 8 is View.GONE.
            view2.setVisibility(8);
            VdsAgent.onSetViewVisibility(view2, 8);
            aVar.invoke();
            // The course is read again, and the duration update uses code "2", where the summary
            // click uses "3".
            Course course2 = audioCoursePlayerFragment.course;
            if (course2 != null) {
                ((LiveData) ((CoursePlanViewModel) audioCoursePlayerFragment.getViewModel()).updateDuration(audioCoursePlayerFragment.courseKey, course2.id, "2")).observe(audioCoursePlayerFragment.getViewLifecycleOwner(), new LiveDataEventObserver(PracticeEventCallback.INSTANCE, 0));
            }
            // ShowPracticeRunnable is posted with a 1000 ms delay, so it runs about one second
            // after navigation was requested.
            audioCoursePlayerFragment.getMainHandler().postDelayed(new ShowPracticeRunnable(audioCoursePlayerFragment), 1000);
        } else if (i != 1) {
            NicknameFragment nicknameFragment = (NicknameFragment) this.target;
            kotlin.jvm.internal.Ref.ObjectRef nicknameRef = (kotlin.jvm.internal.Ref.ObjectRef) this.argument;
            com.melvatra.common.base.BaseFragment.Companion companion = NicknameFragment.Companion;
            VdsAgent.lambdaOnClick(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nicknameFragment, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nicknameRef, "$nickname");
            LoginViewModel loginViewModel = (LoginViewModel) nicknameFragment.viewModel.getValue();
            // The nickname is read from the shared ref at click time, so the latest value stored
            // in it is used, not the one held when the listener was created.
            String nickname = (String) nicknameRef.element;
            // A null nickname makes this check throw before the view model is touched.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nickname, "nickname");
            loginViewModel.nickname.setValue(nickname);
            // The callback runs after the value is set, so anything it triggers already sees the
            // new nickname.
            nicknameFragment.callback.invoke();
        } else {
            // Type 1 branch.
            NiceSentenceAdapter niceSentenceAdapter = (NiceSentenceAdapter) this.target;
            NiceSentence niceSentence = (NiceSentence) this.argument;
            VdsAgent.lambdaOnClick(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(niceSentenceAdapter, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(niceSentence, "$niceSentence");
            ViewUtils.trackEvent("good_words_more_click", kotlin.collections.MapsKt.emptyMap());
            // Only the node id and node name are passed on, after the event is tracked.
            niceSentenceAdapter.onSentenceSelected.invoke(niceSentence.mindmapNodeId, niceSentence.mindmapNodeName);
        }
    }
}
