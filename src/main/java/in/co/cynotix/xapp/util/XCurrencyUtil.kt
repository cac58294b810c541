/*
 * Spells whole amounts in English words using Indian grouping, and turns a decimal amount string
 * into a rupees-and-paise phrase ending in Only. numberToWords splits the number at the largest
 * group that fits and recurses on the quotient and the remainder, and toRupeesWords splits its
 * input at the first dot and spells each part with numberToWords. Any exception in either method
 * gives "-".
 */
package `in`.co.cynotix.xapp.util

object XCurrencyUtil {
    // Fun - Amount To Text
    val ONES = arrayOf(
        "", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten",
        "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"
    )

    /**
     * Indexed by the tens digit; slots 0 and 1 stay empty because numbers below 20 come straight
     * from ONES.
     */
    val TENS = arrayOf(
        "", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"
    )

    // Spells a number in the Indian numbering system (Thousand, Lakh, Crore)
    fun numberToWords(number: Int): String {
        if (number < 0) {
            try {
                // Negatives spell the magnitude after Minus, e.g. -5 gives Minus Five.
                return "Minus " + numberToWords(-number)
            } catch (ex: Exception) {
                return "-"
            }
        }
        try {
            // 0 to 19
            if (number < 20) {
                // Zero gives the empty string, which is why the branches below add a space only
                // when the remainder is nonzero.
                return ONES[number]
            }

            // 20 to 99
            if (number < 100) {
                return TENS[number / 10] + (if (number % 10 == 0) "" else " ") + ONES[number % 10]
            }

            //100 to 999
            if (number < 1000) {
                return ONES[number / 100] + " Hundred" +
                        (if (number % 100 == 0) "" else " ") + numberToWords(number % 100)
            }

            // 1,000 to 99,999
            if (number < 100000) {
                // The quotient here is at most 99, e.g. 45000 gives Forty Five Thousand with no
                // trailing words.
                return numberToWords(number / 1000) + " Thousand" +
                        (if (number % 1000 == 0) "" else " ") + numberToWords(number % 1000)
            }

            // 1,00,000 to 99,99,999
            if (number < 10000000) {
                // Example: 123456 gives One Lakh, then 23456 recurses to Twenty Three Thousand
                // Four Hundred Fifty Six.
                return numberToWords(number / 100000) + " Lakh" +
                        (if (number % 100000 == 0) "" else " ") + numberToWords(number % 100000)
            }

            // 1,00,00,000+
            return numberToWords(number / 10000000) + " Crore" +
                    (if (number % 10000000 == 0) "" else " ") + numberToWords(number % 10000000)
        } catch (ex: Exception) {
            return "-"
        }
    }

    fun toRupeesWords(number: String): String {
        try {
            var suffixPaise = ""
            var amountFront = number
            if (number.contains(".")) {
                amountFront = number.substring(0, number.indexOf("."))
                // Everything after the first dot becomes paise, padded on the right, so "5"
                // becomes "50"; longer digit runs are kept whole.
                suffixPaise = number.substring(number.indexOf(".") + 1).padEnd(2, '0')
            }
            // An empty, non-numeric or out-of-range rupee part throws in toInt, and the catch
            // returns "-"; ".5" is one such input.
            var words = numberToWords(amountFront.toInt()) + " Rupees"
            if (suffixPaise != "" && suffixPaise.toInt() != 0) {
                // The paise digits are padded to two places and read as an integer, so "12.5" and
                // "12.50" give Fifty Paise; zero paise adds no paise words.
                words += " " + numberToWords(suffixPaise.toInt()) + " Paise"
                words += " Only"
            } else {
                words += " Only"
            }
            return words
        } catch (ex: Exception) {
            return "-"
        }
    }
}
