/*
 * Decides whether a spot-offer update should open a screen from the home page. On each change it
 * reads EzoSpotOfferTriggerStatus, which defaults to false, and does nothing if that flag is set.
 * Otherwise the payment and details timestamps choose the path. If neither has been received, the
 * offer screen opens with computed amounts. If payment is in but details are not, the details
 * screen opens and the home page finishes. Any other combination does nothing. This observer never
 * writes the trigger flag itself.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import androidx.lifecycle.Observer
import `in`.co.cynotix.xapp.data.remote.model.XUserSpotOffer
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey

class UserSpotOfferObserver(private val homePage: XHomePage) : Observer<XUserSpotOffer> {

    override fun onChanged(offerData: XUserSpotOffer) {
        // A missing trigger preference counts as not yet triggered.
        homePage.viewModel.repository.localDataSource.preferenceProvider
            .readBoolean(
                XPreferenceKey.EzoSpotOfferTriggerStatus.value,
                false
            )
            .let { hasAlreadyTriggered ->
                if (!hasAlreadyTriggered) {
                    // A null timestamp is treated as 0, meaning not received. For example, payment
                    // 5 with null details selects the details path.
                    val paymentStamp = offerData.paymentReceivedStamp ?: 0L
                    val detailsStamp = offerData.detailsReceivedStamp ?: 0L

                    val noPaymentAndDetailsNotReceived = paymentStamp == 0L && detailsStamp == 0L
                    // A positive detailsStamp matches neither flag, whatever the payment stamp, so
                    // no screen opens.
                    val paymentReceivedDetailsNotYet = paymentStamp > 0L && detailsStamp == 0L

                    if (noPaymentAndDetailsNotReceived) {


                        // Before the offer screen launches, this sets EzoOpenOfferStatus, which is
                        // a different key from the trigger flag read above.
                        homePage.viewModel.repository.localDataSource.preferenceProvider
                            .writeBoolean(XPreferenceKey.EzoOpenOfferStatus.value, true)
                        val mrpAm = offerData.discardedPrice ?: 0.0
                        val ofAm = offerData.totalAmount ?: 0.0
                        // The discount is list price minus offer price. For example,
                        // discardedPrice 1000 and totalAmount 750 give 250. A null price counts as
                        // 0.0, so the result can be negative.
                        val disAm = mrpAm - ofAm

                        val bkAm = offerData.bookingAmount ?: 0.0
                        // Cash on delivery is the offer amount less the booking amount, floored at
                        // zero below. For example, 750 - 200 gives 550, while a 900 booking
                        // against 750 gives 0.0.
                        val codAm = ofAm - bkAm

                        val codAmount = if (codAm < 0) 0.0 else codAm

                        // Amounts are passed as Double extras. Null machineSold and
                        // softwareValidity become empty strings, while description is passed as it
                        // is.
                        val openOfferIntent = Intent(homePage, XProOfferActivity::class.java).apply {
                            putExtra("EXTRA_DESCRIPTION", offerData.description)
                            putExtra("EXTRA_MRP_AMOUNT", mrpAm)
                            putExtra("EXTRA_OFFER_AMOUNT", ofAm)
                            putExtra("EXTRA_DISCOUNT_AMOUNT", disAm)
                            putExtra("EXTRA_BOOKING_AMOUNT", bkAm)
                            putExtra("EXTRA_COD_AMOUNT", codAmount)
                            putExtra("EXTRA_MACHINE_SOLD", offerData.machineSold ?: "")
                            putExtra(
                                "EXTRA_SOFTWARE_VALIDITY", offerData.softwareValidity ?: ""
                            )
                        }

                        homePage.startActivity(openOfferIntent)

                    } else if (paymentReceivedDetailsNotYet) {
                        // This branch alone finishes the home page after starting the details
                        // screen, passing formId or an empty string as the document id.
                        val detailsIntent =
                            Intent(homePage, XProDetailsActivity::class.java).apply {
                                putExtra("EXTRA_DOCUMENT_ID", offerData.formId ?: "")
                            }
                        homePage.startActivity(detailsIntent)
                        homePage.finish()
                    }
                }
            }
    }
}
