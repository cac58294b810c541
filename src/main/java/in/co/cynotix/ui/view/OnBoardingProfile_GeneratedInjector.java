/*
 * Hilt activity-component entry point; the component's implementation of injectOnBoardingProfile
 * sets the injected fields of the OnBoardingProfile it receives.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingProfile.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnBoardingProfile_GeneratedInjector {
  void injectOnBoardingProfile(OnBoardingProfile unsafeOnBoardingProfile);
}
