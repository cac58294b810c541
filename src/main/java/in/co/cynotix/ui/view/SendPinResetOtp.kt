/*
 * Asks the guard's network repository to send the PIN-reset OTP.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.repo.sendPinResetOTP

internal suspend fun sendPinResetOtp(guard: AuthGuard) {
    guard.viewModel.networkRepo.sendPinResetOTP()
}
