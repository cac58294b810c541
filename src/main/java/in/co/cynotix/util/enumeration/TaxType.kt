/*
 * Two tax-type constants that carry no value beyond their name.
 */
package `in`.co.cynotix.util.enumeration

enum class TaxType{
    IGST, CSGST
}
