/*
 * Concrete binding for the invoice item quantity layout. It finds the views once through
 * mapBindings, hands them to the parent constructor and keeps a dirty bitmask that drives
 * rebinding. The layout binds no expressions of its own, so executeBindings only clears the mask
 * and runs the included app bar binding. Invalidation, pending-binding checks and lifecycle owner
 * changes are also forwarded to that nested binding.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public class ActivityXFormInvoiceItemQuantityBindingImpl extends ActivityXFormInvoiceItemQuantityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The array has seven slots: 0 is the root CoordinatorLayout, 1 is the included app bar and 2
    // to 6 are the views with ids. Passing 0 to setIncludes places the include inside the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"x_layout_app_bar_secondary"},
        new int[] {1},
        new int[] {R.layout.x_layout_app_bar_secondary});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvQuantityHeader, 2);
    sViewsWithIds.put(R.id.tilQuantity, 3);
    sViewsWithIds.put(R.id.etQuantity, 4);
    sViewsWithIds.put(R.id.tvCurrentStock, 5);
    sViewsWithIds.put(R.id.fabSave, 6);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  public ActivityXFormInvoiceItemQuantityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns an array indexed by the slot numbers above.
    // The private constructor casts those entries back to their view types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityXFormInvoiceItemQuantityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // Registers the nested binding so that it is executed along with this one.
    setContainedBinding(this.appBarSecondary);
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root, so the tag does not stay on the view.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    // Puts the binding in a dirty state, so the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1 (0x2L) and overwrites the all-ones starting value. Flag 0 is set only
        // when the app bar binding reports a change.
        mDirtyFlags = 0x2L;
    }
    appBarSecondary.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means work is pending, whether it came from invalidateAll or from an app bar
        // change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (appBarSecondary.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included app bar. It is the only observed field, which matches the
        // count of 1 given to the parent.
        return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
    // field id 0 means all properties changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.appBarSecondary.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears every flag before rebinding. With no own expressions, the only work left is
      // executing the nested app bar binding.
      mDirtyFlags = 0;
    }
    executeBindingsOn(appBarSecondary);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appBarSecondary
      flag 1 (0x2L): null
    flag mapping end*/
}
