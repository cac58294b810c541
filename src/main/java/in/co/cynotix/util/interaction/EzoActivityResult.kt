/*
 * Wraps an activity-result launcher so that each launch can carry its own result handler. The
 * launcher is registered once, when the object is built. It passes every result to whichever
 * handler the latest launch stored, so only one handler is active at a time.
 */
package `in`.co.cynotix.util.interaction

import android.content.Intent
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

class EzoActivityResult<Input, Result>(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<Input, Result>,
    private var onResult: (Result) -> Unit = {},
) {
    companion object {
        // Registers a launcher on this caller; the result handler is supplied on each launch
        inline fun <Input, reified Result> ActivityResultCaller.register(
            contract: ActivityResultContract<Input, Result>,
        ): EzoActivityResult<Input, Result> =
            EzoActivityResult(caller = this, contract = contract, onResult = {})
    }

    // This is registered during construction, so the wrapper must be created before the caller
    // reaches the started state.
    private val launcher: ActivityResultLauncher<Input> =
        caller.registerForActivityResult(contract) { result -> onResult(result) }

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent, onResult: (Result) -> Unit) {
        this.onResult = onResult
        launcher.launch(intent as Input)
    }
}
