// Picture choices of a selection question (SelectionContainerFragment's recycler); the first pick is reported to onSelected.
package app.question.board;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.composition.Selection;

import app.model.SelectableItem;
import app.view.ViewUtils;
import coil.Coil;
import coil.request.ImageRequest;
import kotlin.jvm.functions.Function3;

import java.util.List;

/**
 * Shows one row per entry of items and reads that list directly, so changes to it appear only
 * after the adapter is notified.
 */
public final class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.ViewHolder> {
    public final int selectionType;
    public final List<SelectableItem<Selection>> items;
    /** Position of the right choice, marked after a pick when singleSelect is on. */
    public final int selectedIndex;
    public final boolean singleSelect;
    /** Clicks count only while this is on; the first pick turns it off. */
    public boolean showResult = true;
    public final Function3 onSelected;

    /**
     * The fourth argument sets singleSelect; the showResult field is not taken from it and starts
     * true.
     */
    public SelectionAdapter(int selectionType, List<SelectableItem<Selection>> items, int selectedIndex, boolean showResult, Function3 onSelected) {
        this.selectionType = selectionType;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.singleSelect = showResult;
        this.onSelected = onSelected;
    }

    /**
     * getEnabled and setEnabled read and write showResult, so setting it back to true lets clicks
     * count again.
     */
    public boolean getEnabled() {
        return showResult;
    }

    public void setEnabled(boolean enabled) {
        this.showResult = enabled;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached, since RecyclerView adds
        // the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_graphic_selection, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SelectableItem<Selection> item = items.get(position);
        // Selection state is set again on every bind because a holder is reused for other
        // positions.
        holder.itemView.setSelected(item.selected);
        holder.contentText.setText(item.value.content);
        // The cover is loaded asynchronously with Coil from the entry's coverUrl into coverImage.
        Coil.imageLoader(holder.coverImage.getContext()).enqueue(new ImageRequest.Builder(holder.coverImage.getContext())
                .data(item.value.coverUrl).target(holder.coverImage).build());
        // A new debounced click action is set on each bind, carrying this adapter, the current
        // entry and the holder, so a reused row reports the entry it now shows.
        ViewUtils.setDebouncedClick(holder.itemView, new SingleSelectionClickAction(this, item, holder));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView coverImage;
        public final TextView contentText;

        public ViewHolder(View view) {
            super(view);
            // Both views are found once per holder, so binding does not search the layout again.
            coverImage = view.findViewById(R.id.coverImage);
            contentText = view.findViewById(R.id.contentText);
        }
    }
}
