package `in`.co.cynotix.util.interaction

import android.os.SystemClock
import android.view.View

/**
 * [SafeClickListener] to prevent multiple taps
 *
 * Usage example:
 * imageView.setOnClickListener(SafeClickListener { v ->
 *     // clickable code goes here
 *     ...
 *     ...
 *     ...
 * })
 */
class SafeClickListener(
    private val defaultInterval: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        // A tap within the interval of the last accepted tap is dropped; with 1000, taps at 0 ms
        // and 900 ms run once.
        if (SystemClock.elapsedRealtime() - lastClickTime < defaultInterval) {
            return
        }
        // Only accepted taps reset the timer, so steady rapid tapping still fires once per
        // interval.
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
