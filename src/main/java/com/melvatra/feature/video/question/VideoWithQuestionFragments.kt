package com.melvatra.feature.video.question

/**
 * Builds the video-with-questions screen for Kotlin callers by parameter name; the arguments the
 * course screens leave out take the fragment's defaults (no start/end callbacks, no previously
 * answered question, the default prepared callback).
 */
fun VideoWithQuestionFragment(
    videoUrl: String,
    title: String,
    isFree: Boolean,
    currentTimeSeconds: Int,
    onConfirmSelection: Function2<*, *, *>,
    onPositionChanged: Function1<*, *>,
    onQuestionBoardClosed: Function0<*>,
    onVideoAndQuestionsComplete: Function0<*>,
    onContentTypeChangedListener: Function2<*, *, *>,
    onVideoFragmentReady: Function1<*, *>
): VideoWithQuestionFragment = VideoWithQuestionFragment(
    title, videoUrl, isFree, currentTimeSeconds, null, null, "", onConfirmSelection,
    onPositionChanged, null, onQuestionBoardClosed, onVideoAndQuestionsComplete,
    onContentTypeChangedListener, onVideoFragmentReady, 0x270
)
