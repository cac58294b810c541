/*
 * Interface Hilt merges into the activity component; its single method performs members injection
 * on an OnBoardingBusinessKirana instance handed to it.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingBusinessKirana.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnBoardingBusinessKirana_GeneratedInjector {
  void injectOnBoardingBusinessKirana(OnBoardingBusinessKirana unsafeOnBoardingBusinessKirana);
}
