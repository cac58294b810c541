/*
 * Schedules background sync jobs through WorkManager and forwards a few licence and ingredient
 * requests to a server client. Each enqueuePush and enqueuePull method builds a one-time request
 * for its worker and passes that builder, a fresh Constraints.Builder and NetworkType.CONNECTED to
 * applyNetworkConstraints. It then builds what comes back and enqueues it under a fixed unique
 * name with KEEP. The three barcode methods instead store the item as JSON in the request's input
 * data and append it to a chain kept for each operation. The suspend methods call dbApi directly,
 * adding the current time and the fixed string "37.0". The only shared state is the injected
 * WorkManager and the API clients read from ApiFactory when an instance is created.
 */
package `in`.co.cynotix.data.dao

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.google.gson.Gson

import `in`.co.cynotix.background.worker.AddBarcodeWorker
import `in`.co.cynotix.background.worker.DeleteBarcodeWorker
import `in`.co.cynotix.background.worker.PullEstimatesWorker
import `in`.co.cynotix.background.worker.PushEstimatesWorker
import `in`.co.cynotix.background.worker.PushExpensesWorker
import `in`.co.cynotix.background.worker.PushImagesWorker
import `in`.co.cynotix.background.worker.PushItemCategoriesWorker
import `in`.co.cynotix.background.worker.PushItemStockAdjustsWorker
import `in`.co.cynotix.background.worker.PushItemUnitsWorker
import `in`.co.cynotix.background.worker.PushItemsWorker
import `in`.co.cynotix.background.worker.PushKotsWorker
import `in`.co.cynotix.background.worker.PushMoneyInsWorker
import `in`.co.cynotix.background.worker.PushMoneyOutsWorker
import `in`.co.cynotix.background.worker.PushPartyItemPriceMapsWorker
import `in`.co.cynotix.background.worker.PushPartiesWorker
import `in`.co.cynotix.background.worker.PushPartyCategoriesWorker
import `in`.co.cynotix.background.worker.PushProfilesWorker
import `in`.co.cynotix.background.worker.PushPurchaseReturnsWorker
import `in`.co.cynotix.background.worker.PushPurchasesWorker
import `in`.co.cynotix.background.worker.PushSaleReturnsWorker
import `in`.co.cynotix.background.worker.PushSalesWorker
import `in`.co.cynotix.background.worker.UpdateBarcodeWorker
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.data.omodel.PushIngredientData
import `in`.co.cynotix.data.dao.DaoHelpers.applyNetworkConstraints
import `in`.co.cynotix.data.omodel.CheckSyncData
import `in`.co.cynotix.network.helper.ApiFactory
import `in`.co.cynotix.network.request.EzoAPI

import javax.inject.Inject

/**
 * Every enqueue method goes through this one injected WorkManager, so the unique names used below
 * are matched against all work enqueued on it under the same names.
 */
class NetworkDao @Inject constructor(private val workManager: WorkManager) {
    private val bankApi: EzoAPI = ApiFactory.bankApi
    /**
     * Client for every suspend call in this class and the one ezoAPI returns; the reference is
     * read once at construction and kept for the instance's lifetime.
     */
    private val dbApi: EzoAPI = ApiFactory.dbApi

    /** The client the repositories call the server through. */
    val ezoAPI: EzoAPI get() = dbApi
    private val opsApi: EzoAPI = ApiFactory.opsApi
    private val googleApi: EzoAPI = ApiFactory.googleApi
    /**
     * Exposed as a plain public field; it holds whatever ApiFactory.picApi gave when this instance
     * was built.
     */
    val picApi: EzoAPI = ApiFactory.picApi

    /**
     * With KEEP, if PUSH_ITEMS work is already enqueued, blocked or running, this call adds
     * nothing; once that work has succeeded, failed or been cancelled, the next call enqueues a
     * fresh request. Example: two item saves a moment apart yield one request, and a third save
     * after the worker finishes yields a second.
     */
    fun enqueuePushItems() {
        with(workManager) {
            // The unbuilt builder is passed on so that applyNetworkConstraints can work on it
            // before build() is called on what it returns.
            val pushItem = OneTimeWorkRequest.Builder(PushItemsWorker::class.java)
            val item = applyNetworkConstraints(
                Constraints.Builder(),
                NetworkType.CONNECTED,
                pushItem
            ).build()
            // Returns at once; WorkManager stores the request asynchronously, and the Operation it
            // returns is not waited on here.
            enqueueUniqueWork("PUSH_ITEMS", ExistingWorkPolicy.KEEP, item)
        }
    }

    /**
     * Uses its own name, so a pull and a push of estimates can be queued or run at the same time;
     * only a second pull while one is still pending or running is dropped.
     */
    fun enqueuePullEstimates() {
        with(workManager) {
            val pullEstimates =
                OneTimeWorkRequest.Builder(PullEstimatesWorker::class.java)
            val estimate = applyNetworkConstraints(
                Constraints.Builder(),
                NetworkType.CONNECTED,
                pullEstimates
            ).build()
            enqueueUniqueWork("PULL_ESTIMATES", ExistingWorkPolicy.KEEP, estimate)
        }
    }
    fun enqueuePushEstimates() {
        with(workManager) {
            val pushEstimates =
                OneTimeWorkRequest.Builder(PushEstimatesWorker::class.java)
            val estimate = applyNetworkConstraints(
                Constraints.Builder(),
                NetworkType.CONNECTED,
                pushEstimates
            ).build()
            enqueueUniqueWork("PUSH_ESTIMATES", ExistingWorkPolicy.KEEP, estimate)
        }
    }
    fun enqueuePushItemCategories() {
        with(workManager) {
            val pushIc =
                OneTimeWorkRequest.Builder(PushItemCategoriesWorker::class.java)
            val ic = applyNetworkConstraints(
                Constraints.Builder(),
                NetworkType.CONNECTED,
                pushIc
            ).build()
            enqueueUniqueWork("PUSH_ITEM_CATEGORIES", ExistingWorkPolicy.KEEP, ic)
        }
    }
    fun enqueuePushItemUnits() {
        with(workManager) {
            val pushIu =
                OneTimeWorkRequest.Builder(PushItemUnitsWorker::class.java)
            val iu = applyNetworkConstraints(
                Constraints.Builder(),
                NetworkType.CONNECTED,
                pushIu
            ).build()
            enqueueUniqueWork("PUSH_ITEM_UNITS", ExistingWorkPolicy.KEEP, iu)
        }
    }

    fun enqueuePushItemStockAdjusts() {
        with(workManager) {
            val pushIs =
                OneTimeWorkRequest.Builder(
                    PushItemStockAdjustsWorker::class.java
                )
            val isRequest = applyNetworkConstraints(
                Constraints.Builder(),
                NetworkType.CONNECTED,
                pushIs
            ).build()
            // Uniqueness rests on this string alone, so two methods sharing a name would drop each
            // other's requests under KEEP; every method in this class uses a distinct name.
            enqueueUniqueWork(
                "PUSH_ITEM_STOCK_ADJUSTS",
                ExistingWorkPolicy.KEEP,
                isRequest
            )
        }
    }

    fun enqueuePushPartyCategories() {
        with(workManager) {
            val pushPc =
                OneTimeWorkRequest.Builder(
                    PushPartyCategoriesWorker::class.java
                )
            val pc = applyNetworkConstraints(
                Constraints.Builder(),
                NetworkType.CONNECTED,
                pushPc
            ).build()
            enqueueUniqueWork(
                "PUSH_PARTY_CATEGORIES",
                ExistingWorkPolicy.KEEP,
                pc
            )
        }
    }

    /**
     * PUSH_PARTIES and PUSH_PARTY_CATEGORIES are separate names with no chaining between them, so
     * nothing here orders the categories push before the parties push.
     */
    fun enqueuePushParties() {
        with(workManager) {
            val pushP =
                OneTimeWorkRequest.Builder(PushPartiesWorker::class.java)
            val p = applyNetworkConstraints(
                Constraints.Builder(),
                NetworkType.CONNECTED,
                pushP
            ).build()
            enqueueUniqueWork("PUSH_PARTIES", ExistingWorkPolicy.KEEP, p)
        }
    }
    fun enqueuePushSales() {
        with(workManager) {
            val pushS =
                OneTimeWorkRequest.Builder(PushSalesWorker::class.java)
            val s = applyNetworkConstraints(
                Constraints.Builder(),
                NetworkType.CONNECTED,
                pushS
            ).build()
            enqueueUniqueWork("PUSH_SALES", ExistingWorkPolicy.KEEP, s)
        }
    }
    fun enqueuePushSaleReturns() {
        with(workManager) {
            val pushSr =
                OneTimeWorkRequest.Builder(PushSaleReturnsWorker::class.java)
            val sr = applyNetworkConstraints(
                Constraints.Builder(),
                NetworkType.CONNECTED,
                pushSr
            ).build()
            // The name is the singular "PUSH_SALE_RETURN", so any code that looks this work up by
            // name must use exactly that string.
            enqueueUniqueWork("PUSH_SALE_RETURN", ExistingWorkPolicy.KEEP, sr)
        }
    }

    fun enqueuePushPurchases() {
        with(workManager) {
            val pushP =
                OneTimeWorkRequest.Builder(PushPurchasesWorker::class.java)
            val p = applyNetworkConstraints(
                Constraints.Builder(),
                NetworkType.CONNECTED,
                pushP
            ).build()
            enqueueUniqueWork("PUSH_PURCHASES", ExistingWorkPolicy.KEEP, p)
        }
    }

    fun enqueuePushPurchaseReturns() {
        with(workManager) {
            val pushPr =
                OneTimeWorkRequest.Builder(PushPurchaseReturnsWorker::class.java)
            val pr = applyNetworkConstraints(
                Constraints.Builder(),
                NetworkType.CONNECTED,
                pushPr
            ).build()
            // Likewise spelled "PUSH_PURCHASES_RETURN"; lookups by name must match it exactly.
            enqueueUniqueWork("PUSH_PURCHASES_RETURN", ExistingWorkPolicy.KEEP, pr)
        }
    }

    fun enqueuePushProfiles() {
        with(workManager) {
            val pushProfiles =
                OneTimeWorkRequest.Builder(PushProfilesWorker::class.java)
            val pro = applyNetworkConstraints(
                Constraints.Builder(),
                NetworkType.CONNECTED,
                pushProfiles
            ).build()
            enqueueUniqueWork("PUSH_PROFILES", ExistingWorkPolicy.KEEP, pro)
        }
    }

    /**
     * Images get only the same network condition as the others; nothing here ties this push to the
     * profile or item pushes.
     */
    fun enqueuePushImages() {
        with(workManager) {
            val pushImages =
                OneTimeWorkRequest.Builder(PushImagesWorker::class.java)
            val piRequest = applyNetworkConstraints(
                Constraints.Builder(),
                NetworkType.CONNECTED,
                pushImages
            ).build()
            enqueueUniqueWork("PUSH_IMAGES", ExistingWorkPolicy.KEEP, piRequest)
        }
    }

    fun enqueuePushKots() {
        with(workManager) {
            val pushKots =
                OneTimeWorkRequest.Builder(PushKotsWorker::class.java)
            val kRequest = applyNetworkConstraints(
                Constraints.Builder(),
                NetworkType.CONNECTED,
                pushKots
            ).build()
            enqueueUniqueWork("PUSH_KOTS", ExistingWorkPolicy.KEEP, kRequest)
        }
    }

    fun enqueuePushExpenses() {
        with(workManager) {
            val pushExp =
                OneTimeWorkRequest.Builder(PushExpensesWorker::class.java)
            val expRequest = applyNetworkConstraints(
                Constraints.Builder(),
                NetworkType.CONNECTED,
                pushExp
            ).build()
            enqueueUniqueWork("PUSH_EXPENSES", ExistingWorkPolicy.KEEP, expRequest)
        }
    }

    fun enqueuePushMoneyIns() {
        with(workManager) {
            val pushMoneyIn =
                OneTimeWorkRequest.Builder(PushMoneyInsWorker::class.java)
            val moneyInRequest = applyNetworkConstraints(
                Constraints.Builder(),
                NetworkType.CONNECTED,
                pushMoneyIn
            ).build()
            enqueueUniqueWork("PUSH_MONEY_INS", ExistingWorkPolicy.KEEP, moneyInRequest)
        }
    }

    fun enqueuePushMoneyOuts() {
        with(workManager) {
            val pushMoneyOut =
                OneTimeWorkRequest.Builder(PushMoneyOutsWorker::class.java)
            val moneyOutRequest = applyNetworkConstraints(
                Constraints.Builder(),
                NetworkType.CONNECTED,
                pushMoneyOut
            ).build()
            enqueueUniqueWork("PUSH_MONEY_OUTS", ExistingWorkPolicy.KEEP, moneyOutRequest)
        }
    }

    fun enqueuePushPartyItemPriceMaps() {
        with(workManager) {
            val pushPriceMap =
                OneTimeWorkRequest.Builder(PushPartyItemPriceMapsWorker::class.java)
            val priceMapRequest = applyNetworkConstraints(
                Constraints.Builder(),
                NetworkType.CONNECTED,
                pushPriceMap
            ).build()
            // The longest name in this set, but the same KEEP rule applies: a call made while a
            // price-map push is pending or running is dropped.
            enqueueUniqueWork("PUSH_PARTY_ITEM_PRICE_MAPS", ExistingWorkPolicy.KEEP, priceMapRequest)
        }
    }

    /**
     * The timestamp is taken when this method is called, not when the request is sent. The
     * arguments, including "37.0" and the trailing deviceId, are passed in the order fetchLicences
     * on dbApi expects, and the result is returned unchanged.
     */
    suspend fun fetchLicences(
        authToken: String,
        companyId: String, userId: String,
        pullData: PullData,
        deviceId: String
    ) = dbApi.fetchLicences(
        authToken, companyId, userId, pullData,
        System.currentTimeMillis(), "37.0",deviceId
    )

    /**
     * Runs on the caller's coroutine with no WorkManager involvement; there is no catch here, so
     * any exception from dbApi reaches the caller.
     */
    suspend fun fetchLicenceCheck(authToken: String, checkSyncData: CheckSyncData) = dbApi.fetchChecks(
        authToken, checkSyncData,
        System.currentTimeMillis(), "37.0"
    )

    /**
     * Sends only the token, the call-time millis and "37.0", and returns dbApi's result as is.
     */
    suspend fun checkProLicence(authToken: String) = dbApi.checkPro(
        authToken,
        System.currentTimeMillis(), "37.0"
    )

    /**
     * Unlike the queued pushes, this save is attempted immediately and has no network constraint
     * or retry of its own.
     */
    suspend fun saveIngredient(authToken: String,pushIngredientData: PushIngredientData) = dbApi.saveIngredient(
        authToken, pushIngredientData,
        System.currentTimeMillis(), "37.0"
    )

    /**
     * Appends under one fixed unique name, so while an add-barcode request is pending or
     * running, another call is queued behind it and every item of such a burst reaches the worker.
     */
    fun enqueueAddBarcode(item: Item) {
        // The whole Item is stored as one JSON string under the key "item", using a new Gson
        // instance on each call. WorkManager caps the size of Data, and building it throws if the
        // serialized item is too large.
        val data = workDataOf(
            "item" to Gson().toJson(item)
        )
        // No constraints are set on this request, so unlike the push requests it may start without
        // a network connection.
        val request = OneTimeWorkRequestBuilder<AddBarcodeWorker>()
            .setInputData(data)
            .build()
        // With APPEND_OR_REPLACE, if earlier work under this name failed or was cancelled, the new
        // request starts a fresh chain instead of inheriting that state. Example: the add for item
        // A fails, then item B is enqueued, and B replaces the failed chain and runs.
        workManager
            .enqueueUniqueWork(
                "ADD_BARCODE_HASH_MAP",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                request)
    }

    /**
     * Same single-name append rule as adding: an update enqueued while an earlier update is still
     * queued or running runs after it, in order.
     */
    fun enqueueUpdateBarcode(item: Item) {
        val data = workDataOf(
            "item" to Gson().toJson(item)
        )
        val request = OneTimeWorkRequestBuilder<UpdateBarcodeWorker>()
            .setInputData(data)
            .build()
        // Adds, updates and deletes use three different names, so they form three independent
        // chains; an update and a delete for the same item are not ordered against each other.
        workManager
            .enqueueUniqueWork(
                "UPDATE_BARCODE_HASH_MAP",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                request)
    }

    /**
     * Same single-name append rule: while one delete is pending, further deletes for other items
     * are queued behind it.
     */
    fun enqueueDeleteBarcode(item: Item) {
        val data = workDataOf(
            "item" to Gson().toJson(item)
        )
        // Built the same way as the add and update requests: no constraints, with the item JSON as
        // the only input.
        val request = OneTimeWorkRequestBuilder<DeleteBarcodeWorker>()
            .setInputData(data)
            .build()
        workManager
            .enqueueUniqueWork(
                "DELETE_BARCODE_HASH_MAP",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                request)
    }
}
