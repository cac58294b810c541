package `in`.co.cynotix.xapp.view.activity

/**
 * Holding a sale does nothing here beyond the after-hold step.
 */
internal suspend fun XFormSale.holdSale() {
    afterHoldSale()
}
