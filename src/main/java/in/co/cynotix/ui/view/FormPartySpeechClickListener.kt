/*
 * Forwards a click to FormParty.startSpeechRecognizer with the index given at construction; both
 * branches make the same call, so actionId does not change the outcome.
 */
package `in`.co.cynotix.ui.view

import android.view.View

class FormPartySpeechClickListener(val formParty: FormParty, val index: Int, val actionId: Int): View.OnClickListener {

    override fun onClick(it: View?) {

        when(actionId){
            0 -> {
                formParty.startSpeechRecognizer(index)
            }
            else -> {
                formParty.startSpeechRecognizer(index)
            }
        }
    }

}
