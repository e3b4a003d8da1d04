// The course screen's names for the parts of a study phase, a course video and a composition.
package com.melvatra.ireading.feature.composition.course

import com.melvatra.common.bean.composition.Composition
import com.melvatra.common.bean.composition.CompositionTemplateList
import com.melvatra.common.bean.composition.CourseStudyPhase
import com.melvatra.common.bean.composition.CourseVideo
import com.melvatra.common.bean.composition.Question
import com.melvatra.common.bean.composition.QuestionNode

val CourseStudyPhase.guide: CourseVideo?
    get() = guideVideo

val CourseStudyPhase.question: QuestionNode?
    get() = questionNode

val CourseStudyPhase.video: CourseVideo?
    get() = skillVideo

val CourseStudyPhase.assistWriting: CompositionTemplateList?
    get() = finishedComposition

/** Questions shown while the video plays. */
val CourseVideo.beforeQuestions: List<Question>
    get() = videoQuestionsWhenPlaying

/** Questions shown when the video has ended. */
val CourseVideo.afterQuestions: List<Question>
    get() = videoQuestionsWhenComplete

val CourseVideo.url: String
    get() = videoUrl

/** The course a composition belongs to is the composition course itself. */
val Composition.courseId: String
    get() = compositionId
