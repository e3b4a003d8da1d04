/*
 * Pages CompositionMaterial cards into a list through PagingDataAdapter. Each bind styles the card
 * by position modulo three and fills the title, labels and paragraph text. It then sets two
 * handlers: MaterialClickLambda reports the item with the current snapshot, and
 * MaterialFavoriteLambda forwards favourite taps with the bind-time position. favoriteStates and
 * boundItems remember what was last bound at each position. When the same object is rebound with
 * its favorite flag flipped, its favoriteCount moves by one.
 */
package app.search.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.m0_2;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.composition.CompositionMaterial;
import com.melvatra.common.widget.LabelLayout;
import com.melvatra.common.widget.text.ParagraphTextView;
import com.noober.background.drawable.DrawableCreator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.pay.util.PayUtils;
import util.ArrayUtils;
import com.melvatra.common.util.ClickUtils;
import util.ContentUtils;

import java.util.LinkedHashMap;
import java.util.List;

public final class MaterialAdapter extends PagingDataAdapter {
    public static final Companion Companion = new Companion();
    /**
     * Both checks use plain equality, so DiffUtil treats an item whose fields changed as a
     * different item, not an updated one.
     */
    public static final DiffUtil.ItemCallback<CompositionMaterial> DIFF_CALLBACK = new DiffUtil.ItemCallback<CompositionMaterial>() {
        @Override
        public final boolean areItemsTheSame(CompositionMaterial compositionMaterial, CompositionMaterial compositionMaterial2) {
            return Intrinsics.areEqual(compositionMaterial, compositionMaterial2);
        }

        @Override
        public final boolean areContentsTheSame(CompositionMaterial compositionMaterial, CompositionMaterial compositionMaterial2) {
            return Intrinsics.areEqual(compositionMaterial, compositionMaterial2);
        }
    };
    /**
     * Holds the favorite flag each position had at its last bind; the next bind reads it to detect
     * a change.
     */
    public final LinkedHashMap<Integer, Boolean> favoriteStates = new LinkedHashMap();
    /**
     * Item last bound at each adapter position, so a toggle is only counted for the same item.
     */
    private final LinkedHashMap<Integer, CompositionMaterial> boundItems = new LinkedHashMap<>();
    /**
     * Receives the material, the position captured at bind time, and the snapshot's item list.
     */
    public final Function3<CompositionMaterial, Integer, List<CompositionMaterial>, Unit> onItemClick;
    /**
     * Receives the bind-time position and the material. Any change it makes to favorite shows up
     * in the count at that row's next bind.
     */
    public final Function2<Integer, CompositionMaterial, Unit> onFavoriteClick;

    public static final class MaterialViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final LabelLayout labelLayout;
        public final ParagraphTextView contentText;
        public final ImageView favoriteImage;
        public final TextView favoriteCountText;

        /**
         * The row layout must provide all five ids with these view types; a missing id leaves its
         * field null.
         */
        public MaterialViewHolder(View itemView) {
            super(itemView);
            View viewById = itemView.findViewById(R.id.itemTitle);
            this.titleText = (TextView)viewById;
            View viewById2 = itemView.findViewById(R.id.labelLayout);
            this.labelLayout = (LabelLayout)viewById2;
            View viewById3 = itemView.findViewById(R.id.itemContent);
            this.contentText = (ParagraphTextView)viewById3;
            View viewById4 = itemView.findViewById(R.id.favoriteImage);
            this.favoriteImage = (ImageView)viewById4;
            View viewById5 = itemView.findViewById(R.id.favoriteCount);
            this.favoriteCountText = (TextView)viewById5;
        }
    }

    public static final class Companion {}

    public MaterialAdapter(
            Function2<Integer, CompositionMaterial, Unit> function2,
            Function3<CompositionMaterial, Integer, List<CompositionMaterial>, Unit> function3
    ) {
        // PagingDataAdapter uses DIFF_CALLBACK to compare each new PagingData against the current
        // list.
        super(DIFF_CALLBACK);
        this.onFavoriteClick = function2;
        this.onItemClick = function3;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Rows use the fragment_search_composition_recommend layout, which must contain the ids
        // MaterialViewHolder looks up.
        View view = m0_2.k(viewGroup, "parent", R.layout.fragment_search_composition_recommend, viewGroup, false);
        return new MaterialViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MaterialViewHolder materialViewHolder = (MaterialViewHolder) viewHolder;
        CompositionMaterial compositionMaterial = (CompositionMaterial)this.getItem(position);
        // getItem returns null for a placeholder slot that has not loaded yet. The row then keeps
        // whatever it showed before.
        if (compositionMaterial == null) {
            return;
        }
        // Card colours cycle through three styles by position
        int style = position % 3;
        // All three styles share the 8 dp corners and 1 dp stroke; only the colours change.
        DrawableCreator.Builder builder = new DrawableCreator.Builder().setCornersRadius(ContentUtils.dpToPx(8)).setStrokeWidth(ContentUtils.dpToPx(1));

        String bg;
        if (style != 0) {
            if (style != 1) {
                if (style != 2) {
                    // Unreachable for non-negative positions, since position % 3 is always 0, 1 or 2.
                    throw new IllegalArgumentException();
                }
                bg = "#A5CCFF";
            } else {
                bg = "#FFD8D8";
            }
        } else {
            bg = "#D0C7FF";
        }

        // Example: position 4 gives 4 % 3 = 1, so the stroke is #FFD8D8 here and the fill is
        // #FAF4F4 below. Position 6 gives 0, so the stroke is #D0C7FF and the fill is #F5F3FF.
        DrawableCreator.Builder drawableCreator = builder.setStrokeColor(Color.parseColor(bg));
        if (style != 0) {
            if (style != 1) {
                if (style != 2) {
                    throw new IllegalArgumentException();
                }
                bg = "#ECF6FD";
            } else {
                bg = "#FAF4F4";
            }
        } else {
            bg = "#F5F3FF";
        }

        materialViewHolder.itemView.setBackground(drawableCreator.setSolidColor(Color.parseColor(bg)).build());
        materialViewHolder.titleText.setText(PayUtils.highlightRed(compositionMaterial.title));
        materialViewHolder.labelLayout.setLabels(compositionMaterial.labelList);
        materialViewHolder.contentText.setParagraphText(ArrayUtils.getParagraphText(compositionMaterial));

        // The handler captures this bind's position and item, so it is set again on each bind to
        // stay current.
        ClickUtils.setOnSingleClick(materialViewHolder.itemView, new MaterialClickLambda(position, compositionMaterial, this));
        // Adjust the shown count when the favourite state changed since this item was last bound at this position
        if (boundItems.get(position) == compositionMaterial && favoriteStates.containsKey(position) && !Intrinsics.areEqual(favoriteStates.get(position), compositionMaterial.favorite)) {
            // Example: an item is bound at position 2 with favorite false and favoriteCount 10,
            // and favorite later becomes true on the same object. The next bind finds the stored
            // false, raises the count to 11 and stores true, so later binds leave it at 11. The
            // new count is written into the item itself.
            if (compositionMaterial.favorite) {
                compositionMaterial.favoriteCount += 1;
            } else {
                compositionMaterial.favoriteCount -= 1;
            }
        }
        materialViewHolder.favoriteCountText.setText(ContentUtils.formatCount(compositionMaterial.favoriteCount));
        // Both maps are updated after the adjustment, so each flip is counted only once for a
        // position.
        favoriteStates.put(position, compositionMaterial.favorite);
        boundItems.put(position, compositionMaterial);
        // Colour and icon both follow favorite: #FFAB00 with the checked icon, #999999 with the
        // unchecked one.
        materialViewHolder.favoriteCountText.setTextColor(Color.parseColor(compositionMaterial.favorite ? "#FFAB00" : "#999999"));

        ImageView favoriteImage = materialViewHolder.favoriteImage;
        int favoriteImageRes = compositionMaterial.favorite ? R.drawable.material_favorite_checked : R.drawable.material_favorite_unchecked;
        favoriteImage.setImageResource(favoriteImageRes);
        // Like the card handler, the favourite handler is set again on every bind with this bind's
        // position and item.
        ClickUtils.setOnSingleClick(favoriteImage, new MaterialFavoriteLambda(position, compositionMaterial, this));
    }

}
