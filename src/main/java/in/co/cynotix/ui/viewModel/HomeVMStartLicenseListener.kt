/*
 * Half a second after each licence change for the user, re-runs the auth guard update with the
 * view model's current profile, skipping it when no profile is set.
 */
package `in`.co.cynotix.ui.viewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

class HomeVMStartLicenseListener(
    private val viewModel: HomeVM
) {
    suspend operator fun invoke() {
        viewModel.licenceRepo.observeByUserId()?.collectLatest {
            delay(500L)
            viewModel.profile?.let { viewModel.updateAuthGuard(it) }
        }
    }
}
