/*
 * Adds PullItemsWorker's assisted factory to the application-wide worker factory map used by
 * WorkManager's Hilt factory to create workers with injected repositories.
 */
package in.co.cynotix.background.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Hilt module, for providing worker.
 */
@OriginatingElement(
    topLevelClass = PullItemsWorker.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public interface PullItemsWorker_HiltModule {
  /**
   * The key must match the worker's fully qualified class name, because the lookup uses that name;
   * a renamed or moved class needs this string changed as well.
   */
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.PullItemsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(PullItemsWorker_AssistedFactory factory);
}
