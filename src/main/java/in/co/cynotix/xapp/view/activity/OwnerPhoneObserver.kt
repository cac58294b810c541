/*
 * Shows the owner phone in the drawer header with an "OP:" prefix, unless it equals the active
 * profile name.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.lifecycle.Observer

class OwnerPhoneObserver(private val homePage: XHomePage) : Observer<String> {
    override fun onChanged(phone: String) {
        if (phone != homePage.viewModel.activeProfileName.value) {
            homePage.bindingDrawerHeader.drawerMasterPhone.text = "OP:$phone"
        }

    }
}
