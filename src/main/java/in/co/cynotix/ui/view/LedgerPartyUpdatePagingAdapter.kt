package `in`.co.cynotix.ui.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Launched in lifecycleScope, so collection is cancelled when the screen's lifecycle is destroyed.
 */
fun LedgerParty.updatePagingAdapter() {
    lifecycleScope.launch {
        // Collect only while the screen is at least started; collection restarts on each return.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // collectLatest cancels an in-flight submitData when a newer PagingData arrives, so
            // the adapter only ever loads the latest generation.
            viewModel.getPagingDataFlow().collectLatest { pagingData ->
                ledgerPartyPagingAdapter.submitData(pagingData)
            }
        }
    }
}
