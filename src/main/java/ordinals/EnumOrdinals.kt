// R8 enum unboxing helper: an enum constant unboxed to an int is its ordinal plus one.
package ordinals

object EnumOrdinals {
    @JvmStatic
    fun ordinal(unboxed: Int): Int = unboxed - 1
}
