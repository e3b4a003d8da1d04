/*
 * Shows a list of QuickAccess entries as RecyclerView rows, each with a cover image, a title and a
 * badge shown only on the first row. onCreateViewHolder wraps each new row view in a
 * QuickAccessViewHolder, whose constructor checks the three children once so later binds can use
 * the binding fields directly. onBindViewHolder reads the entry at the position, queues the cover
 * load through Coil, sets the title and badge visibility, and attaches a QuickAccessClickHandler
 * for that entry.
 */
package app.home2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.m0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvatra.common.bean.home.QuickAccess;
import com.melvatra.common.widget.MediumTextView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

import util.ViewUtils;
import viewbinding.HomeItemQuickAccessBinding;

public final class QuickAccessAdapter extends RecyclerView.Adapter<QuickAccessAdapter.QuickAccessViewHolder> {
    /**
     * The list is kept by reference as given, so getItemCount and onBindViewHolder see whatever it
     * holds at call time.
     */
    public final List<QuickAccess> items;

    public static final class QuickAccessViewHolder extends RecyclerView.ViewHolder {
        public final HomeItemQuickAccessBinding binding;

        public QuickAccessViewHolder(View view) {
            super(view);
            // missingId is advanced before each lookup, so when a lookup returns null it names the
            // first absent child; e.g. with coverImage and hotText present but titleText absent,
            // the message names titleText.
            int missingId = R.id.coverImage;
            ShapeableImageView shapeableImageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.coverImage);
            if (shapeableImageView != null) {
                missingId = R.id.hotText;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.hotText);
                if (textView != null) {
                    missingId = R.id.titleText;
                    MediumTextView mediumTextView = (MediumTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleText);
                    if (mediumTextView != null) {
                        // The root is cast to ConstraintLayout, so a row whose root is another
                        // type fails here with a ClassCastException.
                        this.binding = new HomeItemQuickAccessBinding((ConstraintLayout) view, shapeableImageView, textView, mediumTextView);
                        return;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    public QuickAccessAdapter(List<QuickAccess> list) {
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(QuickAccessViewHolder viewHolder, int position) {
        QuickAccessViewHolder holder = viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // position indexes the list directly, so an index outside it throws from List.get.
        QuickAccess quickAccess = this.items.get(position);
        ShapeableImageView coverImage = holder.binding.coverImage;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(coverImage, "holder.binding.coverImage");
        String coverUrl = quickAccess.coverUrl;
        // Load the cover through the shared image loader.
        Context context = coverImage.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(context);
        Context builderContext = coverImage.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(builderContext, "context");
        // The request targets the image view itself, so Coil sets the image on that view when
        // loading finishes; enqueue returns without waiting.
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(builderContext);
        builder.data(coverUrl);
        builder.target(coverImage);
        imageLoader.enqueue(builder.build());
        holder.binding.titleText.setText(quickAccess.title);
        View view = holder.binding.hotText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "holder.binding.hotText");
        // Only the first item shows the hot badge.
        boolean notFirst = true;
        if (position == 0) {
            notFirst = false;
        }
        // 4 is View.INVISIBLE, which hides the badge but keeps its space so every row has the same
        // layout; 0 is View.VISIBLE. Setting it on every bind also resets a recycled holder that
        // once showed position 0.
        int visibility = notFirst ? 4 : 0;
        view.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(view, visibility);
        View itemView = holder.itemView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // A new handler is made on each bind, holding this position's entry, so a recycled row
        // acts on the entry it last showed.
        ViewUtils.setOnClick(itemView, new QuickAccessClickHandler(quickAccess));
    }

    @Override
    public final QuickAccessViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = m0_2.k(viewGroup, "parent", R.layout.home_item_quick_access, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
        // Because the holder constructor throws on a missing child, a bad layout fails here at
        // creation rather than at bind.
        return new QuickAccessViewHolder(view);
    }
}
