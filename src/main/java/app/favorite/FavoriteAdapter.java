/*
 * Displays paged favorite composition materials in a RecyclerView, inflating one row layout per
 * item and binding each loaded item's title, description and labels. Rows whose item is still a
 * null placeholder are left unbound. A row click goes through ItemClickAction, which passes the
 * row position and the loaded items to the onItemClick callback given at construction. The
 * showNoMoreData flag is set from outside by ShowFooterRunnable, which then rebinds the last row,
 * and is read during binding to decide whether that row shows its footer.
 */
package app.favorite;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.view.LayoutInflater;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagingDataAdapter;
import data.ArrayUtils;
import util.ContentUtils;
import views.ViewUtils;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.composition.CompositionMaterial;
import com.melvatra.common.widget.LabelLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FavoriteAdapter extends PagingDataAdapter<CompositionMaterial, RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion();
    /**
     * Shared diff rules passed to the paging base class. Both checks use the same equals
     * comparison, so any pair that reaches areContentsTheSame has already passed that same test.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback();
    public final Function2<Integer, List<CompositionMaterial>, Unit> onItemClick;
    /**
     * Read only in onBindViewHolder, so a change shows only after the last row is rebound.
     */
    public boolean showNoMoreData;


    public static final class Companion {
    }


    public static final class ItemDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            CompositionMaterial compositionMaterial = (CompositionMaterial) obj;
            CompositionMaterial compositionMaterial2 = (CompositionMaterial) obj2;
            Intrinsics.checkNotNullParameter(compositionMaterial, "oldItem");
            Intrinsics.checkNotNullParameter(compositionMaterial2, "newItem");
            return Intrinsics.areEqual(compositionMaterial, compositionMaterial2);
        }

        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            CompositionMaterial compositionMaterial = (CompositionMaterial) obj;
            CompositionMaterial compositionMaterial2 = (CompositionMaterial) obj2;
            Intrinsics.checkNotNullParameter(compositionMaterial, "oldItem");
            Intrinsics.checkNotNullParameter(compositionMaterial2, "newItem");
            return Intrinsics.areEqual(compositionMaterial, compositionMaterial2);
        }
    }

    /**
     * The argument must be a Function2 taking the clicked position and the list of loaded items;
     * any other type fails this cast with a ClassCastException.
     */
    public FavoriteAdapter(Object onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = (Function2<Integer, List<CompositionMaterial>, Unit>) onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false so that the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_favorite, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // getItem returns null for placeholders not yet loaded, and such rows keep whatever
        // content the recycled holder last showed.
        CompositionMaterial compositionMaterial = (CompositionMaterial) getItem(i);
        if (compositionMaterial != null) {
            viewHolder.titleView.setText(compositionMaterial.title);
            viewHolder.descriptionView.setText(ArrayUtils.getDescription(compositionMaterial));
            viewHolder.labelLayout.setLabels(compositionMaterial.labelList);
            View view = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            // A new click action is made on every bind so that it captures this row's current
            // position.
            ViewUtils.setOnClick(view, new ItemClickAction(this, i), 3);
            // The "no more data" footer shows only on the last item
            View noMoreDataView = viewHolder.noMoreDataView;
            // With 10 items and the flag set, only position 9 shows the footer. Every other row
            // sets it to GONE, which also clears a footer left on a recycled holder.
            boolean showFooter = this.showNoMoreData && i == getItemCount() - 1;
            noMoreDataView.setVisibility(showFooter ? 0 : 8);
            VdsAgent.onSetViewVisibility(noMoreDataView, showFooter ? 0 : 8);
        }
    }

    @Override
    public final int getItemViewType(int i) {
        return i;
    }


    /**
     * Looks up the four child views once, when the holder is created. Each lookup fails at once if
     * the row layout lacks that id.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView descriptionView;
        public final LabelLayout labelLayout;
        public final View noMoreDataView;
        public final TextView titleView;

        public ViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.titleText);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.titleText)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.descriptionText);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.descriptionText)");
            this.descriptionView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.labelLayout);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.labelLayout)");
            this.labelLayout = (LabelLayout) findViewById3;
            View findViewById4 = view.findViewById(R.id.noMoreDataText);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.noMoreDataText)");
            this.noMoreDataView = findViewById4;
        }
    }
}
