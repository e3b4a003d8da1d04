// Stand-in for Aliyun's player UI module AlivcPlayerExpand (AliyunVodPlayerView, source-only, over
// the vendor player SDK; neither is served here). A renderer without a decoder: it keeps the
// source, the duration (read from the media's metadata when possible, else 0 = unknown), the
// position (a clock advancing while started) and the play state, draws a black frame under its
// ControlView and GestureView, and calls the listeners the app sets: prepared, loading, play
// state, position/info, seek, completion and error.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.bean.DotBean;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.gesture.GestureView;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;

import java.util.HashMap;
import java.util.List;

public class AliyunVodPlayerView extends RelativeLayout {
    public interface OnPlayStateChangedListener {
        void onPlayStateChanged(int state);
    }

    public interface OnPositionChangeListener {
        void onPositionChange(long position);
    }

    public interface OnSpeedChangedListener {
        void onSpeedChanged(float speed);
    }

    private static final long TICK_MS = 500;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ControlView controlView;
    private final GestureView gestureView;
    private UrlSource source;
    private int state = IPlayer.idle;
    private boolean startWhenPrepared;
    private int duration;
    private long position;
    private long lastTick;
    private int prepareId;
    private boolean seekable = true;
    private boolean gestureSeeking;
    private long gestureStart;
    private int gestureTarget;

    private IPlayer.OnErrorListener onErrorListener;
    private IPlayer.OnInfoListener onInfoListener;
    private IPlayer.OnLoadingStatusListener onLoadingListener;
    private IPlayer.OnPreparedListener onPreparedListener;
    private IPlayer.OnCompletionListener onCompletionListener;
    private ControlView.OnSeekListener onSeekListener;
    private OnPlayStateChangedListener onPlayStateChangedListener;
    private OnPositionChangeListener onPositionChangeListener;
    private OnSpeedChangedListener onSpeedChangedListener;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (state != IPlayer.started) return;
            long now = SystemClock.uptimeMillis();
            position += now - lastTick;
            lastTick = now;
            // When the duration is unknown (0), the clock runs on without end and completion is
            // never reported.
            if (duration > 0 && position >= duration) {
                position = duration;
                reportPosition();
                setState(IPlayer.completion);
                if (onCompletionListener != null) onCompletionListener.onCompletion();
                return;
            }
            reportPosition();
            main.postDelayed(this, TICK_MS);
        }
    };

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        gestureView = new GestureView(context);
        controlView = new ControlView(context);
        addView(gestureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(controlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controlView.setOnPlayStateClickListener(() -> {
            if (isPlaying()) pause(); else start();
        });
        controlView.setOnSeekListener(new ControlView.OnSeekListener() {
            @Override
            public void onSeekStart(int p) {
                if (onSeekListener != null) onSeekListener.onSeekStart(p);
            }

            @Override
            public void onSeekEnd(int p) {
                seekTo(p);
                if (onSeekListener != null) onSeekListener.onSeekEnd(p);
            }

            @Override
            public void onProgressChanged(int p) {
                if (onSeekListener != null) onSeekListener.onProgressChanged(p);
            }
        });
        gestureView.getGestureControl().setOnGestureControlListener(new GestureView.GestureListener() {
            @Override
            public void onHorizontalDistance(float downX, float nowX) {
                if (!seekable || duration <= 0 || getWidth() == 0) return;
                if (!gestureSeeking) {
                    gestureSeeking = true;
                    gestureStart = position;
                    if (onSeekListener != null) onSeekListener.onSeekStart((int) position);
                }
                long target = gestureStart + (long) ((nowX - downX) / getWidth() * duration);
                gestureTarget = (int) Math.max(0, Math.min(duration, target));
                controlView.setVideoPosition(gestureTarget, duration);
            }

            @Override
            public void onGestureEnd() {
                if (!gestureSeeking) return;
                gestureSeeking = false;
                seekTo(gestureTarget);
                if (onSeekListener != null) onSeekListener.onSeekEnd(gestureTarget);
            }

            @Override
            public void onSingleTap() {
                if (controlView.isShowing()) controlView.hide(); else controlView.show();
            }
        });
    }

    public void setLocalSource(UrlSource urlSource) {
        source = urlSource;
        prepare();
    }

    /** Reads the duration off the main thread, then reports prepared (or an error). */
    private void prepare() {
        stopClock();
        setState(IPlayer.initalized);
        int id = ++prepareId;
        String uri = source == null ? null : source.getUri();
        if (onLoadingListener != null) onLoadingListener.onLoadingBegin();
        new Thread(() -> {
            int found = 0;
            String error = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (uri == null || uri.isEmpty()) throw new IllegalArgumentException("no source");
                if (uri.startsWith("http")) retriever.setDataSource(uri, new HashMap<>());
                else retriever.setDataSource(uri);
                String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (ms != null) found = Integer.parseInt(ms);
            } catch (RuntimeException e) {
                error = String.valueOf(e.getMessage());
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing to free
                }
            }
            int result = found;
            String failure = error;
            main.post(() -> prepared(id, result, failure));
        }, "AliyunVodPlayerView").start();
    }

    private void prepared(int id, int foundDuration, String failure) {
        if (id != prepareId) return;
        if (onLoadingListener != null) onLoadingListener.onLoadingEnd();
        if (failure != null) {
            setState(IPlayer.error);
            if (onErrorListener != null) onErrorListener.onError(new ErrorInfo(-1, "cannot open media", failure));
            return;
        }
        duration = foundDuration;
        position = duration > 0 ? Math.min(position, duration) : position;
        setState(IPlayer.prepared);
        reportPosition();
        if (onPreparedListener != null) onPreparedListener.onPrepared();
        if (startWhenPrepared && state == IPlayer.prepared) start();
    }

    public void start() {
        if (state == IPlayer.idle || state == IPlayer.initalized || state == IPlayer.error) {
            startWhenPrepared = true;
            return;
        }
        if (state == IPlayer.started) return;
        startWhenPrepared = false;
        if (state == IPlayer.completion) position = 0;
        lastTick = SystemClock.uptimeMillis();
        setState(IPlayer.started);
        main.postDelayed(ticker, TICK_MS);
    }

    public void pause() {
        startWhenPrepared = false;
        if (state != IPlayer.started) return;
        stopClock();
        setState(IPlayer.paused);
    }

    /** Opens the current source again, keeping the position. */
    public void reTry() {
        if (source != null) prepare();
    }

    public void seekTo(int positionMs) {
        // The seek takes effect at once and no event reports that it finished. The next tick
        // counts on from the new position. For example, seekTo(90000) on 60000 ms media clamps to
        // 60000, and the next tick, if started, reports completion.
        position = Math.max(0, duration > 0 ? Math.min(positionMs, duration) : positionMs);
        lastTick = SystemClock.uptimeMillis();
        reportPosition();
    }

    public boolean isPlaying() {
        return state == IPlayer.started;
    }

    public long getCurrentPosition() {
        return position;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * There is no decoder to release. Incrementing prepareId makes prepared ignore the result of a
     * metadata probe that is still running.
     */
    public void onDestroy() {
        prepareId++;
        stopClock();
        setState(IPlayer.idle);
    }

    private void stopClock() {
        if (state == IPlayer.started) position += SystemClock.uptimeMillis() - lastTick;
        main.removeCallbacks(ticker);
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        controlView.setPlayState(newState == IPlayer.started);
        if (onPlayStateChangedListener != null) onPlayStateChangedListener.onPlayStateChanged(newState);
    }

    private void reportPosition() {
        controlView.setVideoPosition((int) position, duration);
        if (onPositionChangeListener != null) onPositionChangeListener.onPositionChange(position);
        if (onInfoListener != null) onInfoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, position));
    }

    public void setTitle(String title) {
        controlView.setTitle(title);
    }

    public void setSeekable(boolean seekable) {
        this.seekable = seekable;
        controlView.setSeekable(seekable);
    }

    public void setDotInfo(List<DotBean> dots) {
        controlView.setDotInfo(dots);
    }

    public void enableGesture(boolean enabled) {
        gestureView.setEnabled(enabled);
    }

    public void enableControlView(boolean enabled) {
        controlView.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void hideControlView() {
        controlView.hide();
    }

    public GestureView getGestureView() {
        return gestureView;
    }

    public ControlView getControlView() {
        return controlView;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnLoadingListener(IPlayer.OnLoadingStatusListener l) {
        onLoadingListener = l;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnSeekListener(ControlView.OnSeekListener l) {
        onSeekListener = l;
    }

    public void setOnPlayStateChangedListener(OnPlayStateChangedListener l) {
        onPlayStateChangedListener = l;
    }

    public void setOnPositionChangeListener(OnPositionChangeListener l) {
        onPositionChangeListener = l;
    }

    /** Kept only: the stand-in has no speed control, so the speed never changes. */
    public void setOnSpeedChangedListener(OnSpeedChangedListener l) {
        onSpeedChangedListener = l;
    }

    public void setOnBackClickListener(ControlView.OnBackClickListener l) {
        controlView.setOnBackClickListener(l);
    }
}
