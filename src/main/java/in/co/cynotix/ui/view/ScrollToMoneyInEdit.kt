/*
 * Waits 500 ms, then scrolls the form root to the money-in edit container; the non-null assertion
 * throws if that view is absent.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.R
import kotlinx.coroutines.delay
import `in`.co.cynotix.util.extension.scrollToDescendant

internal suspend fun FormSale.scrollToMoneyInEdit() {
    delay(500L)
    val target = binding.containerFormRoot.findViewById<View>(R.id.containerMoneyInEdit)!!
    binding.containerFormRoot.scrollToDescendant(target)
}
