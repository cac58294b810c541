/*
 * Wraps an Activity Result launcher so each launch can bring its own callback. The launcher is
 * registered once at construction, and every result goes to whichever onResult the latest launch
 * set. create builds the Intent-to-ActivityResult form with no callback at first.
 */
package `in`.co.cynotix.xapp.util

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class XEzoActivityResult<Input, Result> private constructor(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<Input, Result>,
    onActivityResult: ((Result) -> Unit)?
) {
    var onResult = onActivityResult

    /**
     * registerForActivityResult must run before the caller reaches STARTED, so create has to be
     * called before that point.
     */
    val launcher: ActivityResultLauncher<Input> = caller.registerForActivityResult(contract) {
        onResult?.invoke(it)
    }

    fun launch(intent: Intent?, onResult: ((Result) -> Unit)?) {
        this.onResult = onResult
        // The contracts used here take an Intent as their input
        @Suppress("UNCHECKED_CAST")
        launcher.launch(intent as Input)
    }

    companion object {
        fun create(caller: ActivityResultCaller) : XEzoActivityResult<Intent, ActivityResult>{
            return XEzoActivityResult(caller, ActivityResultContracts.StartActivityForResult(), null)
        }
    }
}
