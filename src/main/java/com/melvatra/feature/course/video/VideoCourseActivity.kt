/*
 * Plays a course video with embedded questions in full screen and adds practice, summary and
 * exit-tip screens on top of it. onCreate reads the course, a free flag and a question list from
 * the intent, then places a VideoWithQuestionFragment under the tag "VideoPlayer". The
 * videoFragment getter finds that fragment again by the same tag. The practice and summary buttons
 * check hasMembership on each click. The summary and the exit tip go on the back stack in
 * questionContainer, and an EventBus subscription, kept from onCreate to onDestroy, shows or hides
 * the buttons.
 */
package com.melvatra.feature.course.video

import app.video2.ApplyPlaybackState
import app.video2.EnableCourseUi
import app.video2.HandleBackPress
import app.ui2.LiveDataObserver
import app.video2.LogCourseProgress
import app.video2.NoOpAction
import app.video2.SubmitAnswer
import app.video2.UpdateContentType
import app.video2.UpdateProgress
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import app.course.CoursePlanViewModel
import app.pay.util.PayUtils
import app.ui.UiUtils
import app.user.UserManager2
import app.video.VideoLockedEvent
import audioplayer.AudioPlayerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.bean.composition.Question
import com.melvatra.common.bean.course.Course
import com.melvatra.common.widget.dialog.ExitTipFragment
import app.binding.VideoCourseBinding
import com.melvatra.feature.video.question.VideoWithQuestionFragment
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import content.ContentUtils
import mapping.ArrayUtils
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import views.ViewUtils

@Route(path = "/course/video_course")
class VideoCourseActivity : AudioPlayerActivity(R.layout.activity_video_course) {
    lateinit var course: Course
    private var isFree: Boolean = false
    /**
     * Assigned in onCreate, so a call to setPracticeButtonsVisible before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var questions: List<Question>
    val viewModel by viewModels<CoursePlanViewModel>()
    // Set once the practice questions have been opened
    @JvmField var practiceStarted: Boolean = false
    companion object {
        /**
         * A free course always counts as unlocked. Otherwise there must be a current user who is
         * VIP or a member according to PayUtils, so a null user gives false.
         */
        fun hasMembership(activity: VideoCourseActivity): Boolean {
            if (activity.isFree) {
                return true
            }
            val user = UserManager2.getInstance().user
            return user != null && (user.isVip || PayUtils.isMember(user))
        }

        /**
         * Practice records the full course duration whatever was passed in: with a duration of 600
         * and formalProgress 120, 600 is sent. The last argument is true for practice or for a
         * course that is already learned. The result is observed with the activity as lifecycle
         * owner.
         */
        @JvmStatic fun loadPlayerData(
            activity: VideoCourseActivity, formalProgress: Int,
            isPractice: Boolean
        ) {
            var progress = formalProgress
            if (isPractice) {
                progress = activity.course.duration
            }
            activity.viewModel.recordClick(
                activity.course.id,
                activity.course,
                progress,
                isPractice || ContentUtils.isLearned(activity.course)
            ).observe(activity, LiveDataObserver(LogCourseProgress(NoOpAction.INSTANCE), 1))
        }
    }

    // Inflates the binding through its static inflate method and makes it the content view
    private val binding: VideoCourseBinding by lazy {
        // Calls the static inflate method by reflection, so invoke takes a null receiver. Because
        // this runs lazily, the first read of binding (in onCreate) sets the content view.
        val inflated = VideoCourseBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VideoCourseBinding
        setContentView(inflated.root)
        inflated
    }

    fun setPracticeButtonsVisible(visible: Boolean) {
        // The practice button needs both visible and at least one question of type 2, so if every
        // question is type 1 it stays gone. The summary button follows visible alone.
        binding.practiceBtn.visibility =
            if (visible && questions.any { it.type == 2 }) View.VISIBLE else View.GONE
        binding.summaryBtn.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showExitTip(onLeave: () -> Unit) {
        // Finishing the activity happens only when the tip reports committed. Dismissing pops the
        // tip off the back stack and then runs onLeave.
        val fragment = ExitTipFragment(
            committed = { finish() },
            onDismiss = {
                supportFragmentManager.popBackStack()
                onLeave()
            })
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            // This uses add rather than replace, so whatever is already in questionContainer stays
            // under the tip.
            add(R.id.questionContainer, fragment, null)
            addToBackStack("exitTip")
        }
    }

    fun showSummary(finish: Boolean) {
        // Records whether the video was playing before the pause, so closing the summary resumes
        // playback only if it was running; with no fragment this is false.
        val wasPlay = videoFragment?.videoPlayerFragment?.isPlaying() ?: false
        videoFragment?.videoPlayerFragment?.pausePlayback()
        setPracticeButtonsVisible(false)
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            setCustomAnimations(
                R.anim.slide_in_from_right_300,
                R.anim.slide_out_to_left_300,
                R.anim.slide_in_from_right_300,
                R.anim.slide_out_to_left_300
            )
            replace(
                R.id.questionContainer,
                VideoSummaryFragment(course, finish, onExit = {
                    if (finish) {
                        // With finish true, closing the summary ends the activity. Otherwise it
                        // pops the summary, shows the buttons again and may resume the video.
                        finish()
                    } else {
                        supportFragmentManager.popBackStack()
                        setPracticeButtonsVisible(true)
                        if (wasPlay) {
                            videoFragment?.playVideo()
                        }
                    }
                }),
                "Summary"
            )
            // Adding to the back stack is what lets popBackStack in onExit undo this replace.
            addToBackStack(null)
        }
    }


    /**
     * super is not called, so the back key never closes the activity directly; it pauses the video
     * and asks through the exit tip.
     */
    override fun onBackPressed() {
        videoFragment?.videoPlayerFragment?.pausePlayback()
        showExitTip(NoOpAction.INSTANCE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.fullScreen(true)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()
        EventBus.getDefault().register(this)
        val intentCourse: Course? = intent.getParcelableExtra("video_course")
        // With no course the activity finishes early. The EventBus registration above is still
        // removed in onDestroy.
        if (intentCourse == null) {
            finish()
            return
        }
        course = intentCourse
        isFree = intent.getBooleanExtra("video_course_is_free", false)
        questions = intent.getParcelableArrayListExtra<Question>(
            "video_course_question_list"
        )?.toList() ?: emptyList()
        binding.practiceBtn.visibility =
            if (questions.any { it.type == 2 }) View.VISIBLE else View.GONE
        // Practice needs the video fragment to be present, and practiceStarted is set just before
        // the post-play questions are shown.
        ViewUtils.setOnSingleClickListener(binding.practiceBtn) {
            if (!hasMembership(this@VideoCourseActivity)) {
                UiUtils.showToast(this@VideoCourseActivity, "开通会员解锁此功能哦")
            } else {
                videoFragment?.let {
                    practiceStarted = true
                    it.showPostPlayQuestions(VideoCourseReloadAction(this@VideoCourseActivity))
                }
            }
        }
        ViewUtils.setOnSingleClickListener(binding.summaryBtn) {
            if (!hasMembership(this@VideoCourseActivity)) {
                UiUtils.showToast(this@VideoCourseActivity, "开通会员解锁此功能哦")
            } else {
                showSummary(false)
            }
        }
        // The same holder is shared by UpdateProgress and ApplyPlaybackState, which lets the
        // position saved by one be read by the other.
        val progressHolder = Ref.IntRef()
        // A course already learned starts again from 0, while any other course resumes from its
        // last position.
        val currentTimeSeconds = if (ContentUtils.isLearned(course)) {
            0
        } else {
            course.lastPosition
        }
        val videoFragment = VideoWithQuestionFragment(
            videoUrl = course.videoUrl,
            title = course.title,
            isFree = isFree,
            currentTimeSeconds = currentTimeSeconds,
            onConfirmSelection = SubmitAnswer(this),
            onPositionChanged = UpdateProgress(this, progressHolder),
            onQuestionBoardClosed = ApplyPlaybackState(this, progressHolder),
            onVideoAndQuestionsComplete = EnableCourseUi(this),
            onContentTypeChangedListener = UpdateContentType(this),
            onVideoFragmentReady = HandleBackPress(this)
        )

        // Only questions of type 1 are converted with 4; every other question is converted with 3.
        videoFragment.update(questions.map {
            if (it.type == 1) {
                ArrayUtils.toQuestionItem(it, 4)
            } else {
                val item = ArrayUtils.toQuestionItem(it, 3)
                // Moves the trigger time past any playback position
                it.triggerTime = Int.MAX_VALUE
                item
            }
        }, null)

        supportFragmentManager.commit {
            setReorderingAllowed(true)
            // The tag must match the one the videoFragment getter looks up.
            replace(R.id.fragmentContainer, videoFragment, "VideoPlayer")
        }
    }

    /**
     * Delivered on the main thread: a locked video hides the buttons and an unlocked one shows
     * them again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoLocked(event: VideoLockedEvent) {
        setPracticeButtonsVisible(!event.locked)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Looks the fragment up on every read and returns null until the commit has run, or if the tag
     * belongs to another type.
     */
    val videoFragment: VideoWithQuestionFragment?
        get() = supportFragmentManager.findFragmentByTag("VideoPlayer") as? VideoWithQuestionFragment
}
