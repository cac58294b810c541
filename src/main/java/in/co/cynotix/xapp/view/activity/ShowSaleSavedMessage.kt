/*
 * Stores the sale and its payment on the IO dispatcher, then shows a toast. When auto-next is off,
 * a snackbar with a VIEW action leads to the new bill.
 */
package `in`.co.cynotix.xapp.view.activity

import android.widget.Toast

import com.google.android.material.snackbar.Snackbar

import `in`.co.cynotix.xapp.data.remote.model.XSale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the sale off the main thread, then shows the toast.
 */
internal suspend fun XFormSale.showSaleSavedMessage(savedSale: XSale) {
    withContext(Dispatchers.IO) {
        vm.saveSale(savedSale, savedSale.moneyIn)
    }
    // withContext resumes on the caller's dispatcher, so the toast and snackbar are created back
    // there.
    Toast.makeText(context, "Bill saved successfully!", Toast.LENGTH_SHORT).show()
    if (!vm.repository.isAutoNextInvoice()) {
        (savedSale.localId ?: "").takeIf { it.isNotEmpty() }?.run {
            Snackbar.make(
                binding.root,
                "View created bill.",
                Snackbar.LENGTH_SHORT
            ).setAction("VIEW", ViewBillClickListener(this@showSaleSavedMessage, this, 1)).show()
        }
    }
}
