/*
 * Handles the buttons on the profile-creation screen. Code 0 closes the screen. Any other code
 * asks the activity to create a profile in a coroutine, but only once a business name has been
 * entered.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View
import android.widget.Toast
import `in`.co.cynotix.xapp.util.getTrimmedText
import kotlinx.coroutines.launch

class XFormProfileGenerateClickListener(private val activity: XFormProfileGenerate, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {

            0 -> {
                activity.finish()
            }

            else -> {
                // create a profile with the entered business name
                val name = activity.binding.etBusinessName.getTrimmedText()
                // The name is trimmed before this check, so input made only of spaces gets the
                // toast.
                if (name.isNotEmpty()) {
                    activity.launch {
                        activity.createProfile()
                    }
                } else {
                    Toast.makeText(activity.context, "Please enter company name.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
