// A panel listing plan categories (study plan screens); told when a category is tapped.
package app.studyplan;

import com.melvatra.common.bean.study.ClassificationTag;

public interface PlanCategoryPanel {
    void onCategoryClick(ClassificationTag tag);
}
