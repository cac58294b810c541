/*
 * Scanner speed settings, each with a stored label and a Long value rising from 300 at FAST to
 * 1000 at VERY_SLOW.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XItemBarcodeScannerSpeed(val storeValue: String, val value: Long) {
    FAST("FAST", 300),
    MEDIUM("MEDIUM", 400),
    SLOW("SLOW", 500),
    VERY_SLOW("VERY SLOW", 1000)
}
