/*
 * Shows a fixed list of compositions as search-result rows. onCreateViewHolder inflates the row
 * layout, and the holder checks that the layout has every child it needs. onBindViewHolder fills
 * the title, subtitle, lock label, cover, last-study label, free or VIP badge and type icon from
 * each Composition. A tap goes through CompositionClickListener to onItemClick. For unlocked items
 * the tap also goes to SelectCompositionRunnable, which rewrites lastStudy across the shared
 * compositions list and refreshes every row.
 */
package app.search.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.m0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.Transformation;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvatra.common.bean.composition.Composition;
import com.melvatra.common.widget.MediumTextView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import image.transform.IdentityTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.pay.util.PayUtils;
import util.ContentUtils;
import viewbinding.ItemSearchResultCompositionBinding;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class CompositionAdapter extends RecyclerView.Adapter {
    /**
     * Held exactly as passed to the constructor. SelectCompositionRunnable rewrites the lastStudy
     * flag of its elements, and getItemCount reads its size on each call.
     */
    public final List<Composition> compositions;
    /**
     * Called by CompositionClickListener with the tapped item on every tap, whether or not the
     * item is locked.
     */
    public final Function1<Composition, Unit> onItemClick;

    public static final class CompositionViewHolder extends RecyclerView.ViewHolder {
        public final ItemSearchResultCompositionBinding binding;

        /**
         * Looks up each required child in turn and stores the id it is about to check in i, so the
         * exception names the first missing view. The binding is built only when all seven views
         * are found.
         */
        public CompositionViewHolder(View view) {
            super(view);
            int i = R.id.coverImage;
            ShapeableImageView findChildView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.coverImage);
            if (findChildView != null) {
                i = R.id.isVip;
                ImageView findChildView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.isVip);
                if (findChildView2 != null) {
                    i = R.id.lastStudyText;
                    MediumTextView findChildView3 = (MediumTextView) ViewBindings.findChildViewById(view, R.id.lastStudyText);
                    if (findChildView3 != null) {
                        i = R.id.lockedText;
                        MediumTextView findChildView4 = (MediumTextView) ViewBindings.findChildViewById(view, R.id.lockedText);
                        if (findChildView4 != null) {
                            i = R.id.subTitle;
                            TextView subTitle = (TextView) ViewBindings.findChildViewById(view, R.id.subTitle);
                            if (subTitle != null) {
                                i = androidx.viewpager.R.id.title;
                                TextView title = (TextView) ViewBindings.findChildViewById(view, androidx.viewpager.R.id.title);
                                if (title != null) {
                                    i = R.id.typeImage;
                                    ImageView findChildView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.typeImage);
                                    if (findChildView5 != null) {
                                        this.binding = new ItemSearchResultCompositionBinding((ConstraintLayout) view, findChildView, findChildView2, findChildView3, findChildView4, subTitle, title, findChildView5);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The inflated row must contain every id the holder checks, or the holder's constructor
        // throws NullPointerException.
        View inflate = m0_2.k(viewGroup, "parent", R.layout.item_search_result_composition, viewGroup, false);
        return new CompositionViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Reads the item straight from the list by position, so the list must not shrink without a
        // matching notify call.
        Composition composition = this.compositions.get(i);
        CompositionViewHolder compositionViewHolder = (CompositionViewHolder) viewHolder;
        ItemSearchResultCompositionBinding itemSearchResultCompositionBinding = compositionViewHolder.binding;
        // The title comes from highlightTitle, passed through PayUtils.highlightRed, rather than
        // from a plain title field.
        itemSearchResultCompositionBinding.title.setText(PayUtils.highlightRed(composition.highlightTitle));
        itemSearchResultCompositionBinding.subTitle.setText(composition.subtitle);
        MediumTextView mediumTextView = itemSearchResultCompositionBinding.lockedText;
        // 0 and 8 are View.VISIBLE and View.GONE. The lock label shows only when
        // ContentUtils.isLocked is true, and a GONE label takes no space in the layout.
        int lockedVisibility = ContentUtils.isLocked(composition) ? 0 : 8;
        mediumTextView.setVisibility(lockedVisibility);
        // Each visibility change is also passed to VdsAgent with the same value.
        VdsAgent.onSetViewVisibility(mediumTextView, lockedVisibility);
        ShapeableImageView shapeableImageView = itemSearchResultCompositionBinding.coverImage;
        String str = composition.courseCover;
        ImageLoader imageLoader = coil.Coil.imageLoader(shapeableImageView.getContext());
        Context context = shapeableImageView.getContext();
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(str);
        builder.target(shapeableImageView);
        builder.crossfade(true);
        // The shared placeholder is shown while the cover loads and stays in place if the load
        // fails.
        builder.placeholder(R.drawable.common_placeholder);
        builder.error(R.drawable.common_placeholder);
        Transformation[] transformationArr = new Transformation[1];
        Transformation[] transformationArr2 = transformationArr;
        int i2 = 0;
        // Exactly one transformation is always set. Locked items get a blur built from the row's
        // context, and all others get IdentityTransformation.
        transformationArr2[0] = ContentUtils.isLocked(composition) ? new coil.transform.BlurTransformation(itemSearchResultCompositionBinding.root.getContext(), 10f, 1f) : new IdentityTransformation();
        builder.transformations(transformationArr);
        // The request is queued rather than run inline, and each bind of a recycled row queues a
        // new request for its current cover.
        imageLoader.enqueue(builder.build());
        MediumTextView mediumTextView2 = itemSearchResultCompositionBinding.lastStudyText;
        // SelectCompositionRunnable sets these flags, and after its refresh only the row whose
        // flag is true shows the label.
        int lastStudyVisibility = composition.lastStudy ? 0 : 8;
        mediumTextView2.setVisibility(lastStudyVisibility);
        VdsAgent.onSetViewVisibility(mediumTextView2, lastStudyVisibility);
        ImageView imageView = itemSearchResultCompositionBinding.isVip;
        // Only free == 1 counts as free, so 0, 2 or any other value gets the VIP badge.
        if (composition.free == 1) {
            i2 = 1;
        }
        imageView.setImageResource(i2 != 0 ? R.drawable.search_composition_free : R.drawable.search_composition_vip);
        // The condition reduces to compositionTypeId == 3. Type 3 gets the special-subject icon,
        // and 1, 2 or any other type gets the unit-subject icon.
        itemSearchResultCompositionBinding.typeImage.setImageResource(composition.compositionTypeId != 1 && composition.compositionTypeId == 3 ? R.drawable.composition_type_special_subject : R.drawable.composition_type_unit_subject);
        // A new listener is set on each bind and captures this row's composition, so a recycled
        // row always reports the item it shows now.
        itemSearchResultCompositionBinding.root.setOnClickListener(new CompositionClickListener(this, composition, itemSearchResultCompositionBinding));
    }

    @Override
    public final int getItemCount() {
        return this.compositions.size();
    }

    public CompositionAdapter(List<Composition> list, Function1<Composition, Unit> function1) {
        this.compositions = list;
        this.onItemClick = function1;
    }
}
