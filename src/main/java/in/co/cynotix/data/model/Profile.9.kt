/*
 * Holds one user profile as a Realm object that Gson maps to and from JSON, with the BaseModel
 * sync timestamps plus invoice and PDF print settings. The @Expose flags split the fields: most go
 * both ways, while uid, the two status flags, user and profileData are read but not written.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose

import `in`.co.cynotix.data.omodel.XProfileData
import `in`.co.cynotix.data.omodel.XUser
import io.realm.kotlin.types.RealmObject
import org.mongodb.kbson.BsonObjectId

open class Profile : RealmObject, BaseModel {

    override var _localId: BsonObjectId = BsonObjectId()

    /**
     * This is read from incoming JSON only; serialize=false keeps it out of outgoing payloads.
     */
    @Expose(deserialize = true, serialize = false)
    var uid: String? = null

    @Expose(deserialize = true, serialize = true)
    override var userId: String? = null

    @Expose(deserialize = true, serialize = true)
    override var syncStamp: Long? = null

    @Expose(deserialize = true, serialize = true)
    override var updatedStamp: Long? = null

    @Expose(deserialize = true, serialize = true)
    override var userUpdatedStamp: Long? = null

    @Expose(deserialize = true, serialize = true)
    var profileName: String? = null

    /**
     * This and pSetInvoiceDue are only read, unlike the print flags below, which round-trip.
     */
    @Expose(deserialize = true, serialize = false)
    var pSetContactStatus: Boolean? = null

    @Expose(deserialize = true, serialize = false)
    var pSetInvoiceDue: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var pSetTaxMrpHsnPrintStatus: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var pSetTokenNoPrintStatus: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var pSetTaxPrintStatus: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var pdfSetTemplateConfig: String? = null

    @Expose(deserialize = true, serialize = true)
    var pSetTermsAndConditions: String? = null

    @Expose(deserialize = true, serialize = true)
    var pdfFontSize: Int? = null

    @Expose(deserialize = true, serialize = true)
    var signatureLink: String? = null

    @Expose(deserialize = true, serialize = true)
    var panCardFrontLink: String? = null

    @Expose(deserialize = true, serialize = true)
    var saleFooterTemplate: String? = null

    @Expose(deserialize = true, serialize = true)
    var purchaseFooterTemplate: String? = null

    /**
     * The nested user and profile data are accepted on input but left out when writing.
     */
    @Expose(deserialize = true, serialize = false)
    var user: XUser? = null

    @Expose(deserialize = true, serialize = false)
    var profileData: XProfileData? = null
}
