package `in`.co.cynotix.ui.viewModel

import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.notifications.InitialResults
import io.realm.kotlin.notifications.UpdatedResults
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * Loads the items, then follows their changes and reloads them shortly after each update.
 * Updates are skipped while ``isDirty`` is set.
 */
internal suspend fun FormSaleVM.runFetchItems() {
    // A null list skips the initial load, but the flow below is still followed.
    itemRepo.getItems()?.let {
        itemsList = it
        prepareBillItems()
    }
    // collectLatest cancels a pending 2-second wait when a newer change arrives, so a burst
    // reloads once.
    itemRepo.getItemsFlow()?.collectLatest { changes ->
        if (isDirty) return@collectLatest
        when (changes) {
            is InitialResults -> Unit
            is UpdatedResults -> {
                delay(2000)
                val realmList = changes.list
                // The items are copied out of Realm so the list holds unmanaged objects.
                itemsList = realmList.copyFromRealm().toMutableList()
                prepareBillItems()
            }
        }
    }
}
