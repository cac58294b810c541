/*
 * Holds one user's profile details and a long list of per-feature permission flags as a Realm
 * embedded object that Gson maps to and from JSON. Because it extends EmbeddedRealmObject, Realm
 * stores it only inside a parent object, and it is deleted along with that parent. Every field
 * carries @Expose for both directions, so it stays in the JSON even when Gson is built to exclude
 * fields without that annotation.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * The empty constructor is needed because Realm builds model instances through a no-argument
 * constructor, and Gson can then assign field values directly.
 */
class AccessTo() : EmbeddedRealmObject {
    /**
     * The JSON key "_id" maps to id. Embedded objects have no primary key, so Realm does not
     * enforce that this value is unique.
     */
    @SerializedName("_id")
    @Expose(deserialize=true, serialize=true)
    var id:String? = null

    @Expose(deserialize=true, serialize=true)
    var userImage:String? = null

    @Expose(deserialize=true, serialize=true)
    var businessPeopleImage:String? = null

    @Expose(deserialize=true, serialize=true)
    var businessPeopleName:String? = null

    @Expose(deserialize=true, serialize=true)
    var businessPeopleFirm:String? = null

    @Expose(deserialize=true, serialize=true)
    var businessPeopleCrNo:String? = null

    /**
     * This is a non-null Long. When the JSON omits the key, it keeps its default of 0, so 0 is the
     * only sign that no number was supplied.
     */
    @Expose(deserialize=true, serialize=true)
    var mobileNumber:Long = 0

    /**
     * Nullable Booleans have three states: true, false, or null when the key is absent or null in
     * the JSON.
     */
    @Expose(deserialize=true, serialize=true)
    var male:Boolean? = null

    /**
     * Each permission flag is nullable, so null stays distinct from false. Any code that reads a
     * flag has to decide for itself how to treat null.
     */
    @Expose(deserialize=true, serialize=true)
    var viewMoneyIn:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewMoneyInReport:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewMoneyOut:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewMoneyOutReport:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewParty:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewPartyCategory:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewPartyDetailReport:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewPartnerCategoryDetailReport:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewBalanceSheet:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewMoneyInByMode:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewMoneyOutByMode:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewFundFlow:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewAdjustementReport:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewMoneyInGcCreditReport:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewMoneyOutGcCreditReport:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewMoneyInChequeCreditReport:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewMoneyOutChequeCreditReport:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewAdjustementGcCreditReport:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewMasterEntry:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewExpire:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewSyncData:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewPdf:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var refreshApp:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var privilegeUser:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewBusinessCompanyDetail:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewUserAccessPanel:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewInventoryEntry:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewRoleMaster:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewProductCategory:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewProduct:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewUnit:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewAssetEntry:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewAssetMaster:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewAssetReport:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewAccountGroup:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewWhatsAppLog:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewPreferenceSetting:Boolean? = null

    /**
     * Both rule flags follow the same nullable, three-state pattern as every flag above.
     */
    @Expose(deserialize=true, serialize=true)
    var viewAutoAmountRules:Boolean? = null

    @Expose(deserialize=true, serialize=true)
    var viewAutoWhatsAppRules:Boolean? = null

}
