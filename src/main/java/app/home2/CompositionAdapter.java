/*
 * Binds paged composition items into cards. Each card shows the title and subtitle, shows or hides
 * a last-studied marker and loads the cover image asynchronously. Locked items get a lock badge
 * and a white gradient overlay. Taps go through CompositionClickListener to the onItemClick
 * function given at construction. Items arrive through the paging base class, which compares old
 * and new lists with the shared diff callback. The view holder resolves its six child views once,
 * up front, and fails fast when the layout lacks one.
 */
package app.home2;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileCardBinding;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvatra.common.bean.composition.Composition;
import com.melvatra.common.widget.MediumTextView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.noober.background.drawable.DrawableCreator;

import helper.ContentUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

public final class CompositionAdapter extends androidx.paging.PagingDataAdapter<Composition, CompositionAdapter.CompositionViewHolder> {
    private static final CompositionAdapterCompanion Companion = new CompositionAdapterCompanion();
    /**
     * Handed to the paging base class in the constructor; both of its checks use full equality of
     * the items.
     */
    @Deprecated
    public static final CompositionDiffCallback DIFF_CALLBACK = new CompositionDiffCallback();
    /**
     * Called with the tapped composition. The click listener reads this field on each tap, not at
     * bind time.
     */
    public final Function1<Composition, Unit> onItemClick;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(CompositionViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem can return null for a position whose page is not loaded yet; the holder then
        // keeps whatever it showed last.
        Composition composition = (Composition) getItem(i);
        if (composition != null) {
            ProfileCardBinding profileCardBinding = holder.binding;
            ((MediumTextView) profileCardBinding.valueText).setText(composition.title);
            profileCardBinding.labelText.setText(composition.subtitle);
            View lastStudyText = profileCardBinding.titleText;
            Intrinsics.checkNotNullExpressionValue(lastStudyText, "lastStudyText");
            // 0 is View.VISIBLE and 8 is View.GONE, so an item that was not last studied also
            // gives up the marker's layout space.
            int lastStudyVisibility = composition.lastStudy ? 0 : 8;
            lastStudyText.setVisibility(lastStudyVisibility);
            // Reports the same visibility change to the VdsAgent hook right after setting it.
            VdsAgent.onSetViewVisibility(lastStudyText, lastStudyVisibility);
            ImageView imageView = (ImageView) profileCardBinding.badgeView;
            Intrinsics.checkNotNullExpressionValue(imageView, "lockedImage");
            // 4 is View.INVISIBLE, so a hidden lock badge still keeps its layout space, unlike the
            // marker above.
            int lockedVisibility = ContentUtils.isLocked(composition) ? 0 : 4;
            imageView.setVisibility(lockedVisibility);
            VdsAgent.onSetViewVisibility(imageView, lockedVisibility);
            ShapeableImageView shapeableImageView = profileCardBinding.avatarImage;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "coverImage");
            String courseCover = composition.courseCover;
            Context context = shapeableImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
            coil.ImageLoader imageLoader = ContentUtils.imageLoader(context);
            Context context2 = shapeableImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context2);
            builder.data(courseCover);
            builder.target(shapeableImageView);
            imageLoader.enqueue(builder.build());
            // Locked items start from a semi-transparent white and others from fully transparent
            // 0. The end colour -1 is opaque white, so the overlay always fades into white.
            int gradientStartColor = ContentUtils.isLocked(composition) ? Color.parseColor("#CCFFFFFF") : 0;
            // Corner radius in dp, converted to pixels by ContentUtils.dp. Only two of the four
            // corner arguments receive it; the other two stay square.
            float radius = 8;
            DrawableCreator.Builder cornersRadius = new DrawableCreator.Builder().setGradientColor(gradientStartColor, -1).setGradientAngle(180).setCornersRadius(0.0F, ContentUtils.dp(radius), 0.0F, ContentUtils.dp(radius));
            View view = profileCardBinding.dividerView;
            view.setBackground(cornersRadius.build());
            ConstraintLayout root = profileCardBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "root");
            // A new listener is set on each bind, so a tap always refers to the composition the
            // holder shows now.
            ViewUtils.setOnClick(root, new CompositionClickListener(this, composition));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final CompositionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = androidx.appcompat.widget.m0_2.k(viewGroup, "parent", R.layout.home_item_composition, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new CompositionViewHolder(view);
    }

    public static final class CompositionAdapterCompanion {
    }

    public static final class CompositionDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Composition> {
        @Override
        public final boolean areContentsTheSame(Composition composition, Composition composition2) {
            Intrinsics.checkNotNullParameter(composition, "oldItem");
            Intrinsics.checkNotNullParameter(composition2, "newItem");
            return Intrinsics.areEqual(composition, composition2);
        }

        @Override
        public final boolean areItemsTheSame(Composition composition, Composition composition2) {
            Intrinsics.checkNotNullParameter(composition, "oldItem");
            Intrinsics.checkNotNullParameter(composition2, "newItem");
            // Identity uses the same full equality as areContentsTheSame. Any changed field
            // therefore makes DiffUtil treat the item as removed and re-added rather than changed.
            return Intrinsics.areEqual(composition, composition2);
        }
    }

    public static final class CompositionViewHolder extends RecyclerView.ViewHolder {
        public final ProfileCardBinding binding;

        public CompositionViewHolder(View view) {
            super(view);
            // i always holds the id of the view being looked up, so a null lookup makes the
            // exception name that view. For example, with coverOverlayView missing, the message
            // names coverOverlayView.
            int i = R.id.coverImage;
            ShapeableImageView shapeableImageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.coverImage);
            if (shapeableImageView != null) {
                i = R.id.coverOverlayView;
                View overlayView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.coverOverlayView);
                if (overlayView != null) {
                    i = R.id.lastStudyText;
                    MediumTextView mediumTextView = (MediumTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lastStudyText);
                    if (mediumTextView != null) {
                        i = R.id.lockedImage;
                        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lockedImage);
                        if (imageView != null) {
                            i = R.id.subtitleText;
                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.subtitleText);
                            if (textView != null) {
                                i = R.id.titleText;
                                MediumTextView mediumTextView2 = (MediumTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleText);
                                if (mediumTextView2 != null) {
                                    // Every view was found, so construction ends here without
                                    // reaching the throw.
                                    this.binding = new ProfileCardBinding((ConstraintLayout) view, shapeableImageView, overlayView, mediumTextView, imageView, textView, mediumTextView2);
                                    return;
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

    public CompositionAdapter(CompositionItemClickHandler onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
    }
}
