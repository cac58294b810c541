/*
 * Builds PushPartyItemPriceMapsWorker objects. Its create method pairs the run-time Context and
 * WorkerParameters with a NetworkRepo and a PartyItemPriceMapRepo drawn from the delegate
 * factory's providers, then calls the worker constructor with all four.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PartyItemPriceMapRepo;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushPartyItemPriceMapsWorker_AssistedFactory_Impl implements PushPartyItemPriceMapsWorker_AssistedFactory {
  public final PushPartyItemPriceMapsWorker_Factory delegateFactory;

  public PushPartyItemPriceMapsWorker_AssistedFactory_Impl(
      PushPartyItemPriceMapsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PushPartyItemPriceMapsWorker create(Context context, WorkerParameters parameters) {
    PushPartyItemPriceMapsWorker_Factory factory = this.delegateFactory;
    // The providers are queried on each call instead of once at construction. Each new worker
    // receives what the bindings supply when it is created, so whether instances are shared
    // depends on those bindings' scopes.
    NetworkRepo networkRepo = factory.networkRepoProvider.get();
    PartyItemPriceMapRepo partyItemPriceMapRepo = factory.partyItemPriceMapRepoProvider.get();
    return new PushPartyItemPriceMapsWorker(context, parameters, networkRepo, partyItemPriceMapRepo);
  }
}
