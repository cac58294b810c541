package `in`.co.cynotix.ui.view

import android.graphics.Rect
import android.view.View
import `in`.co.cynotix.R
import kotlinx.coroutines.delay

internal suspend fun FormSale.scrollToMoneyInEdit() {
    // Suspends the caller for half a second before scrolling the form root.
    delay(500L)
    val target = binding.containerFormRoot.findViewById<View>(R.id.containerMoneyInEdit)!!
    val rect = Rect()
    target.getDrawingRect(rect)
    binding.containerFormRoot.offsetDescendantRectToMyCoords(target, rect)
    binding.containerFormRoot.scrollTo(0, rect.top)
}
