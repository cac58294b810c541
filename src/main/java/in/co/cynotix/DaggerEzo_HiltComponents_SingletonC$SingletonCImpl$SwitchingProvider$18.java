/*
 * Builds PullProfilesWorker objects. create forwards the Context and WorkerParameters it receives
 * and supplies the preference, network and profile repositories, each fetched from a provider
 * field of the enclosing component through the stored switching provider. Each call constructs a
 * separate worker, and the factory itself holds nothing but that one reference.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PullProfilesWorker;
import in.co.cynotix.background.worker.PullProfilesWorker_AssistedFactory;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$18 implements PullProfilesWorker_AssistedFactory {
  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$18(
      DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * This is set once in the constructor, and every dependency lookup in create depends on it.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  @Override
  public final PullProfilesWorker create(Context context, WorkerParameters parameters) {
      // The providers are consulted in argument order, preference, network, profile, and the casts
      // match each result to the worker constructor's parameter types.
      return new PullProfilesWorker(context, parameters, (PreferenceRepo) switchingProvider.singletonCImpl.providePreferenceRepoProvider.get(), (NetworkRepo) switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), (ProfileRepo) switchingProvider.singletonCImpl.provideProfileRepoProvider.get());
  }
}
