package `in`.co.cynotix.ui.view

import androidx.core.content.ContextCompat
import `in`.co.cynotix.R
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.withRupeeSymbol
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LedgerPartyFilterCollector(private val party: LedgerParty) {
    suspend fun run(value: Boolean) {
        val pagingTotalSize = party.viewModel.groupedItems.values.sumOf { it.size }
        // Wait before summarizing when the ledger holds more than 50 entries
        if (pagingTotalSize > 50) {
            // Only the wait for ledgers above 50 grouped entries can be cut short this way;
            // smaller ledgers summarize at once.
            delay(2000)
        }

        // The balance is worked out from the current ledgerFilter, not from the emitted value,
        // which is only a trigger.
        val totalAmount = party.viewModel.ledgerCalculator.calculateBalance(party.viewModel.ledgerFilter)
        party.viewModel.summaryText.postValue(totalAmount.doubleToDisplayString().withRupeeSymbol())
        party.viewModel.updateSummary(totalAmount)

        // Zero counts as non-negative, so a settled balance gets the green background.
        if (totalAmount < 0) {
            party.viewModel.isNegative.postValue(true)
            party.binding.containerSummary.background =
                ContextCompat.getDrawable(party, R.drawable.custom_summary_red_background)
        } else {
            party.viewModel.isNegative.postValue(false)
            party.binding.containerSummary.background =
                ContextCompat.getDrawable(party, R.drawable.custom_summary_green_background)
        }

        // The two adapter updates run as children of this call, so neither waits for the other,
        // and the next filter value or a stop cancels them before new ones start.
        coroutineScope {
            launch {
                party.viewModel.getPagingDataFlow().collectLatest { party.ledgerPartyPagingAdapter.submitData(it) }
            }
            launch {
                party.collectLoadStates()
            }
        }
    }
}
