/*
 * Starts speech recognition for the form field at index; both branches call the same method, so
 * action does not change the behaviour.
 */
package `in`.co.cynotix.ui.view

import android.view.View

class FormItemIndexClickListener(
    private val owner: FormItem,
    private val index: Int,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                owner.startSpeechRecognizer(index)
            }
            else -> {
                owner.startSpeechRecognizer(index)
            }
        }
    }
}
