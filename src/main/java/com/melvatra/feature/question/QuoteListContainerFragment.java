/*
 * Fragment that shows a question title, a list of its filtered selections and a text area,
 * asrText, capped at maxLength characters. onViewCreated checks and binds the views, stores the
 * binding in bindingDelegate and wires the listeners. getBinding reads that stored binding back,
 * so it only works after onViewCreated has run. showUserInput plays a click sound and stacks a
 * UserInputFragment over the container. Its callbacks write the result back into asrText, either
 * replacing the text or appending through appendRecognizedText. The audio player is built lazily
 * on the first getPlayer call, paused in onPause and released in onDestroyView.
 */
package com.melvatra.feature.question;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import clicklisteners.AsrButtonClickListener;
import clicklisteners.AsrTextClickListener;
import clicklisteners.ConfirmClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.composition.Question;
import com.melvatra.common.bean.composition.Selection;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.common.widget.MediumTextView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import com.melvatra.feature.question.databinding.FragmentQuoteListContainerBinding;

import kotlin.reflect.KProperty;

import app.model.SelectableItem;

import java.util.ArrayList;
import java.util.Iterator;

import quotelist.AsrTextWatcher;
import quotelist.PlayerCreator;
import quotelist.PlayerStateListener;
import quotelist.QuoteClickHandler;
import quotelist.QuoteListAdapter;
import quotelist.QuoteListScrollListener;
import quotelist.SelectionClickCallback;

import kotlin.LazyKt;
import kotlin.Unit;

import states.StatusType;

import viewclicks.TitleClickListener;

import y3.c_2;

public final class QuoteListContainerFragment extends BaseFragment {
    /**
     * Holds the view binding set in onViewCreated; bindingProperties[0] is the property key on
     * every read and write.
     */
    public final AutoClearedValue bindingDelegate;
    /**
     * Lazy holder for the player. PlayerCreator builds it on the first getPlayer call, not in the
     * constructor.
     */
    public final i_2 playerLazy;
    public final PlayerStateListener playerListener;
    /**
     * Character cap used in three places: the LengthFilter on asrText, the "0/max" count label,
     * and the budget handed to UserInputFragment.
     */
    public final int maxLength;
    public final Function2<Selection, View, Unit> onSelectionClick;
    public final Function1<Boolean, Unit> onUserInputStateChanged;
    /**
     * Property key passed to the binding delegate on each get and set.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{
            new cf.j_2(QuoteListContainerFragment.class, "getBinding()Lcom/melvatra/feature/question/databinding/FragmentQuoteListContainerBinding;")
    };
    public final Question question;
    /**
     * Text put into asrText when the view is created; it also decides whether the confirm button
     * starts enabled.
     */
    public final String userInputText;

    /**
     * Only stores the arguments and creates the binding delegate, the lazy player and the player
     * listener; no views exist until onViewCreated.
     */
    public QuoteListContainerFragment(Question question, int maxLength, String userInputText, SelectionClickCallback onSelectionClick, Function1 onUserInputStateChanged) {
        super(com.gaotu.feihua.xiyue.R.layout.fragment_quote_list_container);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(question, "question");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userInputText, "userInputText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onUserInputStateChanged, "onUserInputStateChanged");
        this.question = question;
        this.maxLength = maxLength;
        this.userInputText = userInputText;
        this.onSelectionClick = onSelectionClick;
        this.onUserInputStateChanged = onUserInputStateChanged;
        this.bindingDelegate = c_2.l(this);
        PlayerCreator playerFactory = new PlayerCreator(this);
        this.playerLazy = LazyKt.lazy(playerFactory);
        this.playerListener = new PlayerStateListener(this);
    }


    /**
     * The first call builds the player through PlayerCreator; later calls return the same
     * instance.
     */
    public final b7.q_2 getPlayer() {
        return (b7.q_2) playerLazy.getValue();
    }

    // Appends the text, separated by a full stop where the current text needs one
    public static final void appendRecognizedText(QuoteListContainerFragment fragment, String recognizedText) {
        // Reads the current text from the bound view, so this works only while the view exists.
        String currentText = fragment.getBinding().asrText.getText().toString();

        currentText = currentText + (!jf.i_2.v0(currentText) && !c_2.B(currentText) ? "。" + recognizedText : recognizedText);


        // setText runs the LengthFilter installed on asrText, so the stored text is cut to
        // maxLength. Reading the text back below gives the length after that cut.
        fragment.getBinding().asrText.setText(currentText);

        CharSequence text = fragment.getBinding().asrText.getText();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "binding.asrText.text");
        int totalLength = text.length();
        // Because of that cut the length can reach maxLength but never pass it, so reaching it
        // counts as full and shows a failed status message. With maxLength 100, a combined 105
        // characters are stored as 100 and the status is shown.
        if (totalLength >= fragment.maxLength) {
            fragment.showStatus(StatusType.FAILED, "已超出最大字数");
        }

    }

    /**
     * With append false the existing text is edited: the input screen starts with it and may use
     * the full maxLength. With append true it starts empty and gets only what is left; maxLength
     * 200 with 150 characters already present leaves 50.
     */
    public final void showUserInput(boolean append) {
        b7.q_2 player = getPlayer();

        // Plays the click sound asset before opening the input screen, reusing the same player
        // instance on each call.
        player.t(MediaItem.fromUri("asset:///audio/audio_question_board_click.mp3"));
        player.prepare();
        player.play();

        String initialText = append ? "" : getBinding().asrText.getText().toString();


        int maxLengthRemaining = this.maxLength;
        if (append) {
            CharSequence currentText = getBinding().asrText.getText();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentText, "binding.asrText.text");
            int currentLength = currentText.length();
            maxLengthRemaining -= currentLength;
        }

        // Both callbacks get the same append flag, so whatever text comes back is appended or
        // replaces asrText to match how the input screen was opened.
        UserInputSubmitCallback userInputCallback = new UserInputSubmitCallback(append, this);

        UserInputUpdateCallback onUpdate = new UserInputUpdateCallback(append, this);

        // Forwards the input screen's Boolean state to the onUserInputStateChanged callback given
        // to the constructor; super(1) declares a one-argument function.
        final class UserInputStateForwarder extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                boolean state = (Boolean) value;
                onUserInputStateChanged.invoke(state);
                return Unit.INSTANCE;
            }
            UserInputStateForwarder() {
                super(1);
            }
        }
        UserInputStateForwarder stateForwarder = new UserInputStateForwarder();
        UserInputFragment fragment = new UserInputFragment(initialText, append, maxLengthRemaining, userInputCallback, onUpdate, stateForwarder);

        FragmentManager fragmentManager = getParentFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentFragmentManager");
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);
        // The same slide pair serves enter/exit and popEnter/popExit, so the input screen slides
        // in when added and slides out when popped off the back stack.
        transaction.setCustomAnimations(com.gaotu.feihua.xiyue.R.anim.slide_in_from_bottom, com.gaotu.feihua.xiyue.R.anim.slide_out_to_bottom, com.gaotu.feihua.xiyue.R.anim.slide_in_from_bottom, com.gaotu.feihua.xiyue.R.anim.slide_out_to_bottom);
        // Uses add rather than replace, so this fragment and its view stay in place underneath and
        // asrText still exists when the callbacks write to it.
        transaction.add(com.gaotu.feihua.xiyue.R.id.fragmentContainer, fragment, null);
        VdsAgent.onFragmentTransactionAdd(transaction, com.gaotu.feihua.xiyue.R.id.fragmentContainer, fragment, transaction);
        // The back-stack entry named "userInput" lets Back remove the input screen and return
        // here.
        transaction.addToBackStack("userInput");
        transaction.commit();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Looks up every required view; the id of the first missing one is reported
        int missingId = com.gaotu.feihua.xiyue.R.id.asrBtn;
        ImageView asrBtn = (ImageView) v1.a_2.G(com.gaotu.feihua.xiyue.R.id.asrBtn, view);
        if (asrBtn != null) {
            missingId = com.gaotu.feihua.xiyue.R.id.asrText;
            TextView asrText = (TextView) v1.a_2.G(com.gaotu.feihua.xiyue.R.id.asrText, view);
            if (asrText != null) {
                missingId = com.gaotu.feihua.xiyue.R.id.bottomShadowImage;
                if ((ImageView) v1.a_2.G(com.gaotu.feihua.xiyue.R.id.bottomShadowImage, view) != null) {
                    missingId = com.gaotu.feihua.xiyue.R.id.confirmText;
                    MediumTextView confirmText = (MediumTextView) v1.a_2.G(com.gaotu.feihua.xiyue.R.id.confirmText, view);
                    if (confirmText != null) {
                        missingId = com.gaotu.feihua.xiyue.R.id.countText;
                        TextView countText = (TextView) v1.a_2.G(com.gaotu.feihua.xiyue.R.id.countText, view);
                        if (countText != null) {
                            missingId = com.gaotu.feihua.xiyue.R.id.divider;
                            if (v1.a_2.G(com.gaotu.feihua.xiyue.R.id.divider, view) != null) {
                                missingId = com.gaotu.feihua.xiyue.R.id.inputLayout;
                                if ((ConstraintLayout) v1.a_2.G(com.gaotu.feihua.xiyue.R.id.inputLayout, view) != null) {
                                    missingId = com.gaotu.feihua.xiyue.R.id.recyclerview;
                                    RecyclerView recyclerview = (RecyclerView) v1.a_2.G(com.gaotu.feihua.xiyue.R.id.recyclerview, view);
                                    if (recyclerview != null) {
                                        missingId = com.gaotu.feihua.xiyue.R.id.speakerLottie;
                                        LottieAnimationView speakerLottie = (LottieAnimationView) v1.a_2.G(com.gaotu.feihua.xiyue.R.id.speakerLottie, view);
                                        if (speakerLottie != null) {
                                            missingId = com.gaotu.feihua.xiyue.R.id.titleLayout;
                                            LinearLayout titleLayout = (LinearLayout) v1.a_2.G(com.gaotu.feihua.xiyue.R.id.titleLayout, view);
                                            if (titleLayout != null) {
                                                missingId = com.gaotu.feihua.xiyue.R.id.titleText;
                                                MediumTextView titleText = (MediumTextView) v1.a_2.G(com.gaotu.feihua.xiyue.R.id.titleText, view);
                                                if (titleText != null) {
                                                    missingId = com.gaotu.feihua.xiyue.R.id.topShadowImage;
                                                    ImageView topShadowImage = (ImageView) v1.a_2.G(com.gaotu.feihua.xiyue.R.id.topShadowImage, view);
                                                    if (topShadowImage != null) {
                                                        // The binding takes the root and nine views.
                                                        // bottomShadowImage, divider and inputLayout must
                                                        // exist but are not kept.
                                                        FragmentQuoteListContainerBinding binding = new FragmentQuoteListContainerBinding(
                                                                (ConstraintLayout) view,
                                                                asrBtn,
                                                                asrText,
                                                                confirmText,
                                                                countText,
                                                                recyclerview,
                                                                speakerLottie,
                                                                titleLayout,
                                                                titleText,
                                                                topShadowImage
                                                        );
                                                        // Must run before any getBinding call below, because
                                                        // getBinding reads this stored value.
                                                        bindingDelegate.setValue(this, bindingProperties[0], binding);
                                                        this.getBinding().titleText.setText(this.question.title);
                                                        View titleView = this.getBinding().titleLayout;
                                                        titleView.setOnClickListener(new TitleClickListener(2, this, titleView));
                                                        // performClick fires the title listener straight
                                                        // away, so its action runs once during setup as well
                                                        // as on later taps.
                                                        titleView.performClick();
                                                        RecyclerView quoteList = this.getBinding().recyclerview;
                                                        Iterable selections = this.question.selections;
                                                        ArrayList filtered = new ArrayList();
                                                        Iterator selectionIterator = selections.iterator();

                                                        // Only selections of type 0 are listed
                                                        while (true) {
                                                            boolean hasNext = selectionIterator.hasNext();
                                                            if (!hasNext) {
                                                                break;
                                                            }

                                                            Object next = selectionIterator.next();
                                                            if ((((Selection) next).type != 0 ? 0 : 1) != 0) {
                                                                filtered.add(next);
                                                            }
                                                        }

                                                        // Wraps each kept selection in a SelectableItem for
                                                        // the adapter, keeping the question's order.
                                                        ArrayList adapterData = new ArrayList(se.k_2.d0(filtered, 10));
                                                        Iterator iterator = filtered.iterator();
                                                        while (iterator.hasNext()) {
                                                            Selection selection = (Selection) iterator.next();
                                                            adapterData.add(new SelectableItem(selection));
                                                        }
                                                        QuoteListAdapter quoteListAdapter = new QuoteListAdapter(adapterData, new QuoteClickHandler(this));
                                                        quoteList.setAdapter(quoteListAdapter);
                                                        // The list's scroll events go to
                                                        // QuoteListScrollListener, which holds this
                                                        // fragment.
                                                        this.getBinding().recyclerview.addOnScrollListener(new QuoteListScrollListener(this));
                                                        TextView countTextView = this.getBinding().countText;
                                                        String countPrefix = "0/";
                                                        StringBuilder countBuilder = new StringBuilder();

                                                        // The counter starts at zero, for example "0/200"
                                                        // when maxLength is 200.
                                                        String countLabel = countBuilder.append(countPrefix).append(this.maxLength).toString();
                                                        countTextView.setText(countLabel);

                                                        this.getBinding().asrBtn.setOnClickListener(new AsrButtonClickListener(8, this));
                                                        this.getBinding().asrText.setOnClickListener(new AsrTextClickListener(5, this));
                                                        // Caps asrText at maxLength characters, including
                                                        // text set from code, which appendRecognizedText
                                                        // relies on.
                                                        InputFilter[] filters = new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(this.maxLength)};
                                                        this.getBinding().asrText.setFilters(filters);
                                                        // Lets the text view scroll when its text is taller
                                                        // than its area.
                                                        this.getBinding().asrText.setMovementMethod(new ScrollingMovementMethod());
                                                        TextView asrTextView = this.getBinding().asrText;
                                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(asrTextView, "binding.asrText");
                                                        // The watcher is added before the initial text is
                                                        // set, so setting userInputText below already passes
                                                        // through it.
                                                        asrTextView.addTextChangedListener(new AsrTextWatcher(this));
                                                        this.getBinding().asrText.setText(this.userInputText);
                                                        MediumTextView confirmButton = this.getBinding().confirmText;
                                                        boolean hasInput = !jf.i_2.v0(this.userInputText);

                                                        // The confirm button starts enabled only when
                                                        // userInputText passes the check; the alpha line
                                                        // below uses the same test, so a disabled button
                                                        // always shows at half opacity.
                                                        confirmButton.setEnabled(hasInput);
                                                        this.getBinding().confirmText.setAlpha(jf.i_2.v0(this.userInputText) ? 0.5F : 1.0F);
                                                        this.getBinding().confirmText.setOnClickListener(new ConfirmClickListener(4, this));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. missingId then holds the id of that view, and its
        // resource name goes into the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the binding stored in onViewCreated.
     */
    public final FragmentQuoteListContainerBinding getBinding() {
        return (FragmentQuoteListContainerBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public final void onDestroyView() {
        // Passes playerListener to the player and then releases the player before the view goes
        // away; super.onDestroyView runs last.
        getPlayer().o(playerListener);
        getPlayer().release();
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        // Pauses playback every time the fragment pauses, before the base class handles the pause.
        getPlayer().pause();
        super.onPause();
    }
}
