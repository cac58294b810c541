/*
 * Callback that gets a click action and the estimate it targeted.
 */
package `in`.co.cynotix.ui.listener

import `in`.co.cynotix.data.model.Estimate
import `in`.co.cynotix.util.enumeration.ClickAction

interface EstimateAdapterListener {
    fun onEstimateAction(action: ClickAction, estimate: Estimate)
}
