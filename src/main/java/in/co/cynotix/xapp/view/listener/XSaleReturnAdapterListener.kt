/*
 * A single callback with no arguments, signalling a confirmed sale return.
 */
package `in`.co.cynotix.xapp.view.listener

interface XSaleReturnAdapterListener {
    fun onSaleReturnConfirmed()
}
