/*
 * Asks the estimate's view model to prepare its bill items again.
 */
package `in`.co.cynotix.ui.view

fun recalculatePartySelection(formEstimate: FormEstimate) {
    formEstimate.formEstimateVM.prepareBillItems()
}
