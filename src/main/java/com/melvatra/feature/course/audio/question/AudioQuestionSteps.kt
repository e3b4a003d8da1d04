// The practice's answer upload and its way on to the summary, for AudioQuestionFragment.
package com.melvatra.feature.course.audio.question

import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import app.course.AnswerRecordUpload
import app.course.CourseViewModel
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.bean.study.Question
import timber.log.Timber

/** Posts the chosen option of the question (addAnswerRecord) under the course, with the plan as process id. */
fun AudioQuestionFragment.postAnswer(question: Question, option: String) {
    val courseViewModel = ViewModelProvider(requireActivity())[CourseViewModel::class.java]
    liveData {
        AnswerRecordUpload(relationId, question.relationType, question.questionPosition, question.questionId, option, title, courseViewModel)
            .upload(this)
    }.observe(viewLifecycleOwner) { taken ->
        if (!taken) Timber.w("answer of %s not taken", question.questionId)
    }
}

/** After the last question: the title turns to the summary (onFinished) and the summary, with its complete button, takes the practice's place. */
fun AudioQuestionFragment.showSummary() {
    onOverlayVisibilityChange.invoke(false)
    onFinished.invoke()
    parentFragmentManager.commit {
        setReorderingAllowed(true)
        replace(R.id.fragmentContainer, AudioSummaryFragment(courseId = relationId, showCompleteButton = true), "fragment_summary")
    }
}
