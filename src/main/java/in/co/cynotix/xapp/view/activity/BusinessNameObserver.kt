/*
 * Copies each new business name into both the drawer header's profile name and the app bar
 * heading.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.lifecycle.Observer

class BusinessNameObserver(private val homePage: XHomePage) : Observer<String> {
    override fun onChanged(name: String) {
        homePage.bindingDrawerHeader.drawerProfileName.text = name
        homePage.bindingAppBar.toolBarHeading.text = name
    }
}
