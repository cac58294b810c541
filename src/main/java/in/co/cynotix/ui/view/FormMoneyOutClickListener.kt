/*
 * Handles each clickable control on the money-out form, with the caseId fixed at construction
 * choosing the action. Case 0 asks about discarding. Case 1 opens or closes the app-bar search.
 * Case 2 checks the selected money-outs and confirms attaching them. Case 3 asks for authorization
 * before creating a party. Case 4 swaps the form for the party selector. Any other case validates
 * the entry before executing. Every branch reads or writes only the form's bindings and its view
 * model, so the listener keeps no state of its own.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.co.cynotix.R
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.extension.getTrimmedText

class FormMoneyOutClickListener(private val form: FormMoneyOut, private val caseId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                form.showDiscardDialog()
            }

            1 -> {
                /* search bar */
                if (form.bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE) {
                    form.bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                    form.bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                    // The action icon becomes a close icon, so the same button closes the search
                    // on the next tap.
                    form.bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
                        ContextCompat.getDrawable(form, R.drawable.outline_close_24)
                    )
                    // Focus is requested before showSoftInput so the keyboard attaches to the
                    // search field.
                    form.bindingAppBarSecondary.etSearch.requestFocus()
                    val imm = form.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(form.bindingAppBarSecondary.etSearch, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    form.bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                    form.bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                    form.bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
                        ContextCompat.getDrawable(form, R.drawable.outline_search_24)
                    )
                    // The search text is cleared and searchFromList is re-run with an empty query,
                    // so no filter from the last search stays applied.
                    form.bindingAppBarSecondary.etSearch.text = null
                    form.searchFromList("",false)
                    val imm = form.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden through the root view's window token, which does not
                    // depend on which field held focus.
                    imm.hideSoftInputFromWindow(form.binding.containerRoot.windowToken, 0)
                }
            }

            2 -> {
                /* button attach */
                try {
                    // Attaching needs at least one money-out in the list and a total other than
                    // 0.0.
                    if (form.viewModel.moneyOutList.isNotEmpty() && form.viewModel.totalAmount.value != 0.0) {
                        // A null total is treated as 0.0 here. For example, a total of 1500.0 with
                        // a maxAmount of 1000.0 shows the exceeds toast and no dialog.
                        if ((form.viewModel.totalAmount.value
                                ?: 0.0) > form.viewModel.maxAmount
                        ) {
                            form.showToast("Amount Exceeds ${form.viewModel.maxAmount}")
                        } else {
                            MaterialAlertDialogBuilder(form).apply {
                                setBackgroundInsetBottom(10)
                                setTitle("Confirmation!")
                                setMessage("Are your sure you want to attach this MoneyOut of total amount: ${form.viewModel.totalAmount.value} ?")
                                // YES hands the confirmation to ConfirmDialogListener with case 5,
                                // and NO uses DialogDismissListener with case 15.
                                setPositiveButton(
                                    "YES",
                                    ConfirmDialogListener(form, 5)
                                )
                                setNegativeButton("NO", DialogDismissListener(15))
                                create().show()
                            }
                        }
                    } else {
                        form.showToast("Please select moneyOut to proceed...")
                    }
                } catch (e: Exception) {
                    Utils.logError(e, "FormMoneyOut : ", " initializeListeners : ")
                }
            }

            // Party creation is not run directly; it goes through performAuthorized under
            // AuthAction.PartyCreate, along with the action built by partyCreateAction.
            3 -> {
                /* add party */
                form.performAuthorized(AuthAction.PartyCreate, partyCreateAction(form))
            }

            4 -> {
                /* party selection click */
                try {
                    // Switches the screen to party selection: the title changes, the toolbar
                    // action shows, the selector replaces the form, and the save button is hidden.
                    form.supportActionBar?.title = "Select Party"
                    form.bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
                    form.binding.containerPartySelector.visibility = View.VISIBLE
                    form.binding.containerMoneyOutForm.visibility = View.GONE
                    form.binding.fabSave.visibility = View.GONE
                } catch (e: Exception) {
                    Utils.logError(e, "FormMoneyOut :  ", " showPartySelector : ")
                }
            }

            else -> {
                /* validate money out */
                try {
                    // A null or empty receipt number is rejected here.
                    if (form.viewModel.receiptNo.value.isNullOrEmpty()) form.showToast(
                        "Receipt No is not generated. Please try again."
                    )
                    else if (form.viewModel.selectedParty == null) form.showToast("Please select party to go forward.")
                    else {
                        // Checks run in order, and only the first failure shows its toast: receipt
                        // number, then selected party, then amount. The trimmed amount must be
                        // non-empty and convert to more than 0.0, so an entry of "0" gets the
                        // enter-amount toast.
                        if (form.binding.etMoneyOut.getTrimmedText().isNotEmpty() &&
                            Utils.stringToDouble(form.binding.etMoneyOut.getTrimmedText()) > 0.0
                        ) {
                            try {
                                // Only a receipt number, a selected party and a positive amount
                                // get this far.
                                form.initializeCoroutineAndExecute()
                            } catch (e: Exception) {
                                Utils.logError(e, "FormMoneyOut :  ", " validateMoneyOut : ")
                                form.showToast("Something went wrong. Please try again.")
                            }
                        } else {
                            try {
                                form.showToast("Please enter amount to go forward.")
                            } catch (e: Exception) {
                                Utils.logError(e, "FormMoneyOut :  ", " validateMoneyOut : ")
                                form.showToast("Something went wrong. Please try again.")
                            }
                        }
                    }
                } catch (e: Exception) {
                    Utils.logError(e, "FormMoneyOut :  ", " validateMoneyOut : ")
                    form.showToast("Something went wrong. Please try again.")
                }
            }
        }
    }
}
