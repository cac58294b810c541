/*
 * Starts the sale screen's first alert player, if one is set.
 */
package `in`.co.cynotix.ui.view

internal class BellPlayer(
    private val sale: FormSale,
) {
    fun play() {
        sale.alertPlayer?.start()
    }
}
