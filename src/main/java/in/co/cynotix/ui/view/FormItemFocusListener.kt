/*
 * Acts when one of a FormItem's fields loses focus, with fieldIndex choosing the field. Indexes 1
 * to 5 stand for the five barcode fields and pass that field's trimmed text to refreshBarcodeMap.
 * Any other index handles the bulk purchase and retail sale unit ratio pair. Gaining focus does
 * nothing in every branch.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.util.extension.trimmedText

class FormItemFocusListener(private val formItem: FormItem, private val fieldIndex: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (fieldIndex) {
            1 -> when {
                !hasFocus -> formItem.refreshBarcodeMap(formItem.binding.etBarCode.trimmedText)
                else -> Unit
            }
            2 -> when {
                !hasFocus -> formItem.refreshBarcodeMap(formItem.binding.etBarCode2.trimmedText)
                else -> Unit
            }
            3 -> when {
                !hasFocus -> formItem.refreshBarcodeMap(formItem.binding.etBarCode3.trimmedText)
                else -> Unit
            }
            4 -> when {
                !hasFocus -> formItem.refreshBarcodeMap(formItem.binding.etBarCode4.trimmedText)
                else -> Unit
            }
            5 -> when {
                !hasFocus -> formItem.refreshBarcodeMap(formItem.binding.etBarCode5.trimmedText)
                else -> Unit
            }
            else -> when {
                // On focus loss, a ratio pair with only one side filled is cleared, so that the
                // two ratios end up both set or both blank.
                !hasFocus -> when {
                    // For example, a bulk ratio length of 0 and a retail ratio of 12 blanks the
                    // retail field. Both filled, or both at length 0, leaves the fields alone.
                    DaoHelpers.textLength(formItem.binding.etBulkPurchaseUnitRatio, "etBulkPurchaseUnitRatio", formItem.binding.etBulkPurchaseUnitRatio) == 0 &&
                        DaoHelpers.textLength(formItem.binding.etRetailSaleUnitRatio, "etRetailSaleUnitRatio", formItem.binding.etRetailSaleUnitRatio) > 0 ->
                        formItem.binding.etRetailSaleUnitRatio.setText("")

                    DaoHelpers.textLength(formItem.binding.etBulkPurchaseUnitRatio, "etBulkPurchaseUnitRatio", formItem.binding.etBulkPurchaseUnitRatio) > 0 &&
                        DaoHelpers.textLength(formItem.binding.etRetailSaleUnitRatio, "etRetailSaleUnitRatio", formItem.binding.etRetailSaleUnitRatio) == 0 ->
                        formItem.binding.etBulkPurchaseUnitRatio.setText("")

                    else -> Unit
                }
                else -> Unit
            }
        }
    }
}
