package composition.ui;

import com.melvatra.common.bean.composition.SentenceContent;

import ng.l_2;

import og.i_2;
import og.j_2;

/**
 * Maps a sentence piece to its text, shared as one stateless instance.
 */
public final class ContentTextSelector extends j_2 implements l_2<SentenceContent, CharSequence> {
    public static final ContentTextSelector INSTANCE = new ContentTextSelector();

    public ContentTextSelector() {
        super(1);
    }

    @Override
    public final CharSequence b(SentenceContent it) {
        i_2.f(it, "it");
        return it.b;
    }
}
