/*
 * Runs an ExoPlayer inside a service and keeps a foreground media notification in step with it.
 * onCreate builds the player, attaches a listener and registers a PlayerActionReceiver for the
 * four actions fired by the notification's buttons. Changes in playing state and media item
 * transitions call postNotification, which rebuilds the notification from the current item's
 * metadata and cover. The first post promotes the service to the foreground, and later posts
 * replace that notification under the same id. Bound clients reach the instance through
 * LocalBinder, and onDestroy unregisters the receiver and releases the player.
 */
package com.melvatra.core.audio.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.audiocover.PlayerActionReceiver
import com.alibaba.android.arouter.launcher.ARouter
import com.gaotu.feihua.xiyue.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.growingio.android.sdk.autoburry.VdsAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class AudioPlayerService : Service() {
    /**
     * These are the same action strings createActionIntent wraps, so taps on the notification
     * reach playerReceiver.
     */
    private val intentFilter = IntentFilter().apply {
        addAction(AUDIO_PLAYER_ACTION_LAUNCH_PLAYER)
        addAction(AUDIO_PLAYER_ACTION_PLAY_PAUSE)
        addAction(AUDIO_PLAYER_ACTION_PREV)
        addAction(AUDIO_PLAYER_ACTION_NEXT)
    }
    /**
     * Assigned in onCreate; reading it before then throws. It is public so bound clients can drive
     * playback directly.
     */
    lateinit var player: ExoPlayer
    private lateinit var notificationManager: NotificationManager
    private lateinit var playerReceiver: PlayerActionReceiver
    /**
     * Decides whether postNotification calls startForeground or notify.
     */
    private var foregroundStarted = false
    private var coverBitmap: Bitmap? = null

    /** The cover shown in the notification; set by app.audiocover.CoverRequestListener. */
    internal var bitmap: Bitmap?
        get() = coverBitmap
        set(value) {
            coverBitmap = value
        }

    /** Posts the notification again, e.g. after a new cover arrived. */
    internal fun updateNotification(isPlaying: Boolean) = postNotification(isPlaying)

    private fun postNotification(thisPlayPause: Boolean) {
        // Without a current item nothing is posted, so the service is not promoted to the
        // foreground in that case.
        val metadata = player.currentMediaItem?.mediaMetadata ?: return
        logDebug("postNotification() called with: isPlaying = $thisPlayPause, metadata: ${metadata.title}, coverBitmap = $coverBitmap")
        // On O and later the package name serves as the channel id. Creating a channel that
        // already exists with the same values performs no operation, so repeating this on each
        // post is allowed. Below O the id is unused.
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            packageName.also { channelId ->
                val channel = NotificationChannel(
                    channelId,
                    AUDIO_PLAYER_NOTIFY_CHANNEL,
                    NotificationManager.IMPORTANCE_LOW
                )
                channel.lightColor = Color.BLUE
                channel.lockscreenVisibility = android.app.Notification.VISIBILITY_PRIVATE
                val service =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                service.createNotificationChannel(channel)
            }
        } else {
            ""
        }
        val builder = NotificationCompat.Builder(this, channelId).apply {
            // Titles are capped at 5 * 1024 = 5120 characters, so a 6000-character title shows
            // only its first 5120.
            setContentTitle(
                if ((metadata.title?.length ?: 0) > 5 * 1024)
                    metadata.title?.subSequence(0, 5 * 1024)
                else metadata.title
            )
            // The collapsed and expanded views differ only in their layout resource.
            setCustomContentView(buildRemoteViews(false, thisPlayPause, coverBitmap))
            setCustomBigContentView(buildRemoteViews(true, thisPlayPause, coverBitmap))
            setSmallIcon(R.mipmap.ic_launcher)
            setContentIntent(createActionIntent(AUDIO_PLAYER_ACTION_LAUNCH_PLAYER))
            // Repeated updates for play/pause or a new cover then replace the notification without
            // alerting again.
            setOnlyAlertOnce(true)
        }
        val notification = builder.build()
        // Both branches use AUDIO_PLAYER_NOTIFY_ID, so every later post replaces the foreground
        // notification.
        if (foregroundStarted) {
            notificationManager.notify(AUDIO_PLAYER_NOTIFY_ID, notification)
            VdsAgent.onNotify(notificationManager, AUDIO_PLAYER_NOTIFY_ID, notification)
        } else {
            startForeground(AUDIO_PLAYER_NOTIFY_ID, notification)
        }
        foregroundStarted = true
    }

    private fun buildRemoteViews(expanded: Boolean, thisPlayPause: Boolean, bitmap: Bitmap?): RemoteViews {
        val metadata = player.currentMediaItem?.mediaMetadata
        val styleLayout =
            if (expanded) R.layout.notification_audio_player
            else R.layout.notification_small_audio_player
        val notificationLayout = RemoteViews(packageName, styleLayout)
        notificationLayout.setTextViewText(R.id.title, metadata?.title)
        // When there is no bitmap, the cover view keeps whatever image the layout declares.
        if (bitmap != null) {
            notificationLayout.setImageViewBitmap(R.id.cover, bitmap)
        }
        // While playing, the button shows a pause icon; otherwise it shows a play icon.
        val icon = if (thisPlayPause) R.drawable.audio_player_notify_pause
        else R.drawable.audio_player_notify_play
        notificationLayout.setImageViewResource(R.id.playPause, icon)
        notificationLayout.setOnClickPendingIntent(
            R.id.playPause, createActionIntent(AUDIO_PLAYER_ACTION_PLAY_PAUSE)
        )
        notificationLayout.setOnClickPendingIntent(
            R.id.previous, createActionIntent(AUDIO_PLAYER_ACTION_PREV)
        )
        notificationLayout.setOnClickPendingIntent(
            R.id.next, createActionIntent(AUDIO_PLAYER_ACTION_NEXT)
        )
        return notificationLayout
    }

    /**
     * All requests use code 0. Each action string makes a distinct Intent, though, so the three
     * buttons and the content tap get separate PendingIntents instead of sharing one.
     */
    private fun createActionIntent(action: String): PendingIntent {
        val broadcastIntent = Intent(action)
        VdsAgent.onPendingIntentGetBroadcastBefore(this, 0, broadcastIntent, PendingIntent.FLAG_IMMUTABLE)
        val broadcast = PendingIntent.getBroadcast(
            this, 0, broadcastIntent, PendingIntent.FLAG_IMMUTABLE
        )
        VdsAgent.onPendingIntentGetBroadcastAfter(this, 0, broadcastIntent, PendingIntent.FLAG_IMMUTABLE, broadcast)
        return broadcast
    }

    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            logDebug("onIsPlayingChanged() called with: isPlaying = $isPlaying")
            postNotification(isPlaying)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            logDebug("onPlaybackStateChanged: $playbackState")
            // When an item finishes, the player rewinds and pauses, so the next play restarts it
            // instead of staying ended.
            if (playbackState == Player.STATE_ENDED) {
                player.seekTo(0)
                player.pause()
            }
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            logDebug("onMediaItemTransition() called with: mediaItem = $mediaItem, reason = $reason")
            // The cover is cleared so the old item's image is not shown with the new title. The
            // repost then hops to the main thread because postNotification reads the player. A new
            // cover appears once bitmap is set and updateNotification is called.
            CoroutineScope(Dispatchers.IO).launch {
                // The previous item's cover no longer applies
                coverBitmap = null
                launch(Dispatchers.Main.immediate) {
                    postNotification(player.isPlaying)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        logDebug("onCreate, setup player")
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(C.CONTENT_TYPE_MUSIC)
            .setUsage(C.USAGE_MEDIA)
            .build()
        // Passing true makes ExoPlayer manage audio focus for these media attributes.
        player = ExoPlayer.Builder(applicationContext)
            .setAudioAttributes(audioAttributes, true)
            .build()
        player.addListener(playerListener)
        // The receiver gets the player and a lambda it can call to open the audio course route
        // with launch_from_tiny_player set to true.
        playerReceiver = PlayerActionReceiver(player) {
            // Open the audio course page
            ARouter.getInstance().build("/course/audio_course")
                .withBoolean("launch_from_tiny_player", true)
                .navigation()
        }
        // As a non-exported receiver, it does not receive broadcasts from other apps. The
        // notification's PendingIntents are sent on this app's behalf, so they still arrive.
        ContextCompat.registerReceiver(
            this, playerReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Each bind returns a new LocalBinder, and all of them resolve to this same service instance.
     */
    override fun onBind(intent: Intent?): IBinder? {
        logDebug("onBind() called with: intent = $intent")
        return LocalBinder()
    }

    override fun onDestroy() {
        logDebug("onDestroy() called")
        // The receiver is unregistered before release, so no button broadcast reaches a released
        // player.
        unregisterReceiver(playerReceiver)
        player.removeListener(playerListener)
        player.release()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        VdsAgent.onServiceStartCommand(this, intent, flags, startId)
        logDebug("onStartCommand() called with: intent = $intent, flags = $flags, startId = $startId")
        // The service keeps the default restart behaviour of Service.
        return super.onStartCommand(intent, flags, startId)
    }

    private fun logDebug(content: String) {
        // Any exception from the check counts as not loggable, so logging can never crash the
        // service.
        val loggable = try {
            Log.isLoggable(TAG, Log.DEBUG)
        } catch (e: Exception) {
            false
        }
        if (loggable) {
            Timber.tag(TAG).log(Log.DEBUG, content)
        }
    }

    inner class LocalBinder : Binder() {
        fun getService(): AudioPlayerService = this@AudioPlayerService

    }

    companion object {
        private const val TAG = "AudioPlayerService"
        const val AUDIO_PLAYER_ACTION_LAUNCH_PLAYER = "action_launch_player"
        const val AUDIO_PLAYER_ACTION_PLAY_PAUSE = "action_play_pause"
        const val AUDIO_PLAYER_ACTION_PREV = "action_prev"
        const val AUDIO_PLAYER_ACTION_NEXT = "action_next"
        private const val AUDIO_PLAYER_NOTIFY_CHANNEL = "channel_audio_player"
        /**
         * This single id ties startForeground and every later notify to one notification.
         */
        private const val AUDIO_PLAYER_NOTIFY_ID = 100
    }
}
