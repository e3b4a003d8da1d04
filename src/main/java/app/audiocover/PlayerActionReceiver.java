package app.audiocover;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import x7.q_2;

/**
 * Maps four broadcast action strings to player calls or the launch callback.
 */
public final class PlayerActionReceiver extends BroadcastReceiver {
    public final q_2 player;
    public final Function0<Unit> launchAction;

    public PlayerActionReceiver(q_2 player, Function0<Unit> launchAction) {
        this.player = player;
        this.launchAction = launchAction;
    }



    @SuppressLint("AndroidLogUsage")
    @Override
    public void onReceive(Context context, Intent intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent);
        String message = "onReceive() called with: context = " + context + ", intent = " + intent;
        boolean loggable = false;
        // The tag is 28 characters; older Android versions throw from isLoggable for tags over 23,
        // and the catch then leaves logging off.
        try {
            loggable = Log.isLoggable("AudioPlayerBroadcastReceiver", Log.DEBUG);
        } catch (Exception e) {}
        if (loggable) {
            kl.a_2.c_2[] trees = kl.a_2.c;
            for (kl.a_2.c_2 tree : trees) {
                tree.a.set("AudioPlayerBroadcastReceiver");
            }
            kl.a_2.a.c(Log.DEBUG, message);
        }
        // A null intent or action does nothing; unknown actions fall to the empty default.
        String action = (intent != null) ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case "action_play_pause":
                    // Play/pause toggles on the player's current state, so a repeated broadcast
                    // flips it back.
                    if (player.isPlaying()) {
                        player.pause();
                    } else {
                        player.play();
                    }
                    break;
                case "action_next":
                    player.w();
                    break;
                case "action_prev":
                    player.k();
                    break;
                case "action_launch_player":
                    launchAction.invoke();
                    break;
                default:
                    break;
            }
        }
    }

}
