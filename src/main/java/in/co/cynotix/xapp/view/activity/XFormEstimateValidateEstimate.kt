package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.R

import kotlinx.coroutines.delay

internal suspend fun XFormEstimate.validateEstimate() {
    delay(500)
    // Scrolls to a y offset equal to the R.id value, then focuses the estimate number field.
    binding.containerIF.scrollTo(0, R.id.etInvoiceNo)
    binding.etEstimateNo.requestFocus()
}
