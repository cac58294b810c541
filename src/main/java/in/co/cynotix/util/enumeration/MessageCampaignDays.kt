/*
 * Campaign day-count choices. Deactivate stores 0, and every other entry stores the number it
 * displays.
 */
package `in`.co.cynotix.util.enumeration

enum class MessageCampaignDays(val displayValue: String, val storeValue: Int) {
    Deactivate("Deactivate", 0),
    SevenDays("7", 7),
    TenDays("10", 10),
    FifteenDays("15", 15),
    ThirtyDays("30", 30)
}
