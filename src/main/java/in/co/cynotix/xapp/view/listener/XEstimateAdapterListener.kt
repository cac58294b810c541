/*
 * Reports a click action together with the estimate it applies to.
 */
package `in`.co.cynotix.xapp.view.listener

import `in`.co.cynotix.xapp.data.remote.model.XEstimate
import `in`.co.cynotix.xapp.util.enums.XClickAction

interface XEstimateAdapterListener {
    fun onEstimateAction(action: XClickAction, estimate: XEstimate)
}
