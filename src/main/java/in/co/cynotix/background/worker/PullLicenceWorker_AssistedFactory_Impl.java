/*
 * Builds a PullLicenceWorker by joining the Context and WorkerParameters supplied at run time with
 * three repositories taken from PullLicenceWorker_Factory's providers. The interface implemented
 * here is what PullLicenceWorker_HiltModule binds into the worker map.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.LicenceRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

@DaggerGenerated
public final class PullLicenceWorker_AssistedFactory_Impl implements PullLicenceWorker_AssistedFactory {
  /**
   * Keeps providers instead of repositories, so resolution is deferred until create is called.
   */
  public final PullLicenceWorker_Factory delegateFactory;

  public PullLicenceWorker_AssistedFactory_Impl(PullLicenceWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PullLicenceWorker create(Context appContext, WorkerParameters workerParams) {
    PullLicenceWorker_Factory factory = this.delegateFactory;
    // Each create call asks the providers again, so a new worker gets the instances current at
    // that moment; the argument order must follow the worker's constructor.
    PreferenceRepo preferenceRepo = factory.preferenceRepoProvider.get();
    NetworkRepo networkRepo = factory.networkRepoProvider.get();
    LicenceRepo licenceRepo = factory.licenceRepoProvider.get();
    return new PullLicenceWorker(appContext, workerParams, preferenceRepo, networkRepo, licenceRepo);
  }
}
