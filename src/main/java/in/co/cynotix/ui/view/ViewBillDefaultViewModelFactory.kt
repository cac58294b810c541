/*
 * Supplies the given activity's default ViewModel factory, reading it from the activity each time
 * it is invoked.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

@Suppress("UNUSED")
class ViewBillDefaultViewModelFactory(private val activity: ComponentActivity) : kotlin.Function0<ViewModelProvider.Factory> {

    override fun invoke() = activity.defaultViewModelProviderFactory
}
