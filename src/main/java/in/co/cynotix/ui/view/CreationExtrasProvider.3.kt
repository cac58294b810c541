/*
 * Supplies ViewModel creation extras on demand, preferring the caller's producer and otherwise
 * using the activity's defaults.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    /**
     * The activity defaults are used only when no producer was passed in.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
