package brisato.ccid

import org.junit.Assert.assertEquals
import org.junit.Test

/** The joins the app's callers make through StringUtils2 (binder mapper tags, PDF cells, shop links). */
class StringUtils2Test {
    @Test
    fun joinsAsItsCallersUseThem() {
        // The data-binding mapper passes whatever tag the view holds, null included.
        assertEquals("The tag for layout is invalid. Received: null", StringUtils2.concat("The tag for layout is invalid. Received: ", null))
        assertEquals("(5)%", StringUtils2.concat3("(", "5", ")%"))
        // The builder keeps what it held: the whole text comes back, not only the added pair.
        val link = StringBuilder("https://")
        assertEquals("https://shop.dukan.example", StringUtils2.appendPairToString(link, "shop", ".dukan.example"))
        assertEquals("https://shop.dukan.example", link.toString())
        // trimEnd counts back from the end: "abcdef" from 1 to 6-2 = "bcd".
        assertEquals("bcd", StringUtils2.substringTrimmed("abcdef", -2, 1))
    }
}
