/*
 * Handles clicks on a birth date and month picker. The two fields' trimmed texts are mapped to
 * enum values and passed to the picker's listener, then the picker closes.
 */
package `in`.co.cynotix.ui.fragment

import android.view.View
import `in`.co.cynotix.util.enumeration.BirthDate
import `in`.co.cynotix.util.enumeration.BirthMonth
import `in`.co.cynotix.util.extension.getTrimmedText

// mode 0 closes the picker, any other mode applies the chosen date and month
class BirthDateMonthClickListener(val picker: BirthDateMonthPicker, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                picker.dismiss()
            }
            else -> {
                val date = BirthDate.getEnum(picker.binding.birthDate.getTrimmedText())
                val month = BirthMonth.getEnum(picker.binding.birthMonth.getTrimmedText())

                // If either text has no matching enum value, nothing is reported, but the picker
                // still closes below.
                if (date != null && month != null) {
                    picker.listener.onBirthDateMonthSelected(date, month)
                }
                picker.dismiss()
            }
        }
    }
}
