/*
 * Receives task failures and ignores them, so a failed verification gets no reaction here.
 */
package `in`.co.cynotix.xapp.view.activity

import com.google.android.gms.tasks.OnFailureListener

class VerificationFailureListener : OnFailureListener {
    override fun onFailure(exception: Exception) {
        // Failures are ignored.
    }
}
