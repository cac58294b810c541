package `in`.co.cynotix.xapp.view.activity

import android.widget.Toast

import com.google.android.material.snackbar.Snackbar

import `in`.co.cynotix.xapp.data.remote.model.XPurchase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun XFormPurchase.savePurchase(purchase: XPurchase) {
    withContext(Dispatchers.IO) {
        // Cast fails if the bill number flow holds no String.
        val billNo = vm.billNoFlow.value as String
        val billingId = vm.billingId
        vm.repository.savePurchase(
            purchase,
            billNo,
            billingId
        )
    }
    Toast.makeText(context, "Bill saved successfully!", Toast.LENGTH_SHORT).show()
    // The view shortcut is offered only when the form does not move on to a next invoice, and only
    // for a purchase with a local id.
    if (!vm.repository.isAutoNextInvoice()) {
        val localId = purchase.localId ?: ""
        if (localId.isNotEmpty()) {
            Snackbar.make(
                binding.root, "View created bill.", Snackbar.LENGTH_SHORT
            ).setAction(
                "VIEW", ViewBillClickListener(
                    this, localId, 0
                )
            ).show()
        }
    }
}
