/*
 * Creates PushItemCategoriesWorker objects by passing the caller's context and WorkerParameters
 * through unchanged. It adds a network repository and an item category repository, both obtained
 * from the singleton component that switchingProvider points to.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PushItemCategoriesWorker;
import in.co.cynotix.background.worker.PushItemCategoriesWorker_AssistedFactory;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$25 implements
    PushItemCategoriesWorker_AssistedFactory {
  /**
   * create needs this reference because both repository providers live on its singletonCImpl.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$25(DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final PushItemCategoriesWorker create(Context context, WorkerParameters params) {
    // The two providers are queried at call time, so every worker is built with whatever they
    // return at that moment.
    return new PushItemCategoriesWorker(context, params, switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), switchingProvider.singletonCImpl.provideItemCategoryRepoProvider.get());
  }
}
