package `in`.co.cynotix.xapp.view.activity

import android.widget.Toast
import `in`.co.cynotix.xapp.data.remote.model.XProfile

/**
 * Stores the edited business profile and closes the form; the stored copy the screens show is
 * refreshed with it.
 */
suspend fun SaveProfileTask(activity: XFormProfile, profile: XProfile) {
    activity.repository.saveProfile(profile)
    activity.repository.setSenderProfile(activity.repository.profileAdapter.toJson(profile))
    Toast.makeText(activity.context, "Profile saved successfully.", Toast.LENGTH_SHORT).show()
    activity.finish()
}
