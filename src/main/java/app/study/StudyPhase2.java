/*
 * Enum of study phases. Each phase has a numeric code, a Lottie folder path and an audio asset
 * URI. Constants built with fewer than three arguments end up with empty strings for both paths.
 */
package app.study;

public enum StudyPhase2 {
    GUIDE(10, "lottie/study_phase_guide", "asset:///audio/study_phase_guide.mp3"),

    QUESTION(20, "lottie/study_phase_question", "asset:///audio/study_phase_question.mp3"),

    MIND_MAP(30),

    SKILL_VIDEO(42, "lottie/study_phase_skill_video", "asset:///audio/study_phase_skill.mp3"),

    TEMPLATE_VIDEO(50, "3"),

    FINISHED(60),

    /**
     * UNKNOWN uses -1, outside the positive codes 10 to 60 of the other phases.
     */
    UNKNOWN(-1);

    StudyPhase2(int code) {
        this(code, "");
    }

    // Only the code is kept; both paths are left empty.
    StudyPhase2(int code, String animationPath) {
        this(code, "", "");
    }

    StudyPhase2(int code, String animationPath, String audioUrl) {
        this.code = code;
        this.animationPath = animationPath;
        this.audioUrl = audioUrl;
    }

    public final int code;
    public final String animationPath;
    public final String audioUrl;
}
