/*
 * Function object that returns the activity's own ViewModelStore, so view models are kept in that
 * activity's scope.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class HomeViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
