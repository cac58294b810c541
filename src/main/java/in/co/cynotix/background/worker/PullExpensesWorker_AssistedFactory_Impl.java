/*
 * Builds a PullExpensesWorker by joining the runtime context and parameters with three
 * repositories. Each repository comes from a provider held by the delegate factory, and all three
 * are fetched anew on every create call.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.ExpenseRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

@DaggerGenerated
public final class PullExpensesWorker_AssistedFactory_Impl implements
    PullExpensesWorker_AssistedFactory {
  public final PullExpensesWorker_Factory delegateFactory;

  public PullExpensesWorker_AssistedFactory_Impl(PullExpensesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PullExpensesWorker create(Context context, WorkerParameters parameters) {
    // Reads the delegate once into a local. Each of its three providers is then queried exactly
    // once for this worker.
    PullExpensesWorker_Factory factory = this.delegateFactory;
    PreferenceRepo preferenceRepo = factory.preferenceRepoProvider.get();
    NetworkRepo networkRepo = factory.networkRepoProvider.get();
    ExpenseRepo expenseRepo = factory.expenseRepoProvider.get();
    // Passes the repositories in the order preference, network, expense, which must match the
    // worker constructor's parameter list.
    return new PullExpensesWorker(context, parameters, preferenceRepo, networkRepo, expenseRepo);
  }
}
