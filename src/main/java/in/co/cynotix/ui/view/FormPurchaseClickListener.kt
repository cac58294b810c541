/*
 * Dispatches clicks on the purchase form to one branch per action number, which is fixed when the
 * listener is built, so one listener class serves many views. Branches either change view
 * visibility directly, call methods on the FormPurchase activity, or start its work in coroutines
 * launched on that activity. Creating money out, parties and items first goes through
 * BaseActivity.performAuthorized. Saving passes through validateBill, which stops at the first
 * failed check and otherwise chooses between editing and saving.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.co.cynotix.R
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.extension.readDoubleFromInput
import kotlinx.coroutines.launch

/**
 * Click handler for the views of [FormPurchase]; [action] tells which view was clicked.
 */
class FormPurchaseClickListener(val purchase : FormPurchase, val action : Int) : View.OnClickListener {
    /**
     * Only [action] decides the branch; the clicked view itself is used only by actions 11 and 12,
     * which hide it after revealing the transport sections.
     */
    override fun onClick(view : View) {
        when(action) {
            // Action 0 runs addMoneyOut only inside the performAuthorized callback, so nothing
            // happens here unless performAuthorized invokes that block.
            0 -> BaseActivity.performAuthorized(
                purchase,
                AuthAction.MoneyOutCreate
            ) {
                purchase.addMoneyOut()
            }
            1 -> {
                val amount = purchase.binding.etMoneyOutReconciliation.readDoubleFromInput()
                // Only a positive amount starts reconciliation; for example 0.0 or -5.0 leaves the
                // form unchanged, while 250.0 launches addMoneyOutReconciliation.
                if(amount > 0.0) {
                    purchase.launch {
                        purchase.addMoneyOutReconciliation()
                    }
                }
            }
            2 -> {
                purchase.resetAddMoneyOutReconciliation()
            }
            3 -> {
                // If the containerIF section is showing when the form details are requested, the
                // barcode scanner flag is cleared first so showFormDetails runs with it off.
                if(purchase.binding.containerIF.visibility == View.VISIBLE) {
                    purchase.viewModel.showBarcodeScanner = false
                }
                purchase.showFormDetails()
            }
            4 -> validateBill()
            5 -> BaseActivity.performAuthorized(
                purchase,
                AuthAction.PartyCreate
            ) {
                purchase.createParty()
            }
            6 -> BaseActivity.performAuthorized(
                purchase,
                AuthAction.ItemCreate
            ) {
                purchase.createItem()
            }
            7 -> {
                // With no selected items the user only gets a toast; otherwise a confirmation
                // dialog is shown whose positive button is wired with action 8.
                if (purchase.viewModel.billItemsByUuid.isNotEmpty()) {
                    try {
                        // The confirmation dialog is built once and reused
                        if (purchase.alertDialog == null) {
                            val dialogBuilder = MaterialAlertDialogBuilder(purchase)
                            dialogBuilder.setBackgroundInsetBottom(10)
                            dialogBuilder.setTitle(R.string.str_alert)
                            dialogBuilder.setMessage(R.string.str_are_you_sure_remove_selected_items_question)
                            dialogBuilder.setPositiveButton(R.string.str_btn_yes, ConfirmDialogListener(purchase, 8))
                            dialogBuilder.setNegativeButton(R.string.str_btn_cancel_cap, DismissClickListener(21))
                            purchase.alertDialog = dialogBuilder.create()
                        }
                        // The !! relies on the assignment just above or an earlier one; any
                        // failure while building or showing the dialog is logged and swallowed.
                        purchase.alertDialog!!.show()
                    } catch (exception: Exception) {
                        Utils.logError(exception, "FormPurchase : ", " showClearSelectedItemsDialog : ")
                    }
                } else {
                    BaseActivity.showToast(purchase, purchase.getString(R.string.str_no_selected_items_found))
                }
            }
            8 -> {
                // The form details are shown at once, while clearing the selected items runs later
                // in a coroutine.
                purchase.showFormDetails()
                purchase.launch {
                    purchase.clearSelectedItems()
                }
            }
            9 -> {
                // Once isMultiMoneyOut is true the party is locked and the selector is never
                // opened; a false or null value opens it.
                if(purchase.viewModel.isMultiMoneyOut.value == true) {
                    BaseActivity.showToast(purchase,"You can't modify Party once selected.")
                } else {
                    purchase.showPartySelector()
                }
            }
            10 -> {
                // Actions 10 and 14 differ in the scanner flag: 10 clears it before the item
                // selector, 14 sets it before the form details.
                purchase.viewModel.showBarcodeScanner = false
                purchase.showItemSelector()
            }
            11 -> {
                view.visibility = View.GONE
                purchase.binding.containerTransportDetails.visibility = View.VISIBLE
            }
            12 -> {
                view.visibility = View.GONE
                purchase.binding.containerMoreTransportDetails.visibility = View.VISIBLE
            }
            13 -> purchase.handleSecondaryAction()
            14 -> {
                purchase.viewModel.showBarcodeScanner = true
                purchase.showFormDetails()
            }
            // Toggles search mode by which container is visible: a GONE search bar is opened with
            // the close icon, focus and the soft keyboard; otherwise the heading returns, the
            // search icon is restored, the text is emptied and searchFromList is called with an
            // empty query.
            15 -> if(purchase.bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE) {
                purchase.bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                purchase.bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                purchase.bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                    ContextCompat.getDrawable(purchase, R.drawable.outline_close_24)
                )
                purchase.bindingAppBarSecondary.etSearch.requestFocus()
                val imm: InputMethodManager =
                    purchase.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(purchase.bindingAppBarSecondary.etSearch, InputMethodManager.SHOW_IMPLICIT)
            } else {
                purchase.bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                purchase.bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                purchase.bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                    ContextCompat.getDrawable(purchase, R.drawable.outline_search_24)
                )
                purchase.bindingAppBarSecondary.etSearch.text = null
                purchase.searchFromList("", false)
                val imm: InputMethodManager =
                    purchase.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden through the root container's window token rather than the
                // search field's.
                imm.hideSoftInputFromWindow(purchase.binding.containerRoot.windowToken, 0)
            }
            16 -> {
                // Flips the overflow container between GONE and VISIBLE; an INVISIBLE container
                // counts as shown and becomes GONE.
                val visibility = if (purchase.bindingAppBarSecondary.containerAppBarMore.visibility == View.GONE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                purchase.bindingAppBarSecondary.containerAppBarMore.visibility = visibility
            }
            else -> {
                // Any action not listed above, including negative numbers, opens Settings and
                // finishes this activity so the purchase form is removed from the back stack.
                purchase.startActivity(Intent(purchase, Settings::class.java))
                purchase.finish()
            }
        }
    }

    // Checks the bill data, then updates an existing bill or saves a new one
    private fun validateBill() {
        // Checks run in a fixed order and the first failure returns after a toast: edit data
        // present, bill number generated, party chosen, items added. For example, with
        // isMultiMoneyOut true, a purchase loaded, a bill number set, a party with a local UUID
        // and two items, editPurchase is launched; with isMultiMoneyOut false the same data
        // launches savePurchase.
        try {
            if(purchase.viewModel.isMultiMoneyOut.value == true && purchase.viewModel.purchase == null) {
                BaseActivity.showToast(purchase,"Invalid Purchase Data! Please try again.")
                return
            }
            // An empty bill number starts its generation in the background and asks the user to
            // retry; a null value passes this check.
            if(purchase.viewModel.billNoLive.value?.isEmpty() == true){
                BaseActivity.showToast(purchase,"Purchase No is being generated! Please trg again.")
                purchase.launch {
                    purchase.generatePurchaseNo()
                }
                return
            }
            if(purchase.viewModel.moneyOutAmount > 0 && purchase.viewModel.latestMoneyOutNo.isEmpty()){
                BaseActivity.showToast(purchase,"MoneyOut No is being generated! Please trg again.")
            }


            // A party without _localUUID is treated the same as no party and reopens the selector.
            if (purchase.viewModel.party == null || purchase.viewModel.party?._localUUID == null) {
                BaseActivity.showToast(purchase, "Please select the Party!")
                purchase.showPartySelector()
                return
            }

            // Only the values of billItemsByUuid are used, copied into a list before the emptiness
            // check.
            val billItems = purchase.viewModel.billItemsByUuid.values.toList()
            if (billItems.isEmpty()) {
                BaseActivity.showToast(purchase, "Please add Items to Invoice!")
                return
            }

            if(purchase.viewModel.isMultiMoneyOut.value == true) {
                purchase.launch {
                    purchase.editPurchase()
                }
            } else {
                purchase.launch {
                    purchase.savePurchase()
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown while checking or launching are logged and shown as a generic
            // toast; failures inside the launched coroutines happen later and are not caught here.
            Utils.logError(e, "FormPurchase : ", " validateBill : ")
            BaseActivity.showToast(purchase,"Something went wrong. Please try again.")
        }
    }
}
