package `in`.co.cynotix.ui.view

import android.graphics.Rect
import android.view.View
import `in`.co.cynotix.R
import kotlinx.coroutines.delay

suspend fun FormExpense.initializeListenersScrollDelay() {
    val expense = this@initializeListenersScrollDelay
    delay(500)
    // Runs 500 ms later and scrolls to the money-out section's top in the scroll view's own
    // coordinates.
    val target = expense.binding.containerIF.findViewById<View>(R.id.containerMoneyOutEdit)!!
    val rect = Rect()
    target.getDrawingRect(rect)
    expense.binding.containerIF.offsetDescendantRectToMyCoords(target, rect)
    expense.binding.containerIF.scrollTo(0, rect.top)
}
