/*
 * Moves the skill fragment's content layout vertically in step with a scrolling view by adding
 * each scroll change, with its sign reversed, to the layout's current translation.
 */
package app.composition.ui;

import android.view.View;

import com.melvatra.ireading.feature.composition.course.finished.CompositionSkillFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CompositionSkillScrollListener implements View.OnScrollChangeListener {
   public final CompositionSkillFragment fragment;

   public CompositionSkillScrollListener(CompositionSkillFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      CompositionSkillFragment skillFragment = this.fragment;
      CompositionSkillFragment.Companion companion = CompositionSkillFragment.Companion;
      Intrinsics.checkNotNullParameter(skillFragment, "this$0");
      View contentLayout = skillFragment.getBinding().contentLayout;
      // Example: a scroll from 100 to 130 adds -30, raising the content by 30px; the offset builds
      // up across calls.
      contentLayout.setTranslationY(contentLayout.getTranslationY() + (float)(oldScrollY - scrollY));
   }
}
