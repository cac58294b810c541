package `in`.co.cynotix.ui.listener

/**
 * Gets the local id of the signed-in device the user picked.
 */
interface ActiveDeviceAdapterListener {
    fun onActiveDeviceSelected(localUuid: String)
}
