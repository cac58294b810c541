package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.R
import kotlinx.coroutines.delay
import `in`.co.cynotix.util.extension.scrollToDescendant

/**
 * Scrolls to the money out edit section after a short delay.
 */
@Suppress("detekt:MagicNumber")
internal class ScrollToMoneyOutEditTask(
    private val activity: FormPurchaseReturn
) {
    suspend fun execute() {
        // The fixed 500 ms delay lets layout settle before scrolling; a cancelled coroutine skips
        // the scroll.
        delay(500)
        val target = activity.binding.containerIF.findViewById<View>(R.id.containerMoneyOutEdit)!!
        // The section sits inside nested layouts, so its top is taken in the scroll view's own
        // coordinates.
        activity.binding.containerIF.scrollToDescendant(target)
    }
}
