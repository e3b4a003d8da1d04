package util;

import com.melvatra.common.bean.composition.CompositionMaterial;

/**
 * Text helpers for composition materials, and the list helpers the compiled code calls here.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Thrown when an index counted in an int passes Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** A one-element list holding the value. */
    public static <T> java.util.List<T> asList(T value) {
        return java.util.Collections.singletonList(value);
    }

    /** The paragraph text a material card shows: the material's content, empty when it has none. */
    public static String getParagraphText(CompositionMaterial material) {
        return material.content != null ? material.content : "";
    }
}
