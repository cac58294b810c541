package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.R
import kotlinx.coroutines.delay
import `in`.co.cynotix.util.extension.scrollToDescendant

suspend fun scrollToMoneyInEdit(view: FormSaleReturn) {
    // Waits half a second before scrolling to the money-in section.
    delay(500)
    val target = view.binding.containerFormRoot.findViewById<View>(R.id.containerMoneyInEdit)!!
    // The section sits inside nested layouts, so its top is taken in the scroll view's own
    // coordinates.
    view.binding.containerFormRoot.scrollToDescendant(target)
}
