/*
 * Orders item categories by ascending saved position.
 */
package `in`.co.cynotix.xapp.data.local

import `in`.co.cynotix.xapp.data.remote.model.XItemCategory

class RetrieveItemCategoriesComparator : Comparator<XItemCategory> {

    override fun compare(a: XItemCategory, b: XItemCategory): Int {
        // A null position compares lower than any number, so such entries sort first.
        return compareValues(a.savedPosition, b.savedPosition)
    }

}
