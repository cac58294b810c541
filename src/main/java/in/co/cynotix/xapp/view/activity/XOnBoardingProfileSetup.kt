/*
 * Lets the user pick which access profile to work under, and buy or redeem licenses for more
 * profiles. onCreate wires three adapters over the sales, partner and owner lists, then
 * fetchProfileCount loads the license count and chains into fetchProfiles, which fills the lists
 * and may activate a lone profile. Taps from the adapters arrive in onProfileAction, which either
 * confirms a reset or delete through a dialog or signs into Firebase with the chosen profile's
 * token. Purchases run through getProfileOrderId, the Razorpay checkout and onPaymentSuccess into
 * verifyProfileLicense. A verified payment and a valid coupon both end by calling
 * fetchProfileCount again. Every coroutine runs on the main thread under one job that onDestroy
 * cancels.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.auth.FirebaseAuth
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener

import dagger.hilt.android.AndroidEntryPoint

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.TaskCompletionHandler
import `in`.co.cynotix.databinding.ActivityXOnBoardingProfileSetupBinding
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.local.model.XUserAccessProfile
import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.data.remote.response.XDefaultSuccess
import `in`.co.cynotix.xapp.data.remote.response.XGenerateRazorpayOrderSuccess
import `in`.co.cynotix.xapp.data.remote.response.XGetProfilesSuccess
import `in`.co.cynotix.xapp.data.remote.response.XGetStaffLicenseCountSuccess
import `in`.co.cynotix.xapp.data.remote.response.XVerifyRazorpayPaymentSuccess
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.view.adapter.XProfileSelectorAdapter
import `in`.co.cynotix.xapp.view.common.XUILoadingView
import `in`.co.cynotix.xapp.view.listener.XProfileSelectorListener

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONObject

@SuppressLint("CutPasteId", "InflateParams", "SetTextI18n")
@AndroidEntryPoint
class XOnBoardingProfileSetup : Hilt_XOnBoardingProfileSetup(), XProfileSelectorListener,
    PaymentResultWithDataListener, CoroutineScope {

    /**
     * Self reference assigned in onCreate; used for Toasts, dialog builders and the loading view.
     */
    lateinit var context: XOnBoardingProfileSetup
    private lateinit var coroutineJob: CompletableJob
    /**
     * Each launch inherits coroutineJob plus Dispatchers.Main, so response handlers can touch
     * views directly. Cancelling the job in onDestroy cancels every coroutine started this way.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    private lateinit var binding: ActivityXOnBoardingProfileSetupBinding
    lateinit var repository: XRepository
    lateinit var uiLoadingView: XUILoadingView
    /**
     * Must be assigned before activateProfile reads its token; both callers set it first.
     */
    lateinit var selectedProfile: XUserAccessProfile

    /**
     * Cleared after the first failed fetchProfiles. It is never set back to true, so the activity
     * retries a failed profile fetch at most once over its whole life.
     */
    private var firstAttempt = true
    /**
     * These three lists are the same objects handed to the adapters, so fetchProfiles fills them
     * in place.
     */
    private val salesProfiles = arrayListOf<XUserAccessProfile>()
    private val partnerProfiles = arrayListOf<XUserAccessProfile>()
    val ownerProfiles = arrayListOf<XUserAccessProfile>()
    private lateinit var salesProfilesAdapter: XProfileSelectorAdapter
    private lateinit var partnerProfilesAdapter: XProfileSelectorAdapter
    private lateinit var ownerProfilesAdapter: XProfileSelectorAdapter

    /**
     * Turned off when the screen is opened to change profile, so a single profile is then only
     * listed, not activated.
     */
    private var autoSelectEnabled = true

    /**
     * Number of profile licenses reported by the server; 0 until fetchProfileCount succeeds or
     * when the server sends no count.
     */
    var licenseCount = 0
    var licenseDialog: AlertDialog? = null
    lateinit var staffLicenseView: View
    var couponDialog: AlertDialog? = null
    lateinit var couponView: View
    /**
     * Created in onCreate. Its open call shows the checkout, and the result comes back through
     * onPaymentSuccess or onPaymentError.
     */
    private lateinit var razorpayCheckout: Checkout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXOnBoardingProfileSetupBinding.inflate(layoutInflater)
        // Screen orientation is read from the application object before the content view is set.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        // Preloading the checkout resources lets the first payment open sooner.
        Checkout.preload(applicationContext)
        razorpayCheckout = Checkout()
        razorpayCheckout.setKeyID("rzp_live_YOUR_KEY_ID")

        context = this
        // The job must exist before fetchProfileCount below calls launch, because coroutineContext
        // reads this lateinit field.
        coroutineJob = Job()

        val statusBarWhiteUtil = WindowInsetsControllerCompat(window, window.decorView)
        // Light status bar means dark status bar icons.
        statusBarWhiteUtil.isAppearanceLightStatusBars = true

        repository = (application as Ezo).getXRepository()
        uiLoadingView = XUILoadingView(context, false)

        // getStringExtra returns null when the extra is absent, which never equals the marker, so
        // auto-select stays on by default.
        if (intent.hasExtra("EXTRA_FROM_LOCATION") && intent.getStringExtra("EXTRA_FROM_LOCATION") == "FROM_LOCATION_CHANGE_PROFILE") {
            autoSelectEnabled = false
        }

        salesProfilesAdapter = XProfileSelectorAdapter(salesProfiles, this)
        binding.adapterSalesProfiles = salesProfilesAdapter

        partnerProfilesAdapter = XProfileSelectorAdapter(partnerProfiles, this)
        binding.adapterPartnerProfiles = partnerProfilesAdapter

        ownerProfilesAdapter = XProfileSelectorAdapter(ownerProfiles, this)
        binding.adapterOwnerProfiles = ownerProfilesAdapter

        // Both views are inflated once, with no parent, and kept for reuse.
        staffLicenseView = LayoutInflater.from(this@XOnBoardingProfileSetup).inflate(R.layout.x_view_mad_staff_license, null, false)
        couponView = LayoutInflater.from(this@XOnBoardingProfileSetup).inflate(R.layout.x_view_mad_staff_license_coupon, null, false)

        // Loads the license count first; fetchProfiles only runs after that succeeds.
        fetchProfileCount()

        // The same listener class drives both buttons, with 0 for buying and 1 for adding a
        // profile.
        binding.fabBuyProfile.setOnClickListener(OnBoardingLicenseClickListener(this, 0))
        binding.fabAddProfile.setOnClickListener(OnBoardingLicenseClickListener(this, 1))
    }

    /**
     * Shows the loader, then asks the repository for the license count. On a success body whose
     * status is "success" it stores the count, puts the per-license price on the buy button, and
     * chains into fetchProfiles. Any other status or transport failure shows a Toast and stops the
     * chain.
     */
    private fun fetchProfileCount() {
        uiLoadingView.show("Fetching profiles...")

        launch {
            when (val response = repository.getProfileLicenseCount()) {
                is XRetrofitResponse.Success -> {
                    // The loader is dismissed here and shown again by fetchProfiles, so the two
                    // calls never stack it.
                    uiLoadingView.dismiss()
                    val successResponse = response.body as XGetStaffLicenseCountSuccess
                    if (successResponse.status == "success") {
                        licenseCount = successResponse.count ?: 0
                        // A missing price shows as ₹0.0.
                        binding.fabBuyProfile.text = "BUY PROFILE LICENSE (₹${successResponse.pricePerLicense ?: 0.0})"

                        fetchProfiles(this@XOnBoardingProfileSetup)
                    } else {
                        Toast.makeText(context, "Something went wrong! Please try again.", Toast.LENGTH_SHORT).show()
                    }
                }

                is XRetrofitResponse.Failure, is XRetrofitResponse.NetworkError, is XRetrofitResponse.UnknownError -> {
                    uiLoadingView.dismiss()
                    Toast.makeText(context, "Something went wrong! Please try again.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Receives this same activity as context, so every context.x below reads this activity's own
     * fields. It clears and refills the three lists, updates the adapters and the add-profile
     * label, and may activate the only profile. On failure it calls itself once before showing an
     * error.
     */
    private fun fetchProfiles(context: XOnBoardingProfileSetup) {
        context.uiLoadingView.show("Fetching profiles...")

        val userId = repository.getMasterUserId()
        val phone = repository.getMasterPhone()
        launch {
            // The token is read inside the coroutine, so the retry call also fetches it again.
            val bearerToken = "Bearer ${repository.getToken()}"
            when (val response = repository.remoteDataSource.ezoApiMain.getAllProfiles(bearerToken, "(Android Native)")) {
                is XRetrofitResponse.Success -> {
                    context.uiLoadingView.dismiss()
                    val successResponse = response.body as XGetProfilesSuccess
                    val profiles = successResponse.data
                    // When data is null nothing below runs: the root container keeps its current
                    // visibility and no label changes.
                    profiles?.let {
                        context.binding.containerRoot.visibility = View.VISIBLE

                        // Needed because fetchProfiles runs again after a coupon or payment;
                        // without clearing, every profile would be listed twice.
                        context.salesProfiles.clear()
                        context.partnerProfiles.clear()
                        context.ownerProfiles.clear()

                        profiles.forEach { repoProfile ->
                            if (repoProfile.uid.toString() == userId && repoProfile.user?.phone == phone) {
                                context.repository.setMasterProfileId((repoProfile.id ?: "").toString())
                                context.repository.setMasterName(repoProfile.profileData?.legalName ?: "")
                            }

                            val profile = XUserAccessProfile(
                                (repoProfile.uid ?: 0).toString(), (repoProfile.id ?: 0).toString(), repoProfile.firebaseToken
                                    ?: "", repoProfile.profileData?.legalName
                                    ?: "", repoProfile.user?.phone ?: "", repoProfile.accessType
                                    ?: ""
                            )
                            // Any access type other than "sales" or "partner", null included, is
                            // treated as an owner profile.
                            when (repoProfile.accessType) {
                                "sales" -> context.salesProfiles.add(profile)
                                "partner" -> context.partnerProfiles.add(profile)
                                else -> context.ownerProfiles.add(profile)
                            }
                        }

                        // A section is shown only when its list has entries; the code here never
                        // hides a section again.
                        if (context.salesProfiles.size > 0) {
                            context.salesProfilesAdapter.setData(context.salesProfiles)
                            context.salesProfilesAdapter.notifyDataSetChanged()
                            context.binding.containerSalesProfiles.visibility = View.VISIBLE
                        }

                        if (context.partnerProfiles.size > 0) {
                            context.partnerProfilesAdapter.setData(context.partnerProfiles)
                            context.partnerProfilesAdapter.notifyDataSetChanged()
                            context.binding.containerPartnerProfiles.visibility = View.VISIBLE
                        }

                        if (context.ownerProfiles.size > 0) {
                            context.ownerProfilesAdapter.setData(context.ownerProfiles)
                            context.ownerProfilesAdapter.notifyDataSetChanged()
                            context.binding.containerOwnerProfiles.visibility = View.VISIBLE
                        }

                        // Only owner profiles use up licenses. Example: licenseCount 5 with 2
                        // owner profiles gives "LEFT 3/5", while licenseCount 1 with 3 owners
                        // gives -2, clamped to 0, so "LEFT 0/1".
                        var availableProfileCount =
                            context.licenseCount - context.ownerProfiles.size
                        if (availableProfileCount < 0) availableProfileCount = 0

                        context.binding.fabAddProfile.text = "ADD PROFILE (LEFT $availableProfileCount/${context.licenseCount} LICENSES)"

                        // A single available profile is activated right away
                        if (context.autoSelectEnabled && profiles.size == 1) {
                            // Built from the raw server entry with the same null fallbacks used
                            // for the list entries.
                            context.selectedProfile = XUserAccessProfile(
                                (profiles[0].uid ?: 0).toString(), (profiles[0].id ?: 0).toString(),
                                profiles[0].firebaseToken ?: "",
                                profiles[0].profileData?.legalName ?: "",
                                profiles[0].user?.phone ?: "", profiles[0].accessType ?: ""
                            )
                            context.activateProfile()
                        }
                    }
                }

                is XRetrofitResponse.Failure, is XRetrofitResponse.NetworkError, is XRetrofitResponse.UnknownError -> {
                    context.uiLoadingView.dismiss()
                    // Retry once before reporting the error
                    if (context.firstAttempt) {
                        context.firstAttempt = false
                        // The recursive call shows the loader again and repeats the whole request.
                        fetchProfiles(context)
                    } else {
                        Toast.makeText(context, "Something went wrong! Please try again.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Reset and delete both ask for confirmation first, passing the profile to
     * ProfileResetDialogListener with 0 for reset and 1 for delete. Any other click action
     * switches straight to that profile.
     */
    override fun onProfileAction(clickAction: XClickAction, userAccessProfile: XUserAccessProfile) {
        when (clickAction) {
            XClickAction.PROFILE_RESET -> {
                val dialogBuilder = MaterialAlertDialogBuilder(context)
                dialogBuilder.setBackgroundInsetBottom(10)
                dialogBuilder.setTitle("RESET?")
                dialogBuilder.setMessage("Are you sure you want to reset your profile?")
                dialogBuilder.setPositiveButton(
                    "YES",
                    ProfileResetDialogListener(this, userAccessProfile, 0)
                )
                // Each branch passes its own number to DialogDismissListener: 15 here, 16 for
                // delete.
                dialogBuilder.setNegativeButton("CANCEL", DialogDismissListener(15))
                val dialog = dialogBuilder.create()
                dialog.show()
            }

            XClickAction.PROFILE_DELETE -> {
                val dialogBuilder = MaterialAlertDialogBuilder(context)
                dialogBuilder.setBackgroundInsetBottom(10)
                dialogBuilder.setTitle("DELETE?")
                dialogBuilder.setMessage("Are you sure you want to delete your profile?")
                dialogBuilder.setPositiveButton(
                    "YES",
                    ProfileResetDialogListener(this, userAccessProfile, 1)
                )
                dialogBuilder.setNegativeButton("CANCEL", DialogDismissListener(16))
                val dialog = dialogBuilder.create()
                dialog.show()
            }

            else -> {
                selectedProfile = userAccessProfile
                activateProfile()
            }
        }
    }

    /**
     * Runs the reset request and then dismisses the loader on every outcome. The logout dialog
     * appears only when the reset profile is the currently active one; other profiles just get a
     * Toast.
     */
    fun resetProfile(profileId: String) {
        launch {
            when (val response = repository.resetProfile(profileId)) {
                is XRetrofitResponse.Success -> {
                    uiLoadingView.dismiss()
                    if (profileId == repository.getActiveProfileId()) {
                        val dialogBuilder = MaterialAlertDialogBuilder(context)
                        dialogBuilder.setBackgroundInsetBottom(10)
                        dialogBuilder.setTitle("LOGOUT!")
                        dialogBuilder.setMessage("You will be logged out from Ezo...")

                        // The only button is OK, so the logout dialog can't be turned down from
                        // here. The profile id and this activity go to ConfirmDialogClickListener
                        // with code 1.
                        dialogBuilder.setPositiveButton(
                            "OK",
                            ConfirmDialogClickListener(
                                1, profileId, this@XOnBoardingProfileSetup
                            )
                        )
                        val dialog = dialogBuilder.create()
                        dialog.show()
                    } else {
                        Toast.makeText(context, "Profile reset successful!", Toast.LENGTH_SHORT).show()
                    }
                }

                is XRetrofitResponse.Failure, is XRetrofitResponse.NetworkError, is XRetrofitResponse.UnknownError -> {
                    uiLoadingView.dismiss()
                    Toast.makeText(context, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * A successful init hands off to XVerificationProfileDelete with the profile id under
     * "PROFILE_ID"; this screen does not change its own lists. The repository can return null,
     * which gets its own message, separate from the failure cases.
     */
    fun deleteProfile(profileId: String) {
        launch {
            when (val response = repository.initDeleteProfile(profileId)) {
                is XRetrofitResponse.Success -> {
                    uiLoadingView.dismiss()
                    val intent = Intent(context, XVerificationProfileDelete::class.java)
                    intent.putExtra("PROFILE_ID", profileId)
                    startActivity(intent)
                }

                is XRetrofitResponse.Failure, is XRetrofitResponse.NetworkError, is XRetrofitResponse.UnknownError -> {
                    uiLoadingView.dismiss()
                    Toast.makeText(context, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show()
                }

                null -> {
                    uiLoadingView.dismiss()
                    Toast.makeText(context, "You can't delete this profile right now. Please try again.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Precondition: selectedProfile is set. The Firebase custom-token sign-in is asynchronous, and
     * its result goes to TaskCompletionHandler with code 2; the loader shown here is not dismissed
     * in this class.
     */
    private fun activateProfile() {
        uiLoadingView.show("Activating profile...")

        val firebaseAuth = FirebaseAuth.getInstance()
        firebaseAuth.signInWithCustomToken(selectedProfile.firebaseFirestoreToken)
            .addOnCompleteListener(TaskCompletionHandler(this, 2))
    }

    /**
     * When the coupon is accepted, the loader is left up and fetchProfileCount shows it again and
     * then refreshes the count, labels and lists. A status other than "success" is reported as an
     * invalid coupon.
     */
    fun getProfileLicenseByCoupon(couponCode: String) {
        launch {
            when (val response = repository.getProfileLicenseByCoupon(couponCode)) {
                is XRetrofitResponse.Success -> {
                    val successResponse = response.body as XDefaultSuccess
                    if (successResponse.status == "success") {
                        fetchProfileCount()
                    } else {
                        uiLoadingView.dismiss()
                        Toast.makeText(context, "Please enter valid coupon!", Toast.LENGTH_LONG).show()
                    }
                }

                is XRetrofitResponse.Failure, is XRetrofitResponse.NetworkError, is XRetrofitResponse.UnknownError -> {
                    uiLoadingView.dismiss()
                    Toast.makeText(context, "Something went wrong! Please try again!", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Asks the server to create an order for the given quantity, then opens the Razorpay checkout
     * with that order. The loader stays shown while the checkout is open. It is dismissed later by
     * verifyProfileLicense or showPaymentFailure, or right away if the order is incomplete or
     * building the options throws.
     */
    fun getProfileOrderId(quantity: Int) {
        launch {
            when (val response = repository.generateProfileOrder(quantity)) {
                is XRetrofitResponse.Success -> {
                    val successResponse = response.body as XGenerateRazorpayOrderSuccess
                    if (successResponse.status == "success") {
                        val order = successResponse.order
                        // Order, order id and amount must all be present; otherwise the checkout
                        // is not opened.
                        if (null != order && null != order.orderId && null != order.amount) {
                            val orderId = order.orderId
                            val amount = order.amount
                            uiLoadingView.show("Processing payment...")

                            try {
                                val options = JSONObject()
                                options.put("name", "EZO Books")
                                options.put("description", "Staff License")
                                options.put("theme.color", "#4834D4")
                                options.put("currency", "INR")
                                options.put("order_id", orderId)
                                // The server's amount is passed on as a string, unchanged.
                                options.put("amount", amount.toString())

                                val retries = JSONObject()
                                retries.put("enabled", true)
                                // Lets the checkout retry a failed payment up to 4 times before
                                // reporting failure.
                                retries.put("max_count", 4)
                                options.put("retry", retries)

                                val prefill = JSONObject()
                                prefill.put("email", "")
                                // Pre-fills the contact with the stored master phone.
                                prefill.put("contact", repository.getMasterPhone())
                                options.put("prefill", prefill)

                                razorpayCheckout.open(this@XOnBoardingProfileSetup, options)
                            } catch (e: Exception) {
                                uiLoadingView.dismiss()
                                Toast.makeText(context, "Error in payment: " + e.message, Toast.LENGTH_LONG).show()
                                e.printStackTrace()
                            }
                        } else {
                            uiLoadingView.dismiss()
                            Toast.makeText(context, "Something went wrong! Please try again.", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        uiLoadingView.dismiss()
                        Toast.makeText(context, "Something went wrong! Please try again.", Toast.LENGTH_SHORT).show()
                    }
                }

                is XRetrofitResponse.Failure, is XRetrofitResponse.NetworkError, is XRetrofitResponse.UnknownError -> {
                    uiLoadingView.dismiss()
                    Toast.makeText(context, "Something went wrong! Please try again.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Sends the checkout's three values to the server for verification. Only a success body whose
     * status is "success" counts. It then refreshes through fetchProfileCount so the new license
     * total shows on both buttons. Any other outcome goes to showPaymentFailure.
     */
    fun verifyProfileLicense(orderId: String, paymentId: String, signature: String) {
        launch {
            when (val response = repository.verifyProfilePayment(orderId, paymentId, signature)) {
                is XRetrofitResponse.Success -> {
                    val successResponse = response.body as XVerifyRazorpayPaymentSuccess
                    if (successResponse.status == "success") {
                        uiLoadingView.dismiss()
                        fetchProfileCount()
                    } else {
                        showPaymentFailure()
                    }
                }

                is XRetrofitResponse.Failure, is XRetrofitResponse.NetworkError, is XRetrofitResponse.UnknownError -> {
                    showPaymentFailure()
                }
            }
        }
    }

    /**
     * Shared end point for unverified or incomplete payments; dismisses the loader left up since
     * checkout opened.
     */
    private fun showPaymentFailure() {
        uiLoadingView.dismiss()
        Toast.makeText(context, "Payment failed! Please try again!", Toast.LENGTH_LONG).show()
    }

    /**
     * Reads the ids from PaymentData rather than from the razorpayPaymentId argument. A null data
     * or any empty field counts as a failure, so verification only runs with all three values.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?, data: PaymentData?) {
        val orderId = data?.orderId ?: ""
        val paymentId = data?.paymentId ?: ""
        val signature = data?.signature ?: ""
        if (orderId.isNotEmpty() && paymentId.isNotEmpty() && signature.isNotEmpty()) {
            verifyProfileLicense(orderId, paymentId, signature)
        } else {
            showPaymentFailure()
        }
    }

    override fun onPaymentError(errorCode: Int, errorString: String?, data: PaymentData?) {}

    /**
     * Cancelling before super.onDestroy stops all pending requests started through launch, so
     * their handlers don't run against a destroyed activity.
     */
    override fun onDestroy() {
        coroutineJob.cancel()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
