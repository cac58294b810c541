/*
 * Declares the Retrofit service for the app's backend. Each suspend method describes one HTTP
 * request, and Retrofit builds the implementation that turns the annotations into the URL, headers
 * and body, so callers must invoke these from a coroutine. Every result type is XRetrofitResponse,
 * which pairs a success body type with an error body type. The interface holds no state, and
 * authenticated calls take the authorization value as an argument on each call. Paths starting
 * with "/" resolve against the host root, while the others, such as the kappa, pg and kfi ones,
 * resolve relative to the base URL's path.
 */
package `in`.co.cynotix.xapp.data.remote.request

import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.data.remote.response.XAddStaffSuccess
import `in`.co.cynotix.xapp.data.remote.response.XDefaultDataSuccess
import `in`.co.cynotix.xapp.data.remote.response.XDefaultError
import `in`.co.cynotix.xapp.data.remote.response.XDefaultSuccess
import `in`.co.cynotix.xapp.data.remote.response.XFirebaseTokenFailure
import `in`.co.cynotix.xapp.data.remote.response.XFirebaseTokenSuccess
import `in`.co.cynotix.xapp.data.remote.response.XGenerateRazorpayOrderSuccess
import `in`.co.cynotix.xapp.data.remote.response.XGetProfilesSuccess
import `in`.co.cynotix.xapp.data.remote.response.XGetStaffLicenseCountSuccess
import `in`.co.cynotix.xapp.data.remote.response.XGlobalRepositoryFailure
import `in`.co.cynotix.xapp.data.remote.response.XGlobalRepositorySuccess
import `in`.co.cynotix.xapp.data.remote.response.XGreetingsSuccess
import `in`.co.cynotix.xapp.data.remote.response.XLoginSuccess
import `in`.co.cynotix.xapp.data.remote.response.XPincodeByGeolocationResponse
import `in`.co.cynotix.xapp.data.remote.response.XUploadFileSuccess
import `in`.co.cynotix.xapp.data.remote.response.XUploadSuccess
import `in`.co.cynotix.xapp.data.remote.response.XVerifyRazorpayPaymentSuccess
import `in`.co.cynotix.xapp.data.remote.response.XVerifySuccess
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface XEzoAPI {

    /**
     * getGreetings is the only method here that takes no arguments, so it sends no authorization
     * header.
     */
    @GET("/api/v2/firebase/getGreetings")
    suspend fun getGreetings():
        XRetrofitResponse<XGreetingsSuccess, XDefaultError>

    /**
     * Sends four fields in a urlencoded form body. The firebaseToken parameter goes out under the
     * field name "token", not as an authorization header.
     */
    @FormUrlEncoded
    @POST("/api/v2/user/signIn")
    suspend fun signInWithOtp(
        @Field("phone") phone: String,
        @Field("otp") otp: String,
        @Field("token") firebaseToken: String,
        @Field("deviceName") deviceName: String
    ): XRetrofitResponse<XVerifySuccess, XDefaultError>

    /**
     * Sends only loginToken, with no authorization header. Success decodes into the same
     * XVerifySuccess type as signInWithOtp, so both sign-in routes give the caller the same result
     * shape.
     */
    @FormUrlEncoded
    @POST("/api/v2/user/loginWithToken")
    suspend fun loginWithToken(
        @Field("loginToken") loginToken: String
    ): XRetrofitResponse<XVerifySuccess, XDefaultError>

    /**
     * The token argument is written verbatim as the authorization header, so any scheme prefix
     * must already be part of the string.
     */
    @FormUrlEncoded
    @POST("/api/v2/user/fixedOTP")
    suspend fun setFixedOtp(
        @Header("authorization") token: String,
        @Field("phone") phone: String,
        @Field("otp") otp: String
    ): XRetrofitResponse<XDefaultSuccess, XDefaultError>

    @FormUrlEncoded
    @POST("/api/v2/profile/createProfile")
    suspend fun createProfile(
        @Header("authorization") token: String,
        @Field("legalName") legalName: String
    ): XRetrofitResponse<XDefaultSuccess, XDefaultError>

    /**
     * This DELETE carries no form body, so both profileId and otp are placed in the URL path,
     * where Retrofit URL-encodes them as path segments.
     */
    @DELETE("/api/v2/profile/deleteProfileWithOtp/{profileId}/{otp}")
    suspend fun deleteProfileWithOtp(
        @Header("authorization") token: String,
        @Path("profileId") profileId: String,
        @Path("otp") otp: String
    ): XRetrofitResponse<XDefaultSuccess, XDefaultError>

    /**
     * Uses the same header and profileId path pattern as deleteProfileWithOtp, but without the otp
     * segment.
     */
    @DELETE("/api/v2/profile/initDeleteProfile/{profileId}")
    suspend fun initDeleteProfile(
        @Header("authorization") token: String,
        @Path("profileId") profileId: String
    ): XRetrofitResponse<XDefaultSuccess, XDefaultError>

    /**
     * Its error side is XFirebaseTokenFailure rather than the shared XDefaultError, so callers
     * handle a different failure type here.
     */
    @GET("/api/v2/profile/getFirebaseTokenByProfileId")
    suspend fun getFirebaseTokenByProfileId(
        @Header("authorization") token: String
    ): XRetrofitResponse<XFirebaseTokenSuccess, XFirebaseTokenFailure>

    /**
     * Besides authorization, the caller supplies the user-agent header value as a per-call
     * argument.
     */
    @GET("/api/v2/profile/allProfiles")
    suspend fun getAllProfiles(
        @Header("authorization") token: String,
        @Header("user-agent") userAgent: String
    ): XRetrofitResponse<XGetProfilesSuccess, XDefaultError>

    /**
     * This is a GET rather than a DELETE or POST, and it carries the profile id in the path.
     */
    @GET("/api/v2/profile/profileReset/{profileId}")
    suspend fun resetProfile(
        @Header("authorization") token: String,
        @Path("profileId") profileId: String
    ): XRetrofitResponse<XDefaultSuccess, XDefaultError>

    /**
     * The formId argument is sent under the field name deliveryId. The Long preferredDispatchDate
     * is written as its decimal text, so 42 becomes "42". No authorization header is sent.
     */
    @FormUrlEncoded
    @POST("kappa/api/admin/delivery/setFormFilled")
    suspend fun setDeliveryFormFilled(
        @Field("deliveryId") formId: String,
        @Field("name") name: String,
        @Field("deliveryAddress") deliveryAddress: String,
        @Field("city") city: String,
        @Field("state") state: String,
        @Field("addressPin") addressPin: String,
        @Field("preferredDispatchDate") preferredDispatchDate: Long,
        @Field("alternatePhone") alternatePhone: String
    ): XRetrofitResponse<XDefaultSuccess, XDefaultError>

    /**
     * barCode travels as a URL-encoded query parameter, so 123 yields get?barCode=123. Failures
     * decode into XGlobalRepositoryFailure.
     */
    @GET("kappa/api/ezo/item/get")
    suspend fun getItemByBarCode(
        @Query("barCode") barCode: String
    ): XRetrofitResponse<XGlobalRepositorySuccess, XGlobalRepositoryFailure>

    /**
     * lat and lng are strings, so the caller decides their formatting and precision. The same
     * response type decodes both the success and the error body.
     */
    @GET("kappa/api/ezo/getPin/byLatLng")
    suspend fun getPincodeByLatLng(
        @Query("lat") lat: String,
        @Query("lng") lng: String
    ): XRetrofitResponse<XPincodeByGeolocationResponse, XPincodeByGeolocationResponse>

    /**
     * All three values travel as query parameters, so a long description lengthens the URL. No
     * authorization header is sent.
     */
    @GET("kappa/LeadSquareWebhook/recordHelp")
    suspend fun recordHelp(
        @Query("phone") phone: String,
        @Query("src") src: String,
        @Query("description") description: String
    ): XRetrofitResponse<XDefaultSuccess, XDefaultError>

    /**
     * Grants access by name, phone and accessRole. Success decodes into XAddStaffSuccess, the same
     * type removeFirebaseAccess returns.
     */
    @FormUrlEncoded
    @POST("/api/v2/firebase/addAccess")
    suspend fun addFirebaseAccess(
        @Header("authorization") token: String,
        @Field("name") name: String,
        @Field("phone") phone: String,
        @Field("accessRole") accessRole: String
    ): XRetrofitResponse<XAddStaffSuccess, XDefaultError>

    /**
     * The parameter called name is sent as the field localId, so callers must pass the local id
     * there, not a display name.
     */
    @FormUrlEncoded
    @POST("/api/v2/firebase/removeAccess")
    suspend fun removeFirebaseAccess(
        @Header("authorization") token: String,
        @Field("localId") name: String,
        @Field("phone") phone: String,
        @Field("accessRole") accessRole: String
    ): XRetrofitResponse<XAddStaffSuccess, XDefaultError>

    /**
     * This route has no v2 segment, unlike most others here, and its success type is
     * XDefaultDataSuccess.
     */
    @FormUrlEncoded
    @POST("/api/saveDomain")
    suspend fun saveDomain(
        @Header("authorization") token: String,
        @Field("phone") phone: String,
        @Field("domain") domain: String
    ): XRetrofitResponse<XDefaultDataSuccess, XDefaultError>

    /**
     * The path has no leading slash, so unlike signInWithOtp it resolves relative to the base
     * URL's path. The Boolean fields are written as "true" or "false". appSignature goes out as
     * schk and language as ln.
     */
    @FormUrlEncoded
    @POST("api/v2/user/signIn")
    suspend fun requestLoginOtp(
        @Field("phone") phone: String,
        @Field("schk") appSignature: String,
        @Field("ln") language: String,
        @Field("wa") whatsAppMessageFlag: Boolean,
        @Field("isResend") isResend: Boolean
    ): XRetrofitResponse<XLoginSuccess, XDefaultError>

    /**
     * databaseType is a named RequestBody part. fileBody is a MultipartBody.Part whose annotation
     * gives no name, so it must carry its own part name and filename.
     */
    @Multipart
    @POST("/api/v2/import")
    suspend fun importDatabase(
        @Header("authorization") token: String,
        @Part("databaseType") databaseType: RequestBody,
        @Part fileBody: MultipartBody.Part
    ): XRetrofitResponse<XDefaultSuccess, XDefaultError>

    /**
     * Has the same multipart shape as importDatabase without the databaseType part, and decodes
     * into XUploadSuccess.
     */
    @Multipart
    @POST("/api/v2/items/upload")
    suspend fun uploadItemFile(
        @Header("authorization") token: String,
        @Part fileBody: MultipartBody.Part
    ): XRetrofitResponse<XUploadSuccess, XDefaultError>

    /**
     * Identical to uploadItemFile except for the route.
     */
    @Multipart
    @POST("/api/v2/party/upload")
    suspend fun uploadPartyFile(
        @Header("authorization") token: String,
        @Part fileBody: MultipartBody.Part
    ): XRetrofitResponse<XUploadSuccess, XDefaultError>

    /**
     * Sends no authorization header. fileGroup and fileExpiry are plain RequestBody parts whose
     * content type is whatever the caller built them with.
     */
    @Multipart
    @POST("kfi/upload")
    suspend fun uploadFileWithGroup(
        @Part("fileGroup") fileGroup: RequestBody,
        @Part("fileExpiry") fileExpiry: RequestBody,
        @Part uploadFile: MultipartBody.Part
    ): XRetrofitResponse<XUploadFileSuccess, XDefaultError>

    // R A Z O R P A Y - P A Y M E N T  G A T E W A Y

    @FormUrlEncoded
    @POST("pg/api/order/v2/generate")
    suspend fun generateOrder(
        @Field("userId") userId: String,
        @Field("phone") phone: String,
        @Field("amount") amount: Double,
        @Field("machineSold") machineSold: String,
        @Field("softwareValidity") softwareValidity: String,
        @Field("quotation") quotation: Double,
        @Field("description") description: String
    ): XRetrofitResponse<XGenerateRazorpayOrderSuccess, XDefaultError>

    /**
     * Takes the orderId, paymentId and signature triple that a Razorpay checkout returns.
     * generateOrder above writes its Double amount and quotation with Kotlin's toString, so 1499.0
     * is sent as "1499.0".
     */
    @FormUrlEncoded
    @POST("pg/api/order/v2/verify")
    suspend fun verifyOrderPayment(
        @Field("orderId") orderId: String,
        @Field("paymentId") paymentId: String,
        @Field("signature") signature: String
    ): XRetrofitResponse<XVerifyRazorpayPaymentSuccess, XDefaultError>

    /**
     * licenseCount and licenseValidity are Ints sent as decimal text, so 5 becomes "5". Unlike
     * generateProfileOrder, this call also sends profileId.
     */
    @FormUrlEncoded
    @POST("pg/api/order/v2/staff/generate")
    suspend fun generateStaffOrder(
        @Field("userId") userId: String,
        @Field("profileId") profileId: String,
        @Field("phone") phone: String,
        @Field("licenseCount") licenseCount: Int,
        @Field("licenseValidity") licenseValidity: Int
    ): XRetrofitResponse<XGenerateRazorpayOrderSuccess, XDefaultError>

    /**
     * Has the same three-field shape as verifyOrderPayment, but on the staff route.
     */
    @FormUrlEncoded
    @POST("pg/api/order/v2/staff/verify")
    suspend fun verifyStaffPayment(
        @Field("orderId") orderId: String,
        @Field("paymentId") paymentId: String,
        @Field("signature") signature: String
    ): XRetrofitResponse<XVerifyRazorpayPaymentSuccess, XDefaultError>

    /**
     * Success decodes only into XDefaultSuccess, so no discount figure is typed here.
     */
    @FormUrlEncoded
    @POST("pg/api/order/v2/staff/coupon")
    suspend fun applyStaffCoupon(
        @Field("userId") userId: String,
        @Field("profileId") profileId: String,
        @Field("phone") phone: String,
        @Field("coupon") coupon: String
    ): XRetrofitResponse<XDefaultSuccess, XDefaultError>

    /**
     * Reads a count but uses POST with form fields, so the ids go in the body rather than the URL.
     */
    @FormUrlEncoded
    @POST("pg/api/order/v2/staff/count")
    suspend fun getStaffLicenseCount(
        @Field("userId") userId: String,
        @Field("profileId") profileId: String,
        @Field("phone") phone: String
    ): XRetrofitResponse<XGetStaffLicenseCountSuccess, XDefaultError>

    /**
     * Matches generateStaffOrder without the profileId field.
     */
    @FormUrlEncoded
    @POST("pg/api/order/v2/profile/generate")
    suspend fun generateProfileOrder(
        @Field("userId") userId: String,
        @Field("phone") phone: String,
        @Field("licenseCount") licenseCount: Int,
        @Field("licenseValidity") licenseValidity: Int
    ): XRetrofitResponse<XGenerateRazorpayOrderSuccess, XDefaultError>

    /**
     * Has the same orderId, paymentId and signature fields as the other two verify calls.
     */
    @FormUrlEncoded
    @POST("pg/api/order/v2/profile/verify")
    suspend fun verifyProfilePayment(
        @Field("orderId") orderId: String,
        @Field("paymentId") paymentId: String,
        @Field("signature") signature: String
    ): XRetrofitResponse<XVerifyRazorpayPaymentSuccess, XDefaultError>

    /**
     * Matches applyStaffCoupon without profileId.
     */
    @FormUrlEncoded
    @POST("pg/api/order/v2/profile/coupon")
    suspend fun applyProfileCoupon(
        @Field("userId") userId: String,
        @Field("phone") phone: String,
        @Field("coupon") coupon: String
    ): XRetrofitResponse<XDefaultSuccess, XDefaultError>

    /**
     * Decodes into XGetStaffLicenseCountSuccess, the same type the staff count call uses.
     */
    @FormUrlEncoded
    @POST("pg/api/order/v2/profile/count")
    suspend fun getProfileLicenseCount(
        @Field("userId") userId: String,
        @Field("phone") phone: String
    ): XRetrofitResponse<XGetStaffLicenseCountSuccess, XDefaultError>
}
