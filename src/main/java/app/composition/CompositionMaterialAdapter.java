/*
 * Shows paged CompositionMaterial items as rows with a title, a paragraph preview and a label
 * strip, and reports taps by position. PagingDataAdapter supplies the items and diffs them with
 * ITEM_CALLBACK. onCreateViewHolder inflates the row, and the holder resolves its three child
 * views. onBindViewHolder fills those views and attaches a debounced ItemClickHandler, which
 * passes the bound position to onItemClick.
 */
package app.composition;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.m0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.composition.CompositionMaterial;
import com.melvatra.common.widget.LabelLayout;
import com.melvatra.common.widget.MediumTextView;
import com.melvatra.common.widget.text.ParagraphTextView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import androidx.paging.PagingDataAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.ViewUtils;
import util.ArrayUtils;
import viewbinding.LabelParagraphBinding;

public final class CompositionMaterialAdapter extends PagingDataAdapter<CompositionMaterial, RecyclerView.ViewHolder> {
    private static final Companion Companion = new Companion();

    @Deprecated
    public static final DiffUtil.ItemCallback<CompositionMaterial> ITEM_CALLBACK = new DiffUtil.ItemCallback<CompositionMaterial>() {
        @Override
        public final boolean areItemsTheSame(CompositionMaterial oldItem, CompositionMaterial newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public final boolean areContentsTheSame(CompositionMaterial oldItem, CompositionMaterial newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };
    /**
     * Receives the adapter position of a tapped row, through the ItemClickHandler set in
     * onBindViewHolder.
     */
    public final Function1<Integer, Unit> onItemClick;

    public static final class MaterialViewHolder extends RecyclerView.ViewHolder {
        public final LabelParagraphBinding binding;

        /**
         * id tracks the lookup in progress, so the exception names the first missing view among
         * labelLayout, subtitleText and titleText.
         */
        public MaterialViewHolder(View view) {
            super(view);
            LinearLayoutCompat root = (LinearLayoutCompat) view;
            int id = R.id.labelLayout;
            LabelLayout labelLayout = (LabelLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.labelLayout);
            if (labelLayout != null) {
                id = R.id.subtitleText;
                ParagraphTextView subtitleText = (ParagraphTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.subtitleText);
                if (subtitleText != null) {
                    id = R.id.titleText;
                    MediumTextView titleText = (MediumTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleText);
                    if (titleText != null) {
                        this.binding = new LabelParagraphBinding(root, labelLayout, subtitleText, titleText);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public CompositionMaterialAdapter(Function1<Integer, Unit> function1) {
        super(ITEM_CALLBACK);
        this.onItemClick = function1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = m0_2.k(viewGroup, "parent", R.layout.item_model_composition, viewGroup, false);
        return new MaterialViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MaterialViewHolder materialViewHolder = (MaterialViewHolder) viewHolder;
        // getItem returns null for a placeholder that has not loaded yet; such a row keeps
        // whatever it showed before and gets no new click handler.
        CompositionMaterial compositionMaterial = (CompositionMaterial) getItem(i);
        if (compositionMaterial != null) {
            MediumTextView mediumTextView = materialViewHolder.binding.contentText;
            mediumTextView.setText(compositionMaterial.title);
            ParagraphTextView paragraphTextView = materialViewHolder.binding.paragraphText;
            paragraphTextView.setParagraphText(ArrayUtils.getParagraphText(compositionMaterial));
            materialViewHolder.binding.labelLayout.setLabels(compositionMaterial.labelList);
            LabelLayout labelLayout = materialViewHolder.binding.labelLayout;
            // 0 is View.VISIBLE and 8 is View.GONE, so an item with no labels hides the strip and
            // frees its space.
            int visibility = !compositionMaterial.labelList.isEmpty() ? 0 : 8;
            labelLayout.setVisibility(visibility);
            // Reports the visibility change to the GrowingIO agent after the view itself has been
            // updated.
            VdsAgent.onSetViewVisibility(labelLayout, visibility);
            View view = materialViewHolder.itemView;
            // The handler captures i at bind time, so a tap reports the position from this
            // holder's latest bind; the trailing 3 is passed as given.
            ViewUtils.setDebounceClickListener(view, new ItemClickHandler(this, i), 3);
        }
    }

    public static final class Companion {
    }
}
