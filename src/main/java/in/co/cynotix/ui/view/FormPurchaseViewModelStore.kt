package `in`.co.cynotix.ui.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStore producer for FormPurchase; returns the activity's ViewModelStore
 * so the ViewModel is scoped to the activity.
 */
internal class FormPurchaseViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Sharing the activity's store keeps the same ViewModel across configuration changes.
        return activity.viewModelStore
    }
}
