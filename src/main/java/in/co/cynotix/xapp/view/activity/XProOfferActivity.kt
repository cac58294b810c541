/*
 * Runs a paid offer screen. It reads prices and offer details from the launching intent, shows
 * them with a UPI QR code, and asks the repository for a Razorpay order id before the pay button
 * appears. Pressing pay opens Razorpay checkout for that order. A successful payment is verified
 * through the repository, then a payment timestamp is saved, retrying every second until it is
 * stored, and the details screen opens with the returned form id. Every coroutine runs on the main
 * dispatcher under the single job created in onCreate, and each failure path goes through
 * somethingWentWrong, which closes the screen.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder

import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener

import dagger.hilt.android.AndroidEntryPoint

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXProOfferBinding
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.data.remote.response.XGenerateRazorpayOrderSuccess
import `in`.co.cynotix.xapp.data.remote.response.XVerifyRazorpayPaymentSuccess
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.view.common.XUILoadingView

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Razorpay reports checkout results back through onPaymentError and onPaymentSuccess. Being its
 * own CoroutineScope lets the plain launch calls below bind to coroutineJob.
 */
@AndroidEntryPoint
internal class XProOfferActivity : Hilt_XProOfferActivity(),
    PaymentResultWithDataListener, CoroutineScope {

    private lateinit var context: XProOfferActivity
    private lateinit var coroutineJob: CompletableJob
    /**
     * Adding Dispatchers.Main means the binding updates inside launch blocks run on the UI thread.
     * Reading this before onCreate assigns coroutineJob throws, because the job is lateinit.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    var description = ""
    private var mrpAmount = 0.0
    private var offerAmount = 0.0
    private var discountAmount = 0.0
    var bookingAmount = 0.0
    private var codAmount = 0.0
    private var machineSold = ""
    private var softwareValidity = ""
    /**
     * Stays empty until getRazorpayOrderId stores the server's order id. The pay button is only
     * made visible after that, so checkout always receives a real order id.
     */
    var razorpayOrderId = ""

    lateinit var razorpayCheckout: Checkout
    lateinit var uiLoadingView: XUILoadingView

    lateinit var repository: XRepository

    private lateinit var binding: ActivityXProOfferBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityXProOfferBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Preloading before the Checkout object is built lets the checkout open faster when pay is
        // pressed.
        Checkout.preload(applicationContext)
        razorpayCheckout = Checkout()
        razorpayCheckout.setKeyID("RAZORPAY_KEY_ID")

        context = this
        coroutineJob = Job()

        (application as Ezo).getXRepository()
        repository = (application as Ezo).getXRepository()

        uiLoadingView = XUILoadingView(context)

        // Missing extras fall back to an empty string or 0.0, so later checks see zero instead of
        // null.
        description = intent.getStringExtra("EXTRA_DESCRIPTION") ?: ""
        mrpAmount = intent.getDoubleExtra("EXTRA_MRP_AMOUNT", 0.0)
        offerAmount = intent.getDoubleExtra("EXTRA_OFFER_AMOUNT", 0.0)
        discountAmount = intent.getDoubleExtra("EXTRA_DISCOUNT_AMOUNT", 0.0)
        bookingAmount = intent.getDoubleExtra("EXTRA_BOOKING_AMOUNT", 0.0)
        codAmount = intent.getDoubleExtra("EXTRA_COD_AMOUNT", 0.0)
        machineSold = intent.getStringExtra("EXTRA_MACHINE_SOLD") ?: ""
        softwareValidity = intent.getStringExtra("EXTRA_SOFTWARE_VALIDITY") ?: ""

        // A booking amount of zero or less, including a missing extra, ends the screen instead of
        // requesting an order.
        if (bookingAmount > 0) {
            getRazorpayOrderId()
        } else {
            somethingWentWrong()
        }

        binding.tvDescription.text = description.uppercase()
        // Doubles print through toString, so 1500 shows as "₹ 1500.0".
        binding.tvActualAmount.text = "₹ $mrpAmount"
        binding.tvDiscountAmount.text = "₹ $discountAmount"
        binding.tvOfferAmount.text = "₹ $offerAmount"
        binding.tvCodAmount.text = "₹ $codAmount"

        // The booking amount goes into the am parameter as a double, for example am=1500.0.
        val codeString = "upi://pay?pa=payee@okbank&pn=Example&am=$bookingAmount&cu=INR&tn=TODO"
        // The 512 sets the QR bitmap size. If encoding yields a null bitmap, the image view is
        // left unchanged.
        val qrgEncoder = QRGEncoder(codeString, null, QRGContents.Type.TEXT, 512)
        val bitmap = qrgEncoder.bitmap
        bitmap?.apply { binding.ivUPI.setImageBitmap(this) }

        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.btnPay.setOnClickListener {
            val accepted = binding.cbAccept.isChecked
            if (accepted) {
                val description = "Pro Offer @ ₹$offerAmount"
                // Razorpay takes the amount in the smallest currency unit. A booking amount of
                // 1500.0 becomes 150000.0 paise, put as a double.
                val amount = bookingAmount * 100
                val orderID = razorpayOrderId
                val name = "Example Store"
                val contact = repository.getMasterPhone()
                val email = "support@shop.example"
                val theme = "#9401B6"
                try {
                    val options = JSONObject()
                    options.put("name", name)
                    options.put("description", description)
                    // The drawable's integer resource id is what goes into the image option.
                    options.put("image", R.drawable.ic_ezo_only)
                    options.put("currency", "INR")
                    options.put("amount", amount)
                    options.put("order_id", orderID)
                    options.put("theme.color", theme)
                    val prefill = JSONObject()
                    prefill.put("email", email)
                    prefill.put("contact", contact)
                    options.put("prefill", prefill)
                    // Any exception while building the options or opening checkout ends the screen
                    // through somethingWentWrong.
                    razorpayCheckout.open(this, options)
                } catch (e: Exception) {
                    somethingWentWrong()
                }
            } else {
                Toast.makeText(this, "Please accept the policies!", Toast.LENGTH_SHORT).show()
            }
        }

        // This is written on every creation, even when the booking amount check fails.
        // somethingWentWrong only finishes after a one second delay, so this line still runs.
        repository.localDataSource.preferenceProvider.writeBoolean(
            XPreferenceKey.EzoSpotOfferTriggerStatus.value,
            true
        )
    }

    private fun getRazorpayOrderId() {
        launch {
            val response = repository.generateRazorpayOrder(
                bookingAmount,
                machineSold,
                softwareValidity,
                offerAmount,
                description
            )
            when (response) {
                is XRetrofitResponse.Success -> {
                    val success = (response.body as XGenerateRazorpayOrderSuccess)
                    // apply returns its receiver, so the elvis branch fires only when order or
                    // orderId is null.
                    success.order?.orderId?.apply {
                        razorpayOrderId = this
                        binding.piPay.visibility = View.GONE
                        binding.btnPay.text = "PAY ₹ $bookingAmount"
                        binding.btnPay.visibility = View.VISIBLE
                    } ?: somethingWentWrong()
                }
                is XRetrofitResponse.Failure,
                is XRetrofitResponse.NetworkError,
                is XRetrofitResponse.UnknownError -> {
                    somethingWentWrong()
                }
            }
        }
    }

    /**
     * The order id is kept and the activity stays open, so the user can press pay again after this
     * toast.
     */
    override fun onPaymentError(errorCode: Int, response: String?, data: PaymentData?) {
        try {
            uiLoadingView.dismiss()
        } catch (e: Exception) {
        }
        Toast.makeText(context, "Payment failed! Please try again!", Toast.LENGTH_LONG).show()
    }

    /**
     * The separate razorpayPaymentId argument is ignored. Verification needs the order id, payment
     * id and signature from data, and all three must be non-empty.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?, data: PaymentData?) {
        val orderId = data?.orderId ?: ""
        val paymentId = data?.paymentId ?: ""
        val signature = data?.signature ?: ""
        if (orderId.isNotEmpty() && paymentId.isNotEmpty() && signature.isNotEmpty()) {
            verifyPayment(orderId, paymentId, signature)
        } else {
            somethingWentWrong()
        }
    }

    private fun verifyPayment(orderId: String, paymentId: String, signature: String) {
        launch {
            val response = repository.verifyRazorpayPayment(
                orderId,
                paymentId,
                signature
            )
            when (response) {
                is XRetrofitResponse.Success -> {
                    val success = (response.body as XVerifyRazorpayPaymentSuccess)
                    // A null or empty formId counts as failure, even though the call itself
                    // returned Success.
                    success.order?.formId?.apply {
                        if (this.isNotEmpty()) {
                            try {
                                uiLoadingView.dismiss()
                            } catch (e: Exception) {
                            }

                            // The stamp is saved only after verification returned a usable form
                            // id.
                            updatePaymentReceivedStamp(this)
                        } else somethingWentWrong()
                    } ?: somethingWentWrong()
                }
                is XRetrofitResponse.Failure,
                is XRetrofitResponse.NetworkError,
                is XRetrofitResponse.UnknownError -> {
                    somethingWentWrong()
                }
            }
        }
    }

    private fun updatePaymentReceivedStamp(formId: String) {
        launch {
            val success = repository.saveUserSpotOfferPaymentReceived(
                formId,
                System.currentTimeMillis()
            )
            // A result other than exactly true, including null, relaunches the save after a one
            // second pause, so the screen stays open until a save succeeds.
            if (success == true) {
                val intent = Intent(context, XProDetailsActivity::class.java)
                // The details screen receives the same form id whose payment stamp was just saved.
                intent.putExtra("EXTRA_DOCUMENT_ID", formId)
                startActivity(intent)
                finish()
            } else {
                // Retry until the stamp is saved
                delay(1000)
                // Each retry launches a fresh coroutine instead of looping, and there is no limit
                // on attempts.
                updatePaymentReceivedStamp(formId)
            }
        }
    }

    /**
     * Shared failure path. Any exception from dismissing the loading view is ignored. The user
     * gets a short toast, and one second later the progress indicator is hidden and the activity
     * finishes. It can run more than once, for example from both order and payment failures.
     */
    private fun somethingWentWrong() {
        try {
            uiLoadingView.dismiss()
        } catch (e: Exception) {
        }

        Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
        launch {
            delay(1000)
            binding.piPay.visibility = View.GONE
            finish()
        }
    }

    companion object {
        const val failureCode = 0
    }
}
