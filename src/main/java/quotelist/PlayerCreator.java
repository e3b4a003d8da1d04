// Builds the quote list's sound player on first use.
package quotelist;

import com.google.android.exoplayer2.ExoPlayer;
import com.melvatra.feature.question.QuoteListContainerFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each invoke builds a new player, so one shared player needs the caller to invoke this only once.
 */
public final class PlayerCreator extends Lambda<ExoPlayer> implements Function0<ExoPlayer> {
    public final QuoteListContainerFragment fragment;

    public PlayerCreator(QuoteListContainerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public ExoPlayer invoke() {
        // requireContext throws while the fragment is detached, so invoke only while it is
        // attached.
        return new ExoPlayer.Builder(fragment.requireContext()).build();
    }
}
