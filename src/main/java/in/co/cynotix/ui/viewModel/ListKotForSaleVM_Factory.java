/*
 * Builds ListKotForSaleVM from five injected providers. The constructor stores them, and each
 * get() pulls one value from every provider and passes the values, in order, to the view model's
 * constructor.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.background.EzoConnect;
import in.co.cynotix.data.repo.KotRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;
import in.co.cynotix.data.repo.SaleRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListKotForSaleVM_Factory implements Factory<ListKotForSaleVM> {
  /**
   * Providers are held rather than values, so each get() resolves its dependencies at creation
   * time, following whatever scope each binding has.
   */
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public final Provider<SaleRepo> saleRepoProvider;

  public final Provider<KotRepo> kotRepoProvider;

  public final Provider<EzoConnect> ezoConnectProvider;

  public ListKotForSaleVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<SaleRepo> saleRepoProvider,
      Provider<KotRepo> kotRepoProvider, Provider<EzoConnect> ezoConnectProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.saleRepoProvider = saleRepoProvider;
    this.kotRepoProvider = kotRepoProvider;
    this.ezoConnectProvider = ezoConnectProvider;
  }

  @Override
  public ListKotForSaleVM get() {
    // Argument order follows the view model's constructor, so if that constructor changes, this
    // call must change with it.
    return new ListKotForSaleVM(preferenceRepoProvider.get(), profileRepoProvider.get(), saleRepoProvider.get(), kotRepoProvider.get(), ezoConnectProvider.get());
  }
}
