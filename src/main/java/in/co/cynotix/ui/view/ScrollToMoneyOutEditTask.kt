package `in`.co.cynotix.ui.view

import `in`.co.cynotix.R
import kotlinx.coroutines.delay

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
        activity.binding.containerIF.scrollTo(0, R.id.containerMoneyOutEdit)
    }
}
