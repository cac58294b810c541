/*
 * Dispatches every click on the sale form by an integer action code. Codes 0 to 11 cover the party
 * selector, item adding, transport detail panels, party, money-in and item creation, and
 * payment-mode logging. Most codes from 12 up feed calculator keys. Work that suspends runs
 * through formSale.launch, and create actions pass through performAuthorized first.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.EzoEvent
import `in`.co.cynotix.util.extension.readDoubleFromInput
import kotlinx.coroutines.launch

class FormSaleClickListener(
    private val formSale: FormSale,
    private val action: Int
): View.OnClickListener {
    override fun onClick(view: View) {
        when(action) {
            0 -> {
                // The checks are written as != false and != true, so a null LiveData value counts
                // as editable and as incomplete. With both values null, the party can still be
                // changed.
                if (formSale.viewModel.isEditable.value != false && formSale.viewModel.isBillComplete.value != true) {
                    formSale.viewModel.isPartySelected = false
                    formSale.showPartySelectorTutorial()
                } else {
                    formSale.showMessage("You can't modify Party once selected.")
                }
            }
            1 -> formSale.launch { formSale.addMoreItems() }
            2 -> {
                // The tapped view hides itself and the details container appears. Nothing in this
                // listener hides the container again, so the reveal only goes one way.
                view.visibility = View.GONE
                formSale.binding.containerTransportDetails.visibility = View.VISIBLE
            }
            3 -> {
                view.visibility = View.GONE
                formSale.binding.containerMoreTransportDetails.visibility = View.VISIBLE
            }
            4 -> {
                val properties = mapOf("Button Position" to "Party Selector page")
                // The event is logged outside the authorized block, so it is recorded whether or
                // not the party form opens.
                formSale.performAuthorized(AuthAction.PartyCreate) { formSale.openPartyForm() }
                (formSale.application as Ezo).logEvent(EzoEvent.NewParty, properties)
            }
            // Codes 5 to 7 differ only in the payment mode they log. They change no form state
            // here.
            5 -> {
                val properties = mapOf("Button Position" to "Item Selector Page", "Payment Mode" to "Cash")
                (formSale.application as Ezo).logEvent(EzoEvent.ModeOfPayment, properties)
            }
            6 -> {
                val properties = mapOf("Button Position" to "Item Selector Page", "Payment Mode" to "Cheque")
                (formSale.application as Ezo).logEvent(EzoEvent.ModeOfPayment, properties)
            }
            7 -> {
                val properties = mapOf("Button Position" to "Item Selector Page", "Payment Mode" to "Bank")
                (formSale.application as Ezo).logEvent(EzoEvent.ModeOfPayment, properties)
            }
            8 -> formSale.performAuthorized(AuthAction.MoneyInCreate) { formSale.openMoneyInForm() }
            // The save starts only when the entered amount is strictly above zero. A zero or
            // negative value does nothing and shows no message.
            9 -> if (formSale.binding.etMoneyInReconciliation.readDoubleFromInput() > 0.0) {
                formSale.launch { formSale.saveMoneyInReconciliation() }
            }
            10 -> formSale.resetAddMoneyInReconciliation()
            11 -> {
                (formSale.application as Ezo).logEvent(EzoEvent.SelectItemsDetails)
                formSale.launch { formSale.showSelectedItemsDetails() }
            }
            // Codes 12 to 28 map to calculator keys, except 25, which opens the item form. Any
            // code not listed, including negative codes, sends "<".
            12 -> formSale.modifyCalculatorInput("0")
            13 -> formSale.modifyCalculatorInput("1")
            14 -> formSale.modifyCalculatorInput("2")
            15 -> formSale.modifyCalculatorInput("3")
            16 -> formSale.modifyCalculatorInput("4")
            17 -> formSale.modifyCalculatorInput("5")
            18 -> formSale.modifyCalculatorInput("6")
            19 -> formSale.modifyCalculatorInput("7")
            20 -> formSale.modifyCalculatorInput("8")
            21 -> formSale.modifyCalculatorInput("9")
            22 -> formSale.modifyCalculatorInput(".")
            23 -> formSale.modifyCalculatorInput("/")
            24 -> formSale.modifyCalculatorInput("x")
            25 -> {
                // In demo mode, item creation is refused with a message before any permission
                // check runs.
                if (formSale.viewModel.preferenceRepo.isDemoMode()) {
                    formSale.showMessage("You are in Demo Mode.")
                } else {
                    formSale.performAuthorized(AuthAction.ItemCreate) { formSale.openItemForm() }
                }
            }
            26 -> formSale.modifyCalculatorInput("+")
            27 -> formSale.modifyCalculatorInput("-")
            28 -> formSale.modifyCalculatorInput("%")
            else -> formSale.modifyCalculatorInput("<")
        }
    }
}
