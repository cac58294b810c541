/*
 * Reports a click action together with the staff member it targets.
 */
package `in`.co.cynotix.xapp.view.listener

import `in`.co.cynotix.xapp.data.remote.model.XStaff
import `in`.co.cynotix.xapp.util.enums.XClickAction

interface XStaffAdapterListener {
    fun onStaffAction(action: XClickAction, staff: XStaff)
}
