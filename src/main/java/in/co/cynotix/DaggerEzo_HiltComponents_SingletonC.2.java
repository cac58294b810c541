package in.co.cynotix;

import android.content.SharedPreferences;
import androidx.work.WorkManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import in.co.cynotix.background.EzoConnect;
import in.co.cynotix.background.worker.AddBarcodeWorker_AssistedFactory;
import in.co.cynotix.background.worker.DeleteBarcodeWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullCutOffDaysWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullEstimatesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullExpensesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullImagesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullItemCategoriesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullItemStockAdjustsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullItemUnitsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullItemsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullKotsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullLicenceWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullMoneyInsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullMoneyOutsWorker_AssistedFactory;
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
import in.co.cynotix.data.repo.IngredientRepo;
import in.co.cynotix.data.repo.ItemCategoryRepo;
import in.co.cynotix.data.repo.ItemRepo;
import in.co.cynotix.data.repo.ItemStockAdjustRepo;
import in.co.cynotix.data.repo.ItemUnitRepo;
import in.co.cynotix.data.repo.LicenceRepo;
import in.co.cynotix.data.repo.MoneyInRepo;
import in.co.cynotix.data.repo.MoneyOutRepo;
import in.co.cynotix.data.repo.MonthWiseItemStockRepo;
import in.co.cynotix.data.repo.MonthWisePartyCreditRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PartyCategoryRepo;
import in.co.cynotix.data.repo.PartyRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;
import in.co.cynotix.data.repo.PurchaseRepo;
import in.co.cynotix.data.repo.PurchaseReturnRepo;
import in.co.cynotix.data.repo.SaleRepo;
import in.co.cynotix.data.repo.SaleReturnRepo;
import in.co.cynotix.util.crypto.Crypto;

import io.realm.kotlin.Realm;
import io.realm.kotlin.RealmConfiguration;

/**
 * Root of the application-wide dependency graph. It owns one provider per binding, and the scoped
 * bindings live as long as this component does.
 */
@DaggerGenerated
public final class DaggerEzo_HiltComponents_SingletonC {

  /**
   * Holds the provider fields for every singleton-scoped binding and for the worker assisted
   * factories. initialize must run before any of these fields is read, because until then they are
   * all null.
   */
  public static final class SingletonCImpl extends Ezo_HiltComponents.SingletonC {
    /**
     * Stored behind a DoubleCheck, so every consumer receives the same Crypto instance.
     */
    private Provider<Crypto> provideCryptoProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<PreferenceDao> providePreferenceDaoProvider;

    /**
     * The WorkManager instance is memoized once here, so all callers share the same scheduler
     * handle.
     */
    private Provider<WorkManager> provideWorkManagerProvider;

    private Provider<NetworkDao> provideNetworkDaoProvider;

    private Provider<RealmConfiguration> provideRealmConfigurationProvider;

    private Provider<Realm> provideRealmProvider;

    private Provider<ProfileDao> provideProfileDaoProvider;

    Provider<PreferenceRepo> providePreferenceRepoProvider;

    private Provider<AddBarcodeWorker_AssistedFactory> addBarcodeWorker_AssistedFactoryProvider;

    private Provider<DeleteBarcodeWorker_AssistedFactory> deleteBarcodeWorker_AssistedFactoryProvider;

    Provider<NetworkRepo> provideNetworkRepoProvider;

    private Provider<PullCutOffDaysWorker_AssistedFactory> pullCutOffDaysWorker_AssistedFactoryProvider;

    private Provider<PartyDao> providePartyDaoProvider;

    private Provider<EstimateDao> provideEstimateDaoProvider;

    Provider<EstimateRepo> provideEstimateRepoProvider;

    private Provider<PullEstimatesWorker_AssistedFactory> pullEstimatesWorker_AssistedFactoryProvider;

    private Provider<MoneyOutDao> provideMoneyOutDaoProvider;

    private Provider<PullExpensesWorker_AssistedFactory> pullExpensesWorker_AssistedFactoryProvider;

    private Provider<ImageDao> provideImageDaoProvider;

    Provider<ImageRepo> provideImageRepoProvider;

    private Provider<PullImagesWorker_AssistedFactory> pullImagesWorker_AssistedFactoryProvider;

    private Provider<ItemDao> provideItemDaoProvider;

    private Provider<ItemCategoryDao> provideItemCategoryDaoProvider;

    Provider<ItemCategoryRepo> provideItemCategoryRepoProvider;

    private Provider<PullItemCategoriesWorker_AssistedFactory> pullItemCategoriesWorker_AssistedFactoryProvider;

    private Provider<ItemStockAdjustDao> provideItemStockAdjustDaoProvider;

    Provider<ItemStockAdjustRepo> provideItemStockAdjustRepoProvider;

    private Provider<PullItemStockAdjustsWorker_AssistedFactory> pullItemStockAdjustsWorker_AssistedFactoryProvider;

    private Provider<ItemUnitDao> provideItemUnitDaoProvider;

    Provider<ItemUnitRepo> provideItemUnitRepoProvider;

    private Provider<PullItemUnitsWorker_AssistedFactory> pullItemUnitsWorker_AssistedFactoryProvider;

    Provider<ItemRepo> provideItemRepoProvider;

    private Provider<PullItemsWorker_AssistedFactory> pullItemsWorker_AssistedFactoryProvider;

    private Provider<PullKotsWorker_AssistedFactory> pullKotsWorker_AssistedFactoryProvider;

    private Provider<LicenceDao> provideLicenceDaoProvider;

    Provider<LicenceRepo> provideLicenceRepoProvider;

    private Provider<PullLicenceWorker_AssistedFactory> pullLicenceWorker_AssistedFactoryProvider;

    private Provider<SaleDao> provideSaleDaoProvider;

    private Provider<PurchaseReturnDao> providePurchaseReturnDaoProvider;

    private Provider<MoneyInDao> provideMoneyInDaoProvider;

    Provider<MoneyInRepo> provideMoneyInRepoProvider;

    private Provider<PullMoneyInsWorker_AssistedFactory> pullMoneyInsWorker_AssistedFactoryProvider;

    private Provider<PurchaseDao> providePurchaseDaoProvider;

    private Provider<SaleReturnDao> provideSaleReturnDaoProvider;

    Provider<MoneyOutRepo> provideMoneyOutRepoProvider;

    private Provider<PullMoneyOutsWorker_AssistedFactory> pullMoneyOutsWorker_AssistedFactoryProvider;

    Provider<PartyRepo> providePartyRepoProvider;

    private Provider<PartyCategoryDao> providePartyCategoryDaoProvider;

    Provider<PartyCategoryRepo> providePartyCategoryRepoProvider;

    Provider<ProfileRepo> provideProfileRepoProvider;

    Provider<PurchaseRepo> providePurchaseRepoProvider;

    Provider<SaleRepo> provideSaleRepoProvider;

    Provider<PurchaseReturnRepo> providePurchaseReturnRepoProvider;

    Provider<SaleReturnRepo> provideSaleReturnRepoProvider;

    private Provider<EzoConnect> provideSyncRepoProvider;

    private Provider<IngredientRepo> provideIngredientRepoProvider;

    private Provider<MonthWisePartyCreditRepo> provideMonthWisePartyCreditRepoProvider;

    private Provider<MonthWiseItemStockRepo> provideMonthWiseItemStockRepoProvider;

    /**
     * The raw SwitchingProvider calls further down carry no type argument, so their assignments
     * are unchecked; this annotation keeps those lines compiling without warnings. Nothing is
     * built here: every provider is only wired, and an object is created on its first get() call.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // The integer given to each SwitchingProvider is an identity key for the binding it builds,
      // not a position. That is why ids appear out of order, for example 4 before 3 and 9 before
      // 8. An id must stay paired with the same type argument, or get() returns an object of the
      // wrong class behind a typed Provider.
      this.provideCryptoProvider = DoubleCheck.provider(new SwitchingProvider<Crypto>(singletonCImpl, 0));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 4));
      this.providePreferenceDaoProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceDao>(singletonCImpl, 3));
      this.provideWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider<WorkManager>(singletonCImpl, 6));
      this.provideNetworkDaoProvider = DoubleCheck.provider(new SwitchingProvider<NetworkDao>(singletonCImpl, 5));
      // The configuration and the Realm are both memoized, so all daos that read the Realm share a
      // single open instance for the life of this component. Wrapping either one without
      // DoubleCheck would open a separate Realm for each request.
      this.provideRealmConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<RealmConfiguration>(singletonCImpl, 9));
      // Assigned after its configuration and before the profile dao. Each binding is wired ahead
      // of the bindings that are wired after it in this method.
      this.provideRealmProvider = DoubleCheck.provider(new SwitchingProvider<Realm>(singletonCImpl, 8));
      this.provideProfileDaoProvider = DoubleCheck.provider(new SwitchingProvider<ProfileDao>(singletonCImpl, 7));
      // This field, and the other repo fields without private, are package-private so that other
      // classes in this package can reach the same memoized provider.
      this.providePreferenceRepoProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceRepo>(singletonCImpl, 2));
      // SingleCheck keeps one instance but takes no lock. If two threads make the first call
      // together, the factory may be built twice and only one copy is kept. In this method it
      // wraps only the worker assisted factories; every dao, repo and platform object goes through
      // DoubleCheck.
      this.addBarcodeWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<AddBarcodeWorker_AssistedFactory>(singletonCImpl, 1));
      this.deleteBarcodeWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<DeleteBarcodeWorker_AssistedFactory>(singletonCImpl, 10));
      // The network repo is wired here, between the barcode factories and the cut-off-days
      // factory, rather than next to its dao. It is still assigned before any worker factory that
      // follows it.
      this.provideNetworkRepoProvider = DoubleCheck.provider(new SwitchingProvider<NetworkRepo>(singletonCImpl, 12));
      this.pullCutOffDaysWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PullCutOffDaysWorker_AssistedFactory>(singletonCImpl, 11));
      this.providePartyDaoProvider = DoubleCheck.provider(new SwitchingProvider<PartyDao>(singletonCImpl, 15));
      this.provideEstimateDaoProvider = DoubleCheck.provider(new SwitchingProvider<EstimateDao>(singletonCImpl, 16));
      this.provideEstimateRepoProvider = DoubleCheck.provider(new SwitchingProvider<EstimateRepo>(singletonCImpl, 14));
      this.pullEstimatesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PullEstimatesWorker_AssistedFactory>(singletonCImpl, 13));
      this.provideMoneyOutDaoProvider = DoubleCheck.provider(new SwitchingProvider<MoneyOutDao>(singletonCImpl, 18));
      this.pullExpensesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PullExpensesWorker_AssistedFactory>(singletonCImpl, 17));
      this.provideImageDaoProvider = DoubleCheck.provider(new SwitchingProvider<ImageDao>(singletonCImpl, 21));
      this.provideImageRepoProvider = DoubleCheck.provider(new SwitchingProvider<ImageRepo>(singletonCImpl, 20));
      this.pullImagesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PullImagesWorker_AssistedFactory>(singletonCImpl, 19));
      // The item dao comes first, but the item repo is wired only after the category, stock-adjust
      // and unit repos. Ids 24 and 33 are far apart for that reason, and the gap has no other
      // meaning.
      this.provideItemDaoProvider = DoubleCheck.provider(new SwitchingProvider<ItemDao>(singletonCImpl, 24));
      this.provideItemCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<ItemCategoryDao>(singletonCImpl, 25));
      this.provideItemCategoryRepoProvider = DoubleCheck.provider(new SwitchingProvider<ItemCategoryRepo>(singletonCImpl, 23));
      this.pullItemCategoriesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PullItemCategoriesWorker_AssistedFactory>(singletonCImpl, 22));
      this.provideItemStockAdjustDaoProvider = DoubleCheck.provider(new SwitchingProvider<ItemStockAdjustDao>(singletonCImpl, 28));
      this.provideItemStockAdjustRepoProvider = DoubleCheck.provider(new SwitchingProvider<ItemStockAdjustRepo>(singletonCImpl, 27));
      this.pullItemStockAdjustsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PullItemStockAdjustsWorker_AssistedFactory>(singletonCImpl, 26));
      this.provideItemUnitDaoProvider = DoubleCheck.provider(new SwitchingProvider<ItemUnitDao>(singletonCImpl, 31));
      this.provideItemUnitRepoProvider = DoubleCheck.provider(new SwitchingProvider<ItemUnitRepo>(singletonCImpl, 30));
      this.pullItemUnitsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PullItemUnitsWorker_AssistedFactory>(singletonCImpl, 29));
      this.provideItemRepoProvider = DoubleCheck.provider(new SwitchingProvider<ItemRepo>(singletonCImpl, 33));
      this.pullItemsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PullItemsWorker_AssistedFactory>(singletonCImpl, 32));
      this.pullKotsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PullKotsWorker_AssistedFactory>(singletonCImpl, 34));
      this.provideLicenceDaoProvider = DoubleCheck.provider(new SwitchingProvider<LicenceDao>(singletonCImpl, 37));
      this.provideLicenceRepoProvider = DoubleCheck.provider(new SwitchingProvider<LicenceRepo>(singletonCImpl, 36));
      this.pullLicenceWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PullLicenceWorker_AssistedFactory>(singletonCImpl, 35));
      // The sale, purchase-return and money-in daos are wired together ahead of the money-in repo.
      // The purchase and sale-return daos are wired in the same way ahead of the money-out repo.
      this.provideSaleDaoProvider = DoubleCheck.provider(new SwitchingProvider<SaleDao>(singletonCImpl, 40));
      this.providePurchaseReturnDaoProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseReturnDao>(singletonCImpl, 41));
      this.provideMoneyInDaoProvider = DoubleCheck.provider(new SwitchingProvider<MoneyInDao>(singletonCImpl, 42));
      this.provideMoneyInRepoProvider = DoubleCheck.provider(new SwitchingProvider<MoneyInRepo>(singletonCImpl, 39));
      this.pullMoneyInsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PullMoneyInsWorker_AssistedFactory>(singletonCImpl, 38));
      this.providePurchaseDaoProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseDao>(singletonCImpl, 45));
      this.provideSaleReturnDaoProvider = DoubleCheck.provider(new SwitchingProvider<SaleReturnDao>(singletonCImpl, 46));
      this.provideMoneyOutRepoProvider = DoubleCheck.provider(new SwitchingProvider<MoneyOutRepo>(singletonCImpl, 44));
      this.pullMoneyOutsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PullMoneyOutsWorker_AssistedFactory>(singletonCImpl, 43));
      this.providePartyRepoProvider = DoubleCheck.provider(new SwitchingProvider<PartyRepo>(singletonCImpl, 48));
      // From here on, several worker factory providers are created with a raw SwitchingProvider.
      // Their element type is known only from the field they are stored in. The field and the id
      // must be changed together.
      this.pullPartiesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 47));
      this.providePartyCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<PartyCategoryDao>(singletonCImpl, 51));
      this.providePartyCategoryRepoProvider = DoubleCheck.provider(new SwitchingProvider<PartyCategoryRepo>(singletonCImpl, 50));
      this.pullPartyCategoriesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 49));
      this.pullPartyItemPriceMapsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 52));
      this.provideProfileRepoProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepo>(singletonCImpl, 54));
      this.pullProfilesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 53));
      this.providePurchaseRepoProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseRepo>(singletonCImpl, 56));
      this.pullPurchasesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 55));
      this.provideSaleRepoProvider = DoubleCheck.provider(new SwitchingProvider<SaleRepo>(singletonCImpl, 58));
      this.pullSalesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 57));
      // The push worker factories take ids 59 to 80 in field order. Where a repo is wired between
      // them, that repo takes the next id, and the factory before it shifts down by one, for
      // example 74 and 75.
      this.pushCutOffDaysWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 59));
      this.pushEstimatesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 60));
      this.pushExpensesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 61));
      this.pushImagesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 62));
      this.pushItemCategoriesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 63));
      this.pushItemStockAdjustsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 64));
      this.pushItemUnitsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 65));
      this.pushItemsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 66));
      this.pushKotsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 67));
      this.pushMoneyInsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 68));
      this.pushMoneyOutsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 69));
      this.pushPartiesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 70));
      this.pushPartyCategoriesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 71));
      this.pushPartyItemPriceMapsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 72));
      this.pushProfilesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 73));
      this.providePurchaseReturnRepoProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseReturnRepo>(singletonCImpl, 75));
      this.pushPurchaseReturnsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 74));
      this.pushPurchasesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 76));
      this.provideSaleReturnRepoProvider = DoubleCheck.provider(new SwitchingProvider<SaleReturnRepo>(singletonCImpl, 78));
      this.pushSaleReturnsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 77));
      this.pushSalesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 79));
      this.updateBarcodeWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 80));
      // The EzoConnect binding is stored in a field named for a sync repo. It is looked up by id
      // 81, not by the field name.
      this.provideSyncRepoProvider = DoubleCheck.provider(new SwitchingProvider<EzoConnect>(singletonCImpl, 81));
      this.provideIngredientRepoProvider = DoubleCheck.provider(new SwitchingProvider<IngredientRepo>(singletonCImpl, 82));
      this.provideMonthWisePartyCreditRepoProvider = DoubleCheck.provider(new SwitchingProvider<MonthWisePartyCreditRepo>(singletonCImpl, 83));
      // This is the highest id assigned here, 84. A new binding needs an id that does not clash
      // with any of the ids above.
      this.provideMonthWiseItemStockRepoProvider = DoubleCheck.provider(new SwitchingProvider<MonthWiseItemStockRepo>(singletonCImpl, 84));
    }
  }
}
