/*
 * Named scanner speed choices, each pairing a stored label with a Long from 300 to 1000.
 */
package `in`.co.cynotix.util.enumeration

enum class ItemBarcodeScannerSpeed(val storeValue: String, val value: Long) {
    FAST("FAST", 300L),
    MEDIUM("MEDIUM", 400L),
    SLOW("SLOW", 500L),
    VERY_SLOW("VERY SLOW",1000L)
}
