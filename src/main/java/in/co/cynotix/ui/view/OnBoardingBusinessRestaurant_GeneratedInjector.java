/*
 * Hilt entry point, installed in ActivityComponent, whose one method asks the component to inject
 * the fields declared injectable on an OnBoardingBusinessRestaurant activity.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingBusinessRestaurant.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnBoardingBusinessRestaurant_GeneratedInjector {
  void injectOnBoardingBusinessRestaurant(OnBoardingBusinessRestaurant unsafeOnBoardingBusinessRestaurant);
}
