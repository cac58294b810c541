/*
 * Wraps Expense.note in a mutable property reference whose get and set cast the untyped receiver
 * to Expense.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object NoteField : MutablePropertyReference1Impl(
    Expense::class.java, "note", "getNote()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as Expense).note

  /**
   * Null clears the note; a value that is not a String throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as Expense).note = value as String?
  }
}
