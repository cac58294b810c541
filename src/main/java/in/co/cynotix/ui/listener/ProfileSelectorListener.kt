package `in`.co.cynotix.ui.listener

import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.util.enumeration.ClickAction

/**
 * Gets a click action on a business profile.
 */
interface ProfileSelectorListener {
    fun onProfileAction(action: ClickAction, profile: Profile)
}
