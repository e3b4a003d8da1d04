/*
 * Runnable that, when posted, makes the fragment show a toast with the mobile-traffic drawable and
 * a fixed warning text; it holds only the fragment reference.
 */
package app.video;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.ireading.core.video.VideoPlayerFragment;

/** Shows the hint that playback is using mobile data. */
public final class MobileTrafficTip implements Runnable {
    public final VideoPlayerFragment fragment;

    public MobileTrafficTip(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final void run() {
        this.fragment.showToast(R.drawable.video_mobile_traffic_tip, "当前非WIFI环境,请注意流量使用");
    }
}
