package app.mine

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.melvatra.ireading.feature.home.mine.MineFragment

/** Mine tab, header while logged out (登录/注册): opens the login screen. */
class LoginClickHandler(private val fragment: MineFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance().build("/app/login").navigation(fragment.context)
    }
}
