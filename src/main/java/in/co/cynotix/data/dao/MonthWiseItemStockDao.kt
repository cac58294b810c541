/*
 * Keeps one Realm record per item, holding a ledger of amounts keyed by month and a total that
 * write paths recompute as the sum of that ledger. Each write runs inside a blocking Realm
 * transaction. Failures are logged through Utils.logError and turned into false, null or an empty
 * map instead of being thrown. getByItemLocalUUID and getLedgerStockHashMap copy results out of
 * Realm, so callers get detached objects. The change flow re-reads every record on each
 * notification and emits a fresh map from item uuid to total, while modifyStock and modifyStocks
 * add amounts into month keys from Utils.getYearMonthKey and create the record when no match
 * exists.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.MonthWiseItemStock
import `in`.co.cynotix.data.omodel.MwLedgerData
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.notifications.InitialResults
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.notifications.UpdatedResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class MonthWiseItemStockDao @Inject constructor(
    val realm: Realm
) {

    /**
     * Writes one zero-stock record with an empty ledger per uuid in a single transaction, so an
     * exception part way through rolls back every insert and returns false.
     */
    fun createMonthWiseItems(itemLocalUUID: ArrayList<String>):Boolean{
        return try{
            realm.writeBlocking {
                itemLocalUUID.map { uuid ->
                    val stock = MonthWiseItemStock().apply {
                        this.itemLocalUUID = uuid
                        this.ledgerStock = 0.0
                        this.ledger = realmDictionaryOf()
                    }
                    this.copyToRealm(stock, UpdatePolicy.ALL)
                }
            }
            true
        }catch (e: java.lang.Exception){
            Utils.logError(e, "MonthWiseItemStockDao :"," createMonthWiseItems : ")
            false
        }
    }
    fun getAllCount(): Int? = daoRead("MonthWiseItemStockDao", "getAllCount") { realm.storedCount<MonthWiseItemStock>() }

    fun deleteAll():Boolean{
        return try{
            realm.writeBlocking {
                // TRUEPREDICATE matches every object, so this clears all stock records in one
                // transaction.
                this.delete(this.query<MonthWiseItemStock>("TRUEPREDICATE").find())
            }
            true
        }catch (e:Exception){
            Utils.logError(e, "MonthWiseItemStockDao :"," deleteAll : ")
            false
        }
    }

    /**
     * Gives a detached copy of the first match, or null when nothing matches or the query throws.
     */
    fun getByItemLocalUUID(itemLocalUUID:String):MonthWiseItemStock?{
        return try{
            val cloud = realm.query<MonthWiseItemStock>("itemLocalUUID == $0", itemLocalUUID).find()
            val backup = cloud.copyFromRealm()
            backup.firstOrNull()
        }catch (e: Exception){
            Utils.logError(e, "MonthWiseItemStockDao :"," getByItemLocalUUID : ")
            null
        }
    }

    /**
     * The map keeps query result order. Records without a uuid are skipped and a null total
     * becomes 0.0.
     */
    fun getLedgerStockHashMap():LinkedHashMap<String, Double>{
        return try{
            val cloud = realm.query<MonthWiseItemStock>("TRUEPREDICATE").find()
            cloud.copyFromRealm().toMutableList()
                .mapNotNull {
                    if(it.itemLocalUUID != null) {
                        it.itemLocalUUID!! to (it.ledgerStock ?: 0.0)
                    }else{
                        null
                    }
                }
                .toMap(LinkedHashMap<String, Double>())
        }catch (e: Exception){
            Utils.logError(e, "MonthWiseItemStockDao"," getLedgerStockHashMap : ")
            linkedMapOf()
        }
    }

    fun getLedgerStockHashMapOnChange():Flow<Map<String, Double>> {
        return flow<MutableMap<String, Double>> {
            // Rebuilt from the full result on each change event; a copy is emitted each time
            val sHashMap = mutableMapOf<String, Double>()
            // If building the query throws, cloudFlow is null and the flow completes without
            // emitting anything.
            val cloudFlow = try {
                realm.query<MonthWiseItemStock>("TRUEPREDICATE").asFlow()
            }catch (e: Exception){
                Utils.logError(e, "MonthWiseItemStockDao:","getAllOnChange:")
                null
            }
            cloudFlow?.collect { changes: ResultsChange<MonthWiseItemStock> ->
                when (changes) {
                    is InitialResults -> {
                        changes.list.forEach {
                            if(it.itemLocalUUID != null) {
                                sHashMap[it.itemLocalUUID!!] = it.ledgerStock ?: 0.0
                            }
                        }
                    }
                    is UpdatedResults -> {
                        // Clearing before refilling drops items deleted since the previous event.
                        // The initial branch needs no clear because the map starts empty.
                        sHashMap.clear()
                        changes.list.forEach {
                            if(it.itemLocalUUID != null) {
                                sHashMap[it.itemLocalUUID!!] = it.ledgerStock ?: 0.0
                            }
                        }
                    }
                }
                // Emitting a copy stops the next clear and refill from changing a map that a
                // collector still holds.
                emit(sHashMap.toMutableMap())
            }
        }.flowOn(Dispatchers.IO)
    }

    fun modifyStock(itemLocalUUID:String, timeStamp: Long, amount : Double){
        try{
            // The month key is computed once, outside the transaction, and used for both the
            // update path and the insert path.
            val yearMonthKey = Utils.getYearMonthKey(timeStamp)
            realm.writeBlocking {
                queryFirst<MonthWiseItemStock>("itemLocalUUID == $0",itemLocalUUID)?.let {
                    it.ledger[yearMonthKey] = (it.ledger[yearMonthKey] ?: 0.0) + amount
                    // The total is re-summed rather than incremented by amount. For example, a
                    // ledger {a: 5.0, b: 2.0} with amount -3.0 for key a becomes {a: 2.0, b: 2.0}
                    // and a total of 4.0.
                    it.ledgerStock = it.ledger.values.sum()
                }?: run {
                    // When no record exists, both the total and the single month entry start at
                    // amount.
                    val stock = MonthWiseItemStock().apply {
                        this.itemLocalUUID = itemLocalUUID
                        this.ledgerStock = amount
                        this.ledger[yearMonthKey] = amount
                    }
                    this.copyToRealm(stock,UpdatePolicy.ALL)
                }
            }
        }catch (e: java.lang.Exception){
            Utils.logError(e, "MonthWiseItemStockDao :"," modifyStock : ")
        }
    }

    /**
     * Sums each item's entries per month before touching Realm. For example, 2.0 and 3.0 dated in
     * the same month add 5.0 to that key. All items share one transaction, so one exception rolls
     * back every item and returns false.
     */
    fun modifyStocks(dict: Map<String, List<MwLedgerData>>):Boolean{
        return try{
            realm.writeBlocking {
                dict.forEach { (itemLocalUUID, list) ->
                    val amountPerMonth = mutableMapOf<String, Double>()
                    list.forEach {
                        val key = Utils.getYearMonthKey(it.dateStamp)
                        amountPerMonth[key] = (amountPerMonth[key] ?: 0.0) + it.amt_or_qty
                    }
                    val s = queryFirst<MonthWiseItemStock>("itemLocalUUID == $0",itemLocalUUID)
                    if(s != null){
                        amountPerMonth.forEach { (key, value) ->
                            s.ledger[key] = (s.ledger[key] ?: 0.0) + value
                        }
                        s.ledgerStock = s.ledger.values.sum()
                    }else{
                        val stock = MonthWiseItemStock().apply {
                            this.itemLocalUUID = itemLocalUUID
                            amountPerMonth.forEach { (key, value) ->
                                this.ledger[key] = (this.ledger[key] ?: 0.0) + value
                            }
                            this.ledgerStock = this.ledger.values.sum()
                        }
                        this.copyToRealm(stock,UpdatePolicy.ALL)
                    }
                }
            }
            true
        }catch (e: java.lang.Exception){
            Utils.logError(e, "MonthWiseItemStockDao :"," modifyStocks : ")
            false
        }
    }

    /**
     * Unlike createMonthWiseItems, a failure here is only logged and is not reported to the
     * caller.
     */
    fun save(itemLocalUUID:String){
        try{
            val stock = MonthWiseItemStock().apply {
                this.itemLocalUUID = itemLocalUUID
                this.ledgerStock = 0.0
                this.ledger = realmDictionaryOf()
            }
            realm.writeBlocking {
                this.copyToRealm(stock,UpdatePolicy.ALL)
            }
        }catch (e: java.lang.Exception){
            Utils.logError(e, "MonthWiseItemStockDao :"," save : ")
        }
    }

}
