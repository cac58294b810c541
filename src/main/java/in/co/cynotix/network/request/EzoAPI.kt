/*
 * Declares the server calls for record sync, login, logout, licence, ingredient and location
 * features, each a suspend POST whose path, headers and body come from the annotations. Retrofit
 * builds the implementation. Every method that returns RetrofitResponse is matched by
 * RetrofitResponseAdapterFactory, which unwraps the Call that a suspend result travels in and lets
 * RetrofitResponseCall turn HTTP errors, empty bodies and transport exceptions into values. A
 * failed request therefore comes back as UnknownError, NetworkError or Failure rather than as a
 * thrown exception. The *Zip pulls return the plain Response<ResponseBody>, which that factory
 * does not match, so their callers get the status and raw bytes and must handle failures
 * themselves.
 */
package `in`.co.cynotix.network.request

import `in`.co.cynotix.data.model.CutOffDay
import `in`.co.cynotix.data.model.Estimate
import `in`.co.cynotix.data.model.Expense
import `in`.co.cynotix.data.model.Image
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.ItemCategory
import `in`.co.cynotix.data.model.ItemStockAdjust
import `in`.co.cynotix.data.model.ItemUnit
import `in`.co.cynotix.data.model.Kot
import `in`.co.cynotix.data.model.MoneyIn
import `in`.co.cynotix.data.model.MoneyOut
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.PartyCategory
import `in`.co.cynotix.data.model.PartyItemPriceMap
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.data.model.PurchaseReturn
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.data.omodel.CheckSyncData
import `in`.co.cynotix.data.omodel.DashboardConfigBody
import `in`.co.cynotix.data.omodel.GmbGetLocationListRequestBody
import `in`.co.cynotix.data.omodel.GmbGetLocationMetricsRequestBody
import `in`.co.cynotix.data.omodel.GmbSetLocationRequestBody
import `in`.co.cynotix.data.omodel.LogoutTokenData
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.data.omodel.PushIngredientData
import `in`.co.cynotix.data.omodel.PushIngredientStockAdjust
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.*
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The app's server, as the local flow calls it (Retrofit; built in ApiFactory). Each record type has
 * a pull (fetch*: what changed since the stamp in PullData, for the access profiles it names) and a
 * push (save*: the records in PushData, answered with the records as stored). The session token,
 * the device's position, the client time, the app version and the caller's tag travel as headers.
 * The *Zip pulls answer the same records as a gzip JSON array. A failure's body is the second type.
 */
interface EzoAPI {
    /**
     * The tag header is nullable, and Retrofit skips a header whose value is null, so passing null
     * sends the pull with no tag header at all. Latitude and longitude are plain strings and go
     * out exactly as the caller formatted them.
     */
    @POST("sale/pull")
    suspend fun fetchSales(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncSalesSuccess, SyncFailure>

    /**
     * Uses the same SyncSalesSuccess type as fetchSales, so any change to that model affects both
     * the pull and the push. An error body that does not parse as SyncFailure ends as
     * UnknownError, not Failure.
     */
    @POST("sale/push")
    suspend fun saveSales(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PushData<Sale>, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncSalesSuccess, SyncFailure>

    /**
     * Sends no latitude or longitude, and its tag is non-null, so the tag header is always
     * present. Only the annotation strings reach the wire; parameter names such as tmx and tmy do
     * not. The caller must check isSuccessful and consume or close the body, since no adapter does
     * that here.
     */
    @POST("sale/pullZip")
    suspend fun fetchSalesZip(@Header("authorization") authToken: String, @Body body: PullData, @Header("time") tmx: Long, @Header("version") ver: String, @Header("tag") tmy: String): Response<ResponseBody>

    /**
     * Same header set and PullData body as the sale pull; only the path and the success model
     * differ.
     */
    @POST("saleReturn/pull")
    suspend fun fetchSaleReturns(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncSaleReturnSuccess, SyncFailure>

    @POST("saleReturn/push")
    suspend fun saveSaleReturns(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PushData<SaleReturn>, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncSaleReturnSuccess, SyncFailure>

    /**
     * Unlike fetchSalesZip, the tag here is nullable, so a null tag leaves the header out of the
     * compressed pull.
     */
    @POST("saleReturn/pullZip")
    suspend fun fetchSaleReturnsZip(@Header("authorization") token: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): Response<ResponseBody>

    /**
     * The purchase pull and push share SyncPurchasesSuccess, just as sales do with their own
     * success type.
     */
    @POST("purchase/pull")
    suspend fun fetchPurchases(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncPurchasesSuccess, SyncFailure>

    @POST("purchase/push")
    suspend fun savePurchases(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PushData<Purchase>, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncPurchasesSuccess, SyncFailure>

    /**
     * A Zip pull, so a 4xx or 5xx answer still returns normally; the caller reads code() before
     * decoding the body.
     */
    @POST("purchase/pullZip")
    suspend fun fetchPurchasesZip(@Header("authorization") token: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): Response<ResponseBody>

    @POST("purchaseReturn/pull")
    suspend fun fetchPurchaseReturns(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncPurchasesReturnSuccess, SyncFailure>

    /**
     * The push body is PushData of PurchaseReturn, while the success type for both directions is
     * SyncPurchasesReturnSuccess.
     */
    @POST("purchaseReturn/push")
    suspend fun savePurchaseReturns(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PushData<PurchaseReturn>, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncPurchasesReturnSuccess, SyncFailure>

    @POST("purchaseReturn/pullZip")
    suspend fun fetchPurchaseReturnsZip(@Header("authorization") token: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): Response<ResponseBody>

    /**
     * Estimates follow the same pull, push and pullZip trio as sales, with SyncEstimatesSuccess
     * for both pull and push.
     */
    @POST("estimate/pull")
    suspend fun fetchEstimates(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncEstimatesSuccess, SyncFailure>

    @POST("estimate/push")
    suspend fun saveEstimates(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PushData<Estimate>, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncEstimatesSuccess, SyncFailure>

    @POST("estimate/pullZip")
    suspend fun fetchEstimatesZip(@Header("authorization") token: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): Response<ResponseBody>

    /**
     * Expense pull; only its error body is parsed as SyncFailure, and an empty error body becomes
     * UnknownError without reaching the converter.
     */
    @POST("expense/pull")
    suspend fun fetchExpenses(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncExpensesSuccess, SyncFailure>

    @POST("expense/push")
    suspend fun saveExpenses(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PushData<Expense>, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncExpensesSuccess, SyncFailure>

    @POST("expense/pullZip")
    suspend fun fetchExpensesZip(@Header("authorization") token: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): Response<ResponseBody>

    @POST("moneyIn/pull")
    suspend fun fetchMoneyIns(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncMoneyInsSuccess, SyncFailure>

    @POST("moneyIn/push")
    suspend fun saveMoneyIns(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PushData<MoneyIn>, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncMoneyInsSuccess, SyncFailure>

    /**
     * The header names are the same authorization, time, version and tag as in the sibling Zip
     * pulls, so renaming the parameters (key, pullData, clockTime, et, position) changes nothing
     * on the wire. As in fetchSalesZip, the tag is non-null and always sent.
     */
    @POST("moneyIn/pullZip")
    suspend fun fetchMoneyInsZip(@Header("authorization") key: String, @Body pullData: PullData, @Header("time") clockTime: Long, @Header("version") et: String, @Header("tag") position: String): Response<ResponseBody>

    /**
     * A 204 or any other successful response with no body comes back as UnknownError(null), not
     * Success, so callers cannot tell an empty pull from a broken one by type alone.
     */
    @POST("moneyOut/pull")
    suspend fun fetchMoneyOuts(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncMoneyOutsSuccess, SyncFailure>

    @POST("moneyOut/push")
    suspend fun saveMoneyOuts(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PushData<MoneyOut>, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncMoneyOutsSuccess, SyncFailure>

    @POST("moneyOut/pullZip")
    suspend fun fetchMoneyOutsZip(@Header("authorization") token: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): Response<ResponseBody>

    /**
     * Party pull; the access profiles and since-stamp travel in PullData, while the session and
     * client details travel as headers.
     */
    @POST("party/pull")
    suspend fun fetchParties(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncPartiesSuccess, SyncFailure>

    @POST("party/push")
    suspend fun saveParties(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PushData<Party>, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncPartiesSuccess, SyncFailure>

    @POST("party/pullZip")
    suspend fun fetchPartiesZip(@Header("authorization") token: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): Response<ResponseBody>

    /**
     * Party categories are pulled and pushed with SyncPartyCategoriesSuccess and also have a
     * compressed pull.
     */
    @POST("partyCategory/pull")
    suspend fun fetchPartyCategories(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncPartyCategoriesSuccess, SyncFailure>

    @POST("partyCategory/push")
    suspend fun savePartyCategories(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PushData<PartyCategory>, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncPartyCategoriesSuccess, SyncFailure>

    @POST("partyCategory/pullZip")
    suspend fun fetchPartyCategoriesZip(@Header("authorization") token: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): Response<ResponseBody>

    /**
     * Party item price maps have a pull and a push here but no compressed pull, so every price-map
     * pull comes back through the RetrofitResponse path.
     */
    @POST("partyItemPriceMap/pull")
    suspend fun fetchPartyItemPriceMaps(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncPartyItemPriceMapsSuccess, SyncFailure>

    @POST("partyItemPriceMap/push")
    suspend fun savePartyItemPriceMaps(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PushData<PartyItemPriceMap>, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncPartyItemPriceMapsSuccess, SyncFailure>

    /**
     * Item pull; its compressed twin, fetchItemsZip, drops the location headers and returns raw
     * bytes.
     */
    @POST("item/pull")
    suspend fun fetchItems(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncItemsSuccess, SyncFailure>

    @POST("item/push")
    suspend fun saveItems(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PushData<Item>, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncItemsSuccess, SyncFailure>

    @POST("item/pullZip")
    suspend fun fetchItemsZip(@Header("authorization") token: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): Response<ResponseBody>

    /**
     * Item categories follow the same trio of pull, push and compressed pull.
     */
    @POST("itemCategory/pull")
    suspend fun fetchItemCategories(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncItemCategoriesSuccess, SyncFailure>

    @POST("itemCategory/push")
    suspend fun saveItemCategories(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PushData<ItemCategory>, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncItemCategoriesSuccess, SyncFailure>

    @POST("itemCategory/pullZip")
    suspend fun fetchItemCategoriesZip(@Header("authorization") token: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): Response<ResponseBody>

    /**
     * Item units follow the same trio, with SyncItemUnitsSuccess for pull and push.
     */
    @POST("itemUnit/pull")
    suspend fun fetchItemUnits(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncItemUnitsSuccess, SyncFailure>

    @POST("itemUnit/push")
    suspend fun saveItemUnits(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PushData<ItemUnit>, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncItemUnitsSuccess, SyncFailure>

    @POST("itemUnit/pullZip")
    suspend fun fetchItemUnitsZip(@Header("authorization") token: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): Response<ResponseBody>

    /**
     * Stock adjustments for items; ingredient stock adjustments go through a separate push further
     * down with their own body type.
     */
    @POST("itemStockAdjust/pull")
    suspend fun fetchItemStockAdjusts(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncItemStockAdjustsSuccess, SyncFailure>

    @POST("itemStockAdjust/push")
    suspend fun saveItemStockAdjusts(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PushData<ItemStockAdjust>, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncItemStockAdjustsSuccess, SyncFailure>

    @POST("itemStockAdjust/pullZip")
    suspend fun fetchItemStockAdjustsZip(@Header("authorization") token: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): Response<ResponseBody>

    /**
     * Kot records follow the same trio; the name is used as it stands.
     */
    @POST("kot/pull")
    suspend fun fetchKots(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncKotsSuccess, SyncFailure>

    @POST("kot/push")
    suspend fun saveKots(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PushData<Kot>, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncKotsSuccess, SyncFailure>

    @POST("kot/pullZip")
    suspend fun fetchKotsZip(@Header("authorization") token: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): Response<ResponseBody>

    /**
     * Images have a pull and a push but no compressed pull.
     */
    @POST("image/pull")
    suspend fun fetchImages(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncImagesSuccess, SyncFailure>

    @POST("image/push")
    suspend fun saveImages(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PushData<Image>, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncImagesSuccess, SyncFailure>

    /**
     * The profile pull takes the same PullData as the others; fetchProfilesWithFb below shares its
     * headers and result type.
     */
    @POST("profile/pull")
    suspend fun fetchProfiles(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncProfilesSuccess, SyncFailure>

    @POST("profile/push")
    suspend fun saveProfiles(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PushData<Profile>, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncProfilesSuccess, SyncFailure>

    /**
     * Cut-off days follow the pull, push and compressed-pull pattern.
     */
    @POST("cutOffDay/pull")
    suspend fun fetchCutOffDays(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncCutOffDaysSuccess, SyncFailure>

    @POST("cutOffDay/push")
    suspend fun saveCutOffDays(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PushData<CutOffDay>, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncCutOffDaysSuccess, SyncFailure>

    @POST("cutOffDay/pullZip")
    suspend fun fetchCutOffDaysZip(@Header("authorization") token: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): Response<ResponseBody>

    /**
     * Licences are only pulled here; no push is declared for them in this interface.
     */
    @POST("licence/pull")
    suspend fun fetchLicences(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncLicencesSuccess, SyncFailure>

    /**
     * Identical in headers, body and SyncProfilesSuccess to fetchProfiles; only the path differs,
     * so the two differ only in what the server does for pullWithFb.
     */
    @POST("profile/pullWithFb")
    suspend fun fetchProfilesWithFb(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Body data: PullData, @Header("time") time: Long, @Header("version") version: String, @Header("tag") tag: String?): RetrofitResponse<SyncProfilesSuccess, SyncFailure>

    /**
     * Sends only the authorization, time and version headers with a CheckSyncData body; there are
     * no location or tag headers.
     */
    @POST("sync/check")
    suspend fun fetchChecks(@Header("authorization") authorization: String, @Body body: CheckSyncData, @Header("time") currentTime: Long, @Header("version") version: String): RetrofitResponse<CheckSyncSuccess, SyncFailure>

    @POST("licence/checkPro")
    suspend fun checkPro(@Header("authorization") token: String, @Header("time") time: Long, @Header("version") version: String): RetrofitResponse<SyncLicenceCheckProSuccess, SyncFailure>

    /**
     * Sends location headers but no body and no tag header.
     */
    @POST("loginToken/pull")
    suspend fun fetchLoginTokens(@Header("authorization") token: String, @Header("latitude") latitude: String, @Header("longitude") longitude: String, @Header("time") time: Long, @Header("version") version: String): RetrofitResponse<LoginTokenSuccess, SyncFailure>

    /**
     * The profile id travels as a header, not in a PullData body, so this ingredient pull carries
     * no since-stamp or profile list.
     */
    @POST("ingredient/pull")
    suspend fun getIngredientsByProfile(@Header("authorization") token: String, @Header("profileId") profileId: String, @Header("time") time: Long, @Header("version") version: String): RetrofitResponse<PullIngredientsSuccess, SyncFailure>

    /**
     * The body is PushIngredientData rather than PushData, and no location or tag header is
     * attached.
     */
    @POST("ingredient/push")
    suspend fun saveIngredient(@Header("authorization") token: String, @Body data: PushIngredientData, @Header("time") time: Long, @Header("version") version: String): RetrofitResponse<PushIngredientSuccess, SyncFailure>

    /**
     * Ingredient stock adjustments use their own body type, PushIngredientStockAdjust, and their
     * own success type.
     */
    @POST("ingredientStockAdjust/push")
    suspend fun saveIngredientStockAdjust(@Header("authorization") token: String, @Body data: PushIngredientStockAdjust, @Header("time") time: Long, @Header("version") version: String): RetrofitResponse<PushIngredientStockAdjustSuccess, SyncFailure>

    /**
     * Sends no authorization header, only the bar code, time and version. Error bodies are parsed
     * as GlobalRepositoryFailure instead of SyncFailure, and anything that does not fit that model
     * ends as UnknownError.
     */
    @POST("globalItem")
    suspend fun getMasterItemByBarCode(@Header("barCode") barCode: String, @Header("time") time: Long, @Header("version") version: String): RetrofitResponse<GlobalRepositorySuccess, GlobalRepositoryFailure>

    /**
     * Takes no headers or body. From here on, the error bodies are parsed as DefaultError.
     */
    @POST("greetings")
    suspend fun getGreetings(): RetrofitResponse<GreetingsSuccess, DefaultError>

    /**
     * The update query travels as the RequestParameters body; there is no time, version or
     * authorization header.
     */
    @POST("appUpdate")
    suspend fun checkAppUpdate(@Body body: RequestParameters): RetrofitResponse<AppUpdateSuccess, DefaultError>

    /**
     * Takes no headers or body; the answer is parsed as GetLoginPageTypeSuccess.
     */
    @POST("loginPageType")
    suspend fun getLoginPageType(): RetrofitResponse<GetLoginPageTypeSuccess, DefaultError>

    /**
     * Takes no arguments, and a 2xx answer with a body maps to Success, so a successful result
     * shows the server answered and its body parsed.
     */
    @POST("status")
    suspend fun getTestStatus(): RetrofitResponse<DefaultSuccess, DefaultError>

    /**
     * Needs only the authorization and profileId headers, with no body, time or version.
     */
    @POST("calculatorToken")
    suspend fun getCalculatorToken(@Header("authorization") authorization: String, @Header("profileId") profileId: String): RetrofitResponse<CalculatorTokenSuccess, DefaultError>

    /**
     * The success type is DashboardConfig itself rather than a Success wrapper, and the request is
     * a DashboardConfigBody with no headers.
     */
    @POST("dashboardConfig")
    suspend fun getDashboardConfig(@Body body: DashboardConfigBody): RetrofitResponse<DashboardConfig, DefaultError>

    /**
     * pageToken is a non-null String, so the header is always sent and the caller must supply some
     * value even for the first page.
     */
    @POST("gmb/locations")
    suspend fun getGmbLocations(@Body body: GmbGetLocationListRequestBody, @Header("time") currentTime: Long, @Header("version") version: String, @Header("pageToken") pageToken: String): RetrofitResponse<GetGmbLocationListSuccess, DefaultError>

    /**
     * Paged the same way as getGmbLocations, through a pageToken header that is always present.
     */
    @POST("gmb/metrics")
    suspend fun getGmbLocationMetrics(@Body body: GmbGetLocationMetricsRequestBody, @Header("time") currentTime: Long, @Header("version") version: String, @Header("pageToken") pageToken: String): RetrofitResponse<GetGmbLocationMetricsSuccess, DefaultError>

    /**
     * Identified only by the userId header, with no authorization, time or version.
     */
    @POST("gmb/score")
    suspend fun getGmbScore(@Header("userId") userId: String): RetrofitResponse<GetGmbScore, DefaultError>

    /**
     * Answers only DefaultSuccess; the accountId goes in a header and the chosen location goes in
     * the body.
     */
    @POST("gmb/setLocation")
    suspend fun setGmbLocation(@Body body: GmbSetLocationRequestBody, @Header("time") time: Long, @Header("version") version: String, @Header("accountId") accountId: String): RetrofitResponse<DefaultSuccess, DefaultError>

    /**
     * Every input, including the mobile number and mPin, travels as a header, and no authorization
     * header is sent.
     */
    @POST("login/otp")
    suspend fun sendAndroidOtp(@Header("mobileNumber") mobileNumber: String, @Header("mPin") mPin: String, @Header("deviceCode") deviceCode: String, @Header("deviceModel") deviceModel: String, @Header("deviceName") deviceName: String): RetrofitResponse<SendOtpSuccess, DefaultError>

    /**
     * The secret, phone, otp and fcmToken all go as non-null headers, so each one is always sent.
     */
    @POST("login/verify")
    suspend fun verifyOtp(@Header("secret") secret: String, @Header("phone") phone: String, @Header("otp") otp: String, @Header("fcmToken") fcmToken: String): RetrofitResponse<VerifyOtpSuccess, DefaultError>

    /**
     * Sends a single header named ezo and no body.
     */
    @POST("login/ezo")
    suspend fun sendOtpV2(@Header("ezo") ezo: String): RetrofitResponse<SendOtpSuccess, DefaultError>

    /**
     * The email and otp are both sent as headers and answered with SendOtpSuccess.
     */
    @POST("login/otpEmail")
    suspend fun sendOtpWithEmail(@Header("email") email: String, @Header("otp") otp: String): RetrofitResponse<SendOtpSuccess, DefaultError>

    /**
     * Unlike the other login calls, this one needs the authorization header together with the
     * userId.
     */
    @POST("login/pinResetOtp")
    suspend fun sendPinResetOtp(@Header("authorization") token: String, @Header("userId") userId: String): RetrofitResponse<SendPinResetOtpSuccess, DefaultError>

    /**
     * Needs authorization, and the fixedOtp value travels as a header.
     */
    @POST("login/fixedOtp")
    suspend fun setFixedOtp(@Header("authorization") token: String, @Header("userId") userId: String, @Header("fixedOtp") fixedOtp: String): RetrofitResponse<FixedOtpSuccess, DefaultError>

    /**
     * Takes the same LogoutTokenData body and headers as completeLogout; only the path and the
     * success type (InitiateLogoutSuccess) differ.
     */
    @POST("logout/initiate")
    suspend fun initiateLogout(@Header("authorization") token: String, @Body data: LogoutTokenData, @Header("time") time: Long, @Header("version") version: String): RetrofitResponse<InitiateLogoutSuccess, DefaultError>

    /**
     * Answers with DefaultSuccess, so no logout-specific data comes back from this step.
     */
    @POST("logout/complete")
    suspend fun completeLogout(@Header("authorization") authorization: String, @Body systemInfo: LogoutTokenData, @Header("time") currentTime: Long, @Header("version") version: String): RetrofitResponse<DefaultSuccess, DefaultError>
}
