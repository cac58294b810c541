/*
 * Supplies NetworkDao instances to Dagger; unlike the Realm-backed DAOs, it takes a WorkManager
 * from its provider and passes that to a new NetworkDao.
 */
package in.co.cynotix.data.dao;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkDao_Factory implements Factory<NetworkDao> {
  public final Provider<WorkManager> workManagerProvider;

  public NetworkDao_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  // Each call builds another NetworkDao and asks the provider again, so whether they share one
  // WorkManager depends on how that binding is provided.
  @Override
  public NetworkDao get() {
    WorkManager workManager = workManagerProvider.get();
    return new NetworkDao(workManager);
  }
}
