/*
 * Applies a selection change from a material pager page to the activity's header. The first flag
 * switches between the tab strip and the refresh tab with its shadow. The second flag enables or
 * disables swiping in the view pager. The list holds the chosen option index for each type row of
 * the current category. From that list the callback builds the refresh tab's label, then copies
 * the list into the activity's selectedIndexes.
 */
package feature.material;

import android.view.View;

import com.melvatra.common.bean.material.MaterialCategory;
import com.melvatra.common.widget.MediumTextView;
import com.melvatra.feature.material.MaterialContentActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class TabSelectionCallback extends Lambda implements Function3 {
    public final MaterialContentActivity $activity;

    public TabSelectionCallback(MaterialContentActivity materialContentActivity) {
        super(3);
        this.$activity = materialContentActivity;
    }

    @Override // ng.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        List<Integer> list = (List) obj3;
        Intrinsics.checkNotNullParameter(list, "selectList");
        View tabLayout = this.$activity.getBinding().tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabLayout");
        int i = 0;
        int i2 = 8;
        // 0 is View.VISIBLE and 8 is View.GONE. When the first flag is true the tabs are gone and
        // the shadow and refresh tab are shown; when it is false the reverse holds.
        int tabVisibility = booleanValue ^ true ? 0 : 8;
        tabLayout.setVisibility(tabVisibility);
        // Each visibility change is also reported to VdsAgent with the same value.
        VdsAgent.onSetViewVisibility(tabLayout, tabVisibility);
        View shadow = this.$activity.getBinding().shadow;
        Intrinsics.checkNotNullExpressionValue(shadow, "binding.shadow");
        int shadowVisibility = booleanValue ? 0 : 8;
        shadow.setVisibility(shadowVisibility);
        VdsAgent.onSetViewVisibility(shadow, shadowVisibility);
        MediumTextView mediumTextView = this.$activity.getBinding().refreshTab;
        Intrinsics.checkNotNullExpressionValue(mediumTextView, "refreshTab$lambda$5");
        if (booleanValue) {
            i2 = 0;
        }
        mediumTextView.setVisibility(i2);
        VdsAgent.onSetViewVisibility(mediumTextView, i2);
        MaterialContentActivity materialContentActivity = this.$activity;
        List<MaterialCategory> list2 = materialContentActivity.categoryList;
        // categoryList must be set; a null list throws UninitializedPropertyAccessException.
        if (list2 != null) {
            MaterialCategory materialCategory = list2.get(materialContentActivity.getCurrentIndex());
            StringBuilder sb = new StringBuilder();
            List<MaterialCategory> list3 = this.$activity.categoryList;
            if (list3 != null) {
                sb.append(list3.get(this.$activity.getCurrentIndex()).title);
                sb.append("\b·\b");
                // When every index is 0, only the first option of the first row is shown. For [0,
                // 0] the label is the title, the separator, then that one option. An empty list
                // has no distinct values, so it falls to the loop, and the label ends with the
                // separator.
                if (list.stream().distinct().count() == 1 && list.get(0).intValue() == 0) {
                    sb.append(materialCategory.typeList.get(0).dataList.get(0).content);
                } else {
                    // One selected option per type row, joined by the separator
                    for (Object obj4 : list) {
                        int i3 = i + 1;
                        int intValue = ((Number) obj4).intValue();
                        // The list must be no longer than typeList, and each index must lie within
                        // its row's dataList, or get throws IndexOutOfBoundsException. Example:
                        // [1, 0] appends option 1 of row 0, the separator, then option 0 of row 1.
                        sb.append(materialCategory.typeList.get(i).dataList.get(intValue).content);
                        if (i != list.size() - 1) {
                            sb.append("\b·\b");
                        }
                        i = i3;
                    }
                }
                this.$activity.selectedIndexes.clear();
                // clear and addAll copy the elements, so later changes to the passed list do not
                // reach the activity's list.
                this.$activity.selectedIndexes.addAll(list);
                mediumTextView.setText(sb.toString());
                this.$activity.getBinding().viewPager.setUserInputEnabled(booleanValue2);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("categoryList");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("categoryList");
        throw null;
    }
}
