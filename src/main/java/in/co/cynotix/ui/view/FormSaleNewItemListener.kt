/*
 * When the item selector is switched on, this opens the item screen. The screen uses a result
 * handler that clears the search bar and, on success, fetches the items again. It then logs a
 * new-item event.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.EzoEvent

internal class FormSaleNewItemListener(
    private val sale: FormSale,
) : (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) {
        if (isSelected) {
            val p = mapOf("Button Position" to "Item Selector Page")
            // A failed launch is only logged here, and the new-item event below is still sent.
            try {
                sale.activityLauncherForResult.launch(
                    Intent(sale, FormItem::class.java),
                    FormSaleFormItemResultHandler(sale)
                )
            } catch (e: Exception) {
                Utils.logError(e, "FormSale : ", " openFormItem : ")
            }
            (sale.application as Ezo).logEvent(EzoEvent.NewItem, p)
        }
    }
}
