package `in`.co.cynotix.ui.view

import android.view.View
import kotlin.text.isBlank
import kotlinx.coroutines.launch

/**
 * caseId 0 adds more items. Every other value reveals the transport details.
 */
class FormSaleReturnClickListener2(private val form: FormSaleReturn, private val caseId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseId) {
            0 -> { /* addMoreItems */
                // Adding items is allowed only when the return is not tied to a bill (searchQuery blank).
                if (form.viewModel.searchQuery.isBlank()) {
                    form.launch { form.addMoreItems() }
                } else form.showToast("Restricted")
            }

            else -> { /* show transport details */
                // The clicked view hides itself, so the transport details can be opened only once
                // from it.
                view.visibility = View.GONE
                form.binding.containerTransportDetails.visibility = View.VISIBLE
            }
        }
    }
}
