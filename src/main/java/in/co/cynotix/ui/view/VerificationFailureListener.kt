/*
 * Receives any Play services task failure and discards the exception without logging or rethrowing
 * it.
 */
package `in`.co.cynotix.ui.view

import com.google.android.gms.tasks.OnFailureListener

class VerificationFailureListener: OnFailureListener{
    override fun onFailure(e: Exception) {
        // Failures are ignored.
    }

}
