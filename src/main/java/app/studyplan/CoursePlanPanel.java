// A panel listing course plans (study plan screens); told when a plan row is tapped.
package app.studyplan;

import com.melvatra.common.bean.study.CoursePlan;

public interface CoursePlanPanel {
    void onPlanClick(CoursePlan plan);
}
