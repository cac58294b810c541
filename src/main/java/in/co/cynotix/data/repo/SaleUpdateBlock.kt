/*
 * Saves an edited sale and carries the edit into every dependent record, using the stored copy of
 * the sale as the baseline. The edited money-ins are first split against the stored ones into new,
 * retained and removed sets, and the secondary party is saved if its phone is valid. Then the sale
 * itself is written. If the saved sale is complete, party credit, monthly credit, item stock and
 * party item prices are adjusted from the differences. If it is still running, only the party's
 * running-bill fields are set. Sync pushes are queued last. Any exception is logged and yields
 * null.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.MoneyInLocal
import `in`.co.cynotix.data.model.PartyItemPriceMap
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmUUID

/**
 * Body of [SaleRepo.update]: saves an edited sale and applies the resulting changes to
 * money-ins, party credit, item stock and party item prices.
 */
internal class SaleUpdateBlock(
    private val sale: Sale,
    private val repo: SaleRepo,
) {
    /**
     * Returns the saved sale, or null when the sale has no local UUID, no stored copy exists, the
     * DAO update returns null, or an exception is thrown.
     */
    fun update(): Sale? {
        try {
            // Without a local UUID the sale cannot be matched to its stored copy, so nothing is
            // written.
            val saleUUID = sale._localUUID ?: return null
            val preferenceDao = repo.preferenceDao
            val modifiedBy = preferenceDao.getMasterUserId()
            val modifiedByName = preferenceDao.getMasterUserName()
            val userId = preferenceDao.getActiveUserId()
            val profileId = preferenceDao.getActiveProfileId()

            // The same ExtraData carries the master user as modifier into the estimate, credit and
            // stock calls below.
            val extraData = ExtraData()
            extraData.modifiedBy = modifiedBy
            extraData.modifiedByName = modifiedByName

            // A modifier already set by the caller is kept; these values later become the created
            // and modified names of newly added money-ins.
            if (sale.lastModifiedBy == null) { //set last modified by and name
                sale.lastModifiedBy = modifiedBy
                sale.lastModifiedByName = modifiedByName
            }

            // Read before the save, so the old money-ins, totals, bill stamps and bill items can
            // serve as the baseline for every delta computed later.
            val oldSale = repo.saleDao.getByUUID(saleUUID) ?: return null

            val moneyInList = mutableListOf<MoneyInLocal>()
            val retainedMoneyInList = mutableListOf<MoneyInLocal>()
            val removalMoneyInList = mutableListOf<MoneyInLocal>()
            val date = System.currentTimeMillis()

            //Preparing Money In Manipulation
            for (moneyIn in sale.moneyIns) {
                // Matching is by plain equality of _localUUID, so two null UUIDs also count as a
                // match.
                var found = false
                for (prevMoneyIn in oldSale.moneyIns) {
                    if (prevMoneyIn._localUUID == moneyIn._localUUID) found = true
                }

                if (found) {
                    retainedMoneyInList.add(moneyIn) //current money in list
                }
                else { //totally new money in list except changed money in list
                    // Anything not found in the stored sale gets a fresh UUID, replacing any it
                    // carried, and is tied to this sale and its primary party.
                    moneyIn._localUUID = RealmUUID.random().toString()
                    moneyIn.userId = userId
                    moneyIn.profileId = profileId
                    moneyIn.createdBy = sale.lastModifiedBy
                    moneyIn.lastModifiedBy = sale.lastModifiedBy
                    moneyIn.createdByName = sale.lastModifiedByName
                    moneyIn.lastModifiedByName = sale.lastModifiedByName
                    moneyIn.createdStamp = date
                    moneyIn.updatedStamp = date
                    moneyIn.linkedSaleUUID = sale._localUUID
                    moneyIn.party = sale.party
                    moneyInList.add(moneyIn)
                }
            }

            //money ins to be removed from db
            for (prevMoneyIn in oldSale.moneyIns) {
                // This is the reverse scan: stored money-ins missing from the edited list are
                // stamped with the current modifier and queued for deletion.
                var found = false
                for (newMoneyIn in sale.moneyIns) {
                    if (prevMoneyIn._localUUID == newMoneyIn._localUUID) found = true
                }

                if (!found) {
                    prevMoneyIn.lastModifiedBy = modifiedBy
                    prevMoneyIn.lastModifiedByName = modifiedByName
                    removalMoneyInList.add(prevMoneyIn)
                }
            }

            // The list is rebuilt with new entries first, then retained ones; removed entries are
            // dropped, so the saved sale no longer references them.
            sale.moneyIns = moneyInList.toRealmList() //new money in list
            sale.moneyIns.addAll(
                retainedMoneyInList
            ) //retained money in list

            // The secondary party's lastSaleStamp is set only when the bill moves from running
            // (stamp null or 0) to complete (stamp above 0).
            sale.partySecondary?.let { party ->
                if ((oldSale.billCompleteStamp ?: 0L) == 0L && (sale.billCompleteStamp ?: 0L) > 0L) {
                    party.lastSaleStamp = sale.billCompleteStamp
                }

                // The secondary party is written only when its phone passes validation; a blank
                // name falls back to the phone, and a null toRemote result skips the write.
                if (!party.phone.isNullOrEmpty() && Utils.isPhoneValid(party.phone ?: "")) {
                    if ((oldSale.billCompleteStamp ?: 0L) == 0L && (sale.billCompleteStamp ?: 0L) > 0L) {
                        party.lastSaleStamp = sale.billCompleteStamp
                    }
                    if (party.name.isNullOrEmpty()) party.name = party.phone

                    // A party without a local UUID is inserted as new with creator fields;
                    // otherwise it is updated. Either way the sale then holds the saved copy.
                    if (party._localUUID.isNullOrEmpty()) {
                        party.userId = userId
                        party.profileId = profileId
                        party.createdBy = modifiedBy
                        party.createdByName = modifiedByName
                        val savedParty = repo.partyDao.insertParty(party.toRemote() ?: return@let)
                        if (savedParty != null) sale.partySecondary = savedParty.toLocal()
                    } else {
                        party.lastModifiedBy = modifiedBy
                        party.lastModifiedByName = modifiedByName
                        val savedParty = repo.partyDao.updateParty(party.toRemote() ?: return@let)
                        if (savedParty != null) sale.partySecondary = savedParty.toLocal()
                    }
                }
            }

            // A completed bill no longer counts as a running bill on the in-memory party before
            // the sale is saved.
            if ((sale.billCompleteStamp ?: 0L) > 0L) {
                sale.party?.runningSaleBill = ""
                sale.party?.runningSaleBillAmount = 0.0
            }

            // A null result here stops everything before any money-in, credit or stock change. The
            // secondary party may already have been written by then.
            val newSale = repo.saleDao.update(sale) ?: return null

            // The linked estimate is marked converted, stamped with the sale's creation time or
            // the current time.
            if (!sale.estimateId.isNullOrEmpty()) {
                repo.estimateDao.updateConvertedStamp(
                    sale.estimateId ?: "",
                    extraData,
                    sale.createdStamp ?: System.currentTimeMillis()
                )
            }

            //bill complete: update credit and stock directly
            if ((newSale.billCompleteStamp ?: 0L) > 0L) {
                // New money-ins are persisted only on a complete bill. Each one with a positive
                // total lowers the party's credit, both overall and in the month of its
                // billDateStamp; a 500 payment gives -500.
                for (moneyIn in moneyInList) {
                    val updatedMoneyIn = repo.moneyInDao.save(moneyIn.toRemote() ?: continue) ?: continue
                    val partyOfMoneyIn = updatedMoneyIn.party ?: continue
                    val partyIdOfMoneyIn = partyOfMoneyIn._localUUID ?: continue
                    val updatePartyFlag =
                        ((updatedMoneyIn.totalAmount ?: 0.0)) > 0
                    if (updatePartyFlag) { //if party credit modification is possible?
                        repo.partyDao.updateCredit(
                            partyIdOfMoneyIn, extraData, -(updatedMoneyIn.totalAmount ?: 0.0)
                        )
                        repo.monthWisePartyCreditDao.modifyCredit(
                            partyIdOfMoneyIn,
                            updatedMoneyIn.billDateStamp ?: 0L,
                            -(updatedMoneyIn.totalAmount ?: 0.0)
                        )
                    }
                }

                // A retained money-in shifts credit only by its change in amount. For example,
                // stored 300 and now 500 gives -(500 - 300) = -200.
                for (moneyIn in retainedMoneyInList) {
                    val newMoneyIn = moneyIn.toRemote() ?: continue
                    val oldMoneyIn = repo.moneyInDao.getByUUID(newMoneyIn._localUUID ?: continue)
                    if (oldMoneyIn == null) {
                        // Money-ins kept from a running bill were never stored, so they are saved
                        // now and debited in full like new ones.
                        val savedMoneyIn = repo.moneyInDao.save(newMoneyIn) ?: continue
                        val savedPartyId = savedMoneyIn.party?._localUUID ?: continue
                        if ((savedMoneyIn.totalAmount ?: 0.0) > 0) {
                            repo.partyDao.updateCredit(
                                savedPartyId, extraData, -(savedMoneyIn.totalAmount ?: 0.0)
                            )
                            repo.monthWisePartyCreditDao.modifyCredit(
                                savedPartyId,
                                savedMoneyIn.billDateStamp ?: 0L,
                                -(savedMoneyIn.totalAmount ?: 0.0)
                            )
                        }
                        continue
                    }

                    // The audit fields come from the stored record, so this update keeps the
                    // original creator and last modifier.
                    newMoneyIn.createdBy = oldMoneyIn.createdBy
                    newMoneyIn.createdByName = oldMoneyIn.createdByName
                    newMoneyIn.lastModifiedBy = oldMoneyIn.lastModifiedBy
                    newMoneyIn.lastModifiedByName = oldMoneyIn.lastModifiedByName

                    val updatedMon = repo.moneyInDao.update(newMoneyIn) ?: continue
                    val partyOfMoneyIn = updatedMon.party ?: continue
                    val partyIdOfMoneyIn = partyOfMoneyIn._localUUID ?: continue
                    // This call has no positive-amount check, because the delta may be negative. A
                    // money-in reduced from 500 to 300 gives +200.
                    repo.partyDao.updateCredit(
                        partyIdOfMoneyIn,
                        extraData,
                        -((updatedMon.totalAmount ?: 0.0) - (oldMoneyIn.totalAmount ?: 0.0))
                    )
                    repo.monthWisePartyCreditDao.modifyCredit(
                        partyIdOfMoneyIn,
                        updatedMon.billDateStamp ?: 0L,
                        (-((updatedMon.totalAmount ?: 0.0) - (oldMoneyIn.totalAmount
                            ?: 0.0)))
                    )
                }

                // A deleted money-in with a positive total adds its amount back to the party's
                // credit, overall and in its month bucket.
                for (moneyIn in removalMoneyInList) {
                    val deletedMoneyIn = repo.moneyInDao.delete(moneyIn.toRemote() ?: continue) ?: continue
                    val moneyInParty = deletedMoneyIn.party ?: continue
                    val moneyInPartyId = moneyInParty._localUUID ?: continue
                    val updatePartyFlag =
                        ((deletedMoneyIn.totalAmount
                            ?: 0.0)) > 0
                    if (updatePartyFlag) { //if party credit modification is possible?
                        repo.partyDao.updateCredit(
                            moneyInPartyId,
                            extraData,
                            ((deletedMoneyIn.totalAmount ?: 0.0))
                        )
                        repo.monthWisePartyCreditDao.modifyCredit(
                            moneyInPartyId,
                            deletedMoneyIn.billDateStamp ?: 0L,
                            ((deletedMoneyIn.totalAmount ?: 0.0))
                        )
                    }
                }

                // The party's running-sale fields are cleared. Then the sale's total is applied to
                // credit: in full on a running-to-complete transition, and otherwise as the
                // change.
                newSale.party?.let {
                    repo.partyDao.updateRunningSale(
                        (it._localUUID ?: return@let), "", 0.0,
                        true
                    )

                    val creditFactor: Double
                    // For example, a running bill completed at 1000 adds 1000. A complete bill
                    // edited from 1000 to 1200 adds 200.
                    if ((oldSale.billCompleteStamp ?: 0L) == 0L && (newSale.billCompleteStamp ?: 0L) > 0L) { //if transition occurred bill status
                        creditFactor = (newSale.totalAmount ?: 0.0)
                    } else {
                        creditFactor =
                            (newSale.totalAmount ?: 0.0) - (oldSale.totalAmount ?: 0.0)
                    }

                    repo.partyDao.updateCredit(
                        (it._localUUID ?: return@let), extraData,
                        creditFactor
                    )
                    repo.monthWisePartyCreditDao.modifyCredit(
                        (it._localUUID ?: return@let),
                        newSale.billDateStamp ?: 0L,
                        creditFactor
                    )
                }

                //old invoice if created then make back the item quantity <IMPORTANT>
                if ((oldSale.billCompleteStamp ?: 0L) > 0L && (newSale.billCompleteStamp ?: 0L) > 0L) {
                    // Old quantities go back into stock only when the stored sale was already
                    // complete, since the stock of a running bill was never deducted. Restoring
                    // the old items first and then deducting the new ones leaves a net change
                    // equal to the difference. The old billDateStamp picks the month bucket being
                    // reversed.
                    for (prevSaleItem in oldSale.billItems) {
                        val item = prevSaleItem.item ?: continue
                        val itemId = item._localUUID ?: continue
                        // A blank unit counts as the primary unit. A unit matching neither primary
                        // nor secondary changes no stock.
                        if (prevSaleItem.unit.isNullOrBlank() || (prevSaleItem.unit == prevSaleItem.item?.primaryUnit)) {
                            val stock = prevSaleItem.quantity ?: 0.0

                            repo.itemDao
                                .updateStock(itemId, extraData, stock)
                            repo.monthWiseItemStockDao.modifyStock(
                                itemId, oldSale.billDateStamp ?: 0L, stock
                            )
                        } else if (prevSaleItem.unit == prevSaleItem.item?.secondaryUnit) {
                            // A secondary-unit quantity is converted to primary by dividing by the
                            // multiplier: 10 secondary units with multiplier 5 give 2 primary
                            // units. A null multiplier counts as 1.0.
                            val convertedStock = (1.0 / (prevSaleItem.convertRatioMultiplier
                                ?: 1.0)) * (prevSaleItem.quantity ?: 0.0)
                            repo.itemDao
                                .updateStock(itemId, extraData, convertedStock)
                            repo.monthWiseItemStockDao.modifyStock(
                                itemId, oldSale.billDateStamp ?: 0L, convertedStock
                            )
                        }
                    }
                }

                // The price-history setting is read once per update, for the active profile.
                val isPriceMapEnabled = repo.profileDao.getItemPriceHistoryStatus(
                    preferenceDao.getActiveProfileId()
                )

                // Every item on the saved sale deducts stock in primary units, using the same unit
                // rules and conversion as the restore loop, dated by the new billDateStamp.
                for (saleItem in newSale.billItems) {
                    val itemId = saleItem.item?._localUUID ?: continue

                    if (!(saleItem.unit.isNullOrBlank() || (saleItem.unit == saleItem.item?.primaryUnit))) {

                        if (saleItem.unit == saleItem.item?.secondaryUnit) {
                            val convertedStock = (1.0 / (saleItem.convertRatioMultiplier
                                ?: 1.0)) * (saleItem.quantity ?: 0.0)
                            repo.itemDao
                                .updateStock(
                                    itemId,
                                    extraData,
                                    -convertedStock
                                )
                            repo.monthWiseItemStockDao.modifyStock(
                                itemId,
                                newSale.billDateStamp ?: 0L,
                                -convertedStock
                            )
                        }
                    } else {
                        repo.itemDao.updateStock(itemId, extraData, -(saleItem.quantity ?: 0.0))
                        repo.monthWiseItemStockDao.modifyStock(
                            itemId,
                            newSale.billDateStamp ?: 0L,
                            -(saleItem.quantity ?: 0.0)
                        )
                    }

                    if (isPriceMapEnabled) {
                        // Only secondary-unit prices are converted, and a null convertRatioMultiplier
                        // counts as 1.0, as in the stock conversion above.
                        val sellPriceInPrimaryUnit =
                            if (!saleItem.unit.isNullOrBlank() && saleItem.unit != saleItem.item?.primaryUnit && saleItem.unit == saleItem.item?.secondaryUnit)
                                (saleItem.price ?: 0.0) * (saleItem.convertRatioMultiplier ?: 1.0)
                            else (saleItem.price ?: 0.0)

                        //check if old price exist?
                        val partyItemPriceMap = repo.partyItemPriceMapDao
                            .getByPartyByItem((newSale.party?._localUUID
                                ?: ""), itemId)

                        // The stored map is changed in place by apply before its update. A new map
                        // is saved when none exists for this party and item or when the update
                        // returns null.
                        if (partyItemPriceMap == null || repo.partyItemPriceMapDao
                                .update(partyItemPriceMap.apply {
                                    lastModifiedBy = modifiedBy
                                    lastModifiedByName = modifiedByName
                                    sellPrice = sellPriceInPrimaryUnit
                                }) == null
                        ) {
                            repo.partyItemPriceMapDao.save(
                                PartyItemPriceMap().apply {
                                    this.userId = userId
                                    this.profileId = profileId
                                    this.createdBy = modifiedBy
                                    this.createdByName = modifiedByName
                                    this.partyUUID = newSale.party?._localUUID
                                    this.itemUUID = itemId
                                    this.sellPrice = sellPriceInPrimaryUnit
                                }
                            )
                        }
                    }
                }
            } else { //if not complete bill
                // A running bill makes no credit, stock, money-in or price changes. The party only
                // records this sale's UUID, total and KOT flag as its running bill.
                newSale.party?.let {
                    repo.partyDao
                        .updateRunningSale(
                            (it._localUUID ?: return@let),
                            newSale._localUUID, newSale.totalAmount,
                            newSale.isPrintedKOT
                        )
                }
            }

            // Push jobs for sales, parties, items and money-ins are queued on every successful
            // path. Estimates are queued only when the sale links one.
            repo.networkDao.enqueuePushSales()
            repo.networkDao.enqueuePushParties()
            repo.networkDao.enqueuePushItems()
            repo.networkDao.enqueuePushMoneyIns()
            if (!sale.estimateId.isNullOrEmpty()) {
                repo.networkDao.enqueuePushEstimates()
            }

            return newSale
        } catch (e: Exception) {
            // The error is logged and the method falls through to return null. Writes made before
            // the exception are not undone here.
            Utils.logError(e, "SaleRepo", " update : ")
        }
        return null
    }


}
