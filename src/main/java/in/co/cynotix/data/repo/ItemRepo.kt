/*
 * Keeps inventory items in the local store in step with a remote service for the active profile,
 * and ranks items for search. Local writes stamp owner or modifier fields from stored preferences,
 * save through the item DAO, and then queue a push job. Pushes send every unsynced item and mark
 * the returned ones as synced. Pulls send per-profile sync stamps and store the returned items
 * through applySyncRecords, which queues barcode changes, creates month-wise stock rows and
 * advances the stored stamps. The filter helpers run several name searches in a set order and join
 * their results so that earlier matches rank first.
 */
package `in`.co.cynotix.data.repo

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import `in`.co.cynotix.data.dao.ItemDao
import `in`.co.cynotix.data.dao.MonthWiseItemStockDao
import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.omodel.AccessProfileData
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.data.useCase.ItemUseCase
import `in`.co.cynotix.network.helper.RetrofitFactory
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.Utils.Companion.getAbbreviation
import `in`.co.cynotix.util.Utils.Companion.logError
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.enumeration.PriceType
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.serialization.decompress
import io.realm.kotlin.notifications.ResultsChange
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Uses preferences for the active user, profile and sync stamps; profile settings for search mode
 * and access profiles; the item and month-wise stock stores; and the network layer for queued
 * pushes and API calls.
 */
class ItemRepo @Inject constructor(
    val preferenceDao: PreferenceDao,
    val networkDao: NetworkDao,
    val profileDao: ProfileDao,
    val itemDao: ItemDao,
    val monthWiseItemStockDao: MonthWiseItemStockDao
): ItemUseCase {

    /**
     * Returns the stored item, or null if any step throws. The passed item is changed in place
     * before saving.
     */
    fun save(item: Item): Item? {
        try {
            // userId and profileId come from the active user and profile, while createdBy and
            // createdByName come from the master user, so a record can belong to one user and be
            // made by another.
            val masterUserId=preferenceDao.getMasterUserId()
            val masterUserName=preferenceDao.getMasterUserName()
            val activeUserId=preferenceDao.getActiveUserId()
            val activeProfileId=preferenceDao.getActiveProfileId()
            with(item){
                userId=activeUserId
                profileId=activeProfileId
                createdBy=masterUserId
                createdByName=masterUserName
            }
            item.also {
                val data=itemDao.save(it)
                // A month-wise stock row is made only when the store gave back a record with a
                // non-blank local UUID; the push is queued either way.
                if(!data?._localUUID.isNullOrBlank()){
                    monthWiseItemStockDao.save(data?._localUUID!!)
                }
                networkDao.enqueuePushItems()
                // This return leaves save itself, not just the also block.
                return data
            }
        } catch (e:Exception){
            logError(e,"ItemRepo :"," save : ")
        }
        return null
    }

    /**
     * Only the modifier fields are set here; owner and creator fields stay as they arrive. Returns
     * null if the update or the push queue throws.
     */
    fun update(item: Item):Item? {
        try {
            val masterUserId=preferenceDao.getMasterUserId()
            val masterUserName=preferenceDao.getMasterUserName()
            with(item){
                lastModifiedBy=masterUserId
                lastModifiedByName=masterUserName
            }
            item.also {
                val data=itemDao.update(it)
                networkDao.enqueuePushItems()
                return data
            }
        } catch (e:Exception){
            logError(e,"ItemRepo :"," update : ")
        }
        return null
    }

    /**
     * Unlike save and update, nothing here is caught, so a failure from either DAO call reaches
     * the caller.
     */
    fun updateItemPrice(uuid: String, priceType: PriceType, price:Double) {
        itemDao.replacePrice(uuid,priceType,price)
        networkDao.enqueuePushItems()
    }

    /**
     * Looks the item up first; an unknown UUID returns null without touching the modifier fields
     * or queuing a push.
     */
    fun deleteByUuid(uuid: String): Item? {
        itemDao.getByUUID(uuid)?.let {item->
            try {
                val masterUserId=preferenceDao.getMasterUserId()
                val masterUserName=preferenceDao.getMasterUserName()
                with(item){
                    lastModifiedBy=masterUserId
                    lastModifiedByName=masterUserName
                }
                item.also {
                    val data=itemDao.delete(it)
                    networkDao.enqueuePushItems()
                    return data
                }
            } catch (e:Exception){
                logError(e,"ItemRepo :"," delete : ")
            }
        }
        return null
    }

    /**
     * Name lookups are limited to the active profile.
     */
    fun getByName(name:String):Item? {
        val profileId=preferenceDao.getActiveProfileId()
        return itemDao.getByName(profileId,name)
    }

    /**
     * Builds a ranked result: each search adds its matches in order and distinct keeps the first
     * copy, so the first search sets the top of the list. Example with query "an" in ContainsIn
     * mode without abbreviation: "Banana" (match at index 1) comes before "Antenna" (match at
     * index 0). If the stored filter priority is neither StartsWith nor ContainsIn, no branch runs
     * and the list is empty.
     */
    fun filter(text:String,completeList:List<Any>):List<Any> {
        val filteredList = arrayListOf<Any>()
        val profileId = preferenceDao.getActiveProfileId()
        val isSplitSearchEnabled = profileDao.getAbbreviationSearchStatus(profileId)
        val searchType = profileDao.getItemFilterPriority(preferenceDao.getActiveProfileId())

        try {
            when {
                isSplitSearchEnabled && searchType == "StartsWith" -> {
                    filteredList.addAll(abbreviationSearch(text, completeList))
                    filteredList.addAll(startsWithSearch(text, completeList))
                    filteredList.addAll(containsInSearch(text, completeList))
                }

                isSplitSearchEnabled && searchType == "ContainsIn" -> {
                    filteredList.addAll(abbreviationSearch(text, completeList))
                    filteredList.addAll(containsInSearch(text, completeList))
                    filteredList.addAll(startsWithSearch(text, completeList))
                }

                !isSplitSearchEnabled && searchType == "StartsWith" -> {
                    filteredList.addAll(startsWithSearch(text, completeList))
                    filteredList.addAll(containsInSearch(text, completeList))
                }

                !isSplitSearchEnabled && searchType == "ContainsIn" -> {
                    filteredList.addAll(containsInSearch(text, completeList))
                    filteredList.addAll(startsWithSearch(text, completeList))
                }
            }
            // If a search throws, the partly filled list is returned without duplicates removed.
            return filteredList.distinct().toMutableList()
        } catch (e:Exception){
            logError(e,"ItemRepo :"," filter : ")
        }
        return filteredList
    }

    fun findByUuid(uuid: String) :Item?{
        return itemDao.getByUUID(uuid)
    }

    /**
     * Runs on the IO dispatcher. Returns the number of records applied, or null on any failure, on
     * cancellation, or when a success body has no records.
     */
    suspend fun pullItems(tag:String,fullSync:Boolean):Int?{
        return withContext(Dispatchers.IO){
            val activeMasterId=preferenceDao.getMasterUserId()
            val profiles=profileDao.getAccessProfiles(activeMasterId)

            try {
                val numberOfProfiles = profiles.size
                // Each access profile carries its own last item sync stamp; a profile without an
                // ID is looked up under an empty key.
                repeat(numberOfProfiles) { i ->
                    val profId = profiles[i].profileId ?: ""
                    val lastProfStamp = preferenceDao.getSyncStampForCollection(profId, CollectionType.Item)
                    profiles[i].lastSyncStamp = lastProfStamp
                }

                val ezoToken=preferenceDao.getEzoToken()
                val lati=preferenceDao.getLatitude()
                val long=preferenceDao.getLongitude()
                // The master stamp and initial sync time go with the profiles so the server can
                // send only newer records.
                val masterSyncStamp=preferenceDao.getLongForKey(PreferenceKey.SyncStampItem)
                val statusSyncStamp=preferenceDao.getInitialSyncTime()
                val pullData= PullData(masterSyncStamp,statusSyncStamp,profiles)
                when(val serverResponse =networkDao.ezoAPI.fetchItems(ezoToken,lati,long,pullData,System.currentTimeMillis(),"37.0",tag)){
                    is RetrofitResponse.Success ->{
                        Log.e("D|Item","|$tag|${serverResponse.body.records?.size}")
                        serverResponse.body.records?.let { records ->
                            val currentTimeStamp=System.currentTimeMillis()
                            val servTime=serverResponse.body.st
                            val servTimeInMili= servTime?.toMillis() ?: 0
                            // 900000 ms is 15 minutes. Example: server time 10:00:00 and device
                            // time 10:20:00 differ by 1,200,000 ms, so the flag is set. A missing
                            // server time counts as 0, so it also sets the flag.
                            val isTimeZoneMismatched= abs(servTimeInMili-currentTimeStamp)>900000 //15 min
                            preferenceDao.setTimeZoneMismatch(isTimeZoneMismatched)
                            // A page limit of 500 is passed; applySyncRecords compares the record
                            // count with it to decide how the stamps move.
                            return@withContext applySyncRecords(profiles,fullSync,records=records,500)
                        }
                    }
                    is RetrofitResponse.Failure,is RetrofitResponse.NetworkError,is RetrofitResponse.UnknownError->{
                        // Failures are only logged, and the function then returns null.
                        Log.e("D|Item","|$tag|$serverResponse")
                        FirebaseCrashlytics.getInstance().log("D|Item|$tag|$serverResponse")
                    }
                }
            } catch (e:CancellationException){
            } catch (e:Exception){
                logError(e,"ItemRepo :"," pullItems : ")
            }
            return@withContext null
        }
    }

    /**
     * Sends the same request as pullItems but fetches a compressed body with the fixed tag "I".
     * The bytes are decompressed, decoded to text and parsed by Gson into a list of items. Records
     * are always applied as an initial sync with a limit of 10000, so barcode jobs and month-wise
     * rows are skipped.
     */
    suspend fun pullItemsInZip():Int?{
        return withContext(Dispatchers.IO){
            val activeMasterId=preferenceDao.getMasterUserId()
            val profiles=profileDao.getAccessProfiles(activeMasterId)

            val numberOfProfiles = profiles.size
            repeat(numberOfProfiles) { i ->
                val profId = profiles[i].profileId ?: ""
                val lastProfStamp = preferenceDao.getSyncStampForCollection(profId, CollectionType.Item)
                profiles[i].lastSyncStamp = lastProfStamp
            }

            val ezoToken=preferenceDao.getEzoToken()
            val masterSyncStamp=preferenceDao.getLongForKey(PreferenceKey.SyncStampItem)
            val statusSyncStamp=preferenceDao.getInitialSyncTime()
            val pullData= PullData(masterSyncStamp,statusSyncStamp,profiles)
            val serverResponse =networkDao.ezoAPI.fetchItemsZip(ezoToken,pullData,System.currentTimeMillis(),"37.0","I")
            // An unsuccessful response, a missing body or a null parse all return null.
            if(serverResponse.isSuccessful){
                try {
                    val zippedData= serverResponse.body()?.bytes()
                    if(zippedData!=null){
                        val unzippedData=zippedData.decompress()
                        val responseString = unzippedData.decodeToString()
                        val items: List<Item>? = RetrofitFactory.buildGson().fromJson(responseString, object : TypeToken<List<Item>>() {}.type)

                        Log.e("D|ItemZip","|I|${items?.size}")
                        if(items==null) return@withContext null
                        return@withContext applySyncRecords(profiles,true,items,10000)
                    }
                }catch (e: Exception){
                    logError(e,"ItemRepo","pullItemsInZip: ")
                }
            }
            return@withContext null
        }
    }

    /**
     * Sends every unsynced item in one request. Nothing is sent when the unsynced list is null or
     * empty.
     */
    suspend fun pushItems(tag: String){
        try {
            val records=getAllUnsynced()?:return
            if(records.isNullOrEmpty()) return

            // Every record gets a new updated stamp, which is saved before the request.
            records.forEach {
                it.updatedStamp=System.currentTimeMillis()
            }
            itemDao.updateUpdatedStamp(records)

            // The pause puts the device sync start stamp at least one second after the saved
            // updated stamp.
            delay(1000)

            // This stamp is set only on the objects being sent; it is not saved through the item
            // store here.
            records.forEach {
                it.deviceSyncStartStamp=System.currentTimeMillis()
            }
            Log.e("U|Item","|"+records.size)
            val ezoToken=preferenceDao.getEzoToken()
            val lati=preferenceDao.getLatitude()
            val long=preferenceDao.getLongitude()
            val pushData= PushData(records)
            when(val serverResponse=networkDao.ezoAPI.saveItems(ezoToken,lati,long,pushData,System.currentTimeMillis(),"37.0",tag)) {
                is RetrofitResponse.Success -> {
                    Log.e("U|Item","|$tag|${serverResponse.body.records?.size ?: 0}")
                    // Only records the server returns are marked as synced; any left out stay
                    // unsynced and go out again on the next push.
                    serverResponse.body.records?.let { response ->
                        response.forEach{
                            itemDao.updateSyncStamp(it)
                        }
                    }
                }
                is RetrofitResponse.Failure,is RetrofitResponse.NetworkError,is RetrofitResponse.UnknownError -> {
                    Log.e("U|Item","|$tag|$serverResponse")
                    FirebaseCrashlytics.getInstance().log("U|Item|$tag|$serverResponse")
                }
            }
        } catch (e: CancellationException){
        } catch (e: Exception){
            logError(e,"ItemRepo :"," pushItems : ")
        }
    }

    /**
     * Returns four labelled totals in insertion order, or null if reading or summing throws. Stock
     * for each item comes from the ledger map keyed by local UUID.
     */
    fun getTotalReportByProfile():LinkedHashMap<String,String>?{
        var reportHashMap=linkedMapOf<String,String>()
        try {
            val records=itemDao.getAllByProfile(preferenceDao.getActiveProfileId())
            var totalUniqueItems=0
            var totalLowStockItems=0.0
            var totalStockValue=0.0
            var totalStockValuation=0.0
            records?.let { itemList ->
                val ledgerStockHashMap=monthWiseItemStockDao.getLedgerStockHashMap()
                itemList.forEach {item->
                    item.ledgerStock=ledgerStockHashMap[item._localUUID?:""]
                    // Missing stock and a missing minimum both count as 0, so an item with neither
                    // counts as low stock (0 <= 0).
                    if ((item.ledgerStock?:0.0) <= (item.minStock?:0.0)) {
                        totalLowStockItems+=1
                    }
                    // Stock value uses purchase price and valuation uses sell price. Example:
                    // stock 4, purchase 10 and sell 15 add 40 to value and 60 to valuation.
                    totalStockValue+=(item.ledgerStock?:0.0)*(item.purchasePrice?:0.0)
                    totalStockValuation+=(item.ledgerStock?:0.0)*(item.sellPrice?:0.0)
                }
                totalUniqueItems=itemList.size
            }
            reportHashMap.put("Total Unique Items","$totalUniqueItems")
            // The low stock count is a Double, so its text carries a decimal part, for example
            // "3.0".
            reportHashMap.put("Total Low Stock Items","$totalLowStockItems")
            reportHashMap.put("Total Stock Value", doubleToDisplayString(totalStockValue))
            reportHashMap.put("Total Stock Valuation", doubleToDisplayString(totalStockValuation))
            return reportHashMap
        } catch (e:java.lang.Exception){
            logError(e,"ItemRepo :"," getTotalReportByProfile : ")
        }
        return null
    }

    /**
     * Returns a flow of changes for the profile that is active at call time; a later profile
     * switch does not change it.
     */
    fun onChangeAllByProfile(): Flow<ResultsChange<Item>>? {
        val profileId=preferenceDao.getActiveProfileId()
        return itemDao.onChangeAllByProfile(profileId)
    }

    fun getAllByProfile():List<Item>?{
        val profileId=preferenceDao.getActiveProfileId()
        return itemDao.getAllByProfile(profileId)
    }

    /**
     * Each item in the batch gets its ledger stock attached from the month-wise map. Returns null
     * if reading throws, and an empty list when the store returns no batch.
     */
    fun getAllByProfileBatch(batch: Int?): ArrayList<Item>? {
        val filteredList =arrayListOf<Item>()
        try {
            val records=itemDao.getAllByTimeByProfileBatch(preferenceDao.getActiveProfileId(),batch)?.toList()
            val ledgerStockHashMap=monthWiseItemStockDao.getLedgerStockHashMap()
            records?.forEach {item->
                item.ledgerStock=ledgerStockHashMap[item._localUUID?:""]
                filteredList.add(item)
            }
        } catch (e:Exception){
            logError(e,"ItemRepo :"," getAllByProfileBatch : ")
            return null
        }
        return filteredList
    }

    fun getAllCountByActiveProfile(): Int? {
        val profileId=preferenceDao.getActiveProfileId()
        return itemDao.getAllCountByActiveProfile(profileId)
    }

    fun getAllUnsynced(): List<Item>? {
        return itemDao.getAllUnsynced()
    }

    fun getAllUnsyncedCount(): Int? {
        return itemDao.getAllUnsyncedCount()
    }

    fun getAllSyncedCount(): Int? {
        return itemDao.getAllSyncedCount()
    }

    fun getAllItemIds(): ArrayList<String>? {
        return itemDao.getAllItemIds()
    }

    companion object{

        /**
         * Only queries of 2 or 3 characters after trimming are tried; any other length returns an
         * empty list. An item matches when the abbreviation of its lowercased name starts with the
         * query.
         */
        private fun abbreviationSearch(string:String, list: List<Any>): MutableList<Any> {

            val query = string.lowercase().trim()
            val startsWithList: MutableList<Any> = arrayListOf()

            try {
                val temp = query
                if (temp.length != 2 && temp.length != 3) {
                    return arrayListOf()
                }
                list.forEach {
                    if (it is BillItem) {
                        val startsWithResult = arrayListOf<Any>()
                        val itemNameStartsWithResult = arrayListOf<Any>()

                        val name = it.item?.itemName?.lowercase() ?: ""
                        if (getAbbreviation(name).startsWith(query)) {
                            startsWithResult.add(it)
                        }

                        val name2 = it.item?.itemName?.lowercase() ?: ""
                        // An exact match also passes the startsWith test above, so such an item is
                        // added twice; distinct below keeps one copy.
                        if (getAbbreviation(name2) == query) {
                            startsWithResult.add(it)
                        }

                        startsWithList.addAll(startsWithResult)
                        // The inner list's contents are added on every matching pass; it stays
                        // empty, so no extra entry reaches the filter result.
                        startsWithList.addAll(itemNameStartsWithResult)

                    }else if (it is Item) {
                        val startsWithResult = arrayListOf<Any>()
                        val itemNameStartsWithResult = arrayListOf<Any>()
                        val name = it.itemName?.lowercase() ?: ""
                        if (getAbbreviation(name).startsWith(query)) {
                            startsWithResult.add(it)
                        }

                        val name2 = it.itemName?.lowercase() ?: ""
                        if (getAbbreviation(name2) == query) {
                            startsWithResult.add(it)
                        }

                        startsWithList.addAll(startsWithResult)
                        startsWithList.addAll(itemNameStartsWithResult)
                    }
                }
                return startsWithList.distinct().toMutableList()
            } catch (e:Exception){
                logError(e,"ItemRepo :"," abbreviationSearch : ")
            }
            return startsWithList
        }

        /**
         * Matches items whose lowercased name starts with the trimmed, lowercased query, and skips
         * entries of other types. An empty query matches every BillItem and Item, including
         * unnamed ones.
         */
        private fun startsWithSearch(string: String, list: List<Any>): ArrayList<Any> {

            val query = string.lowercase().trim()
            val startsWithList = arrayListOf<Any>()

            try {
                list.forEach {
                    if (it is BillItem) {
                        val name = it.item?.itemName?.lowercase() ?: ""
                        if (name.startsWith(query)) {
                            startsWithList.add(it)
                        }
                    }else if (it is Item) {
                        val name = it.itemName?.lowercase() ?: ""
                        if (name.startsWith(query)) {
                            startsWithList.add(it)
                        }
                    }
                }
            } catch (e:Exception){
                logError(e,"ItemRepo :"," startsWithSearch : ")
            }
            return startsWithList
        }

        /**
         * Keeps only matches that begin after the first character, leaving names that start with
         * the query to startsWithSearch. Example: query "an" keeps "Banana" (index 1) and drops
         * "Antenna" (index 0), since indexOf returns the first match.
         */
        private fun containsInSearch(string: String, list: List<Any>): ArrayList<Any> {

            val query = string.lowercase().trim()
            val containsInList = arrayListOf<Any>()

            try {
                list.forEach {
                    if (it is BillItem) {
                        val name = it.item?.itemName?.lowercase() ?: ""
                        if (name.contains(query)) {
                            // A null name gives 0 here and is dropped; an empty query also gives
                            // index 0 and matches nothing.
                            if ((it.item?.itemName?.lowercase()?.indexOf(query, 0) ?:0) > 0) {
                                containsInList.add(it)
                            }
                        }
                    }else if (it is Item) {
                        val name = it.itemName?.lowercase() ?: ""
                        if (name.contains(query)) {
                            if ((it.itemName?.lowercase()?.indexOf(query, 0) ?:0) > 0) {
                                containsInList.add(it)
                            }
                        }
                    }
                }
            } catch (e:Exception){
                logError(e,"ItemRepo :"," containsInSearch : ")
            }
            return containsInList
        }

        /**
         * Pulls with fullSync false, so barcode jobs and month-wise rows are made for the pulled
         * records.
         */
        suspend fun pullItemsDefault(repository: ItemRepo, tag:String): Int? {
            return repository.pullItems(tag, false)
        }

        /**
         * Stores pulled records, then queues follow-up work and advances the sync stamps. Returns
         * the number of records received, or 0 for an empty list with no stamps changed.
         */
        private fun ItemRepo.applySyncRecords(
            accessProf: List<AccessProfileData>,
            isInitialSync: Boolean,
            records: List<Item>,
            recordLimit:Int
        ):Int{
            if(records.isNullOrEmpty()) return 0
            val totalRecords=records.size
            val masterId=preferenceDao.getMasterUserId()
            val allRecordsSaved=itemDao.saveOrUpdateToDatabase(masterId,isInitialSync,records)
            // Each record queues one barcode job, checked in order: deleted, then edited, then
            // created. Example: created 100 and updated 200 queues an update; created 100 and
            // updated 100 queues an add; any deleted stamp above 0 queues a delete.
            if(!isInitialSync){
                records.forEach { item->
                    val itemUpdatedStamp=item.userUpdatedStamp?:item.updatedStamp?:0
                    val dao=networkDao
                    when {
                        (item.deletedStamp ?: 0) > 0 -> dao.enqueueDeleteBarcode(item)
                        // The user update stamp is preferred over the plain updated stamp.
                        item.createdStamp != itemUpdatedStamp && itemUpdatedStamp > 0 -> dao.enqueueUpdateBarcode(item)
                        (item.createdStamp?:0) > 0 -> dao.enqueueAddBarcode(item)
                    }
                }
            }
            val cyTime=System.currentTimeMillis()

            if(!isInitialSync){
                with(monthWiseItemStockDao){
                    // Only records the store reports as new get month-wise stock rows; entries
                    // without a UUID are dropped.
                    val itemsUUIDs= allRecordsSaved.newRecords.map { (it as? Item?)?._localUUID?:"" }.filter { it.isNotBlank() }
                    createMonthWiseItems(ArrayList(itemsUUIDs))
                }
            }

            // When the count equals the limit, stamps move only to stored values above 0. Example:
            // 500 of 500 records with a latest stamp of 0 leaves the master stamp as it was.
            if(totalRecords==recordLimit){
                allRecordsSaved.latestUpdateStamp.takeIf { it>0 }?.let {
                    preferenceDao.setLongForKey(PreferenceKey.SyncStampItem,it)
                }
                accessProf.forEach { profile->
                    profile.profileId?.let{profId->
                        val lastTime = allRecordsSaved.accessRecords[profId] ?: 0
                        if(lastTime>0) preferenceDao.setSyncStampForCollection(profId, CollectionType.Item,lastTime)
                    }
                }
            } else {
                // For a shorter batch, a zero latest stamp and zero per-profile stamps fall back
                // to the current time, so every profile stamp is written. Example: 120 of 500
                // records with no stamp for a profile set that profile's stamp to now.
                if(allRecordsSaved.latestUpdateStamp==0L){
                    allRecordsSaved.latestUpdateStamp=cyTime
                }
                preferenceDao.setLongForKey(PreferenceKey.SyncStampItem,allRecordsSaved.latestUpdateStamp)
                accessProf.forEach { profile->
                    profile.profileId?.let{ profId->
                        var lastTime = allRecordsSaved.accessRecords[profId] ?: 0L
                        if(lastTime==0L) lastTime=cyTime
                        preferenceDao.setSyncStampForCollection(profId, CollectionType.Item,lastTime)
                    }
                }
            }
            // Both run stamps get the same time as any fallback above.
            preferenceDao.setLongForKeyValue(PreferenceKey.RunStampItem,cyTime)
            preferenceDao.setLongForKeyValue(PreferenceKey.RunStampSync,cyTime)
            return totalRecords
        }
    }
}
