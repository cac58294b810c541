/*
 * Registers PushSalesWorker_AssistedFactory in the singleton component, in the map of worker
 * assisted factories keyed by the worker's class name.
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
    topLevelClass = PushSalesWorker.class
)
public interface PushSalesWorker_HiltModule {
  /**
   * The key must stay equal to the worker's fully qualified class name, since that name is what
   * the map is searched by.
   */
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.PushSalesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(PushSalesWorker_AssistedFactory factory);
}
