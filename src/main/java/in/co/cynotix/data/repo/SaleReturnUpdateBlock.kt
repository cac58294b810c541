/*
 * Saves an edit to a stored sale return bill and brings everything that depends on it into line.
 * `SaleReturnUpdateBlock.update` loads the stored bill by its local UUID and sorts the incoming
 * payments (money outs) into new, kept and dropped ones. It may also save the bill's secondary
 * party, and then writes the bill. Only when the saved bill is complete does it go on to save or
 * delete payments, move party credit, move item stock and record party-item prices, all through
 * the DAOs held by `SaleReturnRepo`. Credit and stock follow a reverse-then-apply pattern: the
 * stored bill's effect is undone and the saved bill's effect is applied. After a successful write
 * it queues push jobs, and on any exception it logs and returns null.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.MoneyOutLocal
import `in`.co.cynotix.data.model.PartyItemPriceMap
import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.util.Utils

import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmUUID

import kotlinx.coroutines.CoroutineScope

/**
 * Carries the bill to save and the repository whose DAOs and preference values it uses. The given
 * `saleReturn` is changed in place before it is written: its money-out list, its audit fields, its
 * secondary party and its party's running-bill fields can all be rewritten.
 */
internal class SaleReturnUpdateBlock(
    val saleReturn: SaleReturn,
    val repo: SaleReturnRepo
) {
    var scope: CoroutineScope? = null
    /**
     * Returns whatever `saleReturnDao.update` returns. It returns null when the bill has no local
     * UUID, when no stored bill has that UUID, when the DAO write returns null, or when any
     * exception is thrown. Credit and stock are adjusted only after the write succeeds, and only
     * for a complete bill.
     */
    suspend fun update(): SaleReturn? {
        try {
            val localID = saleReturn._localUUID
            if (localID != null) {
                // The master user's id and name fill the audit fields, while the active user and
                // profile ids are stamped on newly created payments, parties and price maps.
                val modifiedBy = repo.preferenceDao.getMasterUserId()
                val modifiedByName = repo.preferenceDao.getMasterUserName()
                val userId = repo.preferenceDao.getActiveUserId()
                val profileId = repo.preferenceDao.getActiveProfileId()
                // Carries the modifier's identity into every `updateCredit` and `updateStock` call
                // below.
                val extraData = ExtraData()
                extraData.modifiedBy = modifiedBy
                extraData.modifiedByName = modifiedByName
                // Fills the bill's modifier only when it is absent, so an existing value is kept.
                // New payments later copy these two fields into both their created and
                // last-modified fields.
                if (saleReturn.lastModifiedBy == null) {
                    saleReturn.lastModifiedBy = modifiedBy
                    saleReturn.lastModifiedByName = modifiedByName
                }
                // `dbBill` is the bill as it was before this edit. All the reversal math reads
                // from it (its completion stamp, total, date and items), so it must be fetched
                // before `saleReturnDao.update` replaces the stored record.
                val dbBill = repo.saleReturnDao.getByUUID(uuid = localID)
                if (dbBill != null) {
                    // split money outs into new ones, kept ones and ones dropped from the bill
                    var newMoneyOuts = ArrayList<MoneyOutLocal>()
                    val stayMoneyOuts = ArrayList<MoneyOutLocal>()
                    val goingToRemove = ArrayList<MoneyOutLocal>()

                    val timeNow = System.currentTimeMillis()

                    // Matches payments between the incoming and stored bills by `_localUUID`.
                    // Example: incoming A, B, X and stored A, B, C give kept A and B, new X and
                    // dropped C.
                    for (moneyOut in saleReturn.moneyOuts) {
                        var isMoneyOutAvailable = false
                        for (storedMoneyOut in dbBill.moneyOuts) {
                            if (storedMoneyOut._localUUID == moneyOut._localUUID) {
                                isMoneyOutAvailable = true
                            }
                        }
                        if (isMoneyOutAvailable) {
                            stayMoneyOuts.add(moneyOut)
                        } else {
                            // A payment not found on the stored bill gets a fresh random UUID, so
                            // any id it came with is replaced. It is also stamped with the owner,
                            // the audit fields, the bill link and the bill's party.
                            moneyOut._localUUID = RealmUUID.random().toString()
                            moneyOut.userId = userId
                            moneyOut.profileId = profileId
                            moneyOut.createdBy = saleReturn.lastModifiedBy
                            moneyOut.lastModifiedBy = saleReturn.lastModifiedBy
                            moneyOut.createdByName = saleReturn.lastModifiedByName
                            moneyOut.lastModifiedByName = saleReturn.lastModifiedByName
                            moneyOut.createdStamp = timeNow
                            moneyOut.updatedStamp = timeNow
                            moneyOut.linkedSaleReturnUUID = saleReturn._localUUID
                            moneyOut.party = saleReturn.party
                            newMoneyOuts.add(moneyOut)
                        }
                    }
                    // The second pass finds stored payments that are missing from the incoming
                    // list. Here they only get their modifier set; they are actually deleted
                    // further down, and only if the saved bill is complete.
                    for (storedMoneyOut in dbBill.moneyOuts) {
                        var isMoneyOutNeedToRemove = true
                        for (moneyOut in saleReturn.moneyOuts) {
                            if (storedMoneyOut._localUUID == moneyOut._localUUID) {
                                isMoneyOutNeedToRemove = false
                            }
                        }
                        if (isMoneyOutNeedToRemove) {
                            storedMoneyOut.lastModifiedBy = modifiedBy
                            storedMoneyOut.lastModifiedByName = modifiedByName
                            goingToRemove.add(storedMoneyOut)
                        }
                    }
                    // Rebuilds the bill's payment list with the new payments first and then the
                    // kept ones, so dropped payments are no longer referenced by the bill.
                    saleReturn.moneyOuts = newMoneyOuts.toRealmList()
                    saleReturn.moneyOuts.addAll(elements = stayMoneyOuts)
                    saleReturn.partySecondary?.let { partySecondaryNotNull ->

                        // if user selected a secondary party, and going to save it first time, updating last sale stamp to party
                        if ((dbBill.billCompleteStamp ?: 0) == 0L) {
                            if ((saleReturn.billCompleteStamp ?: 0) > 0L) {
                                saleReturn.partySecondary?.lastSaleStamp = saleReturn.billCompleteStamp
                            }
                        }

                        // The secondary party is saved only when its phone is non-empty and passes
                        // `Utils.isPhoneValid`. Otherwise it stays on the bill as given.
                        partySecondaryNotNull.phone?.let { phone ->
                            if (phone.isNotEmpty()) {
                                if (Utils.isPhoneValid(phone)) {
                                    if ((dbBill.billCompleteStamp ?: 0) == 0L) {
                                        if ((saleReturn.billCompleteStamp ?: 0) > 0L) {
                                            saleReturn.partySecondary?.lastSaleStamp = saleReturn.billCompleteStamp
                                            partySecondaryNotNull.lastSaleStamp = saleReturn.billCompleteStamp
                                        }
                                    }
                                    // A party with no name takes its phone number as its name.
                                    if (partySecondaryNotNull.name.isNullOrEmpty())
                                        partySecondaryNotNull.name = partySecondaryNotNull.phone
                                    // A party without a local UUID is inserted as new, and one
                                    // with a UUID is updated. In both cases the bill's secondary
                                    // party is replaced by the DAO result converted back to local
                                    // only when that result is non-null.
                                    if (partySecondaryNotNull._localUUID.isNullOrEmpty()) {
                                        partySecondaryNotNull.userId = userId
                                        partySecondaryNotNull.profileId = profileId
                                        partySecondaryNotNull.createdBy = modifiedBy
                                        partySecondaryNotNull.createdByName = modifiedByName

                                        val remoteParty = partySecondaryNotNull.toRemote()
                                        if (remoteParty != null) {
                                            val result = repo.partyDao.insertParty(remoteParty)
                                            if (result != null) {
                                                saleReturn.partySecondary = result.toLocal()
                                            }
                                        }
                                    } else {
                                        partySecondaryNotNull.lastModifiedBy = modifiedBy
                                        partySecondaryNotNull.lastModifiedByName = modifiedByName
                                        val remoteParty = partySecondaryNotNull.toRemote()
                                        if (remoteParty != null) {
                                            val result = repo.partyDao.updateParty(remoteParty)
                                            if (result != null) {
                                                saleReturn.partySecondary = result.toLocal()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Completing the bill clears the party's running sale bill reference and
                    // amount before the bill is written.
                    if ((saleReturn.billCompleteStamp ?: 0L) > 0L) {
                        saleReturn.party?.runningSaleBill = ""
                        saleReturn.party?.runningSaleBillAmount = 0.0
                    }

                    // `result` is the bill as written. Everything below reads totals, dates and
                    // items from it, and reads old values from `dbBill`.
                    val result = repo.saleReturnDao.update(saleReturn)

                    if (result != null) {
                        // A draft save (no positive completion stamp) stops here apart from the
                        // push jobs. No payment, credit, stock or price-map change is made for it.
                        if ((result.billCompleteStamp ?: 0L) > 0L) {
                            // Each new payment is saved. When the saved payment has a positive
                            // `totalAmount`, that amount is added to its party's credit and to the
                            // month bucket for the payment's `billDateStamp`. A zero or missing
                            // amount skips only the credit step.
                            for (moneyOut in newMoneyOuts) {
                                val remoteMoneyOut = moneyOut.toRemote()
                                if (remoteMoneyOut != null) {
                                    val result = repo.moneyOutDao.save(remoteMoneyOut)
                                    if (result != null) {
                                        result.party?.let { p ->
                                            p._localUUID?.let { partyUUID ->
                                                val amount = result.totalAmount ?: 0.0
                                                if (amount > 0) {
                                                    repo.partyDao.updateCredit(partyUUID, extraData, +amount)
                                                    repo.monthWisePartyCreditDao.modifyCredit(partyUUID, result.billDateStamp ?: 0, +amount)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Kept payments are updated with the created and modified fields
                            // copied from their stored copies. Credit then moves by the difference
                            // in amount with no sign check. Example: stored 300, now 250, gives
                            // -50.
                            for (moneyOut in stayMoneyOuts) {
                                val moneyOutSaving = moneyOut.toRemote()
                                if (moneyOutSaving != null) {
                                    moneyOutSaving._localUUID?.let { id->
                                        val storedMoneyOut = repo.moneyOutDao.getByUUID(uuid = id)
                                        if (storedMoneyOut != null) {
                                            moneyOutSaving.createdBy = storedMoneyOut.createdBy
                                            moneyOutSaving.createdByName = storedMoneyOut.createdByName
                                            moneyOutSaving.lastModifiedBy = storedMoneyOut.lastModifiedBy
                                            moneyOutSaving.lastModifiedByName = storedMoneyOut.lastModifiedByName
                                            val result = repo.moneyOutDao.update(moneyOutSaving)
                                            if (result != null) {
                                                result.party?.let { p ->
                                                    p._localUUID?.let { partyUUID ->
                                                        val amountChange = (result.totalAmount ?: 0.0) - (storedMoneyOut.totalAmount ?: 0.0)
                                                        repo.partyDao.updateCredit(partyUUID, extraData, +amountChange)
                                                        repo.monthWisePartyCreditDao.modifyCredit(partyUUID, result.billDateStamp ?: 0, +amountChange)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Dropped payments are deleted. When the deleted record's amount is
                            // positive, that amount is taken back off the party's credit and off
                            // the month bucket for its date.
                            for (moneyOut in goingToRemove) {
                                val remoteMoneyOut = moneyOut.toRemote()
                                if (remoteMoneyOut != null) {
                                    val result = repo.moneyOutDao.delete(remoteMoneyOut)

                                    if (result != null) {
                                        result.party?.let { p ->
                                            p._localUUID?.let { partyUUID ->
                                                val amount = result.totalAmount ?: 0.0
                                                if (amount > 0) {
                                                    repo.partyDao.updateCredit(partyUUID, extraData, -amount)
                                                    repo.monthWisePartyCreditDao.modifyCredit(partyUUID, result.billDateStamp ?: 0, -amount)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The bill moves credit by the negated change in its total. Example:
                            // stored 500, now 700, so amountChange = 200 and credit -200. This runs whenever
                            // the saved bill is complete, including the first completion, when a
                            // draft stored total counts as 0.
                            result.party?.let { p ->
                                p._localUUID?.let { partyUUID ->
                                    val amountChange = (result.totalAmount ?: 0.0) - (if ((dbBill.billCompleteStamp ?: 0) > 0L) (dbBill.totalAmount
                                        ?: 0.0) else 0.0)
                                    // The same negated change goes both to the party's running
                                    // credit and to the month bucket for the saved bill's date.
                                    repo.partyDao.updateCredit(partyUUID, extraData, -amountChange)
                                    repo.monthWisePartyCreditDao.modifyCredit(partyUUID, result.billDateStamp ?: 0, -amountChange)
                                }
                            }

                            // Stock from the old items is reversed only when both the stored and
                            // saved bills are complete. On a first completion the stored draft
                            // never added stock, so there is nothing to undo. The reversal is
                            // dated by the stored bill's `billDateStamp`.
                            if ((dbBill.billCompleteStamp ?: 0) > 0L) {
                                if ((result.billCompleteStamp ?: 0) > 0L) {
                                    for (billItem in dbBill.billItems) {
                                        billItem.item?._localUUID?.let { id ->
                                            when (billItem.unit?.isBlank()) {
                                                null -> {
                                                    repo.itemDao.updateStock(
                                                        id,
                                                        extraData,
                                                        -(billItem.quantity ?: 0.0)
                                                    )
                                                    repo.monthWiseItemStockDao.modifyStock(
                                                        id,
                                                        dbBill.billDateStamp ?: 0,
                                                        -(billItem.quantity ?: 0.0)
                                                    )
                                                }
                                                false -> {
                                                    if (billItem.unit == billItem.item?.primaryUnit) {
                                                        repo.itemDao.updateStock(
                                                            id,
                                                            extraData,
                                                            -(billItem.quantity ?: 0.0)
                                                        )
                                                        repo.monthWiseItemStockDao.modifyStock(
                                                            id,
                                                            dbBill.billDateStamp
                                                                ?: 0,
                                                            -(billItem.quantity ?: 0.0)
                                                        )
                                                    } else if (billItem.unit == billItem.item?.secondaryUnit) {
                                                        repo.itemDao.updateStock(
                                                            id,
                                                            extraData,
                                                            -((1.0 / (billItem.convertRatioMultiplier
                                                                ?: 1.0)) * (billItem.quantity ?: 0.0))
                                                        )
                                                        repo.monthWiseItemStockDao.modifyStock(
                                                            id,
                                                            dbBill.billDateStamp
                                                                ?: 0,
                                                            -((1.0 / (billItem.convertRatioMultiplier
                                                                ?: 1.0)) * (billItem.quantity ?: 0.0))
                                                        )
                                                    }
                                                }
                                                true -> {
                                                    repo.itemDao.updateStock(
                                                        id,
                                                        extraData,
                                                        -(billItem.quantity ?: 0.0)
                                                    )
                                                    repo.monthWiseItemStockDao.modifyStock(
                                                        id,
                                                        dbBill.billDateStamp ?: 0,
                                                        -(billItem.quantity ?: 0.0)
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The price-history setting is read once for the active profile and
                            // decides, for every item, whether party-item prices are recorded.
                            val priceMapEnabled = repo.profileDao.getItemPriceHistoryStatus(repo.preferenceDao.getActiveProfileId())

                            // The saved items add stock back, dated by the saved bill, using the
                            // same unit rules as the reversal. Example: a complete bill edited
                            // from 5 to 8 units reverses -5 and then adds +8, a net +3.
                            for (billItem in result.billItems) {
                                billItem.item?._localUUID?.let { id ->
                                    when (billItem.unit?.isBlank()) {
                                        null -> {
                                            repo.itemDao.updateStock(
                                                id,
                                                extraData,
                                                +(billItem.quantity ?: 0.0)
                                            )
                                            repo.monthWiseItemStockDao.modifyStock(
                                                id,
                                                result.billDateStamp ?: 0,
                                                +(billItem.quantity ?: 0.0)
                                            )
                                        }
                                        false -> {
                                            if (billItem.unit == billItem.item?.primaryUnit) {
                                                repo.itemDao.updateStock(
                                                    id,
                                                    extraData,
                                                    +(billItem.quantity ?: 0.0)
                                                )
                                                repo.monthWiseItemStockDao.modifyStock(
                                                    id,
                                                    result.billDateStamp ?: 0,
                                                    +(billItem.quantity ?: 0.0)
                                                )
                                            } else if (billItem.unit == billItem.item?.secondaryUnit) {
                                                repo.itemDao.updateStock(
                                                    id,
                                                    extraData,
                                                    +((1.0 / (billItem.convertRatioMultiplier
                                                        ?: 1.0)) * (billItem.quantity ?: 0.0))
                                                )
                                                repo.monthWiseItemStockDao.modifyStock(
                                                    id,
                                                    result.billDateStamp ?: 0,
                                                    +((1.0 / (billItem.convertRatioMultiplier
                                                        ?: 1.0)) * (billItem.quantity ?: 0.0))
                                                )
                                            }
                                        }
                                        else -> {
                                            repo.itemDao.updateStock(
                                                id,
                                                extraData,
                                                +(billItem.quantity ?: 0.0)
                                            )
                                            repo.monthWiseItemStockDao.modifyStock(
                                                id,
                                                result.billDateStamp ?: 0,
                                                +(billItem.quantity ?: 0.0)
                                            )
                                        }
                                    }

                                    // update the stored party-wise sell price, or create it when none could be updated
                                    if (priceMapEnabled) {
                                        // The price is scaled by convertRatioMultiplier, and here
                                        // a missing ratio defaults to 1. Example: price 10
                                        // with ratio 12 gives 120. Price 10 with no ratio gives 10.
                                        val sellPrice = (billItem.price ?: 0.0) * (billItem.convertRatioMultiplier
                                            ?: 1.0)
                                        // Looks up the stored price for this bill's party and this
                                        // item by their local UUIDs.
                                        val savedPriceMap = repo.partyItemPriceMapDao.getByPartyByItem(partyId = result.party?._localUUID ?: "", itemId = billItem.item?._localUUID ?: "")
                                        var isPriceMapUpdated = false
                                        // An existing record gets the new price and modifier. If
                                        // there is none, or its update returns null, the next
                                        // block saves a new record with the same price.
                                        if (savedPriceMap != null) {
                                            savedPriceMap.lastModifiedBy = modifiedBy
                                            savedPriceMap.lastModifiedByName = modifiedByName
                                            savedPriceMap.sellPrice = sellPrice
                                            val dbRecord = repo.partyItemPriceMapDao.update(savedPriceMap)
                                            if (dbRecord != null) {
                                                isPriceMapUpdated = true
                                            }
                                        }
                                        if (!isPriceMapUpdated) {
                                            val newPriceMap = PartyItemPriceMap()
                                            newPriceMap.userId = userId
                                            newPriceMap.profileId = profileId
                                            newPriceMap.createdBy = modifiedBy
                                            newPriceMap.createdByName = modifiedByName
                                            newPriceMap.partyUUID = result.party?._localUUID
                                            newPriceMap.itemUUID = billItem.item?._localUUID
                                            newPriceMap.sellPrice = sellPrice
                                            repo.partyItemPriceMapDao.save(newPriceMap)
                                        }
                                    }
                                }
                            }
                        }
                        // These push jobs are queued after any successful write, including draft
                        // saves that changed no payments, stock or credit.
                        repo.networkDao.enqueuePushSaleReturns()
                        repo.networkDao.enqueuePushMoneyOuts()
                        repo.networkDao.enqueuePushParties()
                        repo.networkDao.enqueuePushItems()
                        repo.networkDao.enqueuePushPartyItemPriceMaps()
                        return result
                    }
                }
            }
        } catch (ex: Exception) {
            // The error is logged and null is returned. Nothing here undoes DAO calls that already
            // ran before the exception.
            Utils.logError(ex, "SaleReturnRepo", " update : ")
        }
        return null
    }
}
