/*
 * Creates PushImagesWorker objects by combining the caller's context and WorkerParameters with a
 * network repository and an image repository. Both repositories are taken from the singleton
 * component behind switchingProvider.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PushImagesWorker;
import in.co.cynotix.background.worker.PushImagesWorker_AssistedFactory;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$24 implements
    PushImagesWorker_AssistedFactory {
  /**
   * This is the factory's only state, a link back to the component that create reads both
   * providers through.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$24(DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final PushImagesWorker create(Context context, WorkerParameters params) {
    // Each create call runs both get() calls afresh, so this factory holds no repository itself.
    return new PushImagesWorker(context, params, switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), switchingProvider.singletonCImpl.provideImageRepoProvider.get());
  }
}
