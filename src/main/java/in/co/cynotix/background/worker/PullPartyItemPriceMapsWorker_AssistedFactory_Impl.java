/*
 * Produces PullPartyItemPriceMapsWorker instances. It pairs the Context and WorkerParameters from
 * the caller with preference, network and party-item-price-map repositories drawn from
 * PullPartyItemPriceMapsWorker_Factory's providers.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PartyItemPriceMapRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

@DaggerGenerated
public final class PullPartyItemPriceMapsWorker_AssistedFactory_Impl implements PullPartyItemPriceMapsWorker_AssistedFactory {
  /**
   * Set once in the constructor and never reassigned; holds the providers that create uses.
   */
  public final PullPartyItemPriceMapsWorker_Factory delegateFactory;

  public PullPartyItemPriceMapsWorker_AssistedFactory_Impl(
      PullPartyItemPriceMapsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PullPartyItemPriceMapsWorker create(Context context, WorkerParameters parameters) {
    PullPartyItemPriceMapsWorker_Factory delegateFactory = this.delegateFactory;
    // Every create call fetches the three repositories again, and this class keeps no repository
    // between calls.
    PreferenceRepo preferenceRepo = delegateFactory.preferenceRepoProvider.get();
    NetworkRepo networkRepo = delegateFactory.networkRepoProvider.get();
    PartyItemPriceMapRepo partyItemPriceMapRepo = delegateFactory.partyItemPriceMapRepoProvider.get();
    return new PullPartyItemPriceMapsWorker(context, parameters, preferenceRepo, networkRepo, partyItemPriceMapRepo);
  }
}
