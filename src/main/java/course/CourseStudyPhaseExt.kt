// Reading a CourseStudyPhase: which study phase it holds, and whether its transition (animation,
// voice and the enter analytics) is still to be shown.
package course

import app.study.StudyPhase2
import com.melvatra.common.bean.composition.CourseStudyPhase

/** The phase whose data is present; UNKNOWN when none is. */
val CourseStudyPhase.mainPhase: StudyPhase2
    get() = when {
        guideVideo != null -> StudyPhase2.GUIDE
        questionNode != null -> StudyPhase2.QUESTION
        mindMap != null -> StudyPhase2.MIND_MAP
        skillVideo != null -> StudyPhase2.SKILL_VIDEO
        templateVideo != null -> StudyPhase2.TEMPLATE_VIDEO
        finishedComposition != null -> StudyPhase2.FINISHED
        else -> StudyPhase2.UNKNOWN
    }

/**
 * True while the phase's transition animation has not been played yet (guide, question and skill
 * video have one); false for the other phases and when no state came with the phase.
 */
val CourseStudyPhase.isTrackable: Boolean
    get() {
        val state = transitionLottieState ?: return false
        return when (mainPhase) {
            StudyPhase2.GUIDE -> !state.guideLottiePlayed
            StudyPhase2.QUESTION -> !state.questionLottiePlayed
            StudyPhase2.SKILL_VIDEO -> !state.skillLottiePlayed
            else -> false
        }
    }
