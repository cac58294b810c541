/*
 * Hands the nullable estimate directly to vm.repository.updateEstimate without checks.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XEstimate

internal suspend fun XFormEstimate.updateEstimate(estimate: XEstimate?) {
    vm.repository.updateEstimate(estimate)
}
