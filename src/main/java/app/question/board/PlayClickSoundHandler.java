package app.question.board;

import android.view.View;

import com.melvatra.feature.question.NormalQuestionBoardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import x7.q_2;
import x7.z0_2;

public final class PlayClickSoundHandler extends Lambda implements Function1 {
    public final NormalQuestionBoardFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The click sound is set, then prepared, then played on the same lazyState value. All of
        // this happens before onNextQuestion runs.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        NormalQuestionBoardFragment normalQuestionBoardFragment = this.fragment;
        KProperty<Object>[] propertyArr = NormalQuestionBoardFragment.$$delegatedProperties;
        ((q_2) normalQuestionBoardFragment.lazyState.getValue()).o(z0_2.a("asset:///audio/audio_question_board_click.mp3"));
        ((q_2) normalQuestionBoardFragment.lazyState.getValue()).prepare();
        ((q_2) normalQuestionBoardFragment.lazyState.getValue()).play();
        this.fragment.onNextQuestion.invoke();
        return Unit.INSTANCE;
    }

    public PlayClickSoundHandler(NormalQuestionBoardFragment normalQuestionBoardFragment) {
        super(1);
        this.fragment = normalQuestionBoardFragment;
    }
}
