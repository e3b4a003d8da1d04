// Text helper of the recommended material cards.
package d;

import com.melvatra.common.bean.composition.CompositionMaterial;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The paragraph text a material card shows. */
    public static String toParagraphContent(CompositionMaterial material) {
        return util.ArrayUtils.getParagraphText(material);
    }
}
