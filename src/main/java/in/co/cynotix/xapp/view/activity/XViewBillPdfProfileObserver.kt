/*
 * Reacts to each profile emission by loading the bill to show and turning it into a PDF, all
 * inside a coroutine launched on the activity. The bill comes from vm.billJson when no localId is
 * set. Otherwise it is a server read of the estimate, purchase or sale with that localId,
 * converted to JSON with the new profile. The result is stored in vm.billObject and its localId is
 * written back. Then a data object holding the file name, type, page size and, for most types, the
 * balance is handed to generatePortableDocument. Missing input, a missing record or any exception
 * closes the screen with a toast.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.firebase.firestore.Source
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.util.enums.XBillType
import kotlinx.coroutines.launch
import org.json.JSONObject

class XViewBillPdfProfileObserver(private val activity: XViewBillPDF) : Observer<XProfile?> {
    override fun onChanged(xProfile: XProfile?) {
        activity.launch {
            try {
                // Both sources being empty means there is nothing to load, so the screen closes
                // before any fetch.
                if (activity.vm.localId.isEmpty() && activity.vm.billJson.isEmpty()) {
                    activity.showToastAndFinish(activity, "Missing Data! Please try again!")
                    return@launch
                }

                val jsonObj: JSONObject? =
                    if (activity.vm.localId.isEmpty()) {
                        JSONObject(activity.vm.billJson)
                    } else {
                        // Estimates and purchases are fetched as such, and every other bill type as a sale.
                        when (activity.vm.billType) {
                            XBillType.ESTIMATE -> {
                                val xEstimate =
                                    activity.vm.repository.getEstimate(
                                        activity.vm.localId,
                                        Source.SERVER,
                                    )
                                // A null record yields a null jsonObj, which reaches the final
                                // else branch and closes the screen.
                                if (null == xEstimate) {
                                    null
                                } else {
                                    activity.vm.estimateToJson(xEstimate, xProfile)
                                }
                            }

                            XBillType.PURCHASE -> {
                                val xPurchase = activity.vm.repository.getPurchase(activity.vm.localId, Source.SERVER)
                                if (null == xPurchase) null else activity.vm.purchaseToJson(xPurchase, xProfile)
                            }

                            else -> {
                                val xSale =
                                    activity.vm.repository.getSale(
                                        activity.vm.localId,
                                        Source.SERVER,
                                    )
                                if (null == xSale) null else activity.vm.saleToJson(xSale, xProfile)
                            }
                        }
                    }

                activity.vm.billObject = jsonObj
                // optString returns an empty string when the key is absent. A bill parsed from
                // billJson without a localId key therefore leaves localId empty, and the next
                // emission parses billJson again instead of fetching.
                activity.vm.localId = activity.vm.billObject?.optString("localId") ?: ""

                if (null != activity.vm.billObject) {
                    val data = JSONObject()
                    data.put("FILE_NAME", activity.vm.fileName)
                    data.put("FILE_TYPE", activity.vm.billType.value)
                    data.put("PAGE_SIZE", activity.vm.repository.getPageSizePdf().value)
                    when (activity.vm.billType) {
                        XBillType.ESTIMATE -> {
                            activity.findViewById<TextView>(R.id.btnActionOne)!!.text = "To Invoice"
                            activity.findViewById<TextView>(R.id.btnActionOne)!!.visibility = View.VISIBLE
                        }

                        // These types get neither the extra button nor a balance entry.
                        XBillType.SALE_RETURN, XBillType.PURCHASE, XBillType.PURCHASE_RETURN -> {}
                        else -> {
                            // A missing calculations object gives 0.0. A missing balance key
                            // inside it makes optDouble return NaN, which put rejects with an
                            // exception that lands in the catch below.
                            val txtBalance =
                                activity.vm.billObject?.optJSONObject("calculations")?.optDouble(
                                    "balance"
                                ) ?: 0.0
                            data.put("BALANCE_AMOUNT", txtBalance)
                        }
                    }
                    activity.generatePortableDocument(data, PdfGenerationListener(activity))
                } else {
                    activity.showToastAndFinish(activity, "Something went wrong! Please try again...")
                }
            } catch ( ignored: Exception) {
                // Any exception thrown in the block, such as one from a malformed billJson, ends
                // the same way as a missing record.
                activity.showToastAndFinish(activity, "Something went wrong! Please try again!")
            }
        }
    }
}
