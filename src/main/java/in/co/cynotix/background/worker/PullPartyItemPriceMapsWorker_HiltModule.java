/*
 * Adds PullPartyItemPriceMapsWorker_AssistedFactory to the singleton component's string-keyed map
 * of worker factories.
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
    topLevelClass = PullPartyItemPriceMapsWorker.class
)
public interface PullPartyItemPriceMapsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.PullPartyItemPriceMapsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PullPartyItemPriceMapsWorker_AssistedFactory factory);
}
