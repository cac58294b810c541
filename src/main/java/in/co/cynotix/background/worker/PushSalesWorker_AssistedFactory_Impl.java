/*
 * Builds a PushSalesWorker on request: create receives the context and worker parameters, fetches
 * a network, profile and sale repository from PushSalesWorker_Factory's providers, and hands the
 * five values to the worker's constructor in that order.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.ProfileRepo;
import in.co.cynotix.data.repo.SaleRepo;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushSalesWorker_AssistedFactory_Impl implements PushSalesWorker_AssistedFactory {
  public final PushSalesWorker_Factory delegateFactory;

  public PushSalesWorker_AssistedFactory_Impl(PushSalesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PushSalesWorker create(Context appContext, WorkerParameters workerParams) {
    PushSalesWorker_Factory factory = this.delegateFactory;
    // The three repositories are fetched from their providers at each create call, in the order
    // network, profile, sale, so instance sharing between workers follows each binding's scope.
    NetworkRepo networkRepo = factory.networkRepoProvider.get();
    ProfileRepo profileRepo = factory.profileRepoProvider.get();
    SaleRepo saleRepo = factory.saleRepoProvider.get();
    return new PushSalesWorker(appContext, workerParams, networkRepo, profileRepo, saleRepo);
  }
}
