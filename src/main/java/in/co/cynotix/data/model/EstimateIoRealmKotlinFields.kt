/*
 * Holds typed, mutable property references to fourteen Estimate fields: eight amounts and six
 * stamps. A second object holds the reference to the _localId primary key. Each reference reads or
 * writes that field on any Estimate passed to it. For example, totalAmount.get(e) returns
 * e.totalAmount, and totalAmount.set(e, 10.0) assigns it. Fields not listed here, such as billNo
 * or party, have no reference.
 */
package `in`.co.cynotix.data.model

import org.mongodb.kbson.BsonObjectId
import kotlin.reflect.KMutableProperty1

// Property references to the Estimate fields, used by the Realm schema.
object EstimateIoRealmKotlinFields {
    /**
     * The eight amount references are all typed Double?, matching the nullable fields, so get can
     * return null.
     */
    val additionalDiscount: KMutableProperty1<Estimate, Double?> = Estimate::additionalDiscount

    val discountAmount: KMutableProperty1<Estimate, Double?> = Estimate::discountAmount

    val gstAmount: KMutableProperty1<Estimate, Double?> = Estimate::gstAmount

    val cessAmount: KMutableProperty1<Estimate, Double?> = Estimate::cessAmount

    val subTotalAmount: KMutableProperty1<Estimate, Double?> = Estimate::subTotalAmount

    val totalAmount: KMutableProperty1<Estimate, Double?> = Estimate::totalAmount

    val totalSaving: KMutableProperty1<Estimate, Double?> = Estimate::totalSaving

    val roundOffValue: KMutableProperty1<Estimate, Double?> = Estimate::roundOffValue

    /**
     * The stamp references are typed Long?, matching the nullable epoch-style stamps in Estimate.
     */
    val createdStamp: KMutableProperty1<Estimate, Long?> = Estimate::createdStamp

    val deletedStamp: KMutableProperty1<Estimate, Long?> = Estimate::deletedStamp

    val syncStamp: KMutableProperty1<Estimate, Long?> = Estimate::syncStamp

    val deviceSyncStartStamp: KMutableProperty1<Estimate, Long?> = Estimate::deviceSyncStartStamp

    val updatedStamp: KMutableProperty1<Estimate, Long?> = Estimate::updatedStamp

    val userUpdatedStamp: KMutableProperty1<Estimate, Long?> = Estimate::userUpdatedStamp
}

// Property reference to the primary key of Estimate.
object EstimateIoRealmKotlinPrimaryKey {
    /**
     * Non-null BsonObjectId, since every Estimate starts with a generated key.
     */
    val localId: KMutableProperty1<Estimate, BsonObjectId> = Estimate::_localId
}
