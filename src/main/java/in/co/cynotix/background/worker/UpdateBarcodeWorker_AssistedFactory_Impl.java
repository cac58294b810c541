/*
 * Builds an UpdateBarcodeWorker whenever create is called, passing through the caller's context
 * and worker parameters together with a preference repository taken from
 * UpdateBarcodeWorker_Factory.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.PreferenceRepo;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateBarcodeWorker_AssistedFactory_Impl implements UpdateBarcodeWorker_AssistedFactory {
  public final UpdateBarcodeWorker_Factory delegateFactory;

  public UpdateBarcodeWorker_AssistedFactory_Impl(UpdateBarcodeWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final UpdateBarcodeWorker create(Context appContext, WorkerParameters workerParams) {
    // The provider is asked on every call rather than once in the constructor, so each worker gets
    // whatever instance the preference binding yields at that moment.
    PreferenceRepo preferenceRepo = delegateFactory.preferenceRepoProvider.get();
    return new UpdateBarcodeWorker(appContext, workerParams, preferenceRepo);
  }
}
