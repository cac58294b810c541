/*
 * Sets the width of rvItemCategory inside containerIS to the percentage it is given.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.constraintlayout.widget.ConstraintSet

import `in`.co.cynotix.R

class XFormPurchaseItemCategoryWidthListener(private val activity: XFormPurchase) :
    (Float) -> Unit {
    override fun invoke(itemCategoryWidthPercentage: Float) {
        // Cloning the current constraints keeps every other constraint in containerIS, so only
        // this width changes when applied.
        val constraintSet = ConstraintSet()
        constraintSet.clone(activity.binding.containerIS)
        val v = R.id.rvItemCategory
        constraintSet.constrainPercentWidth(v, itemCategoryWidthPercentage)
        constraintSet.applyTo(activity.binding.containerIS)
    }
}
