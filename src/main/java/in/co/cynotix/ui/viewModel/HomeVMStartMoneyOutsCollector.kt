/*
 * Takes a snapshot of one money-out result set and, after a short pause, processes it on the IO
 * dispatcher within the view model's scope.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.viewModelScope
import `in`.co.cynotix.data.model.MoneyOut
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class HomeVMStartMoneyOutsCollector(private val viewModel: HomeVM) {

    suspend operator fun invoke(folderChanges: ResultsChange<MoneyOut>) {
        val folderX = folderChanges.list.let { realmList ->
            realmList.copyFromRealm()
        }
        // Inside collectLatest this works as a debounce: a change that arrives within 500 ms
        // cancels this call before anything is launched.
        delay(500)
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            processMoneyOuts(folderX, viewModel)
        }
    }
}
