/*
 * Builds the EzoConnect object by gathering twenty-two repositories and handing them to
 * AppModule's provideSyncRepo. The constructor only stores one Provider per repository, so nothing
 * is created until get() runs. get() then asks every provider for its repository and passes the
 * results in a fixed order to the static provideSyncRepo. That method calls the module object and
 * refuses a null result. Because provideSyncRepo is static and holds no state, code that already
 * has the repositories can build an EzoConnect through it without a factory instance.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.background.EzoConnect;
import in.co.cynotix.data.repo.CutOffDayRepo;
import in.co.cynotix.data.repo.EstimateRepo;
import in.co.cynotix.data.repo.ExpenseRepo;
import in.co.cynotix.data.repo.ImageRepo;
import in.co.cynotix.data.repo.ItemCategoryRepo;
import in.co.cynotix.data.repo.ItemRepo;
import in.co.cynotix.data.repo.ItemStockAdjustRepo;
import in.co.cynotix.data.repo.ItemUnitRepo;
import in.co.cynotix.data.repo.KotRepo;
import in.co.cynotix.data.repo.LicenceRepo;
import in.co.cynotix.data.repo.MoneyInRepo;
import in.co.cynotix.data.repo.MoneyOutRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PartyCategoryRepo;
import in.co.cynotix.data.repo.PartyItemPriceMapRepo;
import in.co.cynotix.data.repo.PartyRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;
import in.co.cynotix.data.repo.PurchaseRepo;
import in.co.cynotix.data.repo.PurchaseReturnRepo;
import in.co.cynotix.data.repo.SaleRepo;
import in.co.cynotix.data.repo.SaleReturnRepo;

import javax.inject.Provider;

/**
 * Singleton scope: the component caches the EzoConnect after its first build.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideSyncRepoFactory implements Factory<EzoConnect> {
  // Each provider is read only inside get(), once per call, so whether repeated calls yield the
  // same PreferenceRepo depends on how that provider is scoped, not on this class.
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  // The network repository is resolved along with the data repositories, so if it cannot be built,
  // no EzoConnect is created either.
  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<CutOffDayRepo> cutOffDayRepoProvider;

  public final Provider<EstimateRepo> estimateRepoProvider;

  public final Provider<ExpenseRepo> expenseRepoProvider;

  public final Provider<ImageRepo> imageRepoProvider;

  public final Provider<ItemCategoryRepo> itemCategoryRepoProvider;

  public final Provider<ItemRepo> itemRepoProvider;

  public final Provider<ItemStockAdjustRepo> itemStockAdjustRepoProvider;

  public final Provider<ItemUnitRepo> itemUnitRepoProvider;

  public final Provider<KotRepo> kotRepoProvider;

  public final Provider<LicenceRepo> licenceRepoProvider;

  public final Provider<MoneyInRepo> moneyInRepoProvider;

  public final Provider<MoneyOutRepo> moneyOutRepoProvider;

  public final Provider<PartyCategoryRepo> partyCategoryRepoProvider;

  public final Provider<PartyItemPriceMapRepo> partyItemPriceMapRepoProvider;

  public final Provider<PartyRepo> partyRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public final Provider<PurchaseRepo> purchaseRepoProvider;

  public final Provider<PurchaseReturnRepo> purchaseReturnRepoProvider;

  public final Provider<SaleRepo> saleRepoProvider;

  public final Provider<SaleReturnRepo> saleReturnRepoProvider;

  // Stores the providers without calling them, so constructing the factory never builds a
  // repository. The parameter order matches the argument order of provideSyncRepo, and because
  // every type differs, miswired arguments fail to compile instead of passing the wrong
  // repository.
  public AppModule_ProvideSyncRepoFactory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<NetworkRepo> networkRepoProvider,
      Provider<CutOffDayRepo> cutOffDayRepoProvider,
      Provider<EstimateRepo> estimateRepoProvider,
      Provider<ExpenseRepo> expenseRepoProvider,
      Provider<ImageRepo> imageRepoProvider,
      Provider<ItemCategoryRepo> itemCategoryRepoProvider,
      Provider<ItemRepo> itemRepoProvider,
      Provider<ItemStockAdjustRepo> itemStockAdjustRepoProvider,
      Provider<ItemUnitRepo> itemUnitRepoProvider,
      Provider<KotRepo> kotRepoProvider,
      Provider<LicenceRepo> licenceRepoProvider,
      Provider<MoneyInRepo> moneyInRepoProvider,
      Provider<MoneyOutRepo> moneyOutRepoProvider,
      Provider<PartyCategoryRepo> partyCategoryRepoProvider,
      Provider<PartyItemPriceMapRepo> partyItemPriceMapRepoProvider,
      Provider<PartyRepo> partyRepoProvider,
      Provider<ProfileRepo> profileRepoProvider,
      Provider<PurchaseRepo> purchaseRepoProvider,
      Provider<PurchaseReturnRepo> purchaseReturnRepoProvider,
      Provider<SaleRepo> saleRepoProvider,
      Provider<SaleReturnRepo> saleReturnRepoProvider) {
    // The fields are final and assigned only here, so the providers a factory uses cannot change
    // after construction.
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.networkRepoProvider = networkRepoProvider;
    this.cutOffDayRepoProvider = cutOffDayRepoProvider;
    this.estimateRepoProvider = estimateRepoProvider;
    this.expenseRepoProvider = expenseRepoProvider;
    this.imageRepoProvider = imageRepoProvider;
    this.itemCategoryRepoProvider = itemCategoryRepoProvider;
    this.itemRepoProvider = itemRepoProvider;
    this.itemStockAdjustRepoProvider = itemStockAdjustRepoProvider;
    this.itemUnitRepoProvider = itemUnitRepoProvider;
    this.kotRepoProvider = kotRepoProvider;
    this.licenceRepoProvider = licenceRepoProvider;
    this.moneyInRepoProvider = moneyInRepoProvider;
    this.moneyOutRepoProvider = moneyOutRepoProvider;
    this.partyCategoryRepoProvider = partyCategoryRepoProvider;
    this.partyItemPriceMapRepoProvider = partyItemPriceMapRepoProvider;
    this.partyRepoProvider = partyRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.purchaseRepoProvider = purchaseRepoProvider;
    this.purchaseReturnRepoProvider = purchaseReturnRepoProvider;
    this.saleRepoProvider = saleRepoProvider;
    this.saleReturnRepoProvider = saleReturnRepoProvider;
  }

  @Override
  public EzoConnect get() {
    // Java evaluates these arguments left to right, so repositories are obtained from preference
    // through saleReturn in that order. If any provider throws, the later providers are never
    // asked and AppModule is never called.
    return provideSyncRepo(preferenceRepoProvider.get(), networkRepoProvider.get(), cutOffDayRepoProvider.get(), estimateRepoProvider.get(), expenseRepoProvider.get(), imageRepoProvider.get(), itemCategoryRepoProvider.get(), itemRepoProvider.get(), itemStockAdjustRepoProvider.get(), itemUnitRepoProvider.get(), kotRepoProvider.get(), licenceRepoProvider.get(), moneyInRepoProvider.get(), moneyOutRepoProvider.get(), partyCategoryRepoProvider.get(), partyItemPriceMapRepoProvider.get(), partyRepoProvider.get(), profileRepoProvider.get(), purchaseRepoProvider.get(), purchaseReturnRepoProvider.get(), saleRepoProvider.get(), saleReturnRepoProvider.get());
  }

  // Static and stateless, so it can be called directly with repositories obtained some other way,
  // without going through the providers.
  public static EzoConnect provideSyncRepo(PreferenceRepo preferenceRepo,
      NetworkRepo networkRepo,
      CutOffDayRepo cutOffDayRepo,
      EstimateRepo estimateRepo,
      ExpenseRepo expenseRepo,
      ImageRepo imageRepo,
      ItemCategoryRepo itemCategoryRepo,
      ItemRepo itemRepo,
      ItemStockAdjustRepo itemStockAdjustRepo,
      ItemUnitRepo itemUnitRepo,
      KotRepo kotRepo,
      LicenceRepo licenceRepo,
      MoneyInRepo moneyInRepo,
      MoneyOutRepo moneyOutRepo,
      PartyCategoryRepo partyCategoryRepo,
      PartyItemPriceMapRepo partyItemPriceMapRepo,
      PartyRepo partyRepo,
      ProfileRepo profileRepo,
      PurchaseRepo purchaseRepo,
      PurchaseReturnRepo purchaseReturnRepo,
      SaleRepo saleRepo,
      SaleReturnRepo saleReturnRepo) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller of get() never receives a null EzoConnect. Any exception thrown inside
    // AppModule.provideSyncRepo passes through unchanged.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSyncRepo(preferenceRepo, networkRepo, cutOffDayRepo, estimateRepo, expenseRepo, imageRepo, itemCategoryRepo, itemRepo, itemStockAdjustRepo, itemUnitRepo, kotRepo, licenceRepo, moneyInRepo, moneyOutRepo, partyCategoryRepo, partyItemPriceMapRepo, partyRepo, profileRepo, purchaseRepo, purchaseReturnRepo, saleRepo, saleReturnRepo));
  }
}
