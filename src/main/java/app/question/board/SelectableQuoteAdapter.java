/*
 * RecyclerView adapter for a list of quotes from which the user picks one. Each row shows an
 * avatar, the author's name and the quote's content pieces, with every piece that is not plain
 * text highlighted, plus a selected button or an unselected icon according to the item's flag.
 * Tapping a row goes through QuoteItemClickListener to selectAt, which leaves exactly one item
 * selected and rebinds the list. The action area gets a debounced SelectionToggleAction instead,
 * and it is shown disabled for any id in disabledIds.
 */
package app.question.board;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvatra.common.bean.composition.Selection;
import com.melvatra.common.bean.composition.TextContent;
import com.melvatra.common.widget.MediumTextView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import app.question.binding.ItemQuoteBinding;
import androidx.viewbinding.ViewBindings;
import app.model.SelectableItem;
import app.pay.util.PayUtils;
import app.ui.UiUtils;
import helpers.ContentUtils;
import app.view.ViewUtils;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public final class SelectableQuoteAdapter extends RecyclerView.Adapter {
    /**
     * Selection ids whose action area is shown disabled, matched with contains and so by equals on
     * selectionId. The list is read on each bind, so changes appear only after the affected rows
     * are rebound.
     */
    public final ArrayList disabledIds = new ArrayList<>();
    public final List<SelectableItem<Selection>> items;
    /**
     * Called at the start of each selection change in selectAt, before any flag is touched.
     */
    public final Function0<Unit> onSelectionCleared;
    public final Function1<String, Unit> onTextChanged;
    /**
     * When false, selectAt does nothing, so tapping a row never changes the selection.
     */
    public final boolean selectable;

    public SelectableQuoteAdapter(boolean z, List<SelectableItem<Selection>> arrayList, Function0 function0, Function1 function1) {
        this.selectable = z;
        this.items = arrayList;
        this.onSelectionCleared = function0;
        this.onTextChanged = function1;
    }

    /**
     * Static so that listeners can call it with the adapter. It clears every selected flag and
     * then sets only the flag at i; for example, flags [true, false, false] with i = 2 become
     * [false, false, true]. i must be a valid index, or get throws after onSelectionCleared has
     * run and all flags have been cleared.
     */
    public static final void selectAt(SelectableQuoteAdapter selectableQuoteAdapter, int i) {
        if (selectableQuoteAdapter.selectable) {
            selectableQuoteAdapter.onSelectionCleared.invoke();
            for (SelectableItem<Selection> selected : selectableQuoteAdapter.items) {
                selected.selected = false;
            }
            selectableQuoteAdapter.items.get(i).selected = true;
            // A full refresh rebinds both changed rows, the old choice and the new one, and gives
            // every row fresh listeners with current positions.
            selectableQuoteAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the item_quote layout, whatever the view type.
        View safeInflate = androidx.appcompat.widget.m0_2.k(viewGroup, "parent", R.layout.item_quote, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(safeInflate, "view");
        return new SelectableQuoteViewHolder(safeInflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SelectableQuoteViewHolder holder = (SelectableQuoteViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        SelectableItem<Selection> item = this.items.get(i);
        // item and selection come from the same index, so item.selected and selection describe the
        // same row.
        Selection selection = this.items.get(i).value;
        float avatarSize = 32;
        // A new 32 dp placeholder is built on every bind and serves as both the loading image and
        // the error image for the asynchronous Coil request.
        Drawable avatarPlaceholder = PayUtils.createTextDrawable((int) ContentUtils.dpToPx(6), (int) ContentUtils.dpToPx(avatarSize), (int) ContentUtils.dpToPx(avatarSize), 35);
        ShapeableImageView avatarImage = (ShapeableImageView) holder.binding.avatarImage;
        Intrinsics.checkNotNullExpressionValue(avatarImage, "holder.binding.avatarImage");
        String avatarUrl = selection.avatarUrl;
        Context context = avatarImage.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
        ImageLoader imageLoader = Coil.imageLoader(context);
        Context requestContext = avatarImage.getContext();
        Intrinsics.checkNotNullExpressionValue(requestContext, "context");
        ImageRequest.Builder builder = new ImageRequest.Builder(requestContext);
        builder.data(avatarUrl);
        builder.target(avatarImage);
        builder.placeholder(avatarPlaceholder);
        builder.error(avatarPlaceholder);
        imageLoader.enqueue(builder.build());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String nameText = android.support.v4.media.b_2.i(new StringBuilder(), selection.nickname, '\uff1a');
        SpannableString spannableString = new SpannableString(nameText);
        int nameColor = UiUtils.getColorCompat(R.color.blue_text, holder.itemView.getContext());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
        StyleSpan boldSpan = new StyleSpan(1);
        // The colour and bold (StyleSpan 1) cover only the name, and flag 33 keeps them from
        // spreading into the content appended afterwards.
        spannableString.setSpan(colorSpan, 0, spannableString.length(), 33);
        spannableString.setSpan(boldSpan, 0, spannableString.length(), 33);
        spannableStringBuilder.append(spannableString);
        for (TextContent content : selection.contentList) {
            // Type 3 is appended as plain text; every other type is highlighted.
            if (content.contentType == 3) {
                spannableStringBuilder.append(content.content);
                continue;
            }
            SpannableString highlighted = new SpannableString(content.content);
            int highlightColor = UiUtils.getColorCompat(R.color.blue_text, holder.itemView.getContext());
            // Highlighted pieces get the same blue as the name but are not bold; empty content
            // gives a zero-length span.
            highlighted.setSpan(new ForegroundColorSpan(highlightColor), 0, content.content.length(), 33);
            spannableStringBuilder.append(highlighted);
        }
        holder.binding.quoteText.setText(spannableStringBuilder);
        // Marking the row itself selected lets any state-based drawables in its layout follow the
        // flag.
        holder.itemView.setSelected(item.selected);
        View selectedBtn = holder.binding.actionQuoteSelectedBtn;
        Intrinsics.checkNotNullExpressionValue(selectedBtn, "holder.binding.actionQuoteSelectedBtn");
        int selectedVisibility;
        // Visibility 0 is VISIBLE and 8 is GONE. The selected button shows only for a selected
        // item, and the unselected icon below uses the opposite rule, so exactly one of the two is
        // visible.
        if (item.selected) {
            selectedVisibility = 0;
        } else {
            selectedVisibility = 8;
        }
        selectedBtn.setVisibility(selectedVisibility);
        // The visibility change is reported to VdsAgent after it is applied.
        VdsAgent.onSetViewVisibility(selectedBtn, selectedVisibility);
        // A disabled id disables both the action area and the selected button and swaps in the
        // unenabled drawable. The row's own click listener is still set, so tapping the row can
        // still select the item.
        boolean enabled = !this.disabledIds.contains(selection.selectionId);
        ((ConstraintLayout) holder.binding.actionLayout).setEnabled(enabled);
        holder.binding.actionQuoteSelectedBtn.setEnabled(enabled);
        int drawableRes = enabled ? R.drawable.question_board_quote_selected : R.drawable.question_board_quote_unenabled;
        // Only the bottom slot gets a drawable; passing 0 for start, top and end leaves those
        // slots empty.
        holder.binding.actionQuoteSelectedBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, drawableRes);
        View unselectedBtn = (ImageView) holder.binding.actionQuoteUnSelectedBtn;
        Intrinsics.checkNotNullExpressionValue(unselectedBtn, "holder.binding.actionQuoteUnSelectedBtn");
        int unselectedVisibility = 0;
        if (item.selected) {
            unselectedVisibility = 8;
        }
        unselectedBtn.setVisibility(unselectedVisibility);
        VdsAgent.onSetViewVisibility(unselectedBtn, unselectedVisibility);
        ConstraintLayout actionLayout = (ConstraintLayout) holder.binding.actionLayout;
        Intrinsics.checkNotNullExpressionValue(actionLayout, "holder.binding.actionLayout");
        // The action area runs SelectionToggleAction with the item, the adapter, the selection and
        // the position, while a tap elsewhere on the row selects it through selectAt.
        ViewUtils.setDebouncedClick(actionLayout, new SelectionToggleAction(item, this, selection, i));
        holder.itemView.setOnClickListener(new QuoteItemClickListener(this, i));
    }

    /**
     * Holder that looks up all six child views once and keeps them in an ItemQuoteBinding.
     */
    public static final class SelectableQuoteViewHolder extends RecyclerView.ViewHolder {
        public final ItemQuoteBinding binding;

        public SelectableQuoteViewHolder(View view) {
            super(view);
            // i tracks the id being looked up, so the exception names the first missing view. For
            // example, with actionLayout present but actionQuoteSelectedBtn absent, the message
            // names actionQuoteSelectedBtn and the later views are not searched.
            int i = R.id.actionLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.actionLayout);
            if (constraintLayout != null) {
                i = R.id.actionQuoteSelectedBtn;
                MediumTextView mediumTextView = (MediumTextView) ViewBindings.findChildViewById(view, R.id.actionQuoteSelectedBtn);
                if (mediumTextView != null) {
                    i = R.id.actionQuoteUnSelectedBtn;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.actionQuoteUnSelectedBtn);
                    if (imageView != null) {
                        i = R.id.avatarImage;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.avatarImage);
                        if (shapeableImageView != null) {
                            i = R.id.contentLayout;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.contentLayout);
                            if (constraintLayout2 != null) {
                                i = R.id.quoteText;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.quoteText);
                                if (textView != null) {
                                    this.binding = new ItemQuoteBinding((ConstraintLayout) view, constraintLayout, mediumTextView, imageView, shapeableImageView, constraintLayout2, textView);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }
}
