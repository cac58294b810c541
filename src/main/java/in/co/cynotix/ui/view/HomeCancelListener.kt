/*
 * When the time-cut dialog is cancelled, this clears its confirmation field. On a cut-off day it
 * also pushes the stored cut-off timestamp forward by whole days and writes the elapsed day count
 * into the caller's counter.
 */
package `in`.co.cynotix.ui.view

import android.content.DialogInterface

import com.google.android.material.textfield.TextInputEditText

import `in`.co.cynotix.R

import kotlin.jvm.internal.Ref

class HomeCancelListener(private val home: Home, private val counter: Ref.IntRef) :
    DialogInterface.OnCancelListener {

    override fun onCancel(di: DialogInterface) {
        home.madTimeCutView.findViewById<TextInputEditText>(R.id.etConfirmTimeCut)
            ?.setText("")

        if (home.isCutOffDay) {
            // Example: a timestamp 2.5 days old gives 2. The saved value is then the old one plus
            // 3 days, the first day boundary after now.
            counter.element = (((System.currentTimeMillis() - home.viewModel.cutOffDayTimestamp) / (1000 * 60 * 60 * 24)).toInt())
            val ts = home.viewModel.cutOffDayTimestamp + (86400000L * (counter.element + 1))
            home.viewModel.preferenceRepo.setCutOffDayTimeStamp(ts)
        }
    }

}
