/*
 * Builds PullProfilesWorker objects, taking the Context and WorkerParameters from the caller and
 * the preference, network and profile repositories from PullProfilesWorker_Factory's providers.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;

@DaggerGenerated
public final class PullProfilesWorker_AssistedFactory_Impl implements PullProfilesWorker_AssistedFactory {
  /**
   * Assigned once by the constructor; it supplies the providers that create reads.
   */
  public final PullProfilesWorker_Factory delegateFactory;

  public PullProfilesWorker_AssistedFactory_Impl(PullProfilesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PullProfilesWorker create(Context context, WorkerParameters parameters) {
    PullProfilesWorker_Factory delegateFactory = this.delegateFactory;
    // The providers are asked again on each create call, in the order of the worker constructor's
    // arguments.
    PreferenceRepo preferenceRepo = delegateFactory.preferenceRepoProvider.get();
    NetworkRepo networkRepo = delegateFactory.networkRepoProvider.get();
    ProfileRepo profileRepo = delegateFactory.profileRepoProvider.get();
    return new PullProfilesWorker(context, parameters, preferenceRepo, networkRepo, profileRepo);
  }
}
