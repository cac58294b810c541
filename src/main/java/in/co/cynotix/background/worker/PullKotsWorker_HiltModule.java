/*
 * Registers PullKotsWorker's assisted factory in the application-wide worker factory map, from
 * which WorkManager's Hilt factory builds the worker with injected repositories.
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
    topLevelClass = PullKotsWorker.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public interface PullKotsWorker_HiltModule {
  /**
   * The key must be the worker's fully qualified class name, since that is what the lookup
   * matches; changing the class name or package requires updating it.
   */
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.PullKotsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(PullKotsWorker_AssistedFactory factory);
}
