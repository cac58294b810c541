/*
 * Horizontal alignment choices for text: left, center or right.
 */
package `in`.co.cynotix.util.enumeration

enum class TextAlignment {
    LEFT,
    CENTER,
    RIGHT
}
