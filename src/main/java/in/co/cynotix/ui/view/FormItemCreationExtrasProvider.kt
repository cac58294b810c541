/*
 * Supplies view model CreationExtras on demand: it returns the given producer's result when a
 * producer exists, and the activity's default extras when it is null.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FormItemCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?,
                                     private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
