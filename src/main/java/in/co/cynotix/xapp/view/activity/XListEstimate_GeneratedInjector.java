package in.co.cynotix.xapp.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for XListEstimate, installed in the activity component, so injection is scoped
 * to one activity.
 */
@OriginatingElement(
    topLevelClass = XListEstimate.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface XListEstimate_GeneratedInjector {
  void injectXListEstimate(XListEstimate xListEstimate);
}
