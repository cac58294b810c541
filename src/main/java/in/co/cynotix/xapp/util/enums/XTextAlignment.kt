/*
 * Three horizontal text alignments, left, center and right, with no data.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XTextAlignment {
    LEFT,
    CENTER,
    RIGHT
}
