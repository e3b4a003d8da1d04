/*
 * Shows a bottom sheet with one tappable tag per grade in a flow container, marks the tag whose
 * name equals the current grade, and saves a newly chosen grade through the login view model. Each
 * tag click goes through GradeSelectAction together with the local selectGrade lambda, which
 * records the choice in selectedGrade. The confirm button then reads selectedGrade to decide
 * between closing the sheet and saving, and the save result goes to GradeSaveResultHandler. The
 * view model is scoped to the host activity, so it is shared with that screen.
 */
package com.melvatra.ireading.feature.home.mine.profile

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import com.gaotu.feihua.xiyue.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvatra.common.bean.Grade
import com.melvatra.ireading.databinding.FragmentDialogGradeSelectBinding
import com.noober.background.drawable.DrawableCreator

import com.melvatra.common.util.autoCleared
import display.dpToPx
import app.profile.listeners.GradeSelectAction
import app.login.coroutines.LoginViewModel
import app.ui.UiUtils
import views.onSingleClick

class GradeSelectDialogFragment(
    private val currentGradeName: String,
    private val gradeList: ArrayList<Grade>,
    @JvmField val onGradeSelected: (Grade) -> Unit,
    @JvmField val onDismiss: () -> Unit,
) : BottomSheetDialogFragment() {

    private val viewModel: LoginViewModel by activityViewModels()
    var binding: FragmentDialogGradeSelectBinding by autoCleared()
    /**
     * Stays null until a tag is tapped. The highlighted current grade is not stored here, so
     * confirming without a tap just dismisses.
     */
    @JvmField var selectedGrade: Grade? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDialogGradeSelectBinding.bind(view)
        // Highlights the confirm button once a grade has been picked
        val selectGrade: (Grade) -> Unit = { grade ->
            binding.confirmBtn.setBackground(DrawableCreator.Builder().setSolidColor(Color.parseColor("#1979FF")).setCornersRadius(dpToPx(10)).setStrokeColor(Color.parseColor("#1F1F1F")).setStrokeWidth(dpToPx(1)).build())
            selectedGrade = grade
        }
        // Cleared first so that only the tags added below remain in the container.
        binding.gradeFlow.removeAllViews()
        val inflat = LayoutInflater.from(context)
        // Tag width in px is half of the screen width minus 92dp. For example, a 1080px screen at
        // density 3 gives (1080 - 276) / 2 = 402.
        val screenWidth = ((UiUtils.getScreenWidthPx(context) - dpToPx(92).toInt()) / 2)
        for (i in gradeList) {
            val view2 = inflat.inflate(R.layout.tag_child_info_grade, binding.gradeFlow, false)
            view2.setLayoutParams(view2.getLayoutParams().apply { width = (screenWidth) })
            view2.onSingleClick(GradeSelectAction(this, selectGrade, i) as (View) -> Unit)
            (view2 as TextView).setText(i.gradeName)
            // Grades are matched by name, not by id.
            if (i.gradeName == currentGradeName) {
                applySelectedStyle(view2)
            }
            binding.gradeFlow.addView(view2)
        }
        binding.confirmBtn.onSingleClick {
            // Also dismisses when the picked grade has the same name as the current one, so no
            // save request is sent.
            if (selectedGrade == null || selectedGrade!!.gradeName == currentGradeName) {
                dismiss()
            } else {
                viewModel.signIn(null, selectedGrade!!.gradeId, null).observe(viewLifecycleOwner, Observer(GradeSaveResultHandler(this) as (Any?) -> Unit))
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dialog_grade_select, container, false)
    }

    companion object {

        @JvmStatic
        fun applySelectedStyle(view: View) {
            (view as TextView).setBackground(DrawableCreator.Builder().setSolidColor(Color.parseColor("#DAEBFF")).setCornersRadius(dpToPx(18)).setStrokeColor(UiUtils.getColorCompat(R.color.blue_text, view.getContext())).setStrokeWidth(dpToPx(1)).build())
            view.setTextColor(UiUtils.getColorCompat(R.color.blue_text, view.getContext()))
        }
    }
}
