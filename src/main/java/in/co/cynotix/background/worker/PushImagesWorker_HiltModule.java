/*
 * Puts the images assisted factory into the application-wide, name-keyed map of worker factories
 * so Hilt's worker factory can produce PushImagesWorker for WorkManager.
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
    topLevelClass = PushImagesWorker.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public interface PushImagesWorker_HiltModule {
  // This key must be the worker's fully qualified class name, the value the lookup is done by;
  // renaming or moving the worker requires changing it too.
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.PushImagesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(PushImagesWorker_AssistedFactory factory);
}
