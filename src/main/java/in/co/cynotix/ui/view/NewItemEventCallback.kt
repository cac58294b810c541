/*
 * When the user confirms, opens the item form for a result handled by FormSaleReturnItemResult,
 * then logs a NewItem event tagged with the item selector page.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.EzoEvent

class NewItemEventCallback<T : Boolean>(private val formSaleReturn: FormSaleReturn) : (T) -> Unit {

    override fun invoke(isConfirmed: T) {
        if(isConfirmed) {
            val params = mapOf("Button Position" to "Item Selector Page")
            try {
                formSaleReturn.apply {
                    activityLauncherForResult.launch(Intent(this@apply, FormItem::class.java), FormSaleReturnItemResult(this@apply))
                }
            } catch (e: Exception) {
                // A failed launch is only logged, and the analytics event below is still sent.
                Utils.logError(e, "FormSaleReturn : ", " openFormItem : ")
            }
            (formSaleReturn.application as Ezo).logEvent(EzoEvent.NewItem, params)
        }
    }
}
