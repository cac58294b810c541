/*
 * Builds ListSaleVM from four providers: preferences, profile, sales and EzoConnect. The
 * constructor only keeps them. get() resolves each and passes them to newInstance, the only caller
 * of the view model's constructor.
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

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListSaleVM_Factory implements Factory<ListSaleVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  /**
   * Left unresolved until get() so each view model is built with dependencies obtained at that
   * moment.
   */
  public final Provider<SaleRepo> saleRepoProvider;

  public final Provider<EzoConnect> ezoConnectProvider;

  public ListSaleVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<SaleRepo> saleRepoProvider,
      Provider<EzoConnect> ezoConnectProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.saleRepoProvider = saleRepoProvider;
    this.ezoConnectProvider = ezoConnectProvider;
  }

  @Override
  public ListSaleVM get() {
    // A new ListSaleVM per call; repo sharing follows the providers' own bindings.
    return newInstance(preferenceRepoProvider.get(), profileRepoProvider.get(), saleRepoProvider.get(), ezoConnectProvider.get());
  }

  public static ListSaleVM newInstance(PreferenceRepo preferenceRepo, ProfileRepo profileRepo,
      SaleRepo saleRepo, EzoConnect ezoConnect) {
    // Order must match ListSaleVM's constructor; distinct types make a mismatch a compile error.
    return new ListSaleVM(preferenceRepo, profileRepo, saleRepo, ezoConnect);
  }
}
