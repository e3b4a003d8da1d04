/*
 * Plays a Lottie transition from the asset paths given to the constructor once the view exists,
 * then calls onEnd after waiting for the animation to end.
 */
package com.melvatra.ireading.feature.composition.course

import ext.awaitAnimationEnd
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.LottieUtils
import com.airbnb.lottie.LottieAnimationView
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.base.BaseFragment
import kotlinx.coroutines.launch

/** 课程中转场动画 Fragment. */
class PhaseTransitionFragment(
    private val animation: String,
    private val imageAssets: String,
    private val onEnd: () -> Unit,
) : BaseFragment(R.layout.fragment_phase_transition) {
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        val lottieView = view.findViewById<LottieAnimationView>(R.id.transitionLottie)
        lottieView.setAnimation(animation)
        // Images that the animation references are looked up in this assets folder.
        lottieView.setImageAssetsFolder(imageAssets)
        
        lifecycleScope.launch {
            lottieView.playAnimation()
            // onEnd runs only after this wait returns, so the callback follows playback rather
            // than its start.
            lottieView.awaitAnimationEnd()
            onEnd()
        }
    }
}
