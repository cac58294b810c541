/*
 * Saves a purchase return and applies its side effects, as an extension on PurchaseReturnRepo. The
 * return and each of its money-in records get a new local UUID, the active user and profile, and
 * creator details from preferences before purchaseReturnDao persists them. The saved copy then
 * drives everything else: the link to the original purchase, party credit and monthly credit
 * changes, item stock reductions, and push jobs for five entity types. Any exception is logged and
 * gives null, and nothing here reverts steps that already ran.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.MoneyInLocal
import `in`.co.cynotix.data.model.PurchaseReturn
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.util.Utils

import io.realm.kotlin.types.RealmUUID

internal suspend fun PurchaseReturnRepo.purchaseReturnSave(purchaseReturn: PurchaseReturn): PurchaseReturn? {
    // Assigns fresh ids and ownership info, saves the return, then updates ledgers, stock and sync state.
    return try {
        // The master user is recorded as the modifier in the ExtraData passed to every ledger and
        // stock update below.
        val masterUserId = preferenceDao.getMasterUserId()
        val masterUserName = preferenceDao.getMasterUserName()
        val userId = preferenceDao.getActiveUserId()
        val profileId = preferenceDao.getActiveProfileId()
        val network = ExtraData()
        network.modifiedBy = masterUserId
        network.modifiedByName = masterUserName
        // The local UUID is replaced on every call, so the money-ins below link to this new value.
        purchaseReturn._localUUID = RealmUUID.random().toString()
        purchaseReturn.userId = userId
        purchaseReturn.profileId = profileId
        // Creator fields are filled only when createdBy is null, so an existing creator keeps its
        // lastModifiedBy fields as given.
        if (purchaseReturn.createdBy == null) {
            purchaseReturn.createdBy = masterUserId
            purchaseReturn.lastModifiedBy = masterUserId
            purchaseReturn.createdByName = masterUserName
            purchaseReturn.lastModifiedByName = masterUserName
        }
        // All money-ins share one timestamp, so their created and updated stamps are equal.
        val updatedTime = System.currentTimeMillis()
        for (i in purchaseReturn.moneyIns.indices) {
            val moneyIn: MoneyInLocal = purchaseReturn.moneyIns[i]
            moneyIn._localUUID = RealmUUID.random().toString()
            moneyIn.userId = userId
            moneyIn.profileId = profileId
            moneyIn.createdBy = purchaseReturn.createdBy
            moneyIn.lastModifiedBy = purchaseReturn.createdBy
            moneyIn.createdByName = purchaseReturn.createdByName
            moneyIn.lastModifiedByName = purchaseReturn.createdByName
            moneyIn.createdStamp = updatedTime
            moneyIn.updatedStamp = updatedTime
            moneyIn.linkedPurchaseReturnUUID = purchaseReturn._localUUID
            moneyIn.party = purchaseReturn.party
        }

        // A null save result returns null before any ledger, stock or network change.
        val localPurchaseReturn = purchaseReturnDao.save(purchaseReturn)
        if (localPurchaseReturn == null) {
            null
        } else {
            val tempUUID: String? = localPurchaseReturn._localUUID
            val linkedPurchaseUUID: String? = localPurchaseReturn.linkedPurchaseUUID
            // The purchase is linked only when both UUIDs are present, which means a return
            // without linkedPurchaseUUID is saved without a link.
            if (tempUUID != null && linkedPurchaseUUID != null) {
                purchaseDao.linkReturn(linkedPurchaseUUID, tempUUID)
            }

            // update money ins
            localPurchaseReturn.moneyIns.forEach { localMoneyIn ->
                val moneyIn = localMoneyIn.toRemote()
                // Money-ins whose toRemote gives null, or whose save gives null, are skipped and
                // leave party credit unchanged.
                moneyIn?.let {
                    val money = moneyInDao.save(it)
                    money?.apply {
                        val partyUUID = this.party?._localUUID
                        if (partyUUID != null) {
                            val amount = this.totalAmount ?: 0.0

                            // Each payment lowers party credit. For a return totalling 1000 with a
                            // 400 money-in, credit moves by -400 here and by +1000 below, a net
                            // change of +600.
                            if (amount > 0) {
                                // party ledger
                                partyDao.updateCredit(partyUUID, network, -amount)

                                // party monthwise
                                monthWisePartyCreditDao.modifyCredit(partyUUID, this.billDateStamp ?: 0L, -amount)
                            }
                        }
                    }
                }
            }

            // update party for remaining amount
            val partyUUID = localPurchaseReturn.party?._localUUID
            // The full return total is added whatever the money-ins amount to, and a missing total
            // counts as 0.
            if (partyUUID != null) {

                // party ledger
                partyDao.updateCredit(partyUUID, network, localPurchaseReturn.totalAmount ?: 0.0)

                // party monthwise
                monthWisePartyCreditDao.modifyCredit(partyUUID, localPurchaseReturn.billDateStamp ?: 0L, localPurchaseReturn.totalAmount ?: 0.0)
            }

            localPurchaseReturn.billItems.forEach {
                val itemUUID = it.item?._localUUID
                val billItem: BillItem = it
                if (itemUUID != null) {
                    val itemLocal = billItem.item
                    val qty = billItem.quantity
                    // A blank unit counts as the primary unit, so the quantity is subtracted as it
                    // is.
                    if (billItem.unit.isNullOrBlank() || billItem.unit == itemLocal?.primaryUnit) {
                        itemDao.updateStock(itemUUID, network, -(qty ?: 0.0))

                        monthWiseItemStockDao.modifyStock(itemUUID, localPurchaseReturn.billDateStamp ?: 0L, -(qty ?: 0.0))
                    } else if (billItem.unit == itemLocal?.secondaryUnit) {
                        // secondary unit quantity converted to the primary unit
                        val priUnitQuantity = (1 / (billItem.convertRatioMultiplier ?: 1.0)) * (qty ?: 0.0)
                        // A secondary quantity is divided by the ratio. With a ratio of 12 and a
                        // quantity of 24, 2 primary units are removed. A missing ratio counts as
                        // 1, and a unit matching neither field changes no stock.
                        itemDao.updateStock(itemUUID, network, -priUnitQuantity)

                        monthWiseItemStockDao.modifyStock(itemUUID, localPurchaseReturn.billDateStamp ?: 0L, -((1 / (billItem.convertRatioMultiplier ?: 1.0)) * (billItem.quantity ?: 0.0)))
                    }
                }
            }

            // update network
            networkDao.enqueuePushPurchaseReturns()
            // Purchases are queued too, because linkReturn may have changed one.
            networkDao.enqueuePushPurchases()
            networkDao.enqueuePushMoneyIns()
            networkDao.enqueuePushParties()
            networkDao.enqueuePushItems()

            localPurchaseReturn
        }
    } catch (e: Exception) {
        // Any failure, including one thrown partway through the ledger updates, ends with null.
        Utils.logError(e, "PurchaseReturnRepo", " save : ")
        null
    }
}
