// Names VideoPlayerFragment uses for its NetWatchdog listeners.
package player

/** Wi-Fi / mobile network switches during playback. */
typealias NetChangeHandler = app.video.NetStateListener2

/** Network loss and return during playback. */
typealias NetConnectedHandler = app.video.NetStateListener
