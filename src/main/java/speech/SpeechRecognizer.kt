// The app's recognizer: one speech-SDK EventManager per session, with the listener registered until release().
package speech

import android.content.Context
import asr.RecogListener
import com.baidu.speech.EventManager
import com.baidu.speech.EventManagerFactory

class SpeechRecognizer(context: Context, private val listener: RecogListener) {

    /**
     * Each instance creates its own recognizer event manager.
     */
    val eventManager: EventManager = EventManagerFactory.create(context, "asr")

    var running = false

    /**
     * The listener receives events from construction until release.
     */
    init {
        eventManager.registerListener(listener)
        isInited = true
    }

    /**
     * Cancels any recognition in progress before unregistering, then clears both flags.
     */
    fun release() {
        eventManager.send("asr.cancel", "{}", null, 0, 0)
        eventManager.unregisterListener(listener)
        running = false
        isInited = false
    }

    companion object {
        /**
         * One flag shared by all instances: set by the latest construction, cleared by the latest
         * release.
         */
        @JvmStatic
        var isInited = false
    }
}
