/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. Each emitted value reaches
 * onChanged, which passes it unchanged to the stored callback. The int id picks a switch branch,
 * one per screen class referenced there. Every branch, the default included, does the same two
 * steps: it checks that the callback is non-null, then invokes it with the value. Nothing is kept
 * between calls, so one instance can serve any number of emissions.
 */
package app.ui2;

import androidx.lifecycle.Observer;

import com.melvatra.feature.course.audio.question.QuestionDocFragment;
import com.melvatra.feature.course.video.VideoCourseActivity;
import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment;
import com.melvatra.ireading.feature.home.HomeActivity;
import com.melvatra.ireading.feature.home.mine.profile.ReNicknameFragment;
import com.melvatra.ireading.feature.home.mine.profile.UserProfileActivity;
import com.melvatra.ireading.feature.home.upgrade.NewVersionFragment;
import com.melvatra.ireading.feature.login.PhoneLoginCodeFragment;
import com.melvatra.ireading.feature.login.info.GradeSelectFragment;
import com.melvatra.ireading.feature.pay.PayWebActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LiveDataObserver implements Observer {
  /**
   * Selects the branch in onChanged; ids 0 through 8 have their own case, and any other value,
   * negative ones included, falls to the default.
   */
  public final int id;
  /**
   * Receives every emitted value as is, null included, since onChanged does no check on the value.
   */
  public final Function1 callback;

  /**
   * The callback comes first and the id second; both stay fixed for the observer's life.
   */
  public LiveDataObserver(Function1 callback, int id) {
    super();
    this.id = id;
    this.callback = callback;
  }

  @Override
  public final void onChanged(Object obj) {
    // The branch does not change the outcome: id 3 and id 42 both end with one
    // callback.invoke(obj) call.
    switch (id) {
      case 0:
        {
          Function1 callback = this.callback;
          Class<?> properties = QuestionDocFragment.class;
          // Fails with an exception when callback is null, so no value is delivered in that case.
          Intrinsics.checkNotNullParameter(callback, "$tmp0");
          callback.invoke(obj);
          return;
        }
      case 1:
        {
          Function1 callback = this.callback;
          VideoCourseActivity.Companion companion = VideoCourseActivity.Companion;
          Intrinsics.checkNotNullParameter(callback, "$tmp0");
          callback.invoke(obj);
          return;
        }
      case 2:
        {
          Function1 callback = this.callback;
          FinishedCompositionFragment.Companion companion = FinishedCompositionFragment.Companion;
          Intrinsics.checkNotNullParameter(callback, "$tmp0");
          callback.invoke(obj);
          return;
        }
      case 3:
        {
          Function1 callback = this.callback;
          HomeActivity.Companion companion = HomeActivity.Companion;
          Intrinsics.checkNotNullParameter(callback, "$tmp0");
          callback.invoke(obj);
          return;
        }
      case 4:
        {
          Function1 callback = this.callback;
          Class<?> properties = ReNicknameFragment.class;
          Intrinsics.checkNotNullParameter(callback, "$tmp0");
          callback.invoke(obj);
          return;
        }
      case 5:
        {
          Function1 callback = this.callback;
          UserProfileActivity.Companion companion = UserProfileActivity.Companion;
          Intrinsics.checkNotNullParameter(callback, "$tmp0");
          callback.invoke(obj);
          return;
        }
      case 6:
        {
          Function1 callback = this.callback;
          NewVersionFragment.Companion companion = NewVersionFragment.Companion;
          Intrinsics.checkNotNullParameter(callback, "$tmp0");
          callback.invoke(obj);
          return;
        }
      case 7:
        {
          Function1 callback = this.callback;
          PhoneLoginCodeFragment.Companion companion = PhoneLoginCodeFragment.Companion;
          Intrinsics.checkNotNullParameter(callback, "$tmp0");
          callback.invoke(obj);
          return;
        }
      case 8:
        {
          Function1 callback = this.callback;
          Class<?> marker = GradeSelectFragment.class;
          Intrinsics.checkNotNullParameter(callback, "$tmp0");
          callback.invoke(obj);
          return;
        }
      // Catches id 9 and every id outside 0 to 8.
      default:
        {
          Function1 callback = this.callback;
          PayWebActivity.Companion companion = PayWebActivity.Companion;
          Intrinsics.checkNotNullParameter(callback, "$tmp0");
          callback.invoke(obj);
          return;
        }
    }
  }
}
