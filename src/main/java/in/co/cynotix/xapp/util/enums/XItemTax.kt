/*
 * Tax choices pairing a display label with a percentage rate saved as a Double. EXEMPTED and GST_0
 * both save 0.0, so the saved rate alone cannot tell them apart.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XItemTax (val displayText: String, val saveValue: Double) {
    EXEMPTED ("Exempted", 0.0),
    GST_0 ("GST @ 0%", 0.0),
    GST_0_25 ("GST @ 0.25%", 0.25),
    GST_1 ("GST @ 1%", 1.0),
    GST_3 ("GST @ 3%", 3.0),
    GST_5 ("GST @ 5%", 5.0),
    GST_12 ("GST @ 12%", 12.0),
    GST_18 ("GST @ 18%", 18.0),
    GST_28 ("GST @ 28%", 28.0),
}
