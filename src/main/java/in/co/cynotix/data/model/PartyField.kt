/*
 * Exposes Expense.party, a PartyLocal, through a mutable property reference, casting the untyped
 * receiver to Expense on each access.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PartyField : MutablePropertyReference1Impl(
    Expense::class.java, "party", "getParty()Lin/co/cynotix/data/model/PartyLocal;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as Expense).party

  /**
   * Passing null clears the party; any other type throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as Expense).party = value as PartyLocal?
  }
}
