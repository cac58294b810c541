/*
 * Defines an estimate document that Realm persists and Gson maps to and from JSON. Every property
 * carries @Expose with both directions on, so all of them take part when Gson is built to skip
 * unannotated fields. A new instance starts as a draft whose upload, approval and payment states
 * are pending. It is stamped with the current time and given an id from generateId. Status fields
 * hold the Int value of their enums, and the audit and sync stamps fulfil the BaseModel contract.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Extends RealmObject so Realm can persist it, and implements BaseModel, whose properties are the
 * ones marked override below.
 */
open class Estimate : RealmObject, BaseModel {
    @Expose(serialize = true, deserialize = true)
    var documentNumber: String = generateId()

    @Expose(serialize = true, deserialize = true)
    var itemStamp: Long? = System.currentTimeMillis()

    @Expose(serialize = true, deserialize = true)
    var businessReferenceNumber: String? = null

    @Expose(serialize = true, deserialize = true)
    var customerDocumentId: String? = null

    @Expose(serialize = true, deserialize = true)
    var clientDocumentId: String? = null

    @Expose(serialize = true, deserialize = true)
    var profileId: String? = null

    @Expose(serialize = true, deserialize = true)
    var party: PartyLocal? = null

    @Expose(serialize = true, deserialize = true)
    var partySecondary: PartyLocal? = null

    @Expose(serialize = true, deserialize = true)
    var deliveryProvience: String? = null

    @Expose(serialize = true, deserialize = true)
    var additionalNotes: String? = null

    @Expose(serialize = true, deserialize = true)
    var description: String? = null

    @Expose(serialize = true, deserialize = true)
    var note: String? = null

    /**
     * Amounts default to 0.0 except discountAmount and gstAmount, which start null, so code that
     * sums them must handle null for those two.
     */
    @Expose(serialize = true, deserialize = true)
    var subtotalAmount: Double? = 0.0

    @Expose(serialize = true, deserialize = true)
    var discountAmount: Double? = null

    @Expose(serialize = true, deserialize = true)
    var gstAmount: Double? = null

    @Expose(serialize = true, deserialize = true)
    var chargeAmount: Double? = 0.0

    @Expose(serialize = true, deserialize = true)
    var cessAmount: Double? = 0.0

    @Expose(serialize = true, deserialize = true)
    var cgstAmount: Double? = 0.0

    @Expose(serialize = true, deserialize = true)
    var igstAmount: Double? = 0.0

    @Expose(serialize = true, deserialize = true)
    var sgstAmount: Double? = 0.0

    /**
     * Declared val, so the list reference never changes; line items are added to and removed from
     * this list in place.
     */
    @Expose(serialize = true, deserialize = true)
    val productList: RealmList<ProductSimple> = realmListOf()

    @Expose(serialize = true, deserialize = true)
    var adjustmentAmount: Double? = 0.0

    /**
     * A non-nullable Int defaulting to 0, unlike the nullable amounts around it.
     */
    @Expose(serialize = true, deserialize = true)
    var adjustmentType: Int = 0

    @Expose(serialize = true, deserialize = true)
    var documentNumericSequence: String? = null

    @Expose(serialize = true, deserialize = true)
    var documentReferenceNumber: String? = null

    @Expose(serialize = true, deserialize = true)
    var documentStatus: Int? = 0

    @Expose(serialize = true, deserialize = true)
    var documentDate: String? = null

    @Expose(serialize = true, deserialize = true)
    var counterNumber: Long = 0

    @Expose(serialize = true, deserialize = true)
    var vehicleId: String? = null

    @Expose(serialize = true, deserialize = true)
    var driverName: String? = null

    @Expose(serialize = true, deserialize = true)
    var driverPhone: String? = null

    @Expose(serialize = true, deserialize = true)
    var customerPO: String? = null

    @Expose(serialize = true, deserialize = true)
    var customerPODate: String? = null

    @Expose(serialize = true, deserialize = true)
    var lrNumber: String? = null

    @Expose(serialize = true, deserialize = true)
    var transporterName: String? = null

    @Expose(serialize = true, deserialize = true)
    var ewayBillDate: String? = null

    @Expose(serialize = true, deserialize = true)
    var ewayBillNumber: String? = null

    @Expose(serialize = true, deserialize = true)
    var tablePrefix: String = RECORD_TABLE_PREFIX

    /**
     * The four status fields store the enum's Int value rather than the enum itself, so
     * comparisons must use the same value property; a fresh record, for example, holds
     * UploadStatus.PENDING.value.
     */
    @Expose(serialize = true, deserialize = true)
    var uploadStatus: Int = UploadStatus.PENDING.value

    @Expose(serialize = true, deserialize = true)
    var approvalStatus: Int = ApprovalStatus.PENDING.value

    @Expose(serialize = true, deserialize = true)
    var recordStage: Int = RecordStage.DRAFT.value

    @Expose(serialize = true, deserialize = true)
    var paymentStatus: Int = PaymentStatus.PENDING.value

    @Expose(serialize = true, deserialize = true)
    override var createdStamp: Long? = System.currentTimeMillis()

    /**
     * Audit names default to an empty string rather than null, so an unset author reads as "" and
     * not null.
     */
    @Expose(serialize = true, deserialize = true)
    override var createdBy: String? = ""

    @Expose(serialize = true, deserialize = true)
    override var createdByName: String? = ""

    @Expose(serialize = true, deserialize = true)
    override var lastModifiedStamp: Long? = System.currentTimeMillis()

    @Expose(serialize = true, deserialize = true)
    override var lastModifiedBy: String? = ""

    @Expose(serialize = true, deserialize = true)
    override var lastModifiedByName: String? = ""

    /**
     * Sync and deletion stamps start null, unlike the creation and modification stamps, which
     * start at the clock time.
     */
    @Expose(serialize = true, deserialize = true)
    override var remoteStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    override var deviceSyncStartStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    override var deviceSyncEndStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    override var deletedStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    var storeReferenceNumber: String? = null

    @Expose(serialize = true, deserialize = true)
    var dueDateStamp: Long? = null

    /**
     * Totals default to 0.0, and nothing in this class derives them from productList or the tax
     * fields, so code that edits the items must set them.
     */
    @Expose(serialize = true, deserialize = true)
    var estimateAmount: Double? = 0.0

    @Expose(serialize = true, deserialize = true)
    var dueAmount: Double? = 0.0

    @Expose(serialize = true, deserialize = true)
    var roundOffValue: Double? = 0.0


}
