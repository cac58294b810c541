/*
 * Keeps one credit record per party in Realm, holding a dictionary of amounts keyed by the month
 * key from Utils.getYearMonthKey and a ledgerCredit total. modifyCredit and modifyCredits add
 * amounts into month entries inside a blocking write. They then recompute the total as the sum of
 * every month value, creating the record when the party has none. Reads return detached copies or
 * a map from partyLocalUUID to total, and a flow re-emits that map on each change. Exceptions are
 * logged through Utils.logError and turned into false, an empty map or no effect.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.MonthWisePartyCredit
import `in`.co.cynotix.data.omodel.MwLedgerData
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.notifications.InitialResults
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.notifications.UpdatedResults
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MonthWisePartyCreditDao @Inject constructor(val realm: Realm) {

    /**
     * Builds a zero-credit record with an empty ledger for each id, all in one write transaction.
     * Returns true once the write completes and false after logging an exception, so it never
     * returns null despite the nullable type.
     */
    fun createMonthWiseParties(partyIds: ArrayList<String>): Boolean? {
        try {
            realm.writeBlocking {
                partyIds.map { itemUUId ->
                    val monthWiseItemStock =
                        MonthWisePartyCredit().apply {
                            partyLocalUUID = itemUUId
                            ledgerCredit = 0.0
                            ledger= realmDictionaryOf()
                        }
                    this.copyToRealm(monthWiseItemStock, UpdatePolicy.ALL)
                }

            }
            return true
        } catch (e: Exception) {
            Utils.logError(e, "MonthWiseItemStockDao :", " createMonthWiseParties : ")
            return false
        }
    }

    fun getAllCount(): Int? = daoRead("MonthWisePartyCreditDao", "getAllCount") { realm.storedCount<MonthWisePartyCredit>() }

    fun deleteAll(): Boolean {
        try {
            realm.writeBlocking {
                // TRUEPREDICATE matches every object, so this removes all credit records.
                val ret = this.query<MonthWisePartyCredit>("TRUEPREDICATE").find()
                this.delete(ret)
            }
            return true
        } catch (e: Exception) {
            Utils.logError(e, "MonthWiseItemStockDao :", " deleteAll : ")
            return false
        }
    }

    /**
     * Records with a null partyLocalUUID are skipped and a null total counts as 0.0. A repeated id
     * keeps the last value seen, and the linked map preserves query order.
     */
    fun getLedgerCreditHashMap(): LinkedHashMap<String, Double> {
        return try {
            val mapOfLedgerCredit = linkedMapOf<String, Double>()
            realm.query<MonthWisePartyCredit>("TRUEPREDICATE").find().copyFromRealm().toMutableList().forEach {
                val key = it.partyLocalUUID ?: return@forEach
                mapOfLedgerCredit[key] = it.ledgerCredit ?: 0.0
            }
            mapOfLedgerCredit
        } catch (e: Exception) {
            Utils.logError(e, "MonWisePartyCreditDao", " getLedgerCreditHashMap : ")
            linkedMapOf()
        }
    }


    /**
     * If building the change flow throws, the error is logged and the flow completes without
     * emitting anything.
     */
    fun getLedgerCreditHashMapOnChange(): Flow<MutableMap<String, Double>> = flow {

        val mapOfLedgerCredit = linkedMapOf<String, Double>()
        val changeFlow = try {
            realm.query<MonthWisePartyCredit>("TRUEPREDICATE").asFlow()
        } catch (e: Exception) {
            Utils.logError(e, "MWPartyCreditDao:", "getAllOnChange:")
            null
        }
        changeFlow?.collect { change: ResultsChange<MonthWisePartyCredit> ->
            when (change) {
                is InitialResults  -> {
                    // The first emission fills the map from the results as they stood when
                    // collection began.
                    change.list.forEach {
                        val key = it.partyLocalUUID ?: return@forEach
                        mapOfLedgerCredit[key] = it.ledgerCredit ?: 0.0
                    }
                }
                is UpdatedResults -> {
                    // The map is rebuilt from the new results, so a party removed from
                    // the realm drops out of the map.
                    mapOfLedgerCredit.clear()
                    change.list.forEach {
                        val key = it.partyLocalUUID ?: return@forEach
                        mapOfLedgerCredit[key] = it.ledgerCredit ?: 0.0
                    }
                }
                else -> {}
            }
            // A fresh copy is emitted, so clearing the working map on a later change never alters
            // a map already handed to a collector.
            emit(mapOfLedgerCredit.toMutableMap())
        }

    }.flowOn(Dispatchers.IO)

    /**
     * A blank id, a dateStamp below 1 or a zero amount is ignored. For example, a ledger of {A:
     * 100.0, B: 50.0} with -20.0 landing in month B becomes {A: 100.0, B: 30.0} with a total of
     * 130.0.
     */
    fun modifyCredit(partyID: String, dateStamp: Long, amount: Double) {
        if (partyID.isNotBlank() && dateStamp >= 1L && amount != 0.0) {
            try {
                val yearMonthKey = Utils.getYearMonthKey(dateStamp)
                realm.writeBlocking {
                    query<MonthWisePartyCredit>(
                        "partyLocalUUID == $0", partyID
                    ).first().find()?.apply {
                        // A month not yet in the ledger starts from 0.0.
                        this.ledger[yearMonthKey] = (this.ledger[yearMonthKey] ?: 0.0) + amount
                        // The total is recomputed from all month values rather than incremented,
                        // so it always equals the ledger sum after this write.
                        this.ledgerCredit = this.ledger.values.sum()
                    } ?: kotlin.run {
                        val newDob = MonthWisePartyCredit().apply {
                            partyLocalUUID = partyID
                            ledger[yearMonthKey] = amount
                            ledgerCredit = amount
                        }
                        copyToRealm(newDob, UpdatePolicy.ALL)
                    }
                }
            } catch (e: Exception) {
                // Failures are only logged, and the caller gets no signal.
                Utils.logError(e, "MonthWiseItemStockDao :", " modifyCredit : ")
            }
        }
    }

    /**
     * Unlike modifyCredit, this applies no blank-id, date or zero-amount checks. The whole batch
     * runs in one transaction, so an exception cancels every party's change and the method returns
     * false.
     */
    fun modifyCredits(dict: Map<String, List<MwLedgerData>>) : Boolean {
        try {
            realm.writeBlocking {
                dict.forEach {
                    // Amounts of this party summed per month key
                    val ledger =  mutableMapOf<String, Double>()
                    // For example, entries of 10.0 and 5.0 in the same month collapse to 15.0
                    // here. If the stored record already holds 20.0 for that month, it then
                    // becomes 35.0.
                    it.value.forEach { ledgerData ->
                        val yearMonthKey = Utils.getYearMonthKey(ledgerData.dateStamp)
                        ledger[yearMonthKey] = (ledger[yearMonthKey] ?: 0.0) + ledgerData.amt_or_qty
                    }
                   query<MonthWisePartyCredit>(
                        "partyLocalUUID == $0", it.key
                    ).first().find()?.apply {
                       ledger.forEach { (key, value) ->
                           this.ledger[key] =(this.ledger[key] ?: 0.0) + value
                       }
                       // The total is re-summed over every month, including months this batch did
                       // not touch.
                       this.ledgerCredit = this.ledger.values.sum()
                   } ?: kotlin.run {
                        val newLkb = MonthWisePartyCredit().apply {
                            partyLocalUUID = it.key
                            ledger.forEach { (key, value) ->
                                this.ledger[key] = value
                            }
                            this.ledgerCredit = this.ledger.values.sum()

                        }
                        copyToRealm(newLkb , UpdatePolicy.ALL)
                    }

                }
            }
            return true
        }catch (e: Exception){
            Utils.logError(e, "MonthWiseItemStockDao :", " modifyCredits : ")
            return false
        }
    }


    /**
     * Stores a zero-credit record with an empty ledger for the party. Errors are logged and not
     * reported to the caller.
     */
    fun save(partyLocalUUID: String) {
        try {
            val ledger = MonthWisePartyCredit().apply {
                this.partyLocalUUID = partyLocalUUID
                ledgerCredit = 0.0
                this.ledger = realmDictionaryOf()
            }
            realm.writeBlocking {
                copyToRealm(ledger, UpdatePolicy.ALL)
            }
        } catch (e: Exception) {
            Utils.logError(e, "MonthWiseItemStockDao :", " save : ")
        }
    }

    /**
     * Must run inside a write transaction. It copies the source's total and ledger onto the
     * party's stored record and returns that record, or null when the party has none, in which
     * case nothing is written.
     */
    private fun MutableRealm.updateCredit(
        partyLocalUUID: String, source: MonthWisePartyCredit
    ): MonthWisePartyCredit? =
        this.query<MonthWisePartyCredit>("partyLocalUUID == $0", partyLocalUUID).first().find()?.also {
            it.ledgerCredit = source.ledgerCredit
            it.ledger = source.ledger
        }

    /** The party's month-wise record, detached, or null when it has none. */
    fun get(partyLocalUUID: String): MonthWisePartyCredit? = daoRead("MonthWisePartyCreditDao", "get") {
        realm.query<MonthWisePartyCredit>("partyLocalUUID == $0", partyLocalUUID).first().find()?.copyFromRealm()
    }
}
