// The course screen's names for the parts of a study phase, a course video and a composition.
package com.melvatra.ireading.feature.composition.course

import com.melvatra.common.bean.composition.Composition
import com.melvatra.common.bean.composition.CompositionProcess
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

/**
 * The composition's mode is its isFree flag (1 = free); the course hands it on as the video's free
 * flag, so a free composition's videos play to the end without VIP.
 */
val Composition.mode: Int
    get() = free

/** A phase's study data: the current composition study, which every phase reply carries. */
val CourseStudyPhase.data: CompositionProcess
    get() = compositionProcess

/** The study's mode: 1 when the composition is studied again (isRepeatStudy). */
val CompositionProcess.mode: Int
    get() = isRepeatStudy

/** Where the video resumes, in seconds: the progress the server keeps for the phase. */
val CourseVideo.ms: Int
    get() = progress

/** The phase video's subtitles: the course's video data carries none. */
val CourseVideo.subtitleList: List<String>
    get() = emptyList()
