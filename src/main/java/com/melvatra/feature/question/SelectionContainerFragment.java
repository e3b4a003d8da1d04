/*
 * Builds the answer area for one question. onViewCreated checks that each required view exists,
 * stores the binding, sets the title from the question's bodyText and fires one click on the title
 * row, then finds the index of the first correct selection. That index, the showResult flag and a
 * result handler go to a SelectionAdapter for the recycler, while each text chip gets the same
 * index through its own click handler. The player returned by getController() is created through a
 * Lazy on the first call, whichever method makes that call.
 */
package com.melvatra.feature.question;

import app.question.board.ContextResolver;


import app.question.board.SelectionContainerListener;
import app.question.board.SelectionAdapter;
import app.question.board.SelectionResultHandler;
import app.question.board.SelectionHighlightHandler;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.melvatra.feature.question.databinding.FragmentSelectionContainerBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gaotu.feihua.xiyue.R;
import com.google.android.flexbox.FlexboxLayout;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.composition.Question;
import com.melvatra.common.bean.composition.Selection;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.common.widget.MediumTextView;
import com.melvatra.feature.question.selection.TextSelectionView;

import app.ui.callbacks.DialogClickListener;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.Unit;


import click.ClickExtKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.SelectableItem;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.LazyKt;

import kotlin.reflect.KProperty;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * Shows a question's selections as text chips in a flexbox when selectionType is 1, and otherwise
 * in a recycler. The lazily created controller is paused with the fragment and released with the
 * fragment, since it outlives a view that a back stack takes down.
 */
public final class SelectionContainerFragment extends BaseFragment {
    /**
     * Single property reference for "binding", the key for every AutoClearedValue read and write.
     */
    public static final KProperty<Object>[] properties;
    public static final Companion Companion;
    public final Question question;
    public final int selectionType;
    public final List<Selection> selections;
    /**
     * Passed unchanged to the adapter and to every chip's bindSelection, so both displays agree on
     * whether results are shown.
     */
    public final boolean showResult;
    public final Function2<Boolean, Rect, Unit> onLayoutChanged;
    public final Function1<Selection, Unit> onSelectionClick;
    public final AutoClearedValue binding;
    /**
     * Lazy wrapper around the player: ContextResolver supplies it on the first getValue(), and
     * later calls return that same instance.
     */
    public final Lazy controller;
    /**
     * Held in a field so onDestroy passes removeListener the very object created here.
     */
    public final SelectionContainerListener listener;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(SelectionContainerFragment.class, "binding", "getBinding()Lcom/melvatra/feature/question/databinding/FragmentSelectionContainerBinding;", 0);
        kPropertyArr[0] = propertyReference;
        properties = kPropertyArr;
        Companion = new Companion();
    }

    public SelectionContainerFragment(Question question, int selectionType, List<Selection> selections, boolean showResult, Function2<Boolean, Rect, Unit> onLayoutChanged, Function1<Selection, Unit> onSelectionClick) {
        super(R.layout.fragment_selection_container);
        this.question = question;
        this.selectionType = selectionType;
        this.selections = selections;
        this.showResult = showResult;
        this.onLayoutChanged = onLayoutChanged;
        this.onSelectionClick = onSelectionClick;
        this.binding = new AutoClearedValue(this);
        this.controller = LazyKt.lazy(new ContextResolver(this));
        this.listener = new SelectionContainerListener(this);
    }

    /**
     * The first call from any method, including onPause or onDestroy, creates the player; the cast
     * expects the Lazy to yield an ExoPlayer.
     */
    public final ExoPlayer getController() {
        return (ExoPlayer) this.controller.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // 初始化 ViewBinding，缺少视图时报告其 ID
        int missingId = R.id.divider;
        // The divider is only checked for presence and is not kept in the binding built below.
        if (ViewBindings.findChildViewById(view, R.id.divider) != null) {
            missingId = R.id.graphicSelectionRecycler;
            RecyclerView graphicSelectionRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.graphicSelectionRecycler);
            if (graphicSelectionRecycler != null) {
                missingId = R.id.speakerLottie;
                LottieAnimationView speakerLottie = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.speakerLottie);
                if (speakerLottie != null) {
                    missingId = R.id.textSelectionFlexbox;
                    FlexboxLayout textSelectionFlexbox = (FlexboxLayout) ViewBindings.findChildViewById(view, R.id.textSelectionFlexbox);
                    if (textSelectionFlexbox != null) {
                        missingId = R.id.titleLayout;
                        LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.titleLayout);
                        if (titleLayout != null) {
                            missingId = R.id.titleText;
                            MediumTextView titleText = (MediumTextView) ViewBindings.findChildViewById(view, R.id.titleText);
                            if (titleText != null) {
                                AutoClearedValue autoClearedValue = this.binding;
                                KProperty<?>[] kPropertyArr = properties;
                                // The root is cast to ConstraintLayout, and the binding is stored
                                // before any getBinding() call reads it.
                                FragmentSelectionContainerBinding viewBinding = new FragmentSelectionContainerBinding((ConstraintLayout) view,
                                        graphicSelectionRecycler, speakerLottie, textSelectionFlexbox, titleLayout, titleText);
                                autoClearedValue.setValue(this, kPropertyArr[0], viewBinding);

                                // 设置标题文本
                                getBinding().titleText.setText(this.question != null
                                        ? this.question.bodyText
                                        : null);

                                // 设置标题点击事件
                                getBinding().titleLayout.setOnClickListener(new DialogClickListener(7, this));
                                // Fires one tap right after the listener is attached, so the
                                // DialogClickListener action runs once each time the view is
                                // created.
                                getBinding().titleLayout.performClick();

                                Context context = getContext();
                                // Without a context no selections are shown, but the method still
                                // returns normally below.
                                if (context != null) {
                                    // 判断是否是文本选择题
                                    boolean isTextSelection = (this.selectionType == 1);

                                    // 找到第一个正确选项的索引，没有则为 -1
                                    Iterator<Selection> iterator = this.selections.iterator();
                                    // For [wrong, correct, correct] the counter is 0 at the first
                                    // item, rises to 1, and the loop breaks there. An empty list
                                    // also ends at -1.
                                    int selectedIndex = 0;
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            selectedIndex = -1;
                                            break;
                                        }
                                        if (iterator.next().isCorrect) {
                                            break;
                                        }
                                        selectedIndex++;
                                    }

                                    // 创建选项回调
                                    SelectionResultHandler selectionResultHandler = new SelectionResultHandler(this);

                                    // 创建列表适配器
                                    ArrayList<SelectableItem<Selection>> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.selections, 10));
                                    for (Selection selection : this.selections) {
                                        items.add(new SelectableItem(selection));
                                    }
                                    // The adapter gets the type, the wrapped items, the
                                    // first-correct index and showResult, the same inputs the text
                                    // chips below are built from.
                                    SelectionAdapter listAdapter = new SelectionAdapter(
                                            this.selectionType,
                                            items,
                                            selectedIndex,
                                            this.showResult,  // 是否显示结果
                                            selectionResultHandler  // 交互监听接口
                                    );

                                    if (isTextSelection) {
                                        // 文本选择：使用 FlexboxLayout 显示
                                        for (Selection item : this.selections) {
                                            // 创建 TextSelectionView（每个文本选项）
                                            FlexboxLayout flexboxLayout = getBinding().textSelectionFlexbox;

                                            Context layoutContext = flexboxLayout.getContext();
                                            // Each chip is created with the flexbox's own context
                                            // and bound to its selection and the showResult flag
                                            // before it is added.
                                            TextSelectionView textSelectionView = new TextSelectionView(layoutContext);
                                            textSelectionView.bindSelection(item, this.showResult);

                                            // 将 TextSelectionView 添加到 FlexboxLayout
                                            getBinding().textSelectionFlexbox.addView(textSelectionView, -1, -2);

                                            // 设置选项监听
                                            ClickExtKt.onSafeClick(textSelectionView, new SelectionHighlightHandler(
                                                    this, textSelectionView, item, selectedIndex
                                            ));
                                        }
                                    } else {
                                        // 图片选择：使用 RecyclerView 显示
                                        RecyclerView recyclerView = getBinding().graphicSelectionRecycler;
                                        // Orientation 0 is DividerItemDecoration.HORIZONTAL, so
                                        // the spacing_horizontal_26dp drawable is placed between
                                        // items laid out side by side.
                                        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, 0);
                                        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.spacing_horizontal_26dp);

                                        // Throws NullPointerException if the drawable cannot be
                                        // loaded, because setDrawable below does not accept null.
                                        Intrinsics.checkNotNull(drawable);

                                        itemDecoration.setDrawable(drawable);
                                        recyclerView.addItemDecoration(itemDecoration);
                                        getBinding().graphicSelectionRecycler.setAdapter(listAdapter);
                                    }
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the full resource name of the first missing id
        // goes into the NullPointerException.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }

    /**
     * Reads the binding that onViewCreated stored under the same property key.
     */
    public final FragmentSelectionContainerBinding getBinding() {
        return (FragmentSelectionContainerBinding) this.binding.getValue(this, properties[0]);
    }

    @Override
    public final void onDestroy() {
        // The listener is detached before release(), and both happen before super.onDestroy().
        getController().removeListener(this.listener);
        getController().release();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The player is paused before the base onPause runs. If nothing has called getController()
        // yet, this call creates the player first.
        this.getController().pause();
        super.onPause();
    }

    /**
     * Empty holder with no members; the static Companion field refers to its one instance.
     */
    public static final class Companion {
    }
}
