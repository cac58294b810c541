/*
 * Adds PullMoneyOutsWorker's assisted factory to the application-wide worker factory map, letting
 * WorkManager's Hilt factory build the worker with injected repositories.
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
    topLevelClass = PullMoneyOutsWorker.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public interface PullMoneyOutsWorker_HiltModule {
  /**
   * The key must match the worker's fully qualified class name, because that name drives the
   * lookup; renaming or moving the class means changing this string as well.
   */
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.PullMoneyOutsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(PullMoneyOutsWorker_AssistedFactory factory);
}
