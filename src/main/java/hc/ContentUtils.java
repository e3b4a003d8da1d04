// Static helpers the compiled code calls under this name (outlined by the compiler).
package hc;

import com.melvatra.common.bean.course.Course;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ContentUtils {
    /** The library's shared empty serializer array (typeParametersSerializers of non-generic classes). */
    public static final KSerializer<?>[] EMPTY_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    public static final KSerializer<?>[] EMPTY_SERIALIZER_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private ContentUtils() {
    }

    /** Progress label of a course row: not started, the share studied so far, or finished. */
    public static String getProgressText(Course course) {
        if (course.studyDuration <= 0 || course.duration <= 0) {
            return "未学习";
        }
        if (course.studyDuration >= course.duration) {
            return "已学完";
        }
        return "已学" + (course.studyDuration * 100 / course.duration) + "%";
    }

    /** dp to px with the system display density. */
    public static float dpToPx(int dp) {
        return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }
}
