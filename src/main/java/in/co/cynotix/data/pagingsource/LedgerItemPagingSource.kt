/*
 * Pages an in-memory map of ledger items grouped by type, 25 at a time, for the Paging library.
 * Each load merges all groups oldest first, stamps a cumulative stock figure on every item,
 * reverses to newest first and slices the requested one-based page.
 */
package `in`.co.cynotix.data.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import `in`.co.cynotix.data.omodel.LedgerItemModel
import `in`.co.cynotix.util.enumeration.LedgerItemType

class LedgerItemPagingSource(
    private val itemsByType: Map<LedgerItemType, List<LedgerItemModel>>
) : PagingSource<Int, LedgerItemModel>() {

    private val pageSize = 25

    override fun getRefreshKey(state: PagingState<Int, LedgerItemModel>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        // Position 60 gives 60 / 25 + 1 = page 3.
        return (anchorPosition / pageSize) + 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LedgerItemModel> {
        val page = params.key ?: 1
        val skip = (page - 1) * pageSize

        // Reversing the descending sort gives ascending createdStamp, with ties in ascending
        // billDateStamp.
        val flatList = itemsByType.values.flatten()
            .sortedWith(
                compareByDescending<LedgerItemModel> { it.createdStamp }.thenByDescending { it.billDateStamp }
            )
            .reversed()

        // ---- Compute running stock (old → new logic) ----
        val oldToNew = flatList // already sorted oldest → newest
        var running = 0.0
        val withRunning = oldToNew.map { item ->
            when (item.type) {
                LedgerItemType.Sale,
                LedgerItemType.Reduce,
                LedgerItemType.PurchaseReturn -> running -= item.quantity ?: 0.0

                LedgerItemType.Purchase,
                LedgerItemType.Add,
                LedgerItemType.SaleReturn -> running += item.quantity ?: 0.0
                else -> {}
            }
            // apply mutates the shared model objects, so Purchase 10 then Sale 3 stores 10 and 7,
            // shown as 7 above 10.
            item.apply { runningStock = running } // store into model
        }.reversed() // restore display order (newest on top)
        // ----------------------------------------------------

        return try {
            val pagedItems = withRunning.drop(skip).take(pageSize)
            // Page 3 of 60 items skips 50 and takes 10; 50 + 10 is not below 60, so nextKey is
            // null.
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
