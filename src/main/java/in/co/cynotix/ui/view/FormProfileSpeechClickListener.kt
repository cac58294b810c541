/*
 * Starts speech recognition on the profile form for the position fixed when the listener is
 * created.
 */
package `in`.co.cynotix.ui.view

import android.view.View

class FormProfileSpeechClickListener(
    private val profileForm: FormProfile, private val position: Int,
    private val mode: Int
) : View.OnClickListener {

    /**
     * Called when a view has been clicked.
     * @param view The view that was clicked.
     */
    override fun onClick(view: View) {
        // Every branch, else included, makes the same call, so mode never changes the outcome.
        // Only position is passed on to startSpeechRecognizer.
        when (mode) {
            0 -> profileForm.startSpeechRecognizer(position)
            1 -> profileForm.startSpeechRecognizer(position)
            2 -> profileForm.startSpeechRecognizer(position)
            3 -> profileForm.startSpeechRecognizer(position)
            4 -> profileForm.startSpeechRecognizer(position)
            5 -> profileForm.startSpeechRecognizer(position)
            6 -> profileForm.startSpeechRecognizer(position)
            7 -> profileForm.startSpeechRecognizer(position)
            8 -> profileForm.startSpeechRecognizer(position)
            else -> profileForm.startSpeechRecognizer(position)
        }
    }

}
