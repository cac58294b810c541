/*
 * Callback that gets a click action and the AccessTo record it targeted.
 */
package `in`.co.cynotix.ui.listener

import `in`.co.cynotix.data.model.AccessTo
import `in`.co.cynotix.util.enumeration.ClickAction

interface StaffAdapterListener {
    fun onStaffAction(action: ClickAction, accessTo: AccessTo)
}
