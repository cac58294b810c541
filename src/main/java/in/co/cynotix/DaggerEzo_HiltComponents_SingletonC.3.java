package in.co.cynotix;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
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
import in.co.cynotix.background.worker.PushPurchasesWorker_AssistedFactory;
import in.co.cynotix.data.dao.KotDao;
import in.co.cynotix.data.dao.MonthWiseItemStockDao;
import in.co.cynotix.data.dao.MonthWisePartyCreditDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PartyItemPriceMapDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;
import in.co.cynotix.data.repo.KotRepo;
import in.co.cynotix.data.repo.PartyItemPriceMapRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.di.AppModule;
import in.co.cynotix.util.crypto.Crypto;

import io.realm.kotlin.Realm;

import java.util.Map;
import java.util.Set;

@DaggerGenerated
public final class DaggerEzo_HiltComponents_SingletonC {
  public static final class SingletonCImpl extends Ezo_HiltComponents.SingletonC {
    /**
     * Each worker factory provider declared here must also be listed under its worker's class name
     * in the worker map, or that worker cannot be created through it.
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

    private Provider<PushPurchasesWorker_AssistedFactory> pushPurchasesWorker_AssistedFactoryProvider;

    /**
     * Supplies the Crypto value injected into Ezo.
     */
    private Provider<Crypto> provideCryptoProvider;

    private Provider<PreferenceDao> providePreferenceDaoProvider;

    /**
     * Every DAO built in this class takes its Realm from this provider.
     */
    private Provider<Realm> provideRealmProvider;

    /**
     * Package-visible, unlike the other provider fields, so code in this package outside this
     * class can read it.
     */
    Provider<PreferenceRepo> providePreferenceRepoProvider;

    private Provider<ProfileDao> provideProfileDaoProvider;

    private Provider<NetworkDao> provideNetworkDaoProvider;

    private Provider<EzoConnect> provideSyncRepoProvider;

    /**
     * Every provider field stays null until initialize runs, so nothing that reads them may come
     * before this call.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    @Override
    public void injectEzo(Ezo ezo) {
      // Delegates to injectEzo2, which does the member injection.
      injectEzo2(ezo);
    }

    /**
     * Returns an empty set, so this binding adds no values.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Injects members in a fixed order: crypto, worker factory, preference repo, Realm, then the
     * sync connection. Each value comes from its provider's get() at this moment. The same
     * instance passed in is returned, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private Ezo injectEzo2(Ezo instance) {
      Ezo_MembersInjector.injectCrypto(instance, provideCryptoProvider.get());
      Ezo_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      Ezo_MembersInjector.injectPreferenceRepo(instance, providePreferenceRepoProvider.get());
      Ezo_MembersInjector.injectRealm(instance, provideRealmProvider.get());
      Ezo_MembersInjector.injectEzoConnect(instance, provideSyncRepoProvider.get());
      return instance;
    }

    /**
     * Each call returns a new builder bound to the singleton component, so anything built from it
     * shares that component's bindings.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Each call returns a new builder bound to the singleton component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // Maps each worker's fully qualified class name to the provider of its assisted factory, so
      // a worker is found by the exact string of its class name; renaming or moving a worker class
      // without changing its key here leaves it with no factory. The raw Provider casts let each
      // specific factory provider fit the wildcard value type. There are 40 entries, matching the
      // expected size given to the builder; that size is only a hint, but a repeated key makes
      // build() throw.
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builderWithExpectedSize(40).put("in.co.cynotix.background.worker.AddBarcodeWorker", ((Provider) addBarcodeWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.DeleteBarcodeWorker", ((Provider) deleteBarcodeWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullCutOffDaysWorker", ((Provider) pullCutOffDaysWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullEstimatesWorker", ((Provider) pullEstimatesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullExpensesWorker", ((Provider) pullExpensesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullImagesWorker", ((Provider) pullImagesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullItemCategoriesWorker", ((Provider) pullItemCategoriesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullItemStockAdjustsWorker", ((Provider) pullItemStockAdjustsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullItemUnitsWorker", ((Provider) pullItemUnitsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullItemsWorker", ((Provider) pullItemsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullKotsWorker", ((Provider) pullKotsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullLicenceWorker", ((Provider) pullLicenceWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullMoneyInsWorker", ((Provider) pullMoneyInsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullMoneyOutsWorker", ((Provider) pullMoneyOutsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullPartiesWorker", ((Provider) pullPartiesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullPartyCategoriesWorker", ((Provider) pullPartyCategoriesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullPartyItemPriceMapsWorker", ((Provider) pullPartyItemPriceMapsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullProfilesWorker", ((Provider) pullProfilesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullPurchasesWorker", ((Provider) pullPurchasesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PullSalesWorker", ((Provider) pullSalesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushCutOffDaysWorker", ((Provider) pushCutOffDaysWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushEstimatesWorker", ((Provider) pushEstimatesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushExpensesWorker", ((Provider) pushExpensesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushImagesWorker", ((Provider) pushImagesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushItemCategoriesWorker", ((Provider) pushItemCategoriesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushItemStockAdjustsWorker", ((Provider) pushItemStockAdjustsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushItemUnitsWorker", ((Provider) pushItemUnitsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushItemsWorker", ((Provider) pushItemsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushKotsWorker", ((Provider) pushKotsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushMoneyInsWorker", ((Provider) pushMoneyInsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushMoneyOutsWorker", ((Provider) pushMoneyOutsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushPartiesWorker", ((Provider) pushPartiesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushPartyCategoriesWorker", ((Provider) pushPartyCategoriesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushPartyItemPriceMapsWorker", ((Provider) pushPartyItemPriceMapsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushProfilesWorker", ((Provider) pushProfilesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushPurchaseReturnsWorker", ((Provider) pushPurchaseReturnsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushPurchasesWorker", ((Provider) pushPurchasesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushSaleReturnsWorker", ((Provider) pushSaleReturnsWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.PushSalesWorker", ((Provider) pushSalesWorker_AssistedFactoryProvider)).put("in.co.cynotix.background.worker.UpdateBarcodeWorker", ((Provider) updateBarcodeWorker_AssistedFactoryProvider)).build();
    }

    /**
     * Makes a new KotDao on every call around the Realm from provideRealmProvider; nothing here
     * keeps it between calls.
     */
    private KotDao kotDao() {
      Realm realm = provideRealmProvider.get();
      // Fails with a NullPointerException if provideKotDao returns null, rather than passing a
      // null DAO on to the repo.
      return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideKotDao(realm));
    }

    /**
     * Builds a new KotRepo on every call, and with it a new KotDao; only the DAOs taken from
     * provider fields may be shared between calls. Package-visible so callers outside this class
     * can reach it.
     */
    final KotRepo kotRepo() {
      PreferenceDao preferenceDao = providePreferenceDaoProvider.get();
      NetworkDao networkDao = provideNetworkDaoProvider.get();
      ProfileDao profileDao = provideProfileDaoProvider.get();
      KotDao kotDao = kotDao();
      // The same null check applies here: a null from provideKotRepo throws instead of being
      // returned.
      return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideKotRepo(preferenceDao, networkDao, profileDao, kotDao));
    }

    /**
     * A new instance per call, built straight from the Realm provider with no null check.
     */
    private MonthWiseItemStockDao monthWiseItemStockDao() {
      return new MonthWiseItemStockDao(provideRealmProvider.get());
    }

    /**
     * A new instance per call, built from the same Realm provider.
     */
    private MonthWisePartyCreditDao monthWisePartyCreditDao() {
      return new MonthWisePartyCreditDao(provideRealmProvider.get());
    }

    private PartyItemPriceMapDao partyItemPriceMapDao() {
      return new PartyItemPriceMapDao(provideRealmProvider.get());
    }

    /**
     * Each call builds a new repo with its own new PartyItemPriceMapDao, plus the three DAOs from
     * their providers. Unlike kotRepo, the result is built directly and has no null check.
     */
    final PartyItemPriceMapRepo partyItemPriceMapRepo() {
      return new PartyItemPriceMapRepo(providePreferenceDaoProvider.get(), provideNetworkDaoProvider.get(), provideProfileDaoProvider.get(), partyItemPriceMapDao());
    }

    /**
     * A single provider class that stands for many bindings, told apart by id; it holds the
     * component so it can reach the other bindings.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      /**
       * Selects which binding this provider stands for; two instances with the same id stand for
       * the same binding.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
