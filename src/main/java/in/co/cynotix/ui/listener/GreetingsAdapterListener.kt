/*
 * Callback that gets the greeting the user picked from a list.
 */
package `in`.co.cynotix.ui.listener

import `in`.co.cynotix.data.omodel.Greeting

interface GreetingsAdapterListener {
    fun onGreetingSelected(greeting: Greeting)
}
