/*
 * Builds the settings screen on the audio player activity base. onCreate wires click listeners
 * onto the back, privacy, kid-privacy and title views. It loads the eye-care switch from
 * preferences and stores each later toggle back. It also installs a NewVersionFragment in its
 * container and observes the user LiveData to show or hide the logout and account-removal rows.
 * Preference reads and writes run in lifecycleScope.
 */
package com.melvatra.ireading.feature.settings

import analytics.ViewUtils
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.audioplayer.MultiClickListener
import app.home.HomeViewModel
import app.prefs2.getPreferenceFromContext
import app.prefs2.putPreference
import app.settings.NoOpBooleanHandler
import app.settings.SettingsClickListener
import app.settings.SettingsRowClickListener
import app.settings.SettingsRowViewObserver2
import app.ui.callbacks.ClickListener
import app.user.UserManager2
import audioplayer.AudioPlayerActivity
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.bean.User
import viewbinding.SettingsBinding
import com.melvatra.ireading.feature.home.upgrade.NewVersionFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import prefs.eyeCareKey
import timber.log.Timber

/**
 * Used both for the loggability check and as the Timber tag.
 */
private const val TAG = "SettingsActivity"

class SettingsActivity : AudioPlayerActivity(R.layout.activity_settings) {
    override fun isCoursePlanDetailPage(): Boolean {
        return false
    }


    private val viewModel: HomeViewModel by viewModels()

    /** The same view model for the Java click listeners (the provider keeps one instance). */
    @JvmField
    val viewModelLazy: Lazy<HomeViewModel> = viewModels()

    /**
     * First access inflates the layout and calls setContentView, which happens at the backImage
     * line in onCreate.
     */
    val binding: SettingsBinding by lazy {
        SettingsBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Created only on first access and bound to the main thread's looper.
     */
    val mainHandler: Handler by lazy {
        Handler(this.mainLooper)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.backImage.setOnClickListener(ClickListener(22, this))

        binding.privacyText.setOnClickListener(SettingsClickListener(this, 0))

        binding.kidPrivacyText.setOnClickListener(SettingsRowClickListener(this, 0))

        // The listener is attached only after the stored value is applied, so the initial
        // isChecked assignment cannot reach it.
        lifecycleScope.launch {
            val key = eyeCareKey
            // A missing stored value counts as off.
            val eyeCare = this@SettingsActivity.getPreferenceFromContext(key) ?: false
            binding.eyeCareSwitch.isChecked = eyeCare
            binding.eyeCareSwitch.setOnCheckedListener { checked ->
                val content = "eye care changed: $checked"
                // Only log when debug logging is enabled for this tag
                val loggable = try {
                    // Log.isLoggable can throw, for example on a tag that is too long on older
                    // Android; any exception is treated as not loggable.
                    Log.isLoggable(TAG, Log.DEBUG)
                } catch (e: Exception) {
                    false
                }
                if (loggable) {
                    // Timber.tag applies only to the next log call, so it must come directly
                    // before Timber.log.
                    Timber.tag(TAG)
                    Timber.log(Log.DEBUG, content)
                }
                // Reports "1" when switched on and "0" when switched off.
                ViewUtils.track("eye_protection_click", mapOf("open" to if (checked) "1" else "0"))
                // Each toggle launches its own write, so the listener returns without waiting for
                // storage.
                lifecycleScope.launch {
                    this@SettingsActivity.putPreference(key, checked)
                }

                binding.eyeCareSwitch.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            }
        }

        // The no-op handler is passed as the fragment's Boolean callback, so the cast needs the
        // instance to implement that function type.
        val fragment = NewVersionFragment(NoOpBooleanHandler.instance as (Boolean) -> Unit, false)
        // 获取一个Fragment管理器
        val fm: FragmentManager = supportFragmentManager
        // 开启一个事务
        fm.commit {
            setReorderingAllowed(true)
            // The tag allows the fragment to be found later by "NewVersionFragment".
            replace(R.id.newVersionFragment, fragment, "NewVersionFragment")
        }
        // The observer follows the activity lifecycle. Visibility comes from isLoggedIn() rather
        // than from the emitted user, so a null user is handled the same way.
        UserManager2.getInstance().getUserLiveData()
            .observe(this, Observer { user: User? ->
                val isLoggedIn = UserManager2.getInstance().isLoggedIn()
                binding.logoutText.visibility = if (isLoggedIn) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Listeners are set again on each emission, replacing the previous ones.
                binding.logoutText.setOnClickListener(SettingsClickListener(this, 1))

                binding.removeAccountText.visibility = if (isLoggedIn) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.removeAccountText.setOnClickListener(SettingsRowClickListener(this, 1))

                // Every user change launches another SettingsRowViewObserver2 coroutine in
                // lifecycleScope.
                lifecycleScope.launch(block = SettingsRowViewObserver2(this@SettingsActivity))
            })

        // The count is held in an IntRef so the listener can share and change it by reference.
        val titleClickCount = Ref.IntRef()
        binding.titleText.setOnClickListener(MultiClickListener(5, titleClickCount, this))
    }

    companion object
}
