/*
 * Authorization callback for the money-in list: when access is granted, it closes the search bar
 * and opens the money-in form.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent

internal class FormLaunchListener(private val host: ListMoneyIn) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            // If search is open, this hides it and clears its text, which re-runs the list filter
            // with an empty query.
            host.clearSearchBar()
            host.startActivity(Intent(host, FormMoneyIn::class.java))
        }
    }
}
