package `in`.co.cynotix.data

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import `in`.co.cynotix.data.dao.EstimateDao
import `in`.co.cynotix.data.dao.ItemDao
import `in`.co.cynotix.data.dao.MoneyInDao
import `in`.co.cynotix.data.dao.MonthWiseItemStockDao
import `in`.co.cynotix.data.dao.MonthWisePartyCreditDao
import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PartyDao
import `in`.co.cynotix.data.dao.PartyItemPriceMapDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.data.dao.SaleDao
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.di.AppModule
import `in`.co.cynotix.util.enumeration.PreferenceKey
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.types.TypedRealmObject
import org.robolectric.RuntimeEnvironment
import java.util.UUID
import kotlin.reflect.KClass

/**
 * The local data layer as the app's module builds it, over an in-memory Realm with the app's schema
 * and the app's preferences file, signed in as one user with one active profile.
 */
class LocalData {
    val app: Application = RuntimeEnvironment.getApplication()
    val realm: Realm = Realm.open(
        @Suppress("UNCHECKED_CAST")
        RealmConfiguration.Builder(AppModule.provideRealmConfiguration().schema as Set<KClass<out TypedRealmObject>>)
            .inMemory().name("test-${UUID.randomUUID()}").build()
    )
    val preferenceDao = AppModule.providePreferenceDao(AppModule.provideSharedPreferences(app)).apply {
        setStringValue(PreferenceKey.MasterUserId.key, "9000000001")
        setStringValue(PreferenceKey.MasterUserName.key, "Owner")
        setStringValue(PreferenceKey.ActiveUserId.key, "9000000001")
        setStringValue(PreferenceKey.ActiveProfileId.key, "profile-1")
        setStringValue(PreferenceKey.EzoToken.key, "token")
    }
    val networkDao = NetworkDao(workManager())
    val profileDao = ProfileDao(realm)
    val partyDao = PartyDao(realm)
    val itemDao = ItemDao(realm)
    val saleDao = SaleDao(realm)
    val moneyInDao = MoneyInDao(realm)
    val creditDao = MonthWisePartyCreditDao(realm)
    val stockDao = MonthWiseItemStockDao(realm)
    val saleRepo = SaleRepo(
        preferenceDao, networkDao, profileDao, partyDao, itemDao, PartyItemPriceMapDao(realm), moneyInDao,
        EstimateDao(realm), creditDao, stockDao, saleDao
    )

    fun close() = realm.close()

    private fun workManager(): WorkManager {
        runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }
        return WorkManager.getInstance(app)
    }
}
