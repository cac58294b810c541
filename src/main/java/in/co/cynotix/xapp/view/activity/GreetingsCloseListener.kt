/*
 * Closes the greetings screen on click; every index takes the same finish() path.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View

class GreetingsCloseListener(val greetings: XListGreetings, val index: Int) : View.OnClickListener {
    override fun onClick(v: View) = when (index) {
        0 -> greetings.finish()
        else -> greetings.finish()
    }
}
