package `in`.co.cynotix.ui.view

import android.view.View
import android.widget.Toast

/**
 * Listener of the report rows that ViewReportVM builds no report for yet (its createReport
 * answers null for them); caseIndex names the row, and each tells the user the report is still
 * to come, as the X flow's report screen does.
 */
class ListReportStatelessClickListener(private val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        Toast.makeText(view.context, "Coming Soon : Requested report is under development!", Toast.LENGTH_SHORT).show()
    }
}
