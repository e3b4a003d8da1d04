/*
 * Click handler for one audio row's play/pause button. It passes the row's bound position and the
 * adapter's full course list to the adapter's play/pause callback, and records no analytics event.
 */
package courseplan;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayPauseClickListener extends Lambda implements Function1 {
    public final CoursePlanAudioAdapter adapter;
    public final int position;

    public PlayPauseClickListener(CoursePlanAudioAdapter adapter, int position) {
        super(1);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The adapter's playing fields are not changed here. The row's look changes only when it
        // is bound again.
        this.adapter.onPlayPauseClick.invoke(Integer.valueOf(this.position), this.adapter.courseList);
        return Unit.INSTANCE;
    }
}
