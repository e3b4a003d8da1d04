/*
 * A click listener whose only state is kind: kind 1 opens the course list using the clicked view's
 * context, while kind 0 and every other value only pass the view to VdsAgent.lambdaOnClick.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import com.melvatra.common.widget.dialog.ProgressDialog;
import com.melvatra.feature.course.home.CourseListActivity;
import com.melvatra.feature.course.home.CoursePlanHomeFragment;
import com.melvatra.feature.question.board.FloatQuestionBoardFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.reflect.KProperty;

// Click listener shared by several screens; kind selects the branch.
public final class CourseClickListener implements View.OnClickListener {
    public final int kind;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            Class<?> flag = ProgressDialog.class;
            VdsAgent.lambdaOnClick(view);
        } else if (i == 1) {
            Class<?> properties = CoursePlanHomeFragment.class;
            VdsAgent.lambdaOnClick(view);
            CourseListActivity.Companion companion = CourseListActivity.Companion;
            Context context = view.getContext();
            // start receives 1 and two empty strings, and its context comes from the clicked view,
            // so the listener holds no reference to a screen.
            companion.start(context, 1, "", "");
        } else {
            FloatQuestionBoardFragment.Companion boardCompanion = FloatQuestionBoardFragment.Companion;
            VdsAgent.lambdaOnClick(view);
        }
    }

    public CourseClickListener(int kind) {
        this.kind = kind;
    }
}
