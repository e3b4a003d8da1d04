/*
 * Creates Handlers whose messages are asynchronous, picking the route by API level. On first
 * access, the object wraps a main-looper handler in a dispatcher.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            val createAsync = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )

            // createAsync is static, so invoke gets a null receiver.
            return createAsync(null, looper) as Handler
        } else {
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java,
                )
                // The third argument, true, marks the handler async, and Boolean::class.java is
                // the primitive boolean type this constructor lookup needs.
                return constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // Async constructor absent. Fall back to the plain constructor.
                return Handler(looper)
            }
        }
    }

    init {
        // runCatching turns any failure while building the dispatcher into null.
        val dispatcher: BaseHandlerDispatcher? = runCatching {
            LooperHandlerDispatcher(createHandler(Looper.getMainLooper()))
        }.getOrNull()
    }
}
