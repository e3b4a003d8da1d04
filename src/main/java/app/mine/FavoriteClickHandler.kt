package app.mine

import android.content.Intent
import android.view.View
import app.user.UserManager2
import com.melvatra.ireading.feature.favorite.FavoriteActivity
import com.melvatra.ireading.feature.home.mine.MineFragment

/** Mine tab, favorites row: opens the user's favorites, after login when logged out. */
class FavoriteClickHandler(private val fragment: MineFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        UserManager2.getInstance().requireLogin {
            val context = fragment.context ?: return@requireLogin
            context.startActivity(Intent(context, FavoriteActivity::class.java))
        }
    }
}
