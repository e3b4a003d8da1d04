/*
 * Value type for one question shown with the video. It bundles the Question bean and its Selection
 * list with layout and user-input settings, plus whether selection results are shown. The main
 * constructor takes a defaults bit mask so callers can leave out arguments. equals, hashCode and
 * toString cover all eleven fields, and position is the only field that can change after
 * construction.
 */
package app.video;

import androidx.appcompat.widget.m0_2;

import com.melvatra.common.bean.composition.Question;
import com.melvatra.common.bean.composition.Selection;

import enums.EnumHashes;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VQuestion {
    public final Question question;
    public final boolean quoteEnabled;
    /**
     * Mutable and part of equals and hashCode, so changing it changes both.
     */
    public int position;
    public final List<Selection> selections;
    public final int selectionType;
    public final int style;
    public final boolean showSelectionResult;
    public final String title;
    public final String userInputContent;
    public final boolean userInputEnabled;
    public final int userInputMaxCount;

    /**
     * Bits 2, 4, 16, 128, 256, 512 and 1024 replace position, title, quoteEnabled,
     * userInputEnabled, userInputMaxCount, userInputContent and showSelectionResult. Bits 1, 8, 32
     * and 64 do nothing, so style, question, selectionType and selections always come from the
     * arguments. Example: defaults = 6 (2 plus 4) sets position to 1 and title to the empty
     * string, and 0 keeps every argument.
     */
    public VQuestion(int style, int position, String title, Question question, boolean quoteEnabled, int selectionType, List selections, boolean userInputEnabled, int userInputMaxCount, String userInputContent, boolean showSelectionResult, int defaults) {
        // Each set bit in defaults replaces the matching argument by its default value
        position = (defaults & 2) != 0 ? 1 : position;
        title = (defaults & 4) != 0 ? "" : title;
        // quoteEnabled defaults to true, while userInputEnabled and showSelectionResult default to
        // false.
        quoteEnabled = (defaults & 16) != 0 ? true : quoteEnabled;
        userInputEnabled = (defaults & 128) != 0 ? false : userInputEnabled;
        userInputMaxCount = (defaults & 256) != 0 ? 0 : userInputMaxCount;
        userInputContent = (defaults & 512) != 0 ? "" : userInputContent;
        boolean selectionResultShown = (defaults & 1024) != 0 ? false : showSelectionResult;
        this.style = style;
        this.position = position;
        this.title = title;
        this.question = question;
        this.quoteEnabled = quoteEnabled;
        this.selectionType = selectionType;
        this.selections = selections;
        this.userInputEnabled = userInputEnabled;
        this.userInputMaxCount = userInputMaxCount;
        this.userInputContent = userInputContent;
        this.showSelectionResult = selectionResultShown;
    }

    public VQuestion() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VQuestion)) {
            return false;
        }
        VQuestion vQuestion = (VQuestion) obj;
        // Intrinsics.areEqual compares title, question, selections and userInputContent
        // null-safely.
        return this.style == vQuestion.style && this.position == vQuestion.position && Intrinsics.areEqual(this.title, vQuestion.title) && Intrinsics.areEqual(this.question, vQuestion.question) && this.quoteEnabled == vQuestion.quoteEnabled && this.selectionType == vQuestion.selectionType && Intrinsics.areEqual(this.selections, vQuestion.selections) && this.userInputEnabled == vQuestion.userInputEnabled && this.userInputMaxCount == vQuestion.userInputMaxCount && Intrinsics.areEqual(this.userInputContent, vQuestion.userInputContent) && this.showSelectionResult == vQuestion.showSelectionResult;
    }

    @Override
    public final int hashCode() {
        // Each field is added to the running hash, which is then multiplied by 31, in the same
        // order as equals; booleans add 1 or 0.
        int hash = EnumHashes.hash(this.style) * 31;
        hash = (EnumHashes.hash(this.position) + hash) * 31;
        hash = m0_2.j(this.title, hash, 31);
        // A null question makes this throw NullPointerException.
        hash = (this.question.hashCode() + hash) * 31;
        hash = (hash + (this.quoteEnabled ? 1 : 0)) * 31;
        hash = (EnumHashes.hash(this.selectionType) + hash) * 31;
        hash = HashCombiner.combine(this.selections, hash, 31);
        hash = (hash + (this.userInputEnabled ? 1 : 0)) * 31;
        hash = androidx.viewpager.widget.a_2.h(this.userInputMaxCount, hash, 31);
        hash = m0_2.j(this.userInputContent, hash, 31);
        // The last field is added without the final multiply.
        return hash + (this.showSelectionResult ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = android.support.v4.media.b_2.j("VQuestion(style=");
        stringBuilder.append(this.style);
        stringBuilder.append(", position=");
        stringBuilder.append(this.position);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", question=");
        stringBuilder.append(this.question);
        stringBuilder.append(", quoteEnabled=");
        stringBuilder.append(this.quoteEnabled);
        stringBuilder.append(", selectionType=");
        stringBuilder.append(this.selectionType);
        stringBuilder.append(", selections=");
        stringBuilder.append(this.selections);
        stringBuilder.append(", userInputEnabled=");
        stringBuilder.append(this.userInputEnabled);
        stringBuilder.append(", userInputMaxCount=");
        stringBuilder.append(this.userInputMaxCount);
        stringBuilder.append(", userInputContent=");
        stringBuilder.append(this.userInputContent);
        stringBuilder.append(", showSelectionResult=");
        return androidx.activity.m.i(stringBuilder, this.showSelectionResult, ')');
    }
}
