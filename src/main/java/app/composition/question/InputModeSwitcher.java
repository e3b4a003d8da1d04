/*
 * Maps a Boolean toggle to a content type and forwards it to the fragment's onVideoAction callback
 * with a null second argument.
 */
package app.composition.question;

import com.melvatra.ireading.feature.composition.course.question.QuestionNodeFragment;
import app.content.ContentType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InputModeSwitcher extends Lambda<Unit> implements Function1<Object, Unit> {

    public final QuestionNodeFragment fragment;

    public InputModeSwitcher(QuestionNodeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object o) {
        boolean booleanValue = (Boolean) o;
        // true selects USER_INPUT and false selects QUESTION. A null value throws when it is
        // unboxed.
        fragment.onVideoAction.invoke(booleanValue ? ContentType.USER_INPUT : ContentType.QUESTION, null);
        return Unit.INSTANCE;
    }
}
