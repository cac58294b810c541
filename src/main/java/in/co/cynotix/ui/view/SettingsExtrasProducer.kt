/*
 * Returns the extras from the optional producer when one is given; otherwise it returns the
 * activity's default creation extras. A null producer therefore always falls back to the activity.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SettingsExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
