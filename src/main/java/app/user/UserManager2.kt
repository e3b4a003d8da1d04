/*
 * Holds a single process-wide login session: an in-memory token and user, mirrored into a
 * preferences DataStore. The user is also pushed to a LiveData on the main thread and to the
 * GrowingIO analytics profile. Writes are launched on Main-dispatcher coroutines, so dataStore
 * must be assigned first. requireLogin either runs its callback at once or keeps it and opens the
 * login route.
 */
package app.user

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.MutableLiveData
import app.pay.util.PayUtils
import app.ui.JsonHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.melvatra.common.bean.User
import com.growingio.android.sdk.collection.AbstractGrowingIO
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import timber.log.Timber

class UserManager2 {
    companion object {
        /**
         * Lazy's default synchronized mode means concurrent getInstance calls share one instance.
         */
        private val instance = lazy {
            UserManager2()
        }

        fun getInstance(): UserManager2 {
            return instance.value
        }
    }

    internal var loginCallback: WeakReference<() -> Unit>? = null
        set(value) {
            field = value
            // LoginActivity nulls loginCallback once it has run; the strong hold goes with it.
            if (value == null) pendingLoginCallback = null
        }

    // Holds the pending callback strongly so loginCallback stays reachable until login completes.
    private var pendingLoginCallback: (() -> Unit)? = null

    /**
     * Must be assigned before any user or token assignment or loadStoredSession, since their edits
     * and reads use it and would fail on an uninitialized property.
     */
    lateinit var dataStore: DataStore<Preferences>

    var token = ""
        private set

    var user: User? = null
        set(value) {
            field = value
            // Posting lets the setter run on any thread, since LiveData.setValue needs the main
            // thread. The post reads user when it runs, so rapid assignments each publish the
            // latest value.
            mainHandler.post {
                getUserLiveData().value = user
            }

            // The write is asynchronous, so the setter returns before the user reaches disk.
            scope.launch {
                val content = "save user: $value"
                val loggable = try {
                    Log.isLoggable("UserManager", Log.DEBUG)
                } catch (e: Exception) {
                    false
                }
                if (loggable) {
                    Timber.tag("UserManager").log(Log.DEBUG, content)
                }
                dataStore.edit {
                    it[UserPreferencesHolder.userKey] = try {
                        JsonHolder.json.encodeToString<User?>(value)
                    } catch (e: Exception) {
                        loge("Json", e.stackTraceToString())
                        null
                    } ?: ""
                }
            }

            // Analytics is only updated for a non-null user; logout clears the analytics user id
            // itself.
            value?.also {
                AbstractGrowingIO.getInstance().setUserId(it.uid)
                AbstractGrowingIO.getInstance().setPeopleVariable("course_level", PayUtils.gradeOf(it).gradeName)
                // Member status is checked before isInternal == 1, so an internal user who is also
                // a member gets the first label.
                AbstractGrowingIO.getInstance().setPeopleVariable("user_identity",
                    if (PayUtils.isMember(it)) {
                        "妙笔体验官"
                    } else if (it.isInternal == 1) {
                        "妙笔内部用户"
                    } else {
                        "妙笔正常用户"
                    })
            }
        }

    private val scope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Main)
    }

    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val userLiveData = lazy {
        // Seeded with user as it is at first access, then kept current by the setter's posts.
        MutableLiveData<User?>(user)
    }

    fun getUserLiveData(): MutableLiveData<User?> = userLiveData.value

    // Reads the stored token and user from the data store
    internal suspend fun loadStoredSession(): UserPreferences {
        val prefs = dataStore.data.first().toMutablePreferences()
        // A missing token reads as empty, which makes isLoggedIn false.
        val token = prefs[UserPreferencesHolder.tokenKey] ?: ""
        val userValue = prefs[UserPreferencesHolder.userKey]
        val user = if (userValue.isNullOrBlank()) {
            null
        } else {
            try {
                JsonHolder.json.decodeFromString<User>(userValue)
            } catch (e: Exception) {
                loge("Json", e.stackTraceToString())
                null
            }
        }
        return UserPreferences(token, user)
    }

    fun setToken(value: String) {
        // The field changes at once, so isLoggedIn sees the new token before it is saved.
        token = value
        scope.launch {
            val content = "save token: <redacted>"
            val loggable = try {
                Log.isLoggable("UserManager", Log.DEBUG)
            } catch (e: Exception) {
                false
            }
            if (loggable) {
                Timber.tag("UserManager").log(Log.DEBUG, content)
            }
            dataStore.edit {
                it[UserPreferencesHolder.tokenKey] = value
            }
        }
    }

    fun isLoggedIn(): Boolean {
        return user != null && token.isNotBlank()
    }

    fun logout() {
        user = null
        setToken("")
        AbstractGrowingIO.getInstance().clearUserId()
    }

    fun requireLogin(callback: () -> Unit) {
        if (isLoggedIn()) {
            callback()
            return
        }

        // A second call before login finishes replaces the earlier callback, so only the latest
        // one stays reachable.
        pendingLoginCallback = callback
        loginCallback = WeakReference(callback)
        ARouter.getInstance().build("/app/login").navigation()
    }
}
