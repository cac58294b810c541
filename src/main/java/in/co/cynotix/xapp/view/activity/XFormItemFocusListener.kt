/*
 * Keeps the bulk-purchase and retail-sale unit ratio fields paired whenever the field with this
 * listener loses focus.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View
import androidx.datastore.preferences.protobuf.a_2

class XFormItemFocusListener(private val item: XFormItem, private val action: Int): View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // When one unit ratio is zero, the other one is cleared
        if(!hasFocus){
            // Example: bulk reads 0 and retail reads 5, so retail is cleared and the method
            // returns. With bulk 4 and retail 0, bulk is cleared instead. A pair that is both 0 or
            // both above 0 is left alone.
            if(a_2.b(item.binding.etBulkPurchaseUnitRatio) == 0){
                if(a_2.b(item.binding.etRetailSaleUnitRatio) > 0){
                    item.binding.etRetailSaleUnitRatio.setText("")
                    return
                }
            }
            if(a_2.b(item.binding.etBulkPurchaseUnitRatio) > 0){
                if(a_2.b(item.binding.etRetailSaleUnitRatio) == 0){
                    item.binding.etBulkPurchaseUnitRatio.setText("")
                }
            }
        }
    }
}
