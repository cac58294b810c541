/*
 * Serves as one DialogInterface click listener for several screens: the constructor takes an
 * untyped host and payload plus a case index, and onClick casts both to the types that case
 * expects before acting. A mismatched pairing surfaces as a ClassCastException at click time, not
 * at construction. Most branches either remove an entry from the host's view-model state and
 * redraw it, or write preferences. The which argument is never read, so the same action runs
 * whichever button the listener is attached to.
 */
package `in`.co.cynotix.ui.view

import android.content.DialogInterface
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.textfield.TextInputEditText
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.ItemCategory
import `in`.co.cynotix.util.Utils
import kotlin.jvm.internal.Ref

class MultiDialogClickListener(private val host: Any, private val payload: Any, private val caseIndex: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(caseIndex) {
            0 -> {
                val host = host as FormExpense
                // The payload must be a map entry whose key is a String, and its value is not
                // used.
                val payload = payload as Map.Entry<*,*>

                val key = payload.key as String
                // Removal and redraw share one try, so a failure is only logged and the dialog is
                // still dismissed afterwards.
                try {
                    host.viewModel.moneyOuts.remove(key)
                    host.generateMoneyOutReconciliationView()
                } catch (e: Exception) {
                    Utils.logError(
                        e,
                        "FormExpense :  ",
                        " removeOldMoneyOut : "
                    )
                }
                dialog?.dismiss()
            }
            1 -> {
                val host = host as FormItem
                val payload = payload as AppCompatImageView
                dialog?.dismiss()
                // Rebuilds the image list without any entry equal to the tapped view's tag, so all
                // duplicates of it go. A null images value posts an empty list.
                val collection = ArrayList<String>()
                host.viewModel.images.value?.forEach { category ->
                    if (category != payload.tag){
                        collection.add(category)
                    }
                }
                host.viewModel.images.postValue(collection)
            }
            2 -> {
                val host = host as FormPurchase
                val payload = payload as Map.Entry<*,*>

                val key = payload.key as String
                try {
                    // This follows the same pattern as case 0, keyed into moneyOutsByUuid and
                    // redrawing the purchase form.
                    host.viewModel.moneyOutsByUuid.remove(key)
                    host.generateMoneyOutReconciliationView()
                } catch (e: Exception) {
                    Utils.logError(
                        e,
                        "FormPurchase : ",
                        " removeOldMoneyOut : "
                    )
                }
                dialog?.dismiss()
            }
            3 -> {
                val host = host as FormSale
                val payload = payload as Map.Entry<*,*>

                val key = payload.key as String
                try {
                    // This follows the same pattern again, removing from moneyInMap and redrawing
                    // the money-in section of the sale form.
                    host.viewModel.moneyInMap.remove(key)
                    host.generateMoneyInReconciliationView()
                } catch (e: Exception) {
                    Utils.logError(
                        e,
                        "FormSale : ",
                        " removeOldMoneyIn : "
                    )
                }
                dialog?.dismiss()
            }
            4 -> {
                val host = host as ActiveDevices
                val payload = payload as String
                // The payload string goes to initiateLogout, and this branch does not dismiss the
                // dialog itself.
                host.viewModel.initiateLogout(payload)
            }
            5 -> {
                val host = host as BaseActivity
                val payload = payload.toString()
                Utils.openUrlWithIntent(host, payload)
                host.updatePopupShown = false
            }
            6 -> {
                val host = host as BaseActivity
                val payload = payload as String
                dialog?.dismiss()
                // Stores the payload as the last popup version and the current epoch milliseconds
                // as its timestamp.
                host.saveToPreferences("lastPopupVersion", payload)
                host.saveToPreferences("lastPopupTimestamp", System.currentTimeMillis())
            }
            7 -> {
                val host = host as FormSale
                val payload = payload as (() -> Unit)
                dialog?.dismiss()
                // Selected items are cleared before the supplied function runs, so that function
                // sees an empty selection.
                host.clearSelectedItems()
                payload.invoke()
            }
            8 -> {
                val host = host as Home
                val payload = payload as Ref.IntRef
                val defaultTimeToStart = Home.initialIndex
                host.madTimeCutView.findViewById<TextInputEditText>(R.id.etConfirmTimeCut)?.setText("")
                if (host.isCutOffDay) {
                    // Whole days passed since the stored cut-off start, then move it to the next day boundary
                    payload.element = ((System.currentTimeMillis() - host.viewModel.cutOffDayTimestamp) / (1000 * 60 * 60 * 24)).toInt()
                    // Example: a start 2.5 days ago gives element 2 by integer division, and the
                    // new start becomes the old one plus 3 days. The 1000L keeps this sum in Long,
                    // and the count stays in the IntRef for anyone holding the same reference.
                    host.viewModel.preferenceRepo.setCutOffDayTimeStamp(
                        host.viewModel.cutOffDayTimestamp + (((payload.element) + 1) * 1000L * 60 * 60 * 24))
                }
                dialog?.dismiss()
            }
            else -> {
                // Here the host is the category and the payload is the list screen whose
                // repository deletes it. Nothing is deleted when _localUUID is null.
                val host = host as ItemCategory
                val payload = payload as ListItemCategory
                dialog?.dismiss()
                host._localUUID?.let{payload.viewModel.itemCategoryRepo.deleteItemCategory(it)}
            }
        }
    }
}
