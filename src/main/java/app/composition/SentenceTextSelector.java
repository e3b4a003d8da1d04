/*
 * A single-argument function that maps a SentenceContent to its content text.
 */
package app.composition;

import com.melvatra.common.bean.composition.SentenceContent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SentenceTextSelector extends Lambda<String> implements Function1<SentenceContent, String> {
    /**
     * One shared instance is enough because invoke keeps no state.
     */
    public static final SentenceTextSelector INSTANCE = new SentenceTextSelector();

    public SentenceTextSelector() {
        super(1);
    }

    @Override
    public final String invoke(SentenceContent sentenceContent) {
        // A null argument throws here.
        return sentenceContent.content;
    }
}
