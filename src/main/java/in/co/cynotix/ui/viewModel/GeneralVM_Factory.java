/*
 * Builds a GeneralVM from five injected repositories: preferences, network, profile, month-wise
 * party credit and month-wise item stock. The component passes the five providers to the
 * constructor, which stores them in final fields. On each get call the factory reads every
 * provider once, in declaration order, and passes the results to the GeneralVM constructor.
 * Because providers are read only inside get, no repository is requested until a GeneralVM is
 * actually needed.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.MonthWiseItemStockRepo;
import in.co.cynotix.data.repo.MonthWisePartyCreditRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeneralVM_Factory implements Factory {
  // Each provider field is public and final; it is set once by the constructor and only read
  // inside get.
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public final Provider<MonthWisePartyCreditRepo> monthWisePartyCreditRepoProvider;

  public final Provider<MonthWiseItemStockRepo> monthWiseItemStockRepoProvider;

  // Parameter order matches the field order. The component must pass providers in this order, as
  // each parameter has a distinct type.
  public GeneralVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<NetworkRepo> networkRepoProvider, Provider<ProfileRepo> profileRepoProvider,
      Provider<MonthWisePartyCreditRepo> monthWisePartyCreditRepoProvider,
      Provider<MonthWiseItemStockRepo> monthWiseItemStockRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.networkRepoProvider = networkRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.monthWisePartyCreditRepoProvider = monthWisePartyCreditRepoProvider;
    this.monthWiseItemStockRepoProvider = monthWiseItemStockRepoProvider;
  }

  @Override
  public final Object get() {
    // Argument positions must follow GeneralVM's constructor exactly. For example, the
    // party-credit repository goes fourth and the item-stock repository fifth. Adding a dependency
    // to GeneralVM means adding a field, a constructor parameter, and an argument here.
    return new GeneralVM(preferenceRepoProvider.get(), networkRepoProvider.get(), profileRepoProvider.get(), monthWisePartyCreditRepoProvider.get(), monthWiseItemStockRepoProvider.get());
  }
}
