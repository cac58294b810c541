/*
 * Realm write block that deletes every object in the realm it is given.
 */
package `in`.co.cynotix.ui.viewModel

import io.realm.kotlin.MutableRealm

internal class ExterminateDatabaseBlock : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.deleteAll()
    }
}
