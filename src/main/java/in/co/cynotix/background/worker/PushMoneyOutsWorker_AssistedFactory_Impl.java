/*
 * Builds PushMoneyOutsWorker objects. Its create method takes the Context and WorkerParameters
 * supplied at run time, pulls a NetworkRepo and a MoneyOutRepo from the delegate factory's
 * providers, and hands all four to the worker constructor in that order.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.MoneyOutRepo;
import in.co.cynotix.data.repo.NetworkRepo;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushMoneyOutsWorker_AssistedFactory_Impl implements PushMoneyOutsWorker_AssistedFactory {
  public final PushMoneyOutsWorker_Factory delegateFactory;

  public PushMoneyOutsWorker_AssistedFactory_Impl(PushMoneyOutsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PushMoneyOutsWorker create(Context context, WorkerParameters parameters) {
    PushMoneyOutsWorker_Factory factory = this.delegateFactory;
    // Both repositories are requested from their providers on each call, so every new worker
    // receives whatever instance those bindings supply at that moment.
    NetworkRepo networkRepo = factory.networkRepoProvider.get();
    MoneyOutRepo moneyOutRepo = factory.moneyOutRepoProvider.get();
    return new PushMoneyOutsWorker(context, parameters, networkRepo, moneyOutRepo);
  }
}
