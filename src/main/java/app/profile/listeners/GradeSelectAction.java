/*
 * Click action for one chip in GradeSelectDialogFragment's grade flow. Every child of the flow is
 * first reset to the unselected look, then the clicked view gets the selected style and the Grade
 * captured for this chip is passed to onSelect. Resetting all children each time leaves only the
 * clicked chip highlighted without remembering the previous choice.
 */
package app.profile.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewGroupKt;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.Grade;
import com.melvatra.ireading.feature.home.mine.profile.GradeSelectDialogFragment;
import com.nex3z.flowlayout.FlowLayout;
import com.noober.background.drawable.DrawableCreator;

import kotlin.Unit;

import app.ui.UiUtils;

import util.ContentUtils;

import java.util.Iterator;

public final class GradeSelectAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final GradeSelectDialogFragment fragment;
    public final kotlin.jvm.functions.Function1<Grade, Unit> onSelect;
    public final Grade grade;

    public GradeSelectAction(GradeSelectDialogFragment fragment, kotlin.jvm.functions.Function1<Grade, Unit> onSelect, Grade grade) {
        super(1);
        this.fragment = fragment;
        this.onSelect = onSelect;
        this.grade = grade;
    }

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        FlowLayout gradeFlow = fragment.getBinding().gradeFlow;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(gradeFlow, "binding.gradeFlow");
        // Each child is cast to TextView, so a non-TextView child in the flow would throw
        // ClassCastException.
        Iterator<View> it = ViewGroupKt.getChildren(gradeFlow).iterator();
        while (it.hasNext()) {
            View view2 = it.next();
            // Unselected look: light grey fill, grey 1dp stroke and 18dp corner radius, with dp
            // converted to pixels by ContentUtils.dpToPx.
            view2.setBackground(new DrawableCreator.Builder().setSolidColor(Color.parseColor("#F5F5F5")).setCornersRadius(ContentUtils.dpToPx(18)).setStrokeColor(Color.parseColor("#FFE0E0E0")).setStrokeWidth(ContentUtils.dpToPx(1)).build());
            ((TextView) view2).setTextColor(UiUtils.getColorCompat(R.color.textColorPrimary, fragment.getContext()));
        }
        fragment.getClass();
        // Must follow the reset loop, which would otherwise overwrite the selected style on the
        // clicked view.
        GradeSelectDialogFragment.applySelectedStyle(view);
        // The grade passed on is the one given at construction, not anything read from the clicked
        // view.
        this.onSelect.invoke(grade);
        return Unit.INSTANCE;
    }
}
