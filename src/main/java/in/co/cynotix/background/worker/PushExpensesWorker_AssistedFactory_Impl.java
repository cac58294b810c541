/*
 * Builds a fresh PushExpensesWorker per create call from the run-time Context and WorkerParameters
 * plus a NetworkRepo and ExpenseRepo obtained through the providers held in the delegate factory.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.ExpenseRepo;
import in.co.cynotix.data.repo.NetworkRepo;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushExpensesWorker_AssistedFactory_Impl implements PushExpensesWorker_AssistedFactory {
  public final PushExpensesWorker_Factory delegateFactory;

  public PushExpensesWorker_AssistedFactory_Impl(PushExpensesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PushExpensesWorker create(Context context, WorkerParameters parameters) {
    // Providers are read here on each call rather than when this object is made, so repo lookup
    // waits until a worker is needed.
    NetworkRepo networkRepo = delegateFactory.networkRepoProvider.get();
    ExpenseRepo expenseRepo = delegateFactory.expenseRepoProvider.get();
    return new PushExpensesWorker(context, parameters, networkRepo, expenseRepo);
  }
}
