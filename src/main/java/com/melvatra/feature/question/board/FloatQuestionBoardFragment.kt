// Small question board floating over a playing video (style-4 questions): the question and its choices; a
// pick is confirmed through onConfirmSelection, and on success the video goes on with onNext.
package com.melvatra.feature.question.board

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import app.pay.util.PayUtils
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.base.BaseFragment
import com.melvatra.common.bean.composition.Question
import com.melvatra.common.bean.composition.Selection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Takes its data and callbacks through the constructor rather than through arguments and keeps no
 * state beyond its views; every pick goes through confirm().
 */
class FloatQuestionBoardFragment(
    private val question: Question,
    private val onConfirmSelection: (Selection) -> Flow<Result<*>>,
    private val onNext: () -> Unit,
) : BaseFragment(R.layout.fragment_float_question_board) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.findViewById<View>(R.id.titleText) as TextView).text = question.bodyText
        val selectionLayout = view.findViewById<View>(R.id.selectionLayout) as LinearLayout
        for (selection in question.selections) {
            // Inflated against selectionLayout without attaching, so each option gets the
            // container's layout params before addView adds it; an empty selections list leaves
            // the layout empty.
            val option = layoutInflater.inflate(R.layout.item_float_selection, selectionLayout, false) as TextView
            option.text = selection.content
            option.setOnClickListener { confirm(selectionLayout, option, selection) }
            selectionLayout.addView(option)
        }
    }

    /** Locks the choices while the pick is confirmed; a failure unlocks them again. */
    private fun confirm(selectionLayout: ViewGroup, option: View, selection: Selection) {
        // All options, the chosen one included, are disabled before the request starts, so a
        // second tap cannot start a parallel confirmation.
        selectionLayout.children.forEach { it.isEnabled = false }
        option.isSelected = true
        // Launched in the view's lifecycle scope, so collecting stops when the view is destroyed,
        // and neither onNext nor the toast runs after that.
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emitted result is handled; a flow that emits more than one success calls
            // onNext more than once.
            onConfirmSelection(selection).collect { result ->
                val error = result.exceptionOrNull()
                if (error == null) {
                    // On success the options stay disabled and the chosen one stays selected.
                    onNext()
                } else {
                    showToast(0, PayUtils.errorMessage(error))
                    option.isSelected = false
                    selectionLayout.children.forEach { it.isEnabled = true }
                }
            }
        }
    }

    companion object
}
