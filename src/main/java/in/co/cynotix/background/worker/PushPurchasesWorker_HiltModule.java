/*
 * Registers PushPurchasesWorker_AssistedFactory in the singleton component, adding it to a map of
 * worker assisted factories keyed by the worker's class name.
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

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PushPurchasesWorker.class
)
public interface PushPurchasesWorker_HiltModule {
  /**
   * The string key must equal the worker's fully qualified class name; if the worker is renamed or
   * moved without updating it, a lookup by that name misses this factory.
   */
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.PushPurchasesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PushPurchasesWorker_AssistedFactory factory);
}
