/*
 * Watches the stored profile, reloads it after each change, publishes its fields to LiveData, then
 * calls updateAuthGuard.
 */
package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.util.Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

suspend fun HomeVM.profileListener() {
    profileRepo.observeByUuid(preferenceRepo.getProfileId())?.collectLatest { changes ->

        delay(500)

        val realmProfile = profileRepo.findProfile(preferenceRepo.getProfileId()) ?: return@collectLatest

        profile = realmProfile

        // The ad shows only for profiles created after this stamp whose setup flag is not true; a
        // null createdStamp counts as 0 and never qualifies.
        if ((realmProfile.createdStamp ?: 0L) > 1703529000000L && !(realmProfile.isAppSetupComplete == true)){
            isAdVisible.postValue(true)
        }

        delay(100)

        try {
            realmProfile.legalName?.let { businessName.postValue(if (it.isNotEmpty()) it else "WELCOME") }

            realmProfile.contactPersonPhone?.let { ownerPhone.postValue(if (it.isNotEmpty()) it else "-") }

            realmProfile.logoLink?.let { businessImage.postValue(if (it.isNotEmpty()) "$deviceKey$it" else "") }

            realmProfile.luckyImageLink?.let { headerText.postValue(if (it.isNotEmpty()) "$deviceKey$it" else "") }

            realmProfile.signatureLink?.let { alertText.postValue(it) }
        } catch (e: Exception) {
            Utils.logError(e, "HomeVM :  ", " processProfileListener : ")
        }

        updateAuthGuard(realmProfile)
    }
}
