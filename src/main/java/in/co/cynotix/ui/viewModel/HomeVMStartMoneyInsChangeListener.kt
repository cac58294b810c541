/*
 * Copies a Realm money-in change's list out of Realm, waits half a second, then hands the copies
 * to money-in processing on an IO coroutine without waiting for it.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.viewModelScope

import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.notifications.ResultsChange

import `in`.co.cynotix.data.model.MoneyIn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeVMStartMoneyInsChangeListener(
    private val viewModel: HomeVM
) {
    suspend operator fun invoke(changes: ResultsChange<MoneyIn>) {
        // Copies are taken here so the processing on the IO thread uses the detached list.
        val moneyIns = changes.list.copyFromRealm()
        delay(500L)
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            HomeVMProcessMoneyInsListener(moneyIns, viewModel)()
        }
    }
}
