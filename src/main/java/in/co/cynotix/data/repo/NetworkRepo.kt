package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.ItemStockAdjust
import `in`.co.cynotix.data.model.ItemUnit
import `in`.co.cynotix.data.model.Kot
import `in`.co.cynotix.data.model.MoneyIn
import `in`.co.cynotix.data.model.MoneyOut
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.PartyCategory
import `in`.co.cynotix.data.model.PartyItemPriceMap
import `in`.co.cynotix.data.omodel.AccessProfileData
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's calls to its server that are not one record type's own: sign-in, the pushes the workers
 * send, and the access profiles every pull names. Most calls are extension functions in this
 * package (NetworkRepo.pullSales and the like).
 */
class NetworkRepo @Inject constructor(
    val preferenceDao: PreferenceDao,
    val profileDao: ProfileDao,
    val networkDao: NetworkDao
) {
    /**
     * The signed-in user's access profiles, each with its last sync stamp for this record type, so
     * the server returns only newer records per profile.
     */
    fun collectAccessProfiles(type: CollectionType): ArrayList<AccessProfileData> {
        val accessProfiles = profileDao.getAccessProfiles(preferenceDao.getMasterUserId())
        try {
            for (ap in accessProfiles) {
                ap.lastSyncStamp = preferenceDao.getSyncStampForCollection(ap.profileId ?: "", type)
            }
        } catch (e: Exception) {
            Utils.logError(e, "NetworkRepo", " collectAccessProfiles : ")
        }
        return accessProfiles
    }

    suspend fun pushItems(data: PushData<Item>) = PushItemsRequest(this, data)()
    suspend fun pushItemUnits(data: PushData<ItemUnit>) = PushItemUnitsRequest(this, data)()
    suspend fun pushItemStockAdjusts(data: PushData<ItemStockAdjust>) = PushItemStockAdjustsRequest(this, data)()
    suspend fun pushKots(data: PushData<Kot>) = PushKotsRequest(this, data)()
    suspend fun pushMoneyIns(data: PushData<MoneyIn>) = PushMoneyInsRequest(this, data)()
    suspend fun pushMoneyOuts(data: PushData<MoneyOut>) = PushMoneyOutsRequest(this, data)()
    suspend fun pushParties(data: PushData<Party>) = PushPartiesRequest(this, data)()
    suspend fun pushPartyCategories(data: PushData<PartyCategory>) = PushPartyCategoriesRequest(this, data)()
    suspend fun pushPartyItemPriceMaps(data: PushData<PartyItemPriceMap>) = PushPartyItemPriceMapsRequest(this, data)()

    /** Asks the server to send a sign-in code again to the phone number being signed in. */
    suspend fun sendOtp(secret: String, phone: String, deviceCode: String, deviceModel: String, deviceName: String) =
        withContext(Dispatchers.IO) {
            networkDao.ezoAPI.sendAndroidOtp(phone, secret, deviceCode, deviceModel, deviceName)
        }

    /** Signs in with the code sent to the phone number being signed in (the master user's is stored only then). */
    suspend fun verifyOtp(secret: String, phone: String, otp: String) = withContext(Dispatchers.IO) {
        networkDao.ezoAPI.verifyOtp(secret, phone, otp, preferenceDao.getFirebaseMessagingToken())
    }

    /** Signs in with the code sent over WhatsApp to the given phone number. */
    suspend fun verify(secret: String, phone: String, otp: String) = withContext(Dispatchers.IO) {
        networkDao.ezoAPI.verifyOtp(secret, phone, otp, "")
    }

    /** Saves a fixed sign-in code for the owner's phone on the server. */
    suspend fun setFixedOtp(otp: String) = withContext(Dispatchers.IO) {
        networkDao.ezoAPI.setFixedOtp(preferenceDao.getEzoToken(), preferenceDao.getMasterUserId(), otp)
    }

    /** True when the server answers at all. */
    suspend fun checkInternetConnection(): Boolean = withContext(Dispatchers.IO) {
        networkDao.ezoAPI.getTestStatus() is RetrofitResponse.Success
    }

    suspend fun getGmbScores() = withContext(Dispatchers.IO) {
        networkDao.ezoAPI.getGmbScore(preferenceDao.getActiveUserId())
    }

    /** The item's barcode goes to the global item list, through a worker. */
    fun addItem(item: Item) = networkDao.enqueueAddBarcode(item)
    fun updateItem(item: Item) = networkDao.enqueueUpdateBarcode(item)
    fun deleteItem(item: Item) = networkDao.enqueueDeleteBarcode(item)
}
