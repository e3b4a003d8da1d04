/*
 * Binds paged Sentence items into cards inflated from item_material_composition.
 * onCreateViewHolder inflates a row, and CompositionViewHolder resolves its child views into a
 * binding. onBindViewHolder then colours the card by position through pickColors and shows the
 * mindMapNodeName label only on the first row. It fills subTitleText from the sentence's content
 * list: when any piece has type 4, the text is built from coloured spans of types 3 and 4;
 * otherwise every piece is joined as plain paragraph text through ContentTextSelector. The shared
 * diffCallback tells the paging base class which items changed.
 */
package composition.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.UiUtils;
import helpers.ContentUtils;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.composition.Sentence;
import com.melvatra.common.bean.composition.SentenceContent;
import com.melvatra.common.widget.MediumTextView;
import com.melvatra.common.widget.text.ParagraphTextView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.noober.background.drawable.DrawableCreator;

import kotlin.Pair;

import androidx.paging.PagingDataAdapter;

import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import viewbinding.ItemMaterialCompositionBinding;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CompositionAdapter extends PagingDataAdapter<Sentence, CompositionAdapter.CompositionViewHolder> {
    private static final Companion Companion = new Companion();
    @Deprecated
    public static final DiffUtil.ItemCallback<Sentence> diffCallback = new DiffUtil.ItemCallback<Sentence>() {
        @Override
        public final boolean areItemsTheSame(Sentence oldItem, Sentence newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public final boolean areContentsTheSame(Sentence oldItem, Sentence newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };
    /**
     * Text for the node label, which onBindViewHolder makes visible only on row 0.
     */
    public final String mindMapNodeName;

    /**
     * The single static callback instance is shared by every adapter; a null name is rejected
     * right after the base class is set up.
     */
    public CompositionAdapter(String mindMapNodeName) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(mindMapNodeName, "mindMapNodeName");
        this.mindMapNodeName = mindMapNodeName;
    }

    @Override
    public final void onBindViewHolder(CompositionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Sentence sentence = getItem(position);
        // getItem returns null for paging placeholders that are not loaded yet; such rows are not
        // rebound and keep whatever the recycled holder last showed.
        if (sentence != null) {
            ItemMaterialCompositionBinding binding = holder.binding;
            View container = binding.content;
            // The card background has 8dp corners and a 1dp stroke, with fill and stroke taken
            // from the first and second colours of pickColors(position).
            container.setBackground(new DrawableCreator.Builder().setCornersRadius(ContentUtils.dpToPx(8)).setSolidColor(Color.parseColor((String) pickColors(position).getFirst())).setStrokeColor(Color.parseColor((String) pickColors(position).getSecond())).setStrokeWidth(ContentUtils.dpToPx(1)).build());
            MediumTextView textView = binding.node;
            Intrinsics.checkNotNullExpressionValue(textView, "onBindViewHolder$lambda$3$lambda$0");
            // 0 is View.VISIBLE and 8 is View.GONE, so only the first row shows the node label and
            // every other row collapses it.
            int visibility = position == 0 ? 0 : 8;
            textView.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(textView, visibility);
            textView.setText(this.mindMapNodeName);
            View view = binding.titleText;
            Intrinsics.checkNotNullExpressionValue(view, "titleText");
            // The title view is hidden on every bound row.
            view.setVisibility(8);
            VdsAgent.onSetViewVisibility(view, 8);
            // Looks for any content of type 4; an empty list leaves hasHighlight false and falls
            // through to the plain-text path.
            boolean hasHighlight = false;
            List<SentenceContent> contents = sentence.sentenceContentList;
            if (!(contents instanceof Collection) || !contents.isEmpty()) {
                Iterator<SentenceContent> iterator = contents.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().contentType == 4) {
                        hasHighlight = true;
                        break;
                    }
                }
            }
            if (hasHighlight) {
                SpannableStringBuilder sb = new SpannableStringBuilder();
                Collection<SentenceContent> collection = sentence.sentenceContentList;
                CompositionViewHolder compositionViewHolder = holder;
                Iterator<SentenceContent> iterator2 = collection.iterator();
                while (iterator2.hasNext()) {
                    SentenceContent it = iterator2.next();
                    Context context = compositionViewHolder.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
                    SpannableString spannableString = new SpannableString(it.content);
                    // Type 3 uses the primary text colour, type 4 orange; other types are left out.
                    switch (it.contentType) {
                        case 3:
                            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the span covers the
                            // whole piece, so each piece keeps its own colour after appending.
                            spannableString.setSpan(new ForegroundColorSpan(UiUtils.getColorCompat(R.color.textColorPrimary, context)), 0, it.content.length(), 33);
                            break;
                        case 4:
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8E47")), 0, it.content.length(), 33);
                            break;
                        default:
                            // continue skips the append. For example, contents [type 3 "A", type 1
                            // "B", type 4 "C"] render as "AC", with A in the primary colour and C
                            // in orange.
                            continue;
                    }
                    sb.append(spannableString);
                }
                binding.subTitleText.setText(sb);
                // Returning here keeps the plain-text assignment below from overwriting the spans.
                return;
            }
            // With no type 4 piece, every piece of any type is concatenated with no separator and
            // no limit (-1), so [type 3 "A", type 1 "B"] becomes "AB".
            binding.subTitleText.setParagraphText(CollectionsKt.joinToString(sentence.sentenceContentList, "", "", "", -1, "...", ContentTextSelector.INSTANCE));
        }
    }

    @Override
    public CompositionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_material_composition, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new CompositionViewHolder(view);
    }

    /**
     * Cycles through three fill/stroke pairs by position modulo 3. Position 4 gives 4 % 3 = 1 and
     * the second pair, and positions 0, 3 and 6 share the first pair.
     */
    public final Pair<String, String> pickColors(int position) {
        switch (position % 3) {
            case 0:
                return new Pair<>("#FFF5F3FF", "#FFD0C7FF");
            case 1:
                return new Pair<>("#FFFAF4F4", "#FFFFD8D8");
            default:
                return new Pair<>("#FFECF6FD", "#FFA5CCFF");
        }
    }

    public static final class CompositionViewHolder extends RecyclerView.ViewHolder {
        public final ItemMaterialCompositionBinding binding;

        /**
         * Looks up each required child in turn and updates id before each lookup, so a failure
         * names the first missing view. catBottom, catLeft and paragraphListContainer must exist
         * but are not kept in the binding.
         */
        public CompositionViewHolder(View view) {
            super(view);
            int id = R.id.catBottom;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.catBottom) != null) {
                id = R.id.catLeft;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.catLeft) != null) {
                    id = R.id.content;
                    LinearLayoutCompat content = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.content);
                    if (content != null) {
                        id = R.id.node;
                        MediumTextView node = (MediumTextView) ViewBindings.findChildViewById(view, R.id.node);
                        if (node != null) {
                            id = R.id.paragraphListContainer;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.paragraphListContainer) != null) {
                                id = R.id.subTitleText;
                                ParagraphTextView subTitleText = (ParagraphTextView) ViewBindings.findChildViewById(view, R.id.subTitleText);
                                if (subTitleText != null) {
                                    id = R.id.titleText;
                                    MediumTextView titleText = (MediumTextView) ViewBindings.findChildViewById(view, R.id.titleText);
                                    if (titleText != null) {
                                        // The root view is cast to ConstraintLayout, so the
                                        // inflated layout's root must be one.
                                        this.binding = new ItemMaterialCompositionBinding((ConstraintLayout) view, content, node, subTitleText, titleText);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public static final class Companion {}
}
