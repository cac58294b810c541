/*
 * Ten text styles combining small, tall, wide, bold or underline.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XTextStyle {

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
