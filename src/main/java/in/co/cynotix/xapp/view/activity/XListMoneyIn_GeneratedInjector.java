package in.co.cynotix.xapp.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for XListMoneyIn, installed in the activity component, so injection is scoped
 * to one activity.
 */
@OriginatingElement(
    topLevelClass = XListMoneyIn.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface XListMoneyIn_GeneratedInjector {
  void injectXListMoneyIn(XListMoneyIn xListMoneyIn);
}
