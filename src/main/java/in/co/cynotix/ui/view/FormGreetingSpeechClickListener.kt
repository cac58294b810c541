/*
 * Starts speech recognition on a FormGreeting, passing value through unchanged; both index
 * branches make the same call.
 */
package `in`.co.cynotix.ui.view

import android.view.View

class FormGreetingSpeechClickListener(
    val greeting: FormGreeting,
    val value: Int,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                greeting.startSpeechRecognizer(value)
            }
            else -> {
                greeting.startSpeechRecognizer(value)
            }
        }
    }

}
