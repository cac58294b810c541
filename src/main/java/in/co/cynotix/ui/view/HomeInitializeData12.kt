/*
 * Boolean callback holding the Home screen whose view model it reads.
 */
package `in`.co.cynotix.ui.view

class HomeInitializeData12(val home: Home) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        if (value) {
            home.viewModel
        }
    }
}
