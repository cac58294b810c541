/*
 * Builds a DeleteBarcodeWorker by joining the context and parameters supplied at run time with a
 * PreferenceRepo taken from the delegate factory's provider.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.PreferenceRepo;

@DaggerGenerated
public final class DeleteBarcodeWorker_AssistedFactory_Impl implements
    DeleteBarcodeWorker_AssistedFactory {
  public final DeleteBarcodeWorker_Factory delegateFactory;

  public DeleteBarcodeWorker_AssistedFactory_Impl(DeleteBarcodeWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final DeleteBarcodeWorker create(Context context, WorkerParameters parameters) {
    // The provider is queried on every create call, so each worker gets whatever the binding
    // yields at that moment.
    PreferenceRepo preferenceRepo = delegateFactory.preferenceRepoProvider.get();
    return new DeleteBarcodeWorker(context, parameters, preferenceRepo);
  }
}
