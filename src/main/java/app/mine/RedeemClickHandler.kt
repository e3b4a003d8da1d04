package app.mine

import android.view.View
import app.user.EnvManager
import app.user.UserManager2
import com.alibaba.android.arouter.launcher.ARouter

/** Mine tab, redeem row: opens the redeem-code page of the web host, after login. */
object RedeemClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        UserManager2.getInstance().requireLogin {
            val url = EnvManager.Companion.getInstance().env.webUrl + "/redeem"
            ARouter.getInstance().build("/app/web").withString("url", url).navigation()
        }
    }
}
