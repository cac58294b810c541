/*
 * Authorization callback that, when access is allowed, leaves search mode on the sale list and
 * then opens the sale form.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent

class SaleFormOpener(
    private val listSale: ListSale,
) : (Boolean) -> Unit {

    override fun invoke(allowed: Boolean) {
        if (allowed) {
            listSale.clearSearchBar()
            listSale.startActivity(Intent(listSale, FormSale::class.java))
        }
    }
}
