package in.co.cynotix;

import android.content.SharedPreferences;
import androidx.work.WorkManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.co.cynotix.data.dao.EstimateDao;
import in.co.cynotix.data.dao.ImageDao;
import in.co.cynotix.data.dao.ItemCategoryDao;
import in.co.cynotix.data.dao.ItemDao;
import in.co.cynotix.data.dao.ItemStockAdjustDao;
import in.co.cynotix.data.dao.ItemUnitDao;
import in.co.cynotix.data.dao.LicenceDao;
import in.co.cynotix.data.dao.MoneyInDao;
import in.co.cynotix.data.dao.MoneyOutDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PartyCategoryDao;
import in.co.cynotix.data.dao.PartyDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;
import in.co.cynotix.data.dao.PurchaseDao;
import in.co.cynotix.data.dao.PurchaseReturnDao;
import in.co.cynotix.data.dao.SaleDao;
import in.co.cynotix.data.dao.SaleReturnDao;
import in.co.cynotix.data.repo.EstimateRepo;
import in.co.cynotix.data.repo.ImageRepo;
import in.co.cynotix.data.repo.ItemCategoryRepo;
import in.co.cynotix.data.repo.ItemRepo;
import in.co.cynotix.data.repo.ItemStockAdjustRepo;
import in.co.cynotix.data.repo.ItemUnitRepo;
import in.co.cynotix.data.repo.LicenceRepo;
import in.co.cynotix.data.repo.MoneyInRepo;
import in.co.cynotix.data.repo.MoneyOutRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PartyCategoryRepo;
import in.co.cynotix.data.repo.PartyRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;
import in.co.cynotix.data.repo.PurchaseRepo;
import in.co.cynotix.data.repo.PurchaseReturnRepo;
import in.co.cynotix.data.repo.SaleRepo;
import in.co.cynotix.data.repo.SaleReturnRepo;
import in.co.cynotix.di.AppModule;
import in.co.cynotix.di.AppModule_ProvidePartyRepoFactory;
import in.co.cynotix.di.AppModule_ProvideSaleRepoFactory;
import in.co.cynotix.di.AppModule_ProvideSaleReturnRepoFactory;
import in.co.cynotix.di.AppModule_ProvideSyncRepoFactory;

import io.realm.kotlin.Realm;
import io.realm.kotlin.RealmConfiguration;

@DaggerGenerated
public final class DaggerEzo_HiltComponents_SingletonC {

  /**
   * The application-wide component. It holds one provider field per binding and hands out objects
   * through SwitchingProvider.
   */
  public static final class SingletonCImpl extends Ezo_HiltComponents.SingletonC {
    /**
     * Source of the application Context for ids 0, 4 and 6.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Private provider fields. Each must be set before any SwitchingProvider case that reads it
     * runs.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<PreferenceDao> providePreferenceDaoProvider;

    private Provider<WorkManager> provideWorkManagerProvider;

    private Provider<NetworkDao> provideNetworkDaoProvider;

    private Provider<Realm> provideRealmProvider;

    private Provider<ProfileDao> provideProfileDaoProvider;

    private Provider<RealmConfiguration> provideRealmConfigurationProvider;

    private Provider<PartyDao> providePartyDaoProvider;

    private Provider<EstimateDao> provideEstimateDaoProvider;

    private Provider<MoneyOutDao> provideMoneyOutDaoProvider;

    private Provider<SaleDao> provideSaleDaoProvider;

    private Provider<PurchaseReturnDao> providePurchaseReturnDaoProvider;

    private Provider<MoneyInDao> provideMoneyInDaoProvider;

    private Provider<PurchaseDao> providePurchaseDaoProvider;

    private Provider<SaleReturnDao> provideSaleReturnDaoProvider;

    private Provider<ItemDao> provideItemDaoProvider;

    private Provider<PartyCategoryDao> providePartyCategoryDaoProvider;

    private Provider<ItemCategoryDao> provideItemCategoryDaoProvider;

    private Provider<ImageDao> provideImageDaoProvider;

    private Provider<ItemStockAdjustDao> provideItemStockAdjustDaoProvider;

    private Provider<ItemUnitDao> provideItemUnitDaoProvider;

    private Provider<LicenceDao> provideLicenceDaoProvider;

    /**
     * Package-private, unlike the DAO providers above, so other classes in in.co.cynotix can read the
     * repo providers directly.
     */
    Provider<PreferenceRepo> providePreferenceRepoProvider;

    Provider<NetworkRepo> provideNetworkRepoProvider;

    Provider<EstimateRepo> provideEstimateRepoProvider;

    Provider<MoneyInRepo> provideMoneyInRepoProvider;

    Provider<MoneyOutRepo> provideMoneyOutRepoProvider;

    Provider<ImageRepo> provideImageRepoProvider;

    Provider<ItemCategoryRepo> provideItemCategoryRepoProvider;

    Provider<ItemStockAdjustRepo> provideItemStockAdjustRepoProvider;

    Provider<ItemUnitRepo> provideItemUnitRepoProvider;

    Provider<ItemRepo> provideItemRepoProvider;

    Provider<LicenceRepo> provideLicenceRepoProvider;

    Provider<PartyCategoryRepo> providePartyCategoryRepoProvider;

    Provider<PartyRepo> providePartyRepoProvider;

    Provider<ProfileRepo> provideProfileRepoProvider;

    Provider<PurchaseRepo> providePurchaseRepoProvider;

    Provider<PurchaseReturnRepo> providePurchaseReturnRepoProvider;

    Provider<SaleRepo> provideSaleRepoProvider;

    Provider<SaleReturnRepo> provideSaleReturnRepoProvider;

    /**
     * A single class serves every binding: the int id picks the case in get(), so each binding
     * does not need its own provider class.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      /**
       * Fixed for the life of the instance. Each provider field must be given the id whose case
       * returns that field's type.
       */
      public final int id;

      /**
       * Package-private, so instances can be created only from within in.co.cynotix.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Builds the binding chosen by id. Nothing is cached here: each call runs the case again, so
       * a case that calls a provider method returns a new object every time unless the holder of
       * this provider keeps the first result. The cast to T is unchecked, so an id that does not
       * match the type of the field it is stored in only fails later, with a ClassCastException
       * where the value is used.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases read other bindings through the provider fields of singletonCImpl. Those fields
        // must be assigned before get() runs for any case that reads them. An unassigned field
        // gives a NullPointerException here, not when the component is built.
        switch (id) {
          case 0: // in.co.cynotix.util.crypto.Crypto
          // checkNotNullFromProvides turns a null from the provider method into a
          // NullPointerException here, so null never reaches a consumer.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCrypto(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 1:
          // Every call returns a new instance of the numbered class, holding this provider. What
          // it yields depends on that class. Ids 10, 11, 13 and the other cases of this form work
          // the same way.
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(this);

          case 2: // in.co.cynotix.data.repo.PreferenceRepo
          // PreferenceRepo pulls in three chains: SharedPreferences (ids 3, 4), WorkManager (ids
          // 5, 6) and the Realm (ids 7, 8, 9).
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePreferenceRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get()));

          case 3: // in.co.cynotix.data.dao.PreferenceDao
          // PreferenceDao is built from SharedPreferences (id 4), not from the Realm.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePreferenceDao(singletonCImpl.provideSharedPreferencesProvider.get()));

          case 4: // android.content.SharedPreferences
          // The Context comes from applicationContextModule. Ids 0 and 6 get theirs the same way.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 5: // in.co.cynotix.data.dao.NetworkDao
          // NetworkDao is built from WorkManager (id 6), not from the Realm. Repos that take it
          // therefore also depend on the WorkManager binding.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkDao(singletonCImpl.provideWorkManagerProvider.get()));

          case 6: // androidx.work.WorkManager
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWorkManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 7: // in.co.cynotix.data.dao.ProfileDao
          // ProfileDao is Realm-backed. Nearly every repo takes it, so nearly every repo also
          // depends on ids 8 and 9.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideProfileDao(singletonCImpl.provideRealmProvider.get()));

          case 8: // io.realm.kotlin.Realm
          // Opening the Realm needs the configuration from id 9. Every Realm-backed DAO below
          // (ProfileDao, PartyDao, EstimateDao and the rest) reads provideRealmProvider, so a
          // failure here fails all of them.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRealm(singletonCImpl.provideRealmConfigurationProvider.get()));

          case 9: // io.realm.kotlin.RealmConfiguration
          // Takes no arguments, so it is the root of the Realm chain. Ids 8 and 7 build on it in
          // that order.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRealmConfiguration());

          case 10:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$2(this);

          case 11:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$3(this);

          case 12: // in.co.cynotix.data.repo.NetworkRepo
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get()));

          case 13:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$4(this);

          case 14: // in.co.cynotix.data.repo.EstimateRepo
          // monthWisePartyCreditDao() is a method on singletonCImpl, not a provider field like the
          // other DAOs. The same holds for monthWiseItemStockDao(), expenseDao() and
          // partyItemPriceMapDao() below.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEstimateRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.providePartyDaoProvider.get(), singletonCImpl.monthWisePartyCreditDao(), singletonCImpl.provideEstimateDaoProvider.get()));

          case 15: // in.co.cynotix.data.dao.PartyDao
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePartyDao(singletonCImpl.provideRealmProvider.get()));

          case 16: // in.co.cynotix.data.dao.EstimateDao
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEstimateDao(singletonCImpl.provideRealmProvider.get()));

          case 17:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$5(this);

          case 18: // in.co.cynotix.data.dao.MoneyOutDao
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoneyOutDao(singletonCImpl.provideRealmProvider.get()));

          case 19:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$6(this);

          case 20: // in.co.cynotix.data.repo.ImageRepo
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideImageRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.provideImageDaoProvider.get()));

          case 21: // in.co.cynotix.data.dao.ImageDao
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideImageDao(singletonCImpl.provideRealmProvider.get()));

          case 22:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$7(this);

          case 23: // in.co.cynotix.data.repo.ItemCategoryRepo
          // ItemCategoryRepo needs ItemDao as well as its own DAO. Both are Realm-backed.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideItemCategoryRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.provideItemDaoProvider.get(), singletonCImpl.provideItemCategoryDaoProvider.get()));

          case 24: // in.co.cynotix.data.dao.ItemDao
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideItemDao(singletonCImpl.provideRealmProvider.get()));

          case 25: // in.co.cynotix.data.dao.ItemCategoryDao
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideItemCategoryDao(singletonCImpl.provideRealmProvider.get()));

          case 26:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$8(this);

          case 27: // in.co.cynotix.data.repo.ItemStockAdjustRepo
          // ItemStockAdjustRepo takes ItemDao, the month-wise stock DAO and its own DAO, in that
          // order.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideItemStockAdjustRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.provideItemDaoProvider.get(), singletonCImpl.monthWiseItemStockDao(), singletonCImpl.provideItemStockAdjustDaoProvider.get()));

          case 28: // in.co.cynotix.data.dao.ItemStockAdjustDao
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideItemStockAdjustDao(singletonCImpl.provideRealmProvider.get()));

          case 29:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$9(this);

          case 30: // in.co.cynotix.data.repo.ItemUnitRepo
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideItemUnitRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.provideItemUnitDaoProvider.get()));

          case 31: // in.co.cynotix.data.dao.ItemUnitDao
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideItemUnitDao(singletonCImpl.provideRealmProvider.get()));

          case 32:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$10(this);

          case 33: // in.co.cynotix.data.repo.ItemRepo
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideItemRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.provideItemDaoProvider.get(), singletonCImpl.monthWiseItemStockDao()));

          case 34:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$11(this);

          case 35:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$12(this);

          case 36: // in.co.cynotix.data.repo.LicenceRepo
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLicenceRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.provideLicenceDaoProvider.get()));

          case 37: // in.co.cynotix.data.dao.LicenceDao
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLicenceDao(singletonCImpl.provideRealmProvider.get()));

          case 38:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$13(this);

          case 39: // in.co.cynotix.data.repo.MoneyInRepo
          // MoneyInRepo reads the Sale and PurchaseReturn DAOs besides its own. All three are
          // Realm-backed.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoneyInRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.providePartyDaoProvider.get(), singletonCImpl.provideSaleDaoProvider.get(), singletonCImpl.providePurchaseReturnDaoProvider.get(), singletonCImpl.monthWisePartyCreditDao(), singletonCImpl.provideMoneyInDaoProvider.get()));

          case 40: // in.co.cynotix.data.dao.SaleDao
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSaleDao(singletonCImpl.provideRealmProvider.get()));

          case 41: // in.co.cynotix.data.dao.PurchaseReturnDao
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePurchaseReturnDao(singletonCImpl.provideRealmProvider.get()));

          case 42: // in.co.cynotix.data.dao.MoneyInDao
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoneyInDao(singletonCImpl.provideRealmProvider.get()));

          case 43:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$14(this);

          case 44: // in.co.cynotix.data.repo.MoneyOutRepo
          // MoneyOutRepo is the only repo here that takes both expenseDao() and
          // provideSaleReturnDaoProvider. The order must match provideMoneyOutRepo's parameters.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoneyOutRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.providePartyDaoProvider.get(), singletonCImpl.expenseDao(), singletonCImpl.providePurchaseDaoProvider.get(), singletonCImpl.monthWisePartyCreditDao(), singletonCImpl.provideMoneyOutDaoProvider.get(), singletonCImpl.provideSaleReturnDaoProvider.get()));

          case 45: // in.co.cynotix.data.dao.PurchaseDao
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePurchaseDao(singletonCImpl.provideRealmProvider.get()));

          case 46: // in.co.cynotix.data.dao.SaleReturnDao
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSaleReturnDao(singletonCImpl.provideRealmProvider.get()));

          case 47:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$15(this);

          case 48: // in.co.cynotix.data.repo.PartyRepo
          // This case and ids 58, 78 and 81 call a static method on the matching AppModule factory
          // class instead of AppModule.INSTANCE. No null check wraps the result at this level.
          return (T) AppModule_ProvidePartyRepoFactory.providePartyRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.provideMoneyInDaoProvider.get(), singletonCImpl.provideSaleDaoProvider.get(), singletonCImpl.provideSaleReturnDaoProvider.get(), singletonCImpl.provideMoneyOutDaoProvider.get(), singletonCImpl.expenseDao(), singletonCImpl.providePurchaseDaoProvider.get(), singletonCImpl.providePartyDaoProvider.get(), singletonCImpl.providePurchaseReturnDaoProvider.get(), singletonCImpl.monthWisePartyCreditDao());

          case 49:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$16(this);

          case 50: // in.co.cynotix.data.repo.PartyCategoryRepo
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePartyCategoryRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.providePartyDaoProvider.get(), singletonCImpl.providePartyCategoryDaoProvider.get()));

          case 51: // in.co.cynotix.data.dao.PartyCategoryDao
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePartyCategoryDao(singletonCImpl.provideRealmProvider.get()));

          case 52:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$17(this);

          case 53:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$18(this);

          case 54: // in.co.cynotix.data.repo.ProfileRepo
          // Argument order follows provideProfileRepo's parameter list. It takes partyDao and
          // itemDao before profileDao, unlike the other repos, where profileDao comes third.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideProfileRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.providePartyDaoProvider.get(), singletonCImpl.provideItemDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.monthWisePartyCreditDao(), singletonCImpl.monthWiseItemStockDao()));

          case 55:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$19(this);

          case 56: // in.co.cynotix.data.repo.PurchaseRepo
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePurchaseRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.providePartyDaoProvider.get(), singletonCImpl.provideItemDaoProvider.get(), singletonCImpl.provideMoneyOutDaoProvider.get(), singletonCImpl.monthWisePartyCreditDao(), singletonCImpl.monthWiseItemStockDao(), singletonCImpl.providePurchaseDaoProvider.get()));

          case 57:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$20(this);

          case 58: // in.co.cynotix.data.repo.SaleRepo
          // SaleRepo and SaleReturnRepo (id 78) are the only repos that take
          // partyItemPriceMapDao().
          return (T) AppModule_ProvideSaleRepoFactory.provideSaleRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.providePartyDaoProvider.get(), singletonCImpl.provideItemDaoProvider.get(), singletonCImpl.partyItemPriceMapDao(), singletonCImpl.provideMoneyInDaoProvider.get(), singletonCImpl.provideEstimateDaoProvider.get(), singletonCImpl.monthWisePartyCreditDao(), singletonCImpl.monthWiseItemStockDao(), singletonCImpl.provideSaleDaoProvider.get());

          case 59:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$21(this);

          case 60:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$22(this);

          case 61:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$23(this);

          case 62:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$24(this);

          case 63:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$25(this);

          case 64:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$26(this);

          case 65:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$27(this);

          case 66:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$28(this);

          case 67:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$29(this);

          case 68:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$30(this);

          case 69:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$31(this);

          case 70:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$32(this);

          case 71:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$33(this);

          case 72:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$34(this);

          case 73:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$35(this);

          case 74:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$36(this);

          case 75: // in.co.cynotix.data.repo.PurchaseReturnRepo
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePurchaseReturnRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.providePartyDaoProvider.get(), singletonCImpl.provideItemDaoProvider.get(), singletonCImpl.provideMoneyInDaoProvider.get(), singletonCImpl.providePurchaseDaoProvider.get(), singletonCImpl.providePurchaseReturnDaoProvider.get(), singletonCImpl.monthWisePartyCreditDao(), singletonCImpl.monthWiseItemStockDao()));

          case 76:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$37(this);

          case 77:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$38(this);

          case 78: // in.co.cynotix.data.repo.SaleReturnRepo
          return (T) AppModule_ProvideSaleReturnRepoFactory.provideSaleReturnRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get(), singletonCImpl.provideProfileDaoProvider.get(), singletonCImpl.providePartyDaoProvider.get(), singletonCImpl.provideItemDaoProvider.get(), singletonCImpl.provideMoneyOutDaoProvider.get(), singletonCImpl.provideSaleDaoProvider.get(), singletonCImpl.provideSaleReturnDaoProvider.get(), singletonCImpl.partyItemPriceMapDao(), singletonCImpl.provideEstimateDaoProvider.get(), singletonCImpl.monthWisePartyCreditDao(), singletonCImpl.monthWiseItemStockDao());

          case 79:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$39(this);

          case 80:
          return (T) new DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$40(this);

          case 81: // SyncRepo
          // Reads every repo provider and four repos that come from methods. Running this case
          // therefore runs the get() of each repo provider listed, and through them the Realm,
          // SharedPreferences and WorkManager chains. Arguments are positional and must follow
          // provideSyncRepo's parameter list.
          return (T) AppModule_ProvideSyncRepoFactory.provideSyncRepo(singletonCImpl.providePreferenceRepoProvider.get(), singletonCImpl.provideNetworkRepoProvider.get(), singletonCImpl.cutOffDayRepo(), singletonCImpl.provideEstimateRepoProvider.get(), singletonCImpl.expenseRepo(), singletonCImpl.provideImageRepoProvider.get(), singletonCImpl.provideItemCategoryRepoProvider.get(), singletonCImpl.provideItemRepoProvider.get(), singletonCImpl.provideItemStockAdjustRepoProvider.get(), singletonCImpl.provideItemUnitRepoProvider.get(), singletonCImpl.kotRepo(), singletonCImpl.provideLicenceRepoProvider.get(), singletonCImpl.provideMoneyInRepoProvider.get(), singletonCImpl.provideMoneyOutRepoProvider.get(), singletonCImpl.providePartyCategoryRepoProvider.get(), singletonCImpl.partyItemPriceMapRepo(), singletonCImpl.providePartyRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providePurchaseRepoProvider.get(), singletonCImpl.providePurchaseReturnRepoProvider.get(), singletonCImpl.provideSaleRepoProvider.get(), singletonCImpl.provideSaleReturnRepoProvider.get());

          case 82: // in.co.cynotix.data.repo.IngredientRepo
          // IngredientRepo takes only the preference and network DAOs. Its arguments need none of
          // the Realm bindings, only the SharedPreferences and WorkManager chains.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIngredientRepo(singletonCImpl.providePreferenceDaoProvider.get(), singletonCImpl.provideNetworkDaoProvider.get()));

          case 83: // in.co.cynotix.data.repo.MonthWisePartyCreditRepo
          // Ids 83 and 84 wrap the month-wise DAOs returned by the singletonCImpl methods, with no
          // provider field in between.
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMonthWisePartyCreditRepo(singletonCImpl.monthWisePartyCreditDao()));

          case 84: // in.co.cynotix.data.repo.MonthWiseItemStockRepo
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMonthWiseItemStockRepo(singletonCImpl.monthWiseItemStockDao()));

          // Any id outside 0 to 84 has no binding. The error carries the bad id and appears on the
          // first get(), not when the provider is created.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
