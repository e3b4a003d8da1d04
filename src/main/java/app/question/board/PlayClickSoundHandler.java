/*
 * Click handler that plays a short click sound and then moves to the next question. It reuses the
 * fragment's lazily created ExoPlayer and loads the bundled asset again on every click before
 * calling _onNextQuestion.
 */
package app.question.board;

import android.view.View;

import com.melvatra.feature.question.NormalQuestionBoardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

public final class PlayClickSoundHandler extends Lambda implements Function1 {
    public final NormalQuestionBoardFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Each click replaces the player's media item and prepares it again, so a sound still
        // playing restarts from the beginning instead of overlapping.
        NormalQuestionBoardFragment normalQuestionBoardFragment = this.fragment;
        ((ExoPlayer) normalQuestionBoardFragment.lazyValue.getValue()).setMediaItem(MediaItem.fromUri("asset:///audio/audio_question_board_click.mp3"));
        ((ExoPlayer) normalQuestionBoardFragment.lazyValue.getValue()).prepare();
        ((ExoPlayer) normalQuestionBoardFragment.lazyValue.getValue()).play();
        // _onNextQuestion runs right after play() is requested and does not wait for the sound,
        // which plays asynchronously.
        this.fragment._onNextQuestion.invoke();
        return Unit.INSTANCE;
    }

    public PlayClickSoundHandler(NormalQuestionBoardFragment normalQuestionBoardFragment) {
        super(1);
        this.fragment = normalQuestionBoardFragment;
    }
}
