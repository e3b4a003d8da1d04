/*
 * Forwards every value a LiveData emits, unchanged, to one stored single-argument callback. The
 * type value selects a switch case: 0 to 14 each have a case, and any other value takes the
 * default. Every case checks the callback for null and invokes it with the value, so the callback
 * gets the same value whichever type is given. This lets one observer class serve many screens.
 */
package app.audioplayer;

import androidx.lifecycle.Observer;

import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;
import com.melvatra.feature.course.detail.CoursePlanDetailActivity;
import com.melvatra.feature.material.MaterialFragment;
import com.melvatra.ireading.feature.composition.course.finished.CompositionTemplateExampleFragment;
import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment;
import com.melvatra.ireading.feature.composition.course.question.QuestionNodeFragment;
import com.melvatra.ireading.feature.feedback.FeedbackActivity;
import com.melvatra.ireading.feature.home.mine.MineFragment;
import com.melvatra.ireading.feature.login.LoginActivity;
import com.melvatra.ireading.feature.login.info.GradeSelectFragment;
import com.melvatra.ireading.feature.login.info.NicknameFragment;
import com.melvatra.ireading.feature.search.ProcessSearchFragment;
import com.melvatra.ireading.feature.search.SearchResultFragment;

public final class LiveDataEventObserver implements Observer {
    /**
     * Chooses the switch case. Values above 14 and negative values take the default case rather
     * than failing.
     */
    public final int type;
    /**
     * Receives each emitted value, including null if the LiveData emits null. Its return value is
     * discarded.
     */
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * The callback comes first and the type second, the reverse of the click listeners in this
     * package, so swapping them does not type-check.
     */
    public LiveDataEventObserver(kotlin.jvm.functions.Function1 lVar, int i) {
        this.type = i;
        this.callback = lVar;
    }

    /**
     * LiveData calls this on the main thread for each new value while the owner is at least
     * started.
     */
    @Override
    public final void onChanged(Object obj) {
        kotlin.jvm.functions.Function1 lVar;
        switch (this.type) {
            // MixedClickListener builds this observer with type 0 for the practice duration
            // update.
            case 0:
                lVar = this.callback;
                AudioCoursePlayerFragment.Companion audioCompanion = AudioCoursePlayerFragment.Companion;
                // A null callback passes the constructor unnoticed and only throws here, at the
                // first emission.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            case 1:
                lVar = this.callback;
                CoursePlanDetailActivity.Companion coursePlanCompanion = CoursePlanDetailActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            case 2:
                lVar = this.callback;
                kotlin.reflect.KProperty<Object>[] kPropertyArr = MaterialFragment.$$delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            case 3:
                lVar = this.callback;
                kotlin.reflect.KProperty<Object>[] kPropertyArr2 = CompositionTemplateExampleFragment.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            case 4:
                lVar = this.callback;
                FinishedCompositionFragment.Companion companion = FinishedCompositionFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            case 5:
                lVar = this.callback;
                kotlin.reflect.KProperty<Object>[] kPropertyArr3 = QuestionNodeFragment.$$delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            // Case 6 forwards the value without touching any screen class first.
            case 6:
                lVar = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            case 7:
                lVar = this.callback;
                FeedbackActivity.Companion companion2 = FeedbackActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            // Case 8 likewise touches no screen class before forwarding.
            case 8:
                lVar = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            case 9:
                lVar = this.callback;
                MineFragment.Companion companion3 = MineFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            // Case 10 also forwards the value directly.
            case 10:
                lVar = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            case 11:
                lVar = this.callback;
                LoginActivity.Companion loginCompanion = LoginActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            // Case 12 belongs to the grade selection screen through its companion.
            case 12:
                lVar = this.callback;
                GradeSelectFragment.Companion i2 = GradeSelectFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            // Case 13 reads NicknameFragment's companion through the base fragment's companion
            // type.
            case 13:
                lVar = this.callback;
                com.melvatra.common.base.BaseFragment.Companion i3 = NicknameFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            case 14:
                lVar = this.callback;
                kotlin.reflect.KProperty<Object>[] kPropertyArr4 = ProcessSearchFragment.bindingProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            // Also taken for types 15 and above and for negative types.
            default:
                lVar = this.callback;
                // (a discarded read of the result fragment's property table stood here)
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
        }
    }
}
