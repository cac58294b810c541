/*
 * Declares a listener interface with no methods, so implementers override nothing.
 */
package `in`.co.cynotix.xapp.view.listener

interface XPaymentAdapterListener {
}
