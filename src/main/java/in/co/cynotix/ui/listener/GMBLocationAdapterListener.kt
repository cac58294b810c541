package `in`.co.cynotix.ui.listener

import `in`.co.cynotix.data.model.GmbLocation

/**
 * Gets the business location the user picked.
 */
interface GMBLocationAdapterListener {
    fun onGmbLocationSelected(gmbLocation: GmbLocation)
}
