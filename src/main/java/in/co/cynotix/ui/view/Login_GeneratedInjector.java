/*
 * Hilt entry point that the generated activity component extends, letting it run field injection
 * on a Login activity through injectLogin.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Login.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Login_GeneratedInjector {
  void injectLogin(Login unsafeLogin);
}
