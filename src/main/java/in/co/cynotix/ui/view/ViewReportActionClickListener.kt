/*
 * Every export path checks the pro flag first and shows an upgrade toast when it is off.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import `in`.co.cynotix.R
import `in`.co.cynotix.util.interaction.UILoadingView
import kotlinx.coroutines.launch

/**
 * Report screen actions; action 0 exports to Excel, 1 shares the Excel file, 2 closes, and anything else opens
 * the PDF view.
 */
class ViewReportActionClickListener(
    private val owner: ViewReport,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                if (owner.viewModel.preferenceRepo.isProActive()) {
                    // With no report loaded, the click does nothing and shows no message.
                    if (owner.ezoReport != null) {
                        // The loading view appears before the coroutine starts. The download runs
                        // in lifecycleScope, so it is cancelled if the activity is destroyed.
                        owner.uiLoadingView.show()
                        owner.lifecycleScope.launch {
                            owner.downloadReportExcel()
                        }
                    }
                } else {
                    owner.showToast(owner.getString(R.string.str_upgrade_to_premium))
                }
            }
            1 -> {
                if (owner.viewModel.preferenceRepo.isProActive()) {
                    if (owner.ezoReport != null) {
                        // Unlike export, sharing shows no loading view.
                        owner.launch {
                            owner.shareExcelInBackground()
                        }
                    }
                } else {
                    owner.showToast(owner.getString(R.string.str_upgrade_to_premium))
                }
            }
            2 -> owner.finish()
            else -> {
                // The PDF path does not check that a report is loaded; it only forwards the view
                // model's fields.
                if (owner.viewModel.preferenceRepo.isProActive()) {
                    val intent = Intent(owner, ViewReportPDF::class.java)
                    // The extra keys differ from their values: ID holds the company name, NAME the
                    // business address and CATEGORY the contact info. The receiver must read them
                    // under these keys.
                    intent.putExtra("REPORT", owner.viewModel.reportType.key)
                    intent.putExtra("ID", owner.viewModel.companyName)
                    intent.putExtra("NAME", owner.viewModel.businessAddress)
                    intent.putExtra("CATEGORY", owner.viewModel.contactInfo)
                    intent.putExtra("FROM", owner.viewModel.fromDate)
                    intent.putExtra("TO", owner.viewModel.toDate)
                    owner.startActivity(intent)
                } else {
                    owner.showToast(owner.getString(R.string.str_upgrade_to_premium))
                }
            }
        }
    }
}
