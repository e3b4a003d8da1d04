/*
 * Click handler for a blank inside a paragraph. It resets the adapter, marks it clicked and flips
 * the paragraph's expanded flag on the shared content object. It then forwards the tapped
 * rectangle, the paragraph and a filtered material list to onBlankTextClick, matching the argument
 * order BlankTextClickHandler.invoke takes.
 */
package app.composition.ui;

import android.graphics.Rect;

import com.melvatra.common.bean.composition.Material;
import com.melvatra.common.bean.composition.ParagraphContent;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParagraphBlankClick extends Lambda implements Function1 {
    public final ParagraphAdapter holder;
    public final ParagraphContent content;

    public ParagraphBlankClick(ParagraphAdapter paragraphAdapter, ParagraphContent paragraphContent) {
        super(1);
        this.holder = paragraphAdapter;
        this.content = paragraphContent;
    }

    @Override
    public final Object invoke(Object clickedRect) {
        Rect rect = (Rect) clickedRect;
        Intrinsics.checkNotNullParameter(rect, "clickedRect");
        this.holder.reset();
        ParagraphAdapter adapter = this.holder;
        adapter.clicked = true;
        ParagraphContent content = this.content;
        content.expanded ^= true;
        // Keep every material except the excluded one, when exclusion is on
        ArrayList list = new ArrayList<>();
        for (Object item : content.materials) {
            Material material = (Material) item;
            if (!(adapter.excludeEnabled && Intrinsics.areEqual(material.key, adapter.excludedKey))) {
                list.add(item);
            }
        }
        this.holder.onBlankTextClick.invoke(rect, this.content, list);
        return Unit.INSTANCE;
    }
}
