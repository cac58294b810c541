/*
 * Builds an AddBarcodeWorker by joining the context and parameters supplied at run time with a
 * PreferenceRepo taken from the delegate factory's provider.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.PreferenceRepo;

@DaggerGenerated
public final class AddBarcodeWorker_AssistedFactory_Impl implements
    AddBarcodeWorker_AssistedFactory {
  public final AddBarcodeWorker_Factory delegateFactory;

  public AddBarcodeWorker_AssistedFactory_Impl(AddBarcodeWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final AddBarcodeWorker create(Context context, WorkerParameters parameters) {
    // The provider is queried on every create call, so each worker gets whatever the binding
    // yields at that moment.
    PreferenceRepo preferenceRepo = delegateFactory.preferenceRepoProvider.get();
    return new AddBarcodeWorker(context, parameters, preferenceRepo);
  }
}
