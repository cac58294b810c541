/*
 * Gives generic code a mutable reference to Expense.moneyOuts, a RealmList of MoneyOut, casting
 * the untyped receiver to Expense.
 */
package `in`.co.cynotix.data.model

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MoneyOutsField : MutablePropertyReference1Impl(
    Expense::class.java, "moneyOuts", "getMoneyOuts()Lio/realm/kotlin/types/RealmList;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as Expense).moneyOuts

  /**
   * Only the RealmList type is checked at runtime, so a list holding other elements passes this
   * cast and fails later.
   */
  @Suppress("UNCHECKED_CAST")
  override fun set(receiver: Any?, value: Any?) {
    (receiver as Expense).moneyOuts = value as RealmList<MoneyOut>?
  }
}
