package `in`.co.cynotix.ui.listener

import `in`.co.cynotix.data.model.AccessTo

/**
 * Gets the staff member picked in a selector.
 */
interface StaffSelectorAdapterListener {
    fun onStaffSelected(accessTo: AccessTo)
}
