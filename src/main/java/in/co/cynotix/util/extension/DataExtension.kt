/*
 * Helpers that blank zero-like text and format doubles to three decimals, dropping an all-zero
 * fraction.
 */
package `in`.co.cynotix.util.extension

fun String.emptyIfZero() = this.takeUnless { it == "0" || it == "0.0" || it == "null" }.orEmpty()

fun formatDouble(value: Double): String {
    val formatted = "%.3f".format(value) // 3 decimal places
    // For example, 2.0 formats as 2.000 and then becomes 2, while 2.5 stays 2.500.
    return if (formatted.endsWith(".000")) {
        formatted.substringBefore(".")     // remove .000
    } else {
        formatted
    }
}
