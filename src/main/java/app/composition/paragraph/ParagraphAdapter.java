/*
 * Shows a paged list of paragraphs as cards, each with a numbered title and a body built from the
 * paragraph's template pieces. Binding picks card colours by position in a repeating cycle of
 * three and styles each piece by its content type. It then swaps every tab in the tips for a
 * hidden two-character placeholder. Binding row 0 also reports, through the supplied callback,
 * whether that paragraph holds any piece of type 1. The isReview flag decides how type-1 pieces
 * look.
 */
package app.composition.paragraph;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagingDataAdapter;

import app.ui.ThickUnderlineSpan;
import app.ui.UiUtils;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.composition.NiceNodeParagraph;
import com.melvatra.common.bean.composition.TemplateContent;
import com.melvatra.common.widget.MediumTextView;
import com.noober.background.drawable.DrawableCreator;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import ext.DimensKt;

import viewbinding.TextPairBinding;

import androidx.viewbinding.ViewBindings;

public final class ParagraphAdapter extends PagingDataAdapter<NiceNodeParagraph, RecyclerView.ViewHolder> {
	/**
	 * Read at every bind, so changing it affects a row only when that row is next bound.
	 */
	public boolean isReview;
	/**
	 * Called while binding position 0, with true if that paragraph holds a type-1 piece; it fires
	 * on every bind of that row, not just the first.
	 */
	public final Function1<Boolean, Unit> onHighlightChanged;
	private static final ParagraphAdapter.Companion Companion = new ParagraphAdapter.Companion();
	/**
	 * Both checks use full equality, so a paragraph whose fields change counts as a different item
	 * and is removed and re-inserted instead of updated in place.
	 */
	@Deprecated
	public static final DiffUtil.ItemCallback DIFF_CALLBACK = (new DiffUtil.ItemCallback() {

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        final NiceNodeParagraph old = (NiceNodeParagraph) oldItem;
        final NiceNodeParagraph n = (NiceNodeParagraph) newItem;
        Intrinsics.checkNotNullParameter(old, "oldItem");
        Intrinsics.checkNotNullParameter(n, "newItem");
        return Intrinsics.areEqual(old, n);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        final NiceNodeParagraph old = (NiceNodeParagraph) oldItem;
        final NiceNodeParagraph n = (NiceNodeParagraph) newItem;
        Intrinsics.checkNotNullParameter(old, "oldItem");
        Intrinsics.checkNotNullParameter(n, "newItem");
        return Intrinsics.areEqual(old, n);
    }
});

	/**
	 * DIFF_CALLBACK goes to the paging base class, which uses it to compare old and new page
	 * contents.
	 */
	public ParagraphAdapter(Function1<Boolean, Unit> onHighlightChanged, boolean isReview) {
		super(DIFF_CALLBACK);
		this.onHighlightChanged = onHighlightChanged;
		this.isReview = isReview;
	}

	public static final class Companion {

	}

	/**
	 * Returns the fill colour first and the stroke colour second, as ARGB hex strings, repeating
	 * every three rows; for example position 4 gives 4 % 3 = 1 and so the second pair. A negative
	 * position leaves a negative remainder and falls to the default pair.
	 */
	public final Pair<String, String> getColorsForPosition(int position) {
		Pair<String, String> colors;
		switch(position % 3) {
		case 0:
			colors = new Pair<>(new StringBuilder().append("#FFF5F3FF").toString(), new StringBuilder().append("#FFD0C7FF").toString());
			break;
		case 1:
			colors = new Pair<>(new StringBuilder().append("#FFFAF4F4").toString(), new StringBuilder().append("#FFFFD8D8").toString());
			break;
		default:
			colors = new Pair<>(new StringBuilder().append("#FFECF6FD").toString(), new StringBuilder().append("#FFA5CCFF").toString());
		}

		return colors;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// Inflated with attachToRoot false because the RecyclerView attaches the row itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nice_paragraph, parent, false);
		Intrinsics.checkNotNullExpressionValue(view, "view");
		return new ParagraphAdapter.ParagraphViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		ParagraphAdapter.ParagraphViewHolder holder = (ParagraphAdapter.ParagraphViewHolder)viewHolder;
		Intrinsics.checkNotNullParameter(holder, "holder");
		// getItem gives null for a row whose data is not loaded yet; such a row is left untouched
		// and may still show content from an earlier bind.
		NiceNodeParagraph paragraph = super.getItem(position);
		if(paragraph != null) {
			if(position == 0) {
				// Reports whether the first paragraph contains any content of type 1
				TemplateContent firstMatch = null;
				Iterator<TemplateContent> iterator = paragraph.templateContentList.iterator();
				while(iterator.hasNext()) {
					TemplateContent content = iterator.next();
					if(content.contentType == 1) {
						firstMatch = content;
						break;
					}
				}
				this.onHighlightChanged.invoke(firstMatch != null);
			}

			TextPairBinding binding = holder.binding;
			// getColorsForPosition is called twice to read the fill and the stroke of the same
			// pair; the card gets 8 dp corners and a 1 dp border.
			Drawable background = (new DrawableCreator.Builder()).setCornersRadius(DimensKt.dpToPx(8)).setSolidColor(Color.parseColor((String)ParagraphAdapter.this.getColorsForPosition(position).getFirst())).setStrokeColor(Color.parseColor((String)ParagraphAdapter.this.getColorsForPosition(position).getSecond())).setStrokeWidth(DimensKt.dpToPx(1)).build();
			Intrinsics.checkNotNullExpressionValue(background, "Builder()\n            .s….dp)\n            .build()");
			binding.contentText.setBackground(background);
			// Titles count from 1, so position 0 shows the fixed prefix followed by 1.
			binding.titleText.setText((new StringBuilder()).append("写法").append(position + 1).toString());
			TextView tvContent = binding.contentText;
			SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
			int fillColor = Color.parseColor("#C2C2C2");
			int titleColor;
			// Outside review mode, type-1 text gets colour 0, which is fully transparent, so only
			// the grey underline added below shows; in review mode the text is drawn in blue_text
			// with no underline.
			if(this.isReview) {
				titleColor = UiUtils.getColorCompat(R.color.blue_text, holder.itemView.getContext());
			} else {
				titleColor = 0;
			}
			int colorOrange = Color.parseColor("#FF8E47");
			for(TemplateContent templateContent : paragraph.templateContentList) {
				// Each tab in the tip is doubled so it becomes exactly the two-tab sequence the
				// placeholder loop replaces; for example "a\tb" becomes "a\t\tb" and then "a【？b"
				// with the placeholder hidden.
				SpannableString part = new SpannableString(StringsKt.replace(templateContent.tips, "\t", "\t\t", false));
				int contentType = templateContent.contentType;
				// Types 1, 4 and 5 are styled across the whole piece; any other type is appended
				// unstyled.
				if(contentType == 1) {
					part.setSpan(new ForegroundColorSpan(titleColor), 0, part.length(), 33);
					if(!this.isReview) {
						part.setSpan(new ThickUnderlineSpan(fillColor), 0, part.length(), 33);
					}
				} else if(contentType == 4 || contentType == 5) {
					part.setSpan(new ForegroundColorSpan(colorOrange), 0, part.length(), 33);
				}

				contentBuilder.append(part);
			}

			// Each doubled tab becomes an invisible placeholder of the same length
			Matcher matcher = Pattern.compile("\t\t").matcher(contentBuilder);
			while(matcher.find()) {
				ForegroundColorSpan hiddenSpan = new ForegroundColorSpan(0);
				SpannableString placeholder = new SpannableString("【？");
				placeholder.setSpan(hiddenSpan, 0, placeholder.length(), 33);
				// The placeholder is two characters, like the matched tabs, so the builder's
				// length and the matcher's positions stay aligned while it replaces in place.
				contentBuilder.replace(matcher.start(), matcher.end(), placeholder);
			}

			tvContent.setText(contentBuilder);
		}
	}

	/**
	 * Binds the two text views of item_nice_paragraph by ID; the root view must be a
	 * ConstraintLayout for the cast to succeed.
	 */
	public static final class ParagraphViewHolder extends RecyclerView.ViewHolder {
		public final TextPairBinding binding;

		public ParagraphViewHolder(View itemView) {
			super(itemView);
			int id = R.id.contentText;
			TextView contentText = (TextView)ViewBindings.findChildViewById(itemView, R.id.contentText);
			if(contentText != null) {
				// id is switched before each lookup so the exception below names whichever view
				// was not found.
				id = R.id.titleText;
				MediumTextView titleText = (MediumTextView)ViewBindings.findChildViewById(itemView, R.id.titleText);
				if(titleText != null) {
					this.binding = new TextPairBinding((ConstraintLayout)itemView, contentText, titleText);
					return;
				}
			}

			throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
		}
	}
}
