/*
 * Asks the network repository to send a PIN reset OTP; being suspend, it must run in a coroutine.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.repo.sendPinResetOTP

internal suspend fun Settings.syncPinAccess() {
    viewModel.networkRepo.sendPinResetOTP()
}
