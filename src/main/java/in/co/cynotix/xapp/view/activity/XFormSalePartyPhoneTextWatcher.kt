/*
 * Clears the chosen party and the name and address fields on every phone edit, then searches for a
 * party once exactly ten characters are entered.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

class XFormSalePartyPhoneTextWatcher(private val sale: XFormSale) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        sale.vm.party = null
        sale.binding.etName.setText("")
        sale.binding.etAddress.setText("")

        // Shorter or longer text leaves the party cleared without a search.
        if (s.toString().length == 10) sale.searchPartyByPhone()
    }

    override fun afterTextChanged(s: Editable?) {
        // Do nothing
    }
}
