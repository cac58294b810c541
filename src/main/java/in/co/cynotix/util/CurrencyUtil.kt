/*
 * Turns a decimal amount string into English words for rupees and paise, grouping digits the
 * Indian way into hundreds, thousands, lakhs and crores. convertToWords splits the string at the
 * first dot. It sends the whole part and the first two fraction digits through the recursive
 * convertIntToWords, then joins the results with Rupees, Paise and Only. Any parse failure yields
 * "-".
 */
package `in`.co.cynotix.util

object CurrencyUtil {

    private val units = arrayOf(
        "",
        "One",
        "Two",
        "Three",
        "Four",
        "Five",
        "Six",
        "Seven",
        "Eight",
        "Nine",
        "Ten",
        "Eleven",
        "Twelve",
        "Thirteen",
        "Fourteen",
        "Fifteen",
        "Sixteen",
        "Seventeen",
        "Eighteen",
        "Nineteen"
    )
    /**
     * Indexed by the tens digit. Entries 0 and 1 are never reached, because values below 20 come
     * straight from units.
     */
    private val tens = arrayOf(
        "",
        "",
        "Twenty",
        "Thirty",
        "Forty",
        "Fifty",
        "Sixty",
        "Seventy",
        "Eighty",
        "Ninety"
    )

    /**
     * Peels off the largest group and recurses on the quotient and the remainder, adding a space
     * only when the remainder is non-zero. For example, 1234567 is 12 lakh plus 34567, giving
     * Twelve Lakh Thirty Four Thousand Five Hundred Sixty Seven. Negatives get a Minus prefix, and
     * any exception is logged and turned into "-".
     */
    private fun convertIntToWords(int: Int): String {
        return try {
            if (int > 0) {
                if (int < 20) {
                    return units[int]
                }
                if (int < 100) {
                    return tens[int / 10] + (if (int % 10 == 0) "" else " ") + units[int % 10]
                }
                if (int < 1000) {
                    return units[int / 100] + " Hundred" + (if (int % 100 == 0) "" else " ") + convertIntToWords(
                        int % 100
                    )
                }
                if (int < 100000) {
                    return convertIntToWords(int / 1000) + " Thousand" + (if (int % 1000 == 0) "" else " ") + convertIntToWords(
                        int % 1000
                    )
                }
                if (int < 10000000) {
                    return convertIntToWords(int / 100000) + " Lakh" + (if (int % 100000 == 0) "" else " ") + convertIntToWords(
                        int % 100000
                    )
                }
                // At ten million and above the quotient itself recurses, so 250000000 reads as
                // Twenty Five Crore.
                convertIntToWords(int / 10000000) + " Crore" + (if (int % 10000000 == 0) "" else " ") + convertIntToWords(
                    int % 10000000
                )
            } else if (int == 0) {
                units[0]
            } else {
                "Minus " + convertIntToWords(-int)
            }
        } catch (e: Exception) {
            Utils.logError(e, "CurrencyUtil:", " convertToWords:Int ")
            "-"
        }
    }

    /**
     * The input must be a plain integer with an optional single "." fraction. The fraction is read
     * as hundredths: "10.5" gives "Ten Rupees Fifty Paise Only". A second dot or a non-digit
     * character makes the whole result "-".
     */
    fun convertToWords(number: String): String {
        if (number.isEmpty()) return "-"
        return try {
            var wholePart = number
            var decimalPart = ""
            if (number.contains(".")) {
                wholePart = number.substring(0, number.indexOf("."))
                decimalPart = number.substring(number.indexOf(".") + 1)
            }
            val returnable = convertIntToWords(wholePart.toInt()) + " Rupees"
            // Appending "0" lets a one-digit fraction be read as tens of paise ("5" becomes 50)
            // and keeps substring(0, 2) in range. Digits past the second are ignored, and a
            // fraction of 00 leaves Paise out.
            if (decimalPart != "" && (decimalPart + "0").substring(0, 2).toInt() != 0) {
                val paisesPart = convertIntToWords((decimalPart + "0").substring(0, 2).toInt()) + " Paise"
                return "$returnable $paisesPart Only"
            }
            "$returnable Only"
        } catch (e: Exception) {
            Utils.logError(e, "CurrencyUtil:", " convertToWords:String")
            "-"
        }
    }
}
