/*
 * Registers PushSaleReturnsWorker_AssistedFactory in the singleton component, in the map of worker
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
    topLevelClass = PushSaleReturnsWorker.class
)
public interface PushSaleReturnsWorker_HiltModule {
  /**
   * This key has to match the worker's fully qualified class name exactly; a mismatch leaves the
   * worker without a factory when it is looked up by name.
   */
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.PushSaleReturnsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PushSaleReturnsWorker_AssistedFactory factory);
}
