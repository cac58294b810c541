package `in`.co.cynotix.xapp.view.activity

/**
 * Tags of the sale form's section shortcuts.
 */
object XInvoiceActionMap {
    const val ShortcutInvoiceHold = "Invoice Hold"
}
