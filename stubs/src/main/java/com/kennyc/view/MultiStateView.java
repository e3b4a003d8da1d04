// Stand-in for com.kennyc:multistateview (MultiStateView, not served here): a FrameLayout that
// shows its content child or the loading, error or empty view for its ViewState. Reads the
// attributes msv_loadingView / msv_errorView / msv_emptyView (layouts), msv_viewState and
// msv_animateViewChanges, declared in stubs/src/main/res/values/stubs_attrs.xml.
package com.kennyc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.EnumMap;

public class MultiStateView extends FrameLayout {

    public enum ViewState { CONTENT, LOADING, ERROR, EMPTY }

    private final EnumMap<ViewState, View> views = new EnumMap<>(ViewState.class);
    private ViewState viewState = ViewState.CONTENT;
    private boolean animateLayoutChanges;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int loading = attr(context, attrs, "msv_loadingView", 'r');
        int error = attr(context, attrs, "msv_errorView", 'r');
        int empty = attr(context, attrs, "msv_emptyView", 'r');
        if (loading != 0) setViewForState(loading, ViewState.LOADING, false);
        if (error != 0) setViewForState(error, ViewState.ERROR, false);
        if (empty != 0) setViewForState(empty, ViewState.EMPTY, false);
        int state = attr(context, attrs, "msv_viewState", 'i');
        setViewState(ViewState.values()[Math.max(0, Math.min(state, 3))]);
        animateLayoutChanges = attr(context, attrs, "msv_animateViewChanges", 'b') != 0;
    }

    /** Reads one attribute looked up by name (the stand-in has no R class of its own). */
    private static int attr(Context context, AttributeSet attrs, String name, char kind) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || id == 0) return 0;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {id});
        try {
            if (kind == 'r') return a.getResourceId(0, 0);
            if (kind == 'b') return a.getBoolean(0, false) ? 1 : 0;
            return a.getInt(0, 0);
        } finally {
            a.recycle();
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A child that is not one of the state views is the content view.
        if (!views.containsValue(child) && views.get(ViewState.CONTENT) == null) {
            views.put(ViewState.CONTENT, child);
        }
        super.addView(child, index, params);
        child.setVisibility(child == shownView() ? VISIBLE : GONE);
    }

    /** The view for the current state; the content view when that state has none. */
    private View shownView() {
        View shown = views.get(viewState);
        return shown != null ? shown : views.get(ViewState.CONTENT);
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState state) {
        if (state == null) return;
        boolean changed = state != viewState;
        viewState = state;
        View shown = shownView();
        for (View v : views.values()) {
            if (v == shown) {
                v.setVisibility(VISIBLE);
                if (animateLayoutChanges && changed) {
                    v.setAlpha(0f);
                    v.animate().alpha(1f).setDuration(250L).start();
                }
            } else {
                v.setVisibility(GONE);
            }
        }
    }

    /** The view shown for the given state, or null if none is set. */
    public View getView(ViewState state) {
        return views.get(state);
    }

    public void setViewForState(View view, ViewState state, boolean switchToState) {
        View old = views.put(state, view);
        if (old != null && old != view) removeView(old);
        if (view.getParent() != this) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            addView(view);
        }
        setViewState(switchToState ? state : viewState);
    }

    public void setViewForState(int layoutRes, ViewState state, boolean switchToState) {
        View view = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        setViewForState(view, state, switchToState);
    }

    public void setAnimateLayoutChanges(boolean animate) {
        animateLayoutChanges = animate;
    }
}
