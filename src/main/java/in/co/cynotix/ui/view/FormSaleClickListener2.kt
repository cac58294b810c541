/*
 * Routes taps on the FormSale screen's buttons to the right handling. Each button gets its own
 * listener, and the integer action fixed at construction picks the branch in onClick. Every branch
 * reads and writes state held on the FormSale activity and its viewModel, such as demo mode,
 * billing mode, selected items, visible pages, the cached dialog and the app bar binding, so the
 * listener keeps no state of its own. Most branches log analytics through Ezo before or after
 * acting. Longer work, such as holding items or reloading the form, runs in coroutines started on
 * formSale, so onClick returns before that work ends.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillingMode
import `in`.co.cynotix.util.enumeration.EzoEvent
import kotlinx.coroutines.launch

/**
 * Click Listener For FormSale
 */
class FormSaleClickListener2(
    val formSale: FormSale, val action: Int
) : View.OnClickListener {

    /**
     * The clicked view is not used. Only action decides the branch, and any value above 7 falls
     * through to the toolbar search toggle.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Click listener for hold
                if (formSale.viewModel.preferenceRepo.isDemoMode()) {
                    BaseActivity.showToast(formSale, "You are in Demo Mode.")
                } else {
                    // The origin is "Item Selector Page" only when isItemSelectorVisible holds
                    // true. A false or null value gives an empty string, which still goes into the
                    // Hold event's properties.
                    val clickOrigin = if (formSale.viewModel.isItemSelectorVisible.value == true) {
                        "Item Selector Page"
                    } else
                        ""
                    // Both analytics events here are logged whatever the billing mode, so a hold
                    // refused in calculator mode is still recorded as SelectItemsHold and Hold.
                    Ezo.logEvent(formSale.application as Ezo, EzoEvent.SelectItemsHold)
                    if (formSale.viewModel.billingMode == BillingMode.CALCULATOR_BILLING) {
                        BaseActivity.showToast(
                            formSale, "Can't hold Items from calculator mode."
                        )
                    } else {
                        // Holding runs in a coroutine launched on formSale, so the Hold event
                        // below is logged before holdSelectedItems finishes.
                        formSale.launch { formSale.holdSelectedItems() }
                    }
                    (formSale.application as Ezo).logEvent(
                        EzoEvent.Hold,
                        mapOf(
                            "Button Position" to clickOrigin
                        )
                    )
                }
            }

            1 -> {
                // Click listener for parcel
                if (formSale.viewModel.preferenceRepo.isDemoMode()) {
                    BaseActivity.showToast(formSale, "You are in Demo Mode.")
                } else {
                    val clickOrigin = if (formSale.viewModel.isItemSelectorVisible.value == true) {
                        "Item Selector Page"
                    } else
                        ""
                    Ezo.logEvent(formSale.application as Ezo, EzoEvent.SelectItemsParcel)
                    formSale.showPartySearcher()
                    // postValue delivers the flag on the main thread later, so observers of
                    // isSecondaryPartyVisible see it only after this click has returned.
                    formSale.viewModel.isSecondaryPartyVisible.postValue(true)
                    (formSale.application as Ezo).logEvent(
                        EzoEvent.Parcel,
                        mapOf(
                            "Button Position" to clickOrigin
                        )
                    )
                }

            }

            2 -> {
                // Click listener for remove all
                if (formSale.viewModel.preferenceRepo.isDemoMode())
                    BaseActivity.showToast(formSale, "You are in Demo Mode.")
                else if (formSale.viewModel.billItemMap.isEmpty()) {
                    BaseActivity.showToast(
                        formSale, formSale.getString(R.string.str_no_selected_items_found)
                    )
                } else {
                    val clickOrigin = if (formSale.viewModel.isItemSelectorVisible.value == true) {
                        "Item Selector Page"
                    } else
                        ""
                    Ezo.logEvent(formSale.application as Ezo, EzoEvent.SelectItemsRemoveAll)
                    (formSale.application as Ezo).logEvent(
                        EzoEvent.RemoveAll, mapOf(
                            "Button Position" to clickOrigin
                        )
                    )

                    // Any exception thrown while building or showing the dialog is caught and
                    // passed to Utils.logError, so it does not leave onClick.
                    try {
                        // The confirmation dialog is built once and cached in
                        // formSale.alertDialogClearSelectedItems, so later taps reuse the same
                        // dialog. Building is skipped while the activity is finishing or
                        // destroyed.
                        if (formSale.alertDialogClearSelectedItems == null && !formSale.isFinishing && !formSale.isDestroyed) {
                            val builder = MaterialAlertDialogBuilder(formSale)
                            builder.setBackgroundInsetBottom(10)
                            builder.setTitle(R.string.str_alert)
                            builder.setMessage(R.string.str_are_you_sure_remove_selected_items_question)
                            // Items are removed only from the positive button, through
                            // FormSaleDialogListener with code 2; this branch itself only asks the
                            // question.
                            builder.setPositiveButton(
                                R.string.str_btn_yes, FormSaleDialogListener(
                                    formSale, 2
                                )
                            )
                            // The cancel handler is empty because AlertDialog buttons dismiss the
                            // dialog on their own, leaving the selection untouched.
                            builder.setNegativeButton(R.string.str_btn_cancel_cap) { _, _ ->
                            }
                            formSale.alertDialogClearSelectedItems = builder.create()
                        }
                        formSale.alertDialogClearSelectedItems!!.show()
                    } catch (e: Exception) {
                        Utils.logError(
                            e, "FormSale : ", " showClearSelectedItemsDialog : "
                        )
                    }
                }

            }

            3 -> {
                // Click listener for reload
                formSale.showFormDetails()
                formSale.launch {
                    formSale.reloadForm()
                }

            }

            4 -> {
                // Click listener for OnBackPress
                formSale.goBack()

            }

            5 -> {
                // Click listener for calculator mode
                Ezo.logEvent(
                    formSale.application as Ezo,
                    EzoEvent.SelectItemsCalculator
                )
                // The switch to calculator billing is not made here.
                // showWarningDialogBillModeChange receives the target mode and the action object
                // to run for it.
                formSale.showWarningDialogBillModeChange(
                    BillingMode.CALCULATOR_BILLING, CalculatorBillingAction(formSale)
                )
            }

            6 -> {
                // Click listener for scan button
                Ezo.logEvent(
                    formSale.application as Ezo,
                    EzoEvent.SelectItemsScanButton
                )
                // Scanning also targets normal billing but passes AddMoreItemsAction, so branches
                // 6 and 7 differ only in the action handed over.
                formSale.showWarningDialogBillModeChange(
                    BillingMode.NORMAL_BILLING, AddMoreItemsAction(formSale)
                )
            }

            7 -> {
                // Switch back to normal billing
                formSale.showWarningDialogBillModeChange(
                    BillingMode.NORMAL_BILLING, NormalBillingAction(formSale)
                )
            }

            else -> {
                // Click listener for ToolBar search Action
                val isPartySelectorPage: Boolean = formSale.viewModel.isPartySelectorVisible.value == true
                val isItemSelectorPage: Boolean = formSale.viewModel.isItemSelectorVisible.value == true
                // The party selector takes precedence when both pages report visible. For example,
                // party true and item true gives "Party Selector page".
                val clickOrigin = if (isPartySelectorPage) {
                    "Party Selector page"

                } else if (isItemSelectorPage) {
                    "Item Selector"
                } else {
                    ""
                }
                val properties = mapOf("Button Position" to clickOrigin)
                Ezo.logEvent(formSale.application as Ezo, EzoEvent.SelectItemsSearch)
                // Search is toggled unless the bill is in calculator mode and the party selector
                // flag is exactly false; a null flag counts as visible. For example, calculator
                // mode on the item page logs only SelectItemsSearch and leaves the app bar and the
                // SearchIcon event untouched.
                if (formSale.viewModel.billingMode != BillingMode.CALCULATOR_BILLING || formSale.viewModel.isPartySelectorVisible.value != false) {
                    val bindingAppBarSecondary: LayoutAppBarSecondaryBinding =
                        formSale.bindingAppBarSecondary
                    // Only GONE counts as closed, so a search container in any other visibility
                    // takes the closing path. Opening swaps the fourth toolbar icon to a close
                    // icon, focuses the field and asks for the soft keyboard.
                    if (bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE) {
                        bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                        bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                        bindingAppBarSecondary.toolBarActionFour.setImageDrawable(
                            ContextCompat.getDrawable(
                                formSale, R.drawable.outline_close_24
                            )
                        )
                        bindingAppBarSecondary.etSearch.requestFocus()
                        val imm: InputMethodManager =
                            formSale.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(bindingAppBarSecondary.etSearch, 1)
                    } else {
                        bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                        bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                        bindingAppBarSecondary.toolBarActionFour.setImageDrawable(
                            ContextCompat.getDrawable(
                                formSale, R.drawable.outline_search_24
                            )
                        )
                        // Closing clears the field and calls searchFromList with an empty query to
                        // reset the list. It then hides the keyboard using the root container's
                        // window token.
                        bindingAppBarSecondary.etSearch.setText(null as String?)
                        formSale.searchFromList("", false)
                        val imm: InputMethodManager =
                            formSale.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(formSale.binding.containerRoot.windowToken, 0)
                    }
                    (formSale.application as Ezo).logEvent(
                        EzoEvent.SearchIcon,
                        properties
                    )
                }
            }
        }
    }
}
