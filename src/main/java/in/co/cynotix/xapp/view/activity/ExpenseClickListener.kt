/*
 * Routes clicks on the expense form screen; branch picks which control a given listener instance
 * serves, and each case acts on the XFormExpense activity and its view model vm. Most cases only
 * toggle views or open other screens. The save case runs a chain of checks on vm state and form
 * fields, then calls updateExpense when vm.hasExpenseOrParty() is true and saveExpense otherwise.
 * The invoice-date case builds the date picker once and keeps it on expense.datePicker for later
 * clicks. Exceptions in the save and date cases are caught rather than passed on.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.Source
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.util.XUtils
import kotlinx.coroutines.launch
import java.util.Calendar

class ExpenseClickListener(val expense: XFormExpense,
                           val branch: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (branch) {
            //Navigation
            0 -> {
                expense.confirmDiscard()
            }
            //Navigation Search
            1 -> {
                // The search container's visibility serves as the toggle state. When it is hidden,
                // the search field opens with the keyboard and the action icon becomes a close
                // icon; otherwise the heading returns and the icon goes back to search.
                if (expense.bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE) {
                    expense.bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                    expense.bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                    expense.bindingAppBarSecondary.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(expense.context, R.drawable.outline_close_24))
                    expense.bindingAppBarSecondary.etSearch.requestFocus()
                    val imm: InputMethodManager =
                        expense.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(expense.bindingAppBarSecondary.etSearch, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    expense.bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                    expense.bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                    expense.bindingAppBarSecondary.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(expense.context, R.drawable.outline_search_24))
                    // Resets the party filter to an empty query as search closes.
                    expense.filterParties("", false)
                    val imm: InputMethodManager =
                        expense.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(expense.binding.containerRoot.windowToken, 0)
                }
            }
            //Add Merchant
            2 -> {
                expense.activityResult.launch(
                    Intent(expense.context, XFormParty::class.java),
                    FormExpenseResultHandler(expense)
                )
            }
            //ShowContainerInvoiceNote
            3 -> {
                // The clicked view hides itself once the invoice note container it reveals is
                // shown.
                view!!.visibility = View.GONE
                expense.binding.containerInvoiceNote.visibility = View.VISIBLE
            }
            //Save
            4 -> {
                try {
                    // An existing expense or party needs invoiceData loaded before it can be
                    // saved; without it the save stops here.
                    if (expense.vm.hasExpenseOrParty()) {
                        if(expense.vm.invoiceData == null) {
                            XUtils.showToast(expense.context, "Invalid Invoice Data! Please try again.")
                            return
                        }
                    }
                    // A null invoiceNoLive value passes this check, since only a non-null empty
                    // string matches. The empty case starts ValidateInvoiceJob and stops the save.
                    if (expense.vm.invoiceNoLive.value?.isEmpty() == true) {
                        XUtils.showToast(expense.context, "Invoice No is being generated! Please make sure you are connected to good internet.")
                        expense.launch (block = ValidateInvoiceJob(expense))
                        return
                    }
                    try {
                        // An empty category or amount stops the save. The MoneyIn check only shows
                        // a toast and does not return, so saving goes on with an empty MoneyIn
                        // number; a missing party localId also blocks it.
                        if (expense.binding.ddExpenseCategory.text.toString().isEmpty()) {
                            XUtils.showToast(expense.context, "Choose expense category to continue.")
                            return
                        }
                        if (expense.binding.etTotalAmount.text.toString().isEmpty()) {
                            XUtils.showToast(expense.context, "Enter total amount to continue.")
                            return
                        }
                        if(expense.vm.moneyInAmount > 0) {
                            if(expense.vm.moneyInNo.isEmpty()) {
                                XUtils.showToast(expense.context, "MoneyIn No is being generated! Please make sure you are connected to good internet.")
                            }
                        }
                        // With a party chosen, an existing expense or party is updated and
                        // otherwise a new one is saved; with no party, the party selector opens.
                        if(expense.vm.party?.localId != null) {
                            if (expense.vm.hasExpenseOrParty()) {
                                expense.updateExpense()
                            } else {
                                expense.saveExpense()
                            }
                        } else {
                            XUtils.showToast(expense.context, "Please select the Party!")
                            expense.showPartySelector()
                        }
                        // Every path through the checks returns, so the generic toast below shows
                        // only after an exception in either try block.
                        return
                    } catch (e: Exception) {}
                } catch (e: Exception) {}
                XUtils.showToast(expense.context, "Something went wrong. Please try again.")
            }
            //PrinterStatus
            5 -> {
                // The printer connection screen opens only when permissions are granted and the
                // status text differs from the connected string.
                if (Ezo.permissionsGranted.value == true) {
                    if (expense.binding.tvPrinterStatusForPrint.text != expense.getString(R.string.str_connected_cap)) {
                        expense.startActivity(Intent(expense.context, XConnectPrinter::class.java))
                    }
                }
            }
            //Refresh
            6 -> {
                // Reloads through the view model with Firestore's Source.SERVER, which reads from
                // the server instead of the local cache.
                expense.vm.fetchData(Source.SERVER)
            }
            //Invoice Date
            7 -> {
                try {
                    // The picker is built once from expense.calendar's year, month and day, then
                    // reused on later clicks.
                    if (expense.datePicker == null) {
                        expense.datePicker = DatePickerDialog.newInstance(
                            expense.DismissClickListener(),
                            expense.calendar[Calendar.YEAR],
                            expense.calendar[Calendar.MONTH],
                            expense.calendar[Calendar.DAY_OF_MONTH]
                        )
                        expense.datePicker?.setThemeDark(false)
                        expense.datePicker?.accentColor = ContextCompat.getColor(expense.context, R.color.color_primary)
                    }
                } catch (e: Exception) {
                    // If newInstance fails, datePicker stays null, so the show call below throws
                    // and that exception is recorded too.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                try {
                    expense.datePicker!!.show(
                        expense.supportFragmentManager,
                        null
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            //Select Customer
            8 -> {
                // The party can be picked here only while vm.hasExpenseOrParty() is false;
                // otherwise the click does nothing.
                if(!expense.vm.hasExpenseOrParty()){
                    expense.showPartySelector()
                }
            }
            //ShowContainerDeliveryState
            else -> {
                // Any other branch value reveals the delivery state container and hides the
                // clicked view, as case 3 does for the invoice note.
                view!!.visibility = View.GONE
                expense.binding.containerDeliveryState.visibility = View.VISIBLE
            }
        }
    }
}
