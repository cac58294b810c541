package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.viewModelScope
import io.realm.kotlin.ext.copyFromRealm
import kotlinx.coroutines.launch

/**
 * Keeps the item list in sync with the database and rebuilds the bill items on each change.
 */
internal fun FormSaleReturnVM.fetchItems() {
    viewModelScope.launch {
        // A null flow collects nothing; each change is copied out of Realm before rebuilding.
        itemRepo.observeAll()?.collect { change ->
            itemsList = change.list.copyFromRealm().toMutableList()
            prepareBillItems()
        }
    }
}
