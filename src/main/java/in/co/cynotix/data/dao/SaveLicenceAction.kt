/*
 * Inserts a Licence, or updates the object sharing its primary key, within a caller-supplied Realm
 * write, returning the managed result from copyToRealm.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Licence
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

internal class SaveLicenceAction(
    private val licence: Licence
) : (MutableRealm) -> Licence {

    override operator fun invoke(realm: MutableRealm): Licence =
        realm.copyToRealm(
            licence,
            updatePolicy = UpdatePolicy.ALL
        )
}
