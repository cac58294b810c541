/*
 * Boolean callback that ignores its value, hiding the sales-remaining label for pro users and
 * showing it otherwise.
 */
package `in`.co.cynotix.ui.view

import android.view.View

class HomeSaleRemainingVisibilityListener(val home: Home) :  Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        home.binding.apply {
            tvSaleRemaining.visibility =if (home.viewModel.preferenceRepo.isProActive())  View.GONE else View.VISIBLE
        }
    }
}
