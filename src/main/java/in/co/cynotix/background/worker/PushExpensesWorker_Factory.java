/*
 * Holds the NetworkRepo and ExpenseRepo providers consumed by
 * PushExpensesWorker_AssistedFactory_Impl each time it creates a worker; the class exposes only
 * these fields and a constructor.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.ExpenseRepo;
import in.co.cynotix.data.repo.NetworkRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PushExpensesWorker_Factory {
  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<ExpenseRepo> expenseRepoProvider;

  // Keeps the providers as passed in and calls neither, so no repo is resolved at this point.
  public PushExpensesWorker_Factory(Provider<NetworkRepo> networkRepoProvider,
      Provider<ExpenseRepo> expenseRepoProvider) {
    this.networkRepoProvider = networkRepoProvider;
    this.expenseRepoProvider = expenseRepoProvider;
  }
}
