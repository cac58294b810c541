/*
 * Home is the dashboard activity: it shows sales, money-in, money-out and purchase totals from
 * HomeVM, and sends drawer, bottom-navigation and card taps to list and form screens, most of them
 * behind a performAuthorized permission check. onCreate must run first, because it inflates the
 * bindings, builds the adapters and the end-of-day dialog view, attaches the LiveData observers,
 * starts the view model's listeners and then wires the click handlers. onResume refreshes the
 * state that can change while the screen is away: birthday reminders, the sync stamp, the
 * end-of-day prompt, connectivity and pending app updates. It also registers a preference listener
 * that onPause removes. Connectivity and printer callbacks arrive through the implemented listener
 * interfaces and the superclass hooks, and they update both the view model and the stored
 * preferences.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.LocaleListCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.databinding.ActivityHomeBinding
import `in`.co.cynotix.databinding.LayoutAppBarBinding
import `in`.co.cynotix.databinding.LayoutDrawerBinding
import `in`.co.cynotix.databinding.LayoutDrawerHeaderBinding
import `in`.co.cynotix.ui.adapter.BirthdayReminderAdapter
import `in`.co.cynotix.ui.adapter.PaymentModeAdapter
import `in`.co.cynotix.ui.fragment.GoogleMyBusinessData
import `in`.co.cynotix.ui.listener.BirthdayReminderAdapterListener
import `in`.co.cynotix.ui.listener.InternetListener
import `in`.co.cynotix.ui.listener.PaymentModeAdapterListener
import `in`.co.cynotix.ui.viewModel.HomeVM
import `in`.co.cynotix.ui.viewModel.HomeVMStartBirthdayListener
import `in`.co.cynotix.util.InternetHelper
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.PaymentMode
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.enumeration.PrinterConnectionStatus
import `in`.co.cynotix.util.extension.setSafeOnClickListenerDefault
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Acts as the listener for network changes, for payment-mode row actions from PaymentModeAdapter
 * and for birthday row actions from BirthdayReminderAdapter, so both adapters are given this
 * activity in onCreate.
 */
@AndroidEntryPoint
class Home : Hilt_Home(), InternetListener, PaymentModeAdapterListener,
    BirthdayReminderAdapterListener {
    /**
     * The app bar, drawer and drawer-header bindings are taken from the main binding in onCreate;
     * configureAppBar and initializeListeners read them, so both must run after that assignment.
     */
    lateinit var bindingAppBar: LayoutAppBarBinding
    lateinit var bindingDrawer: LayoutDrawerBinding
    lateinit var bindingDrawerHeader: LayoutDrawerHeaderBinding

    lateinit var paymentModeAdapter: PaymentModeAdapter
    private lateinit var birthdayReminderAdapter: BirthdayReminderAdapter
    /**
     * Chooses the end-of-day dialog's message and, when the dialog is first built, whether it can
     * be cancelled. onResume sets it to true when the stored cut-off has passed, and the End Day
     * button sets it to false.
     */
    var isCutOffDay: Boolean = false
    /**
     * Built on the first call to showDialogOfCutOffDay and reused after that, so its view, title,
     * buttons and cancellable flag stay as they were at first creation; later calls change only
     * the message.
     */
    private lateinit var madTimeCut: AlertDialog
    /**
     * Inflated in onCreate with no parent so that the dialog can take it as its content view; it
     * must exist before showDialogOfCutOffDay first runs.
     */
    lateinit var madTimeCutView: View
    lateinit var binding: ActivityHomeBinding
    private lateinit var internetHelper: InternetHelper
    val viewModel: HomeVM by viewModels()
    /**
     * Registered in onResume and removed in onPause, so preference changes reach it only while the
     * activity is in the foreground.
     */
    private val prefListener = HomePreferenceListener(this)
    /**
     * Built lazily on first use; it opens SupportActivity, as the Help button in the app bar also
     * does.
     */
    private val listenerBookNow by lazy { View.OnClickListener { startActivity(Intent(this@Home, SupportActivity::class.java)) } }
    private val cRed by lazy { Color.RED }
    private val cYellow by lazy { Color.YELLOW }
    private val cGreen by lazy { Color.GREEN }
    private val cWhite by lazy { Color.WHITE }
    private val cBlack by lazy { Color.BLACK }

    /**
     * Flushes queued analytics events through the application's instance before teardown.
     */
    override fun onDestroy() {
        (application as Ezo).mixpanel.flush()
        super.onDestroy()
        // The flag guards the unregister call, because the network callback must have been
        // registered; resetting it stops a second unregister on the same helper.
        if (internetHelper.isRegistered) {
            internetHelper.connectivityManager.unregisterNetworkCallback(internetHelper.networkCallback)
            internetHelper.isRegistered = false // Reset the flag
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the register call in onResume, so the listener is not left attached while the
        // activity is paused.
        viewModel.preferenceRepo.preferenceDao.sharedPreferences.unregisterOnSharedPreferenceChangeListener(
            prefListener
        )
    }

    override fun onResume() {
        super.onResume()
        // The stored mismatch flag defaults to false, so when nothing has been stored the warning
        // state stays off.
        viewModel.isTimezoneMismatch.postValue(
            viewModel.preferenceRepo.preferenceDao.getBoolean(PreferenceKey.TimeZoneMismatch.key, false)
        )
        // Bottom-navigation taps return true and mark their item as selected while another screen
        // opens, so coming back re-selects the dashboard item.
        binding.bottomNavigation.menu.findItem(R.id.menuNavDashboard).isChecked = true

        launch {
            updateBirthdayReminders()
        }

        viewModel.preferenceRepo.preferenceDao.sharedPreferences.registerOnSharedPreferenceChangeListener(prefListener)

        updateLatestSyncStamp()
        launch(Dispatchers.IO) {
            // The view model's birthday listener is started on the IO dispatcher, which keeps the
            // main thread free while it starts.
            HomeVMStartBirthdayListener(viewModel)()
        }
        // The map's values become the adapter's list, in the order that the map's values
        // collection iterates them.
        viewModel.partyList.observe(this) { sales ->
            paymentModeAdapter.setSalesList(sales.values.toList())
        }

        // Show the end-of-day dialog when the stored cut-off day has passed
        val cutOffDayDate = viewModel.cutOffDayDate
        // 86400000 ms is one day. A cut-off stamped at 09:00 on one day first passes this test at
        // 09:00 the next day.
        if (!cutOffDayDate.isNullOrEmpty() && viewModel.cutOffDayTimestamp + 86400000 < System.currentTimeMillis()) {
            val preferences = viewModel.preferenceRepo.preferenceDao
            // The stamp is stored per profile under the CutOffDayTimeStamp key plus "_" plus the
            // profile id; the first argument, 0L, is the default, so a profile with nothing stored
            // passes the next test.
            val cutOffDayDateTimeStamp: Long =
                preferences.getLong(0L, PreferenceKey.CutOffDayTimeStamp.key + "_" + viewModel.preferenceRepo.getProfileId())
            if (cutOffDayDateTimeStamp < System.currentTimeMillis()) {
                isCutOffDay = true
                showDialogOfCutOffDay()
            }
        }

        // Check if the device is connected to the internet and update the UI
        viewModel.isInternetAvailable.postValue(internetHelper.isConnected(this))

        // Runs on every resume, so an immediate update that was declined is offered again when the
        // user returns to the screen.
        checkForUpdates()

        (supportFragmentManager.findFragmentById(R.id.containerFragment) as? GoogleMyBusinessData)?.refreshData()
    }

    /**
     * Asks the in-app update library for update info asynchronously; the flow starts only when an
     * update is available and the immediate type is allowed. It starts with request code 1001, and
     * onActivityResult receives the outcome. A failed query has no listener attached, so it causes
     * nothing.
     */
    private fun checkForUpdates() {
        lifecycleScope.launch {
            val appUpdateManager = AppUpdateManagerFactory.create(this@Home)
            appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this@Home,
                        REQUEST_CODE_IMMEDIATE_UPDATE
                    )
                }
            }
        }
    }

    override fun onInternetDisconnected() {
        // Posts to the LiveData so that observers update on the main thread, and saves the same
        // state under EzoConnectivity for code that reads preferences rather than the view model.
        viewModel.isInternetAvailable.postValue(false)
        viewModel.preferenceRepo.preferenceDao.setBoolean(PreferenceKey.EzoConnectivity.key, false)
    }

    override fun onInternetConnected() {
        viewModel.isInternetAvailable.postValue(true)
        viewModel.preferenceRepo.preferenceDao.setBoolean(PreferenceKey.EzoConnectivity.key, true)
    }

    /**
     * Returns true on one call only: the first read finds the flag missing and gets the default
     * true, which is then stored as false. On a fresh install, the first call returns true and
     * every later call returns false.
     */
    override fun shouldSkipConnectionCheck(): Boolean {
        val isFirstRun = viewModel.preferenceRepo.preferenceDao.getBoolean(
            PreferenceKey.FirstRunStatus.key,
            true
        )
        if (isFirstRun) {
            viewModel.preferenceRepo.preferenceDao.setBoolean(PreferenceKey.FirstRunStatus.key, false)
        }
        return isFirstRun
    }

    /**
     * NEW_MONEY_IN opens FormMoneyIn with the sale's _localUUID once MoneyInCreate is granted. The
     * three payment-mode actions go through updatePaymentMode, which does its own MoneyInEdit
     * check. Every other action opens ViewBill for the sale, gated by SaleView.
     */
    override fun onPaymentModeAction(action: ClickAction, sale: Sale) {
        try {
            when (action) {
                ClickAction.NEW_MONEY_IN -> {
                    performAuthorized(AuthAction.MoneyInCreate) { isGranted ->
                        if (isGranted) {
                            val intent = Intent(this@Home, FormMoneyIn::class.java)
                            intent.putExtra("_localUUID", sale._localUUID)
                            startActivity(intent)
                        }
                    }
                }

                ClickAction.PAYMENT_MODE_BANK -> {
                    updatePaymentMode(sale, PaymentMode.BANK)
                }

                ClickAction.PAYMENT_MODE_CASH -> {
                    updatePaymentMode(sale, PaymentMode.CASH)
                }

                ClickAction.PAYMENT_MODE_CHEQUE -> {
                    updatePaymentMode(sale, PaymentMode.CHEQUE)
                }

                else -> {
                    performAuthorized(AuthAction.SaleView) { isGranted ->
                        if (isGranted) {
                            val intent = Intent(this@Home, ViewBill::class.java)
                            intent.putExtra("_localUUID", sale._localUUID)
                            startActivity(intent)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "Home : ", " onPaymentModeAdapterClick : ")
        }
    }

    /**
     * The message is "Happy Birthday, " followed by the party's name, so a party named N gets
     * "Happy Birthday, N"; a missing phone or name becomes an empty string. Utils.getSuperIntent
     * receives the two listed package names as the apps to offer. Any other action opens the
     * party's ledger, gated by PartyView.
     */
    override fun onBirthdayReminderAction(action: ClickAction, party: Party) {
        try {
            when (action) {
                ClickAction.WHATS_APP -> {
                    startActivity(
                        Utils.getSuperIntent(
                            this,
                            "SEND",
                            Utils.getWhatsAppMessageIntent(
                                party.phone ?: "",
                                "Happy Birthday, ".plus(party.name ?: "")
                            ),
                            mutableListOf("com.whatsapp.w4b", "com.whatsapp")
                        )
                    )
                }

                else -> {
                    performAuthorized(AuthAction.PartyView) {
                        if (it) {
                            val intent = Intent(this@Home, LedgerParty::class.java)
                            intent.putExtra("_localUUID", party._localUUID)
                            startActivity(intent)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "Home : ", " onBirthdayAdapterClick : ")
        }
    }

    // Reports a cancelled in-app update
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK for request 1001, whether a cancel or a failure, shows
        // the toast; other request codes are ignored here.
        if (resultCode != RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_IMMEDIATE_UPDATE -> {
                    showToast("App update cancelled!")
                }
            }
        }
    }

    /**
     * Each label turns green only when its flag is exactly true; false and null both give red. The
     * home-connection command is sent only when all three flags are true, so the printer is
     * configured only after the permissions and the Bluetooth state allow it.
     */
    override fun onPrinterStatesUpdated() {
        try {
            binding.tvPermissionsAllowed.setTextColor(
                ContextCompat.getColor(this, if (bluetoothPermissionGranted == true) R.color.color_green else R.color.color_red)
            )
            binding.tvBluetoothEnabled.setTextColor(
                ContextCompat.getColor(this, if (bluetoothEnabled == true) R.color.color_green else R.color.color_red)
            )
            binding.tvLocationEnabled.setTextColor(
                ContextCompat.getColor(this, if (locationPermissionGranted == true) R.color.color_green else R.color.color_red)
            )
            if (bluetoothPermissionGranted == true && locationPermissionGranted == true && bluetoothEnabled == true) {
                sendPrinterServiceCommand("TASK_CONFIGURE_HOME_CONNECTION")
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "Home : ", " onActivityResult : ")
        }
    }

    override fun onPrinterStatusReceived(
        billPrinterStatus: PrinterConnectionStatus?,
        kotPrinterStatus: PrinterConnectionStatus?,
        printActivityString: String?,
        isExceptionEncountered: Boolean?
    ) {
        try {
            // An exception report shows its message whatever the subscription state. Connection
            // status is shown only for Pro users.
            if (isExceptionEncountered == true) {
                printActivityString?.let { showToast(it) }
            } else if (viewModel.preferenceRepo.isProActive()) {
                // Only the bill printer's status drives the label; the KOT status is received but
                // not read in this branch.
                when (billPrinterStatus) {
                    PrinterConnectionStatus.PRINTER_CONNECTED -> {
                        val address = viewModel.preferenceRepo.getPrinterAddressI()
                        // The label shows the stored printer address, or "CONNECTED" when no
                        // address is stored.
                        binding.tvPrinterStatus.text = address.ifEmpty { "CONNECTED" }
                        binding.tvPrinterStatus.setTextColor(ContextCompat.getColor(this, R.color.color_green))
                        launch {
                            delay(500)
                            bindingAppBar.toolBarRefresh.setBackgroundColor(
                                ContextCompat.getColor(this@Home, R.color.color_red)
                            )
                        }
                    }

                    // A null status and the three not-yet-connected states all show the
                    // connect-printer prompt in the primary colour; any other status leaves the
                    // label as it was.
                    null, PrinterConnectionStatus.PRINTER_NOT_CONFIGURED, PrinterConnectionStatus.PRINTER_DISCONNECTED, PrinterConnectionStatus.PRINTER_CONNECTING -> {
                        binding.tvPrinterStatus.text = getString(R.string.str_connect_printer)
                        binding.tvPrinterStatus.setTextColor(ContextCompat.getColor(this, R.color.primary))
                    }

                    else -> {}
                }
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "Home : ", " onPrintServiceBroadcastReceiver : ")
        }
    }

    private fun configureAppBar() {
        try {
            bindingAppBar.toolBarHeading.text = "Home"
            // The footer text comes from the view model's buildFooterText, built from the user id
            // and profile id; the drawer header shows the same text.
            bindingAppBar.toolBarEzoVersion.text = (viewModel.buildFooterText(
                viewModel.preferenceRepo.getUserId(),
                viewModel.preferenceRepo.getProfileId()
            ))
            when (viewModel.preferenceRepo.isProActive()) {
                true -> {
                    bindingAppBar.toolBarPro.visibility = View.VISIBLE
                }

                else -> {
                    bindingAppBar.toolBarPro.visibility = View.GONE
                }
            }
            // The user id differs from the stored token for staff sessions, since onCreate tags
            // equal ids as "Owner" and different ones as "Staff", so staff see a differently
            // coloured toolbar.
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.preferenceDao.getEzoToken()) {
                bindingAppBar.toolBar.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.color_app_bar_sales_background)
                )
            }
            bindingAppBar.toolBarHamburger.setOnClickListener {
                binding.drawerRoot.openDrawer(GravityCompat.START)
            }
            bindingAppBar.toolBarHeading.setOnClickListener { updateLatestSyncStamp() }
            bindingAppBar.toolBarHelp.setOnClickListener { startActivity(Intent(this@Home, SupportActivity::class.java)) }
            bindingAppBar.btnHideDashboard.setOnClickListener { viewModel.toggleDashboard() }
            // Posting true makes the isSyncing observer in onCreate launch flashSync, which blinks
            // this same button.
            bindingAppBar.toolBarRefresh.setOnClickListener { viewModel.isSyncing.postValue(true) }
        } catch (ex: Exception) {
            Utils.logError(ex, "Home : ", " configureAppBar : ")
        }
    }

    /**
     * While isSyncing stays true, each pass waits 500 ms, sets the red background, waits 500 ms,
     * sets the second colour and calls itself. The value is read only at the start of a pass, so
     * flashing stops at the first pass boundary after it turns false. Example: if it turns false
     * 2.3 s after the start, the passes begin at 0, 1.0 and 2.0 s, and the check at 3.0 s returns,
     * leaving the second colour shown.
     */
    suspend fun flashSync() {
        try {
            if (viewModel.isSyncing.value != true) return

            delay(500)
            bindingAppBar.toolBarRefresh.setBackgroundColor(ContextCompat.getColor(this, R.color.color_red))
            delay(500)
            bindingAppBar.toolBarRefresh.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ezo_O00))
            flashSync()
        } catch (ex: CancellationException) {
            // Cancellation stops the flashing without logging
        } catch (ex: Exception) {
            Utils.logError(ex, "Home : ", " flashSync : ")
        }
    }

    // Downloads an image and returns it as a JPEG Base64 string, or an empty string on failure
    private suspend fun getImageBase64FromUrl(imageUrl: String): String {
        return try {
            val url = URL(imageUrl)
            // Opening and connecting run on the IO dispatcher; the stream is then read on the
            // caller's dispatcher.
            val connection = withContext(Dispatchers.IO) { url.openConnection() } as HttpURLConnection
            connection.doInput = true
            withContext(Dispatchers.IO) { connection.connect() }
            val inputStream = connection.inputStream
            // decodeStream returns null when the body is not a decodable image; the compress call
            // then throws, and the general catch turns that into an empty string.
            val bitmap = BitmapFactory.decodeStream(inputStream)
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            // Base64.DEFAULT wraps the output with line breaks; cancellation also yields an empty
            // string, without logging.
            Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
        } catch (ex: CancellationException) {
            ""
        } catch (ex: Exception) {
            Log.e("Home : ", " getImageBase64FromUrl : ", ex)
            ""
        }
    }

    /**
     * Most drawer entries close the drawer first and then ask performAuthorized for a specific
     * AuthAction before starting their screen. Reports, staff and greetings pass
     * AuthAction.Nothing; money-out and the Pro screen start without a check. The whole setup is
     * one try block, so an exception stops the registration of every handler after it.
     */
    private fun initializeListeners() {
        try {
            bindingDrawerHeader.drawerProfilePicture.setOnClickListener {
                binding.drawerRoot.closeDrawers()
            }
            bindingDrawerHeader.drawerProfileName.setOnClickListener {
                binding.drawerRoot.closeDrawers()
            }
            bindingDrawerHeader.drawerProfilePhone.setOnClickListener {
                binding.drawerRoot.closeDrawers()
            }

            bindingDrawerHeader.drawerHome.setOnClickListener {
                binding.drawerRoot.closeDrawers()
            }

            bindingDrawerHeader.drawerReport.setOnClickListener {
                binding.drawerRoot.closeDrawers()
                performAuthorized(AuthAction.Nothing) {
                    if (it) startActivity(Intent(this@Home, ListReport::class.java))
                }
            }

            // Toggles the sale-return entry under the sale menu without closing the drawer; the
            // purchase menu does the same for purchase returns.
            bindingDrawerHeader.btnSaleMenu.setOnClickListener {
                bindingDrawerHeader.drawerListSaleReturn.isVisible =
                    !bindingDrawerHeader.drawerListSaleReturn.isVisible
            }

            bindingDrawerHeader.drawerListSale.setOnClickListener {
                binding.drawerRoot.closeDrawers()
                performAuthorized(AuthAction.SaleView) {
                    if (it) startActivity(Intent(this@Home, ListSale::class.java))
                }
            }

            bindingDrawerHeader.drawerListSaleReturn.setOnClickListener {
                binding.drawerRoot.closeDrawers()
                performAuthorized(AuthAction.SaleReturnView) {
                    if (it) startActivity(Intent(this@Home, ListSaleReturn::class.java))
                }
            }

            bindingDrawerHeader.btnPurchaseMenu.setOnClickListener {
                bindingDrawerHeader.drawerListPurchaseReturn.isVisible =
                    !bindingDrawerHeader.drawerListPurchaseReturn.isVisible
            }

            bindingDrawerHeader.drawerListPurchase.setOnClickListener {
                binding.drawerRoot.closeDrawers()
                performAuthorized(AuthAction.PurchaseView) {
                    if (it) startActivity(Intent(this@Home, ListPurchase::class.java))
                }
            }

            bindingDrawerHeader.drawerListPurchaseReturn.setOnClickListener {
                binding.drawerRoot.closeDrawers()
                performAuthorized(AuthAction.PurchaseReturnView) {
                    if (it) startActivity(Intent(this@Home, ListPurchaseReturn::class.java))
                }
            }

            bindingDrawerHeader.drawerListEstimate.setOnClickListener {
                binding.drawerRoot.closeDrawers()
                performAuthorized(AuthAction.EstimateView) {
                    if (it) startActivity(Intent(this@Home, ListEstimate::class.java))
                }
            }

            bindingDrawerHeader.drawerListExpense.setOnClickListener {
                binding.drawerRoot.closeDrawers()
                performAuthorized(AuthAction.ExpenseView) {
                    if (it) startActivity(Intent(this@Home, ListExpense::class.java))
                }
            }

            bindingDrawerHeader.drawerListMoneyIn.setOnClickListener {
                binding.drawerRoot.closeDrawers()
                performAuthorized(AuthAction.MoneyInView) {
                    if (it) startActivity(Intent(this@Home, ListMoneyIn::class.java))
                }
            }

            bindingDrawerHeader.drawerListMoneyOut.setOnClickListener {
                binding.drawerRoot.closeDrawers()
                startActivity(Intent(this@Home, ListMoneyOut::class.java))
            }

            bindingDrawerHeader.drawerItemList.setOnClickListener {
                binding.drawerRoot.closeDrawers()
                performAuthorized(AuthAction.ItemView) {
                    if (it) startActivity(Intent(this@Home, ListItem::class.java))
                }
            }

            bindingDrawerHeader.drawerPartyList.setOnClickListener {
                binding.drawerRoot.closeDrawers()
                performAuthorized(AuthAction.PartyView) {
                    if (it) startActivity(Intent(this@Home, ListParty::class.java))
                }
            }

            bindingDrawerHeader.drawerKotList.setOnClickListener {
                binding.drawerRoot.closeDrawers()
                performAuthorized(AuthAction.KotView) {
                    if (it) startActivity(Intent(this@Home, ListKot::class.java))
                }
            }

            bindingDrawerHeader.drawerStaffList.setOnClickListener {
                binding.drawerRoot.closeDrawers()
                performAuthorized(AuthAction.Nothing) {
                    if (it) startActivity(Intent(this@Home, ListStaff::class.java))
                }
            }

            bindingDrawerHeader.drawerGreetings.setOnClickListener {
                binding.drawerRoot.closeDrawers()
                performAuthorized(AuthAction.Nothing) {
                    if (it) startActivity(Intent(this@Home, ListGreetings::class.java))
                }
            }

            bindingDrawerHeader.drawerEzoPro.setOnClickListener {
                binding.drawerRoot.closeDrawers()
                startActivity(Intent(this@Home, EzoPro::class.java))
            }

            bindingDrawerHeader.drawerActiveDevices.setOnClickListener {
                binding.drawerRoot.closeDrawers()
                performAuthorized(AuthAction.ViewLoginDevices) {
                    if (it) startActivity(Intent(this@Home, ActiveDevices::class.java))
                }
            }

            bindingDrawerHeader.drawerLogout.setOnClickListener {
                binding.drawerRoot.closeDrawers()
                // 7 is Logout's manual logout (unsynced counts, confirm); it starts nothing for 0.
                openLogoutPage(7)
            }

            // Only the new-sale item is gated by SaleCreate; the list items open directly.
            // Returning true lets the tapped item show as selected until onResume re-checks the
            // dashboard item.
            binding.bottomNavigation.setOnItemSelectedListener { item ->
                when (item.itemId) {
                    R.id.menuNavSale -> {
                        performAuthorized(AuthAction.SaleCreate) {
                            if (it) startActivity(Intent(this@Home, FormSale::class.java))
                        }
                    }

                    R.id.menuNavSaleList -> {
                        startActivity(Intent(this@Home, ListSale::class.java))
                    }

                    R.id.menuNavPartyList -> {
                        startActivity(Intent(this@Home, ListParty::class.java))
                    }

                    R.id.menuNavItemList -> {
                        startActivity(Intent(this@Home, ListItem::class.java))
                    }
                }
                true
            }

            binding.containerTotalSale.setOnClickListener {
                performAuthorized(AuthAction.SaleView) {
                    if (it) startActivity(Intent(this@Home, ListSale::class.java))
                }
            }

            binding.containerTotalMoneyIn.setOnClickListener {
                performAuthorized(AuthAction.MoneyInView) {
                    if (it) startActivity(Intent(this@Home, ListMoneyIn::class.java))
                }
            }

            // The filter is passed as the enum name, for example "BANK", which the list screen
            // receives as the PAYMENT_MODE extra.
            binding.containerTotalMoneyInBank.setOnClickListener {
                startActivity(
                    Intent(this@Home, ListMoneyIn::class.java)
                        .putExtra("PAYMENT_MODE", PaymentMode.BANK.name)
                )
            }

            binding.containerTotalMoneyInCash.setOnClickListener {
                startActivity(
                    Intent(this@Home, ListMoneyIn::class.java)
                        .putExtra("PAYMENT_MODE", PaymentMode.CASH.name)
                )
            }

            binding.containerTotalMoneyInCheque.setOnClickListener {
                startActivity(
                    Intent(this@Home, ListMoneyIn::class.java)
                        .putExtra("PAYMENT_MODE", PaymentMode.CHEQUE.name)
                )
            }

            binding.containerTotalPurchase.setOnClickListener {
                performAuthorized(AuthAction.PurchaseView) {
                    if (it) startActivity(Intent(this@Home, ListPurchase::class.java))
                }
            }

            binding.containerTotalMoneyOut.setOnClickListener {
                startActivity(Intent(this@Home, ListMoneyOut::class.java))
            }

            binding.containerTotalMoneyOutBank.setOnClickListener {
                startActivity(
                    Intent(this@Home, ListMoneyOut::class.java)
                        .putExtra("PAYMENT_MODE", PaymentMode.BANK.name)
                )
            }

            binding.containerTotalMoneyOutCash.setOnClickListener {
                startActivity(
                    Intent(this@Home, ListMoneyOut::class.java)
                        .putExtra("PAYMENT_MODE", PaymentMode.CASH.name)
                )
            }

            binding.containerTotalMoneyOutCheque.setOnClickListener {
                startActivity(
                    Intent(this@Home, ListMoneyOut::class.java)
                        .putExtra("PAYMENT_MODE", PaymentMode.CHEQUE.name)
                )
            }

            binding.containerReports.setOnClickListener {
                performAuthorized(AuthAction.Nothing) {
                    if (it) startActivity(Intent(this@Home, ListReport::class.java))
                }
            }

            binding.containerTotalPayable.setOnClickListener {
                // ListParty receives the "TASK" extra, either "PAYABLE" or "RECEIVABLE", from the
                // two balance cards.
                startActivity(Intent(this@Home, ListParty::class.java).putExtra("TASK", "PAYABLE"))
            }

            binding.containerTotalReceivable.setOnClickListener {
                startActivity(Intent(this@Home, ListParty::class.java).putExtra("TASK", "RECEIVABLE"))
            }

            binding.containerCountLowStock.setOnClickListener {
                performAuthorized(AuthAction.ItemView) {
                    if (it) {
                        val nexus = Intent(this@Home, ListItem::class.java)
                        // ListItem opens with the "FILTER" extra set to the text "Low Stock".
                        nexus.putExtra("FILTER", "Low Stock")
                        startActivity(nexus)
                    }
                }
            }

            binding.btnEndDay.setOnClickListener {
                // Clearing the flag before showing selects the "end this day" message. The
                // cancellable setting does not change if the dialog was already built.
                isCutOffDay = false
                showDialogOfCutOffDay()
            }

            // Uses the same path as the toolbar refresh button, so a tap here also starts the
            // blinking of the refresh button.
            binding.containerSyncPending.setOnClickListener { viewModel.isSyncing.postValue(true) }

            binding.containerConnectPrinter.setOnClickListener {
                sendPrinterServiceCommand("TASK_CONFIGURE_HOME_CONNECTION")
            }

            // Delegates to the lazily built listener, so this card and the Help button both open
            // SupportActivity.
            binding.containerBookNow.setSafeOnClickListenerDefault { listenerBookNow.onClick(it) }

            binding.fabNewSale.setOnClickListener {
                performAuthorized(AuthAction.SaleCreate) {
                    if (it) startActivity(Intent(this@Home, FormSale::class.java))
                }
            }

            binding.btnOpenOffer.setSafeOnClickListenerDefault { startActivity(Intent(this@Home, EzoPro::class.java)) }

        } catch (ex: Exception) {
            Utils.logError(ex, "Home : ", " initializeListeners : ")
        }
    }

    fun openLogoutPage(from: Int) {
        try {
            val intent = Intent(this@Home, Logout::class.java)
            // The caller's integer is passed on as the SOURCE_FROM extra, and the Logout screen
            // picks its behaviour from that value.
            intent.putExtra("SOURCE_FROM", from)
            startActivity(intent)
        } catch (ex: Exception) {
            Utils.logError(ex, "Home : ", " openLogoutPage : ")
        }
    }

    /**
     * The first call builds and shows the dialog with madTimeCutView, the message chosen by
     * isCutOffDay and cancellation allowed only when isCutOffDay is true. Yes dismisses the dialog
     * and launches saveCutOffDayAndOpenReport with an empty string; No only dismisses it. Later
     * calls update the message and show the same dialog again.
     */
    fun showDialogOfCutOffDay() {
        try {
            var declineCount = 0
            if (!::madTimeCut.isInitialized) {
                madTimeCut = MaterialAlertDialogBuilder(this)
                    .setView(madTimeCutView)
                    .setBackgroundInsetBottom(10)
                    .setTitle(R.string.str_alert)
                    .setMessage(
                        getString(if (isCutOffDay)
                            R.string.str_are_you_sure_end_day_question
                        else
                            R.string.str_are_you_sure_end_this_day_question
                        )
                    )
                    .setCancelable(isCutOffDay)
                    .setOnCancelListener(HomeCancelListener(this, Ref.IntRef()))
                    .setPositiveButton(R.string.str_btn_yes) { dialog, _ ->
                        dialog.dismiss()
                        // Runs in a coroutine because saveCutOffDayAndOpenReport is launched
                        // rather than called directly from the button callback.
                        launch { saveCutOffDayAndOpenReport("") }
                    }
                    .setNegativeButton(R.string.str_btn_no) { dialog, _ ->
                        declineCount++
                        dialog.dismiss()
                    }
                    .create()
                madTimeCut.show()
            } else {
                madTimeCut.setMessage(
                    getString(
                        if (isCutOffDay)
                            R.string.str_are_you_sure_end_day_question
                        else
                            R.string.str_are_you_sure_end_this_day_question
                    )
                )
                madTimeCut.show()
            }
        } catch (anyEx: Exception) {
            Utils.logError(anyEx, "Home : ", " showDialogOfCutOffDay : ")
        }
    }

    /**
     * Reads the RunStampSync preference. A positive stamp reveals the info bar with the formatted
     * time; zero or a negative value leaves the bar as it was, so it is not hidden again here.
     * Heading taps, onResume and the internet-available observer all call it.
     */
    fun updateLatestSyncStamp() {
        try {
            val lastInvalidSyncStamp =
                viewModel.preferenceRepo.getLongPreference(PreferenceKey.RunStampSync)
            if (lastInvalidSyncStamp > 0) {
                bindingAppBar.containerInfoBar.visibility = View.VISIBLE
                bindingAppBar.tvRunStampSync.text =
                    Utils.convertDateTimeSeconds(lastInvalidSyncStamp)
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "Home : ", " updateLatestSyncStamp : ")
        }
    }

    fun updatePaymentMode(sale: Sale, paymentMode: PaymentMode) {
        try {
            // The view model changes the sale's payment mode only after MoneyInEdit is granted; a
            // denial changes nothing.
            performAuthorized(AuthAction.MoneyInEdit) {
                if (it) viewModel.updatePaymentMode(sale, paymentMode)
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "Home : ", " updatePaymentMode : ")
        }
    }

    /**
     * The day difference is the birthday's day-of-year minus today's, wrapping into the next year.
     * For example, a birthday on day 120 with today at day 118 gives 2. Which difference a party
     * must have depends on the first guard flag that is true, checked in the order shown. Parties
     * without a date of birth are skipped.
     */
    fun updateBirthdayReminders() {
        try {
            val tempList = ArrayList<Party>()
            // Today's day-of-year is read once, and every party is compared against it.
            val startTime = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
            val todayInDays = startTime.get(Calendar.DAY_OF_YEAR)
            viewModel.birthdayList.value?.forEach {
                it.dateOfBirth?.let { dob ->
                    val startTime2 = Calendar.getInstance().apply { timeInMillis = dob }
                    val day = startTime2.get(Calendar.DAY_OF_YEAR)
                    // Taken from today's calendar, so it is 366 in a leap year and 365 otherwise.
                    // Adding it before the modulo keeps the result non-negative.
                    val daysInYear = startTime.getActualMaximum(Calendar.DAY_OF_YEAR)
                    // Example across the year end: a birthday on day 3 with today at day 360 in a
                    // 365-day year gives (3 - 360 + 365) % 365 = 8.
                    val days = (day - todayInDays + daysInYear) % daysInYear

                    // The filters exclude each other. The week filter takes only 2 to 7 days
                    // ahead, leaving out today and tomorrow, and when no filter is true the list
                    // comes out empty.
                    if (viewModel.birthdayFilterToday.value == true) {
                        if (days == 0)
                            tempList.add(it)
                    } else if (viewModel.birthdayFilterTomorrow.value == true) {
                        if (days == 1)
                            tempList.add(it)
                    } else if (viewModel.birthdayFilterWeek.value == true) {
                        if (days in 2..7)
                            tempList.add(it)
                    }
                }
            }
            birthdayReminderAdapter.setPartyList(tempList)
            // The adapter gets a new list, so the whole list is redrawn.
            birthdayReminderAdapter.notifyDataSetChanged()
        } catch (ex: Exception) {
            Utils.logError(ex, "Home : ", " updatePaymentMode : ")
        }
    }

    companion object {
        /**
         * Sent with the immediate update flow in checkForUpdates and matched in onActivityResult.
         */
        private const val REQUEST_CODE_IMMEDIATE_UPDATE = 1001
        public var initialIndex: Int = 1
    }

    fun nonProUserUi() {
        launch {
            try {
                if (!viewModel.preferenceRepo.isProActive()) {
                    // The count comes from the month and year start stamps held by the view model,
                    // and a null result counts as 0.
                    val count = viewModel.saleRepo.getTodaySaleCount(viewModel.monthStartStamp, viewModel.yearStartStamp) ?: 0
                    // Users without pro get at most 3 sales in the period
                    binding.tvSaleRemaining.text = if (count >= 3) null else "(" + (3 - count) + ")"
                }
            } catch (e: Exception) {
                Utils.logError(e, "Home : ", " nonProUserUi : ")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityHomeBinding.inflate(layoutInflater)
        // The orientation comes from the application object, so every launch of this screen uses
        // the same setting.
        this.requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        // Turns Firebase in-app messages back on, so they can be shown while this screen is open.
        Firebase.inAppMessaging.setMessagesSuppressed(false)
        // Setup is split into separate try blocks, so a failure in one section is logged and the
        // next section still runs.
        try {
            binding.vm = viewModel
            binding.lifecycleOwner = this@Home
            bindingAppBar = binding.appBar
            bindingAppBar.vm = viewModel
            bindingDrawer = binding.drawer
            ResourcesCompat.getFont(this@Home, R.font.montserrat_bold)

            // The helper receives this activity as its context and as its InternetListener, so the
            // connection callbacks above come back here.
            this@Home.internetHelper = InternetHelper(this, this)
            this@Home.internetHelper.startMonitoring()

            // The stored language tags become the application's locales.
            AppCompatDelegate.setApplicationLocales(
                LocaleListCompat.forLanguageTags(
                    viewModel.preferenceRepo.getEzoLanguage()
                )
            )
            configureAppBar()
        } catch (ex: Exception) {
            Utils.logError(ex, "Home : ", " configureActivity : ")
        }

        try {
            // The header is the navigation view's first header view, bound after the fact because
            // the drawer layout inflates it.
            bindingDrawerHeader = LayoutDrawerHeaderBinding.bind(bindingDrawer.navigationView.getHeaderView(0))
            bindingDrawerHeader.vm = viewModel
            bindingDrawerHeader.lifecycleOwner = this@Home
            // The "Dev | " prefix appears only when the EzoDev preference is true.
            bindingDrawerHeader.tvAppVersion.text = (
                    (if (viewModel.preferenceRepo.preferenceDao.getBoolean(PreferenceKey.EzoDev.key, false)) "Dev | " else "") +
                            viewModel.buildFooterText(
                                viewModel.preferenceRepo.getUserId(),
                                viewModel.preferenceRepo.getProfileId())
                    )
            // Both adapters start empty; the partyList observer in onResume and
            // updateBirthdayReminders fill them.
            paymentModeAdapter = PaymentModeAdapter(this@Home, ArrayList(), this@Home)
            binding.adapter = paymentModeAdapter

            birthdayReminderAdapter = BirthdayReminderAdapter(ArrayList(), this@Home)
            binding.adapterBirthdayReminder = birthdayReminderAdapter

            madTimeCutView = LayoutInflater.from(this@Home).inflate(R.layout.view_mad_time_cut, null, false)

            // The business-data fragment is added only when the user id equals the stored token,
            // which is the owner case; onResume refreshes it through a safe cast and skips it when
            // it is absent.
            if (viewModel.preferenceRepo.getUserId() == viewModel.preferenceRepo.preferenceDao.getEzoToken()) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.containerFragment, GoogleMyBusinessData())
                    .commit()
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "Home : ", " initializeUi : ")
        }

        try {
            viewModel.totalSale.observe(this) {
                binding.tvTotalSale.text = it
            }
            viewModel.isInternetAvailable.observe(this) {
                if (it == true) updateLatestSyncStamp()
            }
            viewModel.totalMoneyIn.observe(this) {
                binding.tvTotalMoneyIn.text = it
            }
            viewModel.isSyncing.observe(this) {
                if (it == true) launch { flashSync() }
            }
            viewModel.totalMoneyInCash.observe(this) {
                binding.tvTotalMoneyInCash.text = it
            }
            viewModel.totalMoneyInCheque.observe(this) {
                binding.tvTotalMoneyInCheque.text = it
            }
            viewModel.totalMoneyOut.observe(this) {
                binding.tvTotalMoneyOut.text = it
            }
            viewModel.totalMoneyOutBank.observe(this) {
                binding.tvTotalMoneyOutBank.text = it
            }
            viewModel.totalMoneyOutCash.observe(this) {
                binding.tvTotalMoneyOutCash.text = it
            }
            viewModel.totalMoneyOutCheque.observe(this) {
                binding.tvTotalMoneyOutCheque.text = it
            }
            // These helper objects each receive the activity and the new value; the tomorrow and
            // week filters share one refresh type.
            viewModel.birthdayFilterToday.observe(this) { HomeBirthdayFilterTodayRefresh(this).invoke(it) }
            viewModel.birthdayFilterTomorrow.observe(this) { HomeBirthdayFilterRangeRefresh(this).invoke(it) }
            viewModel.birthdayFilterWeek.observe(this) { HomeBirthdayFilterRangeRefresh(this).invoke(it) }
            viewModel.birthdayList.observe(this) { OnResumeListCallback(this).invoke(it) }
            viewModel.isInternetAndProUser.observe(this) { HomeInitializeData13(this).invoke(it) }
            viewModel.headerText.observe(this) { LuckyImageVisibilityUpdater(this).invoke(it) }
            // The view model's listeners start only after the observers are attached, so the first
            // values they publish reach the views.
            viewModel.startSalesListener()
            viewModel.startMoneyInsListener()
            viewModel.startPurchasesListener()
            viewModel.startMoneyOutsListener()
            viewModel.processMonthWiseStocks()
        } catch (ex: Exception) {
            Utils.logError(ex, "Home : ", " initializeData : ")
        }

        // Must run after the bindings above are set, because the handlers refer to
        // bindingDrawerHeader and binding.
        initializeListeners()

        try {
            val preference =
                viewModel.preferenceRepo.preferenceDao.getString(PreferenceKey.MixPanelUserId.key, "")
            // The analytics identity is set only while no id is stored; saving the token first
            // means later launches skip this block.
            if (preference.isBlank()) {
                val ezoToken = viewModel.preferenceRepo.preferenceDao.getEzoToken()
                val userId = viewModel.preferenceRepo.getUserId()
                viewModel.preferenceRepo.preferenceDao.setStringValue(
                    PreferenceKey.MixPanelUserId.key,
                    ezoToken
                )
                val mixPanelInstance = (application as Ezo).mixpanel
                // The token is converted with Utils.phoneToLetters before use as the identity;
                // StaffId gets the converted user id for staff, and an empty string for owners.
                mixPanelInstance.identify(Utils.phoneToLetters(ezoToken), true)
                mixPanelInstance.people.set(
                    "AccountType",
                    if (userId == ezoToken) "Owner" else "Staff"
                )
                mixPanelInstance.people.set(
                    "StaffId",
                    if (userId != ezoToken) Utils.phoneToLetters(userId) else ""
                )
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "Home : ", " checkForMixPanelId : ")
        }

        Log.e("USER|PROFILE", "${viewModel.preferenceRepo.preferenceDao.getEzoToken()}|${viewModel.preferenceRepo.getProfileId()}")
    }
}
