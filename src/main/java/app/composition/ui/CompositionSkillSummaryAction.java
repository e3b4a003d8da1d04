/*
 * Acts as a no-argument callback that closes the skill fragment's child fragments and then clears
 * its selection. It also carries the CommentClickCallback type, so the same object can be passed
 * wherever that type is expected.
 */
package app.composition.ui;

import com.melvatra.ireading.feature.composition.course.finished.CompositionSkillFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CompositionSkillSummaryAction extends Lambda<Unit> implements Function0<Unit>, finishedcourse.CommentClickCallback {
   public final CompositionSkillFragment fragment;

   public CompositionSkillSummaryAction(CompositionSkillFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke() {
      CompositionSkillFragment skillFragment = this.fragment;
      CompositionSkillFragment.Companion companion = CompositionSkillFragment.Companion;
      skillFragment.popChildFragments();
      this.fragment.resetSelection();
      return Unit.INSTANCE;
   }
}
