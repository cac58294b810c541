/*
 * Ten text styles, where the compound ones combine wide, tall and bold.
 */
package `in`.co.cynotix.util.enumeration

enum class TextStyle {
    SMALL,
    NORMAL,
    BOLD,
    TALL,
    TALL_BOLD,
    WIDE,
    WIDE_BOLD,
    WIDE_TALL,
    WIDE_TALL_BOLD,
    UNDERLINE
}
