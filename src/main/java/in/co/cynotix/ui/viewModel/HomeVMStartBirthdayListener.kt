/*
 * Fetches the parties with birthday reminders from the party repository once and posts them to the
 * view model's birthday list, logging any error except cancellation.
 */
package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.util.Utils

import java.util.concurrent.CancellationException

class HomeVMStartBirthdayListener(
    private val viewModel: HomeVM,
) {
    operator fun invoke() {
        try {
            viewModel.partyRepo.getPartiesWithBirthdayReminders().let {
                viewModel.birthdayList.postValue(it)
            }
        } catch (e: CancellationException) {
        } catch (e: Exception) {
            Utils.logError(e, "HomeVM :  ", " startBirthdayListener : ")
        }
    }
}
