package `in`.co.cynotix.xapp.view.activity

import android.graphics.Rect

import kotlinx.coroutines.delay

internal suspend fun XFormEstimate.validateEstimate() {
    delay(500)
    // Scrolls to the estimate number field, then focuses it.
    val rect = Rect()
    binding.etEstimateNo.getDrawingRect(rect)
    binding.containerIF.offsetDescendantRectToMyCoords(binding.etEstimateNo, rect)
    binding.containerIF.scrollTo(0, rect.top)
    binding.etEstimateNo.requestFocus()
}
