/*
 * Records a time cut for the given device key at the current time, restarts the view model's
 * listeners, then opens the end-of-day report screen.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent

suspend fun saveTimeCutAndOpenReportEndDay(homePage: XHomePage, secondDeviceDefFS: String) {
    val repository = homePage.viewModel.repository
    val currentTimeInMillis = System.currentTimeMillis()

    repository.saveTimeCut(
        secondDeviceDefFS, currentTimeInMillis
    )

    // This runs only after saveTimeCut has returned, and the report screen starts only after both
    // steps.
    homePage.viewModel.startListeners()

    val reportEndDayIntent = Intent(
        homePage, XReportEndDay::class.java
    )

    homePage.startActivity(reportEndDayIntent)
}
