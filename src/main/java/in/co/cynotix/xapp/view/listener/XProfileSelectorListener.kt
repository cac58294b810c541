package `in`.co.cynotix.xapp.view.listener

import `in`.co.cynotix.xapp.data.local.model.XUserAccessProfile
import `in`.co.cynotix.xapp.util.enums.XClickAction

/**
 * Reports a click action together with the user access profile it targets.
 */
interface XProfileSelectorListener {
    fun onProfileAction(action: XClickAction, profile: XUserAccessProfile)
}
