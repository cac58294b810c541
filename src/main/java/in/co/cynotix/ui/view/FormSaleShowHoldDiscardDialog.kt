package `in`.co.cynotix.ui.view

@Suppress("unused")
private suspend fun FormSale.showHoldDiscardDialogAction() {
    holdSale(true, false)
}
