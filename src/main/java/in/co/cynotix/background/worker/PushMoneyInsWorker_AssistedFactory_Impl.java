/*
 * Builds PushMoneyInsWorker objects. Its create method receives the runtime Context and
 * WorkerParameters, takes a NetworkRepo and a MoneyInRepo from the providers held by the delegate
 * factory, and passes all four to the worker constructor.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.MoneyInRepo;
import in.co.cynotix.data.repo.NetworkRepo;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushMoneyInsWorker_AssistedFactory_Impl implements PushMoneyInsWorker_AssistedFactory {
  public final PushMoneyInsWorker_Factory delegateFactory;

  public PushMoneyInsWorker_AssistedFactory_Impl(PushMoneyInsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PushMoneyInsWorker create(Context context, WorkerParameters parameters) {
    PushMoneyInsWorker_Factory factory = this.delegateFactory;
    // The repositories are fetched from the providers on each create call rather than stored here,
    // so whether workers share an instance depends on each repository's own binding.
    NetworkRepo networkRepo = factory.networkRepoProvider.get();
    MoneyInRepo moneyInRepo = factory.moneyInRepoProvider.get();
    return new PushMoneyInsWorker(context, parameters, networkRepo, moneyInRepo);
  }
}
