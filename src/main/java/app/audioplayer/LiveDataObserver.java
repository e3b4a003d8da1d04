/*
 * Forwards every value a LiveData emits, unchanged, to one stored single-argument callback, with
 * the type value selecting a switch case. Types 0 to 10 have their own cases and any other value
 * takes the default, which is tied to the settings screen. Every case null-checks the callback and
 * then invokes it with the value, so the result does not depend on the type.
 */
package app.audioplayer;

import androidx.lifecycle.Observer;

import com.melvatra.feature.course.audio.AudioCoursePlayerFragment;
import com.melvatra.feature.course.audio.question.AudioQuestionFragment;
import com.melvatra.feature.service.CustomerServiceActivity;
import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity;
import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment;
import com.melvatra.ireading.feature.composition.model.ModelCompositionActivity;
import com.melvatra.ireading.feature.home.HomeActivity;
import com.melvatra.ireading.feature.pay.PayWebActivity;
import com.melvatra.ireading.feature.search.SearchFragment;
import com.melvatra.ireading.feature.search.SearchResultFragment;
import com.melvatra.ireading.feature.settings.SettingsActivity;

public final class LiveDataObserver implements Observer {
    /**
     * Chooses the switch case. Values above 10 and negative values take the default branch.
     */
    public final int type;
    /**
     * Receives each emitted value as is, null included, and its return value is ignored.
     */
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * The callback comes before the type here, unlike the click listeners in this package.
     */
    public LiveDataObserver(kotlin.jvm.functions.Function1 lVar, int i) {
        this.type = i;
        this.callback = lVar;
    }

    /**
     * LiveData delivers values here on the main thread while the observing lifecycle is at least
     * started.
     */
    @Override
    public final void onChanged(Object obj) {
        kotlin.jvm.functions.Function1 lVar;
        switch (this.type) {
            case 0:
                lVar = this.callback;
                AudioCoursePlayerFragment.Companion companion = AudioCoursePlayerFragment.Companion;
                // The not-null check throws at the first emission if the observer was built with a
                // null callback.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            case 1:
                lVar = this.callback;
                AudioQuestionFragment.Companion companion2 = AudioQuestionFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            case 2:
                lVar = this.callback;
                CustomerServiceActivity.Companion companion3 = CustomerServiceActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            case 3:
                lVar = this.callback;
                CompositionCourseActivity.Companion companion4 = CompositionCourseActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            case 4:
                lVar = this.callback;
                FinishedCompositionFragment.Companion companion5 = FinishedCompositionFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            case 5:
                lVar = this.callback;
                ModelCompositionActivity.Companion companion6 = ModelCompositionActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            case 6:
                lVar = this.callback;
                HomeActivity.Companion homeActivityCompanion = HomeActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            // Cases 7 and 8 both belong to the payment web screen, so that screen uses two type
            // values.
            case 7:
                lVar = this.callback;
                PayWebActivity.Companion companion7 = PayWebActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            case 8:
                lVar = this.callback;
                PayWebActivity.Companion companion8 = PayWebActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            // Case 9 belongs to the search screen through its binding property table.
            case 9:
                lVar = this.callback;
                kotlin.reflect.KProperty<Object>[] kPropertyArr = SearchFragment.bindingProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            // Case 10 forwards the value without touching any screen class first.
            case 10:
                lVar = this.callback;
                // (a discarded read of the result fragment's property table stood here)
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
            // Also taken for types 11 and above and for negative types.
            default:
                lVar = this.callback;
                SettingsActivity.Companion settingsCompanion = SettingsActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lVar, "$tmp0");
                lVar.invoke(obj);
                return;
        }
    }
}
