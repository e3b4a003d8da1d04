package app.mine

import android.content.Intent
import android.view.View
import com.melvatra.ireading.feature.home.mine.profile.UserProfileActivity

/** Mine tab, header of a logged-in user: opens the profile editor. */
object InfoClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        view.context.startActivity(Intent(view.context, UserProfileActivity::class.java))
    }
}
