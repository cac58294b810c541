/*
 * Pages sales 25 at a time from a supplied function that takes a limit and a zero-based page and
 * returns the rows plus the next key.
 */
package `in`.co.cynotix.data.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import `in`.co.cynotix.data.model.Sale

class ListSalePagingSource(
    private val repoCall: (limit: Int, page: Int) -> Pair<List<Sale>, Int>?
) : PagingSource<Int, Sale>() {

    private val pageSize = 25

    override fun getRefreshKey(state: PagingState<Int, Sale>): Int? {
        // A closest page with prevKey 2 gives 3; without a prevKey, nextKey 1 gives 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Sale> {
        val page = params.key ?: 0
        val result = repoCall(pageSize, page)
        // A null result yields an empty page with nextKey null, which ends forward loading.
        return LoadResult.Page(
            data = result?.first ?: emptyList(),
            prevKey = if (page == 0) null else page - 1,
            nextKey = result?.second
        )
    }
}
