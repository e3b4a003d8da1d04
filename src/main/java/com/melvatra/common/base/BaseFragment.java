/*
 * A base fragment that adds a lazily created main-thread Handler, optional back-press handling and
 * VdsAgent lifecycle hooks. It also has helpers that forward loading and toast calls to the host
 * activity. Subclasses opt into back handling by overriding getBackPressHandler, and onAttach
 * registers it. Pending handler posts are dropped in onDestroyView. The loading and toast helpers
 * do nothing unless the host is an AudioPlayerActivity, including when the fragment is detached
 * and getActivity returns null.
 */
package com.melvatra.common.base;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import audioplayer.AudioPlayerActivity;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import app.ui.UiUtils;

@Instrumented
public class BaseFragment extends Fragment {
    public static final int DEFAULT_THEME = 0;
    public static final Companion Companion = new Companion();
    /**
     * Created on the first getMainHandler call through MainHandlerFactory and then kept for the
     * fragment's life.
     */
    private final Lazy mainHandler = LazyKt.lazy(BaseFragment$MainHandlerFactory.INSTANCE);

    public BaseFragment() {
        this(0);
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
        System.currentTimeMillis();
    }

    public static void showLoading(BaseFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        AudioPlayerActivity audioPlayerActivity = activity instanceof AudioPlayerActivity ? (AudioPlayerActivity) activity : null;
        if (audioPlayerActivity != null) {
            audioPlayerActivity.showLoadingFragment();
        }
    }

    public final Handler getMainHandler() {
        return (Handler) this.mainHandler.getValue();
    }

    public final void hideLoading() {
        FragmentActivity activity = getActivity();
        AudioPlayerActivity audioPlayerActivity = activity instanceof AudioPlayerActivity ? (AudioPlayerActivity) activity : null;
        if (audioPlayerActivity == null) {
            return;
        }
        audioPlayerActivity.hideLoadingFragment();
    }

    /**
     * Subclasses return a non-null function to intercept back presses; null, the default, leaves
     * back handling to the activity.
     */
    public Function0<Unit> getBackPressHandler() {
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Function0<Unit> backPressHandler = getBackPressHandler();
        if (backPressHandler != null) {
            BaseFragment$BackPressedCallback callback = new BaseFragment$BackPressedCallback(backPressHandler);
            // Registering with the fragment as lifecycle owner makes the dispatcher enable the
            // callback only while the fragment is started and remove it when the fragment is
            // destroyed.
            requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Removes every pending runnable and message so none runs against a destroyed view; this
        // also creates the handler if it was never used.
        getMainHandler().removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each lifecycle and visibility override reports the change to VdsAgent after the
        // framework call.
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

    public final void showToast(int type, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        FragmentActivity activity = getActivity();
        AudioPlayerActivity audioPlayerActivity = activity instanceof AudioPlayerActivity ? (AudioPlayerActivity) activity : null;
        if (audioPlayerActivity == null) {
            return;
        }
        UiUtils.showToast(audioPlayerActivity, message, type, 4);
    }

    public static final class Companion {
    }
}
