/*
 * Forwards an activity result to its owner's onResult callback, if one is set.
 */
package app.callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import `in`.co.cynotix.util.interaction.EzoActivityResult
import `in`.co.cynotix.xapp.util.XEzoActivityResult

class ActivityResultDispatcher(
    val owner: Any,
    val variant: Int
) : ActivityResultCallback<ActivityResult?> {
    override fun onActivityResult(result: ActivityResult?) {
        // Variant 0 expects an EzoActivityResult owner and any other value an XEzoActivityResult;
        // a mismatched owner throws ClassCastException.
        when (variant) {
            0 -> (owner as EzoActivityResult).onResult?.invoke(result)
            else -> (owner as XEzoActivityResult).onResult?.invoke(result)
        }
    }
}
