/*
 * Authorization callback for the list's add button: when access is granted it closes any open
 * search, then opens FormMoneyOut.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent

internal class OpenFormMoneyOutCallback(
    private val listMoneyOut: ListMoneyOut
) : (Boolean) -> Unit {
    override fun invoke(openFormMoneyOutAuthorized: Boolean) {
        if (openFormMoneyOutAuthorized) {
            listMoneyOut.clearSearchBar()

            listMoneyOut.startActivity(
                Intent(listMoneyOut, FormMoneyOut::class.java)
            )
        }
    }
}
