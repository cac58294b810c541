/*
 * Supplies view-model creation extras, using the given producer's result when one was passed and
 * the activity's default extras otherwise.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class HomeViewModelExtrasProducer(
    private val creationExtrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * Since the producer returns a non-null value, the fallback applies only when no producer was
     * given.
     */
    override fun invoke(): CreationExtras =
        creationExtrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
