/*
 * Adds the item-categories assisted factory to the app-wide map of worker factories, keyed by
 * class name, so Hilt's worker factory can create PushItemCategoriesWorker whenever WorkManager
 * requests it.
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
    topLevelClass = PushItemCategoriesWorker.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public interface PushItemCategoriesWorker_HiltModule {
  // The key must match the worker's fully qualified class name, since the lookup is done by that
  // name; any rename or package move of the worker must be mirrored here.
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.PushItemCategoriesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PushItemCategoriesWorker_AssistedFactory factory);
}
