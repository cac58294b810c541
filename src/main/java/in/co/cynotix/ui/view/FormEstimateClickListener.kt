/*
 * Handles every click on the estimate form through one listener class, whose constructor-fixed
 * action number picks which branch of onClick runs. Each branch works directly on the FormEstimate
 * activity: its view bindings, its formEstimateVM view model and its own methods. Some branches
 * share state held there. The showAsRawDS flag is set by three branches before the Tousleyr layout
 * is closed or totals are recomputed, and alertDialog caches the clear-items dialog across clicks.
 * Action 6 checks the form in a fixed order and stops at the first failure; only when every check
 * passes does it launch either updateEstimate or saveEstimate.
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
import `in`.co.cynotix.util.extension.getTrimmedText
import kotlinx.coroutines.launch

// Shared click handler for the FormEstimate screen; action selects which view was clicked.
class FormEstimateClickListener(
    val estimate: FormEstimate,
    val action: Int
) : View.OnClickListener {
    /**
     * The view argument is read only by action 13 and the else branch, which hide the clicked view
     * itself.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                estimate.showTousleyrLayout()
            }
            1 -> {
                // The flag is set before closeTousleyrLayout runs, so it is already in place
                // during the close; action 5 clears it instead, and only when containerIF is
                // showing.
                estimate.formEstimateVM.showAsRawDS = true
                estimate.closeTousleyrLayout()
            }
            2 -> {
                // Only GONE counts as closed, so a search container that is VISIBLE or INVISIBLE
                // takes the closing path below.
                if (estimate.bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE) {
                    estimate.bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                    estimate.bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                    // Swapping the icon to a close glyph lets the same toolbar button close the
                    // search on its next click.
                    estimate.bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                        ContextCompat.getDrawable(
                            estimate,
                            R.drawable.outline_close_24
                        )
                    )

                    // Focus is requested before showSoftInput because the keyboard is shown for
                    // the focused view; SHOW_IMPLICIT is only a hint the system may ignore.
                    estimate.bindingAppBarSecondary.etSearch.requestFocus()
                    val imm =
                        estimate.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(estimate.bindingAppBarSecondary.etSearch, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    estimate.bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                    estimate.bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                    estimate.bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                        ContextCompat.getDrawable(
                            estimate,
                            R.drawable.outline_search_24
                        )
                    )
                    estimate.bindingAppBarSecondary.etSearch.setText(null as String?)
                    // Searching with an empty query after clearing the text keeps the list from
                    // staying filtered by the old query.
                    estimate.searchFromList("", false)
                    val imm =
                        estimate.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The root container's window token is used, so the keyboard is hidden
                    // whichever view holds focus.
                    imm.hideSoftInputFromWindow(estimate.binding.containerRoot.windowToken, 0)
                }
            }
            3 -> {
                // Plain toggle: GONE becomes VISIBLE, and anything else, including INVISIBLE,
                // becomes GONE.
                estimate.bindingAppBarSecondary.containerAppBarMore.visibility =
                    if (estimate.bindingAppBarSecondary.containerAppBarMore.visibility == View.GONE) View.VISIBLE else View.GONE
            }
            4 -> {
                estimate.startActivity(Intent(estimate, Settings::class.java))
                // Finishing after starting Settings removes this form from the back stack.
                estimate.finish()
            }
            5 -> {
                if (estimate.binding.containerIF.visibility == View.VISIBLE) {
                    estimate.formEstimateVM.showAsRawDS = false
                }
                estimate.closeTousleyrLayout()
            }
            6 -> {
                // Exceptions thrown inside the launched blocks never reach this catch; launch
                // reports them through the coroutine scope, so the catch covers only the
                // synchronous checks.
                try {
                    if (estimate.formEstimateVM.isPushedData) {
                        // When editing pushed data, a missing currProduct stops the save before
                        // any other check runs.
                        if (estimate.formEstimateVM.currProduct == null) {
                            BaseActivity.showToast(estimate, "Invalid Estimate Data! Please try again.")
                            return
                        }
                    }
                    val estNo = estimate.formEstimateVM.proformaNumber.value
                    // Only an empty string blocks here; a null number passes on. For "" the toast
                    // shows, validateEstimate is launched again and the click ends, so the user
                    // has to tap again.
                    if (estNo != null && estNo.isEmpty()) {
                        BaseActivity.showToast(estimate, "Estimate No is being generated! Please make sure you are connected to good internet.")
                        estimate.launch { estimate.validateEstimate(estimate) }
                        return
                    }
                    // A null party and a party whose _localUUID is null are treated alike: the
                    // save stops and the selector opens.
                    if (estimate.formEstimateVM.party?._localUUID == null) {
                        BaseActivity.showToast(estimate, "Please select the Party!")
                        estimate.showPartySelector()
                        return
                    }
                    if (estimate.formEstimateVM.currentProductList.values.toList().isEmpty()) {
                        BaseActivity.showToast(estimate, "Please add Items to Invoice!")
                        return
                    }
                    // The phone is optional. Empty text skips validation, while non-empty text
                    // that fails isPhoneValid turns red, sets the error on tilPhone and aborts the
                    // save.
                    val phone = estimate.binding.etPartySearch.getTrimmedText()
                    if (phone.isNotEmpty()) {
                        if (!Utils.isPhoneValid(phone)) {
                            estimate.binding.etPartySearch.setTextColor(
                                ContextCompat.getColor(
                                    estimate,
                                    R.color.color_red
                                )
                            )
                            estimate.binding.tilPhone.error = "Please enter a valid Phone number"
                            return
                        }
                        estimate.binding.etPartySearch.setTextColor(
                            ContextCompat.getColor(
                                estimate,
                                R.color.primary
                            )
                        )
                    }
                    // isPushedData, already checked above, now picks update for existing data and
                    // save for a new estimate.
                    if (estimate.formEstimateVM.isPushedData) {
                        estimate.launch { estimate.updateEstimate(estimate) }
                    } else {
                        estimate.launch { estimate.saveEstimate(estimate) }
                    }
                } catch (e: Exception) {
                    Utils.logError(e, "FormEstimate :  ", " validateBill : ")
                    BaseActivity.showToast(estimate, "Something went wrong. Please try again.")
                }
            }
            7 -> {
                // AuthAction.PartyCreate is passed to performAuthorized along with the creation
                // lambda, and that call decides whether the lambda runs.
                BaseActivity.performAuthorized(estimate, AuthAction.PartyCreate) {
                    estimate.createPartyResult(estimate)
                }
            }
            8 -> {
                BaseActivity.performAuthorized(estimate, AuthAction.ItemCreate) {
                    estimate.createItemResult(estimate)
                }
            }
            9 -> {
                // This switches the form into party-search mode. The app-bar search is cleared,
                // the selector and item sections are hidden, and the party searcher and save
                // button are shown with focus on the phone field. A failure part-way leaves the
                // visibility changes made so far in place.
                estimate.clearSearchBar()
                try {
                    estimate.bindingAppBarSecondary.toolBarHeading.text =
                        estimate.getString(R.string.str_header_search_customer)
                    estimate.binding.containerPartySelector.visibility = View.GONE
                    estimate.binding.containerISIF.visibility = View.VISIBLE
                    estimate.binding.containerIS.visibility = View.GONE
                    estimate.binding.containerIF.visibility = View.GONE
                    estimate.binding.containerIFSectionI.visibility = View.GONE
                    estimate.binding.containerIFSectionII.visibility = View.GONE
                    estimate.binding.containerPartySearcher.visibility = View.VISIBLE
                    estimate.binding.btnSave.visibility = View.VISIBLE
                    estimate.binding.etPartySearch.requestFocus()
                    val imm =
                        estimate.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(estimate.binding.etPartySearch, InputMethodManager.SHOW_IMPLICIT)
                } catch (e2: java.lang.Exception) {
                    Utils.logError(e2, "FormEstimate :  ", " showPartySearcher : ")
                }
            }
            10 -> {
                // With no items the branch only shows a toast; the confirm dialog is offered only
                // when the list is non-empty.
                if (estimate.formEstimateVM.currentProductList.isNotEmpty()) {
                    try {
                        // The dialog is built once and cached on estimate.alertDialog, so later
                        // clicks show the same instance.
                        if (estimate.alertDialog == null) {
                            val dialog = MaterialAlertDialogBuilder(estimate)
                            // setBackgroundInsetBottom takes pixels, so this inset is 10 px rather
                            // than 10 dp.
                            dialog.setBackgroundInsetBottom(10)
                            dialog.setTitle(R.string.str_alert)
                            dialog.setMessage(R.string.str_are_you_sure_remove_selected_items_question)
                            dialog.setPositiveButton(
                                R.string.str_btn_yes,
                                ConfirmDialogListener(estimate, 2)
                            )
                            dialog.setNegativeButton(
                                R.string.str_btn_cancel_cap,
                                DialogDismissListener(11)
                            )
                            estimate.alertDialog = dialog.create()
                        }
                        estimate.alertDialog?.show()
                    } catch (e2: java.lang.Exception) {
                        Utils.logError(e2, "FormEstimate :  ", " showClearSelectedItemsDialog : ")
                    }
                    return
                } else {
                    BaseActivity.showToast(estimate, estimate.getString(R.string.str_no_selected_items_found))
                    return
                }
            }
            11 -> {
                // isPartySelected is read as a nullable LiveData value: null and false both open
                // the selector, and only true blocks the change.
                if (estimate.formEstimateVM.isPartySelected.value == true) {
                    BaseActivity.showToast(estimate, "You can't modify Party once selected.")
                } else {
                    estimate.showPartySelector()
                }
            }
            12 -> {
                estimate.formEstimateVM.showAsRawDS = false
                // Totals are recomputed only after showAsRawDS is cleared, so updateTotalCharges
                // sees the flag as false.
                estimate.updateTotalCharges()
            }
            13 -> {
                // The clicked view works as an expand trigger that hides itself. This listener
                // never shows it again, so revealing the transport details is one-way; the else
                // branch does the same for the further transport details.
                view.visibility = View.GONE
                estimate.binding.containerTransportDetails.visibility = View.VISIBLE
            }
            else -> {
                view.visibility = View.GONE
                estimate.binding.containerMoreTransportDetails.visibility = View.VISIBLE
            }
        }
    }
}
