package com.melvatra.common.widget.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.callbacks.ActionClickListener
import app.ui.listeners.TipClickListener
import com.gaotu.feihua.xiyue.R

/**
 * The "stay or leave" tip laid over a course screen when the learner goes back. Leaving runs
 * [committed]; staying runs [onStay], which removes the tip. Its background takes all clicks.
 */
class ExitTipFragment(
    private val committed: () -> Unit,
    onDismiss: () -> Unit
) : Fragment(R.layout.fragment_exit_tip) {
    @JvmField
    val onStay: () -> Unit = onDismiss

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener(TipClickListener(0))
        view.findViewById<View>(R.id.exitTipStay).setOnClickListener(ActionClickListener(2, this))
        view.findViewById<View>(R.id.exitTipLeave).setOnClickListener { committed() }
    }
}
