/*
 * Builds ListSaleReturnVM from five providers: preferences, profile, sale returns, sales and
 * EzoConnect. Construction only stores them. Each get() resolves all five and passes them to
 * newInstance, the sole caller of the view model's constructor.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.background.EzoConnect;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;
import in.co.cynotix.data.repo.SaleRepo;
import in.co.cynotix.data.repo.SaleReturnRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListSaleReturnVM_Factory implements Factory<ListSaleReturnVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  /**
   * The sale return provider sits before the sale provider, the reverse of the purchase-return
   * factory, because the order follows ListSaleReturnVM's constructor.
   */
  public final Provider<SaleReturnRepo> saleReturnRepoProvider;

  public final Provider<SaleRepo> saleRepoProvider;

  public final Provider<EzoConnect> ezoConnectProvider;

  public ListSaleReturnVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<SaleReturnRepo> saleReturnRepoProvider,
      Provider<SaleRepo> saleRepoProvider, Provider<EzoConnect> ezoConnectProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.saleReturnRepoProvider = saleReturnRepoProvider;
    this.saleRepoProvider = saleRepoProvider;
    this.ezoConnectProvider = ezoConnectProvider;
  }

  @Override
  public ListSaleReturnVM get() {
    // Resolved in parameter order on every call, giving a fresh view model each time.
    return newInstance(preferenceRepoProvider.get(), profileRepoProvider.get(), saleReturnRepoProvider.get(), saleRepoProvider.get(), ezoConnectProvider.get());
  }

  public static ListSaleReturnVM newInstance(PreferenceRepo preferenceRepo, ProfileRepo profileRepo,
      SaleReturnRepo saleReturnRepo, SaleRepo saleRepo, EzoConnect ezoConnect) {
    // Sale return repo comes before sale repo here; the types differ, so swapping them fails to
    // compile instead of miswiring.
    return new ListSaleReturnVM(preferenceRepo, profileRepo, saleReturnRepo, saleRepo, ezoConnect);
  }
}
