/*
 * Handles the result of loading a composition's introduction video. On a first study with a video
 * id the intro video is shown at once; otherwise the top bar and pager are made visible, and the
 * intro-video button appears only when an id exists. A null result shows a network error toast
 * instead.
 */
package app.composition.ui;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.melvatra.common.bean.composition.CompositionIntroduceVideo;
import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntroduceVideoConsumer extends Lambda implements Function1 {
    public final FinishedCompositionFragment fragment;

    @Override
    public final Object invoke(Object o) {
        CompositionIntroduceVideo it = (CompositionIntroduceVideo) o;
        if (it != null) {
            // The video id is also stored in videoUrl, which the visibility check below reads
            // back.
            String videoId = this.fragment.videoUrl = it.videoUrl;
            // Example: isFirstStudy true with an empty id does not play anything and takes the
            // else branch, where the button ends up hidden.
            if (it.isFirstStudy && videoId.length() > 0) {
                View replacementButton = this.fragment.getBinding().videoReplacementBtn;
                FinishedCompositionFragment.showIntroVideo(this.fragment, replacementButton);
            } else {
                Group topBarGroup = this.fragment.getBinding().topBarGroup;
                topBarGroup.setVisibility(0);
                // Each visibility change is reported to VdsAgent right after it is made.
                VdsAgent.onSetViewVisibility(topBarGroup, 0);
                View viewPager = this.fragment.getBinding().viewPager;
                viewPager.setVisibility(0);
                VdsAgent.onSetViewVisibility(viewPager, 0);
                View introduceVideoBtn = this.fragment.getBinding().introduceVideoBtn;
                // 0 is View.VISIBLE and 8 is View.GONE, so without an id the button takes no
                // layout space.
                int visibility = this.fragment.videoUrl.length() > 0 ? 0 : 8;
                introduceVideoBtn.setVisibility(visibility);
                VdsAgent.onSetViewVisibility(introduceVideoBtn, visibility);
            }
        } else {
            this.fragment.showToast(0, "网络异常");
        }

        return Unit.INSTANCE;
    }

    public IntroduceVideoConsumer(FinishedCompositionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
