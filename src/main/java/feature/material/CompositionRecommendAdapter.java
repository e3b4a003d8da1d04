/*
 * Shows recommended compositions as cards in a RecyclerView. Each bind styles the card in one of
 * three colour schemes chosen by position and fills in title, labels and paragraph text. It wires
 * two debounced clicks: the whole card goes to onItemClick and the favourite icon goes to
 * onItemFavoriteClick. favoriteStates remembers the favourite flag each position had at its last
 * bind. When a material's flag flips between binds, its favoriteCount is moved by one before the
 * count is shown.
 */
package feature.material;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.m0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.composition.CompositionMaterial;
import com.melvatra.common.widget.LabelLayout;
import com.melvatra.common.widget.text.ParagraphTextView;
import com.melvatra.feature.material.CompositionOpenHandler;
import com.melvatra.feature.material.CompositionSelectHandler;
import com.noober.background.drawable.DrawableCreator;

import aa.ViewUtils;
import d.ArrayUtils;
import kotlin.Unit;
import hc.ContentUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;

public final class CompositionRecommendAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied. setList only swaps the reference; the rows shown change once
     * the adapter is notified or rebinds them.
     */
    public List<CompositionMaterial> compositionList;
    public final Function2<Integer, CompositionMaterial, Unit> onItemFavoriteClick;
    public final Function2<CompositionMaterial, Integer, Unit> onItemClick;
    /**
     * Maps an adapter position to the favourite flag it had when last bound. Keys are positions,
     * not item identities.
     */
    public final LinkedHashMap favoriteStates;

    /** The list and the per-position favourite states under the names the Kotlin callers use. */
    public List<CompositionMaterial> getList() {
        return this.compositionList;
    }

    public void setList(List<CompositionMaterial> list) {
        this.compositionList = list;
    }

    /**
     * Returns the live map itself, so entries a caller removes or changes decide whether the next
     * bind adjusts a count.
     */
    public java.util.Map<Integer, Boolean> getCachedFavoriteStatus() {
        return this.favoriteStates;
    }

    public static final class CompositionViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final LabelLayout labelLayout;
        public final ParagraphTextView contentView;
        public final ImageView favoriteIcon;
        public final TextView favoriteView;

        /**
         * Looks up the five child views once per holder. checkNotNullExpressionValue throws if the
         * inflated layout lacks any of these ids.
         */
        public CompositionViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.itemTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.itemTitle)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.labelLayout);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.labelLayout)");
            this.labelLayout = (LabelLayout) findViewById2;
            View findViewById3 = view.findViewById(R.id.itemContent);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.itemContent)");
            this.contentView = (ParagraphTextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.favoriteImage);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.favoriteImage)");
            this.favoriteIcon = (ImageView) findViewById4;
            View findViewById5 = view.findViewById(R.id.favoriteCount);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.favoriteCount)");
            this.favoriteView = (TextView) findViewById5;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.compositionList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CompositionViewHolder compositionViewHolder = (CompositionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(compositionViewHolder, "holder");
        Context context = compositionViewHolder.itemView.getContext();
        CompositionMaterial compositionMaterial = this.compositionList.get(i);
        // Positions cycle through three schemes. For example, position 4 gives 4 % 3 = 1, which
        // yields a #FFD8D8 stroke over a #FAF4F4 fill. The throw branches are reached only for a
        // negative position.
        int i2 = i % 3;
        String str;
        if (i2 == 0) {
            str = "#D0C7FF";
        } else if (i2 == 1) {
            str = "#FFD8D8";
        } else if (i2 == 2) {
            str = "#A5CCFF";
        } else {
            throw new IllegalArgumentException();
        }
        DrawableCreator.Builder cornersRadius = new DrawableCreator.Builder().setCornersRadius(context.getResources().getDimension(R.dimen._8sdp));
        cornersRadius.setStrokeWidth(context.getResources().getDimension(R.dimen._1sdp));
        cornersRadius.setStrokeColor(Color.parseColor(str));
        String str2;
        if (i2 == 0) {
            str2 = "#F5F3FF";
        } else if (i2 == 1) {
            str2 = "#FAF4F4";
        } else if (i2 == 2) {
            str2 = "#ECF6FD";
        } else {
            throw new IllegalArgumentException();
        }
        // A new background drawable is built on every bind; nothing is cached per scheme.
        compositionViewHolder.itemView.setBackground(cornersRadius.setSolidColor(Color.parseColor(str2)).build());
        compositionViewHolder.titleView.setText(compositionMaterial.title);
        compositionViewHolder.labelLayout.setLabels(compositionMaterial.labelList);
        compositionViewHolder.contentView.setParagraphText(ArrayUtils.toParagraphContent(compositionMaterial));
        View view = compositionViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // Position and material are captured now, so a click on the card reports the values from
        // this bind.
        ViewUtils.setDebouncedClickListener(view, new CompositionRecommendItemClick(i, compositionMaterial, this), 3);
        // Adjust the shown count when the favorite state changed since this position was last bound
        if (this.favoriteStates.containsKey(Integer.valueOf(i)) && !Intrinsics.areEqual(this.favoriteStates.get(Integer.valueOf(i)), compositionMaterial.favorite)) {
            // Example: a position first bound with favorite false and count 10 stores false. If
            // the material is later marked favourite and rebound, the flags differ and the count
            // becomes 11. A position bound for the first time has no entry and is shown as is.
            if (compositionMaterial.favorite) {
                // The count is changed on the material object itself, which is the same object the
                // list holds, so the new value stays for later binds.
                compositionMaterial.favoriteCount++;
            } else {
                compositionMaterial.favoriteCount--;
            }
        }
        compositionViewHolder.favoriteView.setText(util.ContentUtils.formatCount(Integer.valueOf(compositionMaterial.favoriteCount)));
        // Stored after the adjustment, so the next bind of this position compares against the new
        // flag and does not count the same change twice.
        this.favoriteStates.put(Integer.valueOf(i), Boolean.valueOf(compositionMaterial.favorite));
        compositionViewHolder.favoriteView.setTextColor(Color.parseColor(compositionMaterial.favorite ? "#FFAB00" : "#999999"));
        compositionViewHolder.favoriteIcon.setImageResource(compositionMaterial.favorite ? R.drawable.material_favorite_checked : R.drawable.material_favorite_unchecked);
        // The icon gets its own debounced listener, separate from the one set on the whole card.
        ViewUtils.setDebouncedClickListener(compositionViewHolder.favoriteIcon, new CompositionFavoriteToggleClick(i, compositionMaterial, this), 3);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every view type gets the same holder; the viewType argument is not read.
        View view = m0_2.k(viewGroup, "parent", R.layout.fragment_search_composition_recommend, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new CompositionViewHolder(view);
    }

    /**
     * The second argument is stored as onItemFavoriteClick and the third as onItemClick. The
     * favourite-state map starts empty.
     */
    public CompositionRecommendAdapter(List recommendList, CompositionSelectHandler function2, CompositionOpenHandler function22) {
        Intrinsics.checkNotNullParameter(recommendList, "recommendList");
        this.compositionList = recommendList;
        this.onItemFavoriteClick = function2;
        this.onItemClick = function22;
        this.favoriteStates = new LinkedHashMap();
    }
}
