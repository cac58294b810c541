package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XMoneyIn
import `in`.co.cynotix.xapp.data.remote.model.XSale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun XFormSale.updateSaleOnIo(
    sale: XSale,
    moneyIn: XMoneyIn
) {
    // The caller suspends until the save has finished on the IO pool, then resumes on its
    // own dispatcher.
    withContext(Dispatchers.IO) {
        vm.saveSale(sale, moneyIn)
    }
}
