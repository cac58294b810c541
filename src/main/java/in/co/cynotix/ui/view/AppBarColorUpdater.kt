package `in`.co.cynotix.ui.view

import androidx.core.content.ContextCompat
import `in`.co.cynotix.R
import kotlinx.coroutines.launch

// LiveData observers
/**
 * Observer that starts a sync or resets the app bar refresh color
 */
private class AppBarColorUpdater(val home: Home) : Function1<Boolean, Unit> {
    override fun invoke(isSyncing: Boolean) {
        if (isSyncing) {
            // A true value runs flashSync on home's coroutine scope; the refresh color is not
            // reset then.
            home.launch {
                home.flashSync()
            }
        } else {
            // Only a false value restores the refresh button background color.
            home.bindingAppBar.toolBarRefresh.setBackgroundColor(
                ContextCompat.getColor(
                    home,
                    R.color.color_ezo_O00
                )
            )
        }
    }
}
