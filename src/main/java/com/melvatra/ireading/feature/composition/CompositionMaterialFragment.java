/*
 * Builds the material centre screen with a title bar, a tab strip and a pager of pages.
 * onViewCreated checks that each required child view exists, stores a TabPagerBinding in an
 * AutoClearedValue and sets up the title bar. 300 ms later it attaches a CompositionPagerAdapter
 * to the ViewPager and links the TabLayout to it. getBinding reads the binding back through the
 * same delegate, so it is only usable after onViewCreated has stored it. The constructor keeps the
 * composition id in a field.
 */
package com.melvatra.ireading.feature.composition;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.ui.TabScaleHelper;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.tabs.TabLayout;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.common.widget.StatusBarView;
import com.melvatra.common.widget.TitleBar;

import viewbinding.TabPagerBinding;

import app.composition.CompositionPagerAdapter;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.PropertyReference1Impl;



import kotlin.reflect.KProperty;

import app.ui.callbacks.ClickListener;

public final class CompositionMaterialFragment extends BaseFragment {
    /**
     * Holds the single property reference that serves as the key whenever the AutoClearedValue
     * binding delegate is read or written.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    private static final CompositionMaterialFragmentCompanion Companion;
    /**
     * Owns the view binding; onViewCreated sets it and getBinding reads it.
     */
    public final AutoClearedValue bindingDelegate$delegate;
    public final String compositionId;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(CompositionMaterialFragment.class, "binding", "getBinding()Lcom/melvatra/ireading/databinding/FragmentCompositionMaterialBinding;", 0);
        $$delegatedProperties = new KProperty[]{property};
        Companion = new CompositionMaterialFragmentCompanion();
    }

    public CompositionMaterialFragment(String compositionId) {
        super(R.layout.fragment_composition_material);
        this.compositionId = compositionId;
        this.bindingDelegate$delegate = new AutoClearedValue(this);
    }

    public final TabPagerBinding getBinding() {
        return (TabPagerBinding) this.bindingDelegate$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // bind the required views; the id of the first missing one is reported below
        int missingId = R.id.divider;
        if (ViewBindings.findChildViewById(view, R.id.divider) != null) {
            missingId = R.id.sentenceContainer;
            if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.sentenceContainer) != null) {
                missingId = R.id.statusBar;
                if ((StatusBarView) ViewBindings.findChildViewById(view, R.id.statusBar) != null) {
                    missingId = R.id.tabLayout;
                    TabLayout layout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                    if (layout != null) {
                        missingId = R.id.titleBar;
                        TitleBar bar = (TitleBar) ViewBindings.findChildViewById(view, R.id.titleBar);
                        if (bar != null) {
                            missingId = R.id.viewPager;
                            ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
                            if (pager != null) {
                                // Only the root, tab layout, title bar and pager go into the
                                // binding; divider, sentenceContainer and statusBar are checked
                                // for presence only.
                                TabPagerBinding binding = new TabPagerBinding((ConstraintLayout) view, layout, bar, pager);
                                this.bindingDelegate$delegate.setValue(this, $$delegatedProperties[0], binding);
                                getBinding().titleBar.setTitle("素材中心");
                                // Back clicks are handled by a ClickListener built with the value
                                // 9 and this fragment.
                                getBinding().titleBar.setOnBackClickListener(new ClickListener(9, this));
                                // The pager setup is posted to the main handler with a 300 ms
                                // delay instead of running inline, so it runs after onViewCreated
                                // has returned; the runnable reads getBinding again at that later
                                // time.
                                getMainHandler().postDelayed(new Runnable() {
                                    @Override
                                    public final void run() {
                                        CompositionMaterialFragment compositionMaterialFragment = CompositionMaterialFragment.this;
                                        KProperty<Object>[] delegatedProperties = CompositionMaterialFragment.$$delegatedProperties;
                                        // With state saving off, the ViewPager does not save or
                                        // restore its own state, such as the selected page, when
                                        // the view is recreated.
                                        compositionMaterialFragment.getBinding().viewPager.setSaveEnabled(false);
                                        ViewPager viewPager = compositionMaterialFragment.getBinding().viewPager;
                                        FragmentManager childFragmentManager = compositionMaterialFragment.getChildFragmentManager();
                                        // The adapter is given the child fragment manager, so its
                                        // page fragments belong to this fragment.
                                        viewPager.setAdapter(new CompositionPagerAdapter(compositionMaterialFragment, childFragmentManager));
                                        TabLayout tabLayout = compositionMaterialFragment.getBinding().tabLayout;
                                        TabScaleHelper.attachScaleListener(tabLayout);
                                        // The adapter is set before this call, so
                                        // setupWithViewPager can build the tabs from the adapter's
                                        // pages at once; the scale listener is attached to the tab
                                        // layout just before.
                                        compositionMaterialFragment.getBinding().tabLayout.setupWithViewPager(compositionMaterialFragment.getBinding().viewPager);
                                    }
                                }, 300);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the id into its full resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class CompositionMaterialFragmentCompanion {
    }
}
