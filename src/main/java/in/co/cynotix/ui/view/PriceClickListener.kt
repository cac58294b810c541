/*
 * Mode 0 checks the entered price, writes it into the view model and returns the item id, price
 * type and price with the success result code. Any other mode closes without a result.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.view.View
import `in`.co.cynotix.util.enumeration.ResultCode
import `in`.co.cynotix.util.extension.readDecimalFromInput

class PriceClickListener(val activity: FormItemPrice, val mode: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val numericValue = activity.binding.etPrice.readDecimalFromInput()
                // Zero is accepted. A negative value keeps the form open, and the toast names the
                // price by its type's key.
                if (numericValue < 0.0) {
                    BaseActivity.showToast(activity, "${activity.getViewModel().priceType.key} cannot be less than 0.")
                } else {
                    // The view model is updated first, and the same numericValue is then sent back
                    // as PRICE.
                    activity.getViewModel().replaceItemPrice(numericValue)
                    val intent = Intent()
                    intent.putExtra("ID", activity.getViewModel().itemUuid)
                    intent.putExtra("PRICE_TYPE", activity.getViewModel().priceType)
                    intent.putExtra("PRICE", numericValue)
                    activity.setResult(ResultCode.SUCCESS.value, intent)
                    activity.finish()
                }
            }
            else -> {
                activity.finish()
            }
        }
    }
}
