/*
 * Click handler for one study-phase segment of a composition. invoke first sends a "click_segment"
 * tracking event with three values: the composition title, the segment name from ContentUtils and
 * the phase's lock flag. It then asks the activity to refresh to that phase's code when the phase
 * is activated, or shows a fixed toast when it is not.
 */
package app.composition;

import android.view.View;

import com.melvatra.common.bean.composition.Composition;
import com.melvatra.common.bean.composition.StudyPhase;
import com.melvatra.ireading.feature.composition.CompositionActivity;

import tracking.ViewUtils;
import app.content.ContentUtils;
import app.ui.UiUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SegmentClickHandler extends Lambda implements Function1 {
    public final Composition composition;
    public final StudyPhase phase;
    public final CompositionActivity activity;

    public SegmentClickHandler(Composition composition, StudyPhase studyPhase, CompositionActivity compositionActivity) {
        super(1);
        this.composition = composition;
        this.phase = studyPhase;
        this.activity = compositionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Pair[] pairArr = new Pair[3];
        String str = this.composition.title;
        pairArr[0] = new Pair("course", str);
        String segment = ContentUtils.getSegmentName(this.phase);
        pairArr[1] = new Pair("segment", segment);
        // The lock_status value is one of two fixed strings picked by the activated flag, so the
        // event is sent for both locked and open segments.
        String str2 = this.phase.activated ? "是" : "否";
        pairArr[2] = new Pair("lock_status", str2);
        ViewUtils.trackEvent("click_segment", MapsKt.mapOf(pairArr));
        StudyPhase studyPhase = this.phase;
        // Only an activated phase switches the activity; the tracking event above is sent in both
        // cases.
        if (studyPhase.activated) {
            this.activity.refreshPhases(studyPhase.code, false);
        } else {
            UiUtils.showToast(this.activity, "学完一遍就会解锁课程的各个环节哦", 0, 6);
        }
        return Unit.INSTANCE;
    }
}
