package com.melvatra.ireading.feature.composition

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.composition.CompositionViewModel
import app.composition.OpenMaterialClickListener
import app.composition.RelearnDialogClickListener
import app.composition.SegmentClickHandler
import app.composition.StartCourse
import app.composition.StartCourseRunnable
import app.composition.StartLearningClickListener
import app.composition.doStartCourseSuspend
import app.pay.util.PayUtils
import app.ui.callbacks.ActionClickListener
import app.ui.callbacks.ButtonClickListener
import app.user.UserManager2
import audioplayer.AudioPlayerActivity
import com.gaotu.feihua.xiyue.R
import com.kennyc.view.MultiStateView
import com.melvatra.common.bean.composition.Composition
import com.melvatra.common.bean.composition.CourseStudyPhase
import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity
import kotlinx.coroutines.launch

/**
 * The composition detail screen: title, the study phases (segments), the material entry and the
 * buttons that start (or restart) the writing course. Started with CompositionLauncher.start.
 */
class CompositionActivity : AudioPlayerActivity(R.layout.activity_composition) {

    val viewModel: CompositionViewModel by viewModels()

    var compositionId: String = ""

    /** The loaded composition; null until fetchCompositionDetail succeeds. */
    @JvmField
    var composition: Composition? = null

    private lateinit var stateView: MultiStateView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositionId = intent.getStringExtra("extra_composition_id").orEmpty()
        stateView = findViewById(R.id.stateView)
        findViewById<View>(R.id.backImage).setOnClickListener(ButtonClickListener(8, this))
        stateView.getView(MultiStateView.ViewState.ERROR)?.setOnClickListener(ActionClickListener(11, this))
        fetchCompositionDetail()
    }

    override fun onRestart() {
        super.onRestart()
        // Back from the course: the phases may have changed.
        window.decorView.post(StartCourseRunnable(this))
    }

    override fun isCoursePlanDetailPage() = false

    /** Loads the composition (GET /app/composition/getInfo) and shows it; a failure shows the retry view. */
    fun fetchCompositionDetail() {
        showLoadingFragment()
        lifecycleScope.launch {
            val scheduleId = PayUtils.gradeOf(UserManager2.getInstance().user).gradeId
            viewModel.fetchCompositionDetail(compositionId, scheduleId)
                .onSuccess {
                    hideLoadingFragment()
                    composition = it
                    viewModel.compositionId = compositionId
                    bind(it)
                    stateView.viewState = MultiStateView.ViewState.CONTENT
                }
                .onFailure {
                    hideLoadingFragment()
                    stateView.viewState = MultiStateView.ViewState.ERROR
                }
        }
    }

    private fun bind(composition: Composition) {
        findViewById<TextView>(R.id.titleText).text = composition.title
        findViewById<TextView>(R.id.subtitleText).text = composition.subtitle
        val phaseContainer = findViewById<LinearLayout>(R.id.phaseContainer)
        phaseContainer.removeAllViews()
        composition.studyPhaseList.forEach { phase ->
            val segment = layoutInflater.inflate(R.layout.item_composition_phase, phaseContainer, false) as TextView
            segment.text = phase.title
            // A locked phase is greyed out; tapping it tells how to unlock it.
            segment.setTextColor(if (phase.activated) Color.parseColor("#333333") else Color.parseColor("#BBBBBB"))
            val handler = SegmentClickHandler(composition, phase, this)
            segment.setOnClickListener { handler.invoke(it) }
            phaseContainer.addView(segment)
        }
        val material = OpenMaterialClickListener(this)
        findViewById<View>(R.id.materialBtn).setOnClickListener { material.invoke(it) }
        val start = StartLearningClickListener(composition, this)
        findViewById<View>(R.id.startLearningBtn).setOnClickListener { start.invoke(it) }
        // Learning again is offered once the composition has been studied.
        val learnAgain = findViewById<View>(R.id.learnAgainBtn)
        learnAgain.visibility = if (composition.firstTimeStudy) View.GONE else View.VISIBLE
        val relearn = RelearnDialogClickListener(this)
        learnAgain.setOnClickListener { relearn.invoke(it) }
    }

    /** Fetches the study phase to open (isolateNode 0: where the user is) and opens the course. */
    fun refreshPhases(isolateNode: Int = 0, isInit: Boolean = false) {
        val current = composition ?: return
        lifecycleScope.launch {
            StartCourse(isInit, this@CompositionActivity, current, isolateNode)
        }
    }

    /**
     * Opens the writing course at phase, with the extras CompositionCourseActivity reads
     * (isRepeatStudy: the composition is being learned again; the course reads it from phase).
     */
    fun openCourse(composition: Composition, isRepeatStudy: Boolean, phase: CourseStudyPhase) {
        lifecycleScope.launch {
            // Remembers the course last started.
            doStartCourseSuspend()
            val intent = Intent(this@CompositionActivity, CompositionCourseActivity::class.java)
                .putExtra("extra_composition_id", compositionId)
                .putExtra("extra_composition", composition)
                .putExtra("extra_process_id", phase.compositionProcess.id)
                .putExtra("extra_mind_map_guide_audio", composition.mindMapGuideAudio)
                .putExtra("extra_course_phase", phase)
            startActivity(intent)
        }
    }

    /**
     * Started through CompositionActivity.CompositionLauncher.start(context, fromType, id); the
     * Companion field names the same object for the Java callers that read it.
     */
    companion object CompositionLauncher {
        @JvmField
        val Companion: CompositionLauncher = this

        @JvmStatic
        fun start(context: Context, fromType: Int, compositionId: String?) {
            val intent = Intent(context, CompositionActivity::class.java)
                .putExtra("extra_composition_id", compositionId)
                .putExtra("extra_from_type", fromType)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
