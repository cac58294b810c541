/*
 * Applies an edit to a stored purchase return and brings the records derived from it into line.
 * update() loads the stored copy by local UUID and sorts the incoming money-ins into new, kept and
 * removed by comparing UUIDs. It saves the return, then saves, updates or deletes each money-in
 * while shifting party credit and month-wise credit. It then adds back the stock of the old bill
 * items, subtracts the stock of the new ones, and queues pushes for returns, money-ins, parties
 * and items.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.MoneyInLocal
import `in`.co.cynotix.data.model.PurchaseReturn
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.util.Utils

import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmUUID

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps one edited return and the repository whose DAOs supply every read and write below.
 */
internal class PurchaseReturnUpdateBlock(private val scope: CoroutineScope, private val purchaseReturn: PurchaseReturn, private val repo: PurchaseReturnRepo) {

    /**
     * Returns the result of purchaseReturnDao.update, or null if the input has no local UUID, no
     * stored copy exists, that save returns null, or any exception is thrown.
     */
    suspend fun update(): PurchaseReturn? {
        return try {
            val localUUID = purchaseReturn._localUUID ?: return null
            val preferenceDao = repo.preferenceDao
            val purchaseReturnDao = repo.purchaseReturnDao
            val networkDao = repo.networkDao
            val modifiedById = preferenceDao.getMasterUserId()
            val modifiedByName = preferenceDao.getMasterUserName()
            val userId = preferenceDao.getActiveUserId()
            val profileId = preferenceDao.getActiveProfileId()
            // ExtraData carries the master user's id and name into every credit and stock change
            // made below.
            val extraData = ExtraData()
            extraData.apply {
                this.modifiedBy = modifiedById
                this.modifiedByName = modifiedByName
            }
            // The modifier is filled only when the caller left it null. This must happen before
            // the loop, because new money-ins copy these values as both creator and modifier.
            if (purchaseReturn.lastModifiedBy == null) {
                purchaseReturn.lastModifiedBy = modifiedById
                purchaseReturn.lastModifiedByName = modifiedByName
            }
            // The stored copy is the baseline: its money-ins decide what counts as new or removed,
            // and its total and items are reversed further down.
            val existingPurchaseReturn = purchaseReturnDao.getByUUID(localUUID) ?: return null
            val newPurchaseMoneyInList = arrayListOf<MoneyInLocal>()
            val existingMoneyList = arrayListOf<MoneyInLocal>()
            val deletedMoneyInList = arrayListOf<MoneyInLocal>()
            val timestamp = System.currentTimeMillis()
            // Entries are matched by _localUUID. For example, with stored A and B and incoming B
            // and C, B is kept, C is new and A is removed. A new entry always gets a fresh random
            // UUID and is linked to this return and its party.
            purchaseReturn.moneyIns.forEach { newMoneyIn ->
                val isExisted = existingPurchaseReturn.moneyIns.any { it._localUUID == newMoneyIn._localUUID }
                if (isExisted) {
                    existingMoneyList.add(newMoneyIn)
                } else {
                    newMoneyIn.apply {
                        this._localUUID = RealmUUID.random().toString()
                        this.userId = userId
                        this.profileId = profileId
                        this.createdBy = purchaseReturn.lastModifiedBy
                        this.lastModifiedBy = purchaseReturn.lastModifiedBy
                        this.createdByName = purchaseReturn.lastModifiedByName
                        this.lastModifiedByName = purchaseReturn.lastModifiedByName
                        this.createdStamp = timestamp
                        this.updatedStamp = timestamp
                        this.linkedPurchaseReturnUUID = purchaseReturn._localUUID
                        this.party = purchaseReturn.party
                    }
                    newPurchaseMoneyInList.add(newMoneyIn)
                }
            }
            // Removed entries are stamped with the current master user before they are deleted.
            existingPurchaseReturn.moneyIns.forEach { existingMoneyIn ->
                val isMissingFromNew = !purchaseReturn.moneyIns.any { it._localUUID == existingMoneyIn._localUUID }
                if (isMissingFromNew) {
                    existingMoneyIn.lastModifiedBy = modifiedById
                    existingMoneyIn.lastModifiedByName = modifiedByName
                    deletedMoneyInList.add(existingMoneyIn)
                }
            }

            // The list is rebuilt with new entries first and kept entries after them, so the saved
            // return refers to the fresh UUIDs given above.
            purchaseReturn.moneyIns = newPurchaseMoneyInList.toRealmList()
            purchaseReturn.moneyIns.addAll(existingMoneyList)

            // UPDATING PurchaseReturn
            val data = purchaseReturnDao.update(purchaseReturn) ?: return null

            // UPDATING NEW MONEY IN LIST
            newPurchaseMoneyInList.forEach {
                val moneyInDao = repo.moneyInDao
                val partyDao = repo.partyDao
                val monthWisePartyCreditDao = repo.monthWisePartyCreditDao
                // Each new money-in is saved in remote form. A positive amount lowers the party
                // credit and that month's credit, dated by billDateStamp or 0 if it is null. For
                // example, 500 gives -500. An entry whose conversion, save or party is null is
                // skipped.
                val remoteMoneyIn = it.toRemote() ?: return@forEach
                val savedData = moneyInDao.save(remoteMoneyIn) ?: return@forEach
                val partyUUID = savedData.party?._localUUID ?: return@forEach
                val moneyInAmount = savedData.totalAmount.let { amount -> amount ?: 0.0 }
                if (moneyInAmount > 0) {
                    partyDao.updateCredit(partyUUID, extraData, -moneyInAmount)
                    monthWisePartyCreditDao.modifyCredit(partyUUID, savedData.billDateStamp.let { it ?: 0L }, -moneyInAmount)
                }
            }

            // UPDATING EXISTING LIST
            existingMoneyList.forEach {
                val moneyInDao = repo.moneyInDao
                val partyDao = repo.partyDao
                val monthWisePartyCreditDao = repo.monthWisePartyCreditDao
                val newRemoteMoneyIn = it.toRemote() ?: return@forEach
                val localUUID = newRemoteMoneyIn._localUUID ?: return@forEach
                val existingRemoteMoneyIn = moneyInDao.getByUUID(localUUID) ?: return@forEach
                // Creator and modifier fields are taken from the stored record, so this update
                // does not overwrite who created or last changed it.
                newRemoteMoneyIn.createdBy = existingRemoteMoneyIn.createdBy
                newRemoteMoneyIn.createdByName = existingRemoteMoneyIn.createdByName
                newRemoteMoneyIn.lastModifiedBy = existingRemoteMoneyIn.lastModifiedBy
                newRemoteMoneyIn.lastModifiedByName = existingRemoteMoneyIn.lastModifiedByName
                val savedData = moneyInDao.update(newRemoteMoneyIn) ?: return@forEach
                val partyUUID = savedData.party?._localUUID ?: return@forEach
                val newAmount = savedData.totalAmount ?: 0.0
                val oldAmount = existingRemoteMoneyIn.totalAmount ?: 0.0
                // Credit moves by the negative of the change. For example, old 300 and new 450
                // give -150.
                val amount = -(newAmount - oldAmount)
                partyDao.updateCredit(partyUUID, extraData, amount)
                monthWisePartyCreditDao.modifyCredit(partyUUID, savedData.billDateStamp.let { it ?: 0L }, amount)
            }

            // UPDATING DELETE LIST
            deletedMoneyInList.forEach {
                val moneyInDao = repo.moneyInDao
                val partyDao = repo.partyDao
                val monthWisePartyCreditDao = repo.monthWisePartyCreditDao
                val newRemoteMoneyIn = it.toRemote() ?: return@forEach
                // Deleting a money-in gives its amount back to the credit. For example, 200 gives
                // +200. Zero or negative amounts change nothing.
                val savedData = moneyInDao.delete(newRemoteMoneyIn) ?: return@forEach
                val partyUUID = savedData.party?._localUUID ?: return@forEach
                val moneyInAmount = savedData.totalAmount.let { amount -> amount ?: 0.0 }
                if (moneyInAmount > 0) {
                    partyDao.updateCredit(partyUUID, extraData, moneyInAmount)
                    monthWisePartyCreditDao.modifyCredit(partyUUID, savedData.billDateStamp.let { it ?: 0L }, moneyInAmount)
                }
            }

            val partyDao = repo.partyDao
            var partyUUID = data.party?._localUUID

            // UPDATING NEW PARTY DETAILS
            if (partyUUID != null) {

                partyDao.updateRunningSale(partyUUID, "", 0.0, true)

                // Only the difference in the bill total is applied, to the party of the saved
                // return. For example, old 1000 and new 1200 give +200.
                val billAmount = data.totalAmount.let { it ?: 0.0 }
                val existingBillAmount = existingPurchaseReturn.totalAmount.let { it ?: 0.0 }
                val amount = billAmount - existingBillAmount

                partyDao.updateCredit(partyUUID, extraData, amount)
                repo.monthWisePartyCreditDao.modifyCredit(partyUUID, data.billDateStamp.let { it ?: 0L }, amount)
            }

            // UPDATING EXISTING ITEM LIST AMOUNT
            existingPurchaseReturn.billItems.forEach { billItem ->
                val itemDao = repo.itemDao
                // The stock of each old item is added back at the old bill date. Items without a
                // local UUID are skipped.
                val itemLocalUUID = billItem.item?._localUUID ?: return@forEach
                val monthWiseStockDao = repo.monthWiseItemStockDao
                val unit = billItem.unit
                if (!unit.isNullOrBlank() && unit != billItem.item?.primaryUnit) {
                    // A secondary-unit quantity is divided by the ratio, which defaults to 1.0.
                    // For example, 24 with ratio 12 adds 2. A unit that is not blank, primary or
                    // secondary changes nothing.
                    if (unit == billItem.item?.secondaryUnit) {
                        val quantity = billItem.quantity.let { it ?: 0.0 }
                        val convertRatio = billItem.convertRatioMultiplier.let { it ?: 1.0 }
                        val stock = (1.0 / convertRatio) * quantity
                        itemDao.updateStock(itemLocalUUID, extraData, stock)
                        monthWiseStockDao.modifyStock(itemLocalUUID, existingPurchaseReturn.billDateStamp.let { it ?: 0L }, stock)
                    }
                } else {
                    val quantity = billItem.quantity.let { it ?: 0.0 }
                    itemDao.updateStock(itemLocalUUID, extraData, quantity)
                    monthWiseStockDao.modifyStock(itemLocalUUID, existingPurchaseReturn.billDateStamp.let { it ?: 0L }, quantity)
                }
            }

            // UPDATING NEW ITEM LIST AMOUNT
            data.billItems.forEach { billItem ->
                val itemDao = repo.itemDao
                // The stock of each new item is subtracted at the new bill date. Together with the
                // step above, an unchanged item of old quantity 5 and new quantity 7 nets -2.
                val itemLocalUUID = billItem.item?._localUUID ?: return@forEach
                val monthWiseStockDao = repo.monthWiseItemStockDao
                val unit = billItem.unit
                if (!unit.isNullOrBlank() && unit != billItem.item?.primaryUnit) {
                    if (unit == billItem.item?.secondaryUnit) {
                        val quantity = billItem.quantity.let { it ?: 0.0 }
                        val convertRatio = billItem.convertRatioMultiplier.let { it ?: 1.0 }
                        // Uses the same conversion as above but with the sign flipped. For
                        // example, 24 with ratio 12 subtracts 2.
                        val stock = (1.0 / convertRatio) * quantity
                        itemDao.updateStock(itemLocalUUID, extraData, -stock)
                        monthWiseStockDao.modifyStock(itemLocalUUID, data.billDateStamp.let { it ?: 0L }, -stock)
                    }
                } else {
                    val amount = billItem.quantity.let { it ?: 0.0 }
                    itemDao.updateStock(itemLocalUUID, extraData, -amount)
                    monthWiseStockDao.modifyStock(itemLocalUUID, data.billDateStamp.let { it ?: 0L }, -amount)
                }
            }

            // Pushes are queued only after every local write has run. An exception before this
            // point skips them.
            networkDao.enqueuePushPurchaseReturns()
            networkDao.enqueuePushMoneyIns()
            networkDao.enqueuePushParties()
            networkDao.enqueuePushItems()
            data
        } catch (e: java.lang.Exception) {
            // Any exception, including one thrown partway through, is logged and turned into a
            // null result. Writes already made before the failure stay in place.
            Utils.logError(e, "PurchaseReturnRepo", " update : ")
            null
        }
    }
}
