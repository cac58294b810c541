/*
 * Writes each new business phone value into the drawer header's profile phone text.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.lifecycle.Observer

class BusinessPhoneObserver(private val homePage: XHomePage) : Observer<String> {
    override fun onChanged(phone: String) {
        homePage.bindingDrawerHeader.drawerProfilePhone.text = phone
    }
}
