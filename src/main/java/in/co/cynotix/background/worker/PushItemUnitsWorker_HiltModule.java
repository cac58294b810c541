/*
 * Adds the item-units assisted factory to the app-wide map of worker factories, keyed by name, so
 * Hilt's worker factory can build PushItemUnitsWorker when WorkManager requests it.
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
    topLevelClass = PushItemUnitsWorker.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public interface PushItemUnitsWorker_HiltModule {
  // The key must match the worker's fully qualified class name, which is what the lookup uses; a
  // rename or move of the worker must update it.
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.PushItemUnitsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PushItemUnitsWorker_AssistedFactory factory);
}
