package in.co.cynotix;
import android.content.SharedPreferences;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.WorkManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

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
import in.co.cynotix.background.worker.PullPartiesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullPartyCategoriesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullPartyItemPriceMapsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullProfilesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullPurchasesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PullSalesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushCutOffDaysWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushEstimatesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushExpensesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushImagesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushItemCategoriesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushItemStockAdjustsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushItemUnitsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushItemsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushKotsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushMoneyInsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushMoneyOutsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushPartiesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushPartyCategoriesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushPartyItemPriceMapsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushProfilesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushPurchaseReturnsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushPurchasesWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushSaleReturnsWorker_AssistedFactory;
import in.co.cynotix.background.worker.PushSalesWorker_AssistedFactory;
import in.co.cynotix.background.worker.UpdateBarcodeWorker_AssistedFactory;
import in.co.cynotix.data.dao.CutOffDayDao;
import in.co.cynotix.data.dao.EstimateDao;
import in.co.cynotix.data.dao.ExpenseDao;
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
import in.co.cynotix.data.repo.CutOffDayRepo;
import in.co.cynotix.data.repo.EstimateRepo;
import in.co.cynotix.data.repo.ExpenseRepo;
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
 * Root holder for the application-wide component. The private constructor keeps it from being
 * instantiated, so it serves only as a namespace for its nested types.
 */
@DaggerGenerated
public final class DaggerEzo_HiltComponents_SingletonC {
    /**
     * No instances are created; access goes through the nested types.
     */
    private DaggerEzo_HiltComponents_SingletonC() {
    }

    /**
     * Collects the modules the singleton component needs before it is built. The private
     * constructor means callers cannot create it directly.
     */
    public static final class Builder {
        /**
         * Supplies the application context to bindings that need one. It is public and mutable, so
         * nothing here checks that it is set before use.
         */
        public ApplicationContextModule applicationContextModule;

        private Builder() {
        }

    }

    /**
     * Holds one provider per binding for the application lifetime. Every DAO, repo and worker
     * factory requested at singleton scope resolves through these fields.
     */
    public static final class SingletonCImpl extends Ezo_HiltComponents.SingletonC {
        /**
         * A self-reference kept as a field so nested factories can reach this component's
         * providers without capturing an outer instance.
         */
        private final SingletonCImpl singletonCImpl = this;

        private final ApplicationContextModule applicationContextModule;

        /**
         * The Realm configuration is resolved ahead of the Realm that depends on it.
         */
        private Provider<RealmConfiguration> provideRealmConfigurationProvider;

        /**
         * Every DAO built in this class takes its Realm from this one provider. Changing its
         * scoping changes whether DAOs share a database handle.
         */
        private Provider<Realm> provideRealmProvider;

        private Provider<Crypto> provideCryptoProvider;

        private Provider<SharedPreferences> provideSharedPreferencesProvider;

        private Provider<PreferenceDao> providePreferenceDaoProvider;

        /**
         * Repo providers have no access modifier, unlike the DAO providers. That makes them
         * package-visible, so other classes in this package can read them directly.
         */
        Provider<PreferenceRepo> providePreferenceRepoProvider;

        private Provider<NetworkDao> provideNetworkDaoProvider;

        Provider<NetworkRepo> provideNetworkRepoProvider;

        private Provider<ProfileDao> provideProfileDaoProvider;

        Provider<ProfileRepo> provideProfileRepoProvider;

        private Provider<LicenceDao> provideLicenceDaoProvider;

        Provider<LicenceRepo> provideLicenceRepoProvider;

        private Provider<PartyCategoryDao> providePartyCategoryDaoProvider;

        Provider<PartyCategoryRepo> providePartyCategoryRepoProvider;

        private Provider<PartyDao> providePartyDaoProvider;

        Provider<PartyRepo> providePartyRepoProvider;

        private Provider<ItemCategoryDao> provideItemCategoryDaoProvider;

        Provider<ItemCategoryRepo> provideItemCategoryRepoProvider;

        private Provider<ItemUnitDao> provideItemUnitDaoProvider;

        Provider<ItemUnitRepo> provideItemUnitRepoProvider;

        private Provider<ItemDao> provideItemDaoProvider;

        Provider<ItemRepo> provideItemRepoProvider;

        /**
         * This repo provider is private, unlike most repo providers here, so only this class can
         * resolve it through the field.
         */
        private Provider<MonthWisePartyCreditRepo> provideMonthWisePartyCreditRepoProvider;

        private Provider<ItemStockAdjustDao> provideItemStockAdjustDaoProvider;

        Provider<ItemStockAdjustRepo> provideItemStockAdjustRepoProvider;

        private Provider<PurchaseDao> providePurchaseDaoProvider;

        Provider<PurchaseRepo> providePurchaseRepoProvider;

        private Provider<PurchaseReturnDao> providePurchaseReturnDaoProvider;

        Provider<PurchaseReturnRepo> providePurchaseReturnRepoProvider;

        private Provider<SaleDao> provideSaleDaoProvider;

        Provider<SaleRepo> provideSaleRepoProvider;

        private Provider<SaleReturnDao> provideSaleReturnDaoProvider;

        Provider<SaleReturnRepo> provideSaleReturnRepoProvider;

        private Provider<EstimateDao> provideEstimateDaoProvider;

        Provider<EstimateRepo> provideEstimateRepoProvider;

        private Provider<ImageDao> provideImageDaoProvider;

        Provider<ImageRepo> provideImageRepoProvider;

        private Provider<MoneyInDao> provideMoneyInDaoProvider;

        Provider<MoneyInRepo> provideMoneyInRepoProvider;

        private Provider<MoneyOutDao> provideMoneyOutDaoProvider;

        Provider<MoneyOutRepo> provideMoneyOutRepoProvider;

        private Provider<MonthWiseItemStockRepo> provideMonthWiseItemStockRepoProvider;

        private Provider<WorkManager> provideWorkManagerProvider;

        /**
         * The field name does not match its type. It supplies EzoConnect.
         */
        private Provider<EzoConnect> provideSyncRepoProvider;

        private Provider<IngredientRepo> provideIngredientRepoProvider;

        /**
         * There is one assisted factory provider per worker class. Together they feed the map that
         * the worker factory looks up when WorkManager asks for a worker. A worker without an
         * entry here cannot be created through that factory.
         */
        private Provider<AddBarcodeWorker_AssistedFactory> addBarcodeWorker_AssistedFactoryProvider;

        private Provider<DeleteBarcodeWorker_AssistedFactory> deleteBarcodeWorker_AssistedFactoryProvider;

        private Provider<PullCutOffDaysWorker_AssistedFactory> pullCutOffDaysWorker_AssistedFactoryProvider;

        private Provider<PullEstimatesWorker_AssistedFactory> pullEstimatesWorker_AssistedFactoryProvider;

        private Provider<PullExpensesWorker_AssistedFactory> pullExpensesWorker_AssistedFactoryProvider;

        private Provider<PullImagesWorker_AssistedFactory> pullImagesWorker_AssistedFactoryProvider;

        private Provider<PullItemCategoriesWorker_AssistedFactory> pullItemCategoriesWorker_AssistedFactoryProvider;

        private Provider<PullItemStockAdjustsWorker_AssistedFactory> pullItemStockAdjustsWorker_AssistedFactoryProvider;

        private Provider<PullItemUnitsWorker_AssistedFactory> pullItemUnitsWorker_AssistedFactoryProvider;

        private Provider<PullItemsWorker_AssistedFactory> pullItemsWorker_AssistedFactoryProvider;

        private Provider<PullKotsWorker_AssistedFactory> pullKotsWorker_AssistedFactoryProvider;

        private Provider<PullLicenceWorker_AssistedFactory> pullLicenceWorker_AssistedFactoryProvider;

        private Provider<PullMoneyInsWorker_AssistedFactory> pullMoneyInsWorker_AssistedFactoryProvider;

        private Provider<PullMoneyOutsWorker_AssistedFactory> pullMoneyOutsWorker_AssistedFactoryProvider;

        private Provider<PullPartiesWorker_AssistedFactory> pullPartiesWorker_AssistedFactoryProvider;

        private Provider<PullPartyCategoriesWorker_AssistedFactory> pullPartyCategoriesWorker_AssistedFactoryProvider;

        private Provider<PullPartyItemPriceMapsWorker_AssistedFactory> pullPartyItemPriceMapsWorker_AssistedFactoryProvider;

        private Provider<PullProfilesWorker_AssistedFactory> pullProfilesWorker_AssistedFactoryProvider;

        private Provider<PullPurchasesWorker_AssistedFactory> pullPurchasesWorker_AssistedFactoryProvider;

        private Provider<PullSalesWorker_AssistedFactory> pullSalesWorker_AssistedFactoryProvider;

        private Provider<PushCutOffDaysWorker_AssistedFactory> pushCutOffDaysWorker_AssistedFactoryProvider;

        private Provider<PushEstimatesWorker_AssistedFactory> pushEstimatesWorker_AssistedFactoryProvider;

        private Provider<PushExpensesWorker_AssistedFactory> pushExpensesWorker_AssistedFactoryProvider;

        private Provider<PushImagesWorker_AssistedFactory> pushImagesWorker_AssistedFactoryProvider;

        private Provider<PushItemCategoriesWorker_AssistedFactory> pushItemCategoriesWorker_AssistedFactoryProvider;

        private Provider<PushItemStockAdjustsWorker_AssistedFactory> pushItemStockAdjustsWorker_AssistedFactoryProvider;

        private Provider<PushItemUnitsWorker_AssistedFactory> pushItemUnitsWorker_AssistedFactoryProvider;

        private Provider<PushItemsWorker_AssistedFactory> pushItemsWorker_AssistedFactoryProvider;

        private Provider<PushKotsWorker_AssistedFactory> pushKotsWorker_AssistedFactoryProvider;

        private Provider<PushMoneyInsWorker_AssistedFactory> pushMoneyInsWorker_AssistedFactoryProvider;

        private Provider<PushMoneyOutsWorker_AssistedFactory> pushMoneyOutsWorker_AssistedFactoryProvider;

        private Provider<PushPartiesWorker_AssistedFactory> pushPartiesWorker_AssistedFactoryProvider;

        private Provider<PushPartyCategoriesWorker_AssistedFactory> pushPartyCategoriesWorker_AssistedFactoryProvider;

        private Provider<PushPartyItemPriceMapsWorker_AssistedFactory> pushPartyItemPriceMapsWorker_AssistedFactoryProvider;

        private Provider<PushProfilesWorker_AssistedFactory> pushProfilesWorker_AssistedFactoryProvider;

        private Provider<PushPurchaseReturnsWorker_AssistedFactory> pushPurchaseReturnsWorker_AssistedFactoryProvider;

        private Provider<PushPurchasesWorker_AssistedFactory> pushPurchasesWorker_AssistedFactoryProvider;

        private Provider<PushSaleReturnsWorker_AssistedFactory> pushSaleReturnsWorker_AssistedFactoryProvider;

        private Provider<PushSalesWorker_AssistedFactory> pushSalesWorker_AssistedFactoryProvider;

        private Provider<UpdateBarcodeWorker_AssistedFactory> updateBarcodeWorker_AssistedFactoryProvider;

        /**
         * Each call returns a new DAO and does not cache it. Only the Realm underneath comes from
         * the shared provider.
         */
        private CutOffDayDao cutOffDayDao() {
            return new CutOffDayDao(provideRealmProvider.get());
        }

        /**
         * Each call builds a new repo. Arguments are passed positionally, so their order must
         * match the constructor: preference, network, profile, then the cut-off-day DAO.
         */
        final CutOffDayRepo cutOffDayRepo() {
            return new CutOffDayRepo(providePreferenceDaoProvider.get(), provideNetworkDaoProvider.get(), provideProfileDaoProvider.get(), cutOffDayDao());
        }

        /**
         * Like the other DAO helpers, this is uncached and wraps the provider's Realm.
         */
        private ExpenseDao expenseDao() {
            return new ExpenseDao(provideRealmProvider.get());
        }

        /**
         * Seven collaborators are passed in constructor order. They are preference, network,
         * profile, party, money-out, month-wise party credit, then expense. Reordering two
         * arguments of the same type would still compile but wire the wrong DAO.
         */
        final ExpenseRepo expenseRepo() {
            return new ExpenseRepo(providePreferenceDaoProvider.get(), provideNetworkDaoProvider.get(), provideProfileDaoProvider.get(), providePartyDaoProvider.get(), provideMoneyOutDaoProvider.get(), monthWisePartyCreditDao(), expenseDao());
        }

        /**
         * Each call builds a new HiltWorkerFactory from the current map of worker assisted
         * factories. The map is keyed by worker class name, and a class missing from it falls
         * through to the default worker creation path.
         */
        private HiltWorkerFactory hiltWorkerFactory() {
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
        }

    }
}
