/*
 * Runs the home screen. onCreate goes on only when Utils.isSystemTimeAuto returns true. It then
 * loads view-model data on the IO dispatcher and switches to the main dispatcher to insert
 * settings, set up the credential views and refresh the profile. Most tiles and buttons wired in
 * initializeListeners go through checkPermission and open their target screen only when its
 * callback reports granted. nonProUserUi turns the sale count for the view model's time window
 * into the remaining-sales label and the showNewSale flag. The adapter click handlers pack party
 * or sale identifiers into intent extras for the ledger, payment and bill screens.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.i18n.phonenumbers.PhoneNumberUtil
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.databinding.ActivityHomeBinding
import `in`.co.cynotix.ui.viewModel.HomeVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.EzoEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Home : BaseActivity(R.layout.activity_home) {
    /**
     * View binding read by every UI setup method; as a lateinit property, reading it before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityHomeBinding
    private lateinit var navController: NavController
    /**
     * Every use below dereferences this with a non-null assertion, so it must hold a view model
     * before any of those methods run, or they throw NullPointerException.
     */
    private var viewModel: HomeVM? = null

    var plusButton: FloatingActionButton? = null
    var listNoItem: View? = null
    var loader: View? = null

    private val noScreenCaptureScreen: List<Int> = ArrayList<Int>()
    private var isProSyncInProgress = false

    private var onXChanged: (() -> Unit)? = null
    private var onXUnchanged: (() -> Unit)? = null
    /**
     * One listener shared by btnBookNow and btnBookDemo, built by lazy on first access.
     */
    private val bookNowListener: View.OnClickListener by lazy { View.OnClickListener { } }
    private val displayList: MutableList<DisplayItem> = ArrayList<DisplayItem>()

    // Adapters for collapse and staggered adapter
    private lateinit var finalAdapter: ConcatAdapter
    private lateinit var menuAdapterTopRow: MenuAdapter
    private lateinit var menuAdapterMiddleRow: MenuAdapter
    private lateinit var menuAdapterStaggered: MenuAdapter
    private val isMenuExpanded = false


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When Utils.isSystemTimeAuto returns false, onCreate stops here, so no background loading
        // or credential setup is started.
        if (!Utils.isSystemTimeAuto(context = this)) {
            return // Halt further execution in onCreate
        }

        // Launched in lifecycleScope, so the work is cancelled with the activity; the IO
        // dispatcher keeps the repository calls off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            initialWorkInBackgroundThread()
        }
    }

    /**
     * doInBackgroundThreadNow suspends until all its fetches finish, so the main-thread steps
     * below always see their results; the inner launch starts a separate coroutine, and this
     * function returns without waiting for it.
     */
    private suspend fun initialWorkInBackgroundThread() {

        doInBackgroundThreadNow()

        // Switches to the main dispatcher because the steps below touch views; they run in order,
        // so settings are inserted before the credential UI is set up.
        lifecycleScope.launch(Dispatchers.Main) {
            insertInitialSettings()
            setUpForAppCredentials()
            refreshProfileIfNotToday()
        }
    }

    /**
     * The four calls run one after another on the IO dispatcher; if one throws, the later ones are
     * skipped and the exception leaves the coroutine before the main-thread steps are launched.
     */
    private suspend fun doInBackgroundThreadNow() {
        viewModel!!.updateProUserStatusInPreferences()
        viewModel!!.fetchKot()
        viewModel!!.fetchKotForQuickList()
        viewModel!!.fetchPartiesForCount()
    }

    private suspend fun insertInitialSettings() {
        viewModel!!.insertInitialSettings()
    }

    private fun setUpForAppCredentials() {
        // Guest mode skips the marquee, the join-us link and the work-with-ezo card entirely.
        if (viewModel!!.preferenceRepo.getGuestMode()) return

        doActualSetupAfterThisMakeProMarquee()
        setupJoinUsEzoClickable()

        // Setup the work-with-ezo card
        setupWorkWithEzoCard()
    }

    private fun doActualSetupAfterThisMakeProMarquee() {
        // A marquee-ellipsized TextView scrolls only while it is selected, so this starts the
        // scrolling.
        binding!!.tvMakePro.setSelected(true)
    }

    var activity: AppCompatActivity? = null

    private fun setupJoinUsEzoClickable() {
        val fullText = "or rather join us at 9000000000"
        val highlight = "9000000000"

        val spannable = SpannableString(fullText)

        // Make the phone number clickable
        val startIndex = fullText.indexOf(highlight)
        // The highlight is a literal substring of fullText, so indexOf finds it: startIndex is 21
        // and endIndex is 31, the full text length, so the span covers exactly the number.
        val endIndex = startIndex + highlight.length
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val defaultRegion = "IN"
                val phoneNumber = "+919000000000"
                // The parsed string carries its own country code, so the default region matters
                // only if that prefix were missing; the INTERNATIONAL format is put into a tel:
                // URI for the dialer.
                try {
                    // Format the number with libphonenumber; fall back to the raw number
                    val phoneUtil = PhoneNumberUtil.getInstance()
                    val parsed = phoneUtil.parse(phoneNumber, defaultRegion)
                    val formattedForRegion = PhoneNumberUtil.getInstance().format(parsed, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                    val intent = Intent(Intent.ACTION_VIEW, "tel:$formattedForRegion".toUri())
                    startActivity(intent)
                } catch (e: Exception) {
                    // If parsing fails, fall back to original number string
                    val intent = Intent(Intent.ACTION_VIEW, "tel:$highlight".toUri())
                    startActivity(intent)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Set after super.updateDrawState so this color replaces the default link color.
                ds.setColor("#4CAF50".toColorInt()) // Green
                ds.setUnderlineText(true)
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding!!.tvJoinUsEzo.setText(spannable)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so
        // onClick would never fire.
        binding!!.tvJoinUsEzo.setMovementMethod(LinkMovementMethod.getInstance())
    }

    private fun initializeData() {
        // The observer is tied to this activity's lifecycle; a non-empty value is handled on the
        // IO dispatcher, while null or empty overwrites the stored pending value with an empty
        // string.
        viewModel!!.pendingValue.observe(this) { value ->
            if (!value.isNullOrEmpty()) {
                launch(Dispatchers.IO) {
                    viewModel!!.handlePendingValue(value)
                }
            } else {
                viewModel!!.preferenceRepo.setPendingValue("")
            }
        }
        // The emitted count itself is ignored; any change just triggers a full home data refresh.
        viewModel!!.saleCount.observe(this) {
            viewModel!!.refreshHomeData()
        }
    }

    private fun initializeListeners() {
        // Each tile follows one pattern: ask checkPermission, and start the list screen only when
        // granted is true.
        binding.llSale.setOnClickListener {
            checkPermission { granted ->
                if (granted) startActivity(Intent(this, ListSale::class.java))
            }
        }
        binding.llSaleReturn.setOnClickListener {
            checkPermission { granted ->
                if (granted) startActivity(Intent(this, ListSaleReturn::class.java))
            }
        }
        binding.llPurchase.setOnClickListener {
            checkPermission { granted ->
                if (granted) startActivity(Intent(this, ListPurchase::class.java))
            }
        }
        binding.llPurchaseReturn.setOnClickListener {
            checkPermission { granted ->
                if (granted) startActivity(Intent(this, ListPurchaseReturn::class.java))
            }
        }
        binding.llEstimate.setOnClickListener {
            checkPermission { granted ->
                if (granted) startActivity(Intent(this, ListEstimate::class.java))
            }
        }
        binding.llExpense.setOnClickListener {
            checkPermission { granted ->
                if (granted) startActivity(Intent(this, ListExpense::class.java))
            }
        }
        binding.llMoneyIn.setOnClickListener {
            checkPermission { granted ->
                if (granted) startActivity(Intent(this, ListMoneyIn::class.java))
            }
        }
        binding.llMoneyOut.setOnClickListener {
            checkPermission { granted ->
                if (granted) startActivity(Intent(this, ListMoneyOut::class.java))
            }
        }
        binding.llItem.setOnClickListener {
            checkPermission { granted ->
                if (granted) startActivity(Intent(this, ListItem::class.java))
            }
        }
        binding.llParty.setOnClickListener {
            checkPermission { granted ->
                if (granted) startActivity(Intent(this, ListParty::class.java))
            }
        }
        binding.llKot.setOnClickListener {
            checkPermission { granted ->
                if (granted) startActivity(Intent(this, ListKot::class.java))
            }
        }
        binding.llEzoPro.setOnClickListener {
            checkPermission { granted ->
                if (granted) startActivity(Intent(this, EzoPro::class.java))
            }
        }
        binding.llActiveDevices.setOnClickListener {
            checkPermission { granted ->
                if (granted) startActivity(Intent(this, ActiveDevices::class.java))
            }
        }
        binding.llGetMoreCustomers.setOnClickListener {
            // The branch follows the id of the view passed to the listener; any id other than
            // btnAddParty or btnAddItem opens the marketing page.
            when (it.id) {
                R.id.btnAddParty -> checkPermission { granted ->
                    if (granted) startActivity(Intent(this, ListParty::class.java))
                }
                R.id.btnAddItem -> checkPermission { granted ->
                    if (granted) startActivity(Intent(this, ListItem::class.java))
                }
                else -> checkPermission { granted ->
                    if (granted) {
                        // The current user id is appended directly to the path, with no separator
                        // added.
                        val url = "https://db.vendor.example/kappa/marketing/getMoreCustomer/"
                            .plus(viewModel!!.preferenceRepo.getUserId())
                        Utils.openUrl(this, url)
                    }
                }
            }
        }
        binding.btnBookNow.setOnSingleClickListener {
            (application as Ezo).logEvent(EzoEvent.BookNow)
            bookNowListener.onClick(it)
        }
        binding.fabNewSale.setOnClickListener {
            if (viewModel!!.preferenceRepo.isProUser()) {
                checkPermission { granted ->
                    if (granted) startActivity(Intent(this, FormSale::class.java))
                }
            } else {
                checkPermission { granted ->
                    if (granted) startActivity(Intent(this, FormSale::class.java))
                }
            }
        }
        binding.btnBookDemo.setOnSingleClickListener {
            bookNowListener.onClick(it)
        }
    }

    /**
     * Examples for a user without pro: count 1 shows "(2)", a null count counts as 0 and shows
     * "(3)", and 3 or more clears the label and hides new sale. In the other cases showNewSale is
     * set to true only when newSaleVisible is already true.
     */
    private fun nonProUserUi() {
        launch {
            try {
                // Briefly defers the check; if the coroutine is cancelled during this delay, the
                // CancellationException catch below ends it quietly.
                delay(100L)
                if (!viewModel!!.preferenceRepo.isProUser()) {
                    val vm = viewModel!!
                    val count = vm.saleRepo.getSaleCount(vm.startTime, vm.endTime) ?: 0
                    // Users without pro get at most 3 sales in the period
                    if (count >= 3) {
                        binding.tvSaleRemaining.text = null
                        viewModel!!.showNewSale.postValue(false)
                        return@launch
                    }
                    binding.tvSaleRemaining.text = "(" + (3 - count) + ")"
                    if (viewModel!!.newSaleVisible.value == true) {
                        viewModel!!.showNewSale.postValue(true)
                    }
                    return@launch
                }
                if (viewModel!!.newSaleVisible.value == true) {
                    viewModel!!.showNewSale.postValue(true)
                }
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "Home : ", " nonProUserUi : ")
            }
        }
    }

    fun onBirthdayAdapterClick(party: Party) {
        // Opens the party ledger; a null UUID or name is sent as an empty string, so the extras
        // are never null.
        checkPermission { granted ->
            if (granted) {
                val intent = Intent(this, LedgerParty::class.java)
                intent.putExtra("ID", party._localUUID ?: "")
                intent.putExtra("NAME", party.name ?: "")
                startActivity(intent)
            }
        }
    }

    fun onPaymentModeAdapterClick(sale: Sale, viewBill: Boolean) {
        // viewBill picks the screen: false opens money-in for the outstanding balance, true opens
        // the read-only bill view.
        if (!viewBill) {
            checkPermission { granted ->
                if (granted) {
                    // The balance is computed when the click happens, from the sale as passed in,
                    // not from a cached value.
                    val balanceAmount = viewModel!!.saleCalculation.getBalanceAmount(sale)
                    val intent = Intent(this, FormMoneyIn::class.java)
                    intent.putExtra("PARTY_ID", sale.party?._localUUID ?: "")
                    intent.putExtra("SALE_ID", sale._localUUID ?: "")
                    intent.putExtra("BALANCE_AMOUNT", balanceAmount)
                    startActivity(intent)
                }
            }
        } else {
            checkPermission { granted ->
                if (granted) {
                    val intent = Intent(this, ViewBill::class.java)
                    intent.putExtra("VIEW_STATUS", true)
                    val model = viewModel!!
                    val profile = viewModel!!.profile
                    // The bill is passed as a JSON string, because the extra carries toString() of
                    // what getBillJson returns.
                    intent.putExtra("BILL_JSON", model.getBillJson(sale, profile, true).toString())
                    intent.putExtra("BILL_TYPE", BillType.SALE.type)
                    startActivity(intent)
                }
            }
        }
    }

    companion object {
        /**
         * Stored in the companion object, so one value is shared by every Home instance and
         * survives their recreation within the process.
         */
        public var initialIndex: Int = 1
    }

    /**
     * Delegates the pro renewal check entirely to the view model.
     */
    private fun proRenewCheck() {
        viewModel!!.renewProCheck()
    }

}
