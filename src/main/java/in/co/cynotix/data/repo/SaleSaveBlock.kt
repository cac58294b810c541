/*
 * Saves a sale and applies everything that follows from it, all in one synchronous call that
 * returns the stored sale or null. The sale and its money-ins are first stamped with ids and owner
 * fields from preferenceDao. A secondary party with a valid phone is then inserted or updated.
 * After saleDao stores the sale, the stored copy drives the rest: a linked estimate is marked
 * converted, then either a running bill is recorded on the party, or payments and the total go to
 * party credit. Stock and party sell prices are updated per bill item, and cloud pushes are queued
 * last.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.PartyItemPriceMap
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.util.Utils

import io.realm.kotlin.types.RealmUUID

import kotlinx.coroutines.CoroutineScope

@Suppress("DEPRECATION")
internal class SaleSaveBlock(
    val scope: CoroutineScope,
    val repo: SaleRepo,
    val sale: Sale,
) {

    /**
     * Returns null when saleDao.save returns null or when any step throws. This method does not
     * undo writes that finished before the failure, such as a party insert.
     */
    fun save(): Sale? {
        try {
            val masterUserId = repo.preferenceDao.getMasterUserId()
            val masterUserName = repo.preferenceDao.getMasterUserName()
            val activeUserId = repo.preferenceDao.getActiveUserId()
            val activeProfileId = repo.preferenceDao.getActiveProfileId()

            // One ExtraData naming the master user as modifier is shared by the estimate, credit
            // and stock updates below.
            val modification = ExtraData().apply {
                modifiedBy = masterUserId
                modifiedByName = masterUserName
            }
            // Every call replaces any existing _localUUID with a new random one. It must be set
            // before the money-in loop, which copies it into linkedSaleUUID.
            sale._localUUID = RealmUUID.random().toString()
            sale.userId = activeUserId
            sale.profileId = activeProfileId
            // Creator fields are filled only when createdBy is null, so an existing creator is
            // kept. The last-modified fields start out equal to the creator here.
            if (sale.createdBy == null) {
                sale.createdBy = masterUserId
                sale.lastModifiedBy = masterUserId
                sale.createdByName = masterUserName
                sale.lastModifiedByName = masterUserName
            }

            val now = System.currentTimeMillis()

            // Each money-in gets its own UUID and takes the sale's owner, creator and party. Both
            // of its stamps share the same now value.
            sale.moneyIns.forEach {
                it._localUUID = RealmUUID.random().toString()
                it.userId = activeUserId
                it.profileId = activeProfileId
                it.createdBy = sale.createdBy
                it.lastModifiedBy = sale.createdBy
                it.createdByName = sale.createdByName
                it.lastModifiedByName = sale.createdByName
                it.createdStamp = now
                it.updatedStamp = now
                it.linkedSaleUUID = sale._localUUID
                it.party = sale.party
            }

            val pls = sale.partySecondary
            // The secondary party is touched only when its phone is non-empty and passes
            // Utils.isPhoneValid; otherwise it is saved as given.
            if (pls != null && pls.phone?.isNotEmpty() == true) {
                if (Utils.isPhoneValid(pls.phone ?: "")) {
                    // A null billCompleteStamp counts as 0, so lastSaleStamp is set only for
                    // completed bills.
                    if ((sale.billCompleteStamp ?: 0L) > 0) {
                        sale.partySecondary?.lastSaleStamp = sale.billCompleteStamp
                        pls.lastSaleStamp = sale.billCompleteStamp
                    }
                    // A missing name falls back to the phone number.
                    if (pls.name.isNullOrEmpty()) {
                        pls.name = pls.phone
                    }
                    // An empty _localUUID means the party is new. It is inserted, its month-wise
                    // credit is initialised, and sale.partySecondary is swapped for the stored
                    // copy. If insertParty returns null, the unsaved object stays on the sale.
                    if (pls._localUUID.isNullOrEmpty()) {
                        pls.userId = activeUserId
                        pls.profileId = activeProfileId
                        pls.createdBy = masterUserId
                        pls.createdByName = masterUserName

                        pls.toRemote()?.let {
                            repo.partyDao.insertParty(it)?.let { savedParty ->
                                // Init Current and Monthly Party Credit
                                savedParty._localUUID?.let { partyUUID -> repo.monthWisePartyCreditDao.save(partyUUID) }
                                sale.partySecondary = savedParty.toLocal()
                            }
                        }
                    } else {
                        pls.lastModifiedBy = masterUserId
                        pls.lastModifiedByName = masterUserName
                        pls.toRemote()?.let {
                            repo.partyDao.updateParty(it)?.let { savedParty ->
                                sale.partySecondary = savedParty.toLocal()
                            }
                        }
                    }
                }
            }


            // A completed bill that did not come from an estimate clears the party's running bill
            // before the sale is written.
            if ((sale.billCompleteStamp ?: 0L) > 0 && sale.estimateId.isNullOrEmpty()) {
                sale.party?.runningSaleBill = ""
                sale.party?.runningSaleBillAmount = 0.0
            }

            // When the save fails, the estimate, credit, stock and sync steps are all skipped.
            val savedSale = repo.saleDao.save(sale) ?: return null

            // The converted stamp uses the sale's createdStamp, or the current time when that is
            // null.
            sale.estimateId?.let { estimateId ->
                if (estimateId.isNotEmpty()) {
                    // Update Estimate as Converted
                    repo.estimateDao.updateConvertedStamp(
                        estimateId, modification, sale.createdStamp ?: System.currentTimeMillis()
                    )
                }
            }

            // A bill that is not completed (stamp null or ≤ 0) only records itself as the party's
            // running sale. The stock and price steps below still run in both cases.
            if ((savedSale.billCompleteStamp ?: 0L) <= 0) {
                savedSale.party?._localUUID?.let { partyUUID ->
                    repo.partyDao.updateRunningSale(
                        partyUUID, savedSale._localUUID, savedSale.totalAmount, savedSale.isPrintedKOT
                    )
                }

            } else {

                // Update MoneyIn Credit Deduction to Party
                savedSale.moneyIns.forEach {
                    // Each money-in with a positive amount is subtracted from the party's credit,
                    // and the full sale total is then added. Example: total 500 and a 200 payment
                    // give a net credit change of +300.
                    it.toRemote()?.let { moneyIn -> repo.moneyInDao.save(moneyIn) }?.let { savedMI ->
                        savedMI.party?._localUUID?.let { partyUUID ->
                            (savedMI.totalAmount ?: 0.0).let { amount ->
                                if (amount > 0) {
                                    repo.partyDao.updateCredit(partyUUID, modification, -amount)
                                    repo.monthWisePartyCreditDao.modifyCredit(
                                        partyUUID, savedMI.billDateStamp ?: 0L, -amount
                                    )
                                }
                            }
                        }
                    }
                }

                // Updating Current Credit for Party
                savedSale.party?._localUUID?.let { partyUUID ->

                    if (sale.estimateId.isNullOrEmpty()) {
                        // The running sale is cleared only for non-estimate sales, with the KOT
                        // flag passed as true.
                        repo.partyDao.updateRunningSale(partyUUID, "", 0.0, true)
                    }

                    // A null totalAmount adds 0.
                    repo.partyDao.updateCredit(
                        partyUUID, modification, savedSale.totalAmount ?: 0.0
                    )
                    // Update Current Monthly Credit for Party
                    repo.monthWisePartyCreditDao.modifyCredit(
                        partyUUID, savedSale.billDateStamp ?: 0L, savedSale.totalAmount ?: 0.0
                    )
                }
            }

            // Updating Stock and Recent Sell Price for Items
            val isPriceTracked = repo.profileDao.getItemPriceHistoryStatus(repo.preferenceDao.getActiveProfileId())
            // Bill items without an item UUID are skipped for both stock and price.
            savedSale.billItems.forEach { bi ->
                val itemUUID = bi.item?._localUUID
                if (itemUUID != null) {
                    // Item Deduct Stock
                    val unit = bi.unit
                    // A blank unit or the primary unit deducts the quantity as is: quantity 3
                    // gives -3.
                    if (unit.isNullOrBlank() || unit == bi.item?.primaryUnit) {
                        repo.itemDao.updateStock(
                            itemUUID, modification, (bi.quantity ?: 0.0) * -1
                        )
                        repo.monthWiseItemStockDao.modifyStock(
                            itemUUID, savedSale.billDateStamp ?: 0L,
                            (bi.quantity ?: 0.0) * -1
                        )
                    } else if (unit == bi.item?.secondaryUnit) {
                        // A secondary unit divides the quantity by convertRatioMultiplier, for
                        // example 24 / 12 gives -2. A unit that matches neither primary nor
                        // secondary changes no stock.
                        repo.itemDao.updateStock(
                            itemUUID, modification, -1 * ((1.0 / (bi.convertRatioMultiplier
                                ?: 1.0)) * (bi.quantity ?: 0.0))
                        )
                        repo.monthWiseItemStockDao.modifyStock(
                            itemUUID, savedSale.billDateStamp ?: 0L, -1 * ((1.0 / (bi.convertRatioMultiplier
                                ?: 1.0)) * (bi.quantity ?: 0.0))
                        )
                    }
                    // Item Price For Party
                    if (isPriceTracked) {
                        // Here a null convertRatioMultiplier is treated as 1.0, as in the stock
                        // deduction.
                        val sellPriceInPrimaryUnit: Double = (bi.price ?: 0.0) * (bi.convertRatioMultiplier ?: 1.0)
                        // For example, price 10 with multiplier 12 stores 120. A missing party or
                        // item UUID is looked up as an empty string.
                        val epm = repo.partyItemPriceMapDao.getByPartyByItem(
                            savedSale.party?._localUUID ?: "", bi.item?._localUUID ?: ""
                        )?.apply {
                            lastModifiedBy = masterUserId
                            lastModifiedByName = masterUserName
                            sellPrice = sellPriceInPrimaryUnit
                        }?.let {
                            repo.partyItemPriceMapDao.update(it)
                        }
                        // epm is null when no map was found or when update returned null, and in
                        // either case a new map is saved.
                        if (epm == null) {
                            PartyItemPriceMap().apply {
                                userId = activeUserId
                                profileId = activeProfileId
                                createdBy = masterUserId
                                createdByName = masterUserName
                                partyUUID = savedSale.party?._localUUID
                                this.itemUUID = bi.item?._localUUID
                                sellPrice = sellPriceInPrimaryUnit
                            }.let {
                                repo.partyItemPriceMapDao.save(it)
                            }
                        }
                    }
                }
            }
            // Trigger Cloud Sync Flow
            repo.networkDao.enqueuePushSales()
            // Pushes for sales, parties, items and money-ins are queued after every successful
            // save.
            repo.networkDao.enqueuePushParties()
            repo.networkDao.enqueuePushItems()
            repo.networkDao.enqueuePushMoneyIns()
            // Estimates are pushed only when the sale came from an estimate.
            if (sale.estimateId.isNullOrEmpty().not()) repo.networkDao.enqueuePushEstimates()

            return savedSale

        } catch (e: Exception) {
            // The exception is only logged, and control falls through to return null.
            Utils.logError(e, "SaleRepo", " save : ")
        }
        return null
    }
}
