package `in`.co.cynotix.xapp.view.activity

import kotlinx.coroutines.launch

class DeleteConfirmationAction(private val pdf: XViewBillPDF) {
    // The activity is its own coroutine scope
    fun run() = pdf.launch {
        // The delete runs in a coroutine that the activity launches, because DeleteBillAction.run
        // suspends.
        DeleteBillAction(pdf).run()
    }
}
