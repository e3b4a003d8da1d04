// The quotes of a question (speaker and text); the tapped one is marked selected and reported to onClick.
package quotelist;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.composition.Selection;

import app.model.SelectableItem;
import coil.Coil;
import coil.request.ImageRequest;

import java.util.List;

public final class QuoteListAdapter extends RecyclerView.Adapter<QuoteListAdapter.ViewHolder> {
    /**
     * The list is stored as passed in. Taps change the selected flags in place, so its owner sees
     * the current choice.
     */
    public final List<SelectableItem<Selection>> items;
    public final QuoteClickHandler onClick;

    public QuoteListAdapter(List<SelectableItem<Selection>> items, QuoteClickHandler onClick) {
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quote_keyboard_vertical, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each row reads its selected state from its item, because recycled views keep the state
        // of their earlier row.
        SelectableItem<Selection> item = items.get(position);
        Selection selection = item.value;
        // The avatar loads asynchronously into this row's image.
        Coil.imageLoader(holder.avatarImage.getContext()).enqueue(new ImageRequest.Builder(holder.avatarImage.getContext())
                .data(selection.avatarUrl).target(holder.avatarImage).build());
        // Bold nickname plus colon, then the plain content: "Tom" with "Hi" shows as bold "Tom："
        // followed by "Hi".
        SpannableString name = new SpannableString(selection.nickname + "\uff1a");
        // StyleSpan(1) is bold, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, covering the whole name.
        name.setSpan(new StyleSpan(1), 0, name.length(), 33);
        holder.quoteText.setText(new SpannableStringBuilder().append(name).append(selection.content));
        holder.itemView.setSelected(item.selected);
        // The listener captures this item. Identity comparison leaves only this item selected, and
        // every other item is cleared.
        holder.itemView.setOnClickListener(view -> {
            for (SelectableItem<Selection> other : items) {
                other.selected = other == item;
            }
            // A full rebind removes the old row's highlight. The new selection is in place before
            // onClick runs.
            notifyDataSetChanged();
            onClick.invoke(selection, view);
        });
    }

    /**
     * Finds the two child views once, when the row is created.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView avatarImage;
        public final TextView quoteText;

        public ViewHolder(View view) {
            super(view);
            avatarImage = view.findViewById(R.id.avatarImage);
            quoteText = view.findViewById(R.id.quoteText);
        }
    }
}
