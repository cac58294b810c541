package `in`.co.cynotix.xapp.view.activity

import android.content.Intent

suspend fun saveTimeCutAndOpenReportEndDay(homePage: XHomePage, secondDeviceDefFS: String) {
    val repository = homePage.vm.repository
    val currentTimeInMillis = System.currentTimeMillis()

    // The time cut is saved before listeners restart so they pick up the new boundary.
    repository.saveTimeCut(
        secondDeviceDefFS, currentTimeInMillis
    )

    homePage.vm.startListeners()

    val reportEndDayIntent = Intent(
        homePage.context, XReportEndDay::class.java
    )

    homePage.startActivity(reportEndDayIntent)
}
