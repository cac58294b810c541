/*
 * Gives generic code a mutable reference to Expense._localId, a BsonObjectId, casting the untyped
 * receiver to Expense on get and set.
 */
package `in`.co.cynotix.data.model

import org.mongodb.kbson.BsonObjectId
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LocalIdField : MutablePropertyReference1Impl(
    Expense::class.java, "_localId", "get_localId()Lorg/mongodb/kbson/BsonObjectId;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as Expense).`_localId`

  /**
   * Null clears the id; any value that is not a BsonObjectId throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as Expense).`_localId` = value as BsonObjectId?
  }
}
