/*
 * Routes a click to startSpeechRecognizer on one of twelve form activities, chosen by the integer
 * mode, and passes the stored position through unchanged.
 */
package `in`.co.cynotix.ui.view

import android.view.View

class BaseActivitySpeechClickListener(val activity: BaseActivity, val position: Int, val mode: Int) : View.OnClickListener {

    // mode selects the concrete form activity the listener belongs to
    override fun onClick(v: View?) {
        // Modes 0 to 10 map to fixed forms. Every other value, negative or above 10, falls to
        // FormStaff in the else branch.
        when (mode) {
            // Each branch casts the activity to its form type. If the mode does not match the real
            // activity class, the click throws ClassCastException.
            0 -> { (activity as FormBillItem).startSpeechRecognizer(position) }
            1 -> { (activity as FormEstimate).startSpeechRecognizer(position) }
            2 -> { (activity as FormExpense).startSpeechRecognizer(position) }
            3 -> { (activity as FormExpenseCategory).startSpeechRecognizer(position) }
            4 -> { (activity as FormItemCategory).startSpeechRecognizer(position) }
            5 -> { (activity as FormItemStock).startSpeechRecognizer(position) }
            6 -> { (activity as FormItemUnit).startSpeechRecognizer(position) }
            7 -> { (activity as FormPartyCategory).startSpeechRecognizer(position) }
            8 -> { (activity as FormProfileGenerate).startSpeechRecognizer(position) }
            9 -> { (activity as FormSale).startSpeechRecognizer(position) }
            10 -> { (activity as FormSaleReturn).startSpeechRecognizer(position) }
            else -> { (activity as FormStaff).startSpeechRecognizer(position) }
        }
    }

}
