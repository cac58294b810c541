/*
 * Dispatches clicks on the purchase list screen by an integer action code fixed at construction.
 * Codes 0 to 4, in order, toggle the bin switch and filterFlag, start authorized purchase
 * creation, close the screen, toggle the search bar and toggle the more-options panel. Any other
 * code opens ListReport for the purchase report.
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

class ListPurchaseClickListener(private val listPurchase: ListPurchase, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                // The switch icon and filterFlag are set together so they stay in step; postValue
                // delivers the new flag to observers later on the main thread, not at once.
                if (listPurchase.binding.swBinList.isIconEnabled) {
                    listPurchase.binding.swBinList.setIconEnabled(false, true)
                    listPurchase.viewModel.filterFlag.postValue(false)
                } else {
                    listPurchase.binding.swBinList.setIconEnabled(true, true)
                    listPurchase.viewModel.filterFlag.postValue(true)
                }
            }

            1 -> {
                BaseActivity.performAuthorized(listPurchase, AuthAction.PurchaseCreate, ListPurchase.NewPurchaseCallback(listPurchase))
            }

            2 -> {
                listPurchase.finish()
            }

            3 -> {
                val toolbarBinding = listPurchase.bindingAppBarSecondary

                // A GONE search container means the bar is opened with the close icon on
                // toolBarActionTwo. Otherwise clearSearchBar runs first, and onSearchData then
                // receives an empty query.
                if (toolbarBinding.containerAppBarSearch.visibility == View.GONE) {
                    toolbarBinding.containerAppBarHeading.visibility = View.GONE
                    toolbarBinding.containerAppBarSearch.visibility = View.VISIBLE
                    toolbarBinding.toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(listPurchase, R.drawable.outline_close_24))
                    toolbarBinding.etSearch.requestFocus()

                    val imm = listPurchase.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(toolbarBinding.etSearch, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    listPurchase.clearSearchBar()
                    listPurchase.onSearchData("")
                }
            }

            4 -> {
                val toolbarBinding = listPurchase.bindingAppBarSecondary
                // Each tap flips the more panel between GONE and VISIBLE; INVISIBLE counts as not
                // GONE, so it becomes GONE.
                toolbarBinding.containerAppBarMore.visibility = if(toolbarBinding.containerAppBarMore.visibility == View.GONE) View.VISIBLE else View.GONE
            }

            else -> {
                // Report.PURCHASE.key is passed to ListReport under the "REPORT" extra.
                listPurchase.startActivity(Intent(listPurchase, ListReport::class.java).apply { putExtra("REPORT", Report.PURCHASE.key) })
            }
        }
    }
}
