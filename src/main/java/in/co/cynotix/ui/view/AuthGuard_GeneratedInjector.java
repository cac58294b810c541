/*
 * Hilt entry point installed in the activity component; its single method is how AuthGuard gets
 * its injected members.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AuthGuard.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AuthGuard_GeneratedInjector {
  void injectAuthGuard(AuthGuard authGuard);
}
