/*
 * Builds a PullImagesWorker by joining the runtime context and parameters with three repositories.
 * Each repository comes from a provider held by the delegate factory, and all three are fetched
 * anew on every create call.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.ImageRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

@DaggerGenerated
public final class PullImagesWorker_AssistedFactory_Impl implements PullImagesWorker_AssistedFactory {
  public final PullImagesWorker_Factory delegateFactory;

  public PullImagesWorker_AssistedFactory_Impl(PullImagesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PullImagesWorker create(Context context, WorkerParameters parameters) {
    // Reads the delegate once into a local. Each of its three providers is then queried exactly
    // once for this worker.
    PullImagesWorker_Factory factory = this.delegateFactory;
    PreferenceRepo preferenceRepo = factory.preferenceRepoProvider.get();
    NetworkRepo networkRepo = factory.networkRepoProvider.get();
    ImageRepo imageRepo = factory.imageRepoProvider.get();
    // Passes the repositories in the order preference, network, image, which must match the worker
    // constructor's parameter list.
    return new PullImagesWorker(context, parameters, preferenceRepo, networkRepo, imageRepo);
  }
}
