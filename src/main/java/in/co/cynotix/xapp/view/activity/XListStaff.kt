/*
 * Shows the active profile's staff list and manages staff licenses: buying them through a Razorpay
 * Checkout payment, redeeming a coupon, and removing staff. Every network call runs in a coroutine
 * on the main dispatcher under coroutineJob, which onCreate creates and onDestroy cancels, so the
 * launch-based methods work only between those two points. fetchStaffCount is the hub: it
 * refreshes licenseCount and the price labels, then observes the staff list from the view model,
 * and both a redeemed coupon and a verified payment lead back into it. A purchase runs
 * getStaffOrderId, then Checkout, then onPaymentSuccess or onPaymentError, and handleStaffResult
 * weighs staffList against licenseCount before opening a new staff form.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXListStaffBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.data.remote.model.XStaff
import `in`.co.cynotix.xapp.data.remote.response.XAddStaffSuccess
import `in`.co.cynotix.xapp.data.remote.response.XDefaultSuccess
import `in`.co.cynotix.xapp.data.remote.response.XGenerateRazorpayOrderSuccess
import `in`.co.cynotix.xapp.data.remote.response.XGetStaffLicenseCountSuccess
import `in`.co.cynotix.xapp.data.remote.response.XVerifyRazorpayPaymentSuccess
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.view.adapter.XStaffAdapter
import `in`.co.cynotix.xapp.view.common.XUILoadingView
import `in`.co.cynotix.xapp.view.listener.XStaffAdapterListener
import `in`.co.cynotix.xapp.viewModel.XListStaffViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

@SuppressLint("CutPasteId", "InflateParams", "NotifyDataSetChanged", "SetTextI18n")
@AndroidEntryPoint
class XListStaff : Hilt_XListStaff(), XStaffAdapterListener, PaymentResultWithDataListener,
    CoroutineScope {
    /**
     * Set to this in onCreate and used wherever a Context is needed, including as the lifecycle
     * owner passed to observe for the staff list.
     */
    lateinit var context: XListStaff
    lateinit var binding: ActivityXListStaffBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    lateinit var staffAdapter: XStaffAdapter
    lateinit var activityResult: XEzoActivityResult<Intent, ActivityResult>
    lateinit var licenseView: View
    lateinit var couponView: View
    lateinit var razorpayCheckout: Checkout
    lateinit var uiLoadingView: XUILoadingView
    var licenseDialog: AlertDialog? = null
    var couponDialog: AlertDialog? = null
    /**
     * Parent of every coroutine this activity launches; cancelling it in onDestroy stops pending
     * calls from touching views after the activity is gone.
     */
    lateinit var coroutineJob: CompletableJob
    /**
     * Purchased licenses from the last successful fetchStaffCount; it stays 0 until then, so
     * handleStaffResult refuses a new staff member because any list size is not below 0.
     */
    var licenseCount = 0
    /**
     * Starts empty and is replaced by onStaffLoadSuccess, which keeps this copy and the adapter's
     * in step.
     */
    var staffList: List<XStaff> = ArrayList()
    lateinit var vm: XListStaffViewModel

    /**
     * Adding Dispatchers.Main makes every launched block run on the UI thread, so the blocks can
     * set view text and show toasts directly.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXListStaffBinding.inflate(layoutInflater)
        // The cast requires the application object to be an Ezo, or onCreate throws
        // ClassCastException.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        // Warms up the Checkout library ahead of the first purchase; the single razorpayCheckout
        // instance is reused for every order.
        Checkout.preload(applicationContext)
        razorpayCheckout = Checkout()
        razorpayCheckout.setKeyID("YOUR_RAZORPAY_KEY_ID")
        context = this
        // The job must exist before any launch, and fetchStaffCount below already launches one.
        coroutineJob = Job()
        // vm has to be ready here because the toolbar text and colour below read from its
        // repository.
        vm = ViewModelProvider(this)[XListStaffViewModel::class.java]
        activityResult = XEzoActivityResult.create(this)
        uiLoadingView = XUILoadingView(context, false)

        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "Staff List"
        bindingAppBarSecondary.toolBarEzoVersion.text =
            "Ledgerly v37.0 | ${vm.repository.getActiveUserId()}.${vm.repository.getActiveProfileId()}"
        bindingAppBarSecondary.toolBar.setBackgroundColor(
            ContextCompat.getColor(
                context,
                when (vm.repository.getUserAccessType()) {
                    XAccessType.OWNER -> R.color.color_primary
                    XAccessType.SALES -> R.color.color_staff
                    XAccessType.PARTNER -> R.color.color_partner
                }
            )
        )
        // The second argument selects which click action the listener runs.
        bindingAppBarSecondary.toolBarBack.setOnClickListener(
            XListStaffClickListener(
                this,
                2
            )
        )
        bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.outline_autorenew_24
            )
        )
        bindingAppBarSecondary.toolBarActionOne.setOnClickListener(
            XListStaffClickListener(
                this,
                3
            )
        )
        bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE


        // The adapter gets the current empty list and this activity as its listener, so row
        // actions come back to onStaffAction.
        staffAdapter = XStaffAdapter(staffList, this)
        binding.adapter = staffAdapter

        licenseView = LayoutInflater.from(this)
            .inflate(R.layout.x_view_mad_staff_license, null, false)
        couponView = LayoutInflater.from(this)
            .inflate(R.layout.x_view_mad_staff_license_coupon, null, false)

        // Starts the first load; the staff list is observed only once this count request succeeds.
        fetchStaffCount()
        binding.fabBuyStaff.setOnClickListener(
            XListStaffClickListener(
                this,
                0
            )
        )
        binding.fabAddStaff.setOnClickListener(
            XListStaffClickListener(
                this,
                1
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        if (coroutineJob.isActive) coroutineJob.cancel()
    }

    /**
     * Fetches the license count and price, shows them, then starts loading staff. A status other
     * than "success" or any failure variant leaves licenseCount and the labels unchanged and only
     * shows a toast.
     */
    fun fetchStaffCount() {
        launch {
            when (val response = vm.repository.getStaffLicenseCount()) {
                is XRetrofitResponse.Success -> {
                    val body = response.body as XGetStaffLicenseCountSuccess
                    if (body.status == "success") {
                        // Null values fall back to zero, e.g. a null count and a pricePerLicense
                        // of 250.0 show "Purchased Licenses: 0" and "Price/License: Rs. 250.0",
                        // and the 0 count blocks adding staff.
                        licenseCount = body.count ?: 0
                        val pricePerLicense = body.pricePerLicense ?: 0.0
                        binding.tvStaffLicenseCount.text = "Purchased Licenses: $licenseCount"
                        binding.tvStaffLicensePrice.text = "Price/License: Rs. $pricePerLicense"
                        // Staff are requested only after a successful count, so licenseCount is
                        // already set when the list arrives for handleStaffResult to compare
                        // against.
                        vm.loadStaffs().observe(context, ::onStaffLoadSuccess)
                    } else {
                        uiLoadingView.dismiss()
                        Toast.makeText(
                            context,
                            "Something went wrong! Please try again.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                is XRetrofitResponse.Failure, is XRetrofitResponse.NetworkError, is XRetrofitResponse.UnknownError -> {
                    uiLoadingView.dismiss()
                    Toast.makeText(
                        context,
                        "Something went wrong! Please try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Writes the new list to both the activity and the adapter so handleStaffResult and the rows
     * use the same data; notifyDataSetChanged redraws every row.
     */
    private fun onStaffLoadSuccess(staffList: List<XStaff>) {
        this.staffList = staffList
        staffAdapter.staffList = staffList
        staffAdapter.notifyDataSetChanged()
    }

    /**
     * A "success" status counts as a redeemed coupon and calls fetchStaffCount to reload the count
     * and list. Any other status is reported as an invalid coupon, and transport failures get a
     * generic message. Every branch dismisses uiLoadingView.
     */
    fun getStaffLicenseByCoupon(coupon: String) {
        launch {
            when (val response = vm.repository.getStaffLicenseByCoupon(coupon)) {
                is XRetrofitResponse.Success -> {
                    if ((response.body as XDefaultSuccess).status == "success") {
                        uiLoadingView.dismiss()
                        fetchStaffCount()
                    } else {
                        uiLoadingView.dismiss()
                        Toast.makeText(context, "Please enter valid coupon!", Toast.LENGTH_LONG).show()
                    }
                }

                is XRetrofitResponse.Failure, is XRetrofitResponse.NetworkError, is XRetrofitResponse.UnknownError -> {
                    uiLoadingView.dismiss()
                    Toast.makeText(
                        context,
                        "Something went wrong! Please try again!",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Asks the server for an order covering quantity licenses and opens Checkout with that order's
     * id and amount. The purchase ends in onPaymentSuccess or onPaymentError, not here.
     */
    fun getStaffOrderId(quantity: Int) {
        launch {
            when (val response = vm.repository.generateStaffOrder(quantity)) {
                is XRetrofitResponse.Success -> {
                    val body = response.body as XGenerateRazorpayOrderSuccess
                    val order = body.order

                    // All three checks must pass before Checkout opens, since the options below
                    // need both the order id and the amount.
                    if (body.status == "success" && order?.orderId != null && order.amount != null) {

                        // The loading view stays up while Checkout is open, and the payment
                        // callbacks dismiss it.
                        uiLoadingView.show("Processing payment...")

                        try {
                            val options = JSONObject()
                            options.put("name", "Ledgerly")
                            options.put("description", "Staff License")
                            options.put("theme.color", "#4834D4")
                            options.put("currency", "INR")
                            options.put("order_id", order.orderId)
                            // The amount goes into the options as the string form of the order's
                            // value, unchanged.
                            options.put("amount", order.amount.toString())
                            val retryObject = JSONObject()
                            retryObject.put("enabled", true)
                            // Turns on retries inside Checkout, capped by max_count at 4.
                            retryObject.put("max_count", 4)
                            options.put("retry", retryObject)
                            val prefill = JSONObject()
                            prefill.put("email", "")
                            // The contact is prefilled with the repository's master phone, and the
                            // email is left blank.
                            prefill.put("contact", vm.repository.getMasterPhone())
                            options.put("prefill", prefill)
                            razorpayCheckout.open(this@XListStaff, options)
                        } catch (e: Exception) {
                            uiLoadingView.dismiss()
                            Toast.makeText(
                                this@XListStaff,
                                "Error in payment: " + e.message,
                                Toast.LENGTH_LONG
                            ).show()
                            e.printStackTrace()
                        }
                    } else {
                        uiLoadingView.dismiss()
                        Toast.makeText(
                            context,
                            "Something went wrong! Please try again.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                is XRetrofitResponse.Failure, is XRetrofitResponse.NetworkError, is XRetrofitResponse.UnknownError -> {
                    uiLoadingView.dismiss()
                    Toast.makeText(
                        context,
                        "Something went wrong! Please try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Every error code is handled the same way; neither code nor response is inspected.
     */
    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
        onPaymentFailed()
    }

    /**
     * The razorpayPaymentId argument is ignored. Order id, payment id and signature come from
     * paymentData, and all three must be non-empty before server verification, e.g. a null
     * paymentData gives three empty strings and goes straight to onPaymentFailed.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        val orderId = paymentData?.orderId ?: ""
        val paymentId = paymentData?.paymentId ?: ""
        val signature = paymentData?.signature ?: ""

        if (orderId.isNotEmpty() && paymentId.isNotEmpty() && signature.isNotEmpty()) {
            launch {
                when (val response =
                    vm.repository.verifyStaffPayment(orderId, paymentId, signature)) {
                    is XRetrofitResponse.Success -> {
                        // Only a payment the server verifies refreshes the license count; an
                        // unverified one is reported as failed even though Checkout succeeded.
                        if ((response.body as XVerifyRazorpayPaymentSuccess).status == "success") {
                            uiLoadingView.dismiss()
                            fetchStaffCount()
                        } else {
                            onPaymentFailed()
                        }
                    }

                    is XRetrofitResponse.Failure, is XRetrofitResponse.NetworkError, is XRetrofitResponse.UnknownError -> {
                        onPaymentFailed()
                    }
                }
            }
        } else {
            onPaymentFailed()
        }
    }

    /**
     * The shared end of every failed payment path; it dismisses the loading view shown in
     * getStaffOrderId.
     */
    fun onPaymentFailed() {
        uiLoadingView.dismiss()
        Toast.makeText(context, "Payment failed! Please try again!", Toast.LENGTH_LONG).show()
    }

    /**
     * OPEN does nothing, and every other action deletes the staff member. A missing id, phone or
     * role is sent as an empty string, and only a non-success status or a transport failure shows
     * a message.
     */
    override fun onStaffAction(clickAction: XClickAction, staff: XStaff) {
        when (clickAction) {
            XClickAction.OPEN -> {}
            else -> {
                launch {
                    uiLoadingView.show("Deleting staff...")

                    val staffId = staff.localId ?: ""
                    val staffPhone = staff.contactPersonPhone ?: ""
                    val staffRole = staff.role ?: ""

                    when (val response =
                        vm.repository.removeStaff(staffId, staffPhone, staffRole)) {
                        is XRetrofitResponse.Success -> {
                            uiLoadingView.dismiss()
                            val body = response.body as XAddStaffSuccess

                            // The success flag sits inside body.data, so a null data counts as
                            // failure because null is never equal to "success".
                            if (body.data?.status != "success") {
                                Toast.makeText(
                                    context,
                                    "Something went wrong! Please try again.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                        is XRetrofitResponse.Failure, is XRetrofitResponse.NetworkError, is XRetrofitResponse.UnknownError -> {
                            uiLoadingView.dismiss()
                            Toast.makeText(
                                context,
                                "Something went wrong! Please try again.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * EzoProStatusResultListener calls this with the WHERE_TO extra, and only "NEW_STAFF" is acted
     * on. The form opens only while staffList.size < licenseCount, e.g. 3 staff and 3 licenses
     * shows the purchase toast.
     */
    fun handleStaffResult(whereTo: String) {
        if (whereTo == "NEW_STAFF") {
            if (staffList.size < licenseCount) {
                var phones = ""
                // Joins the non-empty phones of the existing staff, e.g. "111" and "222" build
                // "111,222,", and removeSuffix then trims it to "111,222"; with no phones the
                // extra is blank.
                staffList.forEach { phone ->
                    if (!phone.contactPersonPhone.isNullOrEmpty()) phones += "${phone.contactPersonPhone},"
                }
                val intent = Intent(context, XFormStaff::class.java)
                intent.putExtra("EXTRA_STAFF_PHONES", phones.removeSuffix(","))
                startActivity(intent)
            } else {
                Toast.makeText(
                    context,
                    "Please purchase additional Staff Licenses to continue...",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
