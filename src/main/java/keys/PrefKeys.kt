package keys

/** Names of values kept in the typed preferences. */
object PrefKeys {
    /** Play position of each introduce video, by template id. */
    const val INTRODUCE_VIDEO_POSITIONS = "introduce_video_positions"
}
