/*
 * Half a second after resume, hides the soft keyboard, restarts the view model's listeners and
 * refreshes data from Firestore's local cache.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.google.firebase.firestore.Source
import kotlinx.coroutines.delay

private suspend fun XHomePage.refreshOnResume() {
    delay(500)
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(binding.drawerHome.windowToken, 0)
    viewModel.startListeners()
    viewModel.refreshData(Source.CACHE)
}
