package `in`.co.cynotix.ui.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default ViewModel factory to the viewModels delegate in FormPurchase.
 */
internal class FormPurchaseViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // This returns the activity's own factory, so the ViewModel is built exactly as the
        // activity would build it.
        return activity.defaultViewModelProviderFactory
    }
}
