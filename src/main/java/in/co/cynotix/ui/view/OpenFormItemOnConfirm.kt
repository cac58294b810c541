/*
 * When the confirmation is true, launches the item form through the purchase form's launcher with
 * a FormItemResultCallback; a false value does nothing.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.util.Utils

/**
 * Opens the item form when the callback reports true.
 */
class OpenFormItemOnConfirm(private val purchase: FormPurchase) {

    operator fun invoke(result: Boolean) {
        if (result) {
            try {
                purchase.formItemLauncher.launch(
                    Intent(
                        purchase,
                        FormItem::class.java
                    ), FormItemResultCallback(purchase)::invoke
                )
            } catch (e: Exception) {
                // Launch failures are logged here and not thrown to the caller.
                Utils.logError(e, "FormPurchase : ", " openFormItem : ")
            }
        }
    }
}
