// Text helpers of the material cards.
package text;

import com.melvatra.common.bean.composition.CompositionMaterial;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The paragraph text a material card shows. */
    public static String getParagraphText(CompositionMaterial material) {
        return util.ArrayUtils.getParagraphText(material);
    }
}
