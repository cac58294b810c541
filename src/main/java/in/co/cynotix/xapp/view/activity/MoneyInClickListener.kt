/*
 * Routes each click on the money-in screen to one of six behaviours, chosen by the action code
 * given at construction. It acts directly on the XFormMoneyIn activity's views, view model and
 * date picker. Codes 0 through 4 each have their own branch, and every other value falls to the
 * search toggle. The date branch creates activity.datePicker lazily and stores it on the activity,
 * so later clicks reuse the same dialog.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpersX
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.xapp.util.XUtils
import java.util.Calendar

/**
 * action is not range-checked, so any value outside 0..4 behaves as the search toggle.
 */
class MoneyInClickListener(
    val activity: XFormMoneyIn,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (action) {

            // open the party form to add a new party
            0 -> {

                // The result callback hands the party form's outcome back to the activity instead
                // of handling it here.
                activity.activityLauncherForResult.launch(
                    Intent(activity.context, XFormParty::class.java)
                ) { result ->

                    activity.onPartyFormResult(result)

                }

            }

            // pick the money in date
            1 -> {

                try {

                    // the picker is created once, on the first click
                    val datePickerCreated = try {
                        // Reading an unassigned lateinit property throws
                        // UninitializedPropertyAccessException, so this read works as an
                        // is-initialised test.
                        activity.datePicker
                        true
                    } catch (e: UninitializedPropertyAccessException) {
                        false
                    }

                    if (!datePickerCreated) {


                        // The activity is passed as the date-set listener, and the dialog opens on
                        // the date held in activity.calendar at the moment of first creation; this
                        // branch never rebuilds it later.
                        activity.datePicker = DatePickerDialog.newInstance(
                            activity,
                            activity.calendar.get(Calendar.YEAR),
                            activity.calendar.get(Calendar.MONTH),
                            activity.calendar.get(Calendar.DAY_OF_MONTH)
                        )

                        activity.datePicker.setThemeDark(false)
                        activity.datePicker.setAccentColor(
                            ContextCompat.getColor(
                                activity.context, R.color.color_primary
                            )
                        )

                    }

                } catch (e: java.lang.Exception) {

                    // A failure while building is only recorded, and the show step below still
                    // runs; if the picker was never assigned, that step fails and is recorded too.
                    FirebaseCrashlytics.getInstance().recordException(e)

                }

                try {

                    // The tag names the dialog inside the fragment manager.
                    activity.datePicker.show(
                        activity.supportFragmentManager,
                        "MONEY_IN_DATE"
                    )

                } catch (e: java.lang.Exception) {

                    FirebaseCrashlytics.getInstance().recordException(e)

                }

            }

            // go back to the party selector
            2 -> {

                activity.supportActionBar?.title = "Select Party"
                activity.supportActionBar?.let { actionBar ->

                    val builder = StringBuilder("EZO v37.0 | ")
                    // The subtitle is built from the fixed prefix, then the repository values
                    // appended by DaoHelpersX with '.' passed in, then the active profile id.
                    DaoHelpersX.appendRepositoryValue(activity.vm.repository, builder, '.')
                    actionBar.subtitle =
                        builder.append(activity.vm.repository.getActiveProfileId()).toString()

                }

                // fabSave is hidden together with the form, so saving is out of reach while the
                // selector is shown.
                activity.binding.containerPartySelector.visibility = View.VISIBLE
                activity.binding.containerMoneyInForm.visibility = View.GONE
                activity.binding.fabSave.visibility = View.GONE

            }

            // validate the form and save
            3 -> {

                try {

                    // A null companyLogo value passes this guard, since null == true is false;
                    // only a present but empty value blocks saving.
                    if (activity.vm.companyLogo.value?.isEmpty() == true) {

                        XUtils.showToast(
                            activity.context,
                            "Receipt No is not generated. Please try again."
                        )

                    } else if (activity.vm.selectedParty == null) {

                        XUtils.showToast(activity.context, "Please select party to go forward.")

                    } else {

                        val amount = activity.binding.etMoneyIn.text.toString()

                        // Only an empty field is rejected here; any other text, including spaces,
                        // counts as entered.
                        if (amount.isEmpty()) {

                            XUtils.showToast(
                                activity.context, "Please enter amount to go forward."
                            )

                            // Returning leaves onClick at once, so saveMoneyIn is not called.
                            return

                        }

                        activity.saveMoneyIn()

                    }

                } catch (e: java.lang.Exception) {

                    // Any exception from the checks or from saveMoneyIn ends here with a generic
                    // toast and, unlike in the date branch, is not recorded to Crashlytics.
                    XUtils.showToast(
                        activity.context, "Something went wrong. Please try again."
                    )

                }

            }

            4 -> {

                activity.showDiscardDialog()

            }

            // toggle the app bar search
            else -> {

                // The search container's visibility alone decides the direction; only GONE counts
                // as closed, so INVISIBLE would be treated as open.
                if (activity.bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE) {

                    activity.bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                    activity.bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE

                    activity.bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
                        ContextCompat.getDrawable(activity.context, R.drawable.outline_close_24)
                    )

                    // Focus is requested before showSoftInput so the keyboard attaches to
                    // etSearch.
                    activity.bindingAppBarSecondary.etSearch.requestFocus()

                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                    imm.showSoftInput(
                        activity.bindingAppBarSecondary.etSearch, InputMethodManager.SHOW_IMPLICIT
                    )

                } else {

                    activity.bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                    activity.bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE

                    activity.bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
                        ContextCompat.getDrawable(activity.context, R.drawable.outline_search_24)
                    )

                    // reset the party filter
                    activity.filterParties("")

                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden through the root container's window token.
                    imm.hideSoftInputFromWindow(activity.binding.containerRoot.windowToken, 0)

                }

            }

        }

    }

}
