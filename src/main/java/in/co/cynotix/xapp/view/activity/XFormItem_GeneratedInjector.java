package in.co.cynotix.xapp.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for XFormItem, installed in the activity component, so injection is scoped
 * to one activity.
 */
@OriginatingElement(
    topLevelClass = XFormItem.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface XFormItem_GeneratedInjector {
  void injectXFormItem(XFormItem xFormItem);
}
