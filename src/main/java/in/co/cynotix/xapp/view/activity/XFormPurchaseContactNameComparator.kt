/*
 * Orders parties by profileData.contactPersonName. A null name or null profileData sorts before
 * any non-null name.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XParty

class XFormPurchaseContactNameComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        val s = (o as XParty).profileData?.contactPersonName
        return compareValues(s, (o1 as XParty).profileData?.contactPersonName)
    }
}
