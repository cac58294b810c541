/*
 * Dispatches taps on the home screen and its navigation drawer, chosen by the action code given
 * when the listener is built. Each branch works straight on the Home instance: its bindings for
 * drawer and container visibility, its view model for repository checks and sync state, and the
 * Ezo application object for event logging. Screens that need rights open through
 * performAuthorized with the matching AuthAction. Several branches check pro or demo mode before
 * doing anything else.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.EzoEvent

class HomeClickListener(val home: Home, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // action selects which of the home screen's click handlers runs
        when (action) {
            0 -> {
                (home.application as Ezo).logEvent(EzoEvent.HomeLowStock)
                val intent = Intent(home, ListItem::class.java)
                intent.putExtra("FILTER", "LOW STOCK")
                home.startActivity(intent)
            }

            1 -> {
                // Flag is cleared before the dialog is shown, so showDialogOfCutOffDay runs with
                // isCutOffDay false.
                home.isCutOffDay = false
                home.showDialogOfCutOffDay()
            }

            2 -> {
                (home.application as Ezo).logEvent(EzoEvent.HomeDataSync)
                home.viewModel.checkForDataUploadPending()
            }
            3 -> {
                (home.application as Ezo).logEvent(EzoEvent.MenuDashboard)
                // This branch starts no activity; it only logs and closes the drawer with
                // animation.
                home.binding.drawerRoot.closeDrawer(GravityCompat.START, true)
            }

            // Non-pro users only trigger checkPro; pro users go on to the printer flow.
            4 -> {
                if (home.viewModel.preferenceRepo.isProUser()) {
                    (home.application as Ezo).logEvent(EzoEvent.HomeDisconnectButton)
                    // Each flag is a nullable Boolean, so null counts as not granted; only all
                    // three being true opens ConfigurePrinter with CONNECT_AUTO.
                    if (home.bluetoothPermissionGranted == true &&
                        home.locationPermissionGranted == true && home.bluetoothEnabled == true
                    ) {
                        val intent = Intent(home, ConfigurePrinter::class.java)
                        intent.putExtra("WHAT_TO_DO", "CONNECT_AUTO")

                        home.startActivity(intent)
                    } else {
                        // sequence resets if any condition fails
                        home.bluetoothPermissionGranted = null
                        home.locationPermissionGranted = null
                        home.bluetoothEnabled = null
                        // checkPermissions runs only after all three flags are null, so no true
                        // value from an earlier round is left standing.
                        home.printerConnectionHelper.checkPermissions()
                    }
                } else {
                    home.viewModel.checkPro()
                }
            }
            5 -> {

                // The event is logged after either path, so InvoiceStarted is sent even when a
                // non-pro user is turned away by the sale count.
                val params = mapOf("Button Position" to "Dashboard")
                if (home.viewModel.preferenceRepo.isProUser())
                    home.performAuthorized(AuthAction.SaleCreate) {
                        home.startActivity(Intent(home, FormSale::class.java))
                    }
                else {
                    home.viewModel.checkPro()
                    // The count comes from saleRepo between monthStartStamp and yearStartStamp; a
                    // null result counts as 0.
                    val count = home.viewModel.monthStartStamp.let {
                        home.viewModel.yearStartStamp.let { it1 ->
                            home.viewModel.saleRepo.getSaleCount(it, it1) ?: 0
                        }
                    }
                    // Non-pro users may start a sale only while count is below 3: with 2 sales the
                    // form opens, with 3 nothing opens beyond checkPro.
                    if (count < 3) {
                        home.performAuthorized(AuthAction.SaleCreate) {
                            home.startActivity(Intent(home, FormSale::class.java))
                        }
                    }
                }
                (home.application as Ezo).logEvent(EzoEvent.InvoiceStarted, params)
            }

            6 -> {
                home.binding.drawerRoot.closeDrawer(GravityCompat.START, true)
                (home.application as Ezo).logEvent(EzoEvent.MenuReports)
                home.startActivity(Intent(home, ListReport::class.java))
            }

            7 -> {
                // Toggles the sale-return submenu; any state other than VISIBLE, including
                // INVISIBLE, turns it VISIBLE.
                if (home.bindingDrawerHeader.drawerListSaleReturn.visibility == View.VISIBLE)
                    home.bindingDrawerHeader.drawerListSaleReturn.visibility = View.GONE
                else
                    home.bindingDrawerHeader.drawerListSaleReturn.visibility = View.VISIBLE
            }

            8 -> {
                home.binding.drawerRoot.closeDrawer(GravityCompat.START, true)
                (home.application as Ezo).logEvent(EzoEvent.MenuSaleList)
                // The drawer closes and the event is logged before authorization, so both happen
                // even if performAuthorized does not run the block.
                home.performAuthorized(AuthAction.SaleView) {
                    home.startActivity(Intent(home, ListSale::class.java))
                }
            }


            9 -> {
                home.binding.drawerRoot.closeDrawer(GravityCompat.START, true)
                (home.application as Ezo).logEvent(EzoEvent.MenuSaleReturnList)
                home.performAuthorized(AuthAction.SaleReturnView) {
                    home.startActivity(Intent(home, ListSaleReturn::class.java))
                }

            }

            10 -> {
                // Same toggle as action 7, for the purchase-return submenu.
                if (home.bindingDrawerHeader.drawerListPurchaseReturn.visibility == View.VISIBLE)
                    home.bindingDrawerHeader.drawerListPurchaseReturn.visibility = View.GONE
                else
                    home.bindingDrawerHeader.drawerListPurchaseReturn.visibility = View.VISIBLE

            }

            11 -> {
                home.binding.drawerRoot.closeDrawer(GravityCompat.START, true)
                (home.application as Ezo).logEvent(EzoEvent.MenuPurchaseList)
                home.performAuthorized(AuthAction.PurchaseView) {
                    home.startActivity(Intent(home, ListPurchase::class.java))
                }

            }

            // In demo mode the drawer stays closed and only a toast appears; action 13 does the
            // same for the profile form.
            12 -> {
                if (home.viewModel.preferenceRepo.isDemoMode()) home.showToast("You are in Demo Mode.")
                else home.binding.drawerRoot.openDrawer(GravityCompat.START, true)
            }

            13 -> {
                if (home.viewModel.preferenceRepo.isDemoMode()) home.showToast("You are in Demo Mode.")
                else {
                    home.startActivity(Intent(home, FormProfile::class.java))
                }
            }
            14 -> {
                (home.application as Ezo).logEvent(EzoEvent.HomeHelp)
                home.startActivity(Intent(home, SupportActivity::class.java))
            }
            15 -> {
                (home.application as Ezo).logEvent(EzoEvent.HideDashboard)
                // Showing restores the dashboard and fragment containers, and the end-day
                // container only when isAutoSync holds true; hiding always hides all three.
                if (home.binding.containerDashboard.visibility == View.GONE) {
                    home.bindingAppBar.btnHideDashboard.text = home.getString(R.string.str_hide)
                    home.binding.containerDashboard.visibility = View.VISIBLE
                    home.binding.containerFragment.visibility = View.VISIBLE
                    if (home.viewModel.isAutoSync.value == true)
                        home.binding.containerEndDay.visibility = View.VISIBLE
                } else {
                    home.bindingAppBar.btnHideDashboard.text = home.getString(R.string.str_show)
                    home.binding.containerDashboard.visibility = View.GONE
                    home.binding.containerFragment.visibility = View.GONE
                    home.binding.containerEndDay.visibility = View.GONE
                }
            }
            else -> {
                // Any code not listed above lands here. The pending flag and message are cleared
                // and the connection state refreshed before checkForDataUploadPending runs again;
                // postValue delivers its values to observers later on the main thread, not at
                // once.
                home.viewModel.isDataUploadPending.postValue(false)
                home.viewModel.dataUploadMessage.postValue("")
                home.viewModel.ezoConnect.refreshState()
                home.viewModel.checkForDataUploadPending()
            }

        }
    }
}
