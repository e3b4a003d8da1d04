package videoquestion;

/**
 * What the video-with-question page shows: the video itself, or a question raised while it plays.
 */
public enum QuestionSource {
    VIDEO,
    QUESTION_WITHIN_VIDEO
}
