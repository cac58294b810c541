package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.R
import kotlinx.coroutines.delay
import `in`.co.cynotix.util.extension.scrollToDescendant

suspend fun FormExpense.initializeListenersScrollDelay() {
    val expense = this@initializeListenersScrollDelay
    delay(500)
    // Runs 500 ms later and scrolls to the money-out section's top in the scroll view's own
    // coordinates.
    val target = expense.binding.containerIF.findViewById<View>(R.id.containerMoneyOutEdit)!!
    expense.binding.containerIF.scrollToDescendant(target)
}
