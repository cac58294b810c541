package `in`.co.cynotix.ui.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras producer for FormPurchase; returns optional [extrasProducer] if set,
 * otherwise the activity's default ViewModel creation extras.
 *
 * @param extrasProducer Optional lambda to supply custom extras; if null, uses activity extras.
 */
internal class FormPurchaseViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A supplied producer takes precedence. The activity's default extras are used only when
        // the producer is null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
