/*
 * Shows one course plan: a header filled from the plan passed in the launch intent, a list of its
 * courses, and a marker on whichever course the audio player is playing. Data flows from start()
 * through the intent extras into onCreate, which fills the header and calls loadCourses to fetch
 * the plan's courses from CoursePlanViewModel into one of two adapters. Once the shared
 * AudioPlayerConnection connects, playerListener is registered, and each media change or
 * play-state change is pushed into the audio adapter. coursePlan and coursePlanId are lateinit, so
 * any call that reads them must come after onCreate.
 */
package com.melvatra.feature.course.detail

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import audioplayer.AudioPlayerActivity
import click.onSafeClick
import com.alibaba.android.arouter.launcher.ARouter
import com.gaotu.feihua.xiyue.R
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.melvatra.common.bean.course.Course
import com.melvatra.common.bean.study.CoursePlan
import app.binding.CoursePlanDetailBinding
import com.gyf.immersionbar.ImmersionBar
import courseplan.CoursePlanAudioAdapter
import courseplan.CoursePlanVideoAdapter
import courseplan.StickyScrollListener
import courseplan.initColorSwatchCoroutine
import courseplan.initRatingCoroutine
import ext.addVerticalSpacingDecoration
import ext.removeItemDecorations
import format.formatW
import kotlinx.coroutines.launch
import app.audiocover.AudioPlayerConnection
import timber.log.Timber
import app.user.UserManager2
import app.course.CoursePlanViewModel
import java.util.ArrayList

class CoursePlanDetailActivity: AudioPlayerActivity(R.layout.activity_course_plan_detail) {
    companion object {
        /** Java callers' static forms of the screen's own actions. */
        @JvmStatic
        fun showFullDescription(activity: CoursePlanDetailActivity) = activity.showFullDescription()

        @JvmStatic
        fun navigateToAudioCourse(activity: CoursePlanDetailActivity, startIndex: Int, courseList: List<Course>) =
            activity.navigateToAudioCourse(startIndex, courseList)

        /**
         * Sends a user who is not logged in to the login route and returns without opening this
         * screen; otherwise it passes both the whole plan and its id as extras.
         */
        fun start(context: Context, planItem: CoursePlan) {
            if (!UserManager2.getInstance().isLoggedIn()) {
                ARouter.getInstance().build("/app/login").navigation()
                return
            }
            val intent = Intent(context, CoursePlanDetailActivity::class.java).apply {
                putExtra("course_plan", planItem)
                putExtra("course_plan_id", planItem.id)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Slides the full description in over the container and adds the transaction to the back
     * stack, so Back removes the fragment and plays the exit animation. courseIndex is still -1
     * unless something else sets it.
     */
    fun showFullDescription() {
        val fragmentManager = supportFragmentManager
        fragmentManager.commit {
            setReorderingAllowed(true)
            setCustomAnimations(
                R.anim.slide_in_from_right_300,
                R.anim.slide_out_to_right_300,
                R.anim.slide_in_from_right_300,
                R.anim.slide_out_to_right_300,
            )
            replace(R.id.fullDescriptionContainer, FullDescriptionFragment(coursePlan, courseIndex))
            addToBackStack(null)
        }
    }

    /** The loading overlay, under the names the course list handlers use. */
    fun showLoadingState() = showLoadingFragment()

    fun hideLoading() = hideLoadingFragment()

    /**
     * Copies the list into an ArrayList because the router's parcelable-list extra needs that
     * type. The audio course screen gets the start index alongside it.
     */
    fun navigateToAudioCourse(startIndex: Int, courseList: List<Course>) {
        ARouter.getInstance().build("/course/audio_course")
            .withInt("start_index", startIndex)
            .withParcelableArrayList("course_list", ArrayList(courseList))
            .withTransition(R.anim.slide_in_from_bottom, R.anim.no_animation)
            .navigation(this)
    }

    // the binding is inflated reflectively and set as the content view on first access
    val binding: CoursePlanDetailBinding by lazy {
        // Inflates through the generated static inflate(LayoutInflater) method by reflection.
        // setContentView runs only once, on the first read of binding, which happens in onCreate.
        val viewBinding = CoursePlanDetailBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as CoursePlanDetailBinding
        setContentView(viewBinding.root)
        viewBinding
    }
    lateinit var coursePlanId: String
    lateinit var coursePlan: CoursePlan

    /**
     * Index handed to FullDescriptionFragment; -1 means no course is chosen.
     */
    var courseIndex = -1
    var textColor: Int = 0xFF000000.toInt()
    // Colours taken from the cover image by initColorSwatchCoroutine.
    var mainColor: Int = 0
    var secondaryColor: Int = 0

    /**
     * Is exposed as a plain field so Java code can read it directly; it holds the same shared
     * connection instance for the whole activity.
     */
    @JvmField var playbackService: AudioPlayerConnection = AudioPlayerConnection.getInstance()

    val viewModel by viewModels<CoursePlanViewModel>()

    /**
     * Each call attaches a new observer to the LiveData returned for coursePlanId, and each
     * emission builds a fresh adapter. isFirstTimeLoad is true only from onCreate, which makes it
     * the only call that plays the layout animation.
     */
    private fun loadCourses(isFirstTimeLoad: Boolean) {
        viewModel.fetchPlanCourse(coursePlanId).observe(this) {
            // A plan type of 2 picks the video adapter and 20dp spacing; any other value picks the
            // audio adapter and 6dp spacing.
            val adapter = if (coursePlan.type == 2) {
                CoursePlanVideoAdapter(it, CourseClickHandler(this@CoursePlanDetailActivity), isFirstTimeLoad)
            } else {
                CoursePlanAudioAdapter(it, textColor, isFirstTimeLoad, CourseListUpdater(this), CoursePlayToggle(this))
            }

            // Clears the earlier decorations first, so spacing does not build up each time the
            // list reloads.
            binding.courseRecycler.removeItemDecorations()
            val verticalSpacing = if (coursePlan.type == 2) R.drawable.spacing_vertical_20dp else R.drawable.spacing_vertical_6dp
            binding.courseRecycler.addVerticalSpacingDecoration(1, verticalSpacing)

            binding.courseRecycler.adapter = adapter
            if (isFirstTimeLoad) binding.courseRecycler.scheduleLayoutAnimation()
            (adapter as? CoursePlanAudioAdapter)?.apply { playing = playbackService.isPlaying }
            updatePlayingCourse()
        }
    }

    fun updatePlayingCourse() {
        // Returns quietly when no player or media item exists, or when the item's tag is not a
        // Course.
        val mediaItem = playbackService.player?.currentMediaItem ?: return
        val course = mediaItem.playbackProperties?.tag as? Course ?: return
        // Waits until the screen is resumed before touching the adapter, so a call made while
        // paused takes effect on the next resume.
        lifecycleScope.launchWhenResumed {
            val adapter = binding.courseRecycler.adapter as? CoursePlanAudioAdapter ?: return@launchWhenResumed
            // A course missing from the list gives -1, so no row is marked.
            adapter.playingPosition = adapter.courseList.indexOfFirst { it.id == course.id }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            navigationBarDarkIcon(true)
            navigationBarColor(android.R.color.transparent)
        }.init()

        // A missing id extra becomes an empty string. A missing plan extra makes the !! throw.
        coursePlanId = intent.getStringExtra("course_plan_id")?:""
        coursePlan = intent.getParcelableExtra("course_plan")!!

        binding.backBtn.setOnClickListener { finish() }
        binding.titleBarBackBtn.setOnClickListener { finish() }

        val vipIcon = if (coursePlan.freeType == 1) R.drawable.common_icon_free else R.drawable.common_icon_vip
        binding.titleText.text = coursePlan.title
        binding.titleText.isSelected = true
        binding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, vipIcon, 0)
        binding.titleBarTitleText.text = coursePlan.title
        binding.titleBarTitleText.isSelected = true
        binding.titleBarTitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, vipIcon, 0)
        binding.subtitleText.text = "${coursePlan.subtitle}\n详细介绍：${coursePlan.description.replace("\n", "")}"
        // A learner count that does not parse as an Int reaches formatW as null.
        binding.learnerCountText.text = coursePlan.learnerCount.toIntOrNull().formatW() + "人已学"
        binding.learnerCountText2.text = binding.learnerCountText.text
        binding.courseCountText.text = "共${coursePlan.courseCount}练"
        binding.courseCountText2.text = binding.courseCountText.text
        binding.subtitleText.onSafeClick { showFullDescription() }
        binding.fullDescriptionBtn.onSafeClick { showFullDescription() }

        lifecycleScope.launch { initRatingCoroutine() }

        val rect = Rect()
        val scrollListener = StickyScrollListener(this, rect)
        // Starts at -1 so that the first real scroll offset, which is never negative, always
        // counts as a change.
        scrollListener.lastScrollY = -1
        binding.scrollView.setOnScrollChangeListener(scrollListener)
        lifecycleScope.launch { initColorSwatchCoroutine() }

        // load data
        loadCourses(true)

        // The player listener is added only inside onConnected, because the player may not exist
        // before the service connects.
        playbackService.addConnectListener(connectListener)
    }

    override fun onDestroy() {
        // Unregisters both listeners so the shared connection stops calling back into a destroyed
        // activity.
        playbackService.removePlayerListener(playerListener)
        playbackService.connectListeners.remove(connectListener)
        super.onDestroy()
    }

    private val connectListener = object : AudioPlayerConnection.ConnectListener {
        override fun onConnected() {
            playbackService.addPlayerListener(playerListener)
            updatePlayingCourse()
        }
        override fun onDisconnected() {}
    }

    private val playerListener = object : Player.Listener {
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            val content = "onMediaItemTransition: $mediaItem, tag: ${mediaItem?.playbackProperties?.tag}"
            // On older Android releases, isLoggable throws for tags over 23 characters, and this
            // tag has 24. The catch turns that case into no logging.
            val loggable = try {
                Log.isLoggable("CoursePlanDetailActivity", Log.DEBUG)
            } catch (e: Exception) {
                false
            }
            if (loggable) {
                Timber.tag("CoursePlanDetailActivity").log(Log.DEBUG, content)
            }
            updatePlayingCourse()
        }

        // Refreshes only the row at playingPosition and has no effect when the video adapter is
        // showing.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            (binding.courseRecycler.adapter as? CoursePlanAudioAdapter)?.apply {
                playing = isPlaying
                notifyItemChanged(playingPosition)
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Queues a reload without animation that runs once the screen resumes again. The reload
        // picks up changes made on screens opened from here.
        lifecycleScope.launchWhenResumed { loadCourses(false) }
    }

    override fun onResume() {
        super.onResume()

        // Re-syncs the playing marker with the player when the screen returns.
        updatePlayingCourse()
    }
}
