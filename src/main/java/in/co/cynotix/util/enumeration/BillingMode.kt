/*
 * Two billing modes, each stored as a one-letter code, "c" or "n".
 */
package `in`.co.cynotix.util.enumeration

enum class BillingMode(val mode: String) {
    CALCULATOR_BILLING("c"), NORMAL_BILLING("n")
}
