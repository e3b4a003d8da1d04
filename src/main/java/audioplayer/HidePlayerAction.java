package audioplayer;

import androidx.activity.k_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import com.melvatra.common.audio.TinyAudioPlayerFragment;

import dg.u_2;

import og.j_2;

/**
 * Removes the mini player if it is attached, and clears playerShown in every case so later
 * onResume calls do not re-add it.
 */
public final class HidePlayerAction extends j_2 implements ng.a_2 {
    public final AudioPlayerActivity activity;

    public HidePlayerAction(AudioPlayerActivity audioPlayerActivity) {
        super(0);
        this.activity = audioPlayerActivity;
    }

    @Override
    public final Object invoke() {
        TinyAudioPlayerFragment playerFragment = activity.getPlayerFragment();

        if (playerFragment != null) {
            FragmentManager fragmentManager = activity.w();
            a_2 transaction = k_2.d(fragmentManager, "supportFragmentManager", fragmentManager);
            transaction.p = true;
            transaction.n(playerFragment);
            transaction.i();
        }
        AudioPlayerActivity.playerShown = false;

        return u_2.a;
    }
}
