/*
 * Routes clicks from the purchase-return list screen to one action, chosen by the kind fixed at
 * construction. Kind 0 closes the screen, 1 and 2 toggle app-bar panels, 3 opens the
 * purchase-return report, 4 flips the bin switch together with the view model's include-deleted
 * flag, and any other kind opens the creation form through an authorization check. The handler
 * keeps no state of its own; everything it reads or changes lives in the list activity, its
 * bindings and its view model.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import `in`.co.cynotix.R
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.Report

/**
 * Click listeners used in ListPurchaseReturn. Each [kind] identifies the call site.
 */
class PurchaseReturnClickHandler(
    val list: ListPurchaseReturn,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                list.finish()
            }
            1 -> {
                // Toggle the search bar
                if (list.bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE) {
                    list.bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                    list.bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                    list.bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                        ContextCompat.getDrawable(
                            list,
                            R.drawable.outline_close_24,
                        ),
                    )
                    list.bindingAppBarSecondary.etSearch.requestFocus()
                    val imm = list.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(list.bindingAppBarSecondary.etSearch, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    // Closing hides the bar and refilters the list through filterData.
                    list.hideSearchBar()
                    list.filterData("")
                }
            }
            2 -> {
                // Toggle the "more" container
                list.bindingAppBarSecondary.containerAppBarMore.visibility =
                    if (list.bindingAppBarSecondary.containerAppBarMore.visibility == View.GONE) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            3 -> {
                list.startActivity(Intent(list, ListReport::class.java).putExtra("REPORT", Report.PURCHASE_RETURN.key))
            }
            4 -> {
                // Toggle the bin list
                if (list.binding.swBinList.isIconEnabled) {
                    list.binding.swBinList.setIconEnabled(false, true)
                    list.viewModel.includeDeleted.postValue(false)
                } else {
                    list.binding.swBinList.setIconEnabled(true, true)
                    list.viewModel.includeDeleted.postValue(true)
                }
            }
            else -> {
                // The creation form opens only through the callback of this authorization check.
                BaseActivity.performAuthorized(list, AuthAction.PurchaseReturnCreate) { list.startActivity(Intent(list, FormPurchaseReturn::class.java)) }
            }
        }
    }
}
