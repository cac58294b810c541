/*
 * Handles every click on the money-out form by an action code fixed when the listener is built. It
 * reads and writes the activity's view model, bindings and date picker directly, so the listener
 * must not outlive its activity. Picking a party (action 0) stores it in vm.party, and saving
 * (action 3) checks vm.party before calling saveMoneyOut. Action 2 switches the screen into party
 * selection mode. The last branch opens or closes the app bar search, which filters that party
 * list.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpersX
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.util.XUtils

import java.util.Calendar

class FormMoneyOutClickListener(private val activity: XFormMoneyOut, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                // Opens XFormParty for a result. Only a RESULT_OK reply that carries a
                // "PARTY_ITEM" parcelable changes anything, so a cancelled pick keeps the party
                // chosen earlier.
                activity.activityLauncherForResult.launch(Intent(activity.context, XFormParty::class.java)) { r ->
                    if (r.resultCode == Activity.RESULT_OK) {
                        r.data?.extras?.getParcelable<XParty>("PARTY_ITEM")?.let { party ->
                            try {
                                activity.vm.party = party
                                activity.binding.tvPartyName.text = party.partyName
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        }
                    }
                }
            }

            1 -> {
                try {
                    // The picker is created once and reused on later clicks
                    if (activity.datePicker == null) {
                        // The picker reports a zero-based month, which is why one is added: a
                        // picked monthOfYear of 0 is shown as 1. The initial selection comes from
                        // activity.calendar only when the picker is first built.
                        val dpd = DatePickerDialog.newInstance(
                            { _, year, monthOfYear, dayOfMonth ->
                                activity.binding.tvDate.text = "$dayOfMonth-${monthOfYear + 1}-$year"
                            },
                            activity.calendar.get(Calendar.YEAR),
                            activity.calendar.get(Calendar.MONTH),
                            activity.calendar.get(Calendar.DAY_OF_MONTH)
                        )
                        activity.datePicker = dpd
                        dpd.isThemeDark = false
                        dpd.accentColor = ContextCompat.getColor(activity.context, R.color.color_primary)
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                // This is a separate try so the show call still runs after a failed build. If the
                // build threw, datePicker is still null, and the !! exception is caught here and
                // recorded.
                try {
                    activity.datePicker!!.show(activity.supportFragmentManager, "MONEY_IN_DATE")
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            // Builds the subtitle from a fixed prefix, then the repository value that DaoHelpersX
            // appends with '.' as separator, then the active sub-profile name. It then hides the
            // form and the save button so that only the party selector shows.
            2 -> {
                activity.supportActionBar?.title = "Select Party"
                activity.supportActionBar?.subtitle = StringBuilder("EZO v37.0 | ")
                    .also { DaoHelpersX.appendRepositoryValue(activity.vm.repository, it, '.') }
                    .append(activity.vm.repository.getActiveSubProfileName())
                    .toString()
                activity.binding.containerPartySelector.visibility = View.VISIBLE
                activity.binding.containerMoneyInForm.visibility = View.GONE
                activity.binding.fabSave.visibility = View.GONE
            }

            3 -> {
                // The checks run in order, and only the first failing one shows its toast. A null
                // endingBalance value passes the first check, because only an empty value compares
                // equal to true.
                try {
                    if (activity.vm.endingBalance.value?.isEmpty() == true) {
                        XUtils.showToast(activity.context, "Receipt No is not generated. Please try again.")
                    } else if (activity.vm.party == null) {
                        XUtils.showToast(activity.context, "Please select party to go forward.")
                    } else if (activity.binding.etMoneyOut.text.toString().isEmpty()) {
                        XUtils.showToast(activity.context, "Please enter amount to go forward.")
                    } else {
                        activity.saveMoneyOut()
                    }
                } catch (e:Exception) {
                    XUtils.showToast(activity.context, "Something went wrong. Please try again.")
                }
            }

            4 -> {
                activity.showDiscardDialog()
            }

            else -> {
                // The visibility of the search container is the only state the toggle uses.
                // Opening swaps the icon to close, focuses the field and asks for the keyboard.
                // Closing brings back the heading and search icon, passes an empty filter so the
                // list shows every party again, and hides the keyboard through the root view's
                // window token.
                if (activity.bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE) {
                    activity.bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                    activity.bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                    activity.bindingAppBarSecondary.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(activity.context, R.drawable.outline_close_24))
                    activity.bindingAppBarSecondary.etSearch.requestFocus()
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(activity.bindingAppBarSecondary.etSearch, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    activity.bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                    activity.bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                    activity.bindingAppBarSecondary.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(activity.context, R.drawable.outline_search_24))
                    activity.filterParties("")
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(activity.binding.containerRoot.windowToken,
                        0)
                }
            }
        }
    }

}
