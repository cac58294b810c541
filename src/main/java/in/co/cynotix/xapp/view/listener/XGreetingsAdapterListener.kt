/*
 * Passes the selected greeting data back to the implementer.
 */
package `in`.co.cynotix.xapp.view.listener

import `in`.co.cynotix.xapp.data.local.model.XGreetingData

interface XGreetingsAdapterListener {
    fun onGreetingSelected(greeting: XGreetingData)
}
