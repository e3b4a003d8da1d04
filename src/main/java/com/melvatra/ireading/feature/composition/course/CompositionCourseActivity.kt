/*
 * Runs a composition lesson as a series of phases, showing each phase as one fragment in a shared
 * container. onCreate reads the composition, process id and starting CourseStudyPhase from intent
 * extras and passes the phase to switchPhase. switchPhase builds the matching fragment. That
 * fragment's callbacks report progress to the view model or ask it for the next or current phase,
 * and the answer goes back into switchPhase. A tab strip and a mind-map button over the content
 * are restyled by switchPhaseVisuals and shown or hidden by content-type changes and EventBus
 * video events. currentPhase is set once a phase's fragment is built, and the exit tip and event
 * handlers read it.
 */
package com.melvatra.ireading.feature.composition.course

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import audioplayer.AudioPlayerActivity
import com.gaotu.feihua.xiyue.R
import com.google.android.exoplayer2.MediaItem
import com.melvatra.common.base.BaseFragment
import com.melvatra.common.bean.composition.Composition
import com.melvatra.common.bean.composition.CompositionMindMapNode
import com.melvatra.common.bean.composition.CompositionProcess
import com.melvatra.common.bean.composition.CourseStudyPhase
import com.melvatra.common.bean.composition.CourseVideo
import com.melvatra.common.bean.composition.QuestionNode
import com.melvatra.common.bean.composition.TransitionLottieState
import com.melvatra.common.widget.dialog.ExitTipFragment
import com.melvatra.feature.video.question.VideoWithQuestionFragment
import com.melvatra.ireading.core.video.VideoPlayerFragment
import com.melvatra.ireading.databinding.ActivityCompositionCourseBinding
import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment
import com.melvatra.ireading.feature.composition.course.question.QuestionNodeFragment
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.noober.background.drawable.DrawableCreator
import content.ContentType
import converter.VQuestionFactory
import course.isTrackable
import course.mainPhase
import dimens.dp
import extensions.setSingleClickListener
import extensions.trackEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import phase.StudyPhase
import timber.log.Timber
import app.ui.UiUtils
import app.video.VideoControllerVisibilityEvent
import app.video.VideoLockedEvent
import app.composition.CompositionViewModel

/**
 * The layout id goes to AudioPlayerActivity, while the binding below is inflated on its own and
 * installed with setContentView on first access.
 */
class CompositionCourseActivity :
    AudioPlayerActivity(R.layout.activity_composition_course) {
    companion object {
        private const val TAG = "CompositionCourseActivity"
    }

    /**
     * Used only to post orientation changes from replaceFragment.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * 作文id
     */
    lateinit var compositionId: String

    /**
     * 作文
     */
    lateinit var composition: Composition

    /**
     * 笔记时默认提示文件
     */
    lateinit var mindMapGuideAudio: String

    /**
     * Calls the binding's static inflate through reflection, then makes it the content view, so
     * the first read of any binding property also replaces the activity's content view.
     */
    private val binding by lazy {
        val binding = ActivityCompositionCourseBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityCompositionCourseBinding
        setContentView(binding.root)
        binding
    }
    /**
     * Kept as a separate Lazy so onDestroy can check isInitialized and release the player only if
     * some transition voice actually created it.
     */
    private val playerDelegate = lazy {
        UiUtils.createPlayer(this)
    }
    private val player by playerDelegate
    private val viewModel: CompositionViewModel by viewModels()

    /**
     * 当前阶段
     */
    var currentPhase = StudyPhase.GUIDE

    /**
     * 从哪个阶段进来
     */
    lateinit var entryPhase: StudyPhase

    override fun useDefaultStatusBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        setStatusBarTextDark(true)

        EventBus.getDefault().register(this)

        // A missing id, composition, process id or phase extra makes !! throw here, and onCreate
        // does not complete; only the mind-map guide audio falls back to an empty string.
        compositionId = intent.getStringExtra("extra_composition_id")!!
        viewModel.compositionId = compositionId

        composition = intent.getParcelableExtra<Composition>("extra_composition")!!

        viewModel.processId = intent.getStringExtra("extra_process_id")!!

        mindMapGuideAudio = intent.getStringExtra("extra_mind_map_guide_audio").orEmpty()

        val phase = intent.getParcelableExtra<CourseStudyPhase>("extra_course_phase")!!
        // Stays fixed for the activity's life and is handed to the finished fragment as
        // studyContent.
        entryPhase = phase.mainPhase

        // Mode 1 marks real writing; the same test on composition.mode is repeated when guide and
        // video fragments are built.
        viewModel.isRealWriting = phase.data.mode == 1

        // The first phase is never a rollback; switchPhase decides whether a transition plays
        // first.
        switchPhase(phase, false)
    }

    /**
     * True makes the window full screen with bars hidden; false shows the bars again, which only
     * the FINISHED phase uses. Dark icons and fonts and the white navigation bar are requested
     * either way.
     */
    fun setStatusBarTextDark(isDark: Boolean) {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.fullScreen(isDark)
        immersionBar.hideBar(if (isDark) BarHide.FLAG_HIDE_BAR else BarHide.FLAG_SHOW_BAR)
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarDarkIcon(true)
        immersionBar.navigationBarColor(android.R.color.white)
        immersionBar.init()
    }

    // 仅在可输出 debug 日志时打印
    private fun logD(content: String) {
        // The 25-character TAG exceeds the 23-character limit that older Android versions enforce
        // by throwing from isLoggable, so any exception is treated as not loggable.
        val loggable = try {
            Log.isLoggable(TAG, Log.DEBUG)
        } catch (e: Exception) {
            false
        }
        if (loggable) {
            Timber.tag(TAG).log(Log.DEBUG, content)
        }
    }

    /**
     * Delivered on the main thread. Outside FINISHED, the tab strip follows the video controller,
     * and the mind-map button always copies the strip's resulting visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoControllerVisibility(event: VideoControllerVisibilityEvent) {
        logD("onVideoControllerVisibility() called with: event = $event")
        if (currentPhase != StudyPhase.FINISHED) {
            binding.phaseContainer.isVisible = event.visible
            binding.mindMapBtn.isVisible = binding.phaseContainer.isVisible
        }
    }

    /**
     * A locked player hides the strip and button, and unlocking shows them; FINISHED ignores this,
     * because its layout keeps them hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoLocked(event: VideoLockedEvent) {
        logD("onVideoLocked() called with: event = $event")
        if (currentPhase != StudyPhase.FINISHED) {
            binding.phaseContainer.isVisible = !event.locked
            binding.mindMapBtn.isVisible = binding.phaseContainer.isVisible
        }
    }

    /**
     * The lambda below builds the fragment for the phase and runs either at once with a slide
     * (isRightDirection true) or, for trackable phases, only after a transition animation with a
     * fade. After the when, currentPhase is updated and the tabs are restyled; every phase except
     * MIND_MAP gets the semi-transparent strip.
     */
    fun switchPhase(studyPhase: CourseStudyPhase, rollback: Boolean) {
        logD("switch to phase: $studyPhase, rollback: $rollback")

        // 完成阶段，切换阶段回调
        val completeAndSwitchPhase: (isRightDirection: Boolean) -> Unit =
            { isRightDirection ->

                when (studyPhase.mainPhase) {
                    // Tracked guide phases log both class attendance and entry to the "看" segment.
                    // The guide fragment reports playback seconds, asks for the exit tip once its
                    // player is ready, forwards content-type changes and completes with its final
                    // second count.
                    StudyPhase.GUIDE -> {
                        if (studyPhase.isTrackable) {
                            trackEvent("attend_class", mapOf("course" to composition.courseId))
                            trackEvent(
                                "enter_segment",
                                mapOf("course" to composition.courseId, "segment" to "看")
                            )
                        }
                        // 导学
                        replaceFragment(
                            CompositionGuideFragment(
                                studyPhase.guide!!,

                                /**
                                 * 是否是真实写作
                                 */
                                composition.mode == 1,

                                { progressInSec: Int ->
                                    reportStudyProgress(StudyPhase.GUIDE, progressInSec)
                                },

                                { fragment: VideoPlayerFragment? ->
                                    showExitTip(fragment)
                                },

                                { contentType: ContentType, fragment: VideoPlayerFragment? ->
                                    onContentTypeChanged(StudyPhase.GUIDE, contentType, fragment)
                                },

                                { progressInSec: Int ->
                                    completeAndFetchPhase(StudyPhase.GUIDE, progressInSec)
                                },
                            ),
                            rightToLeft = isRightDirection,
                            isRollbackFlag = rollback,
                        )
                    }
                    // Question phases go through showQuestionNode, which can also chain follow-up
                    // nodes without coming back here.
                    StudyPhase.QUESTION -> {
                        if (studyPhase.isTrackable) {
                            trackEvent(
                                "enter_segment",
                                mapOf("course" to composition.courseId, "segment" to "思")
                            )
                        }
                        // 解题
                        showQuestionNode(
                            questionNode = studyPhase.question!!,
                            rollbackDelay = 0,
                            rightToLeft = isRightDirection,
                            isRollbackFlag = rollback,
                        )
                    }
                    // The mind-map fragment always completes with progress 0 and shows the exit
                    // tip with no video to pause. It passes no rightToLeft, so it slides in even
                    // when the transition path asked for a fade.
                    StudyPhase.MIND_MAP -> {
                        // 笔记
                        replaceFragment(
                            MindMapFragment(
                                mindMapGuideAudio,

                                true,

                                {
                                    completeAndFetchPhase(StudyPhase.MIND_MAP, 0)
                                },

                                {
                                    showExitTip(null)
                                },

                                {
                                    reloadCurrentPhase()
                                },
                            ),
                            isRollbackFlag = rollback,
                        )
                    }
                    // Both video phases pass their own phase to showVideo, so progress reports and
                    // completion are sent against that phase.
                    StudyPhase.SKILL_VIDEO -> {
                        if (studyPhase.isTrackable) {
                            trackEvent(
                                "enter_segment",
                                mapOf("course" to composition.courseId, "segment" to "学")
                            )
                        }

                        // 视频
                        showVideo(
                            video = studyPhase.video!!,
                            studyPhase = studyPhase.mainPhase,
                            rightToLeft = isRightDirection,
                            isRollbackFlag = rollback,
                        )
                    }
                    // Template videos are not tracked here, and showVideo gives them no forward
                    // action.
                    StudyPhase.TEMPLATE_VIDEO -> {
                        // 模版视频
                        showVideo(
                            video = studyPhase.templateVideo!!,
                            studyPhase = studyPhase.mainPhase,
                            rightToLeft = isRightDirection,
                            isRollbackFlag = rollback,
                        )
                    }
                    // FINISHED is always tracked as the "写" segment. It shows the system bars,
                    // forces portrait and always fades in, whatever isRightDirection is.
                    StudyPhase.FINISHED -> {
                        trackEvent(
                            "enter_segment",
                            mapOf("course" to composition.courseId, "segment" to "写")
                        )

                        val assistWriting = studyPhase.assistWriting!!
                        setStatusBarTextDark(false)
                        // 协助写作
                        replaceFragment(
                            FinishedCompositionFragment(
                                composition = composition,
                                templateList = assistWriting,

                                onFinish = { finish() },
                                studyContent = entryPhase,
                            ),
                            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                            rightToLeft = false,
                        )
                    }
                    else -> {
                        // Any other phase shows a toast and finishes, but the statements after the
                        // when still run.
                        UiUtils.showToast(this, "数据错误")
                        finish()
                    }
                }

                currentPhase = studyPhase.mainPhase

                // 显示教学资源等Ui
                // 笔记阶段以外使用半透明的视频背景
                val isSemiTransparent = studyPhase.mainPhase != StudyPhase.MIND_MAP
                switchPhaseVisuals(studyPhase.mainPhase, isSemiTransparent)
            }

        // transitionBg is a folder path; the transition fragment reads its animation JSON and
        // images from inside it.
        val transitionBg = studyPhase.mainPhase.transitionBg

        // The strip and button stay hidden while the transition plays, and switchCompleteTask
        // shows them again before building the phase fragment.
        if (studyPhase.isTrackable) {
            // 转场动画
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            binding.phaseContainer.isVisible = false
            binding.mindMapBtn.isVisible = false

            // 转场切换完成任务
            val switchCompleteTask = {
                // 显示教学资源等Ui
                binding.phaseContainer.isVisible = true
                binding.mindMapBtn.isVisible = true
                completeAndSwitchPhase(false)
            }

            // The transition fragment replaces the current content with no animation. It is
            // expected to call switchCompleteTask when it finishes, and the phase fragment then
            // fades in, because false is passed as isRightDirection.
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                setCustomAnimations(
                    R.anim.no_animation,
                    R.anim.no_animation,
                    R.anim.no_animation,
                    R.anim.no_animation
                )
                replace(
                    R.id.fragmentContainer, PhaseTransitionFragment(
                        "$transitionBg/data.json",
                        "$transitionBg/images",
                        switchCompleteTask,
                    )
                )
            }

            // A blank voice skips playback, so the lazy player is created only by the first phase
            // that has a transition voice.
            if (studyPhase.mainPhase.transitionVoice.isNotBlank()) {
                player.setMediaItem(MediaItem.fromUri(studyPhase.mainPhase.transitionVoice))
                player.prepare()
                player.play()
            }

            // Returning here prevents the phase fragment from being built twice; it appears only
            // through switchCompleteTask.
            return
        }

        // Non-trackable phases skip the transition and slide straight in.
        completeAndSwitchPhase(true)
    }

    /**
     * The default rollbackDelay is passed to replaceFragment, which posts the orientation change
     * on mainHandler after that many milliseconds.
     */
    fun showQuestionNode(
        questionNode: QuestionNode,
        rollbackDelay: Long = 0,
        rightToLeft: Boolean,
        isRollbackFlag: Boolean,
    ) {
        // The question fragment gets, in order, a reload callback, the content-type handler, the
        // next-node selector and the exit-tip trigger.
        replaceFragment(
            QuestionNodeFragment(
                questionNode,

                /*重新获取数据并展示*/
                { reloadCurrentPhase() },

                { contentType: ContentType, fragment: VideoPlayerFragment? ->
                    onContentTypeChanged(StudyPhase.QUESTION, contentType, fragment)
                },

                /*分支表单选择*/
                { nextNode: QuestionNode? ->
                    if (nextNode != null) {
                        // A chosen follow-up node replaces the current one with a forward slide.
                        // It does not go through switchPhase, so currentPhase and the selected tab
                        // stay on QUESTION.
                        showQuestionNode(nextNode, 0, true, false)
                    } else {
                        // 没有后续问题时，切换到仅含笔记节点的阶段
                        val mindMapPhase = CourseStudyPhase(
                            null,
                            null,
                            CompositionMindMapNode(0),
                            null,
                            null,
                            null,
                            TransitionLottieState(false, false, false),
                            CompositionProcess("", 0, 0)
                        )
                        // With no follow-up node, a phase with only the mind-map slot filled, a
                        // zero node id and an empty process is built locally and switched to
                        // without asking the view model.
                        switchPhase(mindMapPhase, false)
                    }
                },

                { fragment: VideoPlayerFragment? ->
                    showExitTip(fragment)
                },
            ),
            rollbackDelay = rollbackDelay,
            rightToLeft = rightToLeft,
            isRollbackFlag = isRollbackFlag,
        )
    }

    /**
     * Wraps a course video and its questions in one fragment. lastProgressInSec is shared by the
     * callbacks below: only the progress callback writes it, and completion and forward actions
     * read it, falling back to 0 before any report arrives.
     */
    private fun showVideo(
        video: CourseVideo,
        studyPhase: StudyPhase,
        rightToLeft: Boolean,
        isRollbackFlag: Boolean,
    ) {
        logD("showVideo, studyPhase: $studyPhase, rollback: $isRollbackFlag, video: $video")

        // 最近一次上报的播放进度（秒）
        var lastProgressInSec: Int? = null

        // Fallback reloads the current phase from the view model; forward completes this phase
        // with the last known seconds.
        val fallbackAction = { reloadCurrentPhase() }
        val forwardAction = {
            completeAndFetchPhase(studyPhase, lastProgressInSec ?: 0)
        }

        // 前置问题
        val inFilterQuestions = video.beforeQuestions.map {
            // Every before- and after-question is converted with the same second argument to
            // VQuestionFactory.create.
            VQuestionFactory.create(it, 3)
        }

        // 完成问题
        val completeQuestions = video.afterQuestions.map {
            VQuestionFactory.create(it, 3)
        }
        // 设置一个较大的值
        completeQuestions.forEach {
            // Int.MAX_VALUE is larger than any other dotTime, so these questions sit after every
            // before-question on the dot timeline.
            it.question.dotTime = Int.MAX_VALUE
        }

        replaceFragment(
            fragment = VideoWithQuestionFragment(
                url = video.url,
                isRealWriting = composition.mode == 1,
                ms = video.ms,

                fallbackAction = fallbackAction.takeIf {
                    // takeIf turns the lambda into null for GUIDE, so the guide video gets no
                    // fallback action; the forward action below is likewise null for
                    // TEMPLATE_VIDEO.
                    studyPhase != StudyPhase.GUIDE
                },
                forwardAction = forwardAction.takeIf {
                    studyPhase != StudyPhase.TEMPLATE_VIDEO
                },

                subtitleList = video.subtitleList,

                videoFragmentReadyAction = { fragment: VideoPlayerFragment? ->
                    showExitTip(fragment)
                },

                /*视频播放进度*/
                videoReportProgressAction = { progressInSec: Int ->
                    lastProgressInSec = progressInSec
                    reportStudyProgress(studyPhase, progressInSec)
                },

                /*视频播放完成*/
                videoProgressCompleteAction = {
                    completeAndFetchPhase(studyPhase, lastProgressInSec ?: 0)
                },

                questionCompleteAction = {
                    val progressInSec = lastProgressInSec
                    if (progressInSec != null) {
                        // Answering a question re-sends the latest playback position, but only if
                        // at least one progress report has arrived.
                        reportStudyProgress(studyPhase, progressInSec)
                    }
                },

                contentTypeFragmentAction = { contentType: ContentType, fragment: VideoPlayerFragment? ->
                    onContentTypeChanged(studyPhase, contentType, fragment)
                },

                finishAction = { finish() },
            ).apply {
                // After-questions come first in the combined list.
                setQuestions(completeQuestions + inFilterQuestions, null)
            },
            rollbackDelay = 0,
            rightToLeft = rightToLeft,
            isRollbackFlag = isRollbackFlag,
        )
    }

    /**
     * Runs in lifecycleScope, so the coroutine is cancelled with the activity. The next phase
     * always arrives with rollback false, so it enters moving forward.
     */
    private fun completeAndFetchPhase(studyPhase: StudyPhase, progressInSec: Int) {

        logD("completeAndFetchNextPhase, currentPhase: $studyPhase, progressInSec: $progressInSec")

        lifecycleScope.launch {
            val nextPhase = viewModel.completeAndFetchNextPhase(studyPhase, progressInSec)
            switchPhase(nextPhase, false)
        }
    }

    /**
     * Re-fetches the phase the server currently holds and shows it again, going through
     * switchPhase and therefore through a transition if that phase is trackable.
     */
    private fun reloadCurrentPhase() {
        lifecycleScope.launch {
            val phase = viewModel.fetchCurrentPhase()
            switchPhase(phase, false)
        }
    }

    /**
     * SKILL_VIDEO always reports under id 40 instead of its pId. Each call observes a fresh
     * LiveData tied to this activity's lifecycle, and onReported runs on every value it emits.
     */
    private fun reportStudyProgress(
        studyPhase: StudyPhase,
        progressInSec: Int,
        completed: Boolean = false,
        onReported: () -> Unit = {},
    ) {
        // 技能视频阶段使用固定的阶段id
        val phaseId = if (studyPhase == StudyPhase.SKILL_VIDEO) 40 else studyPhase.pId
        val result = viewModel.reportProgress(phaseId, progressInSec, completed)
        result.observe(this) {
            onReported()
        }
    }

    /**
     * Called by phase fragments whenever their content type changes. For example, a question
     * showing USER_INPUT gets a transparent strip that is then hidden, and a disabled mind-map
     * button that is also hidden.
     */
    private fun onContentTypeChanged(
        studyPhase: StudyPhase,
        contentType: ContentType,
        fragment: VideoPlayerFragment?,
    ) {
        binding.mindMapBtn.paintFlags = binding.mindMapBtn.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The button is disabled during user input, and the listener below is replaced on each
        // call so it pauses the video only when the content is VIDEO.
        binding.mindMapBtn.isEnabled = contentType != ContentType.USER_INPUT
        binding.mindMapBtn.setSingleClickListener {
            if (contentType == ContentType.VIDEO) {
                fragment?.pausePlayback()
            }
            viewModel.openMindMap()
        }
        // Only VIDEO content gets the semi-transparent background. switchPhaseVisuals also makes
        // the strip visible unless the phase is MIND_MAP or FINISHED.
        switchPhaseVisuals(studyPhase, contentType == ContentType.VIDEO)
        binding.phaseContainer.apply {
            // isVisible is read after switchPhaseVisuals, so this keeps its result and only adds
            // hiding for user input.
            isVisible = isVisible && contentType != ContentType.USER_INPUT
        }
        binding.mindMapBtn.isVisible = binding.phaseContainer.isVisible
    }

    // 显示教学资源等Ui
    fun switchPhaseVisuals(studyPhase: StudyPhase, isSemiTransparent: Boolean) {
        // Every child of phaseContainer must be a TextView, or the casts below throw. The strip is
        // restyled in three passes: text colours, then a reset of every tab, then emphasis on the
        // selected one.
        binding.phaseContainer.isVisible = true
        // These are ARGB strings parsed by Color.parseColor. The semi-transparent case uses the
        // higher alpha, so the strip is darker over video.
        val rgba = if (isSemiTransparent) "#99000000" else "#0D000000"
        val color = Color.parseColor(rgba)
        binding.phaseContainer.background = DrawableCreator.Builder()
            .setCornersRadius(14.dp())
            .setSolidColor(color)
            .build()
        // Each tab gets a selected/unselected colour list: white or blue when selected, depending
        // on the background, and grey otherwise.
        binding.phaseContainer.children.forEach {
            val selectedTextColor = if (isSemiTransparent) {
                Color.WHITE
            } else {
                UiUtils.getColorCompat(R.color.blue_text, this)
            }
            val unSelectedTextColor = Color.parseColor("#FF999999")
            val textColor = DrawableCreator.Builder()
                .setSelectedTextColor(selectedTextColor)
                .setUnSelectedTextColor(unSelectedTextColor)
                .buildTextColor()
            (it as TextView).let { tv ->
                tv.setTextColor(textColor)
                // This regular typeface is overwritten with bold by the reset pass below.
                tv.typeface = Typeface.DEFAULT
            }
        }
        // All tabs are deselected, moved back to their original position and animated to normal
        // size, so a tab selected earlier does not stay enlarged.
        binding.phaseContainer.children.forEach {
            it.isSelected = false
            it.translationY = 0f
            it.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(300)
                .setStartDelay(300)
                .start()

            val tv = it as TextView
            tv.typeface = Typeface.DEFAULT_BOLD
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
        // Both video phases select the same video tab. Phases not listed keep every tab
        // deselected.
        when (studyPhase) {
            StudyPhase.GUIDE -> {
                binding.guideTab.isSelected = true
            }
            StudyPhase.TEMPLATE_VIDEO -> {
                binding.videoTab.isSelected = true
            }
            StudyPhase.SKILL_VIDEO -> {

                binding.videoTab.isSelected = true
            }
            StudyPhase.QUESTION -> {
                binding.questionTab.isSelected = true
            }
            // MIND_MAP and FINISHED hide the whole strip, and the mind-map button follows it on
            // the next statement.
            StudyPhase.MIND_MAP, StudyPhase.FINISHED -> {
                binding.phaseContainer.visibility = View.GONE
            }
            else -> {
            }
        }
        // 笔记模式隐藏
        binding.mindMapBtn.isVisible = binding.phaseContainer.isVisible

        // Only the selected tab gets the upward triangle in the matching colour, a 2dp drop and a
        // 1.05 scale, all starting after the same 300 ms delay as the reset.
        binding.phaseContainer.children.forEach {
            if (it.isSelected) {
                val imageId = if (isSemiTransparent) {
                    R.drawable.triangle_upward_white
                } else {
                    R.drawable.triangle_upward_blue
                }
                val tv = it as TextView
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, imageId)
                // 2.dp() here feeds translationY; the value unit comes from the dp helper.
                tv.translationY = 2.dp()
                it.animate()
                    .scaleX(1.05f)
                    .scaleY(1.05f)
                    .setDuration(300)
                    .setStartDelay(300)
                    .start()
            }
        }
    }

    /**
     * 切换fragment
     *
     * @param orientation 切换后的屏幕方向
     * @param rollbackDelay 切换屏幕方向的延迟时间
     * @param rightToLeft 是否使用滑动动画，否则使用渐变动画
     * @param isRollbackFlag 是否回滚，用于决定滑动动画的方向
     */
    private fun replaceFragment(
        fragment: BaseFragment,
        orientation: Int = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
        rollbackDelay: Long = 0,
        rightToLeft: Boolean = true,
        isRollbackFlag: Boolean = false,
    ) {
        // 切换屏幕方向
        mainHandler.postDelayed(
            { requestedOrientation = orientation },
            rollbackDelay
        )

        // 构建事务
        val builder: (FragmentTransaction.() -> Unit) = {
            if (rightToLeft) {

                // A rollback slides the new fragment in from the left and the old one out to the
                // right; otherwise the new one enters from the right and the old one leaves to the
                // left.
                val enterAnimResId = if (isRollbackFlag) {
                    R.anim.slide_in_from_left
                } else {
                    R.anim.slide_in_from_right
                }
                val exitAnimResId = if (isRollbackFlag) {
                    R.anim.slide_out_to_right
                } else {
                    R.anim.slide_out_to_left
                }

                // The same pair is reused for pop animations, so popping this transaction animates
                // the same way as entering.
                setCustomAnimations(
                    enterAnimResId,
                    exitAnimResId,
                    enterAnimResId,
                    exitAnimResId,
                )
            } else {
                // With rightToLeft false, isRollbackFlag has no effect and both directions fade.
                setCustomAnimations(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
            }

            replace(R.id.fragmentContainer, fragment)
        }

        // 替换fragment
        supportFragmentManager.commit(body = builder)
    }

    /**
     * Remembers whether the video was playing before pausing it, so that only a video that was
     * playing resumes when the user continues.
     */
    private fun showExitTip(
        fragment: VideoPlayerFragment?,
    ) {
        val isPlaying = (fragment?.isPlaying() == true)
        fragment?.pausePlayback()

        // The segment label is used only in the log lines and is empty for FINISHED and unknown
        // phases.
        val courseName = when (currentPhase) {
            StudyPhase.GUIDE -> "看"
            StudyPhase.MIND_MAP, StudyPhase.QUESTION -> "思"
            StudyPhase.SKILL_VIDEO, StudyPhase.TEMPLATE_VIDEO -> "学"
            else -> ""
        }
        // The first callback quits the whole activity; the second removes the tip and resumes
        // playback if it was running.
        val exitTipFragment = ExitTipFragment(
            {
                logD("quit segment: $courseName")
                finish()
            },
            {
                logD("continue segment: $courseName")
                // Popping works because the tip is the top back-stack entry, added in the
                // transaction below.
                supportFragmentManager.popBackStack()
                if (isPlaying) {
                    fragment?.resumePlayback()
                }
            }
        )
        // The tip is added over the phase content in its own container, so the phase fragment
        // stays alive underneath.
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            add(R.id.exitTipContainer, exitTipFragment)
            addToBackStack("exitTip")
        }
    }

    /**
     * Unregistering balances the EventBus registration in onCreate.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Checking the delegate avoids creating a player only to release it.
        if (playerDelegate.isInitialized()) {
            player.release()
        }
        super.onDestroy()
    }
}
