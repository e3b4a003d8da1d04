// Stand-in for Aliyun's player UI module AlivcPlayerExpand (ControlView, source-only, not served
// here): the controls over the video: a top bar with back, title and lock, a bottom bar with
// play/pause, a seek bar with the chapter dots and the time. Tapping the video shows or hides it.
package com.aliyun.player.alivcplayerexpand.view.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.bean.DotBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds its own overlay from plain widgets: a translucent top bar with back, title and a lock
 * toggle, and a bottom bar with play, a seek bar and elapsed/total time, with each tap or drag
 * handed to whichever listener was set. setVideoPosition stores the duration and moves the seek
 * bar unless a drag is under way. dispatchDraw places each chapter dot at its seconds times 1000
 * over that duration in milliseconds, so a dot at "30" on a 120000 ms video sits a quarter along
 * the bar. While locked, play taps are dropped, the seek bar is disabled and show leaves the
 * bottom bar hidden.
 */
public class ControlView extends FrameLayout {
    public interface OnSeekListener {
        void onSeekStart(int position);

        void onSeekEnd(int position);

        void onProgressChanged(int progress);
    }

    public interface OnBackClickListener {
        void onClick();
    }

    public interface OnLockStatusChangedListener {
        void onLockStatusChanged(boolean locked);
    }

    public interface OnControllerStatusChangedListener {
        void onControllerStatusChanged(boolean gone, boolean locked);
    }

    public interface OnPlayStateClickListener {
        void onPlayStateClick();
    }

    private final LinearLayout topBar;
    private final LinearLayout bottomBar;
    private final TextView title;
    private final TextView lock;
    private final TextView play;
    private final SeekBar seekBar;
    private final TextView time;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<DotBean> dots = new ArrayList<>();
    private boolean locked;
    private boolean tracking;
    private int duration;
    private OnSeekListener seekListener;
    private OnBackClickListener backListener;
    private OnLockStatusChangedListener lockListener;
    private OnControllerStatusChangedListener statusListener;
    private OnPlayStateClickListener playListener;

    public ControlView(Context context) {
        super(context);
        setWillNotDraw(false);
        dotPaint.setColor(Color.WHITE);
        seekBar = new SeekBar(context);
        topBar = bar(Gravity.TOP);
        bottomBar = bar(Gravity.BOTTOM);
        TextView back = text("返回");
        back.setOnClickListener(v -> { if (backListener != null) backListener.onClick(); });
        title = text("");
        lock = text("锁定");
        lock.setOnClickListener(v -> {
            locked = !locked;
            lock.setText(locked ? "解锁" : "锁定");
            seekBar.setEnabled(!locked);
            if (lockListener != null) lockListener.onLockStatusChanged(locked);
        });
        topBar.addView(back);
        topBar.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        topBar.addView(lock);
        play = text("播放");
        play.setOnClickListener(v -> { if (playListener != null && !locked) playListener.onPlayStateClick(); });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) showTime(progress);
                if (seekListener != null) seekListener.onProgressChanged(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                tracking = true;
                if (seekListener != null) seekListener.onSeekStart(bar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                tracking = false;
                if (seekListener != null) seekListener.onSeekEnd(bar.getProgress());
            }
        });
        time = text("00:00/00:00");
        bottomBar.addView(play);
        bottomBar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bottomBar.addView(time);
    }

    private LinearLayout bar(int gravity) {
        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x66000000);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return bar;
    }

    private TextView text(String s) {
        TextView t = new TextView(getContext());
        t.setText(s);
        t.setTextColor(Color.WHITE);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    private void showTime(int position) {
        time.setText(DateUtils.formatElapsedTime(position / 1000) + "/" + DateUtils.formatElapsedTime(duration / 1000));
    }

    public void setOnSeekListener(OnSeekListener listener) {
        seekListener = listener;
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        backListener = listener;
    }

    public void setOnLockStatusChangedListener(OnLockStatusChangedListener listener) {
        lockListener = listener;
    }

    public void setOnControllerStatusChangedListener(OnControllerStatusChangedListener listener) {
        statusListener = listener;
    }

    public void setOnPlayStateClickListener(OnPlayStateClickListener listener) {
        playListener = listener;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setPlayState(boolean playing) {
        play.setText(playing ? "暂停" : "播放");
    }

    /** Moves the seek bar to the playing position (ms) unless the user is dragging it. */
    public void setVideoPosition(int position, int duration) {
        this.duration = duration;
        seekBar.setMax(Math.max(duration, position));
        if (!tracking) {
            seekBar.setProgress(position);
            showTime(position);
        }
    }

    public void setSeekable(boolean seekable) {
        seekBar.setEnabled(seekable && !locked);
    }

    public void setDotInfo(List<DotBean> list) {
        dots.clear();
        if (list != null) dots.addAll(list);
        invalidate();
    }

    public void show() {
        setControllerVisible(true);
    }

    public void hide() {
        setControllerVisible(false);
    }

    public boolean isShowing() {
        return topBar.getVisibility() == VISIBLE;
    }

    private void setControllerVisible(boolean visible) {
        int v = visible ? VISIBLE : GONE;
        if (topBar.getVisibility() == v) return;
        topBar.setVisibility(v);
        bottomBar.setVisibility(locked ? GONE : v);
        if (statusListener != null) statusListener.onControllerStatusChanged(!visible, locked);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (bottomBar.getVisibility() != VISIBLE || duration <= 0) return;
        float left = bottomBar.getLeft() + seekBar.getLeft() + seekBar.getPaddingLeft();
        float width = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
        float y = bottomBar.getTop() + seekBar.getTop() + seekBar.getHeight() / 2f;
        for (DotBean dot : dots) {
            try {
                float x = left + width * Float.parseFloat(dot.getTime()) * 1000f / duration;
                canvas.drawCircle(x, y, 3 * getResources().getDisplayMetrics().density, dotPaint);
            } catch (NumberFormatException ignored) {
                // a dot without a time in seconds is not drawn
            }
        }
    }
}
