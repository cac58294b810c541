/*
 * Each function is an internal helper that forwards one call to remoteDataSource.firebase or
 * remoteDataSource.ezoApiMain and returns that call's result unchanged. Most pass the active user
 * and profile ids from the repository; saveDefaultParties uses the master ids, and the API calls
 * pass the token or the master phone. A function is suspend only when the call it wraps is. The
 * number-storing steps run in also or after the call, so they happen only when the call returns
 * rather than throws.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.DocumentReference
import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult
import `in`.co.cynotix.xapp.data.remote.model.XEstimate
import `in`.co.cynotix.xapp.data.remote.model.XExpense
import `in`.co.cynotix.xapp.data.remote.model.XItem
import `in`.co.cynotix.xapp.data.remote.model.XItemCategory
import `in`.co.cynotix.xapp.data.remote.model.XMoneyIn
import `in`.co.cynotix.xapp.data.remote.model.XMoneyOut
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.data.remote.model.XPriceMap
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.util.enums.XMoneyInOutPaymentMode
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/*
 * The repository's work that calls one Firestore or API method of the active user and profile; the
 * save tasks store the numbers they are given (bill, receipt) as the last used ones, whatever the
 * save's result, as saveSale does.
 */

internal suspend fun deleteItemTask(repository: XRepository, itemId: String) =
    repository.remoteDataSource.firebase.deleteItem(repository.getActiveUserId(), repository.getActiveProfileId(), itemId)

internal suspend fun deletePartyTask(repository: XRepository, partyId: String) =
    repository.remoteDataSource.firebase.deleteParty(repository.getActiveUserId(), repository.getActiveProfileId(), partyId)

/**
 * Not suspend: the purchase goes over as its whole JSON object, not as an id.
 */
internal fun deletePurchaseTask(repository: XRepository, purchaseObject: JSONObject) =
    repository.remoteDataSource.firebase.deletePurchase(repository.getActiveUserId(), repository.getActiveProfileId(), purchaseObject)

internal fun deleteSaleTask(repository: XRepository, saleObject: JSONObject) =
    repository.remoteDataSource.firebase.deleteSale(repository.getActiveUserId(), repository.getActiveProfileId(), saleObject)

/**
 * repository.run gives the body direct access to remoteDataSource and getToken.
 */
internal suspend fun uploadDatabaseTask(repository: XRepository, databaseType: String, file: File, mimeType: String) =
    repository.run {
        // The file goes in the multipart field "database" under its own file name. A mimeType that
        // toMediaTypeOrNull cannot parse gives a body with no content type.
        val part = MultipartBody.Part.createFormData("database", file.name, file.asRequestBody(mimeType.toMediaTypeOrNull()))
        // databaseType travels as a separate plain-text part beside the file, and the token goes
        // with the import.
        remoteDataSource.ezoApiMain.importDatabase(getToken(), databaseType.toRequestBody(), part)
    }

internal suspend fun uploadFileTask(fileName: String, expiryStamp: Long, file: File, repository: XRepository) =
    repository.run {
        // Unlike uploadDatabaseTask, the body has no media type and no token is sent.
        val part = MultipartBody.Part.createFormData("uploadFile", file.name, file.asRequestBody())
        // The expiry stamp is sent as its decimal text, e.g. 86400000 becomes "86400000".
        remoteDataSource.ezoApiMain.uploadFileWithGroup(fileName.toRequestBody(), expiryStamp.toString().toRequestBody(), part)
    }

internal suspend fun saveOnlineDukanSettingsTask(repository: XRepository, key: String, value: Long) =
    repository.remoteDataSource.firebase.saveOnlineDukanSettings(repository.getActiveUserId(), repository.getActiveProfileId(), key, value)

internal suspend fun savePartyTask(repository: XRepository, party: XParty) =
    repository.remoteDataSource.firebase.saveParty(repository.getActiveUserId(), repository.getActiveProfileId(), party)

/**
 * The estimate number is stored only when it is non-null; a null leaves the stored number
 * unchanged.
 */
internal fun saveEstimateTask(repository: XRepository, estimate: XEstimate, estimateNo: String?) =
    repository.remoteDataSource.firebase.saveEstimate(repository.getActiveUserId(), repository.getActiveProfileId(), estimate)
        .also { estimateNo?.let { repository.setEstimateNo(it) } }

internal fun saveExpenseTask(repository: XRepository, expense: XExpense, expenseNo: String?, moneyOutNo: String?) =
    repository.remoteDataSource.firebase.saveExpense(repository.getActiveUserId(), repository.getActiveProfileId(), expense)
        .also {
            // An expense can carry two numbers. The expense number is written straight into
            // preferences under EzoExpenseNo, while the money-out number goes through
            // setMoneyOutNo, the same setter saveMoneyOutTask uses.
            expenseNo?.let { repository.localDataSource.preferenceProvider.writeString(XPreferenceKey.EzoExpenseNo.value, it) }
            moneyOutNo?.let { repository.setMoneyOutNo(it) }
        }

internal suspend fun savePartyCashSaleTask(repository: XRepository) =
    repository.remoteDataSource.firebase.savePartyCashSale(repository.getActiveUserId(), repository.getActiveProfileId())

/**
 * Default parties are written under the master user and profile, not the active ones.
 */
internal fun saveDefaultPartiesTask(repository: XRepository) =
    repository.remoteDataSource.firebase.saveDefaultParties(repository.getMasterUserId(), repository.getMasterProfileId())

/**
 * A null pin is sent as an empty string.
 */
internal suspend fun savePinTask(repository: XRepository, pin: String?) =
    repository.remoteDataSource.firebase.savePin(repository.getActiveUserId(), repository.getActiveProfileId(), pin.orEmpty())

/**
 * saleId links the money-in to a sale when given and is passed on as is, null included.
 */
internal fun saveMoneyInTask(repository: XRepository, moneyIn: XMoneyIn, saleId: String?, receiptNo: String?) =
    repository.remoteDataSource.firebase.saveMoneyIn(repository.getActiveUserId(), repository.getActiveProfileId(), moneyIn, saleId)
        .also { receiptNo?.let { repository.setMoneyInNo(it) } }

internal fun saveMoneyOutTask(repository: XRepository, moneyOut: XMoneyOut, purchaseId: String?, receiptNo: String?) =
    repository.remoteDataSource.firebase.saveMoneyOut(repository.getActiveUserId(), repository.getActiveProfileId(), moneyOut, purchaseId)
        .also { receiptNo?.let { repository.setMoneyOutNo(it) } }

/**
 * Like updatePurchase: the receipt number is stored only when the update created a new money-in.
 */
@Suppress("UNCHECKED_CAST")
internal fun updateSaleTask(
    repository: XRepository,
    sale: XSale,
    oldItems: Map<String, Any>,
    moneyIn: XMoneyIn?,
    priceMap: Map<String, Any>,
    followUpId: String?
): XEzoFirebaseResult {
    // Callers must pass Double values in oldItems and XPriceMap values in priceMap. The casts are
    // unchecked, so a wrong value type fails only where updateSale reads it. The price map is
    // passed as a mutable copy.
    val result = repository.remoteDataSource.firebase.updateSale(
        repository.getActiveUserId(), repository.getActiveProfileId(), repository.getMasterUserId(),
        sale, oldItems as Map<String, Double>, moneyIn, (priceMap as Map<String, XPriceMap>).toMutableMap()
    )
    // followUpId, not a receipt number, is stored as the money-in number, and only when updateSale
    // reports that it created a money-in. Null extras count as not created.
    if (result.extras?.isMoneyInOutCreated == true && followUpId != null) {
        repository.setMoneyInNo(followUpId)
    }
    return result
}

/**
 * Null ids become empty strings, but a null paymentMode throws NullPointerException before the
 * call is made.
 */
internal suspend fun updateSaleMoneyInPaymentModeTask(
    repository: XRepository, saleId: String?, moneyInId: String?, paymentMode: XMoneyInOutPaymentMode?
) = repository.remoteDataSource.firebase.updateSaleMoneyInPaymentMode(
    repository.getActiveUserId(), repository.getActiveProfileId(), saleId.orEmpty(), moneyInId.orEmpty(), paymentMode!!
)

internal suspend fun saveItemTask(repository: XRepository, item: XItem) =
    repository.remoteDataSource.firebase.saveItem(repository.getActiveUserId(), repository.getActiveProfileId(), item)

/**
 * Writes to the given document reference instead of the active user's path. Both arguments must be
 * non-null, or !! throws first.
 */
internal suspend fun saveItemToReferenceTask(repository: XRepository, itemRef: DocumentReference?, item: XItem?) =
    repository.remoteDataSource.firebase.saveItem(itemRef!!, item!!)

internal suspend fun saveItemCategoryTask(repository: XRepository, itemCategory: XItemCategory, oldTag: String?) =
    repository.remoteDataSource.firebase.saveItemCategory(repository.getActiveUserId(), repository.getActiveProfileId(), itemCategory, oldTag)

internal suspend fun saveItemCustomUnitTask(repository: XRepository, customUnitName: String?) =
    repository.remoteDataSource.firebase.saveItemCustomUnit(repository.getActiveUserId(), repository.getActiveProfileId(), customUnitName)

/**
 * This is an API call, not a Firestore write: it sends the token and the master phone with the
 * domain.
 */
internal suspend fun saveDomainTask(repository: XRepository, domain: String) =
    repository.remoteDataSource.ezoApiMain.saveDomain(repository.getToken(), repository.getMasterPhone(), domain)
