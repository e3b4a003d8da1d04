/*
 * Plays one video from a URL in an AliyunVodPlayerView, with a tip overlay, optional rollback and
 * skip buttons, and callbacks that report progress, position and visibility to the host.
 * onViewCreated does all the wiring: it binds the views, requests audio focus, registers player
 * listeners that hand events to helper handlers built with this fragment, sets the URL source and,
 * when autoStart is set, seeks and starts. A NetWatchdog passes network changes to handlers that
 * also receive the fragment. The public fields are state that these handlers can read and write.
 * onDestroyView undoes the setup: it clears the controller listener, stops the watchdog, destroys
 * the player and abandons audio focus.
 */
package com.melvatra.ireading.core.video

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import android.view.View
import com.aliyun.player.alivcplayerexpand.view.control.ControlView
import com.aliyun.player.alivcplayerexpand.view.gesture.GestureView
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.aliyunplayerbase.util.NetWatchdog
import com.aliyun.player.source.UrlSource
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.base.BaseFragment
import com.melvatra.ireading.core.video.databinding.FragmentVideoPlayerBinding
import delegates.viewBinding
import extensions.onDebouncedClick
import app.video.LoadingStatusListener
import player.NetChangeHandler
import player.NetConnectedHandler
import app.video.PlayerDot
import app.video.PlayerInfoListener
import app.video.PlayStateListener
import app.video.ProgressReporter
import app.video.VideoSeekHandler
import timber.log.Timber

/**
 * Every behaviour is set through the constructor; only videoUrl has no default. A non-null
 * onRollbackClick or onSkipClick is what makes the matching button visible.
 */
class VideoPlayerFragment(
    val title: String = "",
    private val videoUrl: String,
    @JvmField val startPositionSec: Int = 0,
    private val onComplete: () -> Unit = {},
    @JvmField val onReportProgressSec: (Int) -> Unit = {},
    private val isEndActionEnabled: Boolean = false,
    @JvmField val onEndAction: () -> Unit = {},
    @JvmField val onRollbackClick: (() -> Unit)? = null,
    @JvmField val onSkipClick: (() -> Unit)? = null,
    @JvmField val onPlaybackStateChanged: (Boolean) -> Unit = {},
    @JvmField val onBackPressed: () -> Unit = {},
    private val isControlEnabled: Boolean = true,
    @JvmField val onCurrentPosition: (Long) -> Unit = {},
    @JvmField val onCustomViewVisibility: (Boolean) -> Unit = {},
) : BaseFragment(R.layout.fragment_video_player) {

    companion object {
        /**
         * Shared by every instance; when true, the player callbacks log each event to Logcat under
         * TAG.
         */
        var debugEnabled: Boolean = false

        /** Set once the mobile-data hint has been shown (NetStateListener2), for every player. */
        @JvmField var mobileTrafficTipShown: Boolean = false

        const val TAG = "VideoPlayerFragment"
    }

    // Assigned in onViewCreated, so seekTo, startPlayback and the other player calls throw if they
    // run before the view exists or after it is destroyed.
    lateinit var videoPlayer: AliyunVodPlayerView
    var binding: FragmentVideoPlayerBinding by viewBinding()

    @JvmField var controlSeekListener: ControlView.OnSeekListener? = null
    // Registered as the player's seek listener in onViewCreated; it is built with this fragment so
    // it can call back into it.
    @JvmField val seekListener = VideoSeekHandler(this)
    private val loadingListener = LoadingStatusListener(this)
    private val progressReporter = ProgressReporter(this)
    /** Lock and play state changes: starts and stops the progress reports, posts VideoLockedEvent. */
    private val playStateListener = PlayStateListener(this)

    /** The progress reporting task, posted 1 s after playback starts (PlayStateListener) and removed on rollback/skip. */
    @JvmField val onPlayStateListener: Runnable = progressReporter

    @JvmField var isGestureEnabled: Boolean = true
    private lateinit var netWatchdog: NetWatchdog
    @JvmField var isTouching: Boolean = false

    @JvmField var isPaused = false
    @JvmField var isCompleted = false
    @JvmField var isPlayerReady = true
    // Read twice: in onViewCreated, to seek to startPositionSec and start, and in the prepared
    // callback, to start again once the source is ready. Setting it to false before the view is
    // created leaves the player idle until startPlayback is called.
    @JvmField var autoStart = true
    @JvmField var onChapterSelected: (PlayerDot) -> Unit = {}
    @JvmField var chapters: List<PlayerDot> = listOf()

    @JvmField var onPositionChanged: (Int) -> Unit = {}

    // Scans in list order and returns the first chapter not yet marked hasReached whose start is
    // at or before the position; it does not set hasReached. For example, with unreached chapters
    // at 30 s and 60 s, a position of 65000 ms returns the 30 s chapter. An empty list gives null.
    fun findChapter(currentDurationMs: Long): PlayerDot? {
        for (chapter in chapters) {
            if (
                !chapter.hasReached &&
                currentDurationMs >= (chapter.timeInSecond * 1000)
            ) {
                return chapter
            }
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the screen awake while this view is attached.
        view.keepScreenOn = true
        binding = FragmentVideoPlayerBinding.bind(view)
        val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The focus is requested with a null listener and released in onDestroyView with the same
        // null listener.
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE)

        // Empty listener keeps clicks on the tip layer from passing through
        binding.tipLayout.setOnClickListener { }
        // Dismissing the mobile-data tip counts as consent, so playback starts at once.
        binding.mobileTipLayout.setOnClickListener {
            hideTipLayout()
            startPlayback()
        }
        // Seeks to 0 before starting, so the replay begins at the start of the video rather than
        // at its end.
        binding.replayText.setOnClickListener {
            hideTipLayout()
            seekTo(0)
            startPlayback()
        }
        binding.noNetworkLayout.setOnClickListener {
            hideTipLayout()
            startPlayback()
        }
        binding.endActionText.setOnClickListener { onEndAction() }

        videoPlayer = view.findViewById(R.id.videoPlayer)
        videoPlayer.setTitle(title)

        videoPlayer.setOnBackClickListener { onBackPressed() }

        // This setting can be changed later through setFullscreen.
        videoPlayer.enableControlView(isControlEnabled)
        // A lock change is posted (VideoLockedEvent) and hides or shows rollback and skip.
        videoPlayer.controlView.setOnLockStatusChangedListener { isLocked ->
            playStateListener.onLockStatusChanged(isLocked)
        }
        // The flag is inverted: a hidden controller reports false to the host.
        videoPlayer.controlView.setOnControllerStatusChangedListener { gone, _ ->
            onCustomViewVisibility(!gone)
        }

        videoPlayer.setOnInfoListener {
            if (debugEnabled) Log.d(TAG, "setOnInfoListener: $it")
            // A new PlayerInfoListener is built for each info event, so nothing it holds in fields
            // outlasts a single event.
            PlayerInfoListener(this).onInfo(it)
        }

        videoPlayer.setOnLoadingListener(loadingListener)
        videoPlayer.setOnCompletionListener {
            if (debugEnabled) {
                Log.d(TAG, "setOnCompletionListener")
            }
            onComplete.invoke()
        }

        // Together with the start in onViewCreated, this starts playback once the source is
        // prepared.
        videoPlayer.setOnPreparedListener {
            if (autoStart) {
                startPlayback()
            }

            if (!debugEnabled) return@setOnPreparedListener
            Log.d(TAG, "setOnPreparedListener")
        }
        videoPlayer.setOnErrorListener {
            if (!debugEnabled) return@setOnErrorListener
            Log.d(TAG, "videoPlayer.setOnErrorListener: $it")
        }

        videoPlayer.setOnSeekListener(seekListener)

        videoPlayer.setOnPlayStateChangedListener {
            // Builds a new PlayStateListener for each change, separate from the playStateListener
            // field that handles lock changes.
            PlayStateListener(this).onPlayStateChanged(it)
        }
        videoPlayer.setOnSpeedChangedListener { speed ->
            if (!debugEnabled) return@setOnSpeedChangedListener
            Log.d(TAG, "setOnSpeedChangedListener: $speed")
        }


        val source = UrlSource()
        source.uri = videoUrl
        // The URL is given to the player as a UrlSource through setLocalSource.
        videoPlayer.setLocalSource(source)

        if (autoStart) {
            // Converts the start position from seconds to milliseconds; for example, 90 becomes
            // 90000.
            seekTo(startPositionSec * 1000)

            startPlayback()
        }

        // onCurrentPosition gets the raw Long in ms, while onPositionChanged gets it cut to an
        // Int.
        videoPlayer.setOnPositionChangeListener { position ->
            if (debugEnabled) {
                Log.d(VideoPlayerFragment.TAG, "onPositionChange: $position")
            }
            onCurrentPosition(position)
            onPositionChanged(position.toInt())

        }

        // The same rule applies later in setSkipVisible: a button can show only if its callback
        // exists.
        if (onRollbackClick != null) {
            binding.rollbackBtn.visibility = View.VISIBLE
        } else {
            binding.rollbackBtn.visibility = View.GONE
        }

        binding.rollbackBtn.onDebouncedClick {
            onRollbackClick?.invoke()
        }

        if (onSkipClick != null) {
            binding.skipBtn.visibility = View.VISIBLE
        } else {
            binding.skipBtn.visibility = View.GONE
        }

        binding.skipBtn.onDebouncedClick {
            onSkipClick?.invoke()
        }

        // The watchdog starts here and is stopped in onDestroyView.
        netWatchdog = NetWatchdog(context)
        netWatchdog.setNetChangeListener(NetChangeHandler(this))
        netWatchdog.setNetConnectedListener(NetConnectedHandler(this))
        netWatchdog.startWatch()
    }

    override fun onPause() {
        super.onPause()

        // Any exception from Log.isLoggable counts as not loggable, so the lifecycle call still
        // completes.
        val loggable = try {
            Log.isLoggable(TAG, Log.DEBUG)
        } catch (e: Exception) {
            false
        }
        if (loggable) {
            Timber.tag(TAG).log(Log.DEBUG, "onPause")
        }
        // The player is paused here, and nothing in this class resumes it in onResume.
        videoPlayer.pause()
    }

    override fun onDestroyView() {
        val loggable = try {
            Log.isLoggable(TAG, Log.DEBUG)
        } catch (e: Exception) {
            false
        }
        if (loggable) {
            Timber.tag(TAG).log(Log.DEBUG, "onDestroyView")
        }
        // Cleared before the player is destroyed, so onCustomViewVisibility does not reach the
        // host during teardown.
        videoPlayer.controlView.setOnControllerStatusChangedListener(null)
        netWatchdog.stopWatch()
        videoPlayer.onDestroy()
        (context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.abandonAudioFocus(null)
        super.onDestroyView()
    }

    fun seekTo(positionMs: Int) {
        videoPlayer.seekTo(positionMs)
    }

    fun getDuration() = videoPlayer.duration

    /** The video's length in ms, as a property for Kotlin callers. */
    val duration: Int
        // The JVM name durationMs keeps this getter from clashing with getDuration() on the JVM.
        @JvmName("durationMs") get() = videoPlayer.duration

    // Narrows to Int before seeking, which holds positions up to about 24.8 days in ms.
    fun seekTo(positionMs: Long) {
        seekTo(positionMs.toInt())
    }

    /** Continues playback after a pause. */
    fun resumePlayback() {
        startPlayback()
    }

    fun showControls() {
        videoPlayer.controlView.show()
    }

    fun hideControls() {
        videoPlayer.hideControlView()
    }

    /** Whether the player fills the screen: the control bar is shown only in fullscreen. */
    fun setFullscreen(isFullscreen: Boolean) {
        videoPlayer.enableControlView(isFullscreen)
    }

    /** Told of the playback position in ms. */
    interface OnPlaybackPositionListener {
        fun onPositionChanged(position: Int)
    }

    fun getGestureView(): GestureView = videoPlayer.gestureView

    // Turns both seeking and gestures on or off together.
    fun setSeekEnabled(enabled: Boolean) {
        videoPlayer.setSeekable(enabled)
        videoPlayer.enableGesture(enabled)
    }

    fun setSkipVisible(show: Boolean) {
        binding.skipBtn.visibility = if (show && onSkipClick != null) View.VISIBLE else View.GONE
    }

    fun startPlayback() {
        videoPlayer.start()
    }

    /** Name the Java seek handler uses for startPlayback. */
    fun start() = startPlayback()

    fun pausePlayback() {
        videoPlayer.pause()
    }

    fun isPlaying() = videoPlayer.isPlaying()

    /** Name the Java click handlers use for hideTipLayout. */
    fun hideTip() = hideTipLayout()

    fun hideTipLayout() {
        binding.tipLayout.visibility = View.GONE
    }

    // Reads the player's current state, so repeated calls alternate between pause and play.
    fun togglePlayback() {
        if (isPlaying()) pausePlayback()
        else startPlayback()
    }

    // Shows the overlay child at the given index. For index 1 or 2, the host is first told to hide
    // its custom views.
    fun showTip(index: Int) {
        if (index == 1 || index == 2) {
            onCustomViewVisibility(false)
        }
        binding.tipLayout.visibility = View.VISIBLE
        binding.tipLayout.displayedChild = index
    }
}
