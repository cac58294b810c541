/*
 * Builds the licence or trial expiry notice for the Home screen and colors its banner. It loads
 * the stored licence for the current user and compares the pro and trial expiry stamps with the
 * current time. It posts whether the pro licence is within seven days of expiry, then posts one
 * label to licenseExpire, with the pro licence checked before the trial. The chosen background and
 * text colors are applied to the binding last, after every branch.
 */
package `in`.co.cynotix.ui.view

import androidx.core.content.ContextCompat
import `in`.co.cynotix.R
import kotlin.math.ceil

class HomeInitializeData13(val home: Home) :  Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        // The posted licence state is ignored; state comes from the stored licence.
        val licence = home.viewModel.licenceRepo.getByUserId(home.viewModel.preferenceRepo.getUserId())
        val now = System.currentTimeMillis()
        // A null licence or null stamp becomes 0, which is never after now, so a user with no
        // licence ends in the final else and sees "LICENSE: EXPIRED".
        val expiryStamp = if (licence?.proExpiryStamp==null) 0L else  licence.proExpiryStamp ?: 0L
        val trialExpiryStamp = if (licence?.proTrialExpiryStamp==null) 0L else licence.proTrialExpiryStamp ?: 0L

        // Red with white text is the default; only the branches with more than two days left
        // switch to yellow with black text.
        var color = R.drawable.custom_red_background
        var textColor = R.color.white
        // A notice is posted in every branch but the pro licence with more than 7 days left.
        home.viewModel.isLicenseExpiring.postValue(expiryStamp - 7 * 24 * 60 * 60 * 1000 <= now)

        if (expiryStamp > now) {
            // Pro licence is active — only show a notice within 7 days of expiry
            if (expiryStamp - 7 * 24 * 60 * 60 * 1000 <= now) {
                val date = expiryStamp - home.viewModel.todayTimestamp
                // Days are counted from the view model's todayTimestamp, not from now. Example: a
                // gap of 302,400,000 ms gives 3.5 days, so the label reads "EXPIRES IN 4 DAYS"
                // after ceil.
                var daysLeft = date / (24 * 3600000.0)

                // Any gap below 19800100 ms is forced to -1, so it shows as expired even though
                // expiryStamp is still after now.
                if (date < 19800100) daysLeft = -1.0

                if (daysLeft <= 0) {
                    home.viewModel.licenseExpire.postValue("LICENSE: EXPIRED")
                } else if (daysLeft <= 1) {
                    home.viewModel.licenseExpire.postValue("LICENSE: EXPIRES TODAY")
                } else if (daysLeft <= 2) {
                    home.viewModel.licenseExpire.postValue("LICENSE: EXPIRES TOMORROW")
                } else {
                    home.viewModel.licenseExpire.postValue("LICENSE: EXPIRES IN ${ceil(daysLeft).toInt()} DAYS")
                    color = R.drawable.custom_yellow_background
                    textColor = R.color.black
                }
            }
        } else if (trialExpiryStamp > now) {
            // Trial is active
            val date = trialExpiryStamp - home.viewModel.todayTimestamp
            var daysLeft = date / (24 * 3600000.0)

            if (date < 19800100) daysLeft = -1.0

            if (daysLeft <= 0) {
                home.viewModel.licenseExpire.postValue("TRIAL HAS EXPIRED")
            } else if (daysLeft <= 1) {
                home.viewModel.licenseExpire.postValue("FREE TRIAL EXPIRES TODAY")
            } else if (daysLeft <= 2) {
                home.viewModel.licenseExpire.postValue("FREE TRIAL EXPIRES TOMORROW")
            } else {
                home.viewModel.licenseExpire.postValue("FREE TRIAL EXPIRES IN ${ceil(daysLeft).toInt()} DAYS")
                color = R.drawable.custom_yellow_background
                textColor = R.color.black
            }
        } else if (trialExpiryStamp > expiryStamp) {
            home.viewModel.licenseExpire.postValue("TRIAL HAS EXPIRED")
        } else {
            home.viewModel.licenseExpire.postValue("LICENSE: EXPIRED")
        }

        home.binding.containerLicenseExpiryDate.background = ContextCompat.getDrawable(home, color)
        home.binding.licenseExpireDate.setTextColor(ContextCompat.getColor(home, textColor))
    }
}
