/*
 * Boolean callback that, whatever the value, asks the view model to refresh data.
 */
package `in`.co.cynotix.ui.view

class HomeInitializeData10(val home: Home) :  Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        home.viewModel.refreshData()
    }
}
