/*
 * Hosts a text input panel: an editor capped at maxLength and filled with the given text, a clear
 * button shown only when that text is not blank, close and confirm buttons, and two recyclers that
 * list the same selections, one horizontal and one vertical. onViewCreated builds the binding from
 * the looked-up views, wires the listeners, picks a tablet or phone arrangement for the horizontal
 * list, and registers a global layout listener and a keyboard visibility listener. The layout
 * listener is created with the fragment, added to the root's ViewTreeObserver in onViewCreated and
 * removed in onDestroyView, so those two calls must stay paired.
 */
package com.melvatra.feature.question;

import app.question.board.KeyboardInputSubmitLambda;
import app.question.board.KeyboardHeightListener;
import app.question.board.EditorTextSetter;
import app.question.board.EditorHideAction;
import app.question.board.KeyboardQuoteAdapter;
import app.question.board.KeyboardClickListener;
import app.question.board.SelectionActionClickListener;
import app.question.board.InputTextWatcher;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.DeferredTask;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.UiUtils;

import com.melvatra.feature.question.databinding.FragmentKeyboardInputBinding;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.composition.Selection;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.common.widget.MediumTextView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.grzegorzojdana.spacingitemdecoration.Spacing;
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration;

import app.ui.callbacks.ClickListener;

import app.audioplayer.MultiClickListener;

import kotlin.Unit;

import java.util.List;

import androidx.viewbinding.ViewBindings;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import support.KeyboardVisibilityListener;
import app.recycler.ViewHelper;

import kotlin.text.StringsKt;

public final class KeyboardInputFragment extends BaseFragment {
    /**
     * Single property reference for "binding", used as the key for every read and write of the
     * AutoClearedValue.
     */
    public static final KProperty<Object>[] properties;
    public static final Companion Companion;
    public static final String TAG;
    public final List<Selection> selections;
    public final String text;
    public final int maxLength;
    public final Function1<String, Unit> onTextConfirmed;
    public final Function0<Unit> onDismiss;
    public final AutoClearedValue binding;
    public int keyboardHeight;
    /**
     * Created once per fragment so that the very object added to the observer in onViewCreated is
     * the one onDestroyView removes; a different instance would not match.
     */
    public final KeyboardHeightListener layoutListener;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(KeyboardInputFragment.class, "binding", "getBinding()Lcom/melvatra/feature/question/databinding/FragmentKeyboardInputBinding;", 0);
        kPropertyArr[0] = propertyReference;
        properties = kPropertyArr;
        Companion = new Companion();
        TAG = "KeyboardInputFragment";
    }

    /**
     * The callbacks arrive as the concrete EditorTextSetter and EditorHideAction types but are
     * stored as Function1 and Function0; initialText becomes the text field.
     */
    public KeyboardInputFragment(List selections, String initialText, int maxLength, EditorTextSetter onTextConfirmed, EditorHideAction onDismiss) {
        super(R.layout.fragment_keyboard_input);
        this.selections = selections;
        this.text = initialText;
        this.maxLength = maxLength;
        this.onTextConfirmed = onTextConfirmed;
        this.onDismiss = onDismiss;
        this.binding = new AutoClearedValue(this);
        this.layoutListener = new KeyboardHeightListener(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Look up every required view; the id of the first missing one is reported below
        int missingId = R.id.clearBtn;
        ImageView clearBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.clearBtn);
        if (clearBtn != null) {
            missingId = R.id.closeImage;
            ImageView closeImage = (ImageView) ViewBindings.findChildViewById(view, R.id.closeImage);
            if (closeImage != null) {
                missingId = R.id.confirmText;
                MediumTextView confirmText = (MediumTextView) ViewBindings.findChildViewById(view, R.id.confirmText);
                if (confirmText != null) {
                    missingId = R.id.dragView;
                    View dragView = ViewBindings.findChildViewById(view, R.id.dragView);
                    if (dragView != null) {
                        missingId = R.id.editor;
                        EditText editor = (EditText) ViewBindings.findChildViewById(view, R.id.editor);
                        if (editor != null) {
                            missingId = R.id.horizontalQuoteRecycler;
                            RecyclerView horizontalQuoteRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.horizontalQuoteRecycler);
                            if (horizontalQuoteRecycler != null) {
                                missingId = R.id.inputLayout;
                                ConstraintLayout inputLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.inputLayout);
                                if (inputLayout != null) {
                                    missingId = R.id.verticalQuoteRecycler;
                                    RecyclerView verticalQuoteRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.verticalQuoteRecycler);
                                    if (verticalQuoteRecycler != null) {
                                        AutoClearedValue autoClearedValue = this.binding;
                                        KProperty<?>[] kPropertyArr = properties;
                                        // The root is cast to ConstraintLayout, and the binding is
                                        // stored before any getBinding() call below reads it.
                                        autoClearedValue.setValue(this, kPropertyArr[0], new FragmentKeyboardInputBinding((ConstraintLayout) view,
                                                clearBtn, closeImage, confirmText, dragView, editor, horizontalQuoteRecycler, inputLayout,
                                                verticalQuoteRecycler));
                                        // Giving the root its own click listener makes it
                                        // clickable, so taps on the panel background go to
                                        // KeyboardClickListener instead of reaching views behind
                                        // it.
                                        view.setOnClickListener(new KeyboardClickListener());
                                        View view2 = getBinding().dragView;
                                        // 0 is View.VISIBLE and 8 is View.GONE, so the drag view
                                        // shows only on tablets; the same value is then passed to
                                        // VdsAgent right after the change.
                                        int dragVisibility = UiUtils.isTablet(getActivity()) ? 0 : 8;
                                        view2.setVisibility(dragVisibility);
                                        VdsAgent.onSetViewVisibility(view2, dragVisibility);
                                        // One instance is shared by the close button's
                                        // MultiClickListener and the confirm button's
                                        // SelectionActionClickListener, so both buttons run the
                                        // same action.
                                        KeyboardInputSubmitLambda showLoginRunnable = new KeyboardInputSubmitLambda(this);
                                        getBinding().closeImage.setOnClickListener(new MultiClickListener(3, this, showLoginRunnable));
                                        getBinding().confirmText.setOnClickListener(new SelectionActionClickListener(showLoginRunnable, this, 0));
                                        // The length filter goes in before setText because
                                        // TextView.setText runs new text through its filters: with
                                        // maxLength 5, an initial "abcdefg" shows as "abcde".
                                        getBinding().editor.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(this.maxLength)});
                                        getBinding().editor.setText(this.text);
                                        TextView textView = getBinding().editor;
                                        // The watcher is added after the initial setText, so
                                        // loading the starting text does not trigger it.
                                        textView.addTextChangedListener(new InputTextWatcher(this));
                                        View view3 = getBinding().clearBtn;
                                        // Decided from the text field, not from the filtered
                                        // editor content. A string of only spaces counts as blank,
                                        // so " " hides the button (8) while "a" shows it (0).
                                        int clearVisibility = !StringsKt.isBlank(this.text) ? 0 : 8;
                                        view3.setVisibility(clearVisibility);
                                        VdsAgent.onSetViewVisibility(view3, clearVisibility);
                                        getBinding().clearBtn.setOnClickListener(new ClickListener(7, this));
                                        // Posted rather than run directly, so the task runs on a
                                        // later pass of the main message loop, after onViewCreated
                                        // has returned.
                                        getMainHandler().post(new DeferredTask(8, this));
                                        Context context = getContext();
                                        // With no context the recyclers get no layout manager,
                                        // decoration or adapter, but the layout and keyboard
                                        // listeners below are still registered.
                                        if (context != null) {
                                            // Edge spacing of _30sdp on the left and right and
                                            // none at top or bottom; both the tablet and the phone
                                            // decoration use it.
                                            Rect rect = new Rect((int) context.getResources().getDimension(R.dimen._30sdp), 0, (int) context.getResources().getDimension(R.dimen._30sdp), 0);
                                            if (UiUtils.isTablet(getActivity())) {
                                                // Tablet: a two-row grid that scrolls horizontally
                                                // (orientation 0), with a _20sdp horizontal and a
                                                // _10sdp vertical gap between items.
                                                getBinding().horizontalQuoteRecycler.addItemDecoration(new SpacingItemDecoration(new Spacing((int) context.getResources().getDimension(R.dimen._20sdp), (int) context.getResources().getDimension(R.dimen._10sdp), rect, new Rect())));
                                                getBinding().horizontalQuoteRecycler.setLayoutManager(new GridLayoutManager(context, 2, 0, false));
                                            } else {
                                                // Phone: a single horizontal row, so only the _20sdp
                                                // horizontal gap is set and the vertical gap is 0.
                                                getBinding().horizontalQuoteRecycler.addItemDecoration(new SpacingItemDecoration(new Spacing((int) context.getResources().getDimension(R.dimen._20sdp), 0, rect, new Rect())));
                                                getBinding().horizontalQuoteRecycler.setLayoutManager(new LinearLayoutManager(context, 0, false));
                                            }
                                            // Both adapters receive the same selections list. The
                                            // first argument matches the orientation of the
                                            // recycler's layout manager: 0 here and 1 for the
                                            // vertical list.
                                            getBinding().horizontalQuoteRecycler.setAdapter(new KeyboardQuoteAdapter(0, this.selections));
                                            RecyclerView recyclerView = getBinding().verticalQuoteRecycler;
                                            ViewHelper.addDividerDecoration(recyclerView, 1, R.drawable.spacing_vertical_16dp);
                                            getBinding().verticalQuoteRecycler.setLayoutManager(new LinearLayoutManager(context, 1, false));
                                            getBinding().verticalQuoteRecycler.setAdapter(new KeyboardQuoteAdapter(1, this.selections));
                                        }
                                        // Added to the root's observer, and the root is the view
                                        // that getView() returns in onDestroyView, where this same
                                        // listener is removed.
                                        getBinding().rootView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
                                        FragmentActivity requireActivity = requireActivity();
                                        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                        // Tied to the view lifecycle owner rather than to the
                                        // fragment, so the keyboard listener's registration
                                        // follows the view, which can be destroyed and recreated
                                        // while the fragment lives on.
                                        KeyboardVisibilityEvent.setEventListener(requireActivity, viewLifecycleOwner, new KeyboardVisibilityListener(3, this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the full resource name of the first missing id
        // goes into the NullPointerException.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final FragmentKeyboardInputBinding getBinding() {
        return (FragmentKeyboardInputBinding) this.binding.getValue(this, properties[0]);
    }

    @Override
    public final void onDestroyView() {
        // When getView() or its observer is null there is nothing to detach, and the method still
        // finishes normally; super.onDestroyView() runs last, after the listener has been removed.
        View view = getView();
        if (view != null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(this.layoutListener);
            }
        }
        super.onDestroyView();
    }

    /**
     * Empty holder with no members; the static Companion field refers to its one instance.
     */
    public static final class Companion {
    }
}
