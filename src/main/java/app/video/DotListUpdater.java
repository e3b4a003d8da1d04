/*
 * Converts the fragment's chapter dots into the player's dot format and hands them to its progress
 * bar, as a coroutine body with no suspension points. create builds a fresh copy bound to the same
 * fragment and list. invoke runs that copy's invokeSuspend with Unit. invokeSuspend does the
 * conversion in one pass and returns Unit.
 */
package app.video;

import com.aliyun.player.alivcplayerexpand.bean.DotBean;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.melvatra.ireading.core.video.VideoPlayerFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Passes the positions of the chapter dots to the player's progress bar. */
@DebugMetadata(c = "com.melvatra.ireading.core.video.VideoPlayerFragment$setDotList$1", f = "VideoPlayerFragment.kt", l = {}, m = "invokeSuspend")
public final class DotListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoPlayerFragment fragment;
    public final List<PlayerDot> dots;

    public DotListUpdater(VideoPlayerFragment videoPlayerFragment, List<PlayerDot> list, Continuation<? super DotListUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = videoPlayerFragment;
        this.dots = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new DotListUpdater(this.fragment, this.dots, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DotListUpdater) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AliyunVodPlayerView videoPlayer = this.fragment.videoPlayer;
        List<PlayerDot> list = this.dots;
        // Capacity equals the list size. Each dot gives one DotBean whose first field is its time
        // in seconds as text and whose second is empty, so a dot at 95 seconds becomes ("95", "").
        ArrayList<DotBean> dotBeans = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (PlayerDot dot : list) {
            dotBeans.add(new DotBean(String.valueOf(dot.timeInSecond), ""));
        }
        videoPlayer.setDotInfo(dotBeans);
        return Unit.INSTANCE;
    }
}
