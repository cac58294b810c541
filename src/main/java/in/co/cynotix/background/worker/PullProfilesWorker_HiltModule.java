/*
 * Places PullProfilesWorker_AssistedFactory in a singleton-scoped map of worker factories keyed by
 * class name.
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
    topLevelClass = PullProfilesWorker.class
)
public interface PullProfilesWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.PullProfilesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(PullProfilesWorker_AssistedFactory factory);
}
