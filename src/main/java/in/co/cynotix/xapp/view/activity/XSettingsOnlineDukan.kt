/*
 * Shows an online shop's settings screen and saves each change as soon as the user makes it. The
 * screen first builds the app bar. It then reads the cached profile to show the shop link and the
 * UPI payment QR codes. Next it reads the shop settings from the server, falling back to the
 * cache, and sets the switches and fields from them. Listeners are attached only after that, so
 * setting the values in code does not fire saves. Every load and save runs in a coroutine on the
 * main thread under one job, which is cancelled when the activity is destroyed.
 */
package `in`.co.cynotix.xapp.view.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import brisato.ccid.StringUtils2
import coil.load
import com.google.firebase.firestore.Source
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.databinding.ActivityXSettingsOnlineDukanBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.toLongSafe
import `in`.co.cynotix.xapp.view.common.XUILoadingView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import android.annotation.SuppressLint

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class XSettingsOnlineDukan : Hilt_XSettingsOnlineDukan(), CoroutineScope {

    lateinit var binding: ActivityXSettingsOnlineDukanBinding
    private lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    lateinit var context: XSettingsOnlineDukan
    private lateinit var coroutineJob: CompletableJob
    private lateinit var repository: XRepository
    /**
     * Filled from the profile. It falls back to the repository's active name when the profile
     * value is empty, and it is used as the payee name in the UPI link.
     */
    var legalName = ""
    var contactPersonPhone = ""
    var domain = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXSettingsOnlineDukanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        context = this
        coroutineJob = Job()
        repository = (application as Ezo).getXRepository()
        XUILoadingView(context, false)

        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "Settings Online Dukan"
        val toolBarEzoVersion = bindingAppBarSecondary.toolBarEzoVersion
        val versionBuilder = StringBuilder("Karto v37.0 | ")
        DaoHelpersX.appendRepositoryValue(repository, versionBuilder, '.')
        DaoHelpersX.appendRepositoryText(repository, versionBuilder, toolBarEzoVersion)
        // The when is used as a value, so it must cover every access type. Adding a new type means
        // choosing a toolbar colour for it here.
        bindingAppBarSecondary.toolBar.setBackgroundColor(
            ContextCompat.getColor(
                context,
                when (repository.getUserAccessType()) {
                    XAccessType.OWNER -> R.color.color_primary
                    XAccessType.SALES -> R.color.color_staff
                    XAccessType.PARTNER -> R.color.color_partner
                }
            )
        )
        bindingAppBarSecondary.toolBarBack.setOnClickListener(SettingsOnlineDukanClickListener(context, 0))

        // The first load asks the server. initializeData switches to the cache on its own if the
        // server gives no settings.
        initializeData(Source.SERVER)

    }

    private fun initializeData(source: Source) {
        launch {
            // The profile is always read from the cache, whatever source was passed. A retry with
            // Source.CACHE therefore renders this block a second time.
            repository.getProfile(Source.CACHE)?.let { profile ->

                profile.onlineDukanData?.domain?.let { onlineDukanDomain ->
                    domain = onlineDukanDomain.ifEmpty { "------" }
                    val ezoDigitalLink = StringUtils2.appendPairToString(StringBuilder(), domain, ".dukan.example")
                    binding.tvEzoDigitalLink.text = ezoDigitalLink
                    if (onlineDukanDomain.isNotEmpty()) {
                        val encoder = QRGEncoder(StringUtils2.concatPair("https://", ezoDigitalLink), null, QRGContents.Type.TEXT, 2048)
                        binding.ivDomainQR.load(encoder.bitmap) {
                            crossfade(true)
                            allowHardware(false)
                        }
                        binding.tvDomain.text = ezoDigitalLink
                        binding.tvDomainQR.text = ezoDigitalLink
                        binding.containerDomainQR.visibility = View.VISIBLE
                    }
                }

                // This must run before the UPI block, because the payment link reads legalName.
                // Moving it later would put an empty or stale name into the link.
                profile.profileData?.legalName?.also { profileLegalName ->
                    legalName = profileLegalName.ifEmpty { repository.getActiveName() }
                }

                profile.profileData?.contactPersonPhone?.also { profileContactPersonPhone ->
                    contactPersonPhone = profileContactPersonPhone.ifEmpty { repository.getActivePhone() }
                }

                profile.profileData?.upi?.also { profileUpi ->
                    if (profileUpi.isNotEmpty()) {
                        val upiPayLink = StringUtils2.appendPairToString(
                            StringUtils2.newBuilderTriple("upi://pay?pa=", profileUpi, "&pn="),
                            legalName,
                            "&am=0&cu=INR"
                        )
                        QRGEncoder(upiPayLink, null, QRGContents.Type.TEXT, 2048).also { encoder ->
                            binding.ivUpiQR.load(encoder.bitmap) {
                                crossfade(true)
                                allowHardware(false)
                            }
                        }
                        binding.tvUpi.text = profileUpi
                        binding.tvUpiQR.text = profileUpi
                        binding.containerUpiQR.visibility = View.VISIBLE
                    }
                }

            }

            // Flags are stored as Long values, and only 1L counts as on. Any other value,
            // including 0, leaves the switch off.
            repository.getOnlineDukanSettings(source)?.data?.also { data ->
                binding.swDeliveryChargesStatus.isChecked = data.isChargesApplicable == 1L
                // The charge fields are filled and shown only when charges apply. A null amount is
                // displayed as 0.
                if (data.isChargesApplicable == 1L) {
                    binding.etDeliveryChargesPerOrder.setText("${data.chargesFlat ?: 0}")
                    binding.etFreeDeliveryAbove.setText("${data.freeDeliveryThreshold ?: 0}")
                    binding.containerDeliveryCharges.visibility = View.VISIBLE
                }
                binding.swCashOnDeliveryStatus.isChecked = data.odEnableCod == 1L
                binding.swUpiStatus.isChecked = data.odEnableUpi == 1L
                binding.swZeroInventoryItemStatus.isChecked = data.zeroInventoryItem == 1L
                binding.swWholesaleRateStatus.isChecked = data.wholeSalerRate == 1L
                binding.swReduceQuantityAlertStatus.isChecked = data.reduceQty == 1L
                binding.swDukanStatus.isChecked = data.isDukanEnabled == 1L
                initializeListeners()
            } ?: run {
                // If the server returns no data, the whole load runs again from the cache. If the
                // cache is also empty, listeners are still attached, so the screen stays editable
                // with default values.
                if (source != Source.CACHE) {
                    initializeData(Source.CACHE)
                } else {
                    initializeListeners()
                }
            }

        }
    }

    /**
     * Switch tags are passed to XSettingsOnlineDukanCheckedListener, and click tags to
     * SettingsOnlineDukanClickListener. Each number picks the action for that control, so keep the
     * tags unchanged when reordering controls.
     */
    private fun initializeListeners() {
        binding.containerShareEzoDigital.setOnClickListener(SettingsOnlineDukanClickListener(context, 1))
        binding.btnShareEzoDigital.setOnClickListener(SettingsOnlineDukanClickListener(context, 2))
        binding.btnUpdateEzoDigital.setOnClickListener(SettingsOnlineDukanClickListener(context, 3))
        binding.btnShareDomainQR.setOnClickListener(SettingsOnlineDukanClickListener(context, 4))
        binding.btnShareUpiQR.setOnClickListener(SettingsOnlineDukanClickListener(context, 5))

        binding.swDeliveryChargesStatus.setOnCheckedChangeListener(XSettingsOnlineDukanCheckedListener(context, 2))
        // Every text change starts its own save. Typing "150" sends 1, 15 and then 150 under the
        // key chargesFlat.
        binding.etDeliveryChargesPerOrder.doOnTextChanged { text: CharSequence?, _: Int, _: Int, _: Int ->
            updateSetting(text.toString().toLongSafe(), "chargesFlat")
        }
        binding.etFreeDeliveryAbove.doOnTextChanged { text: CharSequence?, _: Int, _: Int, _: Int ->
            updateSetting(text.toString().toLongSafe(), "freeDeliveryThreshold")
        }
        binding.swCashOnDeliveryStatus.setOnCheckedChangeListener(XSettingsOnlineDukanCheckedListener(context, 3))
        binding.swUpiStatus.setOnCheckedChangeListener(XSettingsOnlineDukanCheckedListener(context, 4))
        binding.swZeroInventoryItemStatus.setOnCheckedChangeListener(XSettingsOnlineDukanCheckedListener(context, 5))
        binding.swWholesaleRateStatus.setOnCheckedChangeListener(XSettingsOnlineDukanCheckedListener(context, 6))
        binding.swReduceQuantityAlertStatus.setOnCheckedChangeListener(XSettingsOnlineDukanCheckedListener(context, 0))
        binding.swDukanStatus.setOnCheckedChangeListener(XSettingsOnlineDukanCheckedListener(context, 1))
    }

    /**
     * Starts a save and does not wait for it. The result is ignored, and the screen gets no report
     * of success or failure.
     */
    fun updateSetting(changeValue: Long, onlineDukanKey: String) {
        launch {
            repository.saveOnlineDukanSettings(onlineDukanKey, changeValue)
        }
    }

    // Saves a new subdomain and, on success, updates the stored profile and the visible link
    internal class DomainUpdater(private val dukan: XSettingsOnlineDukan, private val subdomain: String) {
        /**
         * Touches views, so it has to be called from a coroutine on the main thread, such as the
         * activity's own scope.
         */
        suspend fun run() {
            when (val apiResponse = dukan.repository.saveDomain(subdomain)) {
                is XRetrofitResponse.Success -> {
                    // A Success response only counts when its body says "success". Any other
                    // status shows the same error toast as a failed call.
                    if (apiResponse.body.data?.status == "success") {
                        // Once the profile domain is stored, the link text is rebuilt from the new
                        // subdomain. The edit controls are then hidden and the share controls
                        // shown.
                        dukan.repository.saveProfileDomain(subdomain).also { profileUpdated ->
                            dukan.binding.tvEzoDigitalLink.text = "$subdomain.dukan.example"
                            dukan.binding.containerUpdateEzoDigital.visibility = View.GONE
                            dukan.binding.containerShareEzoDigital.visibility = View.VISIBLE
                            dukan.binding.btnUpdateEzoDigital.visibility = View.GONE
                            dukan.binding.btnShareEzoDigital.visibility = View.VISIBLE
                            val responseMsg = "Success!"
                            Toast.makeText(dukan.context, responseMsg, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        val responseMsg = "Something went wrong!"
                        Toast.makeText(dukan.context, responseMsg, Toast.LENGTH_SHORT).show()
                    }
                }
                is XRetrofitResponse.Failure<*>, is XRetrofitResponse.NetworkError, is XRetrofitResponse.UnknownError -> {
                    val responseMsg = "Something went wrong!"
                    Toast.makeText(dukan.context, responseMsg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The Main dispatcher lets launched blocks update views directly. Adding coroutineJob ties
     * every launch to the activity's lifetime.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops any loads or saves still pending, so none of them touch the
        // binding after the activity is destroyed.
        if (coroutineJob.isActive) {
            coroutineJob.cancel()
        }
    }

}
