/*
 * Handles three buttons of the end-of-day report screen, chosen by index: 0 closes the screen, 1
 * connects a printer, and any other index prints the report. The connect path checks permissions,
 * then Bluetooth, then location, and asks the activity to fix only the first one that is off
 * before it opens XConnectPrinter. Printing does nothing unless all three flags are true and the
 * day is closed. It renders containerPrintRoot to a PNG and passes the bytes to startPrintTask.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.Toast
import androidx.core.view.drawToBitmap
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import java.io.ByteArrayOutputStream

class ReportEndDayClickListener(
    private val activity: XReportEndDay,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // The flag is compared with false rather than negated, so a null flag skips this
                // branch and falls through to the next check, and all nulls end in opening the
                // printer screen.
                if (Ezo.permissionsGranted.value == false) {
                    Toast.makeText(activity.context, "Checking permissions...", Toast.LENGTH_SHORT).show()
                    activity.requestAppPermissions()
                } else if (Ezo.bluetoothEnabled.value == false) {
                    Toast.makeText(activity.context, "Turning on Bluetooth...", Toast.LENGTH_SHORT)
                        .show()
                    activity.requestBluetoothEnable()
                } else if (Ezo.locationEnabled.value == false) {
                    Toast.makeText(activity.context, "Turning on Location...", Toast.LENGTH_SHORT)
                        .show()
                    activity.requestLocationEnable()
                } else {
                    val intent = Intent(activity.context, XConnectPrinter::class.java)
                    activity.startActivity(intent)
                }
            }
            else -> {
                // Here null counts as not ready, so an unknown flag blocks printing with no
                // message, just like a closed-day check failing.
                if (Ezo.permissionsGranted.value == true && Ezo.bluetoothEnabled.value == true && Ezo.locationEnabled.value == true) {
                    if (activity.vm.endDayClosed) {
                        val pageView = activity.findViewById<View>(R.id.containerPrintRoot)!!
                        val bitmap = pageView.drawToBitmap()
                        val stream = ByteArrayOutputStream()
                        // PNG is lossless, so the quality argument of 100 has no effect here.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        activity.startPrintTask(
                            XIntentVariables.TASK_PRINT_REGIONAL_BILL,
                            "",
                            stream.toByteArray(),
                        )
                    }
                }
            }
        }
    }
}
