/*
 * Defines an expense record that Realm stores locally and Gson can read or write as JSON. It
 * carries the shared sync and audit fields that BaseModel requires, plus bill details, party,
 * category, payment lines and amounts. Every field except _localId has @Expose. So a Gson instance
 * that honours only exposed fields sends and receives everything but the local primary key.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class Expense : RealmObject, BaseModel {
  /**
   * Each new instance gets a freshly generated BsonObjectId. When Gson skips this field, an object
   * it builds keeps that new key.
   */
  @PrimaryKey
  override var _localId: BsonObjectId = BsonObjectId()

  @Expose(deserialize = true, serialize = true)
  override var _localUUID: String? = null

  @Expose(deserialize = true, serialize = true)
  override var _serverIdRef: String? = null

  @Expose(deserialize = true, serialize = true)
  override var createdStamp: kotlin.Long? = null

  @Expose(deserialize = true, serialize = true)
  override var deletedStamp: kotlin.Long? = null

  @Expose(deserialize = true, serialize = true)
  override var syncStamp: kotlin.Long? = null

  @Expose(deserialize = true, serialize = true)
  override var deviceSyncStartStamp: kotlin.Long? = null

  @Expose(deserialize = true, serialize = true)
  override var updatedStamp: kotlin.Long? = null

  @Expose(deserialize = true, serialize = true)
  override var userUpdatedStamp: kotlin.Long? = null

  @Expose(deserialize = true, serialize = true)
  override var userId: String? = null

  @Expose(deserialize = true, serialize = true)
  override var createdBy: String? = null

  @Expose(deserialize = true, serialize = true)
  override var createdByName: String? = null

  @Expose(deserialize = true, serialize = true)
  override var lastModifiedBy: String? = null

  @Expose(deserialize = true, serialize = true)
  override var lastModifiedByName: String? = null

  /**
   * Fields from here down belong to Expense alone; those above override BaseModel.
   */
  @Expose(deserialize = true, serialize = true)
  var profileId: kotlin.String? = null

  @Expose(deserialize = true, serialize = true)
  var billNo: kotlin.String? = null

  @Expose(deserialize = true, serialize = true)
  var billDateStamp: kotlin.Long? = null

  @Expose(deserialize = true, serialize = true)
  var party: PartyLocal? = null

  @Expose(deserialize = true, serialize = true)
  var category: kotlin.String? = null

  /**
   * Starts as an empty list rather than null, so lines can be added without a null check.
   */
  @Expose(deserialize = true, serialize = true)
  var moneyOuts: RealmList<MoneyOutLocal> = realmListOf<MoneyOutLocal>()

  @Expose(deserialize = true, serialize = true)
  var note: kotlin.String? = null

  /**
   * The code here does not derive totalAmount or amountPaid from moneyOuts, or check one against
   * the other.
   */
  @Expose(deserialize = true, serialize = true)
  var totalAmount: kotlin.Double? = null

  @Expose(deserialize = true, serialize = true)
  var amountPaid: kotlin.Double? = null
}
