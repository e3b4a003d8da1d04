/*
 * RecyclerView adapter that shows a read-only list of quotes. Each row has an avatar loaded
 * through Coil, followed by the author's name styled ahead of the quote text. The horizontal field
 * picks one of two item layouts when a holder is created, and onBindViewHolder fills each holder
 * from the Selection at its position. The adapter sets no click listeners, so it only displays.
 */
package app.question.board;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvatra.common.bean.composition.Selection;

import app.binding.TitleContentBinding;
import androidx.viewbinding.ViewBindings;
import app.pay.util.PayUtils;
import app.ui.UiUtils;
import helpers.ContentUtils;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;

import java.util.List;

public final class KeyboardQuoteAdapter extends RecyclerView.Adapter {
    /**
     * Layout switch: 0 selects the horizontal item layout, and any other value selects the
     * vertical one.
     */
    public final int horizontal;
    /**
     * Stored as passed, not copied; getItemCount and onBindViewHolder read this list directly, so
     * changes to it need a notify call before they show.
     */
    public final List<Selection> quotes;

    public KeyboardQuoteAdapter(int i, List list) {
        Intrinsics.checkNotNullParameter(list, "quotes");
        this.quotes = list;
        this.horizontal = i;
    }

    @Override
    public final int getItemCount() {
        return this.quotes.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Example: horizontal 0 inflates item_quote_keyboard_horizontal, while horizontal 1 or -1
        // inflates item_quote_keyboard_vertical. attachToRoot is false because RecyclerView adds
        // the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(this.horizontal == 0 ? R.layout.item_quote_keyboard_horizontal : R.layout.item_quote_keyboard_vertical, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new KeyboardQuoteViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        KeyboardQuoteViewHolder keyboardQuoteViewHolder = (KeyboardQuoteViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(keyboardQuoteViewHolder, "holder");
        Selection selection = this.quotes.get(i);
        float avatarSize = 32;
        // A new 32 dp square placeholder is built on every bind and serves as both the loading
        // image and the error image.
        Drawable avatarPlaceholder = PayUtils.createTextDrawable((int) ContentUtils.dpToPx(6), (int) ContentUtils.dpToPx(avatarSize), (int) ContentUtils.dpToPx(avatarSize), 35);
        // The avatar target is the binding's contentView, cast to ShapeableImageView; any other
        // view type there would throw ClassCastException at bind.
        ShapeableImageView shapeableImageView = (ShapeableImageView) keyboardQuoteViewHolder.binding.contentView;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "holder.binding.avatarImage");
        String str = selection.avatarUrl;
        Context context = shapeableImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
        ImageLoader imageLoader = Coil.imageLoader(context);
        Context requestContext = shapeableImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(requestContext, "context");
        ImageRequest.Builder builder = new ImageRequest.Builder(requestContext);
        // enqueue returns at once and the image arrives asynchronously; until the request
        // finishes, or if it fails, the placeholder drawable is shown.
        builder.data(str);
        builder.target(shapeableImageView);
        builder.placeholder(avatarPlaceholder);
        builder.error(avatarPlaceholder);
        imageLoader.enqueue(builder.build());
        String str2 = selection.nickname;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(android.support.v4.media.b_2.i(new StringBuilder(), str2, '\uff1a'));
        // Both spans cover only the name, from 0 to its length, with flag 33 (exclusive at both
        // ends), so the quote text appended afterwards stays unstyled.
        spannableString.setSpan(new ForegroundColorSpan(UiUtils.getColorCompat(R.color.blue_text, keyboardQuoteViewHolder.itemView.getContext())), 0, spannableString.length(), 33);
        // StyleSpan(1) is Typeface.BOLD, so the name is blue and bold.
        spannableString.setSpan(new StyleSpan(1), 0, spannableString.length(), 33);
        spannableStringBuilder.append(spannableString);
        spannableStringBuilder.append(selection.content);
        // The row shows a single text: the styled name first, then selection.content as plain
        // text.
        keyboardQuoteViewHolder.binding.titleText.setText(spannableStringBuilder);
    }

    /**
     * Holder that resolves its two child views once, when it is created, and keeps them in a
     * TitleContentBinding.
     */
    public static final class KeyboardQuoteViewHolder extends RecyclerView.ViewHolder {
        public final TitleContentBinding binding;

        public KeyboardQuoteViewHolder(View view) {
            super(view);
            // i always holds the id being looked up, so the exception names the first view that is
            // missing. For example, if avatarImage exists but quoteText does not, the message
            // names quoteText.
            int i = R.id.avatarImage;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.avatarImage);
            if (shapeableImageView != null) {
                i = R.id.quoteText;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.quoteText);
                if (textView != null) {
                    this.binding = new TitleContentBinding((ConstraintLayout) view, shapeableImageView, textView);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }
}
