/*
 * Hosts the mind-map step of a composition course. onViewCreated binds the views, wires the back,
 * rollback and continue buttons, plays optional guide audio and loads a web mind map into a child
 * BridgeWebViewFragment. The web page's URL carries the process id from CompositionViewModel and
 * the current user id. Continuing either calls onContinue directly or, when the outline changed
 * and saving is allowed, shows a save dialog whose two actions call submitMindMap with true or
 * false. submitMindMap submits a study record and hands the observed result to
 * MindMapEventHandler. The ExoPlayer is created lazily on the first getPlayer call.
 */
package com.melvatra.ireading.feature.composition.course;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import aa.ViewUtils;

import androidx.activity.n_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.ui.UiUtils;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.User;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.common.widget.MediumTextView;
import com.melvatra.common.widget.dialog.AlertDialog;
import com.melvatra.core.web.BridgeWebViewFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import app.user.EnvManager;
import app.user.UserManager2;

import viewbinding.FragmentMindMapBinding;

import app.composition.CompositionViewModel;
import app.composition.SaveStudyRecord;

import androidx.viewbinding.ViewBindings;

import app.composition2.MindMapEventHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.LazyKt;



import kotlin.reflect.KProperty;

import app.ui.callbacks.ButtonClickListener;
import app.ui.callbacks.ClickListener;
import app.ui.callbacks.ObserverWrapper;

import kotlin.text.StringsKt;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class MindMapFragment extends BaseFragment {
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * When false, the save prompt is skipped and the web page receives isFlowsheetClick=true.
     */
    public final boolean allowSave;
    public final AutoClearedValue bindingDelegate$delegate;
    public final String guideAudio;
    public final Lazy player$delegate;
    /**
     * Called when the user continues and no save prompt is needed.
     */
    public final Function0<Unit> onContinue;
    /**
     * Called on back press through MindMapContinueCallback.
     */
    public final Function0<Unit> onFinish;
    /**
     * May be null; null hides the rollback button.
     */
    public final Function0<Unit> onRollback;
    /**
     * Resolved lazily on the first getValue through the three provider lambdas for store, creation
     * extras and factory, all of which use the host activity, so it must not be read before the
     * fragment is attached.
     */
    public final Lazy<CompositionViewModel> viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CompositionViewModel.class), new MindMapViewModelStoreProvider(this), new MindMapCreationExtrasProvider(this), new MindMapViewModelFactoryProvider(this));

    static {
        // Property reference that serves as the key for reading and writing the binding through
        // bindingDelegate$delegate.
        PropertyReference1Impl property = new PropertyReference1Impl(MindMapFragment.class, "binding", "getBinding()Lcom/melvatra/ireading/databinding/FragmentMindMapBinding;", 0);
        $$delegatedProperties = new KProperty[]{property};
    }

    public MindMapFragment(String mindMapGuideAudio, boolean allowSave, Function0<Unit> onContinue, Function0<Unit> onFinish, Function0<Unit> onRollback) {
        super(R.layout.fragment_mind_map);
        this.guideAudio = mindMapGuideAudio;
        this.allowSave = allowSave;
        this.onContinue = onContinue;
        this.onFinish = onFinish;
        this.onRollback = onRollback;
        this.bindingDelegate$delegate = new AutoClearedValue(this);
        // Player factory for the lazy delegate; it calls requireContext, so the first getPlayer
        // call must happen while the fragment is attached.
        final class MindMapPlayerProvider extends Lambda implements Function0 {
            MindMapPlayerProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Context context = MindMapFragment.this.requireContext();
                return UiUtils.createPlayer(context);
            }
        }
        // The default mode of LazyKt.lazy synchronizes initialization, so the player is built at
        // most once per fragment.
        this.player$delegate = LazyKt.lazy(new MindMapPlayerProvider());
    }

    public final ExoPlayer getPlayer() {
        return (ExoPlayer) this.player$delegate.getValue();
    }

    public final FragmentMindMapBinding getBinding() {
        return (FragmentMindMapBinding) this.bindingDelegate$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public Function0<Unit> getBackPressHandler() {
        // Each call returns a new callback, and that callback runs onFinish.
        return new MindMapContinueCallback(this);
    }

    @Override
    public void onDestroy() {
        // getPlayer creates the player here if it was never used, for example when there was no
        // guide audio. Release happens before super.onDestroy.
        getPlayer().release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only pauses; the player is released in onDestroy.
        getPlayer().pause();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // bind the required views; the id of the first missing one is reported below
        int missingId = R.id.backImage;
        ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, R.id.backImage);
        if (backImage != null) {
            missingId = R.id.continueText;
            MediumTextView continueText = (MediumTextView) ViewBindings.findChildViewById(view, R.id.continueText);
            if (continueText != null) {
                // No missingId update comes before this lookup; the else branch sets
                // R.id.mindMapContainer, so a missing container is still named correctly.
                if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.mindMapContainer) != null) {
                    missingId = R.id.rollbackImage;
                    ImageView rollbackImage = (ImageView) ViewBindings.findChildViewById(view, R.id.rollbackImage);
                    if (rollbackImage != null) {
                        missingId = R.id.titleText;
                        // titleText is checked for presence but not kept in the binding; only the
                        // root, back, continue and rollback views are.
                        if ((MediumTextView) ViewBindings.findChildViewById(view, R.id.titleText) != null) {
                            FragmentMindMapBinding binding = new FragmentMindMapBinding((ConstraintLayout) view, backImage, continueText, rollbackImage);
                            this.bindingDelegate$delegate.setValue(this, $$delegatedProperties[0], binding);
                            // Back clicks are handled by a ButtonClickListener built with the
                            // value 9 and this fragment.
                            getBinding().backImage.setOnClickListener(new ButtonClickListener(9, this));
                            ImageView imageView = getBinding().rollbackImage;
                            // Example: with onRollback null, z stays false and i becomes 8
                            // (View.GONE), so the rollback button takes no space; otherwise i is 0
                            // (View.VISIBLE). The click listener below is attached either way.
                            boolean z = false;
                            if (this.onRollback != null) {
                                z = true;
                            }
                            int i = 0;
                            if (!z) {
                                i = 8;
                            }
                            imageView.setVisibility(i);
                            VdsAgent.onSetViewVisibility(imageView, i);
                            getBinding().rollbackImage.setOnClickListener(new ClickListener(10, this));
                            MediumTextView mediumTextView = getBinding().continueText;
                            final class MindMapContinueClickListener extends Lambda<Unit> implements Function1<View, Unit> {
                                MindMapContinueClickListener() {
                                    super(1);
                                }

                                @Override
                                public final Unit invoke(View it) {
                                    // The event is tracked before the branch, so it is logged
                                    // whether or not the save dialog appears.
                                    ViewUtils.trackEvent("Class_Thinking_question_continuelearning_click", MapsKt.emptyMap());
                                    MindMapFragment fragment = MindMapFragment.this;
                                    KProperty<Object>[] delegatedProperties = MindMapFragment.$$delegatedProperties;
                                    // ask whether to save a changed outline before continuing
                                    if (((CompositionViewModel) fragment.viewModel$delegate.getValue()).getMindMapChanged() && MindMapFragment.this.allowSave) {
                                        // The dialog's save action submits with true and its other
                                        // action with false; neither action calls onContinue
                                        // itself, they only call submitMindMap.
                                        DialogFragment dialog = new AlertDialog("你要保存本次习作提纲吗？",
                                                "保存", "不保存", true, true,
                                                new MindMapSaveAction(MindMapFragment.this),
                                                new MindMapNotSaveAction(MindMapFragment.this), 8);
                                        FragmentManager childFragmentManager = MindMapFragment.this.getChildFragmentManager();
                                        // Shown through the child fragment manager, so the dialog
                                        // belongs to this fragment.
                                        dialog.show(childFragmentManager, null);
                                        VdsAgent.showDialogFragment(dialog, childFragmentManager, null);
                                    } else {
                                        // The outline is unchanged or saving is not allowed, so
                                        // the fragment moves on at once without saving.
                                        MindMapFragment.this.onContinue.invoke();
                                    }
                                    return Unit.INSTANCE;
                                }
                            }
                            ViewUtils.setDebounceClickListener$default(mediumTextView, new MindMapContinueClickListener(), 1);
                            // play the guide audio if there is one
                            if (!StringsKt.isBlank(this.guideAudio)) {
                                // A whitespace-only guide audio string also counts as blank and
                                // plays nothing. Otherwise the item is set, the player prepared
                                // and playback started, in that order; if the player did not exist
                                // yet, this first getPlayer call creates it.
                                getPlayer().setMediaItem(MediaItem.fromUri(this.guideAudio));
                                getPlayer().prepare();
                                getPlayer().play();
                            }
                            String compositionProcessId = ((CompositionViewModel) this.viewModel$delegate.getValue()).getCompositionProcessId();
                            User user = UserManager2.Companion.getInstance().getUser();
                            // With no logged-in user, or a user whose uid is null, the userId
                            // parameter is empty.
                            String userId = user != null ? user.uid : null;
                            if (userId == null) {
                                userId = "";
                            }
                            // Example: with webUrl W, process id P, user U and allowSave true, url
                            // is
                            // W/composition/brain-map?compositionProcessId=P&userId=U&isFlowsheetClick=false.
                            String url = EnvManager.Companion.getInstance().env.webUrl + "/composition/brain-map?compositionProcessId=" + compositionProcessId + "&userId=" + userId + "&isFlowsheetClick=" + (!this.allowSave);
                            FragmentManager childFragmentManager = getChildFragmentManager();
                            androidx.fragment.app.FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
                            // allow reordering of the transaction's operations
                            beginTransaction.setReorderingAllowed(true);
                            // Each run of onViewCreated replaces whatever is in mindMapContainer
                            // with a new web fragment built from the URL, null and 14.
                            BridgeWebViewFragment fragment = new BridgeWebViewFragment(url, null, 14);
                            beginTransaction.replace(R.id.mindMapContainer, fragment);
                            // Reports the replace to GrowingIO before commit, as the activity
                            // does.
                            VdsAgent.onFragmentTransactionReplace(beginTransaction, R.id.mindMapContainer, fragment, beginTransaction);
                            beginTransaction.commit();
                            return;
                        }
                    }
                } else {
                    missingId = R.id.mindMapContainer;
                }
            }
        }
        // Reached only when a lookup failed; the message names the view held in missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows loading, runs a SaveStudyRecord with the save flag through n_2.G and observes the
     * resulting LiveData with the view lifecycle owner, so the observer is removed when the view
     * is destroyed. getViewLifecycleOwner throws when there is no view, so this must only be
     * called while the fragment's view exists.
     */
    public static final void submitMindMap(MindMapFragment mindMapFragment, boolean save) {
        BaseFragment.showLoading(mindMapFragment);
        CompositionViewModel viewModel = (CompositionViewModel) mindMapFragment.viewModel$delegate.getValue();
        LiveData saveStudyRecord = n_2.G(new SaveStudyRecord(viewModel, save, null));
        LifecycleOwner viewLifecycleOwner = mindMapFragment.getViewLifecycleOwner();
        saveStudyRecord.observe(viewLifecycleOwner, new ObserverWrapper(7, new MindMapEventHandler(mindMapFragment)));
    }
}
