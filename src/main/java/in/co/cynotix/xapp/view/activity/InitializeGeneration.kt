/*
 * Prepares the bill screen. A bill JSON is fetched from the server when a local id is set, or
 * parsed from the passed-in bill data otherwise, and is stored in the view model. Action buttons
 * are then set by bill type and populateBill draws the bill. A missing bill or any exception ends
 * in a toast instead.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.google.firebase.firestore.Source
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.util.enums.XBillType
import org.json.JSONObject

@SuppressLint("SetTextI18n")
internal suspend fun XViewBill.initializeGeneration(profile: XProfile) {
    try {
        // Load the bill from the server by its local id, or parse the bill data passed in
        viewModel.billJson = when {
            // A non-empty localId takes priority, and billData is read only when localId is empty.
            viewModel.localId.isNotEmpty() -> {
                when (viewModel.billType) {
                    XBillType.ESTIMATE -> viewModel.repository.getEstimate(
                        viewModel.localId,
                        Source.SERVER
                    )?.let {
                        viewModel.estimateToJson(
                            it,
                            profile
                        )
                    }

                    XBillType.SALE -> viewModel.repository.getSale(
                        viewModel.localId,
                        Source.SERVER
                    )?.let { viewModel.saleToJson(it, profile) }

                    XBillType.PURCHASE -> viewModel.repository.getPurchase(
                        viewModel.localId,
                        Source.SERVER
                    )?.let {
                        viewModel.purchaseToJson(
                            it,
                            profile
                        )
                    }

                    // These four types yield null, so they end at the toast after the let below.
                    XBillType.SALE_RETURN -> null
                    XBillType.PURCHASE_RETURN -> null
                    XBillType.MONEY_IN -> null
                    XBillType.MONEY_OUT -> null
                }
            }

            else -> {
                // When both localId and billData are empty, the function returns before billJson
                // is assigned, so the old value stays.
                if (viewModel.billData.isNotEmpty()) {
                    JSONObject(viewModel.billData)
                } else {
                    showToast("Missing Data! Please try again!")
                    return
                }
            }
        }
        // For parsed billData this is where localId gets set. A missing field or a null bill
        // leaves it empty, since optString returns "" for a missing key.
        viewModel.localId = viewModel.billJson?.optString("localId").orEmpty()
        viewModel.billJson?.let { billJson ->
            when (viewModel.billType) {
                XBillType.ESTIMATE -> {
                    // The !! throws when the view is absent, and the outer catch turns that into
                    // the generic toast.
                    findViewById<TextView>(R.id.btnActionOne)!!.let {
                        it.text = "To Invoice"
                        it.visibility = View.VISIBLE
                    }
                }

                XBillType.SALE -> {
                    // A missing "calculations" object gives 0.0. A missing "balance" gives NaN,
                    // and NaN > 0 is false, so no buttons appear. A balance of 250.5 shows "Add
                    // Payment (Rs. 250.5)".
                    val balance = billJson.optJSONObject("calculations")?.optDouble("balance") ?: 0.0
                    if (balance > 0) {
                        findViewById<TextView>(R.id.btnActionOne)!!.let {
                            it.text = "Add Payment (Rs. $balance)"
                            it.visibility = View.VISIBLE
                        }
                        // The second button appears only together with the payment button and is
                        // never hidden here.
                        findViewById<TextView>(R.id.btnActionTwo)!!.visibility = View.VISIBLE
                    }
                }

                else -> {}
            }
            populateBill(billJson)
        } ?: showToast("Something went wrong! Please try again!")
    } catch (e: Exception) {
        // This covers failed server fetches, malformed billData JSON and missing views.
        showToast("Something went wrong! Please try again!")
    }
}
