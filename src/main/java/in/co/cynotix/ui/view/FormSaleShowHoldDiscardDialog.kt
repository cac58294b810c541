/*
 * Holds the current sale by calling holdSale with true and false.
 */
package `in`.co.cynotix.ui.view

@Suppress("unused")
internal suspend fun FormSale.showHoldDiscardDialogAction() {
    holdSale(true, false)
}
