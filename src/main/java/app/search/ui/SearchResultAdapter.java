/*
 * RecyclerView adapter that lists HotMaterial titles as search result rows. Each bound row shows
 * its title run through PayUtils.highlightRed. Each row also gets a ResultItemClick single-click
 * listener that sends the title text to the onItemClick callback given at construction. At most
 * ten rows are shown, however long the list is.
 */
package app.search.ui;

import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.m0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.material.HotMaterial;
import com.melvatra.ireading.feature.search.KeywordClickHandler;

import java.util.List;

import app.pay.util.PayUtils;
import com.melvatra.common.util.ClickUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultAdapter extends RecyclerView.Adapter {
    public final List<HotMaterial> materials;
    /**
     * Called with the plain title of a tapped row. Unlike the list, it is not null-checked in the
     * constructor.
     */
    public final Function1<String, Unit> onItemClick;

    public static final class ResultViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public ResultViewHolder(View view) {
            super(view);
            View textView = view.findViewById(R.id.searchResultText);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.findViewById(R.id.searchResultText)");
            this.titleView = (TextView) textView;
        }
    }

    public SearchResultAdapter(List searchKeyWordList, Function1 clickHandler) {
        Intrinsics.checkNotNullParameter(searchKeyWordList, "searchKeyWordList");
        this.materials = searchKeyWordList;
        this.onItemClick = clickHandler;
    }

    @Override
    public final int getItemCount() {
        // Caps the count at 10: a list of 25 materials shows 10 rows, a list of 3 shows 3, and an
        // empty list shows none.
        return Math.min(this.materials.size(), 10);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ResultViewHolder resultViewHolder = (ResultViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(resultViewHolder, "holder");
        // position is always below getItemCount, so it falls within the first ten entries of
        // materials.
        SpannableString highlightRed = PayUtils.highlightRed(this.materials.get(position).title);
        resultViewHolder.titleView.setText(highlightRed);
        View view = resultViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // The listener is replaced on every bind, so a recycled holder always reports the title of
        // the row it currently shows.
        ClickUtils.setOnSingleClick(view, new ResultItemClick(this, highlightRed));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = m0_2.k(viewGroup, "parent", R.layout.item_search_result, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ResultViewHolder(view);
    }
}
