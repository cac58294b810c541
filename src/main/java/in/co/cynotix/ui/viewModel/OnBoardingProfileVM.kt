/*
 * Turns a loaded Profile into guard settings kept in preferences, for use after onboarding.
 * updateAuthGuard compares the logged-in user id with the stored user identifier to decide whether
 * the user is the owner. For a non-owner it switches the access guard on and builds a map from
 * AuthAction to Boolean out of the profile's access entries for that user. For the owner it
 * switches the guard off and stores an empty map. It then sets or clears the PIN guard from the
 * profile's PIN fields, separately from the ownership result.
 */
package `in`.co.cynotix.ui.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.PreferenceKey
import io.realm.kotlin.Realm
import javax.inject.Inject

/**
 * Hilt supplies all four constructor parameters, so the class is created through the view-model
 * factory rather than called directly.
 */
@HiltViewModel
class OnBoardingProfileVM@Inject constructor
    (val realm: Realm,
     val preferenceRepo: PreferenceRepo,
     val networkRepo: NetworkRepo,
     val profileRepo: ProfileRepo
    ): BaseViewModel(){

        // Writes the access-guard flag, the permission map, the PIN-guard flag and the PIN, in
        // that order, and returns nothing. Any exception is logged and swallowed, so writes made
        // before the failure stay in place and the caller is not told.
        fun updateAuthGuard(profile: Profile) {
            // One preference DAO handles both guard flags. The permission map and the PIN are
            // stored through PreferenceRepo's own setters instead.
            val preferenceDao = preferenceRepo.preferenceDao
            try {
                val loggedInUserId = preferenceRepo.getUserId()
                // Ownership is plain equality between the two stored values. If they match, no
                // per-user permissions are applied at all.
                val isOwner = loggedInUserId == preferenceRepo.getUserIdentifier()
                if (!isOwner) {
                    // Non-owners get the permissions granted to them in the profile's access list
                    preferenceDao.setBoolean(PreferenceKey.AccessGuardActive.key, true)
                    // The map starts empty. If no access entry carries the logged-in user id, an
                    // empty map is saved while the guard is active, so this user has no AuthAction
                    // keys.
                    val permMap = mutableMapOf<AuthAction, Boolean>()
                    // Every entry is visited without stopping at the first match. If two entries
                    // share the user id, the later entry's values overwrite the earlier ones,
                    // because each match writes the same full set of keys.
                    profile.accessTo.forEach { access ->
                        if (access.userId == loggedInUserId) {
                            // Each nullable access field falls back to false, so only an explicit
                            // true grants an action. For example, viewProfile = null gives
                            // ProfileView = false, and viewProfile = true gives ProfileView =
                            // true.
                            permMap[AuthAction.ProfileView] = access.viewProfile ?: false
                            permMap[AuthAction.ProfileEdit] = access.editProfile ?: false
                            permMap[AuthAction.HidePhone] = access.hidePhone ?: false
                            permMap[AuthAction.PartyCreate] = access.createParty ?: false
                            permMap[AuthAction.PartyView] = access.viewParty ?: false
                            permMap[AuthAction.PartyEdit] = access.editParty ?: false
                            permMap[AuthAction.PartyDelete] = access.deleteParty ?: false
                            permMap[AuthAction.PartyCategoryCreate] = access.createPartyCategory ?: false
                            permMap[AuthAction.PartyCategoryView] = access.viewPartyCategory ?: false
                            permMap[AuthAction.PartyCategoryEdit] = access.editPartyCategory ?: false
                            permMap[AuthAction.PartyCategoryDelete] = access.deletePartyCategory ?: false
                            permMap[AuthAction.ItemCreate] = access.createItem ?: false
                            permMap[AuthAction.ItemView] = access.viewItem ?: false
                            permMap[AuthAction.ItemEdit] = access.editItem ?: false
                            permMap[AuthAction.ItemDelete] = access.deleteItem ?: false
                            permMap[AuthAction.ItemCategoryCreate] = access.createItemCategory ?: false
                            permMap[AuthAction.ItemCategoryView] = access.viewItemCategory ?: false
                            permMap[AuthAction.ItemCategoryEdit] = access.editItemCategory ?: false
                            permMap[AuthAction.ItemCategoryDelete] = access.deleteItemCategory ?: false
                            permMap[AuthAction.ItemStockAdjust] = access.adjustStock ?: false
                            permMap[AuthAction.MoneyInCreate] = access.createMoneyIn ?: false
                            permMap[AuthAction.MoneyInView] = access.viewMoneyIn ?: false
                            permMap[AuthAction.MoneyInEdit] = access.editMoneyIn ?: false
                            permMap[AuthAction.MoneyInDelete] = access.deleteMoneyIn ?: false
                            permMap[AuthAction.MoneyOutCreate] = access.createMoneyOut ?: false
                            permMap[AuthAction.MoneyOutView] = access.viewMoneyOut ?: false
                            permMap[AuthAction.MoneyOutEdit] = access.editMoneyOut ?: false
                            permMap[AuthAction.MoneyOutDelete] = access.deleteMoneyOut ?: false
                            permMap[AuthAction.EstimateCreate] = access.createEstimate ?: false
                            permMap[AuthAction.EstimateView] = access.viewEstimate ?: false
                            permMap[AuthAction.EstimateEdit] = access.editEstimate ?: false
                            permMap[AuthAction.EstimateDelete] = access.deleteEstimate ?: false
                            permMap[AuthAction.ExpenseCreate] = access.createExpense ?: false
                            permMap[AuthAction.ExpenseView] = access.viewExpense ?: false
                            permMap[AuthAction.ExpenseEdit] = access.editExpense ?: false
                            permMap[AuthAction.ExpenseDelete] = access.deleteExpense ?: false
                            permMap[AuthAction.PurchaseCreate] = access.createPurchase ?: false
                            permMap[AuthAction.PurchaseView] = access.viewPurchase ?: false
                            permMap[AuthAction.PurchaseEdit] = access.editPurchase ?: false
                            permMap[AuthAction.PurchaseDelete] = access.deletePurchase ?: false
                            permMap[AuthAction.SaleCreate] = access.createSale ?: false
                            permMap[AuthAction.SaleView] = access.viewSale ?: false
                            permMap[AuthAction.SaleEdit] = access.editSale ?: false
                            permMap[AuthAction.SaleDelete] = access.deleteSale ?: false
                            permMap[AuthAction.PurchaseReturnCreate] = access.createPurchaseReturn ?: false
                            permMap[AuthAction.PurchaseReturnView] = access.viewPurchaseReturn ?: false
                            permMap[AuthAction.PurchaseReturnEdit] = access.editPurchaseReturn ?: false
                            permMap[AuthAction.PurchaseReturnDelete] = access.deletePurchaseReturn ?: false
                            permMap[AuthAction.SaleReturnCreate] = access.createSaleReturn ?: false
                            permMap[AuthAction.SaleReturnView] = access.viewSaleReturn ?: false
                            permMap[AuthAction.SaleReturnEdit] = access.editSaleReturn ?: false
                            permMap[AuthAction.SaleReturnDelete] = access.deleteSaleReturn ?: false
                            // Each AuthAction key is paired with one access field by name. Adding
                            // a new action means adding a line here, or the action is never put
                            // into the map.
                            permMap[AuthAction.KotView] = access.viewKot ?: false
                            // The dashboard total and count actions come from access fields that
                            // have a viewDashboard prefix, unlike the other view flags.
                            permMap[AuthAction.ViewSalesTotal] = access.viewDashboardSalesTotal ?: false
                            permMap[AuthAction.ViewMoneyInsTotal] = access.viewDashboardMoneyInsTotal ?: false
                            permMap[AuthAction.ViewPurchasesTotal] = access.viewDashboardPurchasesTotal ?: false
                            permMap[AuthAction.ViewMoneyOutsTotal] = access.viewDashboardMoneyOutsTotal ?: false
                            permMap[AuthAction.ViewPayableTotal] = access.viewDashboardPayableTotal ?: false
                            permMap[AuthAction.ViewReceivableTotal] = access.viewDashboardReceivableTotal ?: false
                            permMap[AuthAction.ViewLowStockCount] = access.viewDashboardLowStockCount ?: false
                            permMap[AuthAction.ViewTodaysCustomer] = access.viewTodaysCustomer ?: false
                            permMap[AuthAction.ViewTodaysLoyalCustomer] = access.viewTodaysLoyalCustomer ?: false
                            permMap[AuthAction.ViewTodaysNewCustomer] = access.viewTodaysNewCustomer ?: false
                            permMap[AuthAction.ViewSaleReport] = access.viewSaleReport ?: false
                            permMap[AuthAction.ViewStaffWiseSaleReport] = access.viewStaffWiseSaleReport ?: false
                            permMap[AuthAction.ViewSaleWiseProfitAndLossReport] = access.viewSaleWiseProfitAndLossReport ?: false
                            permMap[AuthAction.ViewPurchaseReport] = access.viewPurchaseReport ?: false
                            permMap[AuthAction.ViewExpenseReport] = access.viewExpenseReport ?: false
                            permMap[AuthAction.ViewMoneyInReport] = access.viewMoneyInReport ?: false
                            permMap[AuthAction.ViewMoneyOutReport] = access.viewMoneyOutReport ?: false
                            permMap[AuthAction.ViewPartyLedgerReport] = access.viewPartyLedgerReport ?: false
                            // The enum key here and on the item-details line says Details, while
                            // the access field says Detail. The pairing is made explicitly, one
                            // line per key.
                            permMap[AuthAction.ViewPartyDetailsReport] = access.viewPartyDetailReport ?: false
                            permMap[AuthAction.ViewPartyReceivablePayableReport] = access.viewPartyReceivablePayableReport ?: false
                            permMap[AuthAction.ViewStockSummaryReport] = access.viewStockSummaryReport ?: false
                            permMap[AuthAction.ViewItemSaleReport] = access.viewItemSaleReport ?: false
                            permMap[AuthAction.ViewItemReport] = access.viewItemReport ?: false
                            permMap[AuthAction.ViewItemDetailsReport] = access.viewItemDetailReport ?: false
                            permMap[AuthAction.ViewDayBookReport] = access.viewDayBookReport ?: false
                            permMap[AuthAction.ViewCutOffDayReport] = access.viewCutOffDayReport ?: false
                            permMap[AuthAction.ViewLicense] = access.viewLicense ?: false
                            permMap[AuthAction.ViewLoginDevices] = access.viewLoginDevices ?: false
                            permMap[AuthAction.ViewMarketing] = access.viewMarketing ?: false
                            permMap[AuthAction.ViewPinAccess] = access.viewPinAccess ?: false
                            permMap[AuthAction.ViewSetLoginPin] = access.viewSetLoginPin ?: false
                            permMap[AuthAction.ViewSendBillToOwner] = access.viewSendBillToOwner ?: false
                            permMap[AuthAction.ViewSendBillToParty] = access.viewSendBillToParty ?: false
                            permMap[AuthAction.ViewResetLoginPin] = access.viewResetLoginPin ?: false
                            permMap[AuthAction.ViewActiveOnlineShop] = access.viewActiveOnlineShop ?: false
                            permMap[AuthAction.ViewQrForOnlineShop] = access.viewQrForOnlineShop ?: false
                        }
                    }
                    // The whole map is handed over once, after the loop, so the stored permissions
                    // reflect only the final state of the map.
                    preferenceRepo.setAccessGuardPermissions(permMap)
                } else {
                    // For the owner, the guard is turned off and the map is replaced with an empty
                    // one. This clears any permissions left from a previous non-owner login.
                    preferenceDao.setBoolean(PreferenceKey.AccessGuardActive.key, false)
                    preferenceRepo.setAccessGuardPermissions(emptyMap())
                }
                // A null status counts as off, and a null PIN counts as an empty string.
                val pinStatus = profile.aAppPinStatus ?: false
                val pin = profile.aAppPin ?: ""
                // Both conditions are required. For example, status = true with PIN "" turns the
                // PIN guard off, and status = false with PIN "1234" also turns it off.
                if (pinStatus && pin.isNotEmpty()) {
                    preferenceDao.setBoolean(PreferenceKey.PinGuardActive.key, true)
                    // The flag is written before the PIN. Readers of the flag should expect the
                    // PIN to be set only after this call.
                    preferenceRepo.setPinGuardPin(pin)
                } else {
                    preferenceDao.setBoolean(PreferenceKey.PinGuardActive.key, false)
                    // Turning the guard off also overwrites any earlier PIN with an empty string,
                    // so no stale PIN remains.
                    preferenceRepo.setPinGuardPin("")
                }
            } catch (e: Exception) {
                // The tag strings name the class and the method, so logged failures can be traced
                // back here. No state is rolled back after a failure.
                Utils.logError(e, "OnBoardingProfileVM : ", " updateAuthGuard : ")
            }
        }
    }
