// Counts for display: 10000 and above in units of 万 with one decimal ("1.2w"), a missing count as "0".
package format

fun Int?.formatW(): String {
    val count = this ?: return "0"
    if (count < 10000) return count.toString()
    return String.format("%.1fw", count / 10000f)
}
