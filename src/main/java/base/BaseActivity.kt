// Base of the app's activities: content layout by id and the status bar set up by ImmersionBar.
package base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar

open class BaseActivity(@LayoutRes contentLayoutId: Int) : AppCompatActivity(contentLayoutId) {

    /** Dark status bar icons for screens with a light top. */
    open fun isLightStatusBar(): Boolean = false

    /** Screens that draw under the status bar and set it up themselves. */
    open fun isFullScreen(): Boolean = false

    /** Screens that set up ImmersionBar themselves in onCreate. */
    open fun hasOwnImmersionBar(): Boolean = false

    /** Whether this base sets the status bar up; false for screens that set it up themselves. */
    open fun useDefaultStatusBar(): Boolean = !isFullScreen() && !hasOwnImmersionBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (useDefaultStatusBar()) {
            ImmersionBar.with(this).statusBarDarkFont(isLightStatusBar()).init()
        }
    }
}
