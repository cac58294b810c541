/*
 * Prefixes text with a dash and a space, so "milk" becomes "- milk".
 */
package `in`.co.cynotix.ui.view

object BulletItemFormatter : (String) -> String {
    override fun invoke(it: String): String {
        return "- $it"
    }
}
