/*
 * A single callback with no arguments, signalling a confirmed purchase return.
 */
package `in`.co.cynotix.xapp.view.listener

interface XPurchaseReturnAdapterListener {
    fun onPurchaseReturnConfirmed()
}
