/*
 * Creates PushExpensesWorker objects by pairing the caller's context and WorkerParameters with a
 * network repository and an expense repository. Both repositories come from the singleton
 * component reached through switchingProvider.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PushExpensesWorker;
import in.co.cynotix.background.worker.PushExpensesWorker_AssistedFactory;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$23 implements
    PushExpensesWorker_AssistedFactory {
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$23(DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final PushExpensesWorker create(Context context, WorkerParameters params) {
    // Both repositories are fetched on every create call rather than stored in this factory. The
    // expense repository comes from the expenseRepo() method, not from a provider's get().
    return new PushExpensesWorker(context, params, switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), switchingProvider.singletonCImpl.expenseRepo());
  }
}
