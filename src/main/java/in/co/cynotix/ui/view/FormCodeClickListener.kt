/*
 * Handles clicks on the FormCode screen using the fixed action code: 0 closes the screen, 1 opens
 * the keyboard on the entry field, and any other value opens it on the confirm field.
 */
package `in`.co.cynotix.ui.view

import android.view.View

class FormCodeClickListener(private val formCode: FormCode, private val action: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                formCode.finish()
            }
            1 -> {
                formCode.openKeyboard(formCode.binding.etEnterCode)
            }
            else -> {
                formCode.openKeyboard(formCode.binding.etConfirmCode)
            }
        }
    }
}
