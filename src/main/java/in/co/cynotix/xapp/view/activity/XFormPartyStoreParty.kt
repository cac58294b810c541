package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XParty

/**
 * Saves the party through the repository and suspends until the save call returns.
 */
suspend fun XFormParty.storeParty(party: XParty) {

    // store party through the repository
    repository.saveParty(party)
}
