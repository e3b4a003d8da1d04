/*
 * Runs the nickname step of the child-info flow: a chat bubble asks for a name, an edit box is
 * revealed after a delay, and the input is filtered and collected for confirmation. onViewCreated
 * binds the layout by hand, observes the shared LoginViewModel's avatarUri, posts the reveal tasks
 * and wires the text watcher and the clear and confirm actions. A global layout listener and a
 * keyboard visibility listener track the soft keyboard. keyboardHeight is read by PaddingAnimator,
 * and onDestroyView removes the layout listener that onViewCreated added.
 */
package com.melvatra.ireading.feature.login.info;

import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwner;

import uikit.NicknameInputFilter;

import app.login.coroutines.LoginViewModel;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseViewBindingFragment;
import com.melvatra.common.widget.MediumTextView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import app.login.ui.FragmentViewModelStoreFactory;
import app.login.ui.FragmentCreationExtrasFactory;
import app.login.ui.FragmentViewModelProviderFactory;
import childinfo.NicknameTextWatcher;
import childinfo.ClearNicknameClickListener;
import childinfo.NicknameLiveDataCallback;
import childinfo.KeyboardLayoutListener;
import childinfo.ShowSecondBubbleTask;
import childinfo.ShowEditTask;
import childinfo.ShowModifyTipTask;

import kotlin.Unit;

import keyboard.KeyboardVisibilityCallback;

import viewbinding.ChatBubbleBinding;
import viewbinding.NicknameBinding;

import androidx.viewbinding.ViewBindings;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import app.audioplayer.LiveDataEventObserver;
import app.audioplayer.MixedClickListener;

import extensions.ViewUtils;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class NicknameFragment extends BaseViewBindingFragment<NicknameBinding> {
    public final Function0<Unit> callback;
    public final kotlin.Lazy viewModel;

    /**
     * Read by PaddingAnimator to decide how far to lift the input layout; it is 0 until something
     * assigns it.
     */
    public int keyboardHeight;

    /**
     * Created once with the fragment and reused, so the same instance that onViewCreated adds can
     * be removed in onDestroyView.
     */
    public final KeyboardLayoutListener keyboardListener;

    public NicknameFragment(Function0<Unit> nicknameCallback) {
        super(R.layout.fragment_child_info_nickname);
        this.callback = nicknameCallback;
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new FragmentViewModelStoreFactory(this), new FragmentCreationExtrasFactory(this), new FragmentViewModelProviderFactory(this));
        this.keyboardListener = new KeyboardLayoutListener(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // id names the view currently being looked up, and the first lookup that returns null ends
        // in the throw below.
        int id = R.id.clearNickname;
        AppCompatImageView clearNicknameView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.clearNickname);
        if (clearNicknameView != null) {
            id = R.id.confirmBtn;
            MediumTextView confirmBtn = (MediumTextView) ViewBindings.findChildViewById(view, R.id.confirmBtn);
            if (confirmBtn != null) {
                id = R.id.firstBubble;
                View firstBubbleView = ViewBindings.findChildViewById(view, R.id.firstBubble);
                if (firstBubbleView != null) {
                    ChatBubbleBinding firstBubble = ChatBubbleBinding.bind(firstBubbleView);
                    id = R.id.nicknameEdit;
                    AppCompatEditText nicknameEditView = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.nicknameEdit);
                    if (nicknameEditView != null) {
                        id = R.id.nicknameLayout;
                        ConstraintLayout nicknameLayoutView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.nicknameLayout);
                        if (nicknameLayoutView != null) {
                            id = R.id.secondBubble;
                            View secondBubbleView = ViewBindings.findChildViewById(view, R.id.secondBubble);
                            if (secondBubbleView != null) {
                                ChatBubbleBinding secondBubble = ChatBubbleBinding.bind(secondBubbleView);
                                // Assigned only when all six required children are present.
                                binding = new NicknameBinding((ConstraintLayout) view, clearNicknameView, confirmBtn, firstBubble, nicknameEditView, nicknameLayoutView, secondBubble);

                                // A mutable holder shared by the text watcher and the confirm
                                // listener, so both see the same current nickname; it starts
                                // empty.
                                Ref.ObjectRef<String> nickname = new Ref.ObjectRef<>();
                                nickname.element = "";

                                LiveDataEventObserver observer = new LiveDataEventObserver(new NicknameLiveDataCallback(this), 13);
                                LiveData avatarUri = ((LoginViewModel) this.viewModel.getValue()).avatarUri;
                                LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                                // Observed with the view lifecycle owner, so observation ends when
                                // the view is destroyed rather than the fragment.
                                avatarUri.observe(lifecycleOwner, observer);

                                View root = getBinding().firstBubble.rootView;
                                // The first bubble is hidden outright in this step; only the
                                // second bubble is filled with text.
                                root.setVisibility(8);
                                VdsAgent.onSetViewVisibility(root, 8);

                                ChatBubbleBinding chatBubble = getBinding().secondBubble;

                                chatBubble.chatContent.setText("你的昵称叫什么呢?");
                                View modifyTip = chatBubble.modifyTip;
                                // 0 is View.VISIBLE, so the modify tip inside the second bubble is
                                // shown from the start.
                                modifyTip.setVisibility(0);
                                VdsAgent.onSetViewVisibility(modifyTip, 0);

                                // Wait longer when an avatar was chosen before
                                long millis;
                                // The current value is read once; a later change to avatarUri does
                                // not alter these delays.
                                Uri uri = (Uri) ((LoginViewModel) this.viewModel.getValue()).avatarUri.getValue();

                                if (uri != null) {
                                    millis = 1000L;
                                } else {
                                    millis = 500L;
                                }

                                // The second-bubble task runs at 500 ms, the edit task at millis,
                                // and the tip task 500 ms after that. With an avatar this gives
                                // 500, 1000 and 1500 ms. Without one it gives 500, 500 and 1000
                                // ms, so the first two tasks share a time and run in posting
                                // order.
                                getMainHandler().postDelayed(new ShowSecondBubbleTask(this), 500L);
                                getMainHandler().postDelayed(new ShowEditTask(this), millis);
                                getMainHandler().postDelayed(new ShowModifyTipTask(this), millis + 500L);

                                TextView nicknameEdit = getBinding().nicknameEdit;
                                // Replaces any existing filters. NicknameInputFilter runs first,
                                // then LengthFilter caps the text at 10 characters and cuts any
                                // edit that would go past the cap.
                                nicknameEdit.setFilters(new InputFilter[]{new NicknameInputFilter(), new InputFilter.LengthFilter(10)});

                                TextView editBox = getBinding().nicknameEdit;
                                editBox.addTextChangedListener(new NicknameTextWatcher(nickname, this));

                                AppCompatImageView clearNickname = getBinding().clearNickname;
                                ViewUtils.setOnClickAction(clearNickname, new ClearNicknameClickListener(this), 3);

                                MediumTextView confirmButton = getBinding().confirmBtn;
                                confirmButton.setOnClickListener(new MixedClickListener(2, this, nickname));

                                // Added on each view creation and removed in onDestroyView, so
                                // views created again do not pile up listeners.
                                view.getViewTreeObserver().addOnGlobalLayoutListener(this.keyboardListener);

                                FragmentActivity activity = requireActivity();
                                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                // Tied to the view lifecycle owner, like the avatarUri observer.
                                KeyboardVisibilityEvent.setEventListener(activity, viewLifecycleOwner, new KeyboardVisibilityCallback(12, this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Removed from the root view it was added to, before super.onDestroyView runs.
        getBinding().rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this.keyboardListener);
        super.onDestroyView();
    }

    /**
     * Static accessor that PaddingAnimator uses to reach the binding.
     */
    public static final NicknameBinding bindingOf(NicknameFragment nicknameFragment) {
        return (NicknameBinding) nicknameFragment.getBinding();
    }

    /**
     * Fades the layout from alpha 0 to 1 over 500 ms; getClass throws NullPointerException if
     * fragment is null.
     */
    public static final void fadeInLayout(NicknameFragment fragment, ConstraintLayout constraintLayout) {
        fragment.getClass();
        ObjectAnimator fade = ObjectAnimator.ofFloat(constraintLayout, "alpha", new float[]{0.0f, 1.0f});
        fade.setDuration(500L);
        fade.start();
    }
}
