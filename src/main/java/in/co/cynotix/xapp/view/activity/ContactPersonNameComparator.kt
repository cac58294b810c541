/*
 * Orders XParty items by their profile's contact person name through compareValues, so a missing
 * name sorts before any present one.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XParty

class ContactPersonNameComparator<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
        val name1 = (o1 as XParty).profileData?.contactPersonName
        val name2 = (o2 as XParty).profileData?.contactPersonName
        return compareValues(name1, name2)
    }

}
