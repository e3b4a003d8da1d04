// Network state of the device for the whole process: listeners hear when the default network
// comes (ONLINE) or goes (OFFLINE), on the main thread.
package com.melvatra.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One instance per process, built by getInstance. Its init registers one default-network callback,
 * whose events are passed on to every added listener.
 */
class NetworkInfo private constructor(context: Context) {

    /** The state a listener is told of; [type] 2 is online. */
    enum class Status(val type: Int) {
        OFFLINE(1),
        ONLINE(2),
    }

    interface Listener {
        fun networkStatusChange(network: Status)
    }

    /**
     * Copy-on-write, so the main-thread loop in notifyListeners can run while listeners are added
     * or removed on other threads without a concurrent-modification failure.
     */
    private val listeners = CopyOnWriteArrayList<Listener>()
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        // Uses the application context, so the singleton holds no activity. If the service is
        // missing, no callback is registered and listeners are never told anything.
        val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        manager?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                notifyListeners(Status.ONLINE)
            }

            override fun onLost(network: Network) {
                notifyListeners(Status.OFFLINE)
            }
        })
    }

    private fun notifyListeners(status: Status) {
        // Connectivity callbacks arrive off the main thread; posting here makes each listener run
        // on the main looper, in the order the events were posted.
        mainHandler.post {
            for (listener in listeners) {
                listener.networkStatusChange(status)
            }
        }
    }

    fun addListener(listener: Listener) {
        // A listener added twice is kept once, so it hears each change only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    companion object {
        @Volatile
        private var instance: NetworkInfo? = null

        @JvmStatic
        fun getInstance(context: Context): NetworkInfo =
            instance ?: synchronized(this) {
                instance ?: NetworkInfo(context).also { instance = it }
            }
    }
}
