/*
 * Opens the category screen when the observed flag turns true, and hands that screen's result to
 * CategoryResultCallback.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import androidx.lifecycle.Observer

internal class CategoryButtonObserver(private val formItem: FormItem) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        // A false value does nothing.
        if (value) {
            formItem.activityLauncherForResult.launch(
                Intent(
                    formItem, FormItemCategory::class.java
                ), CategoryResultCallback(formItem)
            )
        }
    }
}
