/*
 * Keeps the loading spinner's visibility in step with the paging adapter's load states while the
 * LedgerParty screen is at least started.
 */
package `in`.co.cynotix.ui.view

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState

internal suspend fun LedgerParty.collectLoadStates() {
    // Collection is cancelled when the lifecycle drops below STARTED and restarts from the latest
    // state when it returns.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        ledgerPartyPagingAdapter.loadStateFlow.collect { loadState ->
            binding.loadingProgress.isVisible = loadState.source.prepend is LoadState.Loading
            binding.loadingProgress.isVisible = loadState.source.append is LoadState.Loading
        }
    }
}
