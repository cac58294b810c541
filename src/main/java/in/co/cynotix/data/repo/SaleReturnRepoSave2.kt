package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.MoneyOutLocal
import `in`.co.cynotix.data.model.PartyItemPriceMap
import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.util.Utils

import io.realm.kotlin.types.RealmUUID

/**
 * Returns the saved sale return, or null when the save fails or any step throws; steps run before
 * the failure are not undone.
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
        // The master user stamps who created or changed records, while the active user and profile
        // decide which account owns them.
        val mUserId = preferenceDao.getMasterUserId()
        val mUserName = preferenceDao.getMasterUserName()
        val aUserId = preferenceDao.getActiveUserId()
        val aProfileId = preferenceDao.getActiveProfileId()
        val modifiedData = ExtraData()
        modifiedData.setModifiedBy(mUserId)
        modifiedData.setModifiedByName(mUserName)

        // generate a unique ID for the sale return
        saleReturn._localUUID = RealmUUID.random().toString()
        saleReturn.setUserId(aUserId)
        saleReturn.setProfileId(aProfileId)
        // Only a record with no creator gets creator and modifier fields; an existing creator is
        // left as it is.
        if (saleReturn.getCreatedBy() == null) {
            saleReturn.setCreatedBy(mUserId)
            saleReturn.setLastModifiedBy(mUserId)
            saleReturn.setCreatedByName(mUserName)
            saleReturn.setLastModifiedByName(mUserName)
        }

        val timeStamp: Long = System.currentTimeMillis()
        // Each money-out gets a fresh UUID, the same timestamp and the creator of the return, and
        // is linked by the return's UUID, so the return UUID must be set before this loop.
        for (i in 0..<saleReturn.getMoneyOuts().size) {
            (saleReturn.getMoneyOuts().get(i) as MoneyOutLocal)._localUUID = RealmUUID.random().toString()
            (saleReturn.getMoneyOuts().get(i) as MoneyOutLocal).setUserId(aUserId)
            (saleReturn.getMoneyOuts().get(i) as MoneyOutLocal).setProfileId(aProfileId)
            (saleReturn.getMoneyOuts().get(i) as MoneyOutLocal).setCreatedBy(saleReturn.getCreatedBy())
            (saleReturn.getMoneyOuts().get(i) as MoneyOutLocal).setLastModifiedBy(saleReturn.getCreatedBy())
            (saleReturn.getMoneyOuts().get(i) as MoneyOutLocal).setCreatedByName(saleReturn.getCreatedByName())
            (saleReturn.getMoneyOuts().get(i) as MoneyOutLocal).setLastModifiedByName(saleReturn.getCreatedByName())
            (saleReturn.getMoneyOuts().get(i) as MoneyOutLocal).setCreatedStamp(timeStamp)
            (saleReturn.getMoneyOuts().get(i) as MoneyOutLocal).setUpdatedStamp(timeStamp)
            (saleReturn.getMoneyOuts().get(i) as MoneyOutLocal).setLinkedSaleReturnUUID(saleReturn.get_localUUID())
            (saleReturn.getMoneyOuts().get(i) as MoneyOutLocal).setParty(saleReturn.getParty())
        }

        // The secondary party is only saved when its phone passes validation; otherwise it stays
        // as given and is saved with the return unchanged.
        if (saleReturn.getPartySecondary() != null && !saleReturn.getPartySecondary()!!.getPhone().isNullOrEmpty() &&
            Utils.isPhoneValid(saleReturn.getPartySecondary()!!.getPhone() ?: "")) {
            // record the last sale stamp on a completed bill
            if ((saleReturn.getBillCompleteStamp() ?: 0L) > 0L) {
                saleReturn.getPartySecondary()!!.setLastSaleStamp(saleReturn.getBillCompleteStamp())
                saleReturn.getPartySecondary()!!.setLastSaleStamp(saleReturn.getBillCompleteStamp())
            }
            // set name
            if (saleReturn.getPartySecondary()!!.getName().isNullOrEmpty())
                // A party with no name takes its phone number as its name.
                saleReturn.getPartySecondary()!!.setName(saleReturn.getPartySecondary()!!.getPhone())
            // An empty local UUID means the party is new, so it is inserted and given a month-wise
            // credit entry; otherwise it is updated.
            if (saleReturn.getPartySecondary()!!.get_localUUID().isNullOrEmpty()) {
                saleReturn.getPartySecondary()!!.setUserId(aUserId)
                saleReturn.getPartySecondary()!!.setProfileId(aProfileId)
                saleReturn.getPartySecondary()!!.setCreatedBy(mUserId)
                saleReturn.getPartySecondary()!!.setCreatedByName(mUserName)
                val remoteParty = saleReturn.getPartySecondary()!!.toRemote()
                if (remoteParty != null) {
                    val insertedParty = partyDao.insertParty(remoteParty)
                    if (insertedParty != null) {
                        val insertedUUID = insertedParty.get_localUUID()
                        if (insertedUUID != null) {
                            monthWisePartyCreditDao.addParty(insertedUUID)
                        }
                        // The stored copy replaces the local one so the return points to the
                        // persisted party; if insertion fails the unsaved party stays.
                        saleReturn.setPartySecondary(insertedParty.toLocal())
                    }
                }
            } else {
                saleReturn.getPartySecondary()!!.setLastModifiedBy(mUserId)
                saleReturn.getPartySecondary()!!.setLastModifiedByName(mUserName)
                val remoteParty = saleReturn.getPartySecondary()!!.toRemote()
                if (remoteParty != null) {
                    val updatedParty = partyDao.updateParty(remoteParty)
                    if (updatedParty != null) {
                        saleReturn.setPartySecondary(updatedParty.toLocal())
                    }
                }
            }
        }

        // pre-check ends
        val saved  = saleReturnDao.save(saleReturn) ?: return null

        // update credit only if bill is completed
        if ((saved.getBillCompleteStamp() ?: 0L) > 0L) {
            // link the sale return to its sale
            if (saved.get_localUUID() != null && saved.getLinkedSaleUUID() != null) {
                // Linking happens only for completed bills, so a draft return is never attached to
                // its sale.
                repo.saleDao.linkSaleReturn(saved.getLinkedSaleUUID()!!, saved.get_localUUID()!!)
            }
            // adding returned money to payout for this party
            for(moneyOut  in saved.getMoneyOuts()) {
                // Money-outs that cannot be converted are skipped without stopping the rest.
                val remoteMoneyOut = moneyOut.toRemote() ?: continue
                val output  = moneyOutDao.save(remoteMoneyOut)
                if (output != null && output.getParty() != null && output.getParty()!!.get_localUUID() != null) {
                    // update credit of party
                    val  amount  = output.getTotalAmount() ?: 0.0
                    // Zero, negative or missing money-out amounts never touch party or month-wise
                    // credit.
                    if (amount > 0) {
                        partyDao.updateCredit(output.getParty()!!.get_localUUID()!!, modifiedData, amount)
                        // update credit in month-wise
                        monthWisePartyCreditDao.modifyCredit(output.getParty()!!.get_localUUID()!!, output.getBillDateStamp() ?: 0L,
                            amount)
                    }
                }
            }
            // adding returned money to to-be-paid for this party
            if (saved.getParty()  != null && saved.getParty()!!.get_localUUID() != null) {
                // The full return total is taken off the party credit, while each saved money-out
                // adds its amount back, so a fully refunded return nets to zero.
                partyDao.updateCredit(saved.getParty()!!.get_localUUID()!!, modifiedData, -(saved.getTotalAmount() ?: 0.0))
                // update credit in month-wise
                monthWisePartyCreditDao.modifyCredit(saved.getParty()!!.get_localUUID()!!, saved.getBillDateStamp() ?: 0L,
                    -(saved.getTotalAmount() ?: 0.0))
            }

            // Read once before the loop, so every item in this return uses the same setting.
            val priceMapEnabled = profileDao.isPartyItemPriceEnabled(preferenceDao.getActiveProfileId())
            for (billItem in saved.getBillItems()) {
                val itemUUID = billItem.getItem()?.get_localUUID() ?: continue
                val unit = billItem.getUnit()
                // stock is kept in the primary unit, so secondary-unit quantities are converted back
                if (unit != null && !unit.isBlank() && unit != billItem.getItem()?.getPrimaryUnit()) {
                    if (unit == billItem.getItem()?.getSecondaryUnit()) {
                        // Converts a secondary-unit quantity to primary units by dividing by the
                        // ratio, e.g. ratio 12 and quantity 24 adds 2.0 to stock; a null ratio
                        // counts as 1.0.
                        val quantity = (1.0 / (billItem.getConvertRatioMultiplier() ?: 1.0)) * (billItem.getQuantity() ?: 0.0)
                        itemDao.modifyStock(itemUUID, modifiedData, quantity)
                        monthWiseItemStockDao.modifyStock(itemUUID, saved.getBillDateStamp() ?: 0L,
                            (1.0 / (billItem.getConvertRatioMultiplier() ?: 1.0)) * (billItem.getQuantity() ?: 0.0))
                    }
                } else {
                    itemDao.modifyStock(itemUUID, modifiedData, billItem.getQuantity() ?: 0.0)
                    monthWiseItemStockDao.modifyStock(itemUUID, saved.getBillDateStamp() ?: 0L, billItem.getQuantity() ?: 0.0)
                }

                // remember the price for this party and item
                if (priceMapEnabled) {
                    // Unlike the stock conversion, a null ratio here makes the stored price 0.0,
                    // and the price is scaled up by the ratio, e.g. price 5.0 with ratio 12 stores
                    // 60.0.
                    val sellPrice = (billItem.getPrice() ?: 0.0) * (billItem.getConvertRatioMultiplier() ?: 0.0)
                    // With no party, the lookup runs with an empty party UUID and the new map gets
                    // a null party UUID.
                    val partyUUID = saved.getParty()?.get_localUUID() ?: ""
                    val priceItemUUID = billItem.getItem()?.get_localUUID() ?: ""
                    val priceMap = partyItemPriceMapDao.getByPartyAndItem(partyUUID, priceItemUUID)
                    if (priceMap != null) {
                        priceMap.setLastModifiedBy(mUserId)
                        priceMap.setLastModifiedByName(mUserName)
                        priceMap.setSellPrice(sellPrice)
                        // When the update returns null, control falls through and a new map is
                        // inserted, so a failed update can leave two maps for one party and item.
                        if (partyItemPriceMapDao.update(priceMap) != null) {
                            continue
                        }
                    }
                    val newPriceMap = PartyItemPriceMap()
                    newPriceMap.setUserId(aUserId)
                    newPriceMap.setProfileId(aProfileId)
                    newPriceMap.setCreatedBy(mUserId)
                    newPriceMap.setCreatedByName(mUserName)
                    newPriceMap.setPartyUUID(saved.getParty()?.get_localUUID())
                    newPriceMap.setItemUUID(billItem.getItem()?.get_localUUID())
                    newPriceMap.setSellPrice(sellPrice)
                    partyItemPriceMapDao.insert(newPriceMap)
                }
            }
        }

        // Sync runs even for drafts, after every local write, so pending records are pushed in one
        // pass.
        networkDao.enqueuePushSaleReturns()
        networkDao.enqueuePushMoneyOuts()
        networkDao.enqueuePushParties()
        networkDao.enqueuePushItems()
        networkDao.enqueuePushPartyItemPriceMaps()
        return saved
    } catch (e: Exception) {
        // Errors are logged and swallowed; callers only see the null result.
        Utils.logError(e, "SaleReturnRepo", " save : ")
    }
    return null
}
