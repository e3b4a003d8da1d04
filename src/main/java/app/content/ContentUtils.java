package app.content;

import com.melvatra.common.bean.composition.StudyPhase;

/**
 * Helpers for the composition course content.
 */
public final class ContentUtils {
    private ContentUtils() {
    }

    /**
     * The segment name analytics events carry for a study phase, the same names the course screen
     * sends with enter_segment: 看 (guide), 思 (questions), 学 (skill video), 写 (writing). Other
     * phases go by their own title.
     */
    public static String getSegmentName(StudyPhase phase) {
        switch (phase.code) {
            case 10:
                return "看";
            case 20:
                return "思";
            case 40:
            case 42:
                return "学";
            case 60:
                return "写";
            default:
                return phase.title;
        }
    }
}
