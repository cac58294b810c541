/*
 * One bill line, stored in Realm as an embedded object, holding the persisted quantity, unit,
 * price, discount, tax and total fields. It turns to and from JSON through one Moshi adapter held
 * in the companion object. Fields marked @Ignore hold screen state and are not stored in Realm. A
 * small status field records whether the wholesale price question has been asked or answered,
 * through paired setters and checks.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.annotations.Ignore

/**
 * As an EmbeddedRealmObject, a managed BillItem belongs to a parent object and has no primary key
 * of its own.
 */
open class BillItem : EmbeddedRealmObject {

    @Expose(serialize = true, deserialize = true)
    var item: ItemLocal? = null
    @Expose(serialize = true, deserialize = true)
    var quantity: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var effectiveQuantity: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var unit: String? = ""
    @Expose(serialize = true, deserialize = true)
    var convertRatioMultiplier: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var price: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var effectivePrice: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var effectiveMrp: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var discount: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var discountPercentage: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var billCashDiscountPercentage: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var effectiveDiscountPercentage: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var incTax: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var taxPercentage: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var cessPercentage: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var effectiveTaxPercentage: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var isNonGstSupplies: Int? = 0
    @Expose(serialize = true, deserialize = true)
    var isTaxExempted: Int? = 0
    @Expose(serialize = true, deserialize = true)
    var isTaxZero: Int? = 0
    @Expose(serialize = true, deserialize = true)
    var basePrice: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var subTotal: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var total: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var totalSaving: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var billNote: String? = ""
    @Expose(serialize = true, deserialize = true)
    var kotNote: String? = ""
    @Expose(serialize = true, deserialize = true)
    var unitDiscountAmount: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var unitGstAmount: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var unitCessAmount: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var unitTaxAmount: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var itemTotalGstAmount: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var itemTotalCessAmount: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var itemTotalTaxAmount: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var wcdBasePrice: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var wcdUnitTaxAmount: Double? = 0.0
    @Expose(serialize = true, deserialize = true)
    var wcdTotal: Double? = 0.0

    /**
     * Uses the adapter shared through the companion object, so every call goes through the same
     * Moshi configuration.
     */
    fun toJson(): String {
        return jsonAdapter.toJson(this)
    }

    /**
     * A new unmanaged BillItem read from JSON, or null as Moshi's fromJson gives; this one is left
     * untouched.
     */
    fun fromJson(string: String): BillItem? {
        return jsonAdapter.fromJson(string)
    }

    // Not stored in Realm: when the item was added to the bill, for ordering
    @Ignore
    var timeStamp: Long = 0L

    // Not stored in Realm: the screens' working state of a line (which selector entry it came
    // from, its category header, the party's previous price)
    @Ignore
    var selectionId: String = ""
    @Ignore
    var category: String? = null
    @Ignore
    var isHeader: Boolean = false
    @Ignore
    var modifySelf: Boolean = false
    @Ignore
    var previousSellPrice: Double? = null

    // Not stored in Realm; 1 = question asked, 2 = question answered
    @Ignore
    var wholesalePriceQuestionStatus : Int? = null
    /**
     * Does the same as assigning the wcdUnitTaxAmount property directly.
     */
    fun wcdUnitTaxAmount(value: Double){
        wcdUnitTaxAmount = value
    }

    /**
     * Only status 1 counts as asked, so once the question is answered (status 2) this returns
     * false. A null status makes both checks false.
     */
    fun isWholesalePriceQuestionAsked(): Boolean {
        return wholesalePriceQuestionStatus==1
    }
    fun isWholesalePriceQuestionAnswered(): Boolean {
        return wholesalePriceQuestionStatus == 2
    }
    /**
     * Each setter overwrites the status, so calling this after the answered setter moves the
     * status from 2 back to 1.
     */
    fun setWholesalePriceQuestionAsked(){
        wholesalePriceQuestionStatus = 1
    }
    fun setWholesalePriceQuestionAnswered(){
        wholesalePriceQuestionStatus = 2
    }

    companion object {
        /**
         * Built once, when the companion object is first used, and then shared by every instance
         * for both toJson and fromJson.
         */
        val jsonAdapter: JsonAdapter<BillItem> =
            DaoHelpers.createAdapter(DaoHelpers.addKotlinAdapter(Moshi.Builder()), BillItem::class.java, "adapter(...)")
    }
}
