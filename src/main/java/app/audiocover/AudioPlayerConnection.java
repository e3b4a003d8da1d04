/*
 * Shares one binding to AudioPlayerService across the process and exposes the ExoPlayer that
 * service holds. connect() queues a listener and binds with the application context. The anonymous
 * ServiceConnection then stores the player, sets connected and notifies every queued listener,
 * while callers arriving after that get onConnected straight away. The playback helpers read the
 * player field and do nothing, or return 0 or false, until a connection has supplied it.
 * disconnect() stops playback, unbinds once, reports the disconnect and drops the listeners, so a
 * later connect() starts a fresh bind.
 */
package app.audiocover;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.melvatra.core.audio.service.AudioPlayerService;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

public final class AudioPlayerConnection {
    /**
     * Binding-state callbacks; onConnected means the player field has been set.
     */
    public interface ConnectListener {
        void onConnected();
        void onDisconnected();
    }

    /**
     * The application context (held since the app started), which connect() and disconnect() bind with.
     */
    public Context context = application.AppContextHolder.Instances.getInstance().getContext();
    /**
     * True from onServiceConnected until a disconnect; connect() checks it to choose between
     * binding and calling back at once.
     */
    public boolean connected;
    /**
     * Set when bindService is requested and reset in disconnect(), so unbindService only runs
     * after a bind was requested.
     */
    private boolean bound;
    /**
     * Every listener passed to connect(), in call order; a listener added twice is called twice.
     */
    public ArrayList<ConnectListener> listeners = new ArrayList<>();

    /**
     * Null until the first successful connection; onServiceDisconnected leaves it as it was.
     */
    public ExoPlayer player;
    public final ServiceConnection serviceConnection =  new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            String message = "onServiceConnected, name: " + name + ", service: " + service;
            boolean loggable = false;
            // Any exception from the isLoggable check leaves logging off instead of breaking the
            // callback.
            try {
                loggable = Log.isLoggable("b", Log.DEBUG);
            } catch (Exception e) {}
            if (loggable) {
                timber.log.Timber.tag("b");
                timber.log.Timber.log(Log.DEBUG, message);
            }
            // A binder of any other type is ignored: connected stays false and no listener is
            // called.
            if (service instanceof AudioPlayerService.LocalBinder) {
                connected = true;
                ExoPlayer p = ((AudioPlayerService.LocalBinder) service).getService().player;
                // A service whose player is still null makes this throw instead of publishing a
                // null player.
                if (p == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                }
                player = p;
                // Reaches every queued listener, including those added while the bind was still
                // pending.
                for (ConnectListener listener : listeners) {
                    listener.onConnected();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            String message = "onServiceDisconnected: " + name;
            boolean loggable = false;
            try {
                loggable = Log.isLoggable("b", Log.DEBUG);
            } catch (Exception e) {}
            if (loggable) {
                timber.log.Timber.tag("b");
                timber.log.Timber.log(Log.DEBUG, message);
            }
            // player is not cleared, so position and state queries keep going to the last player.
            connected = false;
            for (ConnectListener listener : listeners) {
                listener.onDisconnected();
            }
        }
    };

    /** Registers a connect listener the way connect() does. */
    public final void addConnectListener(ConnectListener connectListener) {
        connect(connectListener);
    }

    public final ArrayList<ConnectListener> getConnectListeners() {
        return listeners;
    }

    /**
     * If connect() is called again before the first bind completes, bindService is called again
     * and the listener is queued as well.
     */
    public final void connect(ConnectListener connectListener) {
        listeners.add(connectListener);
        if (!connected) {
            Intent startIntent = new Intent(context, AudioPlayerService.class);
            bound = true;
            context.bindService(startIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            connectListener.onConnected();
        }
    }

    /**
     * Milliseconds from the player, or 0 before any connection.
     */
    public final long getPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    public final long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    public final boolean isPlaying() {
        return (player != null && player.isPlaying());
    }

    /**
     * Dropped silently when no player is connected yet, so it only takes effect after onConnected.
     */
    public final void addPlayerListener(Player.Listener listener) {
        if (player != null) { player.addListener(listener); }
    }

    /**
     * The player is stopped even when not bound. Listeners are cleared only when a binding
     * existed; resetting bound first means unbind runs once.
     */
    public final void disconnect() {
        if (player != null) {
            player.stop();
        }
        if (bound) {
            bound = false;
            context.unbindService(serviceConnection);
            if (connected) {
                connected = false;
                for (ConnectListener listener : listeners) {
                    listener.onDisconnected();
                }
            }
            listeners.clear();
        }
    }

    /**
     * Pauses when playing and plays otherwise; does nothing without a player.
     */
    public final void togglePlayPause() {
        if (player == null) { return; }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.play();
        }
    }

    public final void removePlayerListener(Player.Listener listener) {
        if (player != null) { player.removeListener(listener); }
    }



    /**
     * Must stay declared above the instance field: static fields initialize in order, and instance
     * calls Holder.getInstance(), which reads this delegate.
     */
    public static final Lazy instance$delegate = kotlin.LazyKt.lazy(Factory.INSTANCE);

    public static final Holder Companion = new Holder();

    /** The shared instance under the name Kotlin callers use (AudioPlayerConnection.instance). */
    public static final AudioPlayerConnection instance = Holder.getInstance();

    public static AudioPlayerConnection getInstance() {
        return Holder.getInstance();
    }

    /**
     * Supplies the lazy delegate; invoke() runs on the first getValue(), and Kotlin's default lazy
     * mode creates the object only once.
     */
    public static final class Factory extends Lambda implements Function0 {
        public static final Factory INSTANCE = new Factory();

        public Factory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new AudioPlayerConnection();
        }
    }


    /**
     * Static accessors; get() and getInstance() both return the single lazily created connection.
     */
    public static final class Holder {
        public static AudioPlayerConnection getInstance() {
            return (AudioPlayerConnection) instance$delegate.getValue();
        }

        public static AudioPlayerConnection get() {
            return getInstance();
        }
    }

}
