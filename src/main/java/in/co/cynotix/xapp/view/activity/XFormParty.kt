/*
 * Shows a form for creating or editing a party and fills it from the repository. onCreate takes
 * the party id and name from the intent, colours the toolbar by the user's access type and loads
 * the dropdowns with defaults. For an existing party it also builds a store link and QR code from
 * the cached profile. onResume loads the party only once and copies its fields into the form.
 * Every coroutine here runs on the main thread under coroutineJob, which onCreate creates and
 * onDestroy cancels, so any launch must come after onCreate has created the job.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.firebase.firestore.Source
import coil.load
import androidmads.library.qrgenearator.QRGEncoder
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.databinding.ActivityXFormPartyBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XBillingTerm
import `in`.co.cynotix.xapp.util.enums.XBillingType
import `in`.co.cynotix.xapp.util.enums.XIndianState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implementing CoroutineScope lets the launch calls in this class use the coroutineContext defined
 * below.
 */
@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class XFormParty : Hilt_XFormParty(), CoroutineScope {

    companion object {
        const val initialValue: Int = 0
    }

    /**
     * Set to this activity in onCreate; the adapters and colour lookups read it, so using it
     * earlier throws.
     */
    lateinit var context: XFormParty

    lateinit var coroutineJob: CompletableJob
    /**
     * Combines the activity's job with Main, so cancelling coroutineJob stops every coroutine
     * started here; reading it before onCreate assigns the job throws.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    lateinit var binding: ActivityXFormPartyBinding

    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding

    lateinit var repository: XRepository

    /**
     * An empty id means a new party: no QR code and nothing to load in onResume.
     */
    var partyLocalId: String = ""                                     // intent data
    /**
     * Stays null until onResume loads the party; once it is non-null, later resumes skip the
     * reload.
     */
    var party: XParty? = null
    /**
     * legalName, contactPersonPhone and domain are filled only by the profile coroutine in
     * onCreate.
     */
    var legalName: String = ""
    var contactPersonPhone: String = ""
    var domain: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityXFormPartyBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation                // set screen orientation from the app
        setContentView(binding.root)

        // Must be assigned before the init calls below, which build their adapters from context.
        context = this
        // Created before the launch further down, which reads coroutineContext.
        coroutineJob = Job()
        repository = (application as Ezo).getXRepository()

        // get data from intent
        partyLocalId = intent.getStringExtra("PARTY_LOCAL_ID") ?: ""
        // Used only for the toolbar heading; an empty name shows "New Party".
        val partyName = intent.getStringExtra("PARTY_NAME") ?: ""

        // set toolbar-stuff
        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = partyName.ifEmpty { "New Party" }
        val toolBarEzoVersion = bindingAppBarSecondary.toolBarEzoVersion
        val versionBuilder = StringBuilder("MYAPP v37.0 | ")
        DaoHelpersX.appendRepositoryValue(repository, versionBuilder, '.')
        DaoHelpersX.appendRepositoryText(repository, versionBuilder, toolBarEzoVersion)
        // The when is used as an expression, so its three branches must cover every XAccessType; a
        // new access type needs a branch here.
        bindingAppBarSecondary.toolBar.setBackgroundColor(when (repository.getUserAccessType()) {
            XAccessType.OWNER -> ContextCompat.getColor(context, R.color.color_primary)
            XAccessType.SALES -> ContextCompat.getColor(context, R.color.color_staff)
            XAccessType.PARTNER -> ContextCompat.getColor(context, R.color.color_partner)
        })
        // The same listener class is attached to six controls with the numbers 0 to 5, and that
        // number is all that differs between them.
        bindingAppBarSecondary.toolBarBack.setOnClickListener(PartyFormClickListener(this, 5))

        // A new party shows SELL_PRICE as its billing type; the empty strings give the other
        // dropdowns their entry lists but leave their text unchanged.
        initBillingType(XBillingType.SELL_PRICE.value)
        initBillingState("")
        initDeliveryState("")
        initOpeningBalanceType("")
        initBillingTerm("")
        // toggle billingType container (dropdown list)
        binding.containerBillingType.visibility = if (repository.isItemPriceVariations()) View.VISIBLE else View.GONE
        // generate QR for domain (only for old-party)
        if (partyLocalId.isNotEmpty()) {
            binding.containerDomainQR.visibility = View.VISIBLE
            // Source.CACHE makes Firestore answer from its local cache only, so a null profile
            // simply leaves the QR section without an image.
            launch {
                repository.getProfile(Source.CACHE)?.let { profile ->
                    profile.profileData?.legalName?.let { legalName = it.ifEmpty { repository.getActiveName() } }
                    profile.profileData?.contactPersonPhone?.let { contactPersonPhone = it.ifEmpty { repository.getActivePhone() } }
                    profile.onlineDukanData?.domain?.let { domainName ->
                        domain = domainName.ifEmpty { "------" } + ".store.example"
                        if (domainName.isNotEmpty()) {
                            val qrEncoder = QRGEncoder("https://$domain?slp=$partyLocalId", null, "TEXT_TYPE", 2048)
                            binding.ivDomainQR.load(qrEncoder.bitmap) {
                                crossfade(true)
                                // Hardware bitmaps cannot be drawn on a software canvas or read
                                // pixel by pixel, so Coil is asked for a software bitmap.
                                allowHardware(false)
                            }
                            binding.tvDomain.text = domain
                            binding.tvDomainQR.text = domain
                            binding.containerDomainQR.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        // handle click events
        binding.btnToggleGstAndAddress.setOnClickListener(PartyFormClickListener(this, 0))
        binding.btnToggleAddress.setOnClickListener(PartyFormClickListener(this, 1))
        // Changing either checkbox, including from code, runs its listener; onResume relies on
        // this when it ticks cbDeliveryAddress.
        binding.cbDeliveryAddress.setOnCheckedChangeListener(DeliveryAddressToggleListener(this, 0))
        binding.cbDeliveryAddressAsBilling.setOnCheckedChangeListener(DeliveryAddressToggleListener(this, 1))
        binding.btnToggleBalanceDetails.setOnClickListener(PartyFormClickListener(this, 2))
        // handle domain QR-share click ...
        binding.btnShareDomainQR.setOnClickListener(PartyFormClickListener(this, 3))
        // handle save-button click
        binding.fabSave.setOnClickListener(PartyFormClickListener(this, 4))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops any profile or party coroutine still running, so none of them
        // touches the binding after the activity is destroyed.
        if (coroutineJob.isActive) coroutineJob.cancel()
    }

    override fun onResume() {
        super.onResume()

        // initialize screen (fields and dropdowns on the screen)
        launch {
            // A new party has nothing to load, so the fields keep the defaults set in onCreate.
            // An existing party is loaded only once, so later resumes keep the user's edits.
            if (partyLocalId.isEmpty() || party != null) return@launch    // return directly from here ...

            // A null result leaves the form empty and party still null, so the next resume tries
            // again.
            party = repository.getParty(partyLocalId)
            if (party != null) {
                // expand the collapsed sections for an existing party
                binding.btnToggleGstAndAddress.performClick()
                binding.btnToggleAddress.performClick()
                binding.btnToggleBalanceDetails.performClick()
                binding.etName.setText(party?.profileData?.contactPersonName ?: "")
                binding.etPhone.setText(party?.profileData?.contactPersonPhone ?: "")

                // Only three stored codes are recognised; any other value, including null, falls
                // back to SELL_PRICE.
                val billingTypeCode = when (party?.billingType) {             // initialize billing-type dropdown for the party
                    XBillingType.ONLINE_DELIVERY_SELL_PRICE.value -> XBillingType.ONLINE_DELIVERY_SELL_PRICE.value
                    XBillingType.AC_SELL_PRICE.value -> XBillingType.AC_SELL_PRICE.value
                    XBillingType.NON_AC_SELL_PRICE.value -> XBillingType.NON_AC_SELL_PRICE.value
                    else -> XBillingType.SELL_PRICE.value
                }
                initBillingType(billingTypeCode)
                binding.etGstNumber.setText(party?.profileData?.gstNumber ?: "")
                binding.etBillingAddress.setText(party?.profileData?.addressLine1 ?: "")
                initBillingState(party?.profileData?.addressState ?: "")     // initialize BILLING state in the dropdown for the party!
                // The elvis result may be a non-string, so toString turns a stored pincode into
                // text and a missing one into "".
                binding.etBillingPincode.setText((party?.profileData?.addressPincode ?: "").toString())
                val deliveryAddress = party?.profileData?.addressOneLine1 ?: ""
                val deliveryState = party?.profileData?.addressOneState ?: ""
                val deliveryPincode = (party?.profileData?.addressOnePincode ?: "").toString()
                // The delivery section is ticked only when at least one delivery field has text;
                // otherwise its fields keep their defaults.
                if (deliveryAddress.isNotEmpty() || deliveryState.isNotEmpty() || deliveryPincode.isNotEmpty()) {
                    binding.cbDeliveryAddress.isChecked = true
                    binding.etDeliveryAddress.setText(deliveryAddress)        // DELIVERY address ..
                    initDeliveryState(deliveryState)                          // DELIVERY state in dropdown!
                    binding.etDeliveryPincode.setText(deliveryPincode)
                }
                // A missing opening balance shows as "0".
                binding.etOpeningBalance.setText((party?.openingBalance ?: "0").toString())
                // These labels must match the entries in initOpeningBalanceType; an unknown value
                // gives "", which leaves the field's text unchanged.
                val receivableType = when (party?.profileData?.receivableType) {
                    "receivable" -> "To Receive - Credit"
                    "payable" -> "To Pay - Balance"
                    else -> ""
                }
                initOpeningBalanceType(receivableType)
                // For example, "net30" shows as "Net 30". Any other code gives "", so the field
                // keeps its earlier text.
                val billingTerm = when (party?.paymentTerm) {
                    "net0" -> "Net 0"
                    "net1" -> "Net 1"
                    "net7" -> "Net 7"
                    "net15" -> "Net 15"
                    "net30" -> "Net 30"
                    "net90" -> "Net 90"
                    else -> ""
                }
                initBillingTerm(billingTerm)
                // Only the value 1 selects Yes; null or any other number selects No.
                val smsAlerts = party?.smsAlerts ?: 0L
                if (smsAlerts != 1L) binding.rbWhatsAppAlertNo.isChecked = true
                else binding.rbWhatsAppAlertYes.isChecked = true
            }
        }
    }

    /**
     * Each init method works the same way: it builds the entry list, sets the text only when value
     * is non-empty, then attaches the adapter, so calling it with "" keeps the current text.
     */
    fun initOpeningBalanceType(value: String) {
        // spinner_entries
        val xBillingTypeSpinnerEntries: MutableList<String> = mutableListOf()
        // The two fixed labels are the ones onResume maps receivable and payable to.
        xBillingTypeSpinnerEntries.add("To Receive - Credit")
        xBillingTypeSpinnerEntries.add("To Pay - Balance")
        val spinnerAdapter = ArrayAdapter(context, R.layout.x_view_spinner, xBillingTypeSpinnerEntries)
        if (value.isNotEmpty()) binding.etOpeningBalanceType.setText(value.ifEmpty { xBillingTypeSpinnerEntries[0] })
        binding.etOpeningBalanceType.setAdapter(spinnerAdapter)
    }

    fun initDeliveryState(value: String) {
        // spinner_entries
        val xIndianStateSpinnerEntries: MutableList<String> = mutableListOf()
        // The entries follow the declaration order of XIndianState, using each entry's value.
        for (state in XIndianState.values()) {
            xIndianStateSpinnerEntries.add(state.value)
        }
        val spinnerAdapter = ArrayAdapter(context, R.layout.x_view_spinner, xIndianStateSpinnerEntries)
        if (value.isNotEmpty()) binding.etDeliveryState.setText(value.ifEmpty { xIndianStateSpinnerEntries[0] })
        binding.etDeliveryState.setAdapter(spinnerAdapter)
    }

    /**
     * Builds the same state list as initDeliveryState, but for the billing state field.
     */
    fun initBillingState(value: String) {
        // spinner_entries
        val xIndianStateSpinnerEntries: MutableList<String> = mutableListOf()
        for (state in XIndianState.values()) {
            xIndianStateSpinnerEntries.add(state.value)
        }
        val spinnerAdapter = ArrayAdapter(context, R.layout.x_view_spinner, xIndianStateSpinnerEntries)
        if (value.isNotEmpty()) binding.etBillingState.setText(value.ifEmpty { xIndianStateSpinnerEntries[0] })
        binding.etBillingState.setAdapter(spinnerAdapter)
    }

    fun initBillingTerm(value: String) {
        // spinner_entries
        val xBillingTermSpinnerEntries: MutableList<String> = mutableListOf()
        // onResume passes labels such as "Net 7" straight to setText without checking them against
        // these entries.
        for (term in XBillingTerm.values()) {
            xBillingTermSpinnerEntries.add(term.value)
        }
        val spinnerAdapter = ArrayAdapter(context, R.layout.x_view_spinner, xBillingTermSpinnerEntries)
        if (value.isNotEmpty()) binding.etBillingTerm.setText(value.ifEmpty { xBillingTermSpinnerEntries[0] })
        binding.etBillingTerm.setAdapter(spinnerAdapter)
    }

    fun initBillingType(value: String) {
        // spinner_entries
        val xBillingTypeSpinnerEntries: MutableList<String> = mutableListOf()
        // The entries are the raw XBillingType values, so onResume and onCreate put those codes
        // directly into the field.
        for (term in XBillingType.values()) {
            xBillingTypeSpinnerEntries.add(term.value)
        }
        val spinnerAdapter = ArrayAdapter(context, R.layout.x_view_spinner, xBillingTypeSpinnerEntries)
        if (value.isNotEmpty()) binding.etBillingType.setText(value.ifEmpty { xBillingTypeSpinnerEntries[0] })
        binding.etBillingType.setAdapter(spinnerAdapter)
    }
}
