/*
 * Shows a fixed list of featured compositions as cards with a title and a cover image. Each bind
 * sets the title and posts a follow-up task on the title view. It loads the cover with a 105 dp
 * text drawable as both placeholder and error image, and installs a
 * FeaturedCompositionClickHandler for the item. The item count is the list size. The holder
 * resolves its two child views once and fails fast when the layout lacks one.
 */
package app.home2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvatra.common.bean.composition.Composition;

import coil.ImageLoader;
import coil.request.ImageRequest;

import helper.ContentUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.pay.util.PayUtils;

import util.ViewUtils;

import v4.TextDrawable;

import viewbinding.TextHolderBinding;

public final class FeaturedCompositionAdapter extends RecyclerView.Adapter<FeaturedCompositionAdapter.FeaturedCompositionViewHolder> {
    public final List<Composition> compositions;
    /**
     * Set to 1 in the constructor and not changed by the code shown here.
     */
    public int displayMode;

    public static final class FeaturedCompositionViewHolder extends RecyclerView.ViewHolder {
        public final TextHolderBinding binding;

        public FeaturedCompositionViewHolder(View view) {
            super(view);
            // i tracks the id being looked up, so the exception names whichever of the two views
            // is missing first.
            int i = R.id.coverImage;
            ShapeableImageView shapeableImageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.coverImage);
            if (shapeableImageView != null) {
                i = R.id.titleText;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleText);
                if (textView != null) {
                    this.binding = new TextHolderBinding((ConstraintLayout) view, shapeableImageView, textView, 1);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public FeaturedCompositionAdapter(List<Composition> list) {
        this.compositions = list;
        this.displayMode = 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.compositions.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(FeaturedCompositionViewHolder featuredCompositionViewHolder, int i) {
        Intrinsics.checkNotNullParameter(featuredCompositionViewHolder, "holder");
        Composition composition = this.compositions.get(i);
        TextView textView = featuredCompositionViewHolder.binding.textView;
        textView.setText(composition.title);
        // Posting defers the task to a later turn of the main thread's message queue, after the
        // title has been set.
        textView.post(new com.aliyun.player.alivcplayerexpand.view.control.b_2(7, textView, this));
        float size = 105;
        // Built on each bind from the 105 dp size converted to whole pixels. It is shared as
        // placeholder and error image, so a missing or failed cover shows the same drawable as the
        // loading state.
        TextDrawable placeholder = PayUtils.createTextDrawable(0, (int) ContentUtils.dp(size), (int) ContentUtils.dp(size), 39);
        ShapeableImageView shapeableImageView = (ShapeableImageView) featuredCompositionViewHolder.binding.view;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "holder.binding.coverImage");
        String courseCover = composition.courseCover;
        Context context = shapeableImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
        ImageLoader imageLoader = ContentUtils.imageLoader(context);
        Context context2 = shapeableImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        ImageRequest.Builder builder = new ImageRequest.Builder(context2);
        builder.data(courseCover);
        builder.target(shapeableImageView);
        builder.placeholder(placeholder);
        builder.error(placeholder);
        // Queued asynchronously; the placeholder shows until the cover arrives.
        imageLoader.enqueue(builder.build());
        View view = featuredCompositionViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // A new handler per bind keeps the tap tied to the composition this holder shows now.
        ViewUtils.setOnClick(view, new FeaturedCompositionClickHandler(composition));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final FeaturedCompositionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = androidx.appcompat.widget.m0_2.k(viewGroup, "parent", R.layout.home_item_featured_composition, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new FeaturedCompositionViewHolder(view);
    }
}
