/*
 * Fills the business name and phone on a Settings screen from the current profile, which it reads
 * through that screen's view model. The name falls back from legal name to profile name to "Bill
 * Book" when each is null or empty. A null or empty phone shows "Phone Unavailable". If
 * findProfile returns null, both views keep their current text.
 */
package `in`.co.cynotix.ui.view

class SettingsShowBusinessProfile(private val settings: Settings) {
    operator fun invoke() {
        settings.apply {
            // Initialize data from shared preference
            val userProfileId = viewModel.preferenceRepo.getProfileId()
            val businessProfile = viewModel.profileRepo.findProfile(userProfileId)
            businessProfile?.let {
                // Set Business Name
                binding.tvProfileName.text =
                    if (it.legalName.isNullOrEmpty())
                        (if (it.profileName.isNullOrEmpty()) "Bill Book"
                        else it.profileName)
                    else it.legalName
                // Set Business Phone
                binding.tvProfilePhone.text = it.contactPersonPhone.orEmpty().ifEmpty { "Phone Unavailable" }
            }
        }
    }
}
