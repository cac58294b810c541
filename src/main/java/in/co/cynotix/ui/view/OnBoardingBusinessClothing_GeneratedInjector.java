/*
 * Activity-component entry point generated for OnBoardingBusinessClothing; the component
 * implements injectOnBoardingBusinessClothing to perform field injection on the activity passed to
 * it.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingBusinessClothing.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnBoardingBusinessClothing_GeneratedInjector {
  void injectOnBoardingBusinessClothing(OnBoardingBusinessClothing unsafeOnBoardingBusinessClothing);
}
