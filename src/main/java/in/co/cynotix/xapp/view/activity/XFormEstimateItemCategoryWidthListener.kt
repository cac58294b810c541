/*
 * Sets the item category list to a percentage width by cloning the container's constraints,
 * changing that one width and applying them back.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.constraintlayout.widget.ConstraintSet
import `in`.co.cynotix.R

class XFormEstimateItemCategoryWidthListener(
    private val estimate: XFormEstimate,
) : (Float?) -> Unit {
    override fun invoke(weight: Float?) {
        ConstraintSet().let {
            it.clone(estimate.binding.containerIS)
            it.constrainPercentWidth(R.id.rvItemCategory, weight!!)
            it.applyTo(estimate.binding.containerIS)
        }
    }
}
