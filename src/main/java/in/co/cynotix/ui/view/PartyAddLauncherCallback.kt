/*
 * When the user confirms, opens the party form for a result. PartyResultCallback then loads and
 * selects the returned party; a declined confirmation does nothing.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent

class PartyAddLauncherCallback<T : Boolean>(private val formSaleReturn: FormSaleReturn) : (T) -> Unit {

    override fun invoke(isConfirmed: T) {
        if (isConfirmed)
            formSaleReturn.run {
                activityLauncherForResult.launch(Intent(this@run, FormParty::class.java), PartyResultCallback(this@run))
            }
    }
}
