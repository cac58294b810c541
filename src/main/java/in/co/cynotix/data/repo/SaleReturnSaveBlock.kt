/*
 * Saves a sale return and, once its bill is complete, applies its effects on linked records. The
 * function first stamps ownership and IDs on the return and its money-outs, then inserts or
 * updates the secondary party, then saves the return through the sale-return DAO. For a completed
 * bill it links the return to its sale, books each money-out and the return total against party
 * credit, adds returned quantities to item stock, and optionally records the last selling price
 * per party and item. Push jobs for all touched record kinds are queued only after the save
 * succeeds.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.MoneyOutLocal
import `in`.co.cynotix.data.model.PartyItemPriceMap
import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.util.Utils

import io.realm.kotlin.types.RealmUUID

/**
 * Returns the stored sale return, or null when the DAO save yields null or any exception is thrown
 * and logged.
 */
suspend fun saveSaleReturnBody(repo: SaleReturnRepo, saleReturn: SaleReturn): SaleReturn? {
    val preferenceDao = repo.preferenceDao
    val partyDao = repo.partyDao
    val itemDao = repo.itemDao
    val moneyOutDao = repo.moneyOutDao
    val saleReturnDao = repo.saleReturnDao
    val partyItemPriceMapDao = repo.partyItemPriceMapDao
    val monthWisePartyCreditDao = repo.monthWisePartyCreditDao
    val monthWiseItemStockDao = repo.monthWiseItemStockDao
    val networkDao = repo.networkDao
    val profileDao = repo.profileDao

    try {
        // These preference values are read once and reused for every record stamped below, so all
        // of them share the same owner and profile.
        val mUserId = preferenceDao.getMasterUserId()
        val mUserName = preferenceDao.getMasterUserName()
        val aUserId = preferenceDao.getActiveUserId()
        val aProfileId = preferenceDao.getActiveProfileId()
        // modifiedData carries only the modifier fields and is passed to the credit and stock
        // updates as their audit info.
        val modifiedData = ExtraData()
        modifiedData.modifiedBy = mUserId
        modifiedData.modifiedByName = mUserName

        // generate a unique ID for the sale return
        saleReturn._localUUID = RealmUUID.random().toString()
        saleReturn.userId = aUserId
        saleReturn.profileId = aProfileId
        // Creator fields are filled only for a new return; an existing createdBy leaves the
        // last-modified fields untouched here.
        if (saleReturn.createdBy == null) {
            saleReturn.createdBy = mUserId
            saleReturn.lastModifiedBy = mUserId
            saleReturn.createdByName = mUserName
            saleReturn.lastModifiedByName = mUserName
        }

        // One timestamp is taken so every money-out of this return gets the same created and
        // updated stamp.
        val timeStamp: Long = System.currentTimeMillis()
        for (i in 0..<saleReturn.moneyOuts.size) {
            (saleReturn.moneyOuts.get(i) as MoneyOutLocal)._localUUID = RealmUUID.random().toString()
            (saleReturn.moneyOuts.get(i) as MoneyOutLocal).userId = aUserId
            (saleReturn.moneyOuts.get(i) as MoneyOutLocal).profileId = aProfileId
            (saleReturn.moneyOuts.get(i) as MoneyOutLocal).createdBy = saleReturn.createdBy
            (saleReturn.moneyOuts.get(i) as MoneyOutLocal).lastModifiedBy = saleReturn.createdBy
            (saleReturn.moneyOuts.get(i) as MoneyOutLocal).createdByName = saleReturn.createdByName
            (saleReturn.moneyOuts.get(i) as MoneyOutLocal).lastModifiedByName = saleReturn.createdByName
            (saleReturn.moneyOuts.get(i) as MoneyOutLocal).createdStamp = timeStamp
            (saleReturn.moneyOuts.get(i) as MoneyOutLocal).updatedStamp = timeStamp
            (saleReturn.moneyOuts.get(i) as MoneyOutLocal).linkedSaleReturnUUID = saleReturn._localUUID
            (saleReturn.moneyOuts.get(i) as MoneyOutLocal).party = saleReturn.party
        }

        // The secondary party is saved only when it has a non-empty phone that passes
        // Utils.isPhoneValid; otherwise it is kept as given.
        if (saleReturn.partySecondary != null && !saleReturn.partySecondary!!.phone.isNullOrEmpty() &&
            Utils.isPhoneValid(saleReturn.partySecondary!!.phone ?: "")) {
            // record the last sale stamp on a completed bill
            if ((saleReturn.billCompleteStamp ?: 0L) > 0L) {
                saleReturn.partySecondary!!.lastSaleStamp = saleReturn.billCompleteStamp
                saleReturn.partySecondary!!.lastSaleStamp = saleReturn.billCompleteStamp
            }
            // set name
            if (saleReturn.partySecondary!!.name.isNullOrEmpty())
                // With no name, the phone number doubles as the display name.
                saleReturn.partySecondary!!.name = saleReturn.partySecondary!!.phone
            // A party with no local UUID is treated as new and inserted, otherwise it is updated.
            if (saleReturn.partySecondary!!._localUUID.isNullOrEmpty()) {
                saleReturn.partySecondary!!.userId = aUserId
                saleReturn.partySecondary!!.profileId = aProfileId
                saleReturn.partySecondary!!.createdBy = mUserId
                saleReturn.partySecondary!!.createdByName = mUserName
                val remoteParty = saleReturn.partySecondary!!.toRemote()
                if (remoteParty != null) {
                    val insertedParty = partyDao.insertParty(remoteParty)
                    if (insertedParty != null) {
                        val insertedUUID = insertedParty._localUUID
                        if (insertedUUID != null) {
                            // A newly inserted party gets its month-wise credit record started
                            // here.
                            monthWisePartyCreditDao.save(insertedUUID)
                        }
                        // Swapping in the returned copy makes the sale return reference the stored
                        // party, including its new UUID.
                        saleReturn.partySecondary = insertedParty.toLocal()
                    }
                }
            } else {
                saleReturn.partySecondary!!.lastModifiedBy = mUserId
                saleReturn.partySecondary!!.lastModifiedByName = mUserName
                val remoteParty = saleReturn.partySecondary!!.toRemote()
                if (remoteParty != null) {
                    val updatedParty = partyDao.updateParty(remoteParty)
                    if (updatedParty != null) {
                        saleReturn.partySecondary = updatedParty.toLocal()
                    }
                }
            }
        }

        // pre-check ends
        val saved  = saleReturnDao.save(saleReturn) ?: return null

        // update credit only if bill is completed
        if ((saved.billCompleteStamp ?: 0L) > 0L) {
            // link the sale return to its sale
            if (saved._localUUID != null && saved.linkedSaleUUID != null) {
                // The sale link is made only for completed bills that have both UUIDs.
                repo.saleDao.linkReturn(saved.linkedSaleUUID!!, saved._localUUID!!)
            }
            // adding returned money to payout for this party
            for(moneyOut  in saved.moneyOuts) {
                val remoteMoneyOut = moneyOut.toRemote() ?: continue
                // Credit is taken from the saved money-out, so its party, amount and bill date are
                // the stored values.
                val output  = moneyOutDao.save(remoteMoneyOut)
                if (output != null && output.party != null && output.party!!._localUUID != null) {
                    // update credit of party
                    val  amount  = output.totalAmount ?: 0.0
                    // Zero or negative amounts, including a null total read as 0.0, change no
                    // credit.
                    if (amount > 0) {
                        partyDao.updateCredit(output.party!!._localUUID!!, modifiedData, amount)
                        // update credit in month-wise
                        monthWisePartyCreditDao.modifyCredit(output.party!!._localUUID!!, output.billDateStamp ?: 0L,
                            amount)
                    }
                }
            }
            // adding returned money to to-be-paid for this party
            if (saved.party  != null && saved.party!!._localUUID != null) {
                // The return total is applied as a negative amount, the opposite sign to the
                // money-out credit above.
                partyDao.updateCredit(saved.party!!._localUUID!!, modifiedData, -(saved.totalAmount ?: 0.0))
                // update credit in month-wise
                monthWisePartyCreditDao.modifyCredit(saved.party!!._localUUID!!, saved.billDateStamp ?: 0L,
                    -(saved.totalAmount ?: 0.0))
            }

            // The price-history flag is read once for the whole item loop.
            val priceMapEnabled = profileDao.getItemPriceHistoryStatus(preferenceDao.getActiveProfileId())
            for (billItem in saved.billItems) {
                // Items without a UUID are skipped entirely, for stock and price map alike.
                val itemUUID = billItem.item?._localUUID ?: continue
                val unit = billItem.unit
                // stock is kept in the primary unit, so secondary-unit quantities are converted back
                if (unit != null && !unit.isBlank() && unit != billItem.item?.primaryUnit) {
                    // A unit that is neither primary nor secondary changes no stock, though its
                    // price map is still handled below.
                    if (unit == billItem.item?.secondaryUnit) {
                        // For example, 24 secondary units with a ratio of 12 give 24 / 12 = 2.0
                        // primary units; a null ratio counts as 1.0.
                        val quantity = (1.0 / (billItem.convertRatioMultiplier ?: 1.0)) * (billItem.quantity ?: 0.0)
                        itemDao.updateStock(itemUUID, modifiedData, quantity)
                        // Month-wise stock is keyed by the bill date, with a missing date passed
                        // as 0.
                        monthWiseItemStockDao.modifyStock(itemUUID, saved.billDateStamp ?: 0L,
                            (1.0 / (billItem.convertRatioMultiplier ?: 1.0)) * (billItem.quantity ?: 0.0))
                    }
                } else {
                    // A missing, blank or primary unit adds the quantity as it stands.
                    itemDao.updateStock(itemUUID, modifiedData, billItem.quantity ?: 0.0)
                    monthWiseItemStockDao.modifyStock(itemUUID, saved.billDateStamp ?: 0L, billItem.quantity ?: 0.0)
                }

                // remember the price for this party and item
                if (priceMapEnabled) {
                    // As in the stock conversion, a null ratio here counts as 1.0,
                    // and the price is scaled up by the ratio, e.g. price 5.0 with ratio 12 stores
                    // 60.0.
                    val sellPrice = (billItem.price ?: 0.0) * (billItem.convertRatioMultiplier ?: 1.0)
                    val partyUUID = saved.party?._localUUID ?: ""
                    val priceItemUUID = billItem.item?._localUUID ?: ""
                    // An existing map for this party and item is updated in place.
                    val priceMap = partyItemPriceMapDao.getByPartyByItem(partyUUID, priceItemUUID)
                    if (priceMap != null) {
                        priceMap.lastModifiedBy = mUserId
                        priceMap.lastModifiedByName = mUserName
                        priceMap.sellPrice = sellPrice
                        // When the update returns null, control falls through and a new map is
                        // created instead.
                        if (partyItemPriceMapDao.update(priceMap) != null) {
                            continue
                        }
                    }
                    val newPriceMap = PartyItemPriceMap()
                    newPriceMap.userId = aUserId
                    newPriceMap.profileId = aProfileId
                    newPriceMap.createdBy = mUserId
                    newPriceMap.createdByName = mUserName
                    newPriceMap.partyUUID = saved.party?._localUUID
                    newPriceMap.itemUUID = billItem.item?._localUUID
                    newPriceMap.sellPrice = sellPrice
                    partyItemPriceMapDao.save(newPriceMap)
                }
            }
        }

        // These push jobs are queued whether or not the bill was complete, but only after the save
        // has succeeded.
        networkDao.enqueuePushSaleReturns()
        networkDao.enqueuePushMoneyOuts()
        networkDao.enqueuePushParties()
        networkDao.enqueuePushItems()
        networkDao.enqueuePushPartyItemPriceMaps()
        return saved
    } catch (e: Exception) {
        // Any exception from the steps above is logged and ends in a null result, so callers
        // cannot tell which step failed.
        Utils.logError(e, "SaleReturnRepo", " save : ")
    }
    return null
}
