/*
 * Routes each click on the expense form to a form action, chosen by the action code given when the
 * listener was built. The actions are adding or resetting a money-out reconciliation, validating
 * and saving the expense, creating or choosing a party, showing details, creating money-out, going
 * back, toggling the app-bar search or more menu, and leaving for Settings. All work goes through
 * FormExpense members, and suspend work is launched as coroutines on the form as scope.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import `in`.co.cynotix.R
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.extension.getTrimmedText
import `in`.co.cynotix.util.extension.readDoubleFromInput
import kotlinx.coroutines.launch

class ExpenseClickListener(private val expense: FormExpense, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {

            // action selects which control of the expense form was clicked
            when (action) {
                0 -> {
                    // Only a positive amount adds a reconciliation. Zero or less is ignored
                    // without a message.
                    if (expense.binding.etMoneyOutReconciliation.readDoubleFromInput() > 0) expense.launch { expense.addMoneyOutReconciliation() }
                }
                1 -> {
                    expense.resetAddMoneyOutReconciliation()
                }
                2 -> {
                    // With expense as receiver, the checks can call viewModel, binding and
                    // showToast directly. Any exception thrown while they run is logged and shown
                    // as a generic toast.
                    expense.runCatching {
                        // The checks run in order and stop at the first failure: edit mode without
                        // loaded expense data, bill number not yet generated, empty category,
                        // total not positive, money-out number pending, then the party.
                        if(viewModel.isEdit() && viewModel.expense == null)
                            showToast( "Invalid Expense Data! Please try again.")
                        else if(viewModel.billNoLive.value?.isEmpty() == true) {
                            showToast( "Expense No is being generated! Please trg again.")
                            // Starts validateBill again and still stops this click, so the user
                            // must tap again. runCatching covers only the launch, not exceptions
                            // thrown later inside the coroutine.
                            runCatching { launch { validateBill() } }
                                .onFailure { Utils.logError(it, "FormExpense :  ", " validateBill : ")
                                    showToast( "Something went wrong. Please try again.")
                                }
                        }
                        else if(binding.etExpenseCategory.getTrimmedText().isEmpty()) showToast( "Please choose category to continue.")
                        else if (viewModel.totalAmount <= 0.0) showToast( "Please enter total amount.")
                        else if (viewModel.moneyOutAmount > 0.0 && viewModel.latestMoneyOutNo.isEmpty()) showToast( "MoneyOut No is being generated! Please trg again.")
                        else if (viewModel.selectedParty != null && viewModel.selectedParty?._localUUID != null) {
                            // Edit mode updates the existing bill; otherwise a new bill is saved.
                            if (viewModel.isEdit()) {
                                runCatching { launch { updateBill() } }.onFailure { Utils.logError(it, "FormExpense :  ", " validateBill : ")
                                    showToast( "Something went wrong. Please try again.")
                                }
                            } else {
                                runCatching { launch { saveBill() } }.onFailure { Utils.logError(it, "FormExpense :  ", " saveBill : ")
                                    showToast( "Something went wrong. Please try again.")
                                }
                            }
                        } else {
                            runCatching {
                                showToast( "Please select the Party!")
                                showPartySelector()
                            }.onFailure { Utils.logError(it, "FormExpense :  ", " validateBill : ")
                                showToast( "Something went wrong. Please try again.")
                            }
                        }
                    }.onFailure { Utils.logError(it, "FormExpense :  ", " validateBill : ")
                        expense.showToast( "Something went wrong. Please try again.")
                    }
                }
                // Creating a party goes through performAuthorized with AuthAction.PartyCreate, and
                // the callback object is handed the follow-up.
                3 -> expense.performAuthorized(AuthAction.PartyCreate, InitializeListenersLaunchCallback(expense))
                4 -> {
                    expense.showFormDetails()
                    // The scroll-delay step runs in a coroutine after the details are shown.
                    expense.launch { expense.initializeListenersScrollDelay() }
                }
                5 -> {
                    // In edit mode the party cannot be changed, so the selector is not opened.
                    if(expense.viewModel.isEdit()) {
                        expense.showToast ("You can't modify Party once selected.") }
                    else expense.showPartySelector()
                }
                6 -> {
                    expense.performAuthorized(AuthAction.MoneyOutCreate, InitializeListenersToggleCallback(expense))
                }
                7 -> expense.goBack()
                8 -> {
                    // The search container's visibility decides the toggle. When it is hidden, the
                    // heading gives way to search, the icon becomes close, and focus and keyboard
                    // go to the search field.
                    if (expense.bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE) {
                        expense.bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                        expense.bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                        expense.bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(expense, R.drawable.outline_close_24))
                        expense.bindingAppBarSecondary.etSearch.requestFocus()
                        val imm = expense.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(expense.bindingAppBarSecondary.etSearch, InputMethodManager.SHOW_IMPLICIT)
                    } else {
                        // Closing search reverses the opening steps. It also clears the query and
                        // runs searchFromList with an empty string.
                        expense.bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                        expense.bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                        expense.bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(expense, R.drawable.outline_search_24))
                        expense.bindingAppBarSecondary.etSearch.setText(null)
                        expense.searchFromList("", false)
                        val imm = expense.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // The keyboard is hidden through the root container's window token, not
                        // the search field's.
                        imm.hideSoftInputFromWindow(expense.binding.containerRoot.windowToken, 0)
                    }
                }
                9 -> {
                    // Flips the more-menu container between GONE and VISIBLE on each click.
                    expense.bindingAppBarSecondary.containerAppBarMore.visibility = if (expense.bindingAppBarSecondary.containerAppBarMore.visibility == View.GONE) View.VISIBLE else View.GONE
                }
                else -> {
                    // Any other code, including negative ones, opens Settings and finishes this
                    // form.
                    expense.startActivity(Intent(expense, Settings::class.java))
                    expense.finish()
                }
            }
    }
}
