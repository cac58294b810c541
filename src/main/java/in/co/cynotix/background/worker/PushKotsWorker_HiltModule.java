/*
 * Registers the KOT assisted factory in the singleton-scoped, name-keyed map of worker factories
 * so Hilt's worker factory can build PushKotsWorker for WorkManager.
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
    topLevelClass = PushKotsWorker.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public interface PushKotsWorker_HiltModule {
  // The key must equal the worker's fully qualified class name, since that name drives the lookup;
  // renaming or moving the worker means updating it.
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.PushKotsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(PushKotsWorker_AssistedFactory factory);
}
