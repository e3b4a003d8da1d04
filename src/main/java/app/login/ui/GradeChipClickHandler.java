/*
 * Click handler for one grade chip in the fragment's grade flow layout. Created with the chip's
 * grade and a selection callback; on click it restyles the chips so that only the clicked one
 * looks selected, then reports the grade.
 */
package app.login.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewGroupKt;

import com.melvatra.common.bean.Grade;
import com.melvatra.ireading.feature.login.info.GradeSelectFragment;
import com.nex3z.flowlayout.FlowLayout;
import com.noober.background.drawable.DrawableCreator;

import util.ContentUtils;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import viewbinding.GradeSelectBinding;

public final class GradeChipClickHandler extends Lambda implements Function1 {
   public final GradeSelectFragment fragment;
   public final Function1<Grade, Unit> onSelected;
   public final Grade grade;

   @Override
   public final Object invoke(Object value) {
      View it = (View) value;
      // The binding is read on each click, not at construction, so it must exist when a chip is
      // tapped.
      FlowLayout gradeFlow = ((GradeSelectBinding)this.fragment.getBinding()).gradeFlow;

      // Reset every chip to the unselected look before highlighting the clicked one.
      for (Iterator<View> iterator = ViewGroupKt.getChildren(gradeFlow).iterator(); iterator.hasNext();) {
         View child = iterator.next();
         // Every child must be a TextView, or the cast on the next line throws ClassCastException.
         // Radius 18 goes through ContentUtils.dpToPx before use.
         child.setBackground((new DrawableCreator.Builder()).setSolidColor(Color.parseColor("#F5F5F5")).setCornersRadius(ContentUtils.dpToPx(18)).build());
         ((TextView)child).setTextColor(-16777216);
      }

      // Done after the loop; if the clicked view is one of the children, doing it earlier would
      // lose its highlight to the reset.
      TextView selected = (TextView)it;
      selected.setBackground((new DrawableCreator.Builder()).setSolidColor(Color.parseColor("#DAEBFF")).setCornersRadius(ContentUtils.dpToPx(18)).build());
      selected.setTextColor(Color.parseColor("#1979FF"));
      // Runs only after the styling, so the selection is already drawn when the callback fires.
      this.onSelected.invoke(this.grade);
      return Unit.INSTANCE;
   }

   public GradeChipClickHandler(GradeSelectFragment fragment, Function1<Grade, Unit> onSelected, Grade grade) {
      super(1);
      this.fragment = fragment;
      this.onSelected = onSelected;
      this.grade = grade;
   }
}
