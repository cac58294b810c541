/*
 * Builds PushPurchaseReturnsWorker objects. Its create method combines the run-time Context and
 * WorkerParameters with a NetworkRepo and a PurchaseReturnRepo, both pulled from the delegate
 * factory's providers, and passes the four values to the worker constructor.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PurchaseReturnRepo;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushPurchaseReturnsWorker_AssistedFactory_Impl implements PushPurchaseReturnsWorker_AssistedFactory {
  public final PushPurchaseReturnsWorker_Factory delegateFactory;

  public PushPurchaseReturnsWorker_AssistedFactory_Impl(
      PushPurchaseReturnsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PushPurchaseReturnsWorker create(Context context, WorkerParameters parameters) {
    PushPurchaseReturnsWorker_Factory factory = this.delegateFactory;
    // Each create call asks the providers again instead of reusing stored instances. A new worker
    // therefore gets whatever the repository bindings return at that moment, shared or not
    // according to their scopes.
    NetworkRepo networkRepo = factory.networkRepoProvider.get();
    PurchaseReturnRepo purchaseReturnRepo = factory.purchaseReturnRepoProvider.get();
    return new PushPurchaseReturnsWorker(context, parameters, networkRepo, purchaseReturnRepo);
  }
}
