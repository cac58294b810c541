/*
 * Dispatches every click on a FormSaleReturn screen by the integer action code fixed at
 * construction, running each branch with the screen as receiver so its binding, viewModel and
 * helpers are reached directly. Codes 0 to 7 handle party selection, payment-mode logging,
 * authorized party creation and scrolling to the item selection; codes 8 to 24 feed calculator
 * tokens; codes 25 to 27 cover new items, applying and clearing the selection. Analytics go
 * through the screen's application cast to Ezo, so that application must be an Ezo or the cast
 * throws. A code with no matching branch does nothing, since the when has no else.
 */
package `in`.co.cynotix.ui.view

import android.view.View

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.EzoEvent

import kotlinx.coroutines.launch

class FormSaleReturnClickListener(private val saleReturn: FormSaleReturn, private val action: Int)
    : View.OnClickListener {

    companion object {

        /**
         * Calculator keys use codes 8 to 24, each passing a one-character token to
         * modifyCalculatorInput.
         */
        private const val CALCULATOR_BUTTON_ZERO = 8
        private const val CALCULATOR_BUTTON_ONE = 9
        private const val CALCULATOR_BUTTON_TWO = 10
        private const val CALCULATOR_BUTTON_THREE = 11
        private const val CALCULATOR_BUTTON_FOUR = 12
        private const val CALCULATOR_BUTTON_FIVE = 13
        private const val CALCULATOR_BUTTON_SIX = 14
        private const val CALCULATOR_BUTTON_SEVEN = 15
        private const val CALCULATOR_BUTTON_EIGHT = 16
        private const val CALCULATOR_BUTTON_NINE = 17
        private const val CALCULATOR_BUTTON_DOT = 18
        private const val CALCULATOR_BUTTON_DIVIDE = 19
        private const val CALCULATOR_BUTTON_MULTIPLY = 20
        private const val CALCULATOR_BUTTON_ADDITION = 21
        private const val CALCULATOR_BUTTON_MINUS = 22
        private const val CALCULATOR_BUTTON_OPERATOR = 23
        private const val CALCULATOR_BUTTON_BACKSPACE = 24

        /**
         * Codes 25 to 27 follow the calculator range, so the full set 0 to 27 has neither gaps nor
         * overlaps; a repeated value would make the when below take only its first matching
         * branch.
         */
        private const val NEW_ITEM_BUTTON = 25
        private const val APPLY_BUTTON = 26
        private const val CLEAR_BUTTON = 27

        /**
         * A caller picks a branch by passing one of these values as action; the numbers themselves
         * carry no other meaning here.
         */
        private const val MODIFY_PARTY = 0
        private const val CONTINUE_BUTTON = 1
        private const val CASH_BUTTON = 2
        private const val CHEQUE_BUTTON = 3
        private const val BANK_BUTTON = 4
        private const val NEW_PARTY_BUTTON = 5
        private const val CANCEL_ADD_RECONCILIATION = 6
        private const val PLACE_ORDER = 7

    }

    override fun onClick(view: View) {
        // run makes the FormSaleReturn the receiver, so this@run below is the screen rather than
        // the listener, which is what performAuthorized, the callbacks and the scroll helper are
        // given.
        saleReturn.run {
            when (action) {
                MODIFY_PARTY -> {
                    showPartySelectorTutorial()
                }
                CONTINUE_BUTTON -> {
                    // The tapped button hides itself and the extra transport details container
                    // appears; nothing in this listener shows the button again.
                    view.visibility = View.GONE
                    binding.containerMoreTransportDetails.visibility = View.VISIBLE
                }
                // The three payment-mode branches only log ModeOfPayment tagged with the mode;
                // they do not change any state on the screen.
                CASH_BUTTON -> {
                    val map = mapOf("Button Position" to "Item Selector Page", "Payment Mode" to "Cash")
                    (application as Ezo).logEvent(EzoEvent.ModeOfPayment, map)
                }
                CHEQUE_BUTTON -> {
                    val map = mapOf("Button Position" to "Item Selector Page", "Payment Mode" to "Cheque")
                    (application as Ezo).logEvent(EzoEvent.ModeOfPayment, map)
                }
                BANK_BUTTON -> {
                    val map = mapOf("Button Position" to "Item Selector Page", "Payment Mode" to "Bank")
                    (application as Ezo).logEvent(EzoEvent.ModeOfPayment, map)
                }
                NEW_PARTY_BUTTON -> {
                    val map = mapOf("Button Position" to "Party Selector page")
                    // Party creation goes through performAuthorized with the PartyCreate action
                    // and PartyAddLauncherCallback, and NewParty is logged right after that call
                    // returns, whatever it decided.
                    BaseActivity.performAuthorized(this@run, AuthAction.PartyCreate, PartyAddLauncherCallback(this@run))
                    (application as Ezo).logEvent(EzoEvent.NewParty, map)
                }
                CANCEL_ADD_RECONCILIATION -> {
                    resetAddMoneyInReconciliation()
                }
                PLACE_ORDER -> {
                    (application as Ezo).logEvent(EzoEvent.SelectItemsDetails)
                    // scrollToSelection is a suspend call, so it is started with launch on the
                    // screen, which therefore has to be a CoroutineScope.
                    launch { FormSaleReturnItemSelectionScroll(this@run).scrollToSelection() }
                }
                // Each calculator branch passes one fixed token; digits and the dot pass their own
                // character.
                CALCULATOR_BUTTON_ZERO -> {
                    modifyCalculatorInput("0")
                }
                CALCULATOR_BUTTON_ONE -> {
                    modifyCalculatorInput("1")
                }
                CALCULATOR_BUTTON_TWO -> {
                    modifyCalculatorInput("2")
                }
                CALCULATOR_BUTTON_THREE -> {
                    modifyCalculatorInput("3")
                }
                CALCULATOR_BUTTON_FOUR -> {
                    modifyCalculatorInput("4")
                }
                CALCULATOR_BUTTON_FIVE -> {
                    modifyCalculatorInput("5")
                }
                CALCULATOR_BUTTON_SIX -> {
                    modifyCalculatorInput("6")
                }
                CALCULATOR_BUTTON_SEVEN -> {
                    modifyCalculatorInput("7")
                }
                CALCULATOR_BUTTON_EIGHT -> {
                    modifyCalculatorInput("8")
                }
                CALCULATOR_BUTTON_NINE -> {
                    modifyCalculatorInput("9")
                }
                CALCULATOR_BUTTON_DOT -> {
                    modifyCalculatorInput(".")
                }
                CALCULATOR_BUTTON_DIVIDE -> {
                    modifyCalculatorInput("/")
                }
                CALCULATOR_BUTTON_MULTIPLY -> {
                    // Multiply sends the letter "x", not "*", and backspace sends "<";
                    // modifyCalculatorInput must match these tokens.
                    modifyCalculatorInput("x")
                }
                CALCULATOR_BUTTON_ADDITION -> {
                    modifyCalculatorInput("+")
                }
                CALCULATOR_BUTTON_MINUS -> {
                    modifyCalculatorInput("-")
                }
                CALCULATOR_BUTTON_OPERATOR -> {
                    // The key named OPERATOR sends the percent token.
                    modifyCalculatorInput("%")
                }
                CALCULATOR_BUTTON_BACKSPACE -> {
                    modifyCalculatorInput("<")
                }
                NEW_ITEM_BUTTON -> {
                    // New items go through performAuthorized with the ItemCreate action and
                    // NewItemEventCallback, and unlike new parties no analytics event is logged.
                    BaseActivity.performAuthorized(this@run, AuthAction.ItemCreate, NewItemEventCallback(this@run))
                }
                APPLY_BUTTON -> {
                    // The position tag is "Item Selector Page" only when isItemSelectorVisible
                    // holds true; false or a null value yields an empty string.
                    val map = mapOf("Button Position" to if(viewModel.isItemSelectorVisible.value == true) "Item Selector Page" else "")
                    (application as Ezo).logEvent(EzoEvent.SelectItemsParcel)
                    // Apply logs SelectItemsParcel first, then shows the party searcher and
                    // refetches items, and only then logs Parcel with the position tag.
                    showPartySearcher()
                    viewModel.fetchItems()
                    (application as Ezo).logEvent(EzoEvent.Parcel, map)
                }
                CLEAR_BUTTON -> {
                    val map = mapOf("Button Position" to if(viewModel.isItemSelectorVisible.value == true) "Item Selector Page" else "")
                    (application as Ezo).logEvent(EzoEvent.SelectItemsRemoveAll)
                    // The listener removes nothing itself; RemoveAll is logged as soon as
                    // showClearSelectedItemsDialog returns, before any answer to the dialog.
                    showClearSelectedItemsDialog()
                    (application as Ezo).logEvent(EzoEvent.RemoveAll, map)
                }
            }
        }
    }
}
