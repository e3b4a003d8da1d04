/*
 * Binds a fixed list of NiceWord entries to rows that show a category title above a flow of word
 * chips. onCreateViewHolder inflates the row, and the holder resolves its two child views once.
 * onBindViewHolder then sets the title and rebuilds the chips from the entry's semicolon-separated
 * content. The list is kept by reference, so getItemCount and binding read whatever it holds at
 * that moment.
 */
package app.composition;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.m0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PairViewBinding;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.composition.NiceWord;
import com.melvatra.common.widget.MediumTextView;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AwesomeWordAdapter extends RecyclerView.Adapter {
    /**
     * Position i in onBindViewHolder indexes this list directly, so the list must not shrink while
     * rows are bound.
     */
    public final List<NiceWord> words;

    public static final class AwesomeWordViewHolder extends RecyclerView.ViewHolder {
        public final PairViewBinding binding;

        /**
         * id always holds the view currently being looked up, so the exception names the first of
         * titleText and wordContent that is missing.
         */
        public AwesomeWordViewHolder(View view) {
            super(view);
            int id = R.id.titleText;
            MediumTextView titleText = (MediumTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleText);
            if (titleText != null) {
                id = R.id.wordContent;
                FlowLayout wordContent = (FlowLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.wordContent);
                if (wordContent != null) {
                    this.binding = new PairViewBinding((LinearLayout) view, titleText, wordContent, 1);
                    return;
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the numeric id into
            // a readable name for the message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = m0_2.k(viewGroup, "parent", R.layout.composition_item_awesome_word, viewGroup, false);
        return new AwesomeWordViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AwesomeWordViewHolder awesomeWordViewHolder = (AwesomeWordViewHolder) viewHolder;
        NiceWord niceWord = this.words.get(i);
        PairViewBinding pairViewBinding = awesomeWordViewHolder.binding;
        MediumTextView mediumTextView = (MediumTextView) pairViewBinding.firstView;
        mediumTextView.setText(niceWord.classificationName);
        // The words are separated by ";"; blank entries are skipped.
        Iterable<String> iterable = kotlin.text.StringsKt.split(niceWord.content, new String[]{";"}, false, 0);
        Collection<String> arrayList = new ArrayList<>();
        Iterator<String> next = iterable.iterator();
        while (next.hasNext()) {
            String next2 = next.next();
            // isBlank drops empty and whitespace-only pieces, so the content "a;;b; " yields
            // exactly two chips, a and b.
            if (!kotlin.text.StringsKt.isBlank(next2)) {
                arrayList.add(next2);
            }
        }
        ((FlowLayout) pairViewBinding.secondView).removeAllViews();
        // A recycled holder still carries the chips of its previous word, so they are removed
        // first; each kept word then becomes one new TextView.
        for (String text : arrayList) {
            FlowLayout flowLayout2 = (FlowLayout) pairViewBinding.secondView;
            TextView textView = new TextView(flowLayout2.getContext());
            textView.setText(text);
            // The single-argument setTextAppearance requires API level 23 or higher.
            textView.setTextAppearance(R.style.TextAppearance_IReading_BodyMedium);
            ((FlowLayout) pairViewBinding.secondView).addView(textView);
        }
    }

    @Override
    public final int getItemCount() {
        return this.words.size();
    }

    public AwesomeWordAdapter(List<NiceWord> list) {
        this.words = list;
    }
}
