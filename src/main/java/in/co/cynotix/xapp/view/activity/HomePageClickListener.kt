/*
 * Turns each tap on the home screen, its drawer and its dashboard into one action chosen by a
 * fixed integer id. Each instance is bound to one id, and onClick uses XHomePage's binding, view
 * model, cached dialog and helpers to open a screen, refresh data, pick a photo or ask for
 * confirmation. Drawer entries usually close the drawer before leaving, while dashboard tiles log
 * an Ezo event instead. END_DAY keeps its dialog on the page for reuse, and NEW_SALE and
 * CONNECT_PRINTER check stored state before moving on.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.GravityCompat

import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.firestore.Source

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.util.enums.XEzoEvent
import `in`.co.cynotix.xapp.util.enums.XReport
import `in`.co.cynotix.xapp.util.enums.XResultCode

/**
 * One instance is made per clickable view, with actionId taken from the constants below; the page
 * is held so every branch can reach its binding and view model.
 */
class HomePageClickListener(
    private val page: XHomePage,
    private val actionId: Int
) : View.OnClickListener {

    /**
     * Ids run from 0 to 28 without gaps and each has its own branch in onClick, so the else branch
     * is reached only by an id outside that range. Several ids lead to the same result:
     * OPEN_PROFILE, CHANGE_PROFILE, DRAWER_NAME and EDIT_PROFILE all open XFormProfile, and
     * REFRESH_DATA and SYNC_DATA both call refreshData with Source.SERVER.
     */
    companion object {
        const val OPEN_DRAWER = 0
        const val OPEN_PROFILE = 1
        const val OPEN_SUPPORT = 2
        const val REFRESH_DATA = 3
        const val CHANGE_PROFILE = 4
        const val OPEN_MONEY_IN = 5
        const val OPEN_MONEY_OUT = 6
        const val OPEN_ITEM = 7
        const val OPEN_PARTY = 8
        const val OPEN_GREETING = 9
        const val logout = 10
        const val openSelectImageDialog = 11
        const val DRAWER_PHOTO = 12
        const val DRAWER_NAME = 13
        const val OPEN_SALES_LIST = 14
        const val OPEN_MONEY_IN_PRESSED = 15
        const val OPEN_REPORTS = 16
        const val OPEN_PAYABLE = 17
        const val OPEN_RECEIVABLE = 18
        const val REQUEST_REVIEW = 19
        const val OPEN_EZO_PRO = 20
        const val END_DAY = 21
        const val SYNC_DATA = 22
        const val CONNECT_PRINTER = 23
        const val EDIT_PROFILE = 24
        const val NEW_SALE = 25
        const val SWITCH_PROFILE = 26
        const val CLOSE_DRAWER = 27
        const val DRAWER_REPORTS = 28
    }

    override fun onClick(v: View?) {
        when (actionId) {

            OPEN_DRAWER -> {
                page.binding.drawerHome.openDrawer(GravityCompat.START, true)
            }

            OPEN_PROFILE -> {
                page.startActivity(Intent(page.activityContext, XFormProfile::class.java))
            }

            OPEN_SUPPORT -> {
                page.startActivity(Intent(page.activityContext, XSupportActivity::class.java))
            }

            REFRESH_DATA -> {
                // With Firestore, Source.SERVER asks for a backend read rather than cached data,
                // and such a read fails when offline instead of falling back to the cache.
                page.viewModel.refreshData(Source.SERVER)
            }

            CHANGE_PROFILE -> {
                page.startActivity(Intent(page.activityContext, XFormProfile::class.java))
            }

            DRAWER_NAME -> {
                page.startActivity(Intent(page.activityContext, XFormProfile::class.java))
            }

            DRAWER_PHOTO -> {
                // Picks from the gallery only, crops to a square, compresses to about 512 KB and
                // caps the image at 256 by 256 pixels; the chosen image comes back to page as an
                // activity result.
                ImagePicker.with(page)
                    .galleryOnly()
                    .cropSquare()
                    .compress(512)
                    .maxResultSize(256, 256)
                    .start()
            }

            openSelectImageDialog -> {
                ImagePicker.with(page)
                    .galleryOnly()
                    .cropSquare()
                    .compress(512)
                    .maxResultSize(256, 256)
                    .start()
            }

            logout -> {
                page.binding.drawerHome.closeDrawer(GravityCompat.START, true)

                val dialog = MaterialAlertDialogBuilder(page.activityContext)
                dialog.setBackgroundInsetBottom(10)
                dialog.setTitle("LOGOUT?")
                dialog.setMessage("Are you sure you want to logout?")
                // YES hands off to HomeDialogConfirmListener with id 0; END_DAY uses the same
                // class with id 1.
                dialog.setPositiveButton("YES", HomeDialogConfirmListener(page, 0))
                dialog.setNegativeButton("CANCEL", DialogDismissListener(10))
                dialog.create().show()
            }

            OPEN_SALES_LIST -> {
                (page.application as Ezo).logEvent(XEzoEvent.DashboardSale)
                // Dashboard tiles log an event before opening, whereas drawer entries close the
                // drawer instead.
                page.startActivity(Intent(page.activityContext, XListSale::class.java))
            }

            OPEN_MONEY_IN_PRESSED -> {
                (page.application as Ezo).logEvent(XEzoEvent.DashboardMoneyIn)
                page.startActivity(Intent(page.activityContext, XListMoneyIn::class.java))
            }

            OPEN_MONEY_IN -> {
                page.binding.drawerHome.closeDrawer(GravityCompat.START, true)
                page.startActivity(Intent(page.activityContext, XListMoneyIn::class.java))
            }

            OPEN_MONEY_OUT -> {
                page.binding.drawerHome.closeDrawer(GravityCompat.START, true)
                page.startActivity(Intent(page.activityContext, XListMoneyOut::class.java))
            }

            OPEN_REPORTS -> {
                (page.application as Ezo).logEvent(XEzoEvent.DashboardReports)
                page.startActivity(Intent(page.activityContext, XReportsActivity::class.java))
            }

            OPEN_PAYABLE -> {
                val intent = Intent(page.activityContext, XReportsActivity::class.java)
                // OPEN_PAYABLE and OPEN_RECEIVABLE put the same report key, so both open
                // XReportsActivity directly on the party receivable and payable report.
                intent.putExtra("OPEN_REPORT", XReport.PARTY_RECEIVABLE_PAYABLE.key)
                page.startActivity(intent)
            }

            OPEN_RECEIVABLE -> {
                val intent = Intent(page.activityContext, XReportsActivity::class.java)
                intent.putExtra("OPEN_REPORT", XReport.PARTY_RECEIVABLE_PAYABLE.key)
                page.startActivity(intent)
            }

            OPEN_ITEM -> {
                page.binding.drawerHome.closeDrawer(GravityCompat.START, true)
                page.startActivity(Intent(page.activityContext, XListItem::class.java))
            }

            OPEN_PARTY -> {
                page.binding.drawerHome.closeDrawer(GravityCompat.START, true)
                page.startActivity(Intent(page.activityContext, XListParty::class.java))
            }

            OPEN_GREETING -> {
                page.binding.drawerHome.closeDrawer(GravityCompat.START, true)
                page.startActivity(Intent(page.activityContext, XListGreetings::class.java))
            }

            REQUEST_REVIEW -> {
                val manager = ReviewManagerFactory.create(page.activityContext)
                val request = manager.requestReviewFlow()
                // requestReviewFlow runs asynchronously; its completion, on success or failure,
                // goes to XTaskCompleteListener with id 1, the manager and the page.
                request.addOnCompleteListener(XTaskCompleteListener(1, manager, page))
            }

            OPEN_EZO_PRO -> {
                page.startActivity(Intent(page.activityContext, XProOfferPlanActivity::class.java))
            }

            END_DAY -> {
                // The dialog is built once and cached in page.alertDialog, so timeCutView is
                // attached and the text watcher is added only on the first tap; later taps reuse
                // the same dialog.
                val d = page.alertDialog
                if (d == null) {
                    val dialog = MaterialAlertDialogBuilder(page.activityContext)
                    // setCancelable(false) means a back press or an outside tap cannot close it;
                    // only YES or CANCEL can.
                    page.alertDialog = dialog.setView(page.timeCutView)
                        .setBackgroundInsetBottom(10).setTitle("ALERT!")
                        .setMessage("Are you sure you want to end this day?")
                        .setCancelable(false)
                        .setPositiveButton("YES", HomeDialogConfirmListener(page, 1))
                        .setNegativeButton("CANCEL", DialogDismissListener(11))
                        .create()
                    // show() comes before getButton because an AlertDialog creates its buttons
                    // only once shown; before that the safe call would find no button and
                    // disabling would do nothing.
                    page.alertDialog?.show()

                    // Disable OK button
                    page.alertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = false

                    // Get the customView content and add TextWatcher
                    val confirmationEditText: TextView = page.timeCutView
                        .findViewById(R.id.etConfirmTimeCut)!!
                    // The watcher is added only when the dialog is first built, so reuse does not
                    // stack a second watcher on the same field.
                    confirmationEditText.addTextChangedListener(ConfirmTimeCutWatcher(page))

                } else {
                    // Disable OK button
                    d.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = false
                    // On reuse YES is disabled again before showing, so its state from the last
                    // confirmation does not carry over; the text field keeps whatever was typed
                    // before.
                    page.alertDialog?.show()
                }
            }

            SYNC_DATA -> {
                page.viewModel.refreshData(Source.SERVER)
            }

            CONNECT_PRINTER -> {
                // Permissions, Bluetooth and Location must all be on before connecting a printer
                if (Ezo.permissionsGranted.value == false) {
                    // Each tap handles at most one missing requirement, in the order permissions,
                    // Bluetooth, Location; the printer screen opens only on a tap where none of
                    // the three reads false.
                    Toast.makeText(page.activityContext, "Checking permissions...", Toast.LENGTH_SHORT).show()
                    page.requestAppPermissions()
                } else if (Ezo.bluetoothEnabled.value == false) {
                    Toast.makeText(page.activityContext, "Turning on Bluetooth...", Toast.LENGTH_SHORT).show()
                    page.requestBluetoothEnable()
                } else if (Ezo.locationEnabled.value == false) {
                    Toast.makeText(page.activityContext, "Turning on Location...", Toast.LENGTH_SHORT).show()
                    page.requestLocationEnable()
                } else {
                    page.startActivity(Intent(page.activityContext, XConnectPrinter::class.java))
                }
            }

            EDIT_PROFILE -> {
                page.startActivity(Intent(page.activityContext, XFormProfile::class.java))
            }

            NEW_SALE -> {
                // Pro still active: go straight on, else ask for Pro first
                if (page.viewModel.repository.getProStamp() > System.currentTimeMillis()) {
                    // The Pro stamp is compared with epoch milliseconds, so a stamp 60000 ms ahead
                    // of now counts as active for one more minute, while a stamp equal to now does
                    // not.
                    page.navigateTo("NEW_SALE")
                } else {
                    // Without active Pro, XProActivity opens with WHERE_TO and SKIP_ACTIVE;
                    // navigation happens only if the result code equals SUCCESS and a WHERE_TO
                    // string comes back, so a cancelled or failed purchase leaves the home page as
                    // it was.
                    val intent = Intent(page.activityContext, XProActivity::class.java)
                    intent.putExtra("WHERE_TO", "NEW_SALE")
                    intent.putExtra("SKIP_ACTIVE", true)
                    page.activityResultHelper.launch(intent) { result ->
                        if (result.resultCode == XResultCode.SUCCESS.value) result.data?.getStringExtra("WHERE_TO")?.let { page.navigateTo(it) }
                    }
                }
            }

            SWITCH_PROFILE -> {
                page.navigateTo("CHANGE_PROFILE")
            }

            CLOSE_DRAWER -> {
                page.binding.drawerHome.closeDrawer(GravityCompat.START, true)
            }

            DRAWER_REPORTS -> {
                page.binding.drawerHome.closeDrawer(GravityCompat.START, true)
                page.startActivity(Intent(page.activityContext, XReportsActivity::class.java))
            }

            else -> {
                // Reached only for an id outside 0 to 28; it closes the drawer and opens the sales
                // list.
                page.binding.drawerHome.closeDrawer(GravityCompat.START, true)
                page.startActivity(Intent(page.activityContext, XListSale::class.java))
            }
        }

    }
}
