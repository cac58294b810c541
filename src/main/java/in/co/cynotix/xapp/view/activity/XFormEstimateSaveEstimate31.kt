/*
 * Saves the bill through the repository, along with the view model's current estimateNo value.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XEstimate

internal suspend fun XFormEstimate.storeEstimate(bill: XEstimate) =
    vm.repository.saveEstimate(bill, vm.estimateNo.value)
