/*
 * Returns the activity's ViewModelStore each time it is invoked, which scopes ViewModels to that
 * activity.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.ComponentActivity

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> androidx.lifecycle.ViewModelStore {

    override fun invoke(): androidx.lifecycle.ViewModelStore = activity.viewModelStore
}
