/*
 * Builds the app-wide object graph for Hilt, starting from a few base objects: one Realm database
 * opened from a fixed schema, a private SharedPreferences file, WorkManager, Moshi and a Crypto
 * helper. Each data-access object wraps one of these: most wrap the shared Realm, PreferenceDao
 * wraps SharedPreferences and NetworkDao wraps WorkManager. Each repository provided here is built
 * from those data-access objects, not from other repositories. EzoConnect sits on top and takes
 * the repositories. Hilt creates each object on first demand and reuses @Singleton ones, so all
 * repositories read and write through the same Realm and preference store.
 */
package `in`.co.cynotix.di

import android.content.Context
import android.content.SharedPreferences

import androidx.work.WorkManager

import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.dao.EstimateDao
import `in`.co.cynotix.data.dao.ExpenseDao
import `in`.co.cynotix.data.dao.ImageDao
import `in`.co.cynotix.data.dao.ItemCategoryDao
import `in`.co.cynotix.data.dao.ItemDao
import `in`.co.cynotix.data.dao.ItemStockAdjustDao
import `in`.co.cynotix.data.dao.ItemUnitDao
import `in`.co.cynotix.data.dao.KotDao
import `in`.co.cynotix.data.dao.LicenceDao
import `in`.co.cynotix.data.dao.MoneyInDao
import `in`.co.cynotix.data.dao.MoneyOutDao
import `in`.co.cynotix.data.dao.MonthWiseItemStockDao
import `in`.co.cynotix.data.dao.MonthWisePartyCreditDao
import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PartyCategoryDao
import `in`.co.cynotix.data.dao.PartyDao
import `in`.co.cynotix.data.dao.PartyItemPriceMapDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.data.dao.PurchaseDao
import `in`.co.cynotix.data.dao.PurchaseReturnDao
import `in`.co.cynotix.data.dao.SaleDao
import `in`.co.cynotix.data.dao.SaleReturnDao
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.model.AccessTo
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.CutOffDay
import `in`.co.cynotix.data.model.Estimate
import `in`.co.cynotix.data.model.Expense
import `in`.co.cynotix.data.model.Image
import `in`.co.cynotix.data.model.Ingredient
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.ItemCategory
import `in`.co.cynotix.data.model.ItemIngredient
import `in`.co.cynotix.data.model.ItemLocal
import `in`.co.cynotix.data.model.ItemStockAdjust
import `in`.co.cynotix.data.model.ItemUnit
import `in`.co.cynotix.data.model.Kot
import `in`.co.cynotix.data.model.KotItem
import `in`.co.cynotix.data.model.Licence
import `in`.co.cynotix.data.model.MoneyIn
import `in`.co.cynotix.data.model.MoneyInLocal
import `in`.co.cynotix.data.model.MoneyOut
import `in`.co.cynotix.data.model.MoneyOutLocal
import `in`.co.cynotix.data.model.MonthWiseItemStock
import `in`.co.cynotix.data.model.MonthWisePartyCredit
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.PartyCategory
import `in`.co.cynotix.data.model.PartyItemPriceMap
import `in`.co.cynotix.data.model.PartyLocal
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.model.ProfileLicence
import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.data.model.PurchaseReturn
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.data.model.StaffLicence
import `in`.co.cynotix.data.model.TransportDetail
import `in`.co.cynotix.data.repo.CutOffDayRepo
import `in`.co.cynotix.data.repo.EstimateRepo
import `in`.co.cynotix.data.repo.ExpenseRepo
import `in`.co.cynotix.data.repo.ImageRepo
import `in`.co.cynotix.data.repo.IngredientRepo
import `in`.co.cynotix.data.repo.ItemCategoryRepo
import `in`.co.cynotix.data.repo.ItemRepo
import `in`.co.cynotix.data.repo.ItemStockAdjustRepo
import `in`.co.cynotix.data.repo.ItemUnitRepo
import `in`.co.cynotix.data.repo.KotRepo
import `in`.co.cynotix.data.repo.LicenceRepo
import `in`.co.cynotix.data.repo.MoneyInRepo
import `in`.co.cynotix.data.repo.MoneyOutRepo
import `in`.co.cynotix.data.repo.MonthWiseItemStockRepo
import `in`.co.cynotix.data.repo.MonthWisePartyCreditRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PartyCategoryRepo
import `in`.co.cynotix.data.repo.PartyItemPriceMapRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.data.repo.PurchaseRepo
import `in`.co.cynotix.data.repo.PurchaseReturnRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.data.repo.SaleReturnRepo
import `in`.co.cynotix.util.crypto.Crypto
import `in`.co.cynotix.util.serialization.RealmListJsonAdapterFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration

import javax.inject.Singleton

/**
 * Installed in SingletonComponent, so its bindings live as long as the Application and can be
 * injected anywhere below it. Because the module is an object, Hilt calls these providers without
 * creating a module instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideCrypto(@ApplicationContext context: Context): Crypto = Crypto(context)

    /**
     * The one EstimateDao is shared by EstimateRepo, SaleRepo and SaleReturnRepo, all over the
     * same Realm.
     */
    @Provides
    @Singleton
    fun provideEstimateDao(realm: Realm): EstimateDao = EstimateDao(realm)

    /**
     * Arguments are passed by position. Every parameter has a distinct type, so if the
     * EstimateRepo constructor reorders its parameters, this call fails to compile instead of
     * silently swapping objects. The same holds for every repository provider below.
     */
    @Provides
    @Singleton
    fun provideEstimateRepo(
        preferenceDao: PreferenceDao,
        networkDao: NetworkDao,
        profileDao: ProfileDao,
        partyDao: PartyDao,
        monthWisePartyCreditDao: MonthWisePartyCreditDao,
        estimateDao: EstimateDao
    ): EstimateRepo =
        EstimateRepo(
            preferenceDao,
            networkDao,
            profileDao,
            partyDao,
            monthWisePartyCreditDao,
            estimateDao
        )

    /**
     * Wraps the shared Realm. The one instance feeds only ImageRepo in this module.
     */
    @Provides
    @Singleton
    fun provideImageDao(realm: Realm): ImageDao = ImageDao(realm)

    /**
     * ImageRepo gets only the common preference, network and profile objects plus its own
     * ImageDao, with no other entity data-access objects.
     */
    @Provides
    @Singleton
    fun provideImageRepo(
        preferenceDao: PreferenceDao,
        networkDao: NetworkDao,
        profileDao: ProfileDao,
        imageDao: ImageDao
    ): ImageRepo =
        ImageRepo(preferenceDao, networkDao, profileDao, imageDao)

    /**
     * IngredientRepo is built from preferences and network alone and takes no Realm-backed
     * data-access object, even though Ingredient is a registered Realm class.
     */
    @Provides
    @Singleton
    fun provideIngredientRepo(
        preferenceDao: PreferenceDao,
        networkDao: NetworkDao
    ): IngredientRepo = IngredientRepo(preferenceDao, networkDao)

    /**
     * Wraps the shared Realm. Used only by ItemCategoryRepo here.
     */
    @Provides
    @Singleton
    fun provideItemCategoryDao(realm: Realm): ItemCategoryDao = ItemCategoryDao(realm)

    /**
     * ItemCategoryRepo also receives ItemDao, so it can reach item records alongside categories.
     */
    @Provides
    @Singleton
    fun provideItemCategoryRepo(
        preferenceDao: PreferenceDao,
        networkDao: NetworkDao,
        profileDao: ProfileDao,
        itemDao: ItemDao,
        itemCategoryDao: ItemCategoryDao
    ): ItemCategoryRepo =
        ItemCategoryRepo(
            preferenceDao,
            networkDao,
            profileDao,
            itemDao,
            itemCategoryDao
        )

    /**
     * The one ItemDao is injected into ItemCategoryRepo, ItemRepo, ItemStockAdjustRepo,
     * ProfileRepo, PurchaseRepo, PurchaseReturnRepo, SaleRepo and SaleReturnRepo.
     */
    @Provides
    @Singleton
    fun provideItemDao(realm: Realm): ItemDao = ItemDao(realm)

    /**
     * ItemRepo pairs ItemDao with MonthWiseItemStockDao, giving it access to the per-month stock
     * records next to the items themselves.
     */
    @Provides
    @Singleton
    fun provideItemRepo(
        preferenceDao: PreferenceDao,
        networkDao: NetworkDao,
        profileDao: ProfileDao,
        itemDao: ItemDao,
        monthWiseItemStockDao: MonthWiseItemStockDao
    ): ItemRepo =
        ItemRepo(
            preferenceDao,
            networkDao,
            profileDao,
            itemDao,
            monthWiseItemStockDao
        )

    /**
     * Wraps the shared Realm. Used only by ItemStockAdjustRepo.
     */
    @Provides
    @Singleton
    fun provideItemStockAdjustDao(realm: Realm): ItemStockAdjustDao = ItemStockAdjustDao(realm)

    /**
     * ItemStockAdjustRepo receives ItemDao and MonthWiseItemStockDao as well as its own
     * data-access object, so it can reach items and monthly stock alongside adjustments.
     */
    @Provides
    @Singleton
    fun provideItemStockAdjustRepo(
        preferenceDao: PreferenceDao,
        networkDao: NetworkDao,
        profileDao: ProfileDao,
        itemDao: ItemDao,
        monthWiseItemStockDao: MonthWiseItemStockDao,
        itemStockAdjustDao: ItemStockAdjustDao
    ): ItemStockAdjustRepo =
        ItemStockAdjustRepo(
            preferenceDao,
            networkDao,
            profileDao,
            itemDao,
            monthWiseItemStockDao,
            itemStockAdjustDao
        )

    /**
     * Wraps the shared Realm. Used only by ItemUnitRepo.
     */
    @Provides
    @Singleton
    fun provideItemUnitDao(realm: Realm): ItemUnitDao = ItemUnitDao(realm)

    /**
     * ItemUnitRepo gets the common trio plus ItemUnitDao only.
     */
    @Provides
    @Singleton
    fun provideItemUnitRepo(
        preferenceDao: PreferenceDao,
        networkDao: NetworkDao,
        profileDao: ProfileDao,
        itemUnitDao: ItemUnitDao
    ): ItemUnitRepo =
        ItemUnitRepo(preferenceDao, networkDao, profileDao, itemUnitDao)

    @Provides
    fun provideKotDao(realm: Realm): KotDao = KotDao(realm)

    /**
     * Also unscoped: each injection site, EzoConnect included, gets its own KotRepo, and each of
     * those builds its own KotDao. Any in-memory state in a KotRepo is therefore not shared
     * between callers.
     */
    @Provides
    fun provideKotRepo(
        preferenceDao: PreferenceDao,
        networkDao: NetworkDao,
        profileDao: ProfileDao,
        kotDao: KotDao
    ): KotRepo =
        KotRepo(preferenceDao, networkDao, profileDao, kotDao)

    /**
     * Wraps the shared Realm. Used only by LicenceRepo.
     */
    @Provides
    @Singleton
    fun provideLicenceDao(realm: Realm): LicenceDao = LicenceDao(realm)

    /**
     * LicenceRepo gets the common trio plus LicenceDao.
     */
    @Provides
    @Singleton
    fun provideLicenceRepo(
        preferenceDao: PreferenceDao,
        networkDao: NetworkDao,
        profileDao: ProfileDao,
        licenceDao: LicenceDao
    ): LicenceRepo =
        LicenceRepo(preferenceDao, networkDao, profileDao, licenceDao)

    /**
     * The one MoneyInDao is shared by MoneyInRepo, PartyRepo, PurchaseReturnRepo and SaleRepo.
     */
    @Provides
    @Singleton
    fun provideMoneyInDao(realm: Realm): MoneyInDao = MoneyInDao(realm)

    /**
     * MoneyInRepo can reach parties, sales, purchase returns and monthly party credit as well as
     * MoneyIn records.
     */
    @Provides
    @Singleton
    fun provideMoneyInRepo(
        preferenceDao: PreferenceDao,
        networkDao: NetworkDao,
        profileDao: ProfileDao,
        partyDao: PartyDao,
        saleDao: SaleDao,
        purchaseReturnDao: PurchaseReturnDao,
        monthWisePartyCreditDao: MonthWisePartyCreditDao,
        moneyInDao: MoneyInDao
    ): MoneyInRepo =
        MoneyInRepo(
            preferenceDao,
            networkDao,
            profileDao,
            partyDao,
            saleDao,
            purchaseReturnDao,
            monthWisePartyCreditDao,
            moneyInDao
        )

    /**
     * The one MoneyOutDao is shared by MoneyOutRepo, PartyRepo, PurchaseRepo and SaleReturnRepo.
     */
    @Provides
    @Singleton
    fun provideMoneyOutDao(realm: Realm): MoneyOutDao = MoneyOutDao(realm)

    /**
     * MoneyOutRepo mirrors MoneyInRepo on the outgoing side: it gets expenses, purchases and sale
     * returns instead of sales and purchase returns.
     */
    @Provides
    @Singleton
    fun provideMoneyOutRepo(
        preferenceDao: PreferenceDao,
        networkDao: NetworkDao,
        profileDao: ProfileDao,
        partyDao: PartyDao,
        expenseDao: ExpenseDao,
        purchaseDao: PurchaseDao,
        monthWisePartyCreditDao: MonthWisePartyCreditDao,
        moneyOutDao: MoneyOutDao,
        saleReturnDao: SaleReturnDao
    ): MoneyOutRepo =
        MoneyOutRepo(
            preferenceDao,
            networkDao,
            profileDao,
            partyDao,
            expenseDao,
            purchaseDao,
            monthWisePartyCreditDao,
            moneyOutDao,
            saleReturnDao
        )

    /**
     * Takes only its data-access object, with no preference, network or profile dependency, unlike
     * most repositories here.
     */
    @Provides
    @Singleton
    fun provideMonthWiseItemStockRepo(monthWiseItemStockDao: MonthWiseItemStockDao): MonthWiseItemStockRepo =
        MonthWiseItemStockRepo(monthWiseItemStockDao)

    /**
     * Like the monthly stock repository above, this one depends on its data-access object alone.
     */
    @Provides
    @Singleton
    fun provideMonthWisePartyCreditRepo(monthWisePartyCreditDao: MonthWisePartyCreditDao): MonthWisePartyCreditRepo =
        MonthWisePartyCreditRepo(monthWisePartyCreditDao)

    /**
     * Provided as a singleton, so every consumer shares one configured Moshi and its adapter
     * cache.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        // The builder first passes through DaoHelpers.addKotlinAdapter and then gets
        // RealmListJsonAdapterFactory. Moshi consults added adapters and factories in the order
        // they were added, so whatever addKotlinAdapter registers takes precedence for any type
        // both can handle.
        return DaoHelpers.addKotlinAdapter(Moshi.Builder())
            .add(RealmListJsonAdapterFactory())
            .build()
    }

    /**
     * NetworkDao wraps WorkManager, not Realm. Nearly every repository receives this same
     * instance.
     */
    @Provides
    @Singleton
    fun provideNetworkDao(workManager: WorkManager): NetworkDao = NetworkDao(workManager)

    /**
     * NetworkRepo takes preferences, profile and network only, and no entity data-access objects.
     */
    @Provides
    @Singleton
    fun provideNetworkRepo(
        preferenceDao: PreferenceDao,
        profileDao: ProfileDao,
        networkDao: NetworkDao
    ): NetworkRepo =
        NetworkRepo(preferenceDao, profileDao, networkDao)

    /**
     * Wraps the shared Realm. Used only by PartyCategoryRepo.
     */
    @Provides
    @Singleton
    fun providePartyCategoryDao(realm: Realm): PartyCategoryDao = PartyCategoryDao(realm)

    /**
     * PartyCategoryRepo also gets PartyDao, so it can reach the parties that belong to a category.
     */
    @Provides
    @Singleton
    fun providePartyCategoryRepo(
        preferenceDao: PreferenceDao,
        networkDao: NetworkDao,
        profileDao: ProfileDao,
        partyDao: PartyDao,
        partyCategoryDao: PartyCategoryDao
    ): PartyCategoryRepo =
        PartyCategoryRepo(
            preferenceDao,
            networkDao,
            profileDao,
            partyDao,
            partyCategoryDao
        )

    /**
     * The one PartyDao is injected into nearly every transaction repository, as well as
     * PartyCategoryRepo and ProfileRepo.
     */
    @Provides
    @Singleton
    fun providePartyDao(realm: Realm): PartyDao = PartyDao(realm)

    /**
     * PartyRepo receives the widest set of data-access objects in the module: every money, sale,
     * purchase, return and expense store plus monthly party credit. This lets it reach a party's
     * full transaction history.
     */
    @Provides
    @Singleton
    fun providePartyRepo(
        preferenceDao: PreferenceDao,
        networkDao: NetworkDao,
        profileDao: ProfileDao,
        moneyInDao: MoneyInDao,
        saleDao: SaleDao,
        saleReturnDao: SaleReturnDao,
        moneyOutDao: MoneyOutDao,
        expenseDao: ExpenseDao,
        purchaseDao: PurchaseDao,
        partyDao: PartyDao,
        purchaseReturnDao: PurchaseReturnDao,
        monthWisePartyCreditDao: MonthWisePartyCreditDao
    ): PartyRepo =
        PartyRepo(
            preferenceDao,
            networkDao,
            profileDao,
            moneyInDao,
            saleDao,
            saleReturnDao,
            moneyOutDao,
            expenseDao,
            purchaseDao,
            partyDao,
            purchaseReturnDao,
            monthWisePartyCreditDao
        )

    /**
     * Wraps the singleton SharedPreferences below rather than Realm. Every repository that takes
     * PreferenceDao works against the same "ezo_prefs" file.
     */
    @Provides
    @Singleton
    fun providePreferenceDao(sharedPreferences: SharedPreferences): PreferenceDao = PreferenceDao(sharedPreferences)

    /**
     * PreferenceRepo gets the same common trio of preference, network and profile objects that
     * most repositories share.
     */
    @Provides
    @Singleton
    fun providePreferenceRepo(
        preferenceDao: PreferenceDao,
        networkDao: NetworkDao,
        profileDao: ProfileDao
    ): PreferenceRepo =
        PreferenceRepo(preferenceDao, networkDao, profileDao)

    /**
     * Wraps the shared Realm. The one ProfileDao is passed to almost every repository here.
     */
    @Provides
    @Singleton
    fun provideProfileDao(realm: Realm): ProfileDao = ProfileDao(realm)

    /**
     * ProfileRepo has no NetworkRepo or other repository dependency. It reaches parties, items and
     * both monthly summary stores directly through their data-access objects.
     */
    @Provides
    @Singleton
    fun provideProfileRepo(
        preferenceDao: PreferenceDao,
        networkDao: NetworkDao,
        partyDao: PartyDao,
        itemDao: ItemDao,
        profileDao: ProfileDao,
        monthWisePartyCreditDao: MonthWisePartyCreditDao,
        monthWiseItemStockDao: MonthWiseItemStockDao
    ): ProfileRepo =
        ProfileRepo(
            preferenceDao,
            networkDao,
            partyDao,
            itemDao,
            profileDao,
            monthWisePartyCreditDao,
            monthWiseItemStockDao
        )

    /**
     * The one PurchaseDao is shared by MoneyOutRepo, PartyRepo, PurchaseRepo and
     * PurchaseReturnRepo.
     */
    @Provides
    @Singleton
    fun providePurchaseDao(realm: Realm): PurchaseDao = PurchaseDao(realm)

    /**
     * PurchaseRepo can reach parties, items, outgoing money and both monthly summaries besides
     * purchases themselves.
     */
    @Provides
    @Singleton
    fun providePurchaseRepo(
        preferenceDao: PreferenceDao,
        networkDao: NetworkDao,
        profileDao: ProfileDao,
        partyDao: PartyDao,
        itemDao: ItemDao,
        moneyOutDao: MoneyOutDao,
        monthWisePartyCreditDao: MonthWisePartyCreditDao,
        monthWiseItemStockDao: MonthWiseItemStockDao,
        purchaseDao: PurchaseDao
    ): PurchaseRepo =
        PurchaseRepo(
            preferenceDao,
            networkDao,
            profileDao,
            partyDao,
            itemDao,
            moneyOutDao,
            monthWisePartyCreditDao,
            monthWiseItemStockDao,
            purchaseDao
        )

    /**
     * Wraps the shared Realm. Used by MoneyInRepo, PartyRepo and PurchaseReturnRepo.
     */
    @Provides
    @Singleton
    fun providePurchaseReturnDao(realm: Realm): PurchaseReturnDao = PurchaseReturnDao(realm)

    /**
     * PurchaseReturnRepo gets PurchaseDao as well as its own store, plus MoneyInDao rather than
     * MoneyOutDao.
     */
    @Provides
    @Singleton
    fun providePurchaseReturnRepo(
        preferenceDao: PreferenceDao,
        networkDao: NetworkDao,
        profileDao: ProfileDao,
        partyDao: PartyDao,
        itemDao: ItemDao,
        moneyInDao: MoneyInDao,
        purchaseDao: PurchaseDao,
        purchaseReturnDao: PurchaseReturnDao,
        monthWisePartyCreditDao: MonthWisePartyCreditDao,
        monthWiseItemStockDao: MonthWiseItemStockDao
    ): PurchaseReturnRepo =
        PurchaseReturnRepo(
            preferenceDao,
            networkDao,
            profileDao,
            partyDao,
            itemDao,
            moneyInDao,
            purchaseDao,
            purchaseReturnDao,
            monthWisePartyCreditDao,
            monthWiseItemStockDao
        )

    @Provides
    @Singleton
    fun provideRealm(realmConfiguration: RealmConfiguration): Realm =
        Realm.open(realmConfiguration)

    /**
     * Realm persists and queries only the model classes in this set. A model class left out cannot
     * be stored or queried through the Realm opened above.
     */
    @Provides
    @Singleton
    fun provideRealmConfiguration(): RealmConfiguration {
        // Classes may appear in any order in the set. If the set or the fields of a listed class
        // change, schemaVersion has to be raised. Otherwise Realm rejects an existing database
        // file written with the older schema when it opens.
        return RealmConfiguration.Builder(
            setOf(
                AccessTo::class,
                BillItem::class,
                Estimate::class,
                Expense::class,
                Image::class,
                Ingredient::class,
                ItemCategory::class,
                ItemIngredient::class,
                ItemStockAdjust::class,
                Item::class,
                ItemLocal::class,
                ItemUnit::class,
                Kot::class,
                KotItem::class,
                MoneyIn::class,
                MoneyInLocal::class,
                MoneyOut::class,
                MoneyOutLocal::class,
                Party::class,
                PartyCategory::class,
                PartyItemPriceMap::class,
                PartyLocal::class,
                Profile::class,
                Purchase::class,
                PurchaseReturn::class,
                Sale::class,
                SaleReturn::class,
                TransportDetail::class,
                Licence::class,
                ProfileLicence::class,
                StaffLicence::class,
                CutOffDay::class,
                MonthWisePartyCredit::class,
                MonthWiseItemStock::class,
            )
        )
            .schemaVersion(69)
            .build()
    }

    /**
     * The one SaleDao is shared by MoneyInRepo, PartyRepo, SaleRepo and SaleReturnRepo.
     */
    @Provides
    @Singleton
    fun provideSaleDao(realm: Realm): SaleDao = SaleDao(realm)

    /**
     * SaleRepo also receives EstimateDao, PartyItemPriceMapDao and MoneyInDao, giving it access to
     * estimates, per-party item prices and incoming money alongside sales.
     */
    @Provides
    @Singleton
    fun provideSaleRepo(
        preferenceDao: PreferenceDao,
        networkDao: NetworkDao,
        profileDao: ProfileDao,
        partyDao: PartyDao,
        itemDao: ItemDao,
        partyItemPriceMapDao: PartyItemPriceMapDao,
        moneyInDao: MoneyInDao,
        estimateDao: EstimateDao,
        monthWisePartyCreditDao: MonthWisePartyCreditDao,
        monthWiseItemStockDao: MonthWiseItemStockDao,
        saleDao: SaleDao
    ): SaleRepo =
        SaleRepo(
            preferenceDao,
            networkDao,
            profileDao,
            partyDao,
            itemDao,
            partyItemPriceMapDao,
            moneyInDao,
            estimateDao,
            monthWisePartyCreditDao,
            monthWiseItemStockDao,
            saleDao
        )

    /**
     * Wraps the shared Realm. Used by MoneyOutRepo, PartyRepo and SaleReturnRepo.
     */
    @Provides
    @Singleton
    fun provideSaleReturnDao(realm: Realm): SaleReturnDao = SaleReturnDao(realm)

    /**
     * SaleReturnRepo takes SaleDao, EstimateDao and PartyItemPriceMapDao like SaleRepo, but
     * MoneyOutDao in place of MoneyInDao.
     */
    @Provides
    @Singleton
    fun provideSaleReturnRepo(
        preferenceDao: PreferenceDao,
        networkDao: NetworkDao,
        profileDao: ProfileDao,
        partyDao: PartyDao,
        itemDao: ItemDao,
        moneyOutDao: MoneyOutDao,
        saleDao: SaleDao,
        saleReturnDao: SaleReturnDao,
        partyItemPriceMapDao: PartyItemPriceMapDao,
        estimateDao: EstimateDao,
        monthWisePartyCreditDao: MonthWisePartyCreditDao,
        monthWiseItemStockDao: MonthWiseItemStockDao
    ): SaleReturnRepo =
        SaleReturnRepo(
            preferenceDao,
            networkDao,
            profileDao,
            partyDao,
            itemDao,
            moneyOutDao,
            saleDao,
            saleReturnDao,
            partyItemPriceMapDao,
            estimateDao,
            monthWisePartyCreditDao,
            monthWiseItemStockDao
        )

    /**
     * Singleton for the process, and the only SharedPreferences binding here, so PreferenceDao
     * reads and writes one file.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // Android keys the preference store by this name. Changing the name points the app at a
        // different, empty file, and previously saved values are no longer read. MODE_PRIVATE
        // keeps the file readable only by this app.
        return context.getSharedPreferences("ezo_prefs", Context.MODE_PRIVATE)
    }

    /**
     * Hilt binds by return type, so this provider supplies EzoConnect whatever the function is
     * called. Injecting EzoConnect forces every repository below to be built, which opens Realm
     * and touches SharedPreferences and WorkManager on that first injection.
     */
    @Provides
    @Singleton
    fun provideSyncRepo(
        preferenceRepo: PreferenceRepo,
        networkRepo: NetworkRepo,
        cutOffDayRepo: CutOffDayRepo,
        estimateRepo: EstimateRepo,
        expenseRepo: ExpenseRepo,
        imageRepo: ImageRepo,
        itemCategoryRepo: ItemCategoryRepo,
        itemRepo: ItemRepo,
        itemStockAdjustRepo: ItemStockAdjustRepo,
        itemUnitRepo: ItemUnitRepo,
        kotRepo: KotRepo,
        licenceRepo: LicenceRepo,
        moneyInRepo: MoneyInRepo,
        moneyOutRepo: MoneyOutRepo,
        partyCategoryRepo: PartyCategoryRepo,
        partyItemPriceMapRepo: PartyItemPriceMapRepo,
        partyRepo: PartyRepo,
        profileRepo: ProfileRepo,
        purchaseRepo: PurchaseRepo,
        purchaseReturnRepo: PurchaseReturnRepo,
        saleRepo: SaleRepo,
        saleReturnRepo: SaleReturnRepo
    ): EzoConnect {
        // The repositories are passed by position. All of them have distinct types, so a change in
        // the order of EzoConnect's constructor parameters shows up as a compile error here.
        return EzoConnect(
            preferenceRepo,
            networkRepo,
            cutOffDayRepo,
            estimateRepo,
            expenseRepo,
            imageRepo,
            itemCategoryRepo,
            itemRepo,
            itemStockAdjustRepo,
            itemUnitRepo,
            kotRepo,
            licenceRepo,
            moneyInRepo,
            moneyOutRepo,
            partyCategoryRepo,
            partyItemPriceMapRepo,
            partyRepo,
            profileRepo,
            purchaseRepo,
            purchaseReturnRepo,
            saleRepo,
            saleReturnRepo
        )
    }

    /**
     * WorkManager.getInstance returns the process-wide WorkManager built from the application
     * context. WorkManager must be initialized before the first call, either by its default
     * initializer or by a custom configuration.
     */
    @Provides
    @Singleton
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager = WorkManager.getInstance(context)
}
