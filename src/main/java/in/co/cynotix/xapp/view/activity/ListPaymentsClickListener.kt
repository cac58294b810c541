/*
 * Handles clicks on the payments list screen, where the action code chosen at construction picks
 * the behaviour: close the screen, toggle the app bar between its heading and a search field, or
 * open the date picker for the start or end date. The search toggle is driven by toolBarActionOne,
 * whose icon flips between close and search so the same button both opens and closes the field.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import `in`.co.cynotix.R

/**
 * Action codes 0 to 2 have their own branches, and any larger value opens the end-date picker.
 */
class ListPaymentsClickListener(private val payments: XListPayments, private val action: Int): View.OnClickListener
{
    override fun onClick(v: View)
    {
        when (action)
        {
            0 ->
            { // Navigate Back
                payments.finish()
            }

            1 ->
            {
                // Open Search Layout
                if (payments.bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE)
                {
                    payments.bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                    payments.bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                    payments.bindingAppBarSecondary.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(payments.context, R.drawable.outline_close_24))
                    // The field takes focus before the keyboard is requested, because
                    // showSoftInput acts on the focused view.
                    payments.bindingAppBarSecondary.etSearch.requestFocus()
                    val inputMethodManager = payments.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(payments.bindingAppBarSecondary.etSearch, InputMethodManager.SHOW_IMPLICIT) // open keyboard
                }
                else // close Search Layout
                {
                    payments.bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                    payments.bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                    payments.bindingAppBarSecondary.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(payments.context, R.drawable.outline_search_24))
                    // An empty query makes filterPayments bring back the unfiltered list once
                    // search is closed.
                    payments.filterPayments("") // Reload Default List
                    val inputMethodManager = payments.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(payments.binding.containerRoot.windowToken, 0) // close keyboard
                }
            }

            2 ->
            { // Show Date Picker Popup
                // The string key tells showDatePicker which bound of the date range the chosen
                // date sets.
                payments.showDatePicker("FROM_DATE")
            }

            else ->
            { // Show Date Picker Popup
                payments.showDatePicker("TO_DATE")
            }
        }
    }
}
