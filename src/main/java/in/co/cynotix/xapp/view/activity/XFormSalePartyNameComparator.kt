package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XParty

/**
 * A [Comparator] implementation used for sorting and comparing two [XParty] objects
 * based on the contact person name in their profile data.
 */
class XFormSalePartyNameComparator : Comparator<XParty> {

    /**
     * compareValues orders null before any name, so parties with no profile data or contact name
     * sort first.
     */
    override fun compare(party1: XParty, party2: XParty): Int {
        return compareValues(
            party1.profileData?.contactPersonName,
            party2.profileData?.contactPersonName
        )
    }
}
