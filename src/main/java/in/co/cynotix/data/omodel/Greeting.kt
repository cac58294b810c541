/*
 * Holds an optional greeting made of header, text, text colour and image URL, each defaulting to
 * null.
 */
package `in`.co.cynotix.data.omodel

data class Greeting(
    val header: String? = null,
    val text: String? = null,
    val textColor: String? = null,
    val imageUrl: String? = null,
) {
    override fun toString(): String {
        return "Greeting(header=$header, text=$text, textColor=$textColor, imageUrl=$imageUrl)"
    }
}
