package app.mine

import android.view.View
import app.user.UserManager2
import com.alibaba.android.arouter.launcher.ARouter

/** Mine tab, customer service row: opens the customer service chat (it needs a login). */
object CustomerServiceClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        UserManager2.getInstance().requireLogin {
            ARouter.getInstance().build("/service/customer_service").navigation()
        }
    }
}
