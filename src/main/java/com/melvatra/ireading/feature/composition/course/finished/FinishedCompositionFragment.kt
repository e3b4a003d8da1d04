/*
 * Shows the page reached after a composition is finished: it sets up the title bar, a restart
 * button, a tabbed ViewPager and a showcase overlay that hosts the introduce video controls.
 * Playback position is kept per template id in positions. That map is read from typed preferences
 * when the view is created and written back on every pause. Back presses first close a visible
 * showcase; otherwise showBackDialog may show one configured "closePage" popup before exitSegment
 * records a quit event and finishes the activity. The overlay's seek bar and time text drive, and
 * follow, whatever VideoPlayerFragment is found under the "VideoPlayer" tag.
 */
package com.melvatra.ireading.feature.composition.course.finished

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.base.BaseFragment
import com.melvatra.common.bean.composition.Composition
import com.melvatra.common.bean.composition.CompositionTemplateList
import com.melvatra.common.bean.dialog.DialogButton
import com.melvatra.common.bean.dialog.TargetPopup
import com.melvatra.common.prefs.getTypedPreference
import com.melvatra.common.prefs.putTypedPreference
import com.melvatra.ireading.core.video.VideoPlayerFragment
import com.melvatra.ireading.databinding.FragmentFinishedCompositionBinding
import com.melvatra.ireading.feature.dialog.OneButtonDialog
import com.melvatra.ireading.feature.dialog.TwoButtonDialog
import app.composition.CompositionViewModel
import app.composition.ui.CompositionPagerAdapter
import app.composition.ui.IntroduceVideoConsumer
import app.composition.ui.FinishedCompositionHideAction
import delegate.autoCleared
import extensions.clicks
import extensions.trackEvent
import keys.PrefKeys
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import log.LogUtil
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import com.melvatra.ireading.feature.dialog.DialogViewModel
import com.melvatra.common.bean.dialog.DialogConfig
import study.StudyContent
import app.user.UserManager2
import app.ui.JsonHolder
import util.TabStyles

/**
 * The fragment takes its data through constructor arguments. onFinish is run by the restart button
 * just before the activity is finished.
 */
class FinishedCompositionFragment(
    val composition: Composition,
    @JvmField val templateList: CompositionTemplateList,
    @JvmField val onFinish: () -> Unit,
    val studyContent: StudyContent
) : BaseFragment(R.layout.fragment_finished_composition) {

    /**
     * Playback position in milliseconds. It starts from the saved value for the current template
     * id, is updated by positionListener, and is stored back in onPause.
     */
    @JvmField var position = 0
    /**
     * These views are assigned only when the showcase layout is inflated. Touching them earlier,
     * for example through updateVideoProgress, throws UninitializedPropertyAccessException.
     */
    lateinit var introVideoIcon: ImageView
    lateinit var videoReplacementButton: View
    lateinit var videoSeekBar: SeekBar
    lateinit var fullscreenButton: ImageView
    lateinit var positionText: TextView
    /**
     * Saved positions keyed by template id. The whole map is written as one preference value.
     */
    var positions = HashMap<String, Int>()

    var binding: FragmentFinishedCompositionBinding by autoCleared()
    private val popupViewModel: DialogViewModel by activityViewModels()
    /**
     * Filled from the dialog config for logged-in users. It is cleared once a back dialog is
     * shown.
     */
    @JvmField val popups = ArrayList<TargetPopup>()

    private val viewModel: CompositionViewModel by activityViewModels()
    @JvmField var videoUrl = ""
    @JvmField val pageStates = LinkedHashMap<String, String>()

    private val seekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Only drags by the user seek the player. The progress set in updateVideoProgress
            // arrives with fromUser false, so it does not seek back into the player.
            if (fromUser) findVideoPlayerFragment()?.seekTo(progress.toLong())
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            showControlsTemporarily()
        }
    }

    private val positionListener = object : VideoPlayerFragment.OnPlaybackPositionListener {
        override fun onPositionChanged(position: Int) {
            this@FinishedCompositionFragment.position = position
            updateVideoProgress(position)
        }
    }

    /**
     * One shared Runnable instance, so removeCallbacks can cancel a pending hide before a new one
     * is posted.
     */
    @JvmField val hideControlsTask = Runnable { findVideoPlayerFragment()?.hideControls() }

    private val handler get() = mainHandler

    /** The phase the course was entered at, as the saved-position loader reads it. */
    val repository: StudyContent get() = studyContent

    override fun getBackPressHandler(): (() -> Unit)? = { handleBackPress() }

    /**
     * Example: position 75000 and duration 180000 give "01:15/03:00". The seek bar max is the
     * duration in milliseconds, so progress shares its unit. With no player found, the total reads
     * "/00:00" and max is 0.
     */
    private fun updateVideoProgress(position: Int) {
        val current = DateUtils.formatElapsedTime(position / 1000L)
        val total = "/" + DateUtils.formatElapsedTime(findVideoPlayerFragment()?.let { it.duration / 1000L } ?: 0L)
        positionText.text = "$current$total"
        videoSeekBar.max = findVideoPlayerFragment()?.duration ?: 0
        videoSeekBar.progress = position
    }

    // Shows the introduce video as a showcase overlay focused on the given view
    private fun showIntroduceVideoGuide(view: View) {
        // closeOnTouch(false) keeps the overlay open on outside taps. It closes only through the
        // close image or handleBackPress.
        FancyShowCaseView.Builder(requireActivity())
            .focusOn(view)
            .fitSystemWindows(true)
            .enterAnimation(null)
            .customView(R.layout.fragment_introduce_video, object : OnViewInflateListener {
                override fun onViewInflated(inflated: View) {
                    introVideoIcon = inflated.findViewById(R.id.video_preview_image)
                    videoReplacementButton = inflated.findViewById(R.id.videoReplacementBtn)
                    videoSeekBar = inflated.findViewById(R.id.seekBar)
                    fullscreenButton = inflated.findViewById(R.id.compositionShrinkButton)
                    positionText = inflated.findViewById(R.id.duration)
                    videoSeekBar.setOnSeekBarChangeListener(seekBarChangeListener)
                    inflated.findViewById<View>(R.id.closeImage).setOnClickListener { FinishedCompositionHideAction(this@FinishedCompositionFragment).invoke() }
                }
            })
            .closeOnTouch(false)
            .build()
            .show()
    }

    fun handleBackPress() {
        // A visible showcase is closed first instead of leaving the page
        if (FancyShowCaseView.isVisible(requireActivity())) {
            parentFragmentManager.popBackStack()
            FancyShowCaseView.hideCurrent(requireActivity())
            return
        }
        showBackDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentFinishedCompositionBinding.bind(view)
        // Top bar and pager start hidden. The adapter callback toggles topBarGroup afterwards.
        binding.topBarGroup.visibility = View.GONE
        binding.viewPager.visibility = View.GONE

        binding.titleBar.setOnBackClickListener { showBackDialog() }
        binding.restartBtn.setOnClickListener {
            onFinish()
            exitSegment()
        }
        binding.introduceVideoBtn.clicks { showIntroduceVideoGuide(it) }
        viewModel.loadIntroduceVideo().observe(viewLifecycleOwner) { url ->
            IntroduceVideoConsumer(this).invoke(url)
        }

        // The pager does not save or restore its own view state.
        binding.viewPager.isSaveEnabled = false
        // Keeps up to three pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = CompositionPagerAdapter(this, { isHidden -> binding.topBarGroup.visibility = if (isHidden) View.GONE else View.VISIBLE }, childFragmentManager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                // Paging is turned off while a drag is in progress and back on for the idle and
                // settling states.
                binding.viewPager.setPagingEnabled(state != ViewPager.SCROLL_STATE_DRAGGING)
            }
        })
        binding.tabLayout.addOnTabSelectedListener(TabStyles.BoldTabSelectedListener())
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Restores the saved introduce video positions
        lifecycleScope.launch {
            // A missing preference gives an empty map, and a template with no entry starts at 0.
            positions = requireContext().getTypedPreference<HashMap<String, Int>>(PrefKeys.INTRODUCE_VIDEO_POSITIONS) ?: HashMap()
            position = positions[templateList.templateId] ?: 0
        }

        // Logged-out users never fill popups, so their back presses exit at once.
        if (UserManager2.getInstance().isLoggedIn()) {
            popupViewModel.fetchDialogConfig(2).observe(viewLifecycleOwner) { config ->
                popups.clear()
                popups.addAll((config as DialogConfig?)?.targetPopupList.orEmpty())
            }
        }
    }

    /**
     * Shows the controls, then hides them 3000 ms later. Repeated calls restart the delay.
     */
    fun showControlsTemporarily() {
        findVideoPlayerFragment()?.showControls()
        handler.removeCallbacks(hideControlsTask)
        handler.postDelayed(hideControlsTask, 3000L)
    }

    /**
     * Returns null when no fragment has the tag or it is not a VideoPlayerFragment. Callers use ?.
     * so they do nothing then.
     */
    fun findVideoPlayerFragment(): VideoPlayerFragment? =
        parentFragmentManager.findFragmentByTag("VideoPlayer") as? VideoPlayerFragment

    /**
     * Exits directly when popups is empty, when there is no "closePage" popup, when the button
     * JSON is blank or fails to parse (logged), or when the decoded list does not have one or two
     * entries. For example, three decoded buttons go straight to exitSegment.
     */
    fun showBackDialog() {
        if (popups.isNullOrEmpty()) exitSegment()
        else {
            popups.firstOrNull { it.targetKey == "closePage" }?.let { popup ->
                val buttonsJson = popup.buttonJsonData
                val buttons: List<DialogButton> = (if (buttonsJson.isNullOrBlank()) null else try {
                    JsonHolder.json.decodeFromString<List<DialogButton>>(buttonsJson)
                } catch (e: Exception) {
                    LogUtil.e("Json", e.stackTraceToString())
                    null
                }) ?: return exitSegment()
                // With one button, both callbacks exit. With two, the first only dismisses and the
                // second exits. Any other count exits directly.
                val dialog: DialogFragment = when (buttons.size) {
                    1 -> OneButtonDialog(popup.coverPic, { exitSegment() }, { exitSegment() })
                    2 -> TwoButtonDialog(popup.coverPic, {}, { exitSegment() })
                    else -> return exitSegment()
                }
                // Reports the popup id. The empty observer is there only so the returned LiveData
                // is observed.
                popupViewModel.uploadUserPopup(popup.popupId).observe(viewLifecycleOwner) {}
                dialog.show(parentFragmentManager, "backDialog")

                // Clearing means a later back press exits without a dialog unless the config
                // observer refills the list.
                popups.clear()
            } ?: exitSegment()
        }
    }

    fun exitSegment() {
        // Tracking parameters for the quit event. The time value is sent empty.
        val backParams = mapOf("course" to composition.compositionId, "segment" to "写", "time" to "")
        trackEvent("quit_segment", backParams)
        activity?.finish()
    }

    override fun onPause() {
        super.onPause()
        lifecycleScope.launch {
            // Stores the latest position under the current template id, then writes the whole map
            // back.
            positions[templateList.templateId] = position
            context?.putTypedPreference(PrefKeys.INTRODUCE_VIDEO_POSITIONS, positions)
        }
    }

    override fun onResume() {
        super.onResume()
        // A page view is tracked on every resume, not only the first.
        trackEvent("CompositionEndPage_View", emptyMap())
    }

    companion object {
        /** Shows the introduce video guide of the fragment over the given view. */
        @JvmStatic fun showIntroVideo(fragment: FinishedCompositionFragment, view: View) =
            fragment.showIntroduceVideoGuide(view)
    }
}
