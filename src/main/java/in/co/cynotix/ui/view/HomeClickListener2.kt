/*
 * Runs one home-screen action per click, chosen by the position index fixed when the listener is
 * built. Positions 0 to 15 come before the Home Controls marker and mostly serve the side drawer;
 * 16 and above are dashboard tiles. Most branches log an analytics event through Ezo.logEvent.
 * They then either start an activity directly or hand a HomeInitializeListener and an AuthAction
 * to BaseActivity.performAuthorized. Every branch reads the same Home instance for its state: its
 * viewModel session, its binding's drawer, and its application cast to Ezo.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.GravityCompat
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.EzoEvent

class HomeClickListener2(val home:Home, val position:Int): View.OnClickListener{
    /**
     * The clicked view v is never read, so the action depends only on position.
     */
    override fun onClick(v: View?) {
        when(position){
            0->{
                home.viewModel.refresh()
                // The session user id is encrypted into the last path segment of the premium link.
                // An empty result counts as failure and shows a toast instead of opening anything.
                val token = (home.application as Ezo).crypto.encrypt(home.viewModel.session.userId)
                if(token.isNotEmpty()) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://db.ledger.example/kappa/premium/initiatev2/$token"))
                    // resolveActivity returns null when no installed app handles ACTION_VIEW for
                    // this URI. Starting the intent in that case would throw
                    // ActivityNotFoundException, so the toast is shown instead.
                    if(intent.resolveActivity(home.packageManager) != null) {
                        home.startActivity(intent)
                    } else {
                        BaseActivity.showToast(home, "No app found to open this link")
                    }
                } else {
                    BaseActivity.showToast(home, "Something went wrong, please try again.")
                }
            }
            1->{
                home.startActivity(Intent(home, FormProfile::class.java))
            }
            2->{
                // Drawer entries 2 to 9, 13 and 14 share one order: close the drawer with
                // animation, log the menu event, then pass the matching AuthAction and
                // HomeInitializeListener to performAuthorized.
                home.binding.drawerRoot.closeDrawer(GravityCompat.START, true)
                Ezo.logEvent(home.application as Ezo, EzoEvent.MenuPurchaseReturnList)
                BaseActivity.performAuthorized(home, AuthAction.PurchaseReturnView, HomeInitializeListener11(home))
            }
            3->{
                home.binding.drawerRoot.closeDrawer(GravityCompat.START, true)
                Ezo.logEvent(home.application as Ezo, EzoEvent.MenuEstimateList)
                BaseActivity.performAuthorized(home, AuthAction.EstimateView, HomeInitializeListener12(home))
            }
            4->{
                home.binding.drawerRoot.closeDrawer(GravityCompat.START, true)
                Ezo.logEvent(home.application as Ezo, EzoEvent.MenuExpenseList)
                BaseActivity.performAuthorized(home, AuthAction.ExpenseView, HomeInitializeListener13(home))
            }
            5->{
                home.binding.drawerRoot.closeDrawer(GravityCompat.START, true)
                Ezo.logEvent(home.application as Ezo, EzoEvent.MenuMoneyInList)
                BaseActivity.performAuthorized(home, AuthAction.MoneyInView, HomeInitializeListener14(home))
            }
            6->{
                home.binding.drawerRoot.closeDrawer(GravityCompat.START, true)
                Ezo.logEvent(home.application as Ezo, EzoEvent.MenuMoneyOutList)
                BaseActivity.performAuthorized(home, AuthAction.MoneyOutView, HomeInitializeListener15(home))
            }
            7->{
                home.binding.drawerRoot.closeDrawer(GravityCompat.START, true)
                Ezo.logEvent(home.application as Ezo, EzoEvent.MenuItemList)
                BaseActivity.performAuthorized(home, AuthAction.ItemView, HomeInitializeListener16(home))
            }
            8->{
                home.binding.drawerRoot.closeDrawer(GravityCompat.START, true)
                Ezo.logEvent(home.application as Ezo, EzoEvent.MenuPartyList)
                BaseActivity.performAuthorized(home, AuthAction.PartyView, HomeInitializeListener17(home))
            }
            9->{
                home.binding.drawerRoot.closeDrawer(GravityCompat.START, true)
                Ezo.logEvent(home.application as Ezo, EzoEvent.MenuKotList)
                BaseActivity.performAuthorized(home, AuthAction.KotView, HomeInitializeListener18(home))
            }
            10->{
                Ezo.logEvent(home.application as Ezo, EzoEvent.MenuStaffList)
                home.binding.drawerRoot.closeDrawer(GravityCompat.START, true)
                // The staff list is checked locally rather than through performAuthorized. It
                // opens only when the session user id equals ownerId, and any other user gets the
                // toast.
                if(home.viewModel.session.userId == home.viewModel.session.ownerId) {
                    home.startActivity(Intent(home, ListStaff::class.java))
                } else {
                    BaseActivity.showToast(home, "Unauthorized Access!")
                }
            }
            11->{
                home.binding.drawerRoot.closeDrawer(GravityCompat.START, true)
                Ezo.logEvent(home.application as Ezo, EzoEvent.MenuGreetings)
                home.startActivity(Intent(home, ListGreetings::class.java))
            }
            12->{
                // Positions 1, 12 and 22 all open FormProfile directly, with no event logged and
                // the drawer left as it is.
                home.startActivity(Intent(home, FormProfile::class.java))
            }
            13->{
                home.binding.drawerRoot.closeDrawer(GravityCompat.START, true)
                Ezo.logEvent(home.application as Ezo, EzoEvent.MenuEzoPro)
                BaseActivity.performAuthorized(home, AuthAction.ViewLicense, HomeInitializeListener21(home))
            }
            14->{
                home.binding.drawerRoot.closeDrawer(GravityCompat.START, true)
                Ezo.logEvent(home.application as Ezo, EzoEvent.MenuActiveDevices)
                BaseActivity.performAuthorized(home, AuthAction.ViewLoginDevices, HomeInitializeListener22(home))
            }
            15->{
                home.binding.drawerRoot.closeDrawer(GravityCompat.START, true)
                Ezo.logEvent(home.application as Ezo, EzoEvent.MenuLogout)
                // Logout is delegated to Home with the argument 7, and no authorization step runs
                // first.
                home.openLogoutPage(7)
            }
            // Home Controls

            16->{
                Ezo.logEvent(home.application as Ezo, EzoEvent.HomeSaleToday)
                home.startActivity(Intent(home, ListSale::class.java))
            }
            17->{
                Ezo.logEvent(home.application as Ezo, EzoEvent.HomeMoneyIn)
                home.startActivity(Intent(home, ListMoneyIn::class.java))
            }
            18->{
                Ezo.logEvent(home.application as Ezo, EzoEvent.HomeMoneyInBank)
                // Positions 18 to 20 open the same ListMoneyIn screen as 17 but add a PAYMENT_MODE
                // extra of BANK, CASH or CHEQUE. Position 17 passes no extra.
                val intent = Intent(home, ListMoneyIn::class.java)
                intent.putExtra("PAYMENT_MODE", "BANK")
                home.startActivity(intent)
            }
            19->{
                Ezo.logEvent(home.application as Ezo, EzoEvent.HomeMoneyInCash)
                val intent = Intent(home, ListMoneyIn::class.java)
                intent.putExtra("PAYMENT_MODE", "CASH")
                home.startActivity(intent)
            }
            20->{
                Ezo.logEvent(home.application as Ezo, EzoEvent.HomeMoneyInCheque)
                val intent = Intent(home, ListMoneyIn::class.java)
                intent.putExtra("PAYMENT_MODE", "CHEQUE")
                home.startActivity(intent)
            }
            21->{
                Ezo.logEvent(home.application as Ezo, EzoEvent.HomePurchase)
                home.startActivity(Intent(home, ListPurchase::class.java))
            }
            22->{
                home.startActivity(Intent(home, FormProfile::class.java))
            }

            23->{
                Ezo.logEvent(home.application as Ezo, EzoEvent.HomeMoneyOut)
                home.startActivity(Intent(home, ListMoneyOut::class.java))
            }
            24->{
                Ezo.logEvent(home.application as Ezo, EzoEvent.HomeMoneyOutBank)
                // Positions 24 to 26 mirror 18 to 20 for ListMoneyOut, using the same PAYMENT_MODE
                // key and values.
                val intent = Intent(home, ListMoneyOut::class.java)
                intent.putExtra("PAYMENT_MODE", "BANK")
                home.startActivity(intent)
            }
            25->{
                Ezo.logEvent(home.application as Ezo, EzoEvent.HomeMoneyOutCash)
                val intent = Intent(home, ListMoneyOut::class.java)
                intent.putExtra("PAYMENT_MODE", "CASH")
                home.startActivity(intent)
            }
            26->{
                Ezo.logEvent(home.application as Ezo, EzoEvent.HomeMoneyOutCheque)
                val intent = Intent(home, ListMoneyOut::class.java)
                intent.putExtra("PAYMENT_MODE", "CHEQUE")
                home.startActivity(intent)
            }
            27->{
                Ezo.logEvent(home.application as Ezo, EzoEvent.HomeReports)
                home.startActivity(Intent(home, ListReport::class.java))
            }
            28-> {
                Ezo.logEvent(home.application as Ezo, EzoEvent.HomePayable)
                // Position 28 and the else branch both open ListParty and differ only in the TASK
                // extra, PAYABLE versus RECEIVABLE.
                val intent = Intent(home, ListParty::class.java)
                intent.putExtra("TASK", "PAYABLE")
                home.startActivity(intent)
            }
            else-> {
                // The else branch also catches any unmatched position, so 29 or -1 would open the
                // receivable list as well.
                Ezo.logEvent(home.application as Ezo, EzoEvent.HomeReceivable)
                val intent = Intent(home, ListParty::class.java)
                intent.putExtra("TASK", "RECEIVABLE")
                home.startActivity(intent)
            }
        }
    }
}
