/*
 * Observes a logo path and, on each change, launches a coroutine on the home page that runs
 * updateBusinessLogo with that path.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.lifecycle.Observer
import kotlinx.coroutines.launch

class BusinessLogoObserver(private val homePage: XHomePage) : Observer<String> {
    override fun onChanged(path: String) {
        // XHomePage is itself the coroutine scope
        homePage.launch {
            updateBusinessLogo(path, homePage)
        }
    }
}
