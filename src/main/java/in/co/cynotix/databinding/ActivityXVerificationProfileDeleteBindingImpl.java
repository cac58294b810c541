/*
 * Binds the profile delete verification layout. setHeader and setHeaderSub each store a string,
 * set one dirty bit under the object lock, notify listeners by id and request a rebind.
 * executeBindings then takes and clears the bits and pushes header into the private TextView
 * mboundView1 and headerSub into tvSubHeader. It updates each view only when that view's own bit
 * or the full refresh bit 0x4 is set.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public class ActivityXVerificationProfileDeleteBindingImpl extends ActivityXVerificationProfileDeleteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slots 0 to 2 (the root, mboundView1 and
   * tvSubHeader) are absent because mapBindings locates those views through their tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.etOTP, 3);
    sViewsWithIds.put(R.id.containerViewOTP, 4);
    sViewsWithIds.put(R.id.rb1, 5);
    sViewsWithIds.put(R.id.rb2, 6);
    sViewsWithIds.put(R.id.rb3, 7);
    sViewsWithIds.put(R.id.rb4, 8);
    sViewsWithIds.put(R.id.containerClickBlock, 9);
  }
  @NonNull
  private final CoordinatorLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public ActivityXVerificationProfileDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the size of the bindings array, one slot for each index from 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityXVerificationProfileDeleteBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the tags that mapBindings used to find the views in slots 0 to 2.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvSubHeader.setTag(null);
    setRootTag(root);
    // Forces the first pass to set both texts, since no setter has run yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x4 lies in both masks 0x5 and 0x6, so a full refresh updates both views.
          mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id equals the one its setter passes to notifyPropertyChanged. Any other id changes
    // nothing and returns false.
    if (59 == variableId) {
      setHeader((String) variable);
    }
    else if (62 == variableId) {
      setHeaderSub((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHeader(@Nullable String Header) {
    this.mHeader = Header;
    synchronized(this) {
      // Bit 0x1 lies only in mask 0x5, so this setter updates only mboundView1.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  @Override
  public void setHeaderSub(@Nullable String HeaderSub) {
    this.mHeaderSub = HeaderSub;
    synchronized(this) {
      // Bit 0x2 lies only in mask 0x6, so this setter updates only tvSubHeader.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always returns false and never triggers a
    // rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes the bits and clears them in one locked step, so a setter that runs during the pass
    // schedules another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String header = mHeader;
    java.lang.String headerSub = mHeaderSub;

    // For example, after setHeaderSub alone the flags are 0x2. 0x2 & 0x5 is 0, so this view is
    // skipped, while 0x2 & 0x6 is nonzero, so tvSubHeader updates.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, header);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubHeader, headerSub);
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
   * the first executeBindings.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
