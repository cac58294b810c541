package in.co.cynotix.xapp.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for XListItemCategory, installed in the activity component, so injection is scoped
 * to one activity.
 */
@OriginatingElement(
    topLevelClass = XListItemCategory.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface XListItemCategory_GeneratedInjector {
  void injectXListItemCategory(XListItemCategory xListItemCategory);
}
