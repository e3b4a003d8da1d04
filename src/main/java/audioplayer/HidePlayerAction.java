/*
 * Callback given to the player fragment. It removes the player from the activity if one is
 * attached, then clears AudioPlayerActivity.playerShown. The flag is cleared even when no player
 * is found, so later resumes of any AudioPlayerActivity do not add the player again until the flag
 * is set once more.
 */
package audioplayer;

import androidx.activity.k_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvatra.common.audio.TinyAudioPlayerFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class HidePlayerAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final AudioPlayerActivity activity;

    public HidePlayerAction(AudioPlayerActivity audioPlayerActivity) {
        super(0);
        this.activity = audioPlayerActivity;
    }

    @Override
    public final Object invoke() {
        TinyAudioPlayerFragment playerFragment = activity.getPlayerFragment();

        if (playerFragment != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = k_2.d(fragmentManager, "supportFragmentManager", fragmentManager);
            transaction.setReorderingAllowed(true);
            transaction.remove(playerFragment);
            transaction.commit();
        }
        AudioPlayerActivity.playerShown = false;

        return Unit.INSTANCE;
    }
}
