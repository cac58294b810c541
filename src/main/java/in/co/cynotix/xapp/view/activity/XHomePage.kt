/*
 * Runs the home screen. onCreate inflates the binding, creates the view model, restores dashboard
 * privacy and the background image from preferences, registers LiveData observers and attaches a
 * listener to each clickable view. Most clicks go to handleClickEvent, which picks an action by
 * view id and passes any id it does not match to handleDrawerEvent, so a new button needs a branch
 * in one of the two. paymentModes is shared state: the salesList observer refills it,
 * paymentModeAdapter displays it, and row taps come back through onPaymentModeAction. Printer and
 * device state arrive through the two status overrides, and the view model's listeners are
 * detached in onStop and onDestroy.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider

import coil.Coil
import coil.request.ImageRequest

import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.firebase.auth.FirebaseAuth

import dagger.hilt.android.AndroidEntryPoint

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.databinding.ActivityXHomePageBinding
import `in`.co.cynotix.databinding.XLayoutAppBarBinding
import `in`.co.cynotix.databinding.XLayoutDrawerBinding
import `in`.co.cynotix.databinding.XLayoutDrawerHeaderBinding
import `in`.co.cynotix.ui.view.OnBoardingProfile
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.XEzoCalculations
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XBillType
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XMoneyInOutPaymentMode
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionStatus
import `in`.co.cynotix.xapp.util.toDoubleSafe
import `in`.co.cynotix.xapp.view.adapter.XPaymentModeAdapter
import `in`.co.cynotix.xapp.view.listener.XPaymentModeAdapterListener
import `in`.co.cynotix.xapp.viewModel.XHomeViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Home page: dashboard, recent sales, printer status and navigation drawer.
 */
@AndroidEntryPoint
@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class XHomePage : Hilt_XHomePage(), XPaymentModeAdapterListener {

    /**
     * Set to this in onCreate. Most Intents, Toasts, colour lookups and dialogs below use it, so
     * reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var activityContext: XHomePage
    lateinit var binding: ActivityXHomePageBinding
    /**
     * Alias of binding.appBar for the toolbar views. It is assigned right after setContentView,
     * before any toolbar text or listener is set.
     */
    lateinit var bindingAppBar: XLayoutAppBarBinding
    /**
     * Alias of binding.drawer. It is used only to reach the navigation view's header.
     */
    private lateinit var bindingDrawer: XLayoutDrawerBinding
    /**
     * Bound to header view 0 of the navigation view rather than inflated. The profile views and
     * all the drawer menu entries wired in onCreate live inside that header.
     */
    lateinit var bindingDrawerHeader: XLayoutDrawerHeaderBinding
    
    /**
     * Created through ViewModelProvider in onCreate. Its repository is also where this class reads
     * preferences, the access type, the pro stamp and the printer address.
     */
    lateinit var viewModel: XHomeViewModel
    /**
     * Built over paymentModes with this activity as its listener. The salesList observer refills
     * that list and then calls notifyDataSetChanged.
     */
    lateinit var paymentModeAdapter: XPaymentModeAdapter
    lateinit var activityResultHelper: XEzoActivityResult<Intent, ActivityResult>
    var alertDialog: AlertDialog? = null
    /**
     * Inflated with a null parent, so the view starts detached and the layout params of its XML
     * root are not applied until it is added to a parent.
     */
    lateinit var timeCutView: android.view.View
    /**
     * Rows of the recent transactions list. It is cleared and refilled only when a non-empty sales
     * list arrives, so an empty update hides the list view but leaves the previous rows here.
     */
    val paymentModes: MutableList<XSale> = ArrayList()

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Order matters here. The binding must be inflated and set before any view is touched. The
     * view model must exist before binding.viewModel and the adapter are set. bindingDrawerHeader
     * must be bound before the drawer listeners are attached. The privacy switch listener is
     * attached only after the saved state has been restored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize view binding
        binding = ActivityXHomePageBinding.inflate(layoutInflater)
        // The orientation comes from the application object. The cast throws ClassCastException if
        // the application class is not Ezo.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        // Initialize context
        activityContext = this

        // Initialize binding variables
        bindingAppBar = binding.appBar
        bindingDrawer = binding.drawer

        // Initialize ViewModel using ViewModelProvider
        viewModel = ViewModelProvider(this)[XHomeViewModel::class.java]

        // Set lifecycle owner and ViewModel for data binding
        binding.viewModel = viewModel
        // Lets LiveData used in binding expressions in the layout update with this activity's
        // lifecycle.
        binding.lifecycleOwner = this

        // Initialize activity result helper
        activityResultHelper = XEzoActivityResult.create(this)

        // Preload custom fonts
        @Suppress("UNUSED_VARIABLE")
        val customFont = ResourcesCompat.getFont(activityContext, R.font.montserrat)
        @Suppress("UNUSED_VARIABLE")
        val customFontMedium = ResourcesCompat.getFont(activityContext, R.font.montserrat_bold)

        // Load user name
        val toolbarHeading = bindingAppBar.toolBarHeading
        // This reads the user name once, and it is null if the LiveData has no value yet. Later
        // the activeProfileName observer overwrites the heading.
        toolbarHeading.text = viewModel.userName.value

        // Show version
        val versionTextView = bindingAppBar.toolBarEzoVersion
        // The text is a fixed prefix followed by a repository value that DaoHelpersX appends using
        // '.'. The TextView is passed to appendRepositoryText, so this code never sets
        // versionTextView.text directly.
        val builder = StringBuilder()
        builder.append("Acme v37.0 | ")
        DaoHelpersX.appendRepositoryValue(
            viewModel.repository,
            builder,
            '.'
        )
        DaoHelpersX.appendRepositoryText(viewModel.repository, builder, versionTextView)

        // Toolbar color depends on the access type
        val context = this@XHomePage
        val accessType = viewModel.repository.getUserAccessType()
        // The when has no else branch, so it must cover every XAccessType value. Adding an access
        // type will not compile until a colour is chosen for it.
        val themeColorResId = when (accessType) {
            XAccessType.OWNER -> R.color.color_primary
            XAccessType.SALES -> R.color.color_staff
            XAccessType.PARTNER -> R.color.color_partner
        }

        val toolbar = bindingAppBar.toolBar
        val toolbarColor = ContextCompat.getColor(context, themeColorResId)
        toolbar.setBackgroundColor(toolbarColor)

        // Handle click on hamburger at the top
        val hamburger = bindingAppBar.toolBarHamburger
        // Each toolbar listener only forwards the clicked view. handleClickEvent chooses the
        // action from the view id.
        hamburger.setOnClickListener(object : android.view.View.OnClickListener{
            override fun onClick(view: android.view.View?) {
                handleClickEvent(view)
            }
        })

        // Handle click on name at the top
        bindingAppBar.toolBarHeading.setOnClickListener(object : android.view.View.OnClickListener{
            override fun onClick(view: android.view.View?) {
                handleClickEvent(view)
            }
        })

        // Handle click on Help icon at the top
        bindingAppBar.toolBarHelp.setOnClickListener(object : android.view.View.OnClickListener{
            override fun onClick(view: android.view.View?) {
                handleClickEvent(view)
            }
        })

        // Handle click on refresh icon at the top
        bindingAppBar.toolBarRefresh.setOnClickListener(object : android.view.View.OnClickListener{
            override fun onClick(view: android.view.View?) {
                handleClickEvent(view)
            }
        })

        // ==================================================================================================== DRAWER ==========

        // Initialize drawer header binding from navigation view header
        bindingDrawerHeader =
            XLayoutDrawerHeaderBinding.bind(bindingDrawer.navigationView.getHeaderView(0))

        // Show version
        val drawerVersionTextView = bindingDrawerHeader.tvAppVersion
        
        // Uses the same prefix and repository suffix as the toolbar version. A separate builder is
        // used so the two texts do not add onto each other.
        val drawerBuilder = StringBuilder()
        drawerBuilder.append("Acme v37.0 | ")
        DaoHelpersX.appendRepositoryValue(
            viewModel.repository,
            drawerBuilder,
            '.'
        )
        DaoHelpersX.appendRepositoryText(viewModel.repository, drawerBuilder, drawerVersionTextView)

        // Dashboard Privacy
        val dashboardPrivacyStatus =
            viewModel.repository.localDataSource.preferenceProvider.readBoolean(
                XPreferenceKey.AppSettingDashboardPrivacyStatus.value, false
            )
        
        // The switch state is restored before its change listener is attached further down.
        // Restoring it here therefore does not call setDashboardPrivacy or write the preference
        // back.
        if (dashboardPrivacyStatus) {
            binding.swDashboardPrivacy.isChecked = true
            binding.containerDashboard.visibility = android.view.View.GONE
        } else {
            binding.swDashboardPrivacy.isChecked = false
            binding.containerDashboard.visibility = android.view.View.VISIBLE
        }

        // Disable dashboard privacy for sales staff
        if (viewModel.repository.getUserAccessType() == XAccessType.SALES) {
            // Sales staff see the saved privacy state but cannot change it. For the other access
            // types the switch stays enabled.
            binding.swDashboardPrivacy.isEnabled = false
        }

        // Dashboard image
        val dashboardImageBase64 =
            viewModel.repository.localDataSource.preferenceProvider.readString(
                XPreferenceKey.EzoDashboardImage.value, ""
            )

        // The saved image is Base64 text. It is decoded to bytes and then to a Bitmap before Coil
        // receives it. If nothing is saved, the default is returned and the add-image button is
        // shown instead.
        if (dashboardImageBase64.isNotEmpty()) {
            val imageView = binding.ivDashboardImage
            val imageLoader = Coil.imageLoader(imageView.context)
            val coilRequest = ImageRequest.Builder(imageView.context)
                .data(
                    android.util.Base64.decode(dashboardImageBase64, android.util.Base64.DEFAULT).let {
                        android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size)
                    }
                )
                .target(imageView)
                .apply {
                    crossfade(true)
                    // crossfade fades the image in. allowHardware(false) asks Coil for a software
                    // bitmap instead of a hardware one.
                    allowHardware(false)
                }
                .build()
            imageLoader.enqueue(coilRequest)
            // hide the click button
            binding.btnDashboardImage.visibility = android.view.View.GONE
            binding.ivDashboardImage.visibility = android.view.View.VISIBLE
        } else {
            // show the click button
            binding.btnDashboardImage.visibility = android.view.View.VISIBLE
            binding.ivDashboardImage.visibility = android.view.View.GONE
        }

        // Recent transactions adapter
        paymentModeAdapter = XPaymentModeAdapter(paymentModes, this)

        // The adapter reaches the list only through the layout's binding variable; this class
        // never calls setAdapter on the RecyclerView.
        binding.adapter = paymentModeAdapter

        // There are three cases, with times in milliseconds. A stamp of 0 shows the offer button.
        // A stamp in the past also shows it. A stamp later than now shows it only if the open
        // offer preference is true. For example, stamp 1000 at time 2000 takes the expired branch
        // and shows the button.
        if (viewModel.repository.getProStamp() != 0L) {
            if (viewModel.repository.getProStamp() >= System.currentTimeMillis()) {
                // Pro period still running: show the open offer button only while the offer is on
                val openOfferStatus =
                    viewModel.repository.localDataSource.preferenceProvider.readBoolean(
                        XPreferenceKey.EzoOpenOfferStatus.value, false
                    )

                if (openOfferStatus) {
                    binding.btnOpenOffer.visibility = android.view.View.VISIBLE
                } else {
                    binding.btnOpenOffer.visibility = android.view.View.GONE
                }
            } else {
                // Pro period expired
                binding.btnOpenOffer.visibility = android.view.View.VISIBLE
            }
        } else {
            // No pro stamp
            binding.btnOpenOffer.visibility = android.view.View.VISIBLE
        }

        // Inflate time cut view
        timeCutView =
            LayoutInflater.from(this@XHomePage)
                .inflate(R.layout.x_view_mad_time_cut, null, false)

        // ==================================================================================================== SETUP OBSERVERS ==========

        // Setting phone number will trigger the listening of data
        viewModel.phone.observe(
            this,
            androidx.lifecycle.Observer { phone->
                if (phone != null) {
                    // Runs for every non-null phone value. This includes the current value, which
                    // is delivered once the activity is started.
                    viewModel.signIn(phone)
                }
            }
        )

        // The runtime String check drops values of any other type. A non-empty string is loaded by
        // Coil into the same image view as the saved Base64 image and replaces it. Visibility is
        // not changed, so the logo appears only if that view is already visible.
        viewModel.senderLogo.observe(
            this,
            androidx.lifecycle.Observer { senderLogo ->
                if (senderLogo != null && senderLogo is String) {
                    if (senderLogo.isNotEmpty()) {
                        val imageView = binding.ivDashboardImage
                        val imageLoader = Coil.imageLoader(imageView.context)
                        val coilRequest = ImageRequest.Builder(imageView.context)
                            .data(senderLogo)
                            .target(imageView)
                            .apply {
                                crossfade(true)
                                allowHardware(false)
                            }
                            .build()
                        imageLoader.enqueue(coilRequest)
                    }
                }
            }
        )

        viewModel.userName.observe(
            this,
             androidx.lifecycle.Observer { s->
                if (s != null) {
                    // Each non-null user name triggers a data fetch. getData therefore also runs
                    // when the observer first receives a value.
                    viewModel.getData()
                }
            }
        )

        viewModel.activeProfileName.observe(
            this,
            androidx.lifecycle.Observer { s ->
                if (s != null) {
                    // Replaces the heading that onCreate took from userName, every time the
                    // profile name changes.
                    bindingAppBar.toolBarHeading.setText(s)
                }
            }
        )
        // This is a second observer on activeProfileName. Both it and the heading observer above
        // run on every change.
        viewModel.activeProfileName.observe(this, BusinessNameObserver(this))
        viewModel.phone.observe(this, BusinessPhoneObserver(this))
        viewModel.userSpotOffer.observe(this, UserSpotOfferObserver(this))

        // An observer with an empty body still counts as an active observer, which keeps this
        // LiveData active while the activity is started.
        viewModel.extraText.observe(
            this,
            androidx.lifecycle.Observer { }
        )

        // Observe recent sales
        viewModel.salesList.observe(
            this,
            androidx.lifecycle.Observer { list->
                if (list != null) {
                    // The unchecked casts assume the list holds XSale items. A non-empty list
                    // replaces every row. An empty list only swaps which view is visible and
                    // leaves paymentModes unchanged.
                    if ((list as List<*>).isNotEmpty()) {
                        paymentModes.clear()
                        paymentModes.addAll(list as List<XSale>)
                        binding.tvNoTransactionYet.visibility = android.view.View.GONE
                        binding.rvRecentTransaction.visibility = android.view.View.VISIBLE
                    } else {
                        binding.tvNoTransactionYet.visibility = android.view.View.VISIBLE
                        binding.rvRecentTransaction.visibility = android.view.View.GONE
                    }
                    // Runs after both branches, so the adapter rereads paymentModes whether the
                    // rows changed or not.
                    paymentModeAdapter.notifyDataSetChanged()
                }
            }
        )

        // ==================================================================================================== DRAWER ACTIONS ==========

        // Drawer - Handle click on personal details
        bindingDrawerHeader.drawerProfilePicture.setOnClickListener(
            object : android.view.View.OnClickListener {
                // The header views call handleDrawerEvent directly and skip handleClickEvent's id
                // routing.
                override fun onClick(view: android.view.View?) {
                    handleDrawerEvent(view)
                }
            }
        )
        bindingDrawerHeader.drawerProfileName.setOnClickListener(
            object : android.view.View.OnClickListener {
                override fun onClick(view: android.view.View?) {
                    handleDrawerEvent(view)
                }
            }
        )
        bindingDrawerHeader.drawerProfilePhone.setOnClickListener(
            object : android.view.View.OnClickListener {
                override fun onClick(view: android.view.View?) {
                    handleDrawerEvent(view)
                }
            }
        )
        bindingDrawerHeader.btnChangeProfile.setOnClickListener(
            object : android.view.View.OnClickListener {
                override fun onClick(view: android.view.View?) {
                    handleDrawerEvent(view)
                }
            }
        )

        // Drawer - Handle click on menu entries
        bindingDrawerHeader.drawerHome.setOnClickListener(
            object : android.view.View.OnClickListener {
                // Menu entries use the same direct route. handleDrawerEvent has no else branch, so
                // an entry without a matching id branch does nothing when tapped.
                override fun onClick(view: android.view.View?) {
                    handleDrawerEvent(view)
                }
            }
        )
        bindingDrawerHeader.drawerReport.setOnClickListener(
            object : android.view.View.OnClickListener {
                override fun onClick(view: android.view.View?) {
                    handleDrawerEvent(view)
                }
            }
        )
        bindingDrawerHeader.drawerListSale.setOnClickListener(
            object : android.view.View.OnClickListener {
                override fun onClick(view: android.view.View?) {
                    handleDrawerEvent(view)
                }
            }
        )
        bindingDrawerHeader.drawerListPurchase.setOnClickListener(
            object : android.view.View.OnClickListener {
                override fun onClick(view: android.view.View?) {
                    handleDrawerEvent(view)
                }
            }
        )
        bindingDrawerHeader.drawerListEstimate.setOnClickListener(
            object : android.view.View.OnClickListener {
                override fun onClick(view: android.view.View?) {
                    handleDrawerEvent(view)
                }
            }
        )
        bindingDrawerHeader.drawerListExpense.setOnClickListener(
            object : android.view.View.OnClickListener {
                override fun onClick(view: android.view.View?) {
                    handleDrawerEvent(view)
                }
            }
        )
        bindingDrawerHeader.drawerListMoneyIn.setOnClickListener(
            object : android.view.View.OnClickListener {
                override fun onClick(view: android.view.View?) {
                    handleDrawerEvent(view)
                }
            }
        )
        bindingDrawerHeader.drawerListMoneyOut.setOnClickListener(
            object : android.view.View.OnClickListener {
                override fun onClick(view: android.view.View?) {
                    handleDrawerEvent(view)
                }
            }
        )
        bindingDrawerHeader.drawerItemList.setOnClickListener(
            object : android.view.View.OnClickListener {
                override fun onClick(view: android.view.View?) {
                    handleDrawerEvent(view)
                }
            }
        )
        bindingDrawerHeader.drawerPartyList.setOnClickListener(
            object : android.view.View.OnClickListener {
                override fun onClick(view: android.view.View?) {
                    handleDrawerEvent(view)
                }
            }
        )
        bindingDrawerHeader.drawerGreetings.setOnClickListener(
            object : android.view.View.OnClickListener {
                override fun onClick(view: android.view.View?) {
                    handleDrawerEvent(view)
                }
            }
        )
        bindingDrawerHeader.drawerLogout.setOnClickListener(
            object : android.view.View.OnClickListener {
                override fun onClick(view: android.view.View?) {
                    // Logout first shows a confirmation dialog in handleDrawerEvent. Nothing is
                    // cleared until OK is pressed.
                    handleDrawerEvent(view)
                }
            }
        )


        // ==================================================================================================== PAGE ACTIONS ==========

        // Bottom navigation
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val menuItemId = item.itemId
            // Only the drawer item has an action here. Every other item is just returned as
            // handled, and onResume selects the dashboard item again.
            if (menuItemId == R.id.menuNavDrawer) {

                // block sales staff, deny access
                if (viewModel.repository.getUserAccessType() == XAccessType.SALES) {
                    val staffToast =
                        Toast.makeText(this@XHomePage, "Access denied..", Toast.LENGTH_SHORT)
                    staffToast.show()
                } else {
                    // Opens the drawer from the start edge, which is the left side in
                    // left-to-right layouts.
                    binding.drawerHome
                        .openDrawer(androidx.core.view.GravityCompat.START)
                }
            }
            // Returning true for every item tells the navigation view the selection was accepted,
            // so the tapped item is shown as selected.
            true
        }

        // Change background image
        binding.btnDashboardImage.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: android.view.View?) {
                // The add-image button and the image itself both open the image picker through
                // handleClickEvent.
                handleClickEvent(view)
            }
        })
        val viewDashboardPageImage = binding.ivDashboardImage
        viewDashboardPageImage.setOnClickListener(object : android.view.View.OnClickListener{
            override fun onClick(view: android.view.View?) {
                handleClickEvent(view)
            }
        })

        // Change Privacy
        binding.swDashboardPrivacy.setOnCheckedChangeListener { _, isChecked ->
            setDashboardPrivacy(isChecked)
        }

        // Dashboard containers and buttons
        binding.containerTotalSale.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: android.view.View?) {
                // Each dashboard card forwards its view to handleClickEvent, where the id picks
                // the screen to open.
                handleClickEvent(view)
            }
        })
        binding.containerTotalMoneyIn.setOnClickListener(object :
            android.view.View.OnClickListener {
            override fun onClick(view: android.view.View?) {
                handleClickEvent(view)
            }
        })
        binding.containerReports.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: android.view.View?) {
                handleClickEvent(view)
            }
        })
        binding.containerTotalPayable.setOnClickListener(object :
            android.view.View.OnClickListener {
            override fun onClick(view: android.view.View?) {
                handleClickEvent(view)
            }
        })
        binding.containerTotalReceivable.setOnClickListener(object :
            android.view.View.OnClickListener {
            override fun onClick(view: android.view.View?) {
                handleClickEvent(view)
            }
        })
        binding.btnRateUs.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: android.view.View?) {
                handleClickEvent(view)
            }
        })
        binding.btnOpenOffer.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: android.view.View?) {
                handleClickEvent(view)
            }
        })
        binding.btnEndDay.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: android.view.View?) {
                // This button's visibility is set in onResume from the time cut status, not here.
                handleClickEvent(view)
            }
        })
        binding.tvRefreshDashboardData.setOnClickListener(object :
            android.view.View.OnClickListener {
            override fun onClick(view: android.view.View?) {
                // Refreshing calls viewModel.getData through handleClickEvent. It does not restart
                // the activity.
                handleClickEvent(view)
            }
        })

        // RecentTransactions
        binding.rvRecentTransaction.addOnScrollListener(object :
            androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
            }
        })

        // Printer - Handle click to connect printer
        binding.containerConnectPrinter.setOnClickListener(object : android.view.View.OnClickListener{
            override fun onClick(view: android.view.View?) {
                // Starts the printer connection configuration task through handleClickEvent.
                handleClickEvent(view)
            }
        })

        // Handle click on FAB to create a new sale
        binding.fabNewSale.setOnClickListener(object : android.view.View.OnClickListener{
            override fun onClick(view: android.view.View?) {
                handleClickEvent(view)
            }
        })

        // Record the last active time
        launch {
            // launch returns at once, so onCreate goes on without waiting for the active stamp to
            // be written.
            viewModel.updateActiveStamp()
        }

        // Refresh the pro stamp from the ID token
        FirebaseAuth.getInstance().currentUser?.getIdToken(false)?.addOnSuccessListener { result ->
            viewModel.updateProStamp(result)
        }

        Log.e(
            "XXX-MASTER",
            "users/" + viewModel.repository.getMasterUserId() + "/profiles/" + viewModel.repository.getMasterProfileId()
        )
        Log.e(
            "XXX-ACTIVE",
            "users/" + viewModel.repository.getActiveUserId() + "/profiles/" + viewModel.repository.getActiveProfileId()
        )

        // First run setup
        val firstRunStatus =
            viewModel.repository.localDataSource.preferenceProvider.readBoolean(
                XPreferenceKey.EzoFirstRunStatus.value, false
            )
        // The first-run work is launched whenever the flag reads false, which includes a missing
        // preference. This method never writes the flag.
        if (!firstRunStatus) {
            launch {
                viewModel.onFirstRun()
            }
        }
    }

    // Recent transactions
    override fun onPaymentModeAction(action: XClickAction, sale: XSale) {
        // The three payment mode branches differ only in the mode they pass. A sale that lacks
        // either local id is ignored without any message.
        when (action) {
            XClickAction.PAYMENT_MODE_CASH -> {
                val localId = sale.localId
                val moneyInIdLocal = sale.moneyInIdLocal
                if (localId != null && moneyInIdLocal != null) {
                    updatePaymentMode(
                        localId,
                        moneyInIdLocal,
                        XMoneyInOutPaymentMode.CASH
                    )
                }
            }

            XClickAction.PAYMENT_MODE_BANK -> {
                val localId = sale.localId
                val moneyInIdLocal = sale.moneyInIdLocal
                if (localId != null && moneyInIdLocal != null) {
                    updatePaymentMode(
                        localId,
                        moneyInIdLocal,
                        XMoneyInOutPaymentMode.BANK
                    )
                }
            }

            XClickAction.PAYMENT_MODE_CHEQUE -> {
                val localId = sale.localId
                val moneyInIdLocal = sale.moneyInIdLocal
                if (localId != null && moneyInIdLocal != null) {
                    updatePaymentMode(
                        localId,
                        moneyInIdLocal,
                        XMoneyInOutPaymentMode.CHEQUE
                    )
                }
            }

            // The balance is the total minus the amount already received. For example, a total
            // that converts to 500.0 with 200.0 received passes 300.0 as BALANCE_AMOUNT.
            XClickAction.NEW_MONEY_IN -> {
                val balanceAmount =
                    sale.totalAmount.toDoubleSafe() - XEzoCalculations.getReceivedAmount(
                        sale
                    )
                val moneyInIntent =
                    Intent(this, XFormMoneyIn::class.java)
                // Null ids are sent as empty strings, so the money-in form always receives these
                // extras.
                moneyInIntent.putExtra("INVOICE_LOCAL_ID", sale.localId ?: "")
                moneyInIntent.putExtra("PARTY_LOCAL_ID", sale.partyIdLocal ?: "")
                // createdByUid is turned into text before sending. When it is null, an empty
                // string is sent.
                moneyInIntent.putExtra("CREATED_BY_UID", sale.createdByUid?.toString() ?: "")
                moneyInIntent.putExtra("BALANCE_AMOUNT", balanceAmount)
                startActivity(moneyInIntent)
            }

            // Default is to view the Sale
            else -> {
                // Every action not matched above, including any new XClickAction value, opens the
                // bill viewer in view mode.
                val intent = Intent(this, XViewBill::class.java)
                intent.putExtra("VIEW_STATUS", true)
                // The sale is serialised together with viewModel.profile. The viewer receives that
                // JSON text, the sale's local id and the SALE bill type.
                intent.putExtra("BILL_JSON", viewModel.saleToJson(sale, viewModel.profile).toString())
                intent.putExtra("LOCAL_ID", sale.localId)
                intent.putExtra("BILL_TYPE", XBillType.SALE.value)
                startActivity(intent)
            }
        }
    }

    // Open a new sale or the profile change flow
    fun navigateTo(destination: String) {
        // Only NEW_SALE and CHANGE_PROFILE are handled. Any other string does nothing.
        if (destination == "NEW_SALE") {
            startActivity(Intent(activityContext, XFormSale::class.java))
        } else if (destination == "CHANGE_PROFILE") {
            // isLightning only decides which onboarding screen opens. Both branches send the same
            // flag and finish this activity, so leaving profile change does not return to this
            // instance.
            if (viewModel.repository.isLightning()) {
                // Initialize the onboarding intent for profile
                val onboardingProfileIntent = Intent(activityContext, OnBoardingProfile::class.java)

                // Send in flag
                onboardingProfileIntent.putExtra("EXTRA_FROM_LOCATION", "FROM_LOCATION_CHANGE_PROFILE")

                startActivity(onboardingProfileIntent)
                finish()
            } else {
                // Initialize the onboarding intent for profile setup
                val onboardingProfileIntent = Intent(activityContext, XOnBoardingProfileSetup::class.java)

                // Send in flag
                onboardingProfileIntent.putExtra("EXTRA_FROM_LOCATION", "FROM_LOCATION_CHANGE_PROFILE")

                startActivity(onboardingProfileIntent)
                finish()
            }
        }
    }


    // Update payment mode to cash/bank/cheque

    fun updatePaymentMode(
        saleIdLocal: String,
        moneyInIdLocal: String,
        mode: XMoneyInOutPaymentMode
    ) {
        // The update is launched and not awaited, so this method returns before the payment mode
        // is saved.
        launch {
            viewModel.updatePaymentMode(saleIdLocal, moneyInIdLocal, mode)
        }
    }

    // Printer connection status updates
    override fun onPrinterStatusChanged(
        billPrinterStatus: XPrinterConnectionStatus?,
        kotPrinterStatus: XPrinterConnectionStatus?,
        task: String?,
        isError: Boolean?
    ) {
        // When isError is true, only the message is toasted and the status label is left as it was.
        if (isError == true) {
            // When isError is true, task is shown as the toast text. Both printer statuses are
            // then ignored.
            Toast.makeText(activityContext, task, Toast.LENGTH_SHORT).show()
        } else {
            when (billPrinterStatus) {
                XPrinterConnectionStatus.PRINTER_CONNECTED -> {
                    // The label shows the stored printer address. If that address is empty, the
                    // word CONNECTED is shown instead.
                    var printerName = viewModel.repository.getPrinterAddressI()
                    if (printerName.isEmpty()) {
                        printerName = "CONNECTED"
                    }
                    binding.tvPrinterStatus.text = printerName
                    binding.tvPrinterStatus.setTextColor(
                        ContextCompat.getColor(
                            activityContext,
                            R.color.color_green
                        )
                    )
                    // The delay runs inside the coroutine. The status label changes at once, and
                    // the refresh button's colour changes about 500 ms later.
                    launch {
                        // As Home does: the refresh button turns red once the printer connects
                        delay(500)
                        bindingAppBar.toolBarRefresh.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.color_red))
                    }
                }

                // CONNECTING is grouped with the disconnected states, so the label reads
                // disconnected until PRINTER_CONNECTED arrives. Only billPrinterStatus drives this
                // label.
                XPrinterConnectionStatus.PRINTER_NOT_CONNECTED,
                XPrinterConnectionStatus.PRINTER_DISCONNECTED,
                XPrinterConnectionStatus.PRINTER_CONNECTING,
                null -> {
                    binding.tvPrinterStatus.text = getString(R.string.str_disconnected)
                    binding.tvPrinterStatus.setTextColor(
                        ContextCompat.getColor(
                            activityContext,
                            R.color.color_red
                        )
                    )
                }

                else -> {}
            }
        }
    }

    // Permission, Bluetooth and location state updates
    override fun onEzoStateChanged() {
        // Each indicator is green only when its flag is exactly true. Both false and null show
        // red.
        binding.tvPermissionsAllowed.setTextColor(
            ContextCompat.getColor(
                activityContext,
                if ((Ezo.permissionsGranted.value == true)) R.color.color_green else R.color.color_red
            )
        )
        binding.tvBluetoothEnabled.setTextColor(
            ContextCompat.getColor(
                activityContext,
                if ((Ezo.bluetoothEnabled.value == true)) R.color.color_green else R.color.color_red
            )
        )
        binding.tvLocationEnabled.setTextColor(
            ContextCompat.getColor(
                activityContext,
                if ((Ezo.locationEnabled.value == true)) R.color.color_green else R.color.color_red
            )
        )

        // Configure home connections
        if ((Ezo.permissionsGranted.value == true) && (Ezo.bluetoothEnabled.value == true) && (Ezo.locationEnabled.value == true)) {
            // The home connection task starts only when all three flags are true. It starts again
            // on every later state change while all three stay true.
            startPrintTask(XIntentVariables.TASK_CONFIGURE_HOME_CONNECTION)
        }
    }

    /**
     * Every RESULT_OK that carries data is treated as a picked dashboard image; requestCode is not
     * checked. Any other result code except the picker's error code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handle the picked dashboard image
        if (resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    val imageUri = data.data
                    if (imageUri != null) {
                        // Load image into ImageView
                        binding.ivDashboardImage.setImageURI(imageUri)
                        
                        // Convert image to Base64 string
                        val imageStream = java.io.ByteArrayOutputStream()
                        // The picked image is shown straight from its Uri. It is then decoded,
                        // compressed as PNG and stored as Base64 so onCreate can restore it next
                        // time. PNG is lossless, so the quality value of 100 has no effect.
                        val bitmap = android.graphics.BitmapFactory.decodeStream(
                            contentResolver.openInputStream(imageUri)
                        )
                        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, imageStream)
                        val encodedString = android.util.Base64.encodeToString(imageStream.toByteArray(), android.util.Base64.DEFAULT)
                        
                        // Save Base64 string to preferences
                        viewModel.repository.localDataSource.preferenceProvider.writeString(
                            XPreferenceKey.EzoDashboardImage.value, encodedString
                        )
                    }
                } catch (e: Exception) {
                }
            }
        } else if (resultCode == 64) {
            // Image picker error
            Toast.makeText(
                activityContext, ImagePicker.getError(data), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Handle click events for the home page
     */
    fun handleClickEvent(input: android.view.View?) {
        // A null view is ignored before any routing happens.
        if (input == null) return
        
        val viewId = input.id
        // Ids not listed here are passed to handleDrawerEvent, which has no else branch and
        // ignores ids it does not know.
        when (viewId) {
            // Open the drawer from hamburger icon
            R.id.toolBarHamburger -> binding.drawerHome
                .openDrawer(androidx.core.view.GravityCompat.START)
            
            // Total payable opens the money-out list and total receivable opens the money-in list.
            // Both send FROM with KEY_VIA_POS, just like the total sale and total money-in cards.
            R.id.containerTotalPayable -> {
                val moneyOut = Intent(this, XListMoneyOut::class.java)
                moneyOut.putExtra("FROM", XIntentVariables.KEY_VIA_POS)
                startActivity(moneyOut)
            }
            
            R.id.containerTotalReceivable -> {
                val moneyIn = Intent(this, XListMoneyIn::class.java)
                moneyIn.putExtra("FROM", XIntentVariables.KEY_VIA_POS)
                startActivity(moneyIn)
            }
            
            R.id.containerTotalSale -> startActivity(
                Intent(
                    activityContext,
                    XListSale::class.java
                ).putExtra("FROM", XIntentVariables.KEY_VIA_POS)
            )
            
            // Total money-in opens the same screen, with the same extra, as the total receivable
            // card.
            R.id.containerTotalMoneyIn -> startActivity(
                Intent(
                    activityContext,
                    XListMoneyIn::class.java
                ).putExtra("FROM", XIntentVariables.KEY_VIA_POS)
            )
            
            // Reports opens without any FROM extra, unlike the other dashboard cards.
            R.id.containerReports -> startActivity(
                Intent(
                    activityContext,
                    XReportsActivity::class.java
                )
            )
            
            // End the day
            R.id.btnEndDay -> HomePageClickListener(this, HomePageClickListener.END_DAY).onClick(input)
            
            // On clicking help button
            R.id.toolBarHelp -> {
                @Suppress("DEPRECATION")
                val builder = AlertDialog.Builder(activityContext)
                // The help dialog's message is HTML, parsed in legacy mode.
                builder.setTitle("Help")
                builder.setMessage(
                    HtmlCompat.fromHtml(
                    """<html><meta charset='utf-8'><![CDATA[]]><body></body>
                                To Add Guideline, Please Join our Community Group.
                                <br><br>
                                <a target="_blank" href="https://community.example/groups/app/">Community Group</a>
                            </html>""".trimIndent(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                )
                builder.setPositiveButton("OK") { dialogInterface, _ -> dialogInterface.dismiss() }
                // The message TextView exists only after show() has built the dialog, so the link
                // handling is set afterwards. Without LinkMovementMethod the link would not
                // respond to taps.
                val helpDialog = builder.show()
                helpDialog.findViewById<android.widget.TextView>(android.R.id.message)?.movementMethod =
                    android.text.method.LinkMovementMethod.getInstance()
            }

            // Rate us from homepage
            R.id.btnRateUs -> startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "https://play.google.com/store/apps/details?id=$packageName"
                    )
                )
            )

            // Fetches the data again without recreating the activity.
            R.id.tvRefreshDashboardData -> viewModel.getData()

            // Change background image for dashboard; the result arrives in onActivityResult
            R.id.ivDashboardImage, R.id.btnDashboardImage -> ImagePicker.with(this).start()

            // Start a new sale
            R.id.fabNewSale -> navigateTo("NEW_SALE")

            // Reload the home page
            R.id.btnOpenOffer, R.id.toolBarRefresh -> {
                // Starts a fresh XHomePage and finishes this one, so onCreate runs again and
                // rereads every preference. The offer button shares this path.
                startActivity(Intent(activityContext, XHomePage::class.java))
                finish()
            }

            // Printer configuration
            R.id.containerConnectPrinter -> startPrintTask(XIntentVariables.TASK_CONFIGURE_CONNECTIONS)

            else -> handleDrawerEvent(input)
        }
    }

    /**
     * Set dashboard privacy
     */
    fun setDashboardPrivacy(isPrivate: Boolean) {
        // The preference is written first and the view updated at once. A restart then reads the
        // new value even if the view model update launched below has not finished.
        viewModel.repository.localDataSource.preferenceProvider.writeBoolean(
            XPreferenceKey.AppSettingDashboardPrivacyStatus.value, isPrivate
        )

        if (isPrivate) {
            binding.containerDashboard.visibility = android.view.View.GONE
        } else {
            binding.containerDashboard.visibility = android.view.View.VISIBLE
        }
        
        launch {
            viewModel.updateDashboardPrivacy(isPrivate)
        }
    }

    // Drawer - handle drawer events
    fun handleDrawerEvent(v: android.view.View?) {
        // A null view is ignored. Ids with no branch below also do nothing.
        if (v == null) return
        
        when (v.id) {
            // In this method, sales staff are blocked only from the profile screen. The other
            // drawer entries have no access check here.
            R.id.drawerProfilePicture, R.id.drawerProfileName, R.id.drawerProfilePhone -> {
                // block sales staff, deny access
                if (viewModel.repository.getUserAccessType() == XAccessType.SALES) {
                    val staffToast =
                        Toast.makeText(this@XHomePage, "Access denied..", Toast.LENGTH_SHORT)
                    staffToast.show()
                } else {
                    startActivity(
                        Intent(
                            activityContext,
                            XFormProfile::class.java
                        )
                    )
                }
            }
            // Starts another home instance without finishing this one, unlike the toolbar refresh
            // path.
            R.id.drawerHome -> startActivity(
                Intent(
                    activityContext,
                    XHomePage::class.java
                )
            )
            R.id.drawerReport -> startActivity(
                Intent(
                    activityContext,
                    XReportsActivity::class.java
                )
            )
            R.id.drawerListSale -> startActivity(
                Intent(
                    activityContext,
                    XListSale::class.java
                )
            )
            R.id.drawerListPurchase -> startActivity(
                Intent(
                    activityContext,
                    XListPurchase::class.java
                )
            )
            R.id.drawerListEstimate -> startActivity(
                Intent(
                    activityContext,
                    XListEstimate::class.java
                )
            )
            R.id.drawerListExpense -> startActivity(
                Intent(
                    activityContext,
                    XListExpense::class.java
                )
            )
            R.id.drawerListMoneyIn -> startActivity(
                Intent(
                    activityContext,
                    XListMoneyIn::class.java
                )
            )
            R.id.drawerListMoneyOut -> startActivity(
                Intent(
                    activityContext,
                    XListMoneyOut::class.java
                )
            )
            R.id.drawerItemList -> startActivity(
                Intent(
                    activityContext,
                    XListItem::class.java
                )
            )
            R.id.drawerPartyList -> startActivity(
                Intent(
                    activityContext,
                    XListParty::class.java
                )
            )
            R.id.drawerGreetings -> startActivity(
                Intent(
                    activityContext,
                    XListGreetings::class.java
                )
            )
            // OK calls onLogout and then finishes this activity. CANCEL only dismisses the dialog.
            R.id.drawerLogout -> showConfirmDialog(
                "Alert",
                "Do you Want To Log out?",
                DialogInterface.OnClickListener { _, _ ->
                    viewModel.onLogout()
                    finish()
                }, DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() })
            // Hands off to navigateTo, which picks the onboarding screen and finishes this
            // activity.
            R.id.btnChangeProfile -> navigateTo("CHANGE_PROFILE")
        }
    }

    /**
     * Builds and shows the dialog in one step. The dialog is not stored in alertDialog.
     */
    private fun showConfirmDialog(title: String, message: String, onConfirm: DialogInterface.OnClickListener, onCancel: DialogInterface.OnClickListener) {
        AlertDialog.Builder(activityContext).setTitle(title).setMessage(message)
            .setPositiveButton("OK", onConfirm).setNegativeButton("CANCEL", onCancel).show()
    }

    /**
     * removeListeners is called before super.onDestroy. onStop has normally called it already by
     * this point.
     */
    override fun onDestroy() {
        // Detach the view model's data listeners
        viewModel.removeListeners()
        super.onDestroy()
    }

    override fun onResume() {
        // Runs each time the activity comes back to the front. It selects the dashboard item again
        // and rereads the time cut status, so the end-day button follows changes made on other
        // screens.
        super.onResume()
        
        // Mark the dashboard menu as selected
        binding.bottomNavigation.menu.findItem(R.id.menuNavDashboard).isChecked = true

        // Show / Hide time cut button
        binding.btnEndDay.visibility = if (viewModel.repository.getIsTimeCutStatus()) android.view.View.VISIBLE else android.view.View.GONE

        // The view model's resume work is launched and not awaited, so onResume returns before it
        // finishes.
        launch {
            viewModel.onResume()
        }
    }

    /**
     * Listeners are detached each time the activity stops. onResume only launches
     * viewModel.onResume, so any reattaching has to happen inside that call.
     */
    override fun onStop() {
        // Detach the view model's data listeners
        viewModel.removeListeners()
        super.onStop()
    }
}
