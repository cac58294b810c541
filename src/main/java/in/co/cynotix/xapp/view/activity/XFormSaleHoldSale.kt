package `in`.co.cynotix.xapp.view.activity

/**
 * After a sale is held the form starts over empty, as a new sale.
 */
internal suspend fun holdSaleJob(sale: XFormSale) {
    sale.restartActivity()
}
