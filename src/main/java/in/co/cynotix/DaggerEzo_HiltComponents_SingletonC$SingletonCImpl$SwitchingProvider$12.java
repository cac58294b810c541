/*
 * Creates PullLicenceWorker objects. The Context and WorkerParameters given to create pass through
 * unchanged, and the preference, network and licence repositories are each fetched from a provider
 * field on the enclosing component, reached through the switching provider stored at construction.
 * A fresh worker is built on every call.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PullLicenceWorker;
import in.co.cynotix.background.worker.PullLicenceWorker_AssistedFactory;
import in.co.cynotix.data.repo.LicenceRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$12 implements PullLicenceWorker_AssistedFactory {
  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$12(
      DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * Every dependency lookup in create starts from this reference, so it must point at the
   * component that owns the providers.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  @Override
  public final PullLicenceWorker create(Context context, WorkerParameters parameters) {
      // The casts fit each provider's result to the constructor's parameter type. Lookups run in
      // argument order: preference, network, licence.
      return new PullLicenceWorker(context, parameters, (PreferenceRepo) switchingProvider.singletonCImpl.providePreferenceRepoProvider.get(), (NetworkRepo) switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), (LicenceRepo) switchingProvider.singletonCImpl.provideLicenceRepoProvider.get());
  }
}
