/*
 * Handles a tap on a blank in the template example. It logs the tapped bounds, reports a click
 * event, and then takes one of two paths. If the host already shows the material list for that
 * blank, it closes it. Otherwise it puts a new MaterialListFragment, built from the tapped
 * paragraph's materials, into the host's child fragment manager. The host's
 * findMaterialListFragment and dismissMaterialList decide which path runs. After a new list is
 * committed, a coroutine on the host's lifecycle scope scrolls toward the blank's bottom edge.
 */
package app.composition.ui;

import android.graphics.Rect;
import android.util.Log;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.composition.Material;
import com.melvatra.common.bean.composition.ParagraphContent;
import com.melvatra.ireading.feature.composition.course.finished.CompositionTemplateExampleFragment;
import com.melvatra.ireading.feature.composition.course.finished.MaterialListFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwnerKt;
import timber.log.Timber;
import tracking.ViewUtils;
import ext.DimensKt;

/**
 * A three-argument Kotlin function object; super(3) records that arity, and the host fragment is
 * held for the handler's whole lifetime.
 */
public final class BlankTextClickHandler extends Lambda<Unit> implements Function3<Rect, ParagraphContent, List<? extends Material>, Unit> {
    public final CompositionTemplateExampleFragment fragment;

    public BlankTextClickHandler(CompositionTemplateExampleFragment compositionTemplateExampleFragment) {
        super(3);
        this.fragment = compositionTemplateExampleFragment;
    }

    @Override
    public final Unit invoke(Rect rect, ParagraphContent paragraphContent, List<? extends Material> list) {
        int anim;
        Rect blankTextRect = (Rect) rect;
        ParagraphContent content = (ParagraphContent) paragraphContent;
        List<? extends Material> materialList = (List) list;
        // Each of the three arguments must be non-null, and checkNotNullParameter throws before
        // any logging, tracking or fragment work if one is not.
        Intrinsics.checkNotNullParameter(blankTextRect, "blankTextRect");
        Intrinsics.checkNotNullParameter(content, "paragraphContent");
        Intrinsics.checkNotNullParameter(materialList, "materialList");
        String tag = CompositionTemplateExampleFragment.TAG;
        Intrinsics.checkNotNullExpressionValue(tag, "TAG");
        String message = "onBlankTextClicked: " + blankTextRect;
        Intrinsics.checkNotNullParameter(message, "content");
        boolean loggable = false;
        // Level 3 is Log.DEBUG. Log.isLoggable can throw, for example on a tag too long for the
        // platform, so any exception counts as not loggable and only the debug line is skipped.
        try {
            loggable = Log.isLoggable(tag, 3);
        } catch (Exception unused) {
        }
        if (loggable) {
            // Set the tag on every sink before logging
            Timber.Tree[] sinks = Timber.Forest.forest().toArray(new Timber.Tree[0]);
            int length = sinks.length;
            int i = 0;
            while (i < length) {
                Timber.Tree sink = sinks[i];
                i++;
                Timber.Forest.tag(tag);
            }
            Timber.Forest.log(3, message);
        }
        CompositionTemplateExampleFragment compositionTemplateExampleFragment = this.fragment;
        // The bottom edge is read here so the scroll coroutine launched at the end uses the tapped
        // position after this call has returned.
        int bottom = blankTextRect.bottom;
        ViewUtils.trackEvent("CompositionEndPage_CompositionTemplate_text_click", MapsKt.emptyMap());
        // This returns the list now shown, or null. With null, the check below compares null
        // against content.contentId, so a paragraph whose contentId is also null takes the dismiss
        // branch.
        MaterialListFragment findMaterialListFragment = compositionTemplateExampleFragment.findMaterialListFragment();
        // Clicking the blank whose materials are already shown closes the list
        if (Intrinsics.areEqual(findMaterialListFragment != null ? findMaterialListFragment.contentId : null, content.contentId)) {
            compositionTemplateExampleFragment.dismissMaterialList();
        } else {
            String contentId = content.contentId;
            String tip = content.tips;
            // collectionSizeOrDefault presizes the list to the material count, or to 10 when the
            // input is not a Collection. Only each material's materialContent is passed on, in
            // input order.
            ArrayList materials = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(materialList, 10));
            for (Material material : materialList) {
                materials.add(material.materialContent);
            }
            // A list already on screen is replaced without an enter animation, so only the first
            // list slides in from the bottom. Exit and pop-exit always slide out to the bottom.
            if (compositionTemplateExampleFragment.findMaterialListFragment() != null) {
                anim = R.anim.no_animation;
            } else {
                anim = R.anim.slide_in_from_bottom;
            }
            FragmentManager childFragmentManager = compositionTemplateExampleFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            FragmentTransaction backStackRecord = childFragmentManager.beginTransaction();
            backStackRecord.setReorderingAllowed(true);
            backStackRecord.setCustomAnimations(anim, R.anim.slide_out_to_bottom, anim, R.anim.slide_out_to_bottom);
            // 56 dp is converted to pixels and handed, with the host, to MaterialListCallback.
            int offset = (int) DimensKt.dpToPx(56);
            MaterialListFragment materialListFragment = new MaterialListFragment(contentId, tip, materials, new MaterialListCallback(compositionTemplateExampleFragment, offset));
            // replace removes whatever fragment occupies fragmentContainer, so the container holds
            // one list at a time, always under the tag "tip".
            backStackRecord.replace(R.id.fragmentContainer, materialListFragment, "tip");
            VdsAgent.onFragmentTransactionReplace(backStackRecord, R.id.fragmentContainer, materialListFragment, "tip", backStackRecord);
            // commit only schedules the transaction, so the fragment change is applied after this
            // method returns.
            backStackRecord.commit();
            // The coroutine runs on lifecycleScope, so the scroll is cancelled if the host's
            // lifecycle is destroyed before it finishes.
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(compositionTemplateExampleFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ScrollToBlankCoroutineKt.scrollToBlank(compositionTemplateExampleFragment, bottom, continuation));
        }
        return Unit.INSTANCE;
    }
}
