/*
 * Puts the items assisted factory into the application-wide, name-keyed map of worker factories so
 * Hilt's worker factory can produce PushItemsWorker for WorkManager.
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
    topLevelClass = PushItemsWorker.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public interface PushItemsWorker_HiltModule {
  // The key must be the worker's fully qualified class name, the value lookups use; renaming or
  // moving the worker requires changing it too.
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.PushItemsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(PushItemsWorker_AssistedFactory factory);
}
