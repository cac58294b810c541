/*
 * Creates a new PushImagesWorker on every create call, joining the Context and WorkerParameters
 * given at run time with a NetworkRepo and ImageRepo fetched from the delegate factory's
 * providers.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.ImageRepo;
import in.co.cynotix.data.repo.NetworkRepo;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushImagesWorker_AssistedFactory_Impl implements PushImagesWorker_AssistedFactory {
  public final PushImagesWorker_Factory delegateFactory;

  public PushImagesWorker_AssistedFactory_Impl(PushImagesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PushImagesWorker create(Context context, WorkerParameters parameters) {
    // Fetching through the providers here, per call, defers repo resolution until a worker is
    // really requested.
    NetworkRepo networkRepo = delegateFactory.networkRepoProvider.get();
    ImageRepo imageRepo = delegateFactory.imageRepoProvider.get();
    return new PushImagesWorker(context, parameters, networkRepo, imageRepo);
  }
}
