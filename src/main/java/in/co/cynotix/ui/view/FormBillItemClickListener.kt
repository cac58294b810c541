/*
 * Handles the two actions of the bill item form. Mode 0 closes it without a result; any other mode
 * checks the price and returns the built bill item, as JSON, to the caller.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.view.View
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.extension.readDecimalFromInput

class FormBillItemClickListener(val formBillItem: FormBillItem, val mode: Int)  : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                formBillItem.finish()
            }
            else -> {
                val numericValue = formBillItem.binding.etPrice.readDecimalFromInput()
                // Only negative prices are rejected, and zero passes. A rejected price leaves the
                // form open with a toast.
                if (numericValue < 0.0) {
                    BaseActivity.showToast(formBillItem, "Price cannot be less than 0.")
                } else {
                    try {
                        val jsonContent = formBillItem.viewModel.buildBillItem().toJson()
                        val intent = Intent()
                        intent.putExtra("BILL_ITEM_JSON", jsonContent)
                        // The caller receives result code 666 with the BILL_ITEM_JSON extra.
                        // setResult must run before finish for the result to be delivered.
                        formBillItem.setResult(666, intent)
                        formBillItem.finish()
                    } catch (e: Exception) {
                        Utils.logError(e,"FormBillItem :  "," saveBillItem : ")
                    }
                }
            }
        }
    }

}
