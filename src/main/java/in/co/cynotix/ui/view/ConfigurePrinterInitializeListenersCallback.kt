package `in`.co.cynotix.ui.view

import android.content.Intent

/**
 * The printer set-up screen's new-sale button, once SaleCreate is allowed: opens a blank sale form
 * and closes the set-up screen.
 */
class ConfigurePrinterInitializeListenersCallback(private val owner: ConfigurePrinter) : (Boolean) -> Unit {
    override fun invoke(allowed: Boolean) {
        if (allowed) {
            owner.startActivity(Intent(owner, FormSale::class.java))
            owner.finish()
        }
    }
}
