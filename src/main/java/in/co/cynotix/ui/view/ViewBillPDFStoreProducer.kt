/*
 * Returns the activity's own ViewModelStore, so ViewModels kept through it share the activity's
 * scope.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewBillPDFStoreProducer(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
