package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XEstimate

/**
 * Saves with the current estimate number, which may be null.
 */
internal suspend fun XFormEstimate.storeEstimate(bill: XEstimate) =
    viewModel.repository.saveEstimate(bill, viewModel.estimateNo.value)
