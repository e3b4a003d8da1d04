package app.course

import androidx.lifecycle.ViewModel

/**
 * View model of the course screens: holds the course plan API the course request helpers call
 * (postQuestionResultFlow, AudioCourseDocFetch, AnswerRecordUpload).
 */
open class CourseViewModel : ViewModel() {
    /** Built on first use, one API proxy per view model. */
    val api: CoursePlanApi by lazy { ApiProvider.INSTANCE.invoke() }

    fun ipApi(): CoursePlanApi = api
}
