// Text helper of the favorite material rows.
package data;

import com.melvatra.common.bean.composition.CompositionMaterial;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The description text a favorite row shows: the material's content. */
    public static String getDescription(CompositionMaterial material) {
        return util.ArrayUtils.getParagraphText(material);
    }
}
