/*
 * Sets the quick bill switch after a launched activity returns. The result depends on whether that
 * activity reported SUCCESS or UNAUTHENTICATED; any other code leaves the switch unchanged.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.util.enumeration.ResultCode

class QuickBillResultCallback(
    private val settings: Settings
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == ResultCode.SUCCESS.value) {
            // When staff must be assigned to invoices, a successful result turns quick bill off
            // and disables the switch.
            if (settings.viewModel.preferenceRepo.getAssignStaffToTheInvoice()) {
                settings.binding.swQuickBill.apply {
                    isChecked = false
                    isEnabled = false
                }
            }
        } else if (result.resultCode == ResultCode.UNAUTHENTICATED.value) {
            settings.binding.swQuickBill.apply {
                isEnabled = true
                // The switch is enabled again, but it is only checked if quick sale is already
                // stored as on; otherwise its checked state stays as it was.
                if (settings.viewModel.preferenceRepo.getQuickSaleStatus()) {
                    isChecked = true
                }
            }
        }
    }
}
