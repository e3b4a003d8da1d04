/*
 * Plays the answer-result animation over the question board. Given whether the answer was right
 * and the selection's rectangle, it picks the matching Lottie asset, resizes the view, places it
 * next to the selection through a cloned ConstraintSet, and starts playback. Placement depends on
 * the question's selectionType: type 1 uses different offsets from every other type.
 */
package app.question.board;

import android.graphics.Rect;
import android.util.Log;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;

import com.airbnb.lottie.LottieAnimationView;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.feature.question.NormalQuestionBoardFragment;

import timber.log.Timber;
import helpers.ContentUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultLottiePlayer extends Lambda<Unit> implements Function2<Boolean, Rect, Unit> {
    public final NormalQuestionBoardFragment fragment;

    @Override
    public final Unit invoke(Boolean obj, Rect obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Rect rect = (Rect) obj2;
        Intrinsics.checkNotNullParameter(rect, "rect");
        NormalQuestionBoardFragment normalQuestionBoardFragment = this.fragment;
        // A right and a wrong answer each play their own animation, sized and placed below.
        {
            String TAG = NormalQuestionBoardFragment.TAG;
            Intrinsics.checkNotNullExpressionValue(TAG, "TAG");
            String str = "playResultLottie() called with: isCorrect = " + booleanValue + ", selectionRect = " + rect;
            Intrinsics.checkNotNullParameter(str, "content");
            boolean z = false;
            // An exception from isLoggable leaves z false, so only the log line is skipped and the
            // animation still plays.
            try {
                z = Log.isLoggable(TAG, 3);
            } catch (Exception unused) {
            }
            if (z) {
                // The message is logged with this TAG at debug level (3).
                Timber.tag(TAG).log(3, str);
            }
            LottieAnimationView lottieAnimationView = normalQuestionBoardFragment.getBinding().resultLottie;
            String concat = androidx.activity.l_2.g(android.support.v4.media.b_2.j("lottie/question_result_"), booleanValue ? "correct" : "wrong", "/data.json");
            String sb2 = android.support.v4.media.b_2.j("lottie/question_result_").append(booleanValue ? "correct" : "wrong").append("/images").toString();
            // The animation and its image folder both come from a folder named for the result,
            // question_result_correct or question_result_wrong, so the images the animation refers
            // to can be found.
            lottieAnimationView.setAnimation(concat);
            lottieAnimationView.setImageAssetsFolder(sb2);
            ViewGroup.LayoutParams layoutParams = lottieAnimationView.getLayoutParams();
            // A correct answer uses a 155 × 115 dp view and a wrong one 100 × 110 dp. The size is
            // set before positioning because the offsets below read this new height.
            layoutParams.width = (int) ContentUtils.dpToPx(booleanValue ? 155 : 100);
            layoutParams.height = (int) ContentUtils.dpToPx(booleanValue ? 115 : 110);
            lottieAnimationView.setLayoutParams(layoutParams);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(normalQuestionBoardFragment.getBinding().getRoot());
            // Sides 3, 4, 6 and 7 are top, bottom, start and end. Clearing all four drops the
            // layout's own placement, so only the two connections made below decide where the view
            // sits.
            constraintSet.clear(R.id.resultLottie, 3);
            constraintSet.clear(R.id.resultLottie, 4);
            constraintSet.clear(R.id.resultLottie, 6);
            constraintSet.clear(R.id.resultLottie, 7);
            int i10;
            if (normalQuestionBoardFragment._question.selectionType == 1) {
                // Type 1 places the view's start at rect.right minus 20 dp (correct) or 40 dp
                // (wrong), measured from the parent's start, so the view overlaps the selection's
                // right edge.
                constraintSet.connect(R.id.resultLottie, 6, 0, 6, rect.right - ((int) ContentUtils.dpToPx(booleanValue ? 20 : 40)));
                // A correct result sits with its bottom on rect.bottom, a wrong one with its top
                // on rect.top. For example, rect.bottom 600 and a 230 px height give a top margin
                // of 370.
                if (booleanValue) {
                    i10 = rect.bottom - lottieAnimationView.getLayoutParams().height;
                } else {
                    i10 = rect.top;
                }
            } else {
                // Other types shift the start back by 60 dp for a correct answer and 40 dp for a
                // wrong one.
                constraintSet.connect(R.id.resultLottie, 6, 0, 6, rect.right - ((int) ContentUtils.dpToPx(booleanValue ? 60.0f : 40.0f)));
                // Here both cases anchor to rect.bottom: correct gives bottom − height − 40 dp,
                // and wrong gives bottom − height/2, which centres the view on that edge. At 2 px
                // per dp with bottom 800, correct gives 800 − 230 − 80 = 490 and wrong gives 800 −
                // 110 = 690.
                int i11 = rect.bottom;
                if (booleanValue) {
                    i11 -= lottieAnimationView.getLayoutParams().height;
                    i10 = (int) ContentUtils.dpToPx(40);
                } else {
                    i10 = lottieAnimationView.getLayoutParams().height / 2;
                }
                i10 = i11 - i10;
            }
            constraintSet.connect(R.id.resultLottie, 3, 0, 3, i10);
            // The rect's right and top values are used directly as margins from the parent's start
            // and top, so the rect has to be in the root layout's coordinates.
            constraintSet.applyTo(normalQuestionBoardFragment.getBinding().getRoot());
            // Playback starts once the new size and constraints are set; the layout pass that
            // moves the view happens afterwards.
            lottieAnimationView.playAnimation();
        }
        return Unit.INSTANCE;
    }

    public ResultLottiePlayer(NormalQuestionBoardFragment normalQuestionBoardFragment) {
        super(2);
        this.fragment = normalQuestionBoardFragment;
    }
}
