/*
 * Maps a selection to a Flow of results for the current flowsheet node during the question phase.
 * It attaches QuestionBoardCollector, so each emitted value is also checked and forwarded to the
 * fragment's onNodeSelected callback while the flow is collected.
 */
package app.composition.question;

import com.melvatra.common.bean.composition.Selection;
import com.melvatra.ireading.feature.composition.course.question.QuestionNodeFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import app.study.StudyPhase2;

public final class SelectionFlowMapper extends Lambda<Object> implements Function1<Object, Object> {

    public final QuestionNodeFragment fragment;

    public SelectionFlowMapper(QuestionNodeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Selection selection = (Selection) o;
        Intrinsics.checkNotNullParameter(selection, "selection");
        QuestionNodeFragment fragment = this.fragment;
        KProperty<Object>[] delegates = fragment.delegates;
        kotlinx.coroutines.flow.Flow flow = fragment.getViewModel().observeSelection(this.fragment.node.flowsheetNodeId, selection, StudyPhase2.QUESTION);
        // The collector is built with a null continuation and acts as a template, because its
        // invoke creates a fresh instance for each value.
        QuestionBoardCollector collector = new QuestionBoardCollector(this.fragment, null);
        // onEach passes values through unchanged, so downstream collectors see the same values the
        // collector handles.
        return kotlinx.coroutines.flow.FlowKt.onEach(flow, collector);
    }
}
