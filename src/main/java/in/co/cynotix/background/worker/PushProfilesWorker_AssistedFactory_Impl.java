/*
 * Builds PushProfilesWorker objects. Its create method takes the Context and WorkerParameters
 * supplied at run time, fetches a NetworkRepo and a ProfileRepo from the delegate factory's
 * providers, and passes all four to the worker constructor.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.ProfileRepo;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushProfilesWorker_AssistedFactory_Impl implements PushProfilesWorker_AssistedFactory {
  public final PushProfilesWorker_Factory delegateFactory;

  public PushProfilesWorker_AssistedFactory_Impl(PushProfilesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PushProfilesWorker create(Context context, WorkerParameters parameters) {
    PushProfilesWorker_Factory factory = this.delegateFactory;
    // The repositories are obtained fresh from the providers on each call rather than held here,
    // so instance sharing is decided by each repository's binding.
    NetworkRepo networkRepo = factory.networkRepoProvider.get();
    ProfileRepo profileRepo = factory.profileRepoProvider.get();
    return new PushProfilesWorker(context, parameters, networkRepo, profileRepo);
  }
}
