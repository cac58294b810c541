package `in`.co.cynotix.xapp.view.activity


import kotlinx.coroutines.delay
import `in`.co.cynotix.util.extension.scrollToDescendant

internal suspend fun XFormEstimate.validateEstimate() {
    delay(500)
    // Scrolls to the estimate number field, then focuses it.
    binding.containerIF.scrollToDescendant(binding.etEstimateNo)
    binding.etEstimateNo.requestFocus()
}
