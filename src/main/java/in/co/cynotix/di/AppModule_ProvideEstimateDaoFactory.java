/*
 * Supplies an EstimateDao by passing the Realm from realmProvider to
 * AppModule.INSTANCE.provideEstimateDao. The Singleton scope appears here only as metadata, so
 * this class keeps no instance of its own.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.EstimateDao;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideEstimateDaoFactory implements Factory<EstimateDao> {
  public final Provider<Realm> realmProvider;

  public AppModule_ProvideEstimateDaoFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public EstimateDao get() {
    // The Realm is resolved again on every call, and a null DAO is rejected with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEstimateDao(realmProvider.get()));
  }
}
