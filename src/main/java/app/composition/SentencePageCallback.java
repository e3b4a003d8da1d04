/*
 * Receives a page of sentences requested by WordsChangeClickListener and updates the list shown at
 * one position of NiceSentenceAdapter. It appends the page both to the shared list of all loaded
 * sentences and to the list being shown. When the page is short it tops the shown list up to three
 * items, then advances the shared index. Finally it hands the shown list to the
 * AwesomeSentenceAdapter at that position.
 */
package app.composition;

import com.melvatra.common.bean.composition.Sentence;
import com.melvatra.common.httpclient.Page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;

import java.util.ArrayList;
import java.util.List;

public final class SentencePageCallback extends Lambda implements Function1 {
    public final List<Sentence> allSentences;
    public final List<Sentence> shownSentences;
    public final IntRef index;
    public final NiceSentenceAdapter host;
    public final int position;

    public SentencePageCallback(List list, ArrayList list1, IntRef intRef, NiceSentenceAdapter niceSentenceAdapter, int i) {
        super(1);
        this.allSentences = list;
        this.shownSentences = list1;
        this.index = intRef;
        this.host = niceSentenceAdapter;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Page page = (Page) obj;
        // A null page leaves both lists, the index and the adapter unchanged.
        if (page != null) {
            allSentences.addAll(page.list);
            this.shownSentences.addAll(page.list);
            if (page.list.size() < 3) {
                // Fill the page up to three sentences from the start of the list
                int missing = 3 - page.list.size();
                for (int i = 0; i < missing && i < allSentences.size(); i++) {
                    this.shownSentences.add(allSentences.get(i));
                }
                this.index.element = missing;
            } else {
                // A full page moves the shared index on by three, the number of sentences shown
                // per change.
                this.index.element += 3;
            }
            Object adapterObj = host.adapters.get(position);
            List<Sentence> sentences = this.shownSentences;
            AwesomeSentenceAdapter sentenceAdapter = (AwesomeSentenceAdapter) adapterObj;
            sentenceAdapter.getClass();
            Intrinsics.checkNotNullParameter(sentences, "<set-?>");
            // The adapter is given the list that the listener created for this click, so earlier
            // lists are left as they were.
            sentenceAdapter.setSentenceList(sentences);
            sentenceAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
