/*
 * Checks the staff form before saving. Code 0 just closes the screen. Any other code requires all
 * three fields to be non-empty, a phone not already in staffPhones, and a phone unlike the
 * repository's master and active phones. Each failed check shows a toast and stops, so saveStaff
 * is launched in the screen's coroutine scope only when every check passes.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View
import android.widget.Toast
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.xapp.util.getTrimmedText
import kotlinx.coroutines.launch

class XFormStaffClickListener(private val staff: XFormStaff, private val action: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0 -> { staff.finish() }
            else -> {
                // The !! assumes getTrimmedText gives non-null text for these fields; a null would
                // throw here.
                if(staff.binding.etStaffName.getTrimmedText()!!.isEmpty() || staff.binding.etPhoneNo.getTrimmedText()!!.isEmpty() || staff.binding.etRole.getTrimmedText()!!.isEmpty()){
                    Toast.makeText(staff.context,"Please fill all details!",Toast.LENGTH_SHORT).show()
                    return
                }

                var staffExists = false
                // A null staffPhones list is treated as empty, so the duplicate check passes. The
                // loop keeps scanning after a match, but the flag result is the same.
                for (phone in staff.staffPhones.orEmpty()) {
                    if (phone == staff.binding.etPhoneNo.getTrimmedText()) {
                        staffExists = true
                    }
                }
                if (staffExists) {
                    Toast.makeText(staff.context,"Staff already exists!",Toast.LENGTH_SHORT).show()
                    return
                }

                // Both comparisons use the trimmed phone text, so surrounding spaces do not stop a
                // match.
                if((staff.application as Ezo).getXRepository().getMasterPhone() == staff.binding.etPhoneNo.getTrimmedText()
                    || (staff.application as Ezo).getXRepository().getActivePhone() == staff.binding.etPhoneNo.getTrimmedText()){
                    Toast.makeText(staff.context,"You can't add this phone for staff!",Toast.LENGTH_SHORT).show()
                    return
                }
                staff.launch { staff.saveStaff() }
            }
        }
    }
}
