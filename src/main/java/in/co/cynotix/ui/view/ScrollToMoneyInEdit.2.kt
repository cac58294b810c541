package `in`.co.cynotix.ui.view

import android.graphics.Rect
import android.view.View
import `in`.co.cynotix.R
import kotlinx.coroutines.delay

suspend fun scrollToMoneyInEdit(view: FormSaleReturn) {
    // Waits half a second before scrolling to the money-in section.
    delay(500)
    val target = view.binding.containerFormRoot.findViewById<View>(R.id.containerMoneyInEdit)!!
    // The section sits inside nested layouts, so its top is taken in the scroll view's own
    // coordinates.
    val rect = Rect()
    target.getDrawingRect(rect)
    view.binding.containerFormRoot.offsetDescendantRectToMyCoords(target, rect)
    view.binding.containerFormRoot.scrollTo(0, rect.top)
}
