// Builds the video-with-question page for a course video phase under the course screen's names.
package com.melvatra.ireading.feature.composition.course

import com.melvatra.ireading.core.video.VideoPlayerFragment
import content.ContentType
import videoquestion.QuestionSource

/**
 * url plays from ms seconds; isRealWriting is the video's free flag. fallbackAction is the player's
 * rollback button and forwardAction its skip button (no button when null). The page reports VIDEO
 * while the video shows and QUESTION while a question raised in it shows. The page shows no
 * subtitles and never closes the screen itself, so subtitleList and finishAction are not used.
 */
@Suppress("UNUSED_PARAMETER")
fun VideoWithQuestionFragment(
    url: String,
    isRealWriting: Boolean,
    ms: Int,
    fallbackAction: (() -> Unit)?,
    forwardAction: (() -> Unit)?,
    subtitleList: List<String>,
    videoFragmentReadyAction: (VideoPlayerFragment?) -> Unit,
    videoReportProgressAction: (Int) -> Unit,
    videoProgressCompleteAction: () -> Unit,
    questionCompleteAction: () -> Unit,
    contentTypeFragmentAction: (ContentType, VideoPlayerFragment?) -> Unit,
    finishAction: () -> Unit,
): com.melvatra.feature.video.question.VideoWithQuestionFragment =
    com.melvatra.feature.video.question.VideoWithQuestionFragment(
        "",
        url,
        isRealWriting,
        ms,
        fallbackAction,
        forwardAction,
        "",
        null,
        videoReportProgressAction,
        null,
        questionCompleteAction,
        videoProgressCompleteAction,
        { source: QuestionSource, fragment: VideoPlayerFragment? ->
            contentTypeFragmentAction(
                if (source == QuestionSource.VIDEO) ContentType.VIDEO else ContentType.QUESTION,
                fragment,
            )
        },
        videoFragmentReadyAction,
        // Bits 0x80 and 0x200: the page's own defaults for answering a question and for the
        // prepared video.
        0x80 or 0x200,
    )
