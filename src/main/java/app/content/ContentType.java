package app.content;

/**
 * What the course screen shows in a phase: a video, the user's own input, or a question board.
 */
public enum ContentType {
    VIDEO,
    USER_INPUT,
    QUESTION
}
