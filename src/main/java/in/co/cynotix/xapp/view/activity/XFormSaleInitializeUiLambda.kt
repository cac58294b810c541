/*
 * Sets the category list's width to a fraction of the container by copying, editing and reapplying
 * its constraints.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.constraintlayout.widget.ConstraintSet

import `in`.co.cynotix.R

internal class XFormSaleInitializeUiLambda(
    private val sale: XFormSale
) : (Float?) -> Unit {
    override fun invoke(percent: Float?) {
        val set = ConstraintSet()
        set.clone(sale.binding.containerIS)
        // A null percent throws here, so callers must pass a value.
        set.constrainPercentWidth(R.id.rvItemCategory, percent!!)
        set.applyTo(sale.binding.containerIS)
    }
}
