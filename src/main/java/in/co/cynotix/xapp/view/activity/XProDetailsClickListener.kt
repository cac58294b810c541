/*
 * Handles clicks on the details screen, choosing its behaviour from the action fixed at
 * construction. Action 0 builds the activity's date picker once, stores it on the activity and
 * shows it. A picked date is written to the activity's calendar, its preferred dispatch timestamp
 * and the date field. Action 1 forwards the form to submitDetails only when the required fields
 * are filled, and any other action finishes the activity.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View

import androidx.core.content.ContextCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.util.XUtils

import java.util.Calendar

// action 0 opens the date picker, 1 submits the details, any other value closes the screen
class XProDetailsClickListener(val activity: XProDetailsActivity, val action: Int) : View.OnClickListener {
    
    override fun onClick(v : View?){
        when (action) {
            0 -> {
                try {
                    // datePicker is lateinit, so reading it before the first assignment throws
                    val hasDatePicker = try {
                        activity.datePicker
                        true
                    } catch (e: UninitializedPropertyAccessException) {
                        false
                    }
                    // Creating the dialog only on the first tap means later taps reuse the same
                    // instance, together with its listener and minimum date.
                    if(!hasDatePicker) {
                        val call = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                            activity.calendar.set(year, monthOfYear, dayOfMonth)
                            activity.preferredDispatchDate = activity.calendar.timeInMillis
                            activity.binding.etPreferredDispatchDate.setText(XUtils.formatDate(activity.preferredDispatchDate))
                        }
                
                        // The initial year, month and day are read before the calendar is reset
                        // below. The picker therefore opens on whatever date the calendar held,
                        // and minDate is then set from the reset calendar to block earlier days.
                        activity.datePicker = DatePickerDialog.newInstance(
                                call,
                                activity.calendar.get(Calendar.YEAR),
                                activity.calendar.get(Calendar.MONTH),
                                activity.calendar.get(Calendar.DAY_OF_MONTH)
                        )
                        activity.calendar.timeInMillis = XUtils.startOfToday()
                        activity.datePicker.minDate = activity.calendar
                        activity.datePicker.isThemeDark = false
                        activity.datePicker.accentColor = ContextCompat.getColor(
                                activity.context, R.color.color_primary
                        )
                    }
                } catch (e: Exception) {
                    // Build failures are recorded rather than thrown, and the show is still
                    // attempted in its own try. If datePicker was never assigned, that read throws
                    // and is recorded as well.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                try {
                    activity.datePicker.show(activity.supportFragmentManager, null)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            1 -> {
                val name = activity.binding.etName.text.toString()
                val address = activity.binding.etAddress.text.toString()
                val city = activity.binding.etCity.text.toString()
                val state = activity.binding.etState.text.toString()
                val pin = activity.binding.etPin.text.toString()
                // The alternate phone is not checked, and text is not trimmed, so whitespace
                // counts as filled. If any of the five required fields is empty, the tap does
                // nothing and shows no message.
                if (name.isNotEmpty() && address.isNotEmpty() && city.isNotEmpty()
                        && state.isNotEmpty() && pin.isNotEmpty()) {
                    activity.submitDetails(
                            activity.binding.etName.text.toString(),
                            activity.binding.etAddress.text.toString(),
                            activity.binding.etCity.text.toString(),
                            activity.binding.etState.text.toString(),
                            activity.binding.etPin.text.toString(),
                            activity.binding.etAlternatePhone.text.toString()
                    )
                }
            }
            else -> activity.finish()
        }
    }
    
}
