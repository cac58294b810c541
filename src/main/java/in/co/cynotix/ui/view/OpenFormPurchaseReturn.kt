/*
 * Authorization callback for ListPurchaseReturn: when granted, it closes the search bar and opens
 * FormPurchaseReturn.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent

class OpenFormPurchaseReturn(private val screen: ListPurchaseReturn) : (Boolean) -> Unit {
    override fun invoke(isAuthorized: Boolean) {
        if (isAuthorized) {
            screen.hideSearchBar()
            screen.startActivity(Intent(screen, FormPurchaseReturn::class.java))
        }
    }
}
