/*
 * Builds ListPurchaseVM from four providers: preferences, profile, purchases and EzoConnect. The
 * constructor stores them without calling them. get() resolves each in order and passes the
 * results to newInstance, the only place that invokes the view model's constructor.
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

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListPurchaseVM_Factory implements Factory<ListPurchaseVM> {
  /**
   * Kept as a provider so resolution waits until a view model is actually requested.
   */
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public final Provider<PurchaseRepo> purchaseRepoProvider;

  public final Provider<EzoConnect> ezoConnectProvider;

  public ListPurchaseVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<PurchaseRepo> purchaseRepoProvider,
      Provider<EzoConnect> ezoConnectProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.purchaseRepoProvider = purchaseRepoProvider;
    this.ezoConnectProvider = ezoConnectProvider;
  }

  @Override
  public ListPurchaseVM get() {
    // A new ListPurchaseVM on every call; sharing of the repos is decided by their own bindings.
    return newInstance(preferenceRepoProvider.get(), profileRepoProvider.get(), purchaseRepoProvider.get(), ezoConnectProvider.get());
  }

  public static ListPurchaseVM newInstance(PreferenceRepo preferenceRepo, ProfileRepo profileRepo,
      PurchaseRepo purchaseRepo, EzoConnect ezoConnect) {
    // Argument order must track ListPurchaseVM's constructor; each type is distinct, so a mismatch
    // is a compile error.
    return new ListPurchaseVM(preferenceRepo, profileRepo, purchaseRepo, ezoConnect);
  }
}
