/*
 * Asks connect to refresh its state when the signed-in user's stored licence expires in the
 * future. If that licence has expired and the device is online, fresh licences are pulled when
 * pullCheckLatestLicences returns true, and the expiry is checked again.
 */
package `in`.co.cynotix.background

import `in`.co.cynotix.util.Utils
import java.util.concurrent.CancellationException

internal class LicenceStatusCheck(private val connect: EzoConnect) {

    @Suppress("NestedBlockDepth")
    suspend fun run() {
        try {
            // Cancels the job connect currently holds, if there is one, before the check starts.
            connect.job?.cancel()
            var logIn: Boolean
            with(connect) {
                val userId = preferenceRepo.getUserIdentifier()
                var isLicenceExpired = false
                // An empty user identifier skips both checks, so no refresh happens.
                if (userId.isNotEmpty()) {
                    // Elvis binds tighter than the comparison, so a missing licence counts as
                    // expiry 0 and is never treated as current.
                    logIn = licenceRepo.getByUserId(userId)?.proExpiryStamp
                        ?: 0L > System.currentTimeMillis()
                    if (!logIn) {
                        if (networkRepo.checkInternetConnection()) {
                            // Refresh the stored licences, then check the user's licence again
                            if (licenceRepo.pullCheckLatestLicences() == true) {
                                licenceRepo.pullLicences("A")
                                isLicenceExpired =
                                    licenceRepo.getByUserId(userId)?.proExpiryStamp
                                        ?: 0L > System.currentTimeMillis()
                            }
                        }
                    } else isLicenceExpired = true
                }
                // The trailing false leaves this condition equal to isLicenceExpired alone.
                @Suppress("SimplifyBooleanWithConstants")
                if (isLicenceExpired || false) connect.refreshState()
            }
        } catch (it: CancellationException) {
        } catch (it: Exception) {
            // Cancellation is caught separately above, so only other exceptions reach the log.
            Utils.logError(it, "EzoConnect : ", " checkForLatestLicenseStatus : ")
        }
    }
}
