/*
 * A Realm-stored sale whose Gson-exposed fields carry invoice totals, parties, notes and sync
 * stamps. Fields marked @Ignore, such as items, cheques, expenses and invoice type, live only on
 * the in-memory object and feed the calculations. The companion reads the newest stored sale for a
 * profile so its note, service charge and party name can be reused. Money values use BigDecimal:
 * amount and paid feed balance, and setting either one re-runs the balance and subtotal
 * calculations.
 */
package `in`.co.cynotix.data.model

import android.annotation.SuppressLint
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.Realm
import io.realm.kotlin.query.Sort
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import java.math.BigDecimal

open class Sale : RealmObject,
                BaseModel {
    @Expose(serialize = true,
            deserialize = true)
    /**
     * Realm does not store this field, but the serialized key "id" maps here; the stored primary
     * key is the separate id field.
     */
    @Ignore
    @SerializedName("id")
    var _id: String? = null

    @Expose(serialize = true,
            deserialize = true)
    var previousBillNo: String? = null

    @Expose(serialize = true,
            deserialize = true)
    var senderProvience: String? = null

    @PrimaryKey
    var id: String? = null

    @Expose(serialize = true,
            deserialize = true)
    override var syncStamp: Long? = null

    @Ignore
    var invoiceType: InvoiceType? = null

    @Expose(serialize = true,
            deserialize = true)
    var transportDetail: TransportDetail? = null

    @Expose(serialize = true,
            deserialize = true)
    var profileId: String? = null

    @Ignore
    var deliveryDetail: DeliveryAddressDetail? = null

    @Expose(serialize = true,
            deserialize = true)
    var totalAmount: Double? = null

    @Expose(serialize = true,
            deserialize = true)
    var totalSaving: Double? = null

    @Expose(serialize = true,
            deserialize = true)
    var subTotalAmount: Double? = null

    @Expose(serialize = true,
            deserialize = true)
    var roundOffValue: Double? = null

    // Kept only on the plain object; not read through the Realm reference.
    @Ignore
    @Expose(serialize = true,
            deserialize = true)
    var profile: Profile? = null

    @Expose(serialize = true,
            deserialize = true)
    var note: String? = null

    @Ignore
    var items: MutableList<PartySaleItem> = ArrayList()

    @Ignore
    var cheques: List<Cheque> = listOf()

    @Ignore
    var expense: MutableList<Expense> = ArrayList()

    @Expose(serialize = true,
            deserialize = true)
    var party: PartyLocal? = null

    @Expose(serialize = true,
            deserialize = true)
    var partySecondary: PartyLocal? = null

    @Expose(serialize = true,
            deserialize = true)
    var partyPreviousBalance: Double? = null

    @Ignore
    var interparty: PartyLocal? = null

    @Expose(serialize = true,
            deserialize = true)
    /**
     * The initializer writes the backing field directly, so the stamp starts as null until
     * something assigns it.
     */
    override var updatedStamp: Long? = null
        set(updatedStamp) {
            // Assigning null stores the current time, so writing updatedStamp = null stamps the
            // record with the moment of the call.
            field = updatedStamp ?: System.currentTimeMillis()
        }

    @Expose(serialize = true,
            deserialize = true)
    var serviceChargeAmount: Double? = null

    @Expose(serialize = true,
            deserialize = true)
    var serviceChargePercentage: Double? = null

    @Ignore
    var imageUrl: List<String>? = null

    @Expose(serialize = true,
            deserialize = true)
    override var userId: String? = null

    /**
     * Holds the values that getNoteAndChargePercentage copies from the newest matching sale.
     */
    class NoteAndServiceCharge {
        var note: String? = null
        var serviceChargePercentage: Double? = null
        var name: String? = null
    }

    companion object {

        /**
         * Takes the first sale whose profile.id matches, sorted by createdStamp descending, which
         * is the newest one. It returns null when the realm is null or no row is found. The party
         * name is filled only when the sale has a party.
         */
        fun getNoteAndChargePercentage(realm: Realm?, profileId: String?): NoteAndServiceCharge? {
            realm?.let { instance ->
                val row = SaleTable
                val saleResult = instance.query(row,
                        "profile.id = $0", profileId)
                        .sort("createdStamp", Sort.DESCENDING)
                        .first()
                return if (saleResult.isNull()) null
                else {
                    val sale = saleResult
                    val noteAndCharge = NoteAndServiceCharge()
                    noteAndCharge.serviceChargePercentage = sale[row.serviceChargePercentage]
                    noteAndCharge.note = sale[row.note]
                    sale.party?.let { noteAndCharge.name = it.name }
                    return noteAndCharge
                }
            }
            return null
        }

        fun getLastIdFor(type: InvoiceType): String? {
            return null
        }

        fun getLastFor(type: InvoiceType): Sale? {
            return null
        }
    }

    val itemsCount
        get() = items.size
    val itemsJson: String
        /**
         * The list's own toString joins the mapped models, so two items give "[a, b]", where a and
         * b are each model's toString.
         */
        get () = items.map { it.asModel() }.toString()

  /**
   * cleanUp runs in finally, so it also runs when action throws; the action's result is returned
   * unchanged.
   */
  fun <T> use(action: (Sale) -> T): T {
    return try {
        action(this)
    } finally {
        this.cleanUp()
    }
}
  
  /**
   * Does nothing.
   */
  fun cleanUp() {
  }

  /**
   * Uses only its arguments: it returns interparty when it is non-null, otherwise party.
   */
  fun or(party: PartyLocal?, interparty: PartyLocal?): PartyLocal? {
    return interparty ?: party
  }

    fun getInvoiceName(): String {
        // A sale without an invoice type is named after KACHA.
        return (invoiceType ?: InvoiceType.KACHA).name
    }

    fun getWhatsappUri(header: String, footer: String, help: String): String {
        // Gives an empty string when no invoice type is set.
        return invoiceType?.getWhatsappUri(header, footer, help, this) ?: ""
    }

    fun getEmailUri(header: String, footer: String, help: String): String {
        return invoiceType?.getEmailUri(header, footer, help, this) ?: ""
    }

    /**
     * An empty language code is passed when the user or their language is missing.
     */
    fun getLabel(user: User?): String =
            invoiceType?.label(user?.language?.mLanguage ?: "", user?.profile)
                    ?: "No Type Exists!"

    /**
     * The getter ignores the stored field and computes amount − paid + the party's otb; for
     * example 100 − 30 + 20 gives 90.
     */
    @Ignore
    @Expose(serialize = true, deserialize = true)
    var balance: BigDecimal = BigDecimal(0)
        get() = amount - paid + (party?.otb?.toBigDecimal() ?: BigDecimal.ZERO)
        internal set(value) {field = value}

    /**
     * Writes are limited to the module, and each one is followed by calculateBalance.
     */
    @Ignore @Expose(serialize = true, deserialize = true) var paid: BigDecimal = BigDecimal(0)
        internal set(param) {
            field = param
            calculateBalance()
        }

    /**
     * At construction, subTotalAmount has just been set to null, so this starts as BigDecimal(0.0)
     * and does not follow later changes to subTotalAmount.
     */
    @Ignore
    @Expose(serialize = true, deserialize = true)
    var amount: BigDecimal = BigDecimal(subTotalAmount ?: .0)
        internal set(param) {
            field = param
            calculateBalance()
            calculateSubTotal()
        }

    @SuppressLint("UseSparseArrays")
    fun getAmountPerCategory(): HashMap<Category, Double> =
        HashMap<Category, Double>().let { map ->
            items.forEach {
                // Adds each item's totalNet to its category's running sum; two items in one
                // category worth 10 and 5 give 15.
                val value = (map[it.item?.category] ?: .0) + it.totalNet
                // Items with no item or no category are left out of the map.
                it.item?.category?.let { category -> map.put(category, value) }
            }
            map
        }

    fun hasItems(): Boolean {
        return items.isNotEmpty()
    }

    /**
     * amount + expense total − roundOffValue; for example 100 + 10 − 0.5 gives 109.5.
     */
    fun calculateSubTotal(): Double = amount.plus(expense.amount()).minus(roundOffValue?.toBigDecimal() ?: BigDecimal.ZERO).toDouble()

    /**
     * Unlike the balance getter, this also subtracts the gift coupon; for example 100 − 30 − 10 +
     * 20 gives 80.
     */
    fun calculateBalance(): Double =
        (amount - paid - (giftCoupon?.let { (it.amount ?: 0.0) } ?: 0.0).toBigDecimal())
            .plus(this.party?.otb?.toBigDecimal() ?: BigDecimal.ZERO).toDouble()

    val giftCoupon: GiftCoupon?
        get() = this.cheques.filter {it.paid>0.0}.map {
            GiftCoupon().apply {
                this.profileId = it.profileId
                this.instrument = it.transactionInstrument ?: ""
                this.date = it.date
                // Missing amount or charge counts as zero; an amount of 50 with a charge of 2
                // gives 52.0.
                this.amount =  (it.amount ?: BigDecimal.ZERO).plus(it.charge ?: BigDecimal.ZERO).toDouble()
                this.bank = it.bank
                // Ties the coupon to this sale through its primary key.
                this.billNo = this@Sale.id
                this.id = it.id
            }
        }.firstOrNull()

}
