package `in`.co.cynotix.ui.view

import android.view.View
import androidx.lifecycle.Observer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows the recent tabs and observes their data, or hides them
 */
private class RecentTabsToggle(val home: Home) : Function1<Boolean, Unit> {
    /**
     * Each true call replaces home's observers on the three recent tabs LiveData, so repeated true
     * values do not stack duplicate observers.
     */
    override fun invoke(p1: Boolean) {
        if (p1) {
            home.binding.rgRecentTabs.visibility = View.VISIBLE
            home.viewModel.recentTabsFirstLiveData.removeObservers(home)
            home.viewModel.recentTabsSecondLiveData.removeObservers(home)
            home.viewModel.recentTabsReadyLiveData.removeObservers(home)
            home.viewModel.recentTabsFirstLiveData.observe(home,
                Observer(RecentTabsFirstPairObserver(home)
                ))
            home.viewModel.recentTabsSecondLiveData.observe(home,
                Observer(RecentTabSecondPairObserver(home)
                ))
            home.viewModel.recentTabsReadyLiveData.observe(
                home, Observer {
                    // Reminders refresh only after ready is true, delayed 100 ms on home's scope.
                    if (it) {
                        home.launch {
                            delay(100)
                            home.updateBirthdayReminders()
                        }
                    }
                }
            )
        } else {
            // postValue applies later on the main thread, after the view is already hidden.
            home.viewModel.recentTabsHiddenLiveData.postValue(true)
            home.binding.rgRecentTabs.visibility = View.GONE
        }
    }
}
