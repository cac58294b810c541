/*
 * Records an end-of-day cut-off for the active profile, queues its upload, and then opens the
 * end-of-day report. The cut-off normally runs from today's start to now. It continues from the
 * previous cut-off's end instead when that end falls within the last two days. If a preference
 * lookup or the continuation check throws, the error is logged and the day is still saved with
 * whatever fields were already set.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.material.textfield.TextInputEditText
import `in`.co.cynotix.R
import `in`.co.cynotix.background.worker.PushCutOffDaysWorker
import `in`.co.cynotix.data.model.CutOffDay
import `in`.co.cynotix.util.Utils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

internal suspend fun Home.saveCutOffDayAndOpenReport(note: String) {
    madTimeCutView.findViewById<TextInputEditText>(R.id.etConfirmTimeCut)?.setText("")
    val day = CutOffDay()
    // The stamps are set before the try, so the record still has a time range if a lookup inside
    // the try fails.
    day.startStamp = Utils.getTodayStartTimeStamp()
    day.endStamp = System.currentTimeMillis()
    day.note = note
    val dao = viewModel.cutOffDayRepo.cutOffDayDao
    val preferenceDao = viewModel.cutOffDayRepo.preferenceDao
    try {
        val masterUserId = preferenceDao.getMasterUserId()
        val masterUserName = preferenceDao.getMasterUserName()
        val activeUserId = preferenceDao.getActiveUserId()
        val activeProfileId = preferenceDao.getActiveProfileId()
        day.userId = activeUserId
        day.profileId = activeProfileId
        day.createdBy = masterUserId
        day.createdByName = masterUserName
        day.startStamp = Utils.getTodayStartTimeStamp()
        day.endStamp = System.currentTimeMillis()
        val latestRecord = dao.getLatestRecord(preferenceDao.getActiveProfileId())
        if (latestRecord != null) {
            // A previous record with no end stamp is treated as ending at today's start.
            val endStamp: Long = latestRecord.endStamp ?: Utils.getTodayStartTimeStamp()
            val cutOffEnd = endStamp
            val now = System.currentTimeMillis()
            val twoDaysMs = TimeUnit.DAYS.toMillis(2L)
            // Continue from the previous cut-off if it ended within the last two days
            if (cutOffEnd > now - twoDaysMs) {
                // For example, a previous end 30 hours ago is within the 48-hour window, so the
                // new day starts there; an end 50 hours ago keeps today's start.
                day.startStamp = endStamp
            }
        }
    } catch (e: Exception) {
        Utils.logError(e, "CutOffDayRepo :", " save : ")
    }
    dao.save(day)
    val request = OneTimeWorkRequest.Builder(PushCutOffDaysWorker::class.java)
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .build()
    // KEEP leaves an already pending or running push in place rather than queuing a second one.
    WorkManager.getInstance(this@saveCutOffDayAndOpenReport).enqueueUniqueWork("PUSH_CUTOFFDAYS", ExistingWorkPolicy.KEEP, request)
    delay(500)
    startActivity(Intent(this@saveCutOffDayAndOpenReport, ViewReportEndDay::class.java))
}
