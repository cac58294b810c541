/*
 * Declares the Hilt entry point through which the activity-scoped component supplies
 * XProOfferActivity with its injected members.
 */
package in.co.cynotix.xapp.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = XProOfferActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface XProOfferActivity_GeneratedInjector {
  void injectXProOfferActivity(XProOfferActivity xProOfferActivity);
}
