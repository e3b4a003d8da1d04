package util;

import com.melvatra.common.bean.composition.CompositionMaterial;

/**
 * Text helpers for composition materials.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The paragraph text a material card shows: the material's content, empty when it has none. */
    public static String getParagraphText(CompositionMaterial material) {
        return material.content != null ? material.content : "";
    }
}
