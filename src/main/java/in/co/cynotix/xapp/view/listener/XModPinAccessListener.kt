/*
 * Returns a PIN result; the PIN and the new-PIN flag are both nullable.
 */
package `in`.co.cynotix.xapp.view.listener

interface XModPinAccessListener {
    fun onPinAccessResult(pin: String?, isNewPin: Boolean?)
}
