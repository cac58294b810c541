/*
 * When told to launch, opens the item form activity through the estimate's result launcher with a
 * handler for its result. Any exception from launching is logged, not rethrown.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.util.Utils

class ItemFormLauncher(private val formEstimate: FormEstimate) :
    (Boolean) -> Unit {
    override fun invoke(launch: Boolean) {
        if (launch) {
            try {
                formEstimate.activityLauncherForResult.launch(
                    Intent(formEstimate, FormItem::class.java),
                    FormEstimateFormItemResultHandler(formEstimate)
                )
            } catch (exception: Exception) {
                Utils.logError(exception, "FormEstimate :  ", " openFormItem : ")
            }
        }
    }
}
