package finishedcourse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Called when a skill-case comment is clicked. */
public interface CommentClickCallback extends Function0<Unit> {
}
