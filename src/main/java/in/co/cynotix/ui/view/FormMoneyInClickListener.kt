/*
 * Handles clicks on the money-in form, choosing its behaviour from the integer action code given
 * at construction, so one class serves several buttons. Code 1 starts authorized party creation.
 * Code 0 checks the selected money-ins against the view model's total and maxAmount before it
 * shows a confirmation dialog. Code 2 switches the screen to the party selector, code 3 checks the
 * receipt number, party and typed amount before launching FormMoneyInValidateAction, and code 4
 * opens the discard dialog. All state read or changed lives in formMoneyIn's view model and
 * bindings.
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
import kotlin.text.StringsKt
import kotlinx.coroutines.launch

class FormMoneyInClickListener(private val formMoneyIn: FormMoneyIn, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Any action value outside 0 to 4 takes the final branch and toggles the search bar.
        when(action) {
            1 -> {
                // Party creation goes through BaseActivity.performAuthorized with the PartyCreate
                // action, and a FormMoneyInPartyCreateAction is passed as the callback.
                BaseActivity.performAuthorized(formMoneyIn, AuthAction.PartyCreate, FormMoneyInPartyCreateAction(formMoneyIn))
            }

            0 -> {
                try {
                    // A null total passes the != 0.0 test and is then read as 0.0 below, so it
                    // never exceeds maxAmount. An empty selection or a total of exactly 0.0 goes
                    // to the toast instead.
                    if(formMoneyIn.viewModel.selectedMoneyIns.isNotEmpty() && formMoneyIn.viewModel.totalAmount.value != 0.0) {
                        // The test is strict: with maxAmount 500.0, a total of 500.0 reaches the
                        // dialog, while 500.01 shows "Amount Exceeds 500.0" and returns.
                        if((formMoneyIn.viewModel.totalAmount.value ?: 0.0) > formMoneyIn.viewModel.maxAmount) {
                            BaseActivity.showToast(formMoneyIn, "Amount Exceeds ${formMoneyIn.viewModel.maxAmount}")
                            return
                        }

                        // Nothing is attached here; the YES button hands off to
                        // ConfirmDialogListener with code 4, and the NO button to
                        // DialogDismissListener.
                        val alert = MaterialAlertDialogBuilder(formMoneyIn).apply {
                            setBackgroundInsetBottom(10)
                            setTitle("Confirmation!")
                            setMessage("Are your sure you want to attach this MoneyIn of total amount: ${formMoneyIn.viewModel.totalAmount.value} ?")
                            setPositiveButton("YES", ConfirmDialogListener(formMoneyIn, 4))
                            setNegativeButton("NO", DialogDismissListener(14))
                        }
                        alert.create().show()
                    } else {
                        BaseActivity.showToast(formMoneyIn, "Please select moneyIns to proceed...")
                    }
                } catch(e : Exception) {
                    // In this branch errors are only logged, and the user sees no toast.
                    Utils.logError(e, "FormMoneyIn : ", " initializeListeners : ")
                }
            }

            2 -> {
                try {
                    // The form and the save button are hidden while the selector is shown, so the
                    // save button is unavailable during party picking.
                    formMoneyIn.supportActionBar?.title = "Select Party"
                    formMoneyIn.bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
                    formMoneyIn.binding.containerPartySelector.visibility = View.VISIBLE
                    formMoneyIn.binding.containerMoneyInForm.visibility = View.GONE
                    formMoneyIn.binding.fabSave.visibility = View.GONE
                } catch(e : Exception) {
                    Utils.logError(e, "FormMoneyIn : ", " showPartySelector : ")
                }
            }

            3 -> {
                try {
                    // A null or empty receipt number is rejected here.
                    val receiptNo = formMoneyIn.viewModel.receiptNo.value as String?

                    if (receiptNo == null || receiptNo.isEmpty()) {
                        BaseActivity.showToast(formMoneyIn, "Receipt No is not generated. Please try again.")
                        return
                    }

                    // Checks run in the order receipt, party, amount; the first one that fails
                    // shows its toast and stops, so only one message appears per tap.
                    if(formMoneyIn.viewModel.selectedParty == null) {
                        BaseActivity.showToast(formMoneyIn, "Please select party to go forward.")
                        return
                    }

                    // The four checks below test the trimmed text for "E" and "-" before it is
                    // parsed, and only after that is it checked for being empty or not positive.
                    val moneyIn = formMoneyIn.binding.etMoneyIn.getTrimmedText()

                    // Reject malformed amount input
                    if (StringsKt.j(moneyIn, "E") || StringsKt.I(moneyIn, "E")
                        || StringsKt.m(moneyIn, "-") || StringsKt.M(moneyIn, "-")) {
                        BaseActivity.showToast(formMoneyIn, "Enter proper value.")
                        return
                    }

                    // Example: "0" or "0.00" parses to 0.0 and is rejected, while "12.5" passes on
                    // to the launch below.
                    if (moneyIn.isEmpty() || Utils.stringToDouble(moneyIn) <= 0.0) {
                        BaseActivity.showToast(formMoneyIn, "Please enter amount to go forward.")
                        return
                    }

                    // Validation itself runs in a coroutine started on formMoneyIn, and only after
                    // every local check has passed.
                    formMoneyIn.launch(block = FormMoneyInValidateAction(formMoneyIn))
                } catch (e: Exception) {
                    // Unlike action 0, a failure here also informs the user with a toast.
                    Utils.logError(e, "FormMoneyIn :  ", " validateMoneyIn : ")
                    BaseActivity.showToast(formMoneyIn, "Something went wrong. Please try again.")
                }
            }

            4 -> formMoneyIn.showDiscardDialog()

            else -> {
                val toolbarBinding = formMoneyIn.bindingAppBarSecondary
                // The search container's visibility is the only toggle state: GONE means open the
                // search bar, and anything else means close it.
                if (toolbarBinding.containerAppBarSearch.visibility == View.GONE) {
                    toolbarBinding.containerAppBarHeading.visibility = View.GONE
                    toolbarBinding.containerAppBarSearch.visibility = View.VISIBLE
                    toolbarBinding.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(formMoneyIn, R.drawable.outline_close_24))
                    // Focus is requested before showSoftInput, because the keyboard is shown for
                    // etSearch as the focused view.
                    toolbarBinding.etSearch.requestFocus()

                    val imm = formMoneyIn.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(toolbarBinding.etSearch, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    toolbarBinding.containerAppBarHeading.visibility = View.VISIBLE
                    toolbarBinding.containerAppBarSearch.visibility = View.GONE
                    toolbarBinding.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(formMoneyIn, R.drawable.outline_search_24))
                    // Closing clears both the field and the search, since an empty query is passed
                    // to searchFromList.
                    toolbarBinding.etSearch.setText(null)
                    formMoneyIn.searchFromList("", false)

                    val imm = formMoneyIn.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The root container's window token is used, so hiding the keyboard does not
                    // depend on which view holds focus.
                    imm.hideSoftInputFromWindow(formMoneyIn.binding.containerRoot.windowToken, 0)
                }
            }
        }
    }
}
