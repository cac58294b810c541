/*
 * Stores the typed unit text as a custom item unit through the application's repository.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.Ezo

suspend fun XFormItemUnit.saveItemUnit() {
    (application as Ezo).getXRepository().saveItemCustomUnit(binding.etItemUnit.text.toString())
}
