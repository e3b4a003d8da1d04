// Application-context holder under the name the bridge handlers use; it reads the context the
// Application stores in application.AppContextHolder.
package base

import android.content.Context
import application.AppContextHolder

class AppContext {
    fun getContext(): Context? = AppContextHolder.Instances.getInstance().context

    companion object {
        /** One holder for the process, made on first use. */
        @JvmField
        val instance: Lazy<AppContext> = lazy { AppContext() }
    }
}
