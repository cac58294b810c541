/*
 * Implements the activity_form_greeting binding: it locates the layout's views once, keeps a
 * bitmask of pending changes, and pushes the three ArrayAdapter variables into their dropdowns. At
 * construction, mapBindings walks the view tree and fills a 30-slot array guided by the static
 * include and id tables, and the constructor casts each slot into the base class's fields. Setters
 * and invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits, updates only the dropdowns whose bits are
 * set, then runs the six included bindings, which also receive the lifecycle owner and every
 * invalidation.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;

/**
 * Layout : activity_form_greeting
 */
public class ActivityFormGreetingBindingImpl extends ActivityFormGreetingBinding {
  /**
   * Describes where included layouts sit: for a slot holding a parent view, it lists the layout
   * names, the slots their bindings occupy and their layout resources. The size 30 must equal the
   * slot count passed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots, for views that carry no binding expressions and are found by id alone.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots run from 0 to 29. Slot 0 is the root, 1 to 4 are views with binding tags, 5 to 10 hold
    // included bindings, and 11 to 29 come from sViewsWithIds. Adding a view or an include means
    // renumbering these indices, this 30, the 30 in mapBindings and the constructor's casts
    // together.
    sIncludes = new ViewDataBinding.IncludedLayouts(30);
    // The app-bar layout is included directly under slot 0, the root, and its binding is stored in
    // slot 5.
    sIncludes.setIncludes(0, 
                    new String[] {
            "layout_app_bar_secondary"},
            new int[] {
            5},
            new int[] {
           in.co.cynotix.R.layout.layout_app_bar_secondary
          });
    // Five copies of view_greetings_business_ui sit inside the view in slot 1, which the
    // constructor casts to the ViewFlipper flFinalImage. Their bindings go to slots 6 to 10,
    // assigned as 6 TopLeft, 7 TopRight, 8 BottomLeft, 9 BottomRight and 10 BottomCenter.
    sIncludes.setIncludes(1, 
                    new String[] {
            "view_greetings_business_ui", 
            "view_greetings_business_ui", 
            "view_greetings_business_ui", 
            "view_greetings_business_ui", 
            "view_greetings_business_ui"},
            new int[] {
            6, 
            7, 
            8, 
            9, 
            10},
            new int[] {
           in.co.cynotix.R.layout.view_greetings_business_ui, 
           in.co.cynotix.R.layout.view_greetings_business_ui, 
           in.co.cynotix.R.layout.view_greetings_business_ui, 
           in.co.cynotix.R.layout.view_greetings_business_ui, 
           in.co.cynotix.R.layout.view_greetings_business_ui});
    // Each R.id here is looked up in the tree and stored in the given slot. A reused slot number
    // would make two views clash.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.containerGreetingItem, 11);
    sViewsWithIds.put(R.id.containerGreeting, 12);
    sViewsWithIds.put(R.id.ivGreeting, 13);
    sViewsWithIds.put(R.id.tvBusinessDomain, 14);
    sViewsWithIds.put(R.id.tilBusinessName, 15);
    sViewsWithIds.put(R.id.etBusinessName, 16);
    sViewsWithIds.put(R.id.tilMessageText, 17);
    sViewsWithIds.put(R.id.etMessageText, 18);
    sViewsWithIds.put(R.id.btnEditor, 19);
    sViewsWithIds.put(R.id.ContainerOfEditor, 20);
    sViewsWithIds.put(R.id.rbSelectFontAclonica, 21);
    sViewsWithIds.put(R.id.rbSelectFontFiraSans, 22);
    sViewsWithIds.put(R.id.rbSelectFontMontserrat, 23);
    sViewsWithIds.put(R.id.rbSelectFontPoppins, 24);
    sViewsWithIds.put(R.id.rbSelectFontRoboto, 25);
    sViewsWithIds.put(R.id.containerLogoBackGroundColor, 26);
    sViewsWithIds.put(R.id.containerNameBackGroundColor, 27);
    sViewsWithIds.put(R.id.containerTextBackGroundColor, 28);
    sViewsWithIds.put(R.id.fabShare, 29);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;
  /**
   * Bitmask of work still owed. Bits 0x1 to 0x20 record changes reported by included bindings,
   * 0x40 to 0x100 the three adapters, and 0x200 a full refresh. Starting at -1 sets every bit, and
   * the constructor's invalidateAll then replaces that with 0x200. Every read and write is done
   * inside synchronized(this), so a setter and executeBindings never interleave on it.
   */
  @NonNull

  private long mDirtyFlags = -1L;

  /**
   * mapBindings fills a 30-entry array by walking root. It places tagged views, views listed in
   * sViewsWithIds and the included layouts from sIncludes, each at its slot, and the private
   * constructor then reads that array.
   */
  public ActivityFormGreetingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30 , sIncludes, sViewsWithIds));
  }
  /**
   * The 6 is the number of observed local fields, matching the six included bindings handled by
   * onFieldChange cases 0 to 5.
   */
  private ActivityFormGreetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must agree with the type stored at that slot. A mismatch throws ClassCastException
    // here, or silently binds the wrong view when the types happen to agree.
    super(bindingComponent, root, 
    6
    , (LinearLayout) bindings[20]
    , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[5]
    , (com.google.android.material.button.MaterialButton) bindings[19]
    , (android.widget.FrameLayout) bindings[12]
    , (com.google.android.material.card.MaterialCardView) bindings[11]
    , (android.widget.RelativeLayout) bindings[26]
    , (android.widget.RelativeLayout) bindings[27]
    , (android.widget.RelativeLayout) bindings[28]
    , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
    , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
    , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
    , (com.google.android.material.textfield.TextInputEditText) bindings[16]
    , (com.google.android.material.textfield.TextInputEditText) bindings[18]
    , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[29]
    , (android.widget.ViewFlipper) bindings[1]
    , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
    , (RadioButton) bindings[21]
    , (RadioButton) bindings[22]
    , (RadioButton) bindings[23]
    , (RadioButton) bindings[24]
    , (RadioButton) bindings[25]
    , (com.google.android.material.textfield.TextInputLayout) bindings[15]
    , (com.google.android.material.textfield.TextInputLayout) bindings[17]
    , (TextView) bindings[14]
    , (in.co.cynotix.databinding.ViewGreetingsBusinessUiBinding) bindings[10]
    , (in.co.cynotix.databinding.ViewGreetingsBusinessUiBinding) bindings[8]
    , (in.co.cynotix.databinding.ViewGreetingsBusinessUiBinding) bindings[9]
    , (in.co.cynotix.databinding.ViewGreetingsBusinessUiBinding) bindings[6]
    , (in.co.cynotix.databinding.ViewGreetingsBusinessUiBinding) bindings[7]
    );
    // Links each included binding to this one, so its rebind requests are routed through this
    // binding instead of being scheduled separately.
    setContainedBinding(this.appBarSecondary);
    // These views were found through binding tags; clearing the tags afterwards leaves the tag
    // free for other use.
    this.ddSelectFontSizeOfBusinessName.setTag(null);
    this.ddSelectPositionOfBusinessLogo.setTag(null);
    this.ddSelectPositionOfBusinessName.setTag(null);
    // The root view is kept only in this class, since the base exposes no field for it.
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.flFinalImage.setTag(null);
    setContainedBinding(this.viewGreetingsBusinessUiBottomCenter);
    setContainedBinding(this.viewGreetingsBusinessUiBottomLeft);
    setContainedBinding(this.viewGreetingsBusinessUiBottomRight);
    setContainedBinding(this.viewGreetingsBusinessUiTopLeft);
    setContainedBinding(this.viewGreetingsBusinessUiTopRight);
    // Records this binding on the root view, so a later bind or getBinding on that view returns
    // this object instead of creating another.
    setRootTag(root);
    // Forces the first pass to bind every adapter and every included binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed, because 0x200 alone already triggers every adapter write in
      // executeBindings.
      mDirtyFlags = 0x200L;
    }
    // Each included binding is invalidated too, since its own views are not refreshed by this
    // binding's flags.
    appBarSecondary.invalidateAll();
    viewGreetingsBusinessUiTopLeft.invalidateAll();
    viewGreetingsBusinessUiTopRight.invalidateAll();
    viewGreetingsBusinessUiBottomLeft.invalidateAll();
    viewGreetingsBusinessUiBottomRight.invalidateAll();
    viewGreetingsBusinessUiBottomCenter.invalidateAll();
    // Schedules a binding pass instead of running executeBindings at once, so several setter calls
    // in a row lead to one pass.
    requestRebind();
  }

  /**
   * Returns true when this binding has any dirty bit, or when any of the six included bindings has
   * pending work. The lock covers only this binding's own flags, and the children are asked after
   * it is released.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (appBarSecondary.hasPendingBindings()) {
      return true;
    }
    if (viewGreetingsBusinessUiTopLeft.hasPendingBindings()) {
      return true;
    }
    if (viewGreetingsBusinessUiTopRight.hasPendingBindings()) {
      return true;
    }
    if (viewGreetingsBusinessUiBottomLeft.hasPendingBindings()) {
      return true;
    }
    if (viewGreetingsBusinessUiBottomRight.hasPendingBindings()) {
      return true;
    }
    if (viewGreetingsBusinessUiBottomCenter.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Dispatches by BR id: 69 goes to setNameAdapter, 68 to setLogoAdapter and 74 to
   * setTextSizeAdapter. An unknown id returns false and leaves state untouched. A known id with a
   * value that is not an ArrayAdapter throws ClassCastException. For example, setVariable(74,
   * adapter) returns true and marks bit 0x100.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (69 == variableId) {
      setNameAdapter((ArrayAdapter) variable);
    }
    else if (68 == variableId) {
      setLogoAdapter((ArrayAdapter) variable);
    }
    else if (74 == variableId) {
      setTextSizeAdapter((ArrayAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is written before the dirty bit is set, so the executeBindings pass that consumes
   * the bit reads the new adapter. notifyPropertyChanged(69) tells listeners registered on this
   * binding, and super.requestRebind schedules the pass.
   */
  @Override
  public void setNameAdapter(@Nullable ArrayAdapter NameAdapter) {
    this.mNameAdapter = NameAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }
  /**
   * Same sequence as setNameAdapter, with bit 0x80 and id 68; only ddSelectPositionOfBusinessLogo
   * is updated for this bit.
   */
  @Override
  public void setLogoAdapter(@Nullable ArrayAdapter LogoAdapter) {
    this.mLogoAdapter = LogoAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }
  /**
   * Same sequence with bit 0x100 and id 74, affecting only ddSelectFontSizeOfBusinessName.
   */
  @Override
  public void setTextSizeAdapter(@Nullable ArrayAdapter TextSizeAdapter) {
    this.mTextSizeAdapter = TextSizeAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  /**
   * Passes the owner on to the app bar and the five greeting bindings, so all six included
   * bindings follow the same lifecycle as this one.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBarSecondary.setLifecycleOwner(lifecycleOwner);
    viewGreetingsBusinessUiTopLeft.setLifecycleOwner(lifecycleOwner);
    viewGreetingsBusinessUiTopRight.setLifecycleOwner(lifecycleOwner);
    viewGreetingsBusinessUiBottomLeft.setLifecycleOwner(lifecycleOwner);
    viewGreetingsBusinessUiBottomRight.setLifecycleOwner(lifecycleOwner);
    viewGreetingsBusinessUiBottomCenter.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * localFieldId order does not follow field declaration order. 0 is TopRight, 1 the app bar, 2
   * BottomRight, 3 TopLeft, 4 BottomLeft and 5 BottomCenter, and they map to bits 0x1, 0x2, 0x4,
   * 0x8, 0x10 and 0x20 in that order. An id outside 0 to 5 returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewGreetingsBusinessUiTopRight((in.co.cynotix.databinding.ViewGreetingsBusinessUiBinding) object, fieldId);
      case 1 :
        return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
      case 2 :
        return onChangeViewGreetingsBusinessUiBottomRight((in.co.cynotix.databinding.ViewGreetingsBusinessUiBinding) object, fieldId);
      case 3 :
        return onChangeViewGreetingsBusinessUiTopLeft((in.co.cynotix.databinding.ViewGreetingsBusinessUiBinding) object, fieldId);
      case 4 :
        return onChangeViewGreetingsBusinessUiBottomLeft((in.co.cynotix.databinding.ViewGreetingsBusinessUiBinding) object, fieldId);
      case 5 :
        return onChangeViewGreetingsBusinessUiBottomCenter((in.co.cynotix.databinding.ViewGreetingsBusinessUiBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all, meaning the whole object changed, sets a bit and returns true; any
   * single-property id returns false. For example, a TopRight change with BR._all ORs 0x1 into
   * mDirtyFlags.
   */
  private boolean onChangeViewGreetingsBusinessUiTopRight(in.co.cynotix.databinding.ViewGreetingsBusinessUiBinding ViewGreetingsBusinessUiTopRight, int fieldId) {
    if (fieldId == in.co.cynotix.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
    if (fieldId == in.co.cynotix.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewGreetingsBusinessUiBottomRight(in.co.cynotix.databinding.ViewGreetingsBusinessUiBinding ViewGreetingsBusinessUiBottomRight, int fieldId) {
    if (fieldId == in.co.cynotix.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewGreetingsBusinessUiTopLeft(in.co.cynotix.databinding.ViewGreetingsBusinessUiBinding ViewGreetingsBusinessUiTopLeft, int fieldId) {
    if (fieldId == in.co.cynotix.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewGreetingsBusinessUiBottomLeft(in.co.cynotix.databinding.ViewGreetingsBusinessUiBinding ViewGreetingsBusinessUiBottomLeft, int fieldId) {
    if (fieldId == in.co.cynotix.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Last of the six handlers. Bit 0x20 is the highest bit used for included bindings, which leaves
   * 0x40 and up for the adapters.
   */
  private boolean onChangeViewGreetingsBusinessUiBottomCenter(in.co.cynotix.databinding.ViewGreetingsBusinessUiBinding ViewGreetingsBusinessUiBottomCenter, int fieldId) {
    if (fieldId == in.co.cynotix.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies and clears mDirtyFlags under the lock. A setter that runs during this pass then sets a
   * fresh bit for the next pass instead of being lost.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads each adapter once into a local, so the three writes below use one consistent set of
    // values.
    ArrayAdapter nameAdapter = mNameAdapter;
    ArrayAdapter logoAdapter = mLogoAdapter;
    ArrayAdapter textSizeAdapter = mTextSizeAdapter;
    // dirty bits: 0x40 name adapter, 0x80 logo adapter, 0x100 text size adapter, 0x200 all
    if ((dirtyFlags & 0x300L) != 0) {
      this.ddSelectFontSizeOfBusinessName.setAdapter(textSizeAdapter);
    }
    // Example: after only setLogoAdapter, dirtyFlags is 0x80. 0x80 & 0x300 is 0, so
    // ddSelectFontSizeOfBusinessName is skipped; 0x80 & 0x280 is 0x80, so this branch runs; 0x80 &
    // 0x240 is 0. After invalidateAll, 0x200 matches all three masks.
    if ((dirtyFlags & 0x280L) != 0) {
      this.ddSelectPositionOfBusinessLogo.setAdapter(logoAdapter);
    }
    if ((dirtyFlags & 0x240L) != 0) {
      this.ddSelectPositionOfBusinessName.setAdapter(nameAdapter);
    }
    // Included bindings run after this binding's own views; executeBindingsOn runs a child's
    // pending work, if it has any.
    executeBindingsOn(appBarSecondary);
    executeBindingsOn(viewGreetingsBusinessUiTopLeft);
    executeBindingsOn(viewGreetingsBusinessUiTopRight);
    executeBindingsOn(viewGreetingsBusinessUiBottomLeft);
    executeBindingsOn(viewGreetingsBusinessUiBottomRight);
    executeBindingsOn(viewGreetingsBusinessUiBottomCenter);
  }
}
