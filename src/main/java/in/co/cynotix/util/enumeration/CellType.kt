/*
 * Four field-less constants: Header and Row, plus their Sub variants.
 */
package `in`.co.cynotix.util.enumeration

enum class CellType {
    Header, Row, SubHeader, SubRow
}
