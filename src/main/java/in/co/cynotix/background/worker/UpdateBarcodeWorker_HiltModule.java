/*
 * Registers UpdateBarcodeWorker_AssistedFactory in the singleton component, in the map of worker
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
    topLevelClass = UpdateBarcodeWorker.class
)
public interface UpdateBarcodeWorker_HiltModule {
  /**
   * The key must match the worker's fully qualified class name; renaming or moving the worker
   * without changing it leaves the worker with no factory.
   */
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.UpdateBarcodeWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      UpdateBarcodeWorker_AssistedFactory factory);
}
