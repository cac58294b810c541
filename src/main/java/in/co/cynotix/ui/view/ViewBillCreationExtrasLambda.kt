package `in`.co.cynotix.ui.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the activity's default extras when there is no producer or it returns null.
class ViewBillCreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> by {
    /**
     * The producer runs again on every call, so the extras are never cached between invocations.
     */
    extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
