/*
 * Throttles clicks: a click arriving less than defaultInterval milliseconds after the last
 * accepted one is dropped; otherwise its time is stored and onSafeCLick runs.
 */
package `in`.co.cynotix.xapp.view.common

import android.os.SystemClock
import android.view.View

class XSafeClickListener(
    private val defaultInterval: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < defaultInterval)
            return
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
