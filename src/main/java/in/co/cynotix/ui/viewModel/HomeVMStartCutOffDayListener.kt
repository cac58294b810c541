/*
 * Observes the active profile's cut-off days and, after each change, recomputes the view model's
 * window start and stamp key. It then restarts the sales, purchase, money-in and money-out
 * listeners so they read the new bounds. With auto sync on, the window starts at the latest
 * record's end stamp; otherwise it starts today and the stored cut-off is cleared.
 */
package `in`.co.cynotix.ui.viewModel

import android.text.format.DateUtils

import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.StampKey

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

class HomeVMStartCutOffDayListener(
    private val viewModel: HomeVM
) {
    suspend operator fun invoke() {
        val cutOffDayRepo = viewModel.cutOffDayRepo
        val profileId = cutOffDayRepo.preferenceDao.getActiveProfileId()
        // collectLatest cancels an unfinished block when a newer change arrives, so with the
        // half-second delay a burst of changes gives one recompute.
        cutOffDayRepo.cutOffDayDao.onChangeCutOffDays(profileId)?.collectLatest {
            delay(500L)
            if (viewModel.isAutoSync.value == true) {
                val currentRepo = viewModel.cutOffDayRepo
                val currentProfileId = currentRepo.preferenceDao.getActiveProfileId()
                currentRepo.cutOffDayDao.getLatestRecord(currentProfileId)?.endStamp?.let { endStamp ->
                    val cutOffDayStamp = endStamp
                    viewModel.billDateStampKey = StampKey.CreatedStamp
                    viewModel.monthStartStamp = cutOffDayStamp
                    viewModel.cutOffDayTimestamp = cutOffDayStamp
                    viewModel.cutOffDayDate = cutOffDayStamp.toString()
                    // A cut-off older than two days is clamped to one day back
                    if (viewModel.monthStartStamp < System.currentTimeMillis() - 2 * DateUtils.DAY_IN_MILLIS) {
                        viewModel.monthStartStamp = System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS
                    }
                    // Stores one day past the start, so a five-day-old cut-off becomes now minus a
                    // day and the stored value is now; cutOffDayTimestamp keeps the unclamped
                    // stamp.
                    viewModel.preferenceRepo.setCutOffDayTimeStamp(viewModel.monthStartStamp + DateUtils.DAY_IN_MILLIS)
                }
            } else {
                viewModel.billDateStampKey = StampKey.BillDateStamp
                viewModel.monthStartStamp = Utils.getTodayStartTimeStamp()
                viewModel.cutOffDayTimestamp = 0L
                viewModel.cutOffDayDate = null
                viewModel.preferenceRepo.setCutOffDayTimeStamp(0L)
            }
            viewModel.startSalesListener()
            viewModel.startPurchasesListener()
            viewModel.startMoneyInsListener()
            viewModel.startMoneyOutsListener()
        }
    }

}
