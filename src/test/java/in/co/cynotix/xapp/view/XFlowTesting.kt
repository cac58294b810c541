package `in`.co.cynotix.xapp.view

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.LocalServers
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.remote.model.XItem
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.data.remote.model.XProfileData
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import kotlin.random.Random

/**
 * What a sign-in to the X flow leaves behind (StartTest's "x" route, plus the active user and profile the
 * screens address their Firestore documents by, and the shop's profile document the bill view heads with). The Firestore stand-in is one store for the process, so
 * each test signs in to a profile of its own.
 */
object XFlowTesting {
    fun signIn(): XRepository {
        LocalServers.x
        val repository = (RuntimeEnvironment.getApplication() as Ezo).getXRepository()
        val userId = Random.nextLong(10_000_000, 99_999_999).toString()
        repository.setAuthStatus(true)
        repository.localDataSource.preferenceProvider.writeString(XPreferenceKey.EzoActiveUserId.value, userId)
        repository.localDataSource.preferenceProvider.writeString(XPreferenceKey.EzoActiveProfileId.value, Random.nextLong(10_000_000, 99_999_999).toString())
        repository.setMasterUserId(userId)
        runBlocking { repository.saveProfile(XProfile(profileData = XProfileData(legalName = "Cafe One"))) }
        return repository
    }

    fun party(repository: XRepository, name: String, openingBalance: Double = 0.0, type: String = "customer") = runBlocking {
        XParty(openingBalance = openingBalance, partyType = type, profileData = XProfileData(contactPersonName = name))
            .also { repository.saveParty(it) }
    }

    fun item(repository: XRepository, name: String, price: Double, stock: Double = 10.0) = runBlocking {
        XItem(itemName = name, sellPrice = price, purchasePrice = price, openingStock = stock, currentStock = stock)
            .also { repository.saveItem(it) }
    }
}
