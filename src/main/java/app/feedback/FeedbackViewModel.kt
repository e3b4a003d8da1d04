package app.feedback

import androidx.lifecycle.ViewModel
import app.api.ApiClient
import app.api2.AppApi

/** View model of the feedback screen; PostFeedbackContinuation posts through its API. */
class FeedbackViewModel : ViewModel(), ServiceProvider {
    override val apiService: Lazy<AppApi> = lazy {
        ApiClient.getInstance().create(AppApi::class.java)
    }
}
