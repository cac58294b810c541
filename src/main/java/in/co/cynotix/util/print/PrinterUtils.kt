/*
 * Groups the printer text helpers in a companion object, so callers use
 * PrinterUtils.removeDiacritics without creating an instance.
 */
package `in`.co.cynotix.util.print

class PrinterUtils {

    companion object {

        /**
         * Replaces Czech diacritical marks with their ASCII equivalents.
         */
        fun removeDiacritics(text: String): String {
            // Each replace is a separate pass over the whole string, and case is kept, so "Příliš"
            // becomes "Prilis". Letters not listed here, such as ü, pass through unchanged.
            return text
                .replace('á', 'a').replace('č', 'c').replace('ď', 'd').replace('é', 'e')
                .replace('ě', 'e').replace('í', 'i').replace('ň', 'n').replace('ó', 'o')
                .replace('ř', 'r').replace('š', 's').replace('ť', 't').replace('ú', 'u')
                .replace('ů', 'u').replace('ý', 'y').replace('ž', 'z').replace('Á', 'A')
                .replace('Č', 'C').replace('Ď', 'D').replace('É', 'E').replace('Ě', 'E')
                .replace('Í', 'I').replace('Ň', 'N').replace('Ó', 'O').replace('Ř', 'R')
                .replace('Š', 'S').replace('Ť', 'T').replace('Ú', 'U').replace('Ů', 'U')
                .replace('Ý', 'Y').replace('Ž', 'Z')
        }
    }
}
