/*
 * Handles the party form's result: on a success code it reads the ID extra, loads that party and
 * selects it in the sale return form.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.util.enumeration.ResultCode

class PartyResultCallback<T : ActivityResult>(private val formSaleReturn: FormSaleReturn) : (T) -> Unit {

    override fun invoke(result: T) {
        if (result.resultCode == ResultCode.SUCCESS.value)
            // Missing data, a missing ID or a party lookup returning null each end without
            // selecting anything.
            result.data?.getStringExtra("ID")?.let { id ->
                formSaleReturn.run {
                    viewModel.partyRepo.getParty(id)?.let {
                        onPartySelected(it)
                    }
                }
            }
    }
}
