/*
 * Builds ListPurchaseReturnVM from five providers: preferences, profile, purchases, purchase
 * returns and EzoConnect. The constructor only stores them. get() resolves all five in parameter
 * order and passes them to newInstance, which is the one call site of the view model's
 * constructor, so a change to that constructor's parameters must be mirrored in all three places.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.background.EzoConnect;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;
import in.co.cynotix.data.repo.PurchaseRepo;
import in.co.cynotix.data.repo.PurchaseReturnRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListPurchaseReturnVM_Factory implements Factory<ListPurchaseReturnVM> {
  /**
   * Providers are kept unresolved so each get() asks for dependencies at creation time rather than
   * when the factory is built.
   */
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public final Provider<PurchaseRepo> purchaseRepoProvider;

  public final Provider<PurchaseReturnRepo> purchaseReturnRepoProvider;

  public final Provider<EzoConnect> ezoConnectProvider;

  public ListPurchaseReturnVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<PurchaseRepo> purchaseRepoProvider,
      Provider<PurchaseReturnRepo> purchaseReturnRepoProvider,
      Provider<EzoConnect> ezoConnectProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.purchaseRepoProvider = purchaseRepoProvider;
    this.purchaseReturnRepoProvider = purchaseReturnRepoProvider;
    this.ezoConnectProvider = ezoConnectProvider;
  }

  @Override
  public ListPurchaseReturnVM get() {
    // Providers are queried left to right; a provider that throws stops creation before the view
    // model exists.
    return newInstance(preferenceRepoProvider.get(), profileRepoProvider.get(), purchaseRepoProvider.get(), purchaseReturnRepoProvider.get(), ezoConnectProvider.get());
  }

  public static ListPurchaseReturnVM newInstance(PreferenceRepo preferenceRepo,
      ProfileRepo profileRepo, PurchaseRepo purchaseRepo, PurchaseReturnRepo purchaseReturnRepo,
      EzoConnect ezoConnect) {
    // Purchase repo precedes purchase return repo, matching the constructor; the types differ, so
    // a swapped order would not compile.
    return new ListPurchaseReturnVM(preferenceRepo, profileRepo, purchaseRepo, purchaseReturnRepo, ezoConnect);
  }
}
