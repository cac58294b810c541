package `in`.co.cynotix.ui.view

import android.view.View

/**
 * Handles the back button (0) and mode selection (any other index) on the Google My Business screen.
 *
 * @property goole
 * @property actionIndex
 */
class GoogleMyBusinessClickListener(private val goole: GoogleMyBusiness, private val actionIndex: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionIndex) {
            0 -> goole.finish()
            else -> goole.authenticateWithGoogle("M")
        }
    }

}
