/*
 * Click handler for the change button of one nice-sentence card in NiceSentenceAdapter. While
 * fewer sentences are loaded than pageSize, each click fetches the next page of three through the
 * view model and lets SentencePageCallback merge it in. Once enough are loaded, clicks cycle
 * through them locally, three at a time, wrapping at the end. The sentence list, page counter and
 * index are passed in as mutable objects, so their values carry over between clicks and are shared
 * with the callback.
 */
package app.composition;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import tracking.ViewUtils;
import app.audioplayer.TemplateObserver;

import com.melvatra.common.bean.composition.NiceSentence;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

import java.util.ArrayList;
import java.util.List;

public final class WordsChangeClickListener implements View.OnClickListener {
    /**
     * Every sentence loaded so far for this card; it grows as pages arrive.
     */
    public final List sentences;
    /**
     * Threshold compared with the loaded count: below it a click loads more, at or above it a
     * click cycles.
     */
    public final int pageSize;
    public final IntRef pageNo;
    public final NiceSentenceAdapter host;
    public final NiceSentence niceSentence;
    /**
     * Start of the next window of three within sentences.
     */
    public final IntRef index;
    public final int position;

    public WordsChangeClickListener(ArrayList arrayList, int i, IntRef intRef, NiceSentenceAdapter niceSentenceAdapter, NiceSentence niceSentence, IntRef intRef2, int i2) {
        this.sentences = arrayList;
        this.pageSize = i;
        this.pageNo = intRef;
        this.host = niceSentenceAdapter;
        this.niceSentence = niceSentence;
        this.index = intRef2;
        this.position = i2;
    }

    @Override
    public final void onClick(View view) {
        WordsChangeClickListener wordsChangeClickListener = this;
        VdsAgent.lambdaOnClick(view);
        Intrinsics.checkNotNullParameter(wordsChangeClickListener.sentences, "$allSentenceList");
        Intrinsics.checkNotNullParameter(wordsChangeClickListener.pageNo, "$pageNo");
        Intrinsics.checkNotNullParameter(wordsChangeClickListener.host, "this$0");
        Intrinsics.checkNotNullParameter(wordsChangeClickListener.niceSentence, "$niceSentence");
        Intrinsics.checkNotNullParameter(wordsChangeClickListener.index, "$index");
        ViewUtils.trackEvent("good_words_change_click", MapsKt.emptyMap());
        // A new list is built on each click and becomes the adapter's list, so the previous list
        // is never modified.
        ArrayList arrayList = new ArrayList();
        if (wordsChangeClickListener.sentences.size() < wordsChangeClickListener.pageSize) {
            // Not all sentences loaded yet: fetch the next page
            int i = wordsChangeClickListener.pageNo.element + 1;
            // The new page number is stored before the request is built, so a second click asks
            // for the page after it even if the first has not arrived.
            wordsChangeClickListener.pageNo.element = i;
            CompositionViewModel viewModel = wordsChangeClickListener.host.viewModel;
            String str = wordsChangeClickListener.niceSentence.mindmapNodeId;
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(str, "mindMapNodeId");
            // The request uses the new page number and a page size of 3, matching the three
            // sentences shown per change.
            LiveData build = androidx.activity.n_2.<Object>G((scope, continuation) -> FetchNiceSentenceSuspendKt.fetchNiceSentenceSuspend(scope, viewModel, str, i, 3, continuation));
            LifecycleOwner lifecycleOwner = wordsChangeClickListener.host.lifecycleOwner;
            SentencePageCallback callback = new SentencePageCallback(wordsChangeClickListener.sentences, arrayList, wordsChangeClickListener.index, wordsChangeClickListener.host, wordsChangeClickListener.position);
            // Observing with the adapter's lifecycle owner ties delivery of the page to that
            // owner's lifecycle.
            build.observe(lifecycleOwner, new TemplateObserver(callback, 10));
            return;
        }
        // Everything is loaded: show the next three sentences, wrapping around
        int i2 = wordsChangeClickListener.index.element;
        // Example: with 7 sentences and index 5, end = (5 + 3) % 7 = 1, so the else branch shows
        // items 5, 6 and 0.
        int i3 = (i2 + 3) % wordsChangeClickListener.sentences.size();
        int i4 = wordsChangeClickListener.index.element;
        // A window that does not wrap copies index up to end - 1; with 7 sentences and index 2,
        // that is items 2, 3 and 4.
        if (i4 < i3) {
            int i5 = i4;
            while (i5 < i3) {
                arrayList.add(wordsChangeClickListener.sentences.get(i5));
                i5++;
            }
        } else {
            // With fewer than three sentences the window repeats items: with 2 sentences and index
            // 0, end is 1, which gives items 0, 1 and 0.
            int i6 = i4;
            while (i6 < wordsChangeClickListener.sentences.size()) {
                arrayList.add(wordsChangeClickListener.sentences.get(i6));
                i6++;
            }
            int i7 = 0;
            while (i7 < i3) {
                arrayList.add(wordsChangeClickListener.sentences.get(i7));
                i7++;
            }
        }
        // The index moves by the same three, modulo the size, so it equals end and the next click
        // continues from there.
        wordsChangeClickListener.index.element = (wordsChangeClickListener.index.element + 3) % wordsChangeClickListener.sentences.size();
        NiceSentenceAdapter niceSentenceAdapter = wordsChangeClickListener.host;
        AwesomeSentenceAdapter sentenceAdapter = (AwesomeSentenceAdapter) niceSentenceAdapter.adapters.get(wordsChangeClickListener.position);
        sentenceAdapter.getClass();
        sentenceAdapter.setSentenceList(arrayList);
        sentenceAdapter.notifyDataSetChanged();
    }
}
