/*
 * Runs the customer/party list screen: it inflates the layout, colours the secondary app bar by
 * the user's access type, and binds an XPartyAdapter that is fed from the view model's parties
 * LiveData. Each resume asks the view model to fetch parties from the server, and the observer
 * replaces both the full and filtered lists in the adapter before redrawing. Search text reaches
 * the adapter filter through SearchTextWatcher, which reads the public partyAdapter field. Row
 * taps arrive through onPartyAction, which opens the dialer or a WhatsApp share chooser, toggles a
 * favourite in a coroutine tied to this activity's job, or opens the ledger, gated by a stored pro
 * timestamp.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpersX
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.firestore.Source
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.databinding.ActivityXListPartyBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.util.enums.XResultCode
import `in`.co.cynotix.xapp.view.adapter.XPartyAdapter
import `in`.co.cynotix.xapp.view.listener.XPartyAdapterListener
import `in`.co.cynotix.xapp.viewModel.XListPartyViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class XListParty : Hilt_XListParty(), XPartyAdapterListener, CoroutineScope {
    /**
     * Holds this same activity once onCreate sets it, and is used wherever a Context is needed
     * below.
     */
    lateinit var context: XListParty
    lateinit var activityLauncherForResult: XEzoActivityResult<Intent, ActivityResult>

    private lateinit var coroutineJob: CompletableJob
    /**
     * Combines the activity's job with the main dispatcher, so every launch here runs on the UI
     * thread and is cancelled together when onDestroy cancels coroutineJob; the job must exist
     * before any launch, which onCreate ensures.
     */
    override val coroutineContext: CoroutineContext get() = coroutineJob + Dispatchers.Main

    lateinit var binding: ActivityXListPartyBinding

    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    lateinit var vm: XListPartyViewModel
    lateinit var partyAdapter: XPartyAdapter
    /**
     * Starts empty and only seeds the adapter; the observer later swaps in the view model's lists
     * rather than filling this one.
     */
    private val parties = ArrayList<XParty>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXListPartyBinding.inflate(layoutInflater)
        // Reads the orientation from the application object, so the application class must be Ezo
        // or this cast throws.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        context = this

        coroutineJob = Job()

        // Scoped to this activity, so the same view model and its parties survive configuration
        // changes.
        vm = ViewModelProvider(this)[XListPartyViewModel::class.java]
        binding.setViewModel(vm)

        activityLauncherForResult = XEzoActivityResult.create(this)

        bindingAppBarSecondary=binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.setText("Customer/Party List")
        val versionText = StringBuilder("EZO v37.0 | ")
        DaoHelpersX.appendRepositoryValue(vm.repository, versionText, '.')
        DaoHelpersX.appendRepositoryText(vm.repository, versionText, bindingAppBarSecondary.toolBarEzoVersion)
        // The when is used as a value over all three access types, so adding another XAccessType
        // value fails compilation until a colour is chosen for it here.
        val colorPrimary = when(vm.repository.getUserAccessType()){
            XAccessType.OWNER->R.color.color_primary
            XAccessType.SALES-> R.color.color_staff
            XAccessType.PARTNER->R.color.color_partner
        }
        bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(context, colorPrimary))
        bindingAppBarSecondary.toolBarBack.setOnClickListener(ListPartyClickListener(this, 0))
        bindingAppBarSecondary.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_autorenew_24))
        bindingAppBarSecondary.toolBarActionOne.setOnClickListener(ListPartyClickListener(this, 1))
        bindingAppBarSecondary.toolBarActionOne.visibility=View.VISIBLE
        bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_search_24))
        bindingAppBarSecondary.toolBarActionTwo.setOnClickListener(ListPartyClickListener(this, 2))
        bindingAppBarSecondary.toolBarActionTwo.visibility=View.VISIBLE

        bindingAppBarSecondary.etSearch.addTextChangedListener(SearchTextWatcher(this))
        partyAdapter = XPartyAdapter(parties, this)
        binding.setAdapterParty(partyAdapter)
        // Assigns the same list to both the full and filtered sets, so any search filter in effect
        // is dropped and the whole list shows until the search text next changes.
        vm.parties.observe(this) { list ->
            partyAdapter.parties = list
            partyAdapter.filteredParties = list
            partyAdapter.notifyDataSetChanged()
        }

        binding.fabNewParty.setOnClickListener(ListPartyClickListener(this, 3))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops any favourite save still running once the activity is gone.
        if (coroutineJob.isActive) {
            coroutineJob.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches from the server on every resume, including each return from the form, ledger
        // or pro screens.
        vm.fetchParties(Source.SERVER)
    }

    fun handleNavigation(next: String) {
        // Only the value NEW_PARTY acts; any other target is ignored.
        if (next == "NEW_PARTY") {
            activityLauncherForResult.launch(
                Intent(
                    context, XFormParty::class.java
                )
            ) { result: ActivityResult ->
                if (result.resultCode == XResultCode.SUCCESS.value) {
                    // On a successful result the list is fetched again, in addition to the fetch
                    // onResume makes when this activity returns.
                    vm.fetchParties(Source.SERVER)
                }
            }
        }
    }

    override fun onPartyAction(clickAction: XClickAction, party: XParty) {
        when (clickAction) {
            XClickAction.PHONE -> {
                val phone: String? = party.profileData?.contactPersonPhone
                // A missing or empty phone shows a toast instead of opening the dialer.
                if (phone != null && phone.isNotEmpty()) {
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data = Uri.parse("tel:$phone")

                    // ACTION_DIAL only fills in the dialer and places no call; resolveActivity
                    // returns null when no app on the device handles it, which is reported with a
                    // toast.
                    if (callIntent.resolveActivity(packageManager) != null) {
                        startActivity(callIntent)
                    } else {
                        XUtils.showToast(context, "Phone Permission is not available!")
                    }
                } else {
                    XUtils.showToast(context, "Phone Number is not available!")
                }
            }

            XClickAction.WHATS_APP -> {
                // Builds the greeting by replacing the |NAME| token, so a party with no contact
                // name gets "Hello Sir,".
                val textMessage =
                    "Hello |NAME|,".replace("|NAME|",
                        party.profileData?.contactPersonName ?: "Sir"
                    )
                // A missing phone becomes an empty string, which is still passed on to the
                // WhatsApp intent.
                val phone=party.profileData?.contactPersonPhone ?: ""
                val sendIntent = XUtils.createWhatsAppTextIntent(phone, textMessage)
                val title = "SEND"
                // Both package names are handed to the chooser helper together with the intent and
                // title.
                val packages = mutableListOf(
                    "com.whatsapp.w4b",
                    "com.whatsapp"
                )
                startActivity(XUtils.createShareChooser(context, title, sendIntent, packages))
            }

            XClickAction.FAV -> {
                // A null favourite flag counts as false, so the first tap sets it to true.
                party.isFavourite = !(party.isFavourite ?: false)
                // Runs on the main dispatcher under this activity's job; the flag is flipped
                // before saving, so the in-memory party already shows the new state even if the
                // save does not finish.
                launch {
                    vm.repository.saveParty(party)
                    vm.parties.observe(this@XListParty) { list ->
                        partyAdapter.parties = list
                        partyAdapter.filteredParties = list
                        partyAdapter.notifyDataSetChanged()
                    }
                }
            }

            else -> {
                val now = System.currentTimeMillis()
                // Treats the stored pro stamp as an expiry time in milliseconds: for example, a
                // stamp of 2000 with now at 1000 opens the ledger directly, while a stamp at or
                // below now sends the user to the pro screen first.
                if (vm.repository.getProStamp() > now) {
                    // A party with no local id opens nothing; otherwise the extras default the
                    // name to an empty string and the credit and opening balance to 0.0.
                    party.localId?.let {
                        val view = Intent(context, XLedgerParty::class.java)
                        view.putExtra("PARTY_LOCAL_ID", it)
                        view.putExtra(
                            "PARTY_NAME",
                            party.profileData?.contactPersonName ?: ""
                        )
                        view.putExtra("PARTY_CREDIT", party.ledgerCredit ?: 0.0)
                        view.putExtra("PARTY_OPENING_BALANCE", party.openingBalance ?: 0.0)
                        startActivity(view)
                    }
                } else {
                    val upgrade = Intent(context, XProActivity::class.java)
                    upgrade.putExtra("WHERE_TO", "EDIT_SALE")
                    upgrade.putExtra("SKIP_ACTIVE", true)
                    activityLauncherForResult.launch(
                        upgrade
                    ) { result: ActivityResult ->
                        if (result.resultCode == XResultCode.SUCCESS.value) {
                            // After a successful result from the pro screen the ledger opens with
                            // the same extras as the direct path; any other result code leaves the
                            // user on the list.
                            party.localId?.let {
                                val view = Intent(context, XLedgerParty::class.java)
                                view.putExtra("PARTY_LOCAL_ID", it)
                                view.putExtra(
                                    "PARTY_NAME",
                                    party.profileData?.contactPersonName ?: ""
                                )
                                view.putExtra("PARTY_CREDIT", party.ledgerCredit ?: 0.0)
                                view.putExtra("PARTY_OPENING_BALANCE", party.openingBalance ?: 0.0)
                                startActivity(view)
                            }
                        }
                    }
                }
            }
        }
    }
}
