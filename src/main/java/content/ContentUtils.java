// Static helpers the compiled code calls under this name (outlined by the compiler).
package content;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ContentUtils {
    /** The shared empty serializer array of generated serializers without type parameters. */
    public static final KSerializer<?>[] EMPTY_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    /** The same array under the other name some callers use. */
    public static final KSerializer<?>[] emptySerializers = EMPTY_SERIALIZERS;

    private ContentUtils() {
    }

    /** A course counts as learned once its study status is finished (2). */
    public static boolean isLearned(com.melvatra.common.bean.course.Course course) {
        return course.studyStatus == 2;
    }

    /** dp in pixels at the screen's density. */
    public static float dpToPx(int dp) {
        return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    /** The same finished test under the name the audio player uses. */
    public static boolean isCompleted(com.melvatra.common.bean.course.Course course) {
        return isLearned(course);
    }
}
