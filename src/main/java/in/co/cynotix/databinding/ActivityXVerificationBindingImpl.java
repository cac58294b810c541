/*
 * Implements the verification screen binding. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock, notifies listeners with the variable's id and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed: the text of tvHeader, the text of tvSubHeader and the visibility of
 * containerResendOTP, each switched by isPinAccess. setVariable lets callers set the same values
 * by numeric id, and bit 0x40 marks a full refresh.
 */
package in.co.cynotix.databinding;

import brisato.ccid.StringUtils2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public class ActivityXVerificationBindingImpl extends ActivityXVerificationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slots 0 to 3 (the root, tvHeader, tvSubHeader
   * and containerResendOTP) are absent because mapBindings locates those views through their tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvEzo, 4);
    sViewsWithIds.put(R.id.etOTP, 5);
    sViewsWithIds.put(R.id.containerViewOTP, 6);
    sViewsWithIds.put(R.id.rb1, 7);
    sViewsWithIds.put(R.id.rb2, 8);
    sViewsWithIds.put(R.id.rb3, 9);
    sViewsWithIds.put(R.id.rb4, 10);
    sViewsWithIds.put(R.id.containerClickBlock, 11);
    sViewsWithIds.put(R.id.tvTimer, 12);
    sViewsWithIds.put(R.id.btnResendOTP, 13);
    sViewsWithIds.put(R.id.btnForgetPin, 14);
  }
  @NonNull
  private final CoordinatorLayout mboundView0;

  public ActivityXVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the size of the bindings array, one slot for each index from 0 to 14 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityXVerificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[14]
        , (com.google.android.material.button.MaterialButton) bindings[13]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.RadioButton) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        );
    // Clears the tags on the views in slots 0 to 3 once mapBindings has used them to find those
    // views.
    this.containerResendOTP.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvHeader.setTag(null);
    this.tvSubHeader.setTag(null);
    setRootTag(root);
    // No setter has run yet, so the first executeBindings must compute every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigns rather than ORs the flags. 0x40 alone falls inside every mask tested in
          // executeBindings (0x7f, 0x56, 0x6b and 0x42), so all three outputs are refreshed.
          mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while a setter or invalidateAll has flagged work that executeBindings has not
      // yet consumed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id equals the one its setter passes to notifyPropertyChanged. An unknown id leaves
    // every field unchanged and returns false, and a value of the wrong type fails the cast with a
    // ClassCastException.
    if (73 == variableId) {
      setSubHeaderPinAccess((String) variable);
    }
    else if (64 == variableId) {
      setIsPinAccess((Boolean) variable);
    }
    else if (60 == variableId) {
      setHeaderLoginVerification((String) variable);
    }
    else if (72 == variableId) {
      setSubHeaderLoginVerification((String) variable);
    }
    else if (61 == variableId) {
      setHeaderPinAccess((String) variable);
    }
    else if (70 == variableId) {
      setPhone((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSubHeaderPinAccess(@Nullable String SubHeaderPinAccess) {
    this.mSubHeaderPinAccess = SubHeaderPinAccess;
    // Bit 0x1. The lock matters because |= reads and then writes, so without it a concurrent
    // setter or executeBindings could lose a bit.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(73);
    super.requestRebind();
  }
  @Override
  public void setIsPinAccess(@Nullable Boolean IsPinAccess) {
    this.mIsPinAccess = IsPinAccess;
    synchronized(this) {
      // Bit 0x2 lies in all three output masks, so a change to the flag can alter the header, the
      // sub header and the resend visibility.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }
  @Override
  public void setHeaderLoginVerification(@Nullable String HeaderLoginVerification) {
    this.mHeaderLoginVerification = HeaderLoginVerification;
    synchronized(this) {
      // Bit 0x4 lies only in mask 0x56, so this setter affects only tvHeader.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  @Override
  public void setSubHeaderLoginVerification(@Nullable String SubHeaderLoginVerification) {
    this.mSubHeaderLoginVerification = SubHeaderLoginVerification;
    synchronized(this) {
      // Bit 0x8 lies only in mask 0x6b, so this setter affects only tvSubHeader.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }
  @Override
  public void setHeaderPinAccess(@Nullable String HeaderPinAccess) {
    this.mHeaderPinAccess = HeaderPinAccess;
    synchronized(this) {
      // Bit 0x10 lies only in mask 0x56, so this setter affects only tvHeader.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }
  @Override
  public void setPhone(@Nullable String Phone) {
    this.mPhone = Phone;
    synchronized(this) {
      // Bit 0x20 lies only in mask 0x6b, and it reaches tvSubHeader through the concatenated login
      // sub header.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so a field change never
    // triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes the bits and clears them in one locked step. A setter that runs during this pass sets
    // a fresh bit and requests another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copies the fields to locals once, so the whole pass works from one set of values.
    java.lang.String subHeaderPinAccess = mSubHeaderPinAccess;
    java.lang.Boolean isPinAccess = mIsPinAccess;
    java.lang.String headerLoginVerification = mHeaderLoginVerification;
    java.lang.String subHeaderLoginVerification = mSubHeaderLoginVerification;
    java.lang.String headerPinAccess = mHeaderPinAccess;
    java.lang.String phone = mPhone;

    boolean isPinAccessInt1 = false;
    java.lang.String javaLangStringConcatSubHeaderLoginVerificationJavaLangString = null;
    java.lang.String headerPinAccessIsPinAccessHeaderLoginVerificationHeaderPinAccess = null;
    java.lang.String phoneSubHeaderPinAccessJavaLangStringConcatSubHeaderLoginVerificationJavaLangString1271502602 = null;
    int isPinAccessViewGONEViewVISIBLE = 0;

    // 0x7f is every input bit plus 0x40. Inside this block, bits 0x80 to 0x1000 record which
    // isPinAccess branch each output took.
    if ((dirtyFlags & 0x7fL) != 0) {
          // read isPinAccess, null counts as false
          isPinAccessInt1 = ViewDataBinding.safeUnbox(isPinAccess);
        // 0x56 collects the header inputs 0x2, 0x4, 0x10 and 0x40.
        if((dirtyFlags & 0x56L) != 0) {
            if(isPinAccessInt1) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // 0x6b collects the sub header inputs 0x1, 0x2, 0x8, 0x20 and 0x40.
        if((dirtyFlags & 0x6bL) != 0) {
            if(isPinAccessInt1) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // 0x42 means either isPinAccess changed or a full refresh is due.
        if((dirtyFlags & 0x42L) != 0) {
            if(isPinAccessInt1) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
      if ((dirtyFlags & 0x42L) != 0) {
          // resend block is hidden during PIN access
          isPinAccessViewGONEViewVISIBLE = isPinAccessInt1 ? View.GONE : View.VISIBLE;
      }
    }
    // 0x200: the login sub header with the phone number is needed
    if ((dirtyFlags & 0x200L) != 0) {
      // Runs only on the non-PIN branch. For example, after setPhone alone the flags are 0x20;
      // 0x6b & 0x20 is nonzero, so with isPinAccess false bit 0x200 is set and this string is
      // built, while 0x56 & 0x20 and 0x42 & 0x20 are 0. Null inputs are handed to
      // StringUtils2.concat as they are.
      javaLangStringConcatSubHeaderLoginVerificationJavaLangString = StringUtils2.concat(StringUtils2.concat(subHeaderLoginVerification, "+91"), phone);
    }
    if ((dirtyFlags & 0x56L) != 0) {
          // When isPinAccess is null or false the login header is chosen, and either chosen value
          // may itself be null.
          headerPinAccessIsPinAccessHeaderLoginVerificationHeaderPinAccess = isPinAccessInt1 ? headerPinAccess : headerLoginVerification;
    }
    if ((dirtyFlags & 0x6bL) != 0) {
          // On the PIN branch the concatenated string is still null and goes unused.
          phoneSubHeaderPinAccessJavaLangStringConcatSubHeaderLoginVerificationJavaLangString1271502602 = isPinAccessInt1 ? subHeaderPinAccess : javaLangStringConcatSubHeaderLoginVerificationJavaLangString;
    }
    if ((dirtyFlags & 0x42L) != 0) {
      // For example, setIsPinAccess(true) leaves the flags at 0x2, so this sets the container to
      // GONE and both texts switch to their PIN values.
      this.containerResendOTP.setVisibility(isPinAccessViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x56L) != 0) {
      // TextViewBindingAdapter.setText compares the new value with the current text and skips the
      // update when they are equal.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, headerPinAccessIsPinAccessHeaderLoginVerificationHeaderPinAccess);
    }
    if ((dirtyFlags & 0x6bL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubHeader, phoneSubHeaderPinAccessJavaLangStringConcatSubHeaderLoginVerificationJavaLangString1271502602);
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x40 before
   * the first executeBindings.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
