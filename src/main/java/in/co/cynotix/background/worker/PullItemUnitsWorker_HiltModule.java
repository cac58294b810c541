/*
 * Puts PullItemUnitsWorker's assisted factory into the application-wide worker factory map so
 * WorkManager's Hilt factory can build it with injected repositories.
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
    topLevelClass = PullItemUnitsWorker.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public interface PullItemUnitsWorker_HiltModule {
  /**
   * The key has to be the worker's fully qualified class name, since the map is looked up by that
   * name; moving or renaming the class requires changing it too.
   */
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.PullItemUnitsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PullItemUnitsWorker_AssistedFactory factory);
}
