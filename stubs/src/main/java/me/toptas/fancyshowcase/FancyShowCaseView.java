// Stand-in for com.github.faruktoptas:FancyShowCaseView (not served here): a dimmed overlay on
// the activity's window with a round hole over the focused view, showing a custom layout; the
// Builder, show(), isVisible(Activity) and hideCurrent(Activity) the app calls.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import me.toptas.fancyshowcase.listener.OnViewInflateListener;

/**
 * In this stub, a showcase is a full-window FrameLayout found on the decor view by its tag, so
 * show() does nothing while another one is attached, and a tap (when closeOnTouch is set) or
 * hideCurrent just removes it, with no exit animation. onDraw dims the whole overlay except a
 * circle centred on the focused view whose diameter equals that view's diagonal.
 */
public class FancyShowCaseView extends FrameLayout {
    private static final String TAG = "FancyShowCaseView";
    private static final int BACKGROUND = 0xB3000000;

    private final Activity activity;
    private View focusView;
    private Animation enterAnimation;
    private int customViewRes;
    private OnViewInflateListener inflateListener;
    private boolean closeOnTouch = true;
    private final Path hole = new Path();
    private final int[] focusLocation = new int[2];
    private final int[] ownLocation = new int[2];

    FancyShowCaseView(Activity activity) {
        super(activity);
        this.activity = activity;
        setTag(TAG);
        setWillNotDraw(false);
        setClickable(true);
        setOnClickListener(v -> {
            if (closeOnTouch) hide();
        });
    }

    public void show() {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        if (root.findViewWithTag(TAG) != null) return;
        if (customViewRes != 0) {
            View custom = LayoutInflater.from(activity).inflate(customViewRes, this, false);
            addView(custom);
            if (inflateListener != null) inflateListener.onViewInflated(custom);
        }
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (enterAnimation != null) startAnimation(enterAnimation);
    }

    public void hide() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        hole.reset();
        if (focusView != null && focusView.isAttachedToWindow()) {
            focusView.getLocationInWindow(focusLocation);
            getLocationInWindow(ownLocation);
            float cx = focusLocation[0] - ownLocation[0] + focusView.getWidth() / 2f;
            float cy = focusLocation[1] - ownLocation[1] + focusView.getHeight() / 2f;
            float radius = (float) Math.hypot(focusView.getWidth(), focusView.getHeight()) / 2f;
            hole.addCircle(cx, cy, radius, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipOutPath(hole);
        canvas.drawColor(BACKGROUND);
        canvas.restore();
    }

    public static boolean isVisible(Activity activity) {
        return activity.getWindow().getDecorView().findViewWithTag(TAG) != null;
    }

    public static void hideCurrent(Activity activity) {
        View current = activity.getWindow().getDecorView().findViewWithTag(TAG);
        if (current instanceof FancyShowCaseView) ((FancyShowCaseView) current).hide();
    }

    public static class Builder {
        private final FancyShowCaseView view;

        public Builder(Activity activity) {
            view = new FancyShowCaseView(activity);
        }

        public Builder focusOn(View focusView) {
            view.focusView = focusView;
            return this;
        }

        public Builder fitSystemWindows(boolean fit) {
            view.setFitsSystemWindows(fit);
            return this;
        }

        public Builder enterAnimation(Animation animation) {
            view.enterAnimation = animation;
            return this;
        }

        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            view.customViewRes = layoutResource;
            view.inflateListener = listener;
            return this;
        }

        public Builder closeOnTouch(boolean close) {
            view.closeOnTouch = close;
            return this;
        }

        public FancyShowCaseView build() {
            return view;
        }
    }
}
