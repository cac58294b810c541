/*
 * Implements the PushSaleReturnsWorker assisted factory by delegating to
 * PushSaleReturnsWorker_Factory: create takes the context and parameters from its caller, pulls a
 * network repository and a sale-return repository from the delegate's providers, and passes all
 * four to the worker's constructor.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.SaleReturnRepo;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushSaleReturnsWorker_AssistedFactory_Impl implements PushSaleReturnsWorker_AssistedFactory {
  public final PushSaleReturnsWorker_Factory delegateFactory;

  public PushSaleReturnsWorker_AssistedFactory_Impl(PushSaleReturnsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PushSaleReturnsWorker create(Context appContext, WorkerParameters workerParams) {
    PushSaleReturnsWorker_Factory factory = this.delegateFactory;
    // Both providers are read on every create call, so whether two workers share one repository
    // instance depends on how those bindings are scoped.
    NetworkRepo networkRepo = factory.networkRepoProvider.get();
    SaleReturnRepo saleReturnRepo = factory.saleReturnRepoProvider.get();
    return new PushSaleReturnsWorker(appContext, workerParams, networkRepo, saleReturnRepo);
  }
}
