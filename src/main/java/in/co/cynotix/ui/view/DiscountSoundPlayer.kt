/*
 * Starts the sale screen's second alert player, if one is set.
 */
package `in`.co.cynotix.ui.view

internal class DiscountSoundPlayer(
    private val sale: FormSale,
) {
    fun play() {
        sale.alertPlayer2?.start()
    }
}
