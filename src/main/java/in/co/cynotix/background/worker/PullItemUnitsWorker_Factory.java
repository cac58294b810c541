/*
 * Stores the providers for the three repositories a PullItemUnitsWorker depends on. It never
 * builds the worker; PullItemUnitsWorker_AssistedFactory_Impl reads the public fields and calls
 * get on each one during create.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.ItemUnitRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PullItemUnitsWorker_Factory {
  /**
   * Left public so the assisted factory in the same package can reach the providers directly; no
   * get call happens here.
   */
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<ItemUnitRepo> itemUnitRepoProvider;

  public PullItemUnitsWorker_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<NetworkRepo> networkRepoProvider, Provider<ItemUnitRepo> itemUnitRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.networkRepoProvider = networkRepoProvider;
    this.itemUnitRepoProvider = itemUnitRepoProvider;
  }
}
