/*
 * Supplies a NetworkDao built around the androidx WorkManager, which is taken from the stored
 * provider and passed to AppModule.INSTANCE.provideNetworkDao. Unlike the database DAOs, this one
 * does not receive a Realm.
 */
package in.co.cynotix.di;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.NetworkDao;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideNetworkDaoFactory implements Factory<NetworkDao> {
  public final Provider<WorkManager> workManagerProvider;

  public AppModule_ProvideNetworkDaoFactory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public NetworkDao get() {
    // The WorkManager is fetched only when get() runs, so the factory can be constructed before
    // WorkManager is available.
    WorkManager workManager = workManagerProvider.get();
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkDao(workManager));
  }
}
