/*
 * Registers the stock-adjust assisted factory in the singleton-scoped, name-keyed map of worker
 * factories, so Hilt's worker factory can build PushItemStockAdjustsWorker when WorkManager asks.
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
    topLevelClass = PushItemStockAdjustsWorker.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public interface PushItemStockAdjustsWorker_HiltModule {
  // This key must equal the worker's fully qualified class name, because the lookup uses exactly
  // that name; renaming or moving the worker without updating the key leaves it unresolved.
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.PushItemStockAdjustsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PushItemStockAdjustsWorker_AssistedFactory factory);
}
