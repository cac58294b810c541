/*
 * Reads the planValidity claim from a Firebase token result and stores it as the pro stamp through
 * the home page's view model repository, recording any exception to Crashlytics instead of
 * throwing.
 */
package `in`.co.cynotix.xapp.view.activity

import com.google.firebase.auth.GetTokenResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.co.cynotix.xapp.util.toLongSafe

class UpdateProStampCallback(private val xHomePage: XHomePage) :
    ((GetTokenResult) -> Unit) {
    override fun invoke(it: GetTokenResult) {
        xHomePage.apply {
            try {
                //Set Pro Stamp
                val planValidity = it.claims["planValidity"] ?: "0"
                val validity = planValidity.toLongSafe()
                viewModel.repository.setProStamp(validity)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
