/*
 * Builds the DAOs and repositories the view-model tests need over one in-memory Realm per fixture,
 * mostly through AppModule's provider functions, and hands them to ViewReportVM and FormEstimateVM
 * through reportVM and formEstimateVM. Tests put data in through save or the public DAOs, and the
 * view models read it back through repositories that share the same Realm and preferences. The
 * init block sets the active profile id when the fixture is built, and tests give their records
 * that same profileId. Tests call close when done, since each fixture opens its own Realm.
 */
package `in`.co.cynotix.ui.viewModel

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import `in`.co.cynotix.data.dao.ExpenseDao
import `in`.co.cynotix.data.dao.MonthWiseItemStockDao
import `in`.co.cynotix.data.dao.MonthWisePartyCreditDao
import `in`.co.cynotix.data.dao.PartyItemPriceMapDao
import `in`.co.cynotix.data.repo.ExpenseRepo
import `in`.co.cynotix.data.repo.PartyItemPriceMapRepo
import `in`.co.cynotix.di.AppModule
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass
import org.robolectric.RuntimeEnvironment

/**
 * The repositories over an in-memory Realm and the app's preferences file, wired as the app's module
 * wires them, with one active profile.
 */
class RepoFixture(val profileId: String = "P1") {
    /**
     * The Robolectric application supplies the context for shared preferences and WorkManager.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Reuses the app's Realm schema but keeps data in memory under a name made from
     * System.nanoTime(), so each fixture gets its own Realm and one test's records do not show up
     * in another; the cast fits the schema to the set of classes the builder takes.
     */
    val realm: Realm = Realm.open(
        @Suppress("UNCHECKED_CAST")
        RealmConfiguration.Builder(AppModule.provideRealmConfiguration().schema as Set<KClass<out TypedRealmObject>>)
            .inMemory().name("vm-${System.nanoTime()}").build()
    )
    private val workManager: WorkManager = run {
        // WorkManager keeps its one instance for the whole run (Robolectric does not reset it), so
        // only the first fixture initializes it.
        try {
            // A second initialize throws IllegalStateException; the empty catch lets later
            // fixtures go on to getInstance.
            WorkManager.initialize(context, Configuration.Builder().build())
        } catch (alreadyInitialized: IllegalStateException) {
        }
        // Returns the shared instance whichever fixture initialized it.
        WorkManager.getInstance(context)
    }
    /**
     * One preferenceDao is passed to each repository that takes one, so a setting a test changes
     * through preferenceRepo is held in the same object they share.
     */
    private val preferenceDao = AppModule.providePreferenceDao(AppModule.provideSharedPreferences(context))
    private val networkDao = AppModule.provideNetworkDao(workManager)
    /**
     * Every Realm-backed DAO here wraps the same realm, so a record saved through save or any DAO
     * is visible to every repository.
     */
    private val profileDao = AppModule.provideProfileDao(realm)
    /**
     * Public so tests can seed or read them directly; ViewReportVMTest changes the month-wise
     * credit and stock ledgers through these.
     */
    val partyDao = AppModule.providePartyDao(realm)
    val itemDao = AppModule.provideItemDao(realm)
    val saleDao = AppModule.provideSaleDao(realm)
    private val purchaseDao = AppModule.providePurchaseDao(realm)
    private val saleReturnDao = AppModule.provideSaleReturnDao(realm)
    private val purchaseReturnDao = AppModule.providePurchaseReturnDao(realm)
    val moneyInDao = AppModule.provideMoneyInDao(realm)
    private val moneyOutDao = AppModule.provideMoneyOutDao(realm)
    private val estimateDao = AppModule.provideEstimateDao(realm)
    /**
     * These four DAOs are built with their constructors rather than through AppModule.
     */
    private val expenseDao = ExpenseDao(realm)
    private val partyItemPriceMapDao = PartyItemPriceMapDao(realm)
    val monthWisePartyCreditDao = MonthWisePartyCreditDao(realm)
    val monthWiseItemStockDao = MonthWiseItemStockDao(realm)

    /**
     * Public so tests can change settings, such as round-off, before building a view model.
     */
    val preferenceRepo = AppModule.providePreferenceRepo(preferenceDao = preferenceDao, networkDao = networkDao, profileDao = profileDao)
    private val monthWisePartyCreditRepo = AppModule.provideMonthWisePartyCreditRepo(monthWisePartyCreditDao)
    private val monthWiseItemStockRepo = AppModule.provideMonthWiseItemStockRepo(monthWiseItemStockDao)
    /**
     * Named arguments keep the long DAO lists from being passed in the wrong order.
     */
    private val profileRepo = AppModule.provideProfileRepo(
        preferenceDao = preferenceDao, networkDao = networkDao, partyDao = partyDao, itemDao = itemDao, profileDao = profileDao,
        monthWisePartyCreditDao = monthWisePartyCreditDao, monthWiseItemStockDao = monthWiseItemStockDao
    )
    private val partyRepo = AppModule.providePartyRepo(
        preferenceDao = preferenceDao, networkDao = networkDao, profileDao = profileDao, moneyInDao = moneyInDao, saleDao = saleDao,
        saleReturnDao = saleReturnDao, moneyOutDao = moneyOutDao, expenseDao = expenseDao, purchaseDao = purchaseDao, partyDao = partyDao,
        purchaseReturnDao = purchaseReturnDao, monthWisePartyCreditDao = monthWisePartyCreditDao
    )
    private val itemRepo = AppModule.provideItemRepo(
        preferenceDao = preferenceDao, networkDao = networkDao, profileDao = profileDao, itemDao = itemDao, monthWiseItemStockDao = monthWiseItemStockDao
    )
    private val itemStockAdjustRepo = AppModule.provideItemStockAdjustRepo(
        preferenceDao = preferenceDao, networkDao = networkDao, profileDao = profileDao, itemDao = itemDao,
        monthWiseItemStockDao = monthWiseItemStockDao, itemStockAdjustDao = AppModule.provideItemStockAdjustDao(realm)
    )
    private val moneyInRepo = AppModule.provideMoneyInRepo(
        preferenceDao = preferenceDao, networkDao = networkDao, profileDao = profileDao, partyDao = partyDao, saleDao = saleDao,
        purchaseReturnDao = purchaseReturnDao, monthWisePartyCreditDao = monthWisePartyCreditDao, moneyInDao = moneyInDao
    )
    private val moneyOutRepo = AppModule.provideMoneyOutRepo(
        preferenceDao = preferenceDao, networkDao = networkDao, profileDao = profileDao, partyDao = partyDao, expenseDao = expenseDao,
        purchaseDao = purchaseDao, monthWisePartyCreditDao = monthWisePartyCreditDao, moneyOutDao = moneyOutDao, saleReturnDao = saleReturnDao
    )
    private val estimateRepo = AppModule.provideEstimateRepo(
        preferenceDao = preferenceDao, networkDao = networkDao, profileDao = profileDao, partyDao = partyDao,
        monthWisePartyCreditDao = monthWisePartyCreditDao, estimateDao = estimateDao
    )
    private val purchaseRepo = AppModule.providePurchaseRepo(
        preferenceDao = preferenceDao, networkDao = networkDao, profileDao = profileDao, partyDao = partyDao, itemDao = itemDao,
        moneyOutDao = moneyOutDao, monthWisePartyCreditDao = monthWisePartyCreditDao, monthWiseItemStockDao = monthWiseItemStockDao, purchaseDao = purchaseDao
    )
    /**
     * Built positionally, so the argument order has to match ExpenseRepo's constructor.
     */
    private val expenseRepo = ExpenseRepo(preferenceDao, networkDao, profileDao, partyDao, moneyOutDao, monthWisePartyCreditDao, expenseDao)
    val saleReturnRepo = AppModule.provideSaleReturnRepo(
        preferenceDao = preferenceDao, networkDao = networkDao, profileDao = profileDao, partyDao = partyDao, itemDao = itemDao,
        moneyOutDao = moneyOutDao, saleDao = saleDao, saleReturnDao = saleReturnDao, partyItemPriceMapDao = partyItemPriceMapDao,
        estimateDao = estimateDao, monthWisePartyCreditDao = monthWisePartyCreditDao, monthWiseItemStockDao = monthWiseItemStockDao
    )
    private val purchaseReturnRepo = AppModule.providePurchaseReturnRepo(
        preferenceDao = preferenceDao, networkDao = networkDao, profileDao = profileDao, partyDao = partyDao, itemDao = itemDao,
        moneyInDao = moneyInDao, purchaseDao = purchaseDao, purchaseReturnDao = purchaseReturnDao,
        monthWisePartyCreditDao = monthWisePartyCreditDao, monthWiseItemStockDao = monthWiseItemStockDao
    )
    val saleRepo = AppModule.provideSaleRepo(
        preferenceDao = preferenceDao, networkDao = networkDao, profileDao = profileDao, partyDao = partyDao, itemDao = itemDao,
        partyItemPriceMapDao = partyItemPriceMapDao, moneyInDao = moneyInDao, estimateDao = estimateDao,
        monthWisePartyCreditDao = monthWisePartyCreditDao, monthWiseItemStockDao = monthWiseItemStockDao, saleDao = saleDao
    )

    /**
     * Properties and init blocks run in declaration order, so preferenceRepo is already built
     * here.
     */
    init {
        preferenceRepo.setActiveProfileId(profileId)
    }

    /**
     * Copies every record in one blocking write, so all are stored before the call returns.
     */
    fun save(vararg records: RealmObject) = realm.writeBlocking { records.forEach { copyToRealm(it) } }

    /**
     * Each call builds a new ViewReportVM over the shared repositories, passed positionally in its
     * constructor's order.
     */
    fun reportVM() = ViewReportVM(
        preferenceRepo, profileRepo, partyRepo, itemRepo, itemStockAdjustRepo, moneyInRepo, moneyOutRepo, estimateRepo,
        purchaseRepo, expenseRepo, saleReturnRepo, purchaseReturnRepo, monthWisePartyCreditRepo, monthWiseItemStockRepo, saleRepo
    )

    /**
     * The network, party-category, item-category and party-item-price repositories are made anew
     * on each call; the rest are the fixture's shared ones.
     */
    fun formEstimateVM() = FormEstimateVM(
        preferenceRepo, AppModule.provideNetworkRepo(preferenceDao = preferenceDao, profileDao = profileDao, networkDao = networkDao),
        profileRepo, AppModule.providePartyCategoryRepo(
            preferenceDao = preferenceDao, networkDao = networkDao, profileDao = profileDao, partyDao = partyDao,
            partyCategoryDao = AppModule.providePartyCategoryDao(realm)
        ),
        partyRepo, AppModule.provideItemCategoryRepo(
            preferenceDao = preferenceDao, networkDao = networkDao, profileDao = profileDao, itemDao = itemDao,
            itemCategoryDao = AppModule.provideItemCategoryDao(realm)
        ),
        itemRepo, PartyItemPriceMapRepo(preferenceDao, networkDao, profileDao, partyItemPriceMapDao), estimateRepo
    )

    fun close() = realm.close()
}
