/*
 * Registers PullItemStockAdjustsWorker's assisted factory in the application-wide worker factory
 * map, letting WorkManager's Hilt factory build it with injected repositories.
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
    topLevelClass = PullItemStockAdjustsWorker.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public interface PullItemStockAdjustsWorker_HiltModule {
  /**
   * The key must equal the worker's fully qualified class name, because that name is what the map
   * lookup uses; a rename or move without updating it leaves the worker unmatched.
   */
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.PullItemStockAdjustsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PullItemStockAdjustsWorker_AssistedFactory factory);
}
