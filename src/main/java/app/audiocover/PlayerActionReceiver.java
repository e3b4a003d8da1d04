/*
 * Turns broadcast intents into commands on one ExoPlayer. The action string selects toggling
 * play/pause, skipping to the next or previous item, or running the launch callback given at
 * construction. Intents with no action, or with an unknown one, are logged and then ignored.
 */
package app.audiocover;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.google.android.exoplayer2.ExoPlayer;

public final class PlayerActionReceiver extends BroadcastReceiver {
    public final ExoPlayer player;
    /**
     * Run only for "action_launch_player"; the receiver does nothing else for that action.
     */
    public final Function0<Unit> launchAction;

    public PlayerActionReceiver(ExoPlayer player, Function0<Unit> launchAction) {
        this.player = player;
        this.launchAction = launchAction;
    }



    @SuppressLint("AndroidLogUsage")
    @Override
    public void onReceive(Context context, Intent intent) {
        // Reports the broadcast to VdsAgent before the intent is handled.
        VdsAgent.onBroadcastReceiver(this, context, intent);
        String message = "onReceive() called with: context = " + context + ", intent = " + intent;
        boolean loggable = false;
        // An exception from the isLoggable check leaves logging off instead of aborting the
        // broadcast.
        try {
            loggable = Log.isLoggable("AudioPlayerBroadcastReceiver", Log.DEBUG);
        } catch (Exception e) {}
        if (loggable) {
            timber.log.Timber.tag("AudioPlayerBroadcastReceiver");
            timber.log.Timber.log(Log.DEBUG, message);
        }
        String action = (intent != null) ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case "action_play_pause":
                    // A playing player is paused; any other state calls play().
                    if (player.isPlaying()) {
                        player.pause();
                    } else {
                        player.play();
                    }
                    break;
                case "action_next":
                    player.seekToNext();
                    break;
                case "action_prev":
                    player.seekToPrevious();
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
