/*
 * Entry point installed in Hilt's activity component; calling injectLogout fills the injectable
 * fields of the given Logout activity.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Logout.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Logout_GeneratedInjector {
  void injectLogout(Logout unsafeLogout);
}
