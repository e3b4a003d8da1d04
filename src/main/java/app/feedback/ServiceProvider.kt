package app.feedback

import app.api2.AppApi

/** Gives PostFeedbackContinuation the API it posts the feedback with. */
interface ServiceProvider {
    val apiService: Lazy<AppApi>
}
