/*
 * A single shared Function1 that maps a SentenceContent to its content text; CompositionAdapter
 * passes it to joinToString to build plain subtitle text.
 */
package composition.ui;

import com.melvatra.common.bean.composition.SentenceContent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentTextSelector extends Lambda<CharSequence> implements Function1<SentenceContent, CharSequence> {
    public static final ContentTextSelector INSTANCE = new ContentTextSelector();

    public ContentTextSelector() {
        // Arity 1 matches the single SentenceContent argument.
        super(1);
    }

    @Override
    public final CharSequence invoke(SentenceContent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.content;
    }
}
