package in.co.cynotix.xapp.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for XFormItemCategory, installed in the activity component, so injection is scoped
 * to one activity.
 */
@OriginatingElement(
    topLevelClass = XFormItemCategory.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface XFormItemCategory_GeneratedInjector {
  void injectXFormItemCategory(XFormItemCategory xFormItemCategory);
}
