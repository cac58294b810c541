/*
 * Takes each change in the party results from the database, stores the parties on the view model
 * as a mutable list and has the view model prepare them. Failures while preparing are logged, not
 * thrown, so each later change is still handled.
 */
package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.data.model.PartyLocal
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the parties from the database.
 */
internal class FetchPartiesCollector(private val viewModel: FormSaleReturnVM) : FlowCollector<ResultsChange<PartyLocal>> {
    override suspend fun emit(changes: ResultsChange<PartyLocal>) {
        // Copying gives plain objects that no longer depend on the live database results.
        val parties = changes.list.copyFromRealm().toMutableList()
        try {
            viewModel.allParties = parties
            viewModel.prepareParties()

        } catch (_: CancellationException) {

        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturnVM :  ", " fetchParties : ")
        }
    }
}
