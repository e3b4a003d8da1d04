package app.mine

import android.content.Intent
import android.view.View
import com.melvatra.ireading.feature.feedback.FeedbackActivity

/** Mine tab, feedback row: opens the feedback screen. */
object FeedbackClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        view.context.startActivity(Intent(view.context, FeedbackActivity::class.java))
    }
}
