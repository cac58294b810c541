/*
 * Pages an in-memory map of party ledger entries grouped by type, 25 at a time, for the Paging
 * library. Each load merges all groups oldest first by createdStamp then billDateStamp, and stamps
 * a cumulative balance on every entry from the totalAmount of the record matching its type. It
 * then reverses to newest first and slices the requested one-based page.
 */
package `in`.co.cynotix.data.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import `in`.co.cynotix.data.omodel.LedgerPartyModel
import `in`.co.cynotix.util.enumeration.LedgerPartyType

class LedgerPartyPagingSource(
    private val entriesByType: Map<LedgerPartyType, List<LedgerPartyModel>>
) : PagingSource<Int, LedgerPartyModel>() {

    private val pageSize = 25

    override fun getRefreshKey(state: PagingState<Int, LedgerPartyModel>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        // Uses the same one-based mapping as load: position 30 gives 30 / 25 + 1 = page 2.
        return (anchorPosition / pageSize) + 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LedgerPartyModel> {
        val page = params.key ?: 1
        val skip = (page - 1) * pageSize

        val flatList = entriesByType.values.flatten()
            .sortedWith(
                compareByDescending<LedgerPartyModel> { it.createdStamp }.thenByDescending { it.billDateStamp }
            )
            .reversed()

        // ---- Compute running balance (old → new logic) ----
        val oldToNew = flatList // already sorted oldest → newest
        var running = 0.0
        // Sale, MoneyOut and PurchaseReturn raise the balance, while Purchase, MoneyIn, Expense
        // and SaleReturn lower it; other types and missing records leave it unchanged.
        val withRunning = oldToNew.map { entry ->
            when (entry.type) {
                LedgerPartyType.Sale -> running += entry.sale?.totalAmount ?: 0.0
                LedgerPartyType.MoneyOut -> running += entry.moneyOut?.totalAmount ?: 0.0

                LedgerPartyType.Purchase -> running -= entry.purchase?.totalAmount ?: 0.0
                LedgerPartyType.MoneyIn -> running -= entry.moneyIn?.totalAmount ?: 0.0
                LedgerPartyType.Expense -> running -= entry.expense?.totalAmount ?: 0.0

                LedgerPartyType.PurchaseReturn -> running += entry.purchaseReturn?.totalAmount ?: 0.0
                LedgerPartyType.SaleReturn -> running -= entry.saleReturn?.totalAmount ?: 0.0
                else -> {}
            }
            // Sale 500 then MoneyIn 200 stores 500 and 300 on the shared entry objects, shown as
            // 300 above 500.
            entry.apply { runningBalance = running } // store into model
        }.reversed() // restore display order (newest on top)
        // ----------------------------------------------------

        return try {
            val pagedItems = withRunning.drop(skip).take(pageSize)
            // prevKey is null on page 1, and nextKey is null once this page reaches the last
            // entry.
            LoadResult.Page(
                data = pagedItems,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (skip + pagedItems.size < withRunning.size) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
