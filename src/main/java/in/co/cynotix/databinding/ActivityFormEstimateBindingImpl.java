/*
 * Binds the views of an estimate form to a FormEstimateVM and to ten list and dropdown adapters,
 * and refreshes only what a set of dirty-flag bits says has changed. Typed setters and LiveData
 * change callbacks OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, rereads the matching vm LiveData and moves its observers onto them. It then
 * writes text, enabled state, visibility and adapters to the views. Five amount fields also copy
 * typed text back into vm LiveData through inverse listeners, so those values travel both ways.
 * The included app bar binding is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

/**
 * Bits 0 to 32 stand for the observed LiveData plus the included app bar, 33 to 43 for the eleven
 * settable variables, and 44 for a full invalidation. Bits 45 to 58 only ever appear in the local
 * copy inside executeBindings. View and variable fields such as mVm and etCashDiscount come from
 * the superclass and are filled by the constructor.
 */
public class ActivityFormEstimateBindingImpl extends in.co.cynotix.databinding.ActivityFormEstimateBinding  {

    /**
     * Describes layouts pulled in with include tags, so mapBindings can build their bindings while
     * it walks the view tree. It is built once in the static block and shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry an id but no binding expression, so the
     * superclass can still keep typed references to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 70 here must equal the slot count passed to mapBindings in the public constructor.
        // Slots 0 to 44 hold views with expressions, slot 45 the included app bar, and slots 46 to
        // 69 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(70);
        // Index 0 is the root view's include list. Its one included layout is bound into slot 45,
        // which the private constructor casts to LayoutAppBarSecondaryBinding and registers with
        // setContainedBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {45},
            new int[] {R.layout.layout_app_bar_secondary});
        // Twenty-four entries fill slots 46 to 69 in order. A new id-only view needs a free slot
        // below 70 and a matching cast in the private constructor, so that the array mapBindings
        // fills and the superclass arguments stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerPartySelector, 46);
        sViewsWithIds.put(R.id.btnNewParty, 47);
        sViewsWithIds.put(R.id.etPartySearchByPhone, 48);
        sViewsWithIds.put(R.id.containerISIF, 49);
        sViewsWithIds.put(R.id.containerHeaderISIF, 50);
        sViewsWithIds.put(R.id.btnNewItem, 51);
        sViewsWithIds.put(R.id.btnParcel, 52);
        sViewsWithIds.put(R.id.btnClearSelectedItems, 53);
        sViewsWithIds.put(R.id.containerIS, 54);
        sViewsWithIds.put(R.id.containerIF, 55);
        sViewsWithIds.put(R.id.containerIFSectionI, 56);
        // etBarcodeScanner lands in slot 57 and is passed to the superclass as a
        // TextInputEditText. Only its holder, containerBarcodeScanner, has its visibility bound in
        // this class.
        sViewsWithIds.put(R.id.etBarcodeScanner, 57);
        sViewsWithIds.put(R.id.containerItemSelected, 58);
        sViewsWithIds.put(R.id.tvBillItems, 59);
        sViewsWithIds.put(R.id.btnShowItemSelector, 60);
        sViewsWithIds.put(R.id.containerIFSectionII, 61);
        sViewsWithIds.put(R.id.btnToggleTransportDetails, 62);
        sViewsWithIds.put(R.id.containerTransportDetails, 63);
        sViewsWithIds.put(R.id.btnToggleMoreTransportDetails, 64);
        sViewsWithIds.put(R.id.containerMoreTransportDetails, 65);
        sViewsWithIds.put(R.id.containerBillNote, 66);
        sViewsWithIds.put(R.id.containerPartySearcher, 67);
        sViewsWithIds.put(R.id.tilAddress, 68);
        sViewsWithIds.put(R.id.containerFooterISIF, 69);
    }
    // views
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView18;
    /**
     * Slot 3 holds a TextInputLayout with no id, kept as a private field because only
     * executeBindings touches it. It is shown when vm.isTaxInclusive is false and made INVISIBLE
     * when it is true, the opposite of rvItemCategory. The field above holds slot 18, the progress
     * indicator whose visibility follows vm.isSyncingLive.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCashDiscountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text watcher attached to etCashDiscount during a full invalidation reports
        // a change. It reads the current text and stores it in vm.cashDiscountLive.
        // executeBindings reads that same LiveData back into this field under local id 11.
        @Override
        public void onChange() {
            // Inverse of vm.cashDiscountString
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCashDiscount);
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormEstimateVM vm = mVm;
            // vm.cashDiscountString
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCashDiscountString = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.cashDiscountString != null
            boolean vmCashDiscountStringJavaLangObjectNull = false;



            // mVm is read at change time. Text typed while no vm is set is therefore stored
            // nowhere; only the view keeps it until the next rebind of this field.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // The forward binding reads the same LiveData, so the write below reaches
                // onFieldChange as local id 11, sets bit 0x800 and schedules a rebind.
                // TextViewBindingAdapter.setText then finds identical text and leaves the view
                // alone, so the round trip neither loops nor moves the cursor.
                vmCashDiscountString = vm.cashDiscountLive;

                vmCashDiscountStringJavaLangObjectNull = (vmCashDiscountString) != (null);
                if (vmCashDiscountStringJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread. Text watchers fire
                    // there, so the value reaches observers at once, this binding among them.
                    vmCashDiscountString.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCashDiscountPercentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same shape as the cash discount listener, here for etCashDiscountPercent and
        // vm.cashDiscountPercentLive. The write comes back as local id 15, bit 0x8000.
        @Override
        public void onChange() {
            // Inverse of vm.cashDiscountPercentageString
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCashDiscountPercent);
            // localize variables for thread safety
            // vm.cashDiscountPercentageString != null
            boolean vmCashDiscountPercentageStringJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            in.co.cynotix.ui.viewModel.FormEstimateVM vm = mVm;
            // vm.cashDiscountPercentageString
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCashDiscountPercentageString = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // If a vm is set but this LiveData field is null, the null check below drops the
                // change without storing it.
                vmCashDiscountPercentageString = vm.cashDiscountPercentLive;

                vmCashDiscountPercentageStringJavaLangObjectNull = (vmCashDiscountPercentageString) != (null);
                if (vmCashDiscountPercentageStringJavaLangObjectNull) {




                    vmCashDiscountPercentageString.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etServiceChargeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etServiceCharge text into vm.serviceChargeLive. The echo arrives as local id 10,
        // and bit 0x400 rebinds only etServiceCharge.
        @Override
        public void onChange() {
            // Inverse of vm.serviceChargeString
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etServiceCharge);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.serviceChargeString != null
            boolean vmServiceChargeStringJavaLangObjectNull = false;
            // vm
            in.co.cynotix.ui.viewModel.FormEstimateVM vm = mVm;
            // vm.serviceChargeString
            androidx.lifecycle.MutableLiveData<java.lang.String> vmServiceChargeString = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmServiceChargeString = vm.serviceChargeLive;

                vmServiceChargeStringJavaLangObjectNull = (vmServiceChargeString) != (null);
                if (vmServiceChargeStringJavaLangObjectNull) {




                    vmServiceChargeString.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etServiceChargePercentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etServiceChargePercent text into vm.serviceChargePercentLive, which is observed
        // as local id 24. Its bit, 0x1000000, rebinds just this field.
        @Override
        public void onChange() {
            // Inverse of vm.serviceChargePercentageString
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etServiceChargePercent);
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormEstimateVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.serviceChargePercentageString != null
            boolean vmServiceChargePercentageStringJavaLangObjectNull = false;
            // vm.serviceChargePercentageString
            androidx.lifecycle.MutableLiveData<java.lang.String> vmServiceChargePercentageString = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmServiceChargePercentageString = vm.serviceChargePercentLive;

                vmServiceChargePercentageStringJavaLangObjectNull = (vmServiceChargePercentageString) != (null);
                if (vmServiceChargePercentageStringJavaLangObjectNull) {




                    vmServiceChargePercentageString.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etTransportChargesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etTransportCharges text into vm.additionalAmountLive. executeBindings registers
        // that LiveData as local id 28, and its bit 0x10000000 rebinds this field.
        @Override
        public void onChange() {
            // Inverse of vm.chargesString
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTransportCharges);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.chargesString != null
            boolean vmChargesStringJavaLangObjectNull = false;
            // vm
            in.co.cynotix.ui.viewModel.FormEstimateVM vm = mVm;
            // vm.chargesString
            androidx.lifecycle.MutableLiveData<java.lang.String> vmChargesString = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmChargesString = vm.additionalAmountLive;

                vmChargesStringJavaLangObjectNull = (vmChargesString) != (null);
                if (vmChargesStringJavaLangObjectNull) {




                    vmChargesString.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 70-element array, one entry per slot,
     * from tagged views and the two static tables. It then hands that array to the private
     * constructor.
     */
    public ActivityFormEstimateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array. The casts passed to the superclass must follow the order of its
     * constructor parameters, and each index must match that view's slot in the layout.
     */
    private ActivityFormEstimateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 33 is the number of local observable ids, 0 to 32, that onFieldChange handles, and the
        // superclass sizes its listener table with it. A newly observed LiveData needs this count
        // raised and a new case in onFieldChange.
        super(bindingComponent, root, 33
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[45]
            , (android.widget.ImageButton) bindings[53]
            , (com.google.android.material.button.MaterialButton) bindings[43]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[52]
            , (com.google.android.material.button.MaterialButton) bindings[44]
            , (com.google.android.material.button.MaterialButton) bindings[60]
            , (com.google.android.material.button.MaterialButton) bindings[64]
            , (com.google.android.material.button.MaterialButton) bindings[62]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.core.widget.NestedScrollView) bindings[55]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.ScrollView) bindings[67]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[63]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[57]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[48]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[68]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[42]
            );
        // Links the app bar binding to this one, so its rebind requests go through this binding
        // and run in the same pass.
        setContainedBinding(this.appBarSecondary);
        // Bound views carry layout tags that mapBindings reads to find them. Clearing the tags
        // here frees the View tag of each view for other uses.
        this.btnFormDetails.setTag(null);
        this.btnSave.setTag(null);
        this.containerBarcodeScanner.setTag(null);
        this.containerRoot.setTag(null);
        this.ddItemCategoryShortcut.setTag(null);
        this.ddPartyCategoryShortcut.setTag(null);
        this.etAddress.setTag(null);
        this.etBillDate.setTag(null);
        this.etBillDueDate.setTag(null);
        this.etBillNo.setTag(null);
        this.etBillNote.setTag(null);
        this.etBillTNC.setTag(null);
        this.etBillingTerm.setTag(null);
        this.etCashDiscount.setTag(null);
        this.etCashDiscountPercent.setTag(null);
        this.etDeliveryDate.setTag(null);
        this.etDeliveryLocation.setTag(null);
        this.etDeliveryState.setTag(null);
        this.etEWayBillDate.setTag(null);
        this.etEWayBillNo.setTag(null);
        this.etName.setTag(null);
        this.etPartyDob.setTag(null);
        this.etPartyName.setTag(null);
        this.etPartySearch.setTag(null);
        this.etPurchaseOrderNo.setTag(null);
        this.etServiceCharge.setTag(null);
        this.etServiceChargePercent.setTag(null);
        this.etTotalAmount.setTag(null);
        this.etTransportCharges.setTag(null);
        this.etTransportDistance.setTag(null);
        this.etTransporterName.setTag(null);
        this.etTransporterVehicleNo.setTag(null);
        // Slots 18 and 3 are assigned directly, because the superclass has no fields for them.
        this.mboundView18 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvItemCategory.setTag(null);
        this.rvItemSelected.setTag(null);
        this.rvItemSelectorList.setTag(null);
        this.rvItemSelectorRestaurant.setTag(null);
        this.rvItemSelectorRestaurantImage.setTag(null);
        this.rvPartySelector.setTag(null);
        this.tilBillDueDate.setTag(null);
        this.tilBillingTerm.setTag(null);
        // tilPhone receives a fixed string tag rather than null, so any code that reads its tag
        // sees that string.
        this.tilPhone.setTag("912358");
        this.tvSubTotalMain.setTag(null);
        this.tvTotal.setTag(null);
        // Stores this binding on the root view so it can be found again from root later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. Until executeBindings actually
        // runs, the views show their layout defaults.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of the app bar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: any pending bits are replaced by bit 44 alone,
                // which every mask in executeBindings includes. Example: the transport distance
                // test uses 0x100400000001L, and 0x100400000001L & 0x100000000000L is non-zero, so
                // the field is reread even though bit 0 is clear. The assignment also replaces the
                // all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x100000000000L;
        }
        // Invalidates the included app bar too, so its views refresh when executeBindingsOn runs
        // it at the end of the pass.
        appBarSecondary.invalidateAll();
        // Only schedules a pass. executeBindings runs later, or when executePendingBindings is
        // called.
        requestRebind();
    }

    /**
     * Reports whether a pass still has anything to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The bits are read under the same lock the setters use to write them, so a bit set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The app bar's pending state counts as this binding's own, because the app bar is
        // executed from this binding's pass.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its id to the typed setter; the ids match those each setter sends to
     * notifyPropertyChanged. A value of the wrong type throws ClassCastException at the cast,
     * while null passes and clears that variable. Ids this layout does not declare return false
     * and set nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Eleven ids are recognised: 76 for the vm and the other ten for adapters. Each id matches
        // one branch only, so it reaches exactly one setter.
        if (38 == variableId) {
            setAdapterPartySelector((in.co.cynotix.ui.adapter.PartySelectorAdapter) variable);
        }
        else if (76 == variableId) {
            setVm((in.co.cynotix.ui.viewModel.FormEstimateVM) variable);
        }
        else if (26 == variableId) {
            setAdapterItemSelectorRestaurant((in.co.cynotix.ui.adapter.ItemSelectorRestaurantAdapter) variable);
        }
        else if (21 == variableId) {
            setAdapterItemCategoryShortcutDropdown((android.widget.ArrayAdapter) variable);
        }
        else if (20 == variableId) {
            setAdapterItemCategoryShortcut((in.co.cynotix.ui.adapter.ItemCategoryBookmarkAdapter) variable);
        }
        else if (51 == variableId) {
            setAdapterState((android.widget.ArrayAdapter) variable);
        }
        else if (27 == variableId) {
            setAdapterItemSelectorRestaurantImage((in.co.cynotix.ui.adapter.ItemSelectorRestaurantImageAdapter) variable);
        }
        else if (36 == variableId) {
            setAdapterPartyCategoryShortcutDropdown((android.widget.ArrayAdapter) variable);
        }
        else if (22 == variableId) {
            setAdapterItemSelected((in.co.cynotix.ui.adapter.ItemSelectedAdapter) variable);
        }
        else if (4 == variableId) {
            setAdapterBillingTerm((android.widget.ArrayAdapter) variable);
        }
        else if (25 == variableId) {
            setAdapterItemSelectorList((in.co.cynotix.ui.adapter.ItemSelectorListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs its own bit into mDirtyFlags under the lock, notifies
     * listeners of the variable id and schedules a pass. This one sets bit 33, which with bit 44
     * forms the mask 0x100200000000L; that mask rebinds rvPartySelector's adapter and nothing
     * else.
     */
    @Override
    public void setAdapterPartySelector(@Nullable in.co.cynotix.ui.adapter.PartySelectorAdapter AdapterPartySelector) {
        this.mAdapterPartySelector = AdapterPartySelector;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 34 is part of every vm mask in executeBindings. A new vm therefore causes all 32 vm
     * LiveData to be reread, each observer to move onto the new vm's LiveData, and the five plain
     * boolean fields to be reread. Setting null unregisters every one of them, writes null text to
     * the bound fields and reads each boolean input as false.
     */
    @Override
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.FormEstimateVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Sets bit 35; the mask 0x100800000000L rebinds rvItemSelectorRestaurant's adapter. Whether
     * that list shows is decided separately by vm.isRestaurantStyle.
     */
    @Override
    public void setAdapterItemSelectorRestaurant(@Nullable in.co.cynotix.ui.adapter.ItemSelectorRestaurantAdapter AdapterItemSelectorRestaurant) {
        this.mAdapterItemSelectorRestaurant = AdapterItemSelectorRestaurant;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Sets bit 36 (0x1000000000L), which feeds ddItemCategoryShortcut's adapter. Because the type
     * is a raw ArrayAdapter, any element type is accepted.
     */
    @Override
    public void setAdapterItemCategoryShortcutDropdown(@Nullable android.widget.ArrayAdapter AdapterItemCategoryShortcutDropdown) {
        this.mAdapterItemCategoryShortcutDropdown = AdapterItemCategoryShortcutDropdown;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Sets bit 37, which goes to rvItemCategory. That list's visibility follows vm.isTaxInclusive.
     */
    @Override
    public void setAdapterItemCategoryShortcut(@Nullable in.co.cynotix.ui.adapter.ItemCategoryBookmarkAdapter AdapterItemCategoryShortcut) {
        this.mAdapterItemCategoryShortcut = AdapterItemCategoryShortcut;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Sets bit 38. This adapter supplies the suggestions of etDeliveryState, whose text comes
     * separately from vm.deliveryProvinceLive.
     */
    @Override
    public void setAdapterState(@Nullable android.widget.ArrayAdapter AdapterState) {
        this.mAdapterState = AdapterState;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * Sets bit 39, which sets rvItemSelectorRestaurantImage's adapter. That list is shown only
     * when vm.isRestaurantImageStyle is true.
     */
    @Override
    public void setAdapterItemSelectorRestaurantImage(@Nullable in.co.cynotix.ui.adapter.ItemSelectorRestaurantImageAdapter AdapterItemSelectorRestaurantImage) {
        this.mAdapterItemSelectorRestaurantImage = AdapterItemSelectorRestaurantImage;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Sets bit 40 (0x10000000000L); only ddPartyCategoryShortcut reads this adapter.
     */
    @Override
    public void setAdapterPartyCategoryShortcutDropdown(@Nullable android.widget.ArrayAdapter AdapterPartyCategoryShortcutDropdown) {
        this.mAdapterPartyCategoryShortcutDropdown = AdapterPartyCategoryShortcutDropdown;
        synchronized(this) {
            mDirtyFlags |= 0x10000000000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Sets bit 41, which sets rvItemSelected's adapter. That list has no visibility binding.
     */
    @Override
    public void setAdapterItemSelected(@Nullable in.co.cynotix.ui.adapter.ItemSelectedAdapter AdapterItemSelected) {
        this.mAdapterItemSelected = AdapterItemSelected;
        synchronized(this) {
            mDirtyFlags |= 0x20000000000L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Sets bit 42, which supplies the billing term field's suggestions. The field's text comes
     * separately from vm.billingTermLive.
     */
    @Override
    public void setAdapterBillingTerm(@Nullable android.widget.ArrayAdapter AdapterBillingTerm) {
        this.mAdapterBillingTerm = AdapterBillingTerm;
        synchronized(this) {
            mDirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Sets bit 43 (0x80000000000L), the highest variable bit. rvItemSelectorList's visibility
     * follows vm.isListStyle.
     */
    @Override
    public void setAdapterItemSelectorList(@Nullable in.co.cynotix.ui.adapter.ItemSelectorListAdapter AdapterItemSelectorList) {
        this.mAdapterItemSelectorList = AdapterItemSelectorList;
        synchronized(this) {
            mDirtyFlags |= 0x80000000000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * LiveData registered by this binding is only observed while a lifecycle owner is set. Without
     * this call, vm changes never reach onFieldChange, and only setters or invalidation refresh
     * the views. The owner is passed on to the app bar so its observations follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when an observed object changes. localFieldId is the id used with
     * updateLiveDataRegistration in executeBindings, and it selects the bit to set. Returning true
     * makes the base class schedule a pass; ids outside 0 to 32 return false and change nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case id must equal the id its LiveData was registered under, for example 0
                // for vm.transDistanceLive, so that the cast and the bit belong to the same value.
                return onChangeVmTransporterDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTransporterVehicleNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPartySecondaryDob((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTransporterName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmNextBillNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPartySecondaryPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsBillingTermEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmPartyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmIsEstimateEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmPurchaseOrderNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmServiceChargeString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmCashDiscountString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmDeliveryDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmPartySecondaryName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                // Id 14 is the app bar binding, not a LiveData. Its bit, 0x4000, is left out of
                // the outer mask in executeBindings, and no view write tests it.
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
            case 15 :
                return onChangeVmCashDiscountPercentageString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmEWayBillNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmIsBillDueDateEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeVmBillingTerm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmEWayBillDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmItemSelectorButtonStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeVmNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmPartySecondaryAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeVmBillDueDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeVmServiceChargePercentageString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeVmSubTotalString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeVmDeliveryLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeVmTotalAmountString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeVmChargesString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeVmBillTermsAndConditions((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeVmIsProcessingBarcode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeVmDeliveryProvience((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeVmBillDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0, meaning the whole value changed; any other fieldId
     * returns false and causes no pass. Bit 0x1 (id 0) makes the next pass reread
     * vm.transDistanceLive into etTransportDistance.
     */
    private boolean onChangeVmTransporterDistance(androidx.lifecycle.MutableLiveData<java.lang.String> VmTransporterDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 (id 1) rereads vm.vehicleNumberLive into etTransporterVehicleNo.
     */
    private boolean onChangeVmTransporterVehicleNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmTransporterVehicleNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 (id 2) rereads vm.partyDobLive into etPartyDob.
     */
    private boolean onChangeVmPartySecondaryDob(androidx.lifecycle.MutableLiveData<java.lang.String> VmPartySecondaryDob, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 (id 3) rereads vm.transporterNameLive into etTransporterName.
     */
    private boolean onChangeVmTransporterName(androidx.lifecycle.MutableLiveData<java.lang.String> VmTransporterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 (id 4) rereads vm.billNoLive into etBillNo's text. Its enabled state follows bit
     * 0x100 instead.
     */
    private boolean onChangeVmNextBillNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmNextBillNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 (id 5) rereads vm.partyPhoneLive into etPartySearch.
     */
    private boolean onChangeVmPartySecondaryPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPartySecondaryPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 (id 6) rereads vm.isPartyEditableLive into tilBillingTerm's enabled state.
     */
    private boolean onChangeVmIsBillingTermEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsBillingTermEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 (id 7) rereads vm.partyNameLive into etPartyName.
     */
    private boolean onChangeVmPartyName(androidx.lifecycle.MutableLiveData<java.lang.String> VmPartyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 (id 8) rereads vm.dataLoaded, negated, into the enabled state of etBillNo,
     * etPartyName, etPartySearch and tilPhone.
     */
    private boolean onChangeVmIsEstimateEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEstimateEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 (id 9) rereads vm.purOrderNoLive into etPurchaseOrderNo.
     */
    private boolean onChangeVmPurchaseOrderNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmPurchaseOrderNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 (id 10) rereads vm.serviceChargeLive into etServiceCharge. It is also set when the
     * inverse listener writes typed text back.
     */
    private boolean onChangeVmServiceChargeString(androidx.lifecycle.MutableLiveData<java.lang.String> VmServiceChargeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 (id 11) rereads vm.cashDiscountLive into etCashDiscount.
     */
    private boolean onChangeVmCashDiscountString(androidx.lifecycle.MutableLiveData<java.lang.String> VmCashDiscountString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 (id 12) rereads vm.deliveryDateLive into etDeliveryDate.
     */
    private boolean onChangeVmDeliveryDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeliveryDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 (id 13) rereads vm.partySecondaryNameLive into etName.
     */
    private boolean onChangeVmPartySecondaryName(androidx.lifecycle.MutableLiveData<java.lang.String> VmPartySecondaryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 (id 14) marks an app bar change. It lies outside every mask tested in
     * executeBindings, so the pass it schedules touches only the app bar, through
     * executeBindingsOn.
     */
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 (id 15) rereads vm.cashDiscountPercentLive into etCashDiscountPercent.
     */
    private boolean onChangeVmCashDiscountPercentageString(androidx.lifecycle.MutableLiveData<java.lang.String> VmCashDiscountPercentageString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 (id 16) rereads vm.eWayBillNoLive into etEWayBillNo.
     */
    private boolean onChangeVmEWayBillNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmEWayBillNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 (id 17) rereads vm.isDueDateEnabledLive into tilBillDueDate's enabled state.
     */
    private boolean onChangeVmIsBillDueDateEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsBillDueDateEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 (id 18) rereads vm.billingTermLive into etBillingTerm's text.
     */
    private boolean onChangeVmBillingTerm(androidx.lifecycle.MutableLiveData<java.lang.String> VmBillingTerm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 (id 19) rereads vm.eWayBillDateLive into etEWayBillDate.
     */
    private boolean onChangeVmEWayBillDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmEWayBillDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 (id 20) rereads vm.itemSelectorButtonStatus into the enabled state of
     * btnFormDetails and btnSave.
     */
    private boolean onChangeVmItemSelectorButtonStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmItemSelectorButtonStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 (id 21) rereads vm.noteLive into etBillNote.
     */
    private boolean onChangeVmNote(androidx.lifecycle.MutableLiveData<java.lang.String> VmNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 (id 22) rereads vm.partyAddressLive into etAddress.
     */
    private boolean onChangeVmPartySecondaryAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmPartySecondaryAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 (id 23) rereads vm.dueDateLive into etBillDueDate.
     */
    private boolean onChangeVmBillDueDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmBillDueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 (id 24) rereads vm.serviceChargePercentLive into etServiceChargePercent.
     */
    private boolean onChangeVmServiceChargePercentageString(androidx.lifecycle.MutableLiveData<java.lang.String> VmServiceChargePercentageString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 (id 25) rereads vm.subTotalLive into tvSubTotalMain.
     */
    private boolean onChangeVmSubTotalString(androidx.lifecycle.MutableLiveData<java.lang.String> VmSubTotalString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 (id 26) rereads vm.deliveryLocationLive into etDeliveryLocation.
     */
    private boolean onChangeVmDeliveryLocation(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeliveryLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000 (id 27) rereads vm.totalAmountLive into both etTotalAmount and tvTotal.
     */
    private boolean onChangeVmTotalAmountString(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalAmountString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000000 (id 28) rereads vm.additionalAmountLive into etTransportCharges.
     */
    private boolean onChangeVmChargesString(androidx.lifecycle.MutableLiveData<java.lang.String> VmChargesString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000000 (id 29) rereads vm.tncLive into etBillTNC.
     */
    private boolean onChangeVmBillTermsAndConditions(androidx.lifecycle.MutableLiveData<java.lang.String> VmBillTermsAndConditions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000000 (id 30) rereads vm.isSyncingLive into the progress indicator's visibility.
     */
    private boolean onChangeVmIsProcessingBarcode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProcessingBarcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000000 (id 31) rereads vm.deliveryProvinceLive into etDeliveryState.
     */
    private boolean onChangeVmDeliveryProvience(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeliveryProvience, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000000 (id 32) is the first bit past the range of an int; it rereads
     * vm.billDateLive into etBillDate.
     */
    private boolean onChangeVmBillDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmBillDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it reads each vm value whose mask matches the
     * captured bits and re-registers its observer. Then it writes each view whose mask matches,
     * and finally runs the app bar's pending bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that lands after this sets
        // fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        in.co.cynotix.ui.adapter.PartySelectorAdapter adapterPartySelector = mAdapterPartySelector;
        in.co.cynotix.ui.viewModel.FormEstimateVM vm = mVm;
        in.co.cynotix.ui.adapter.ItemSelectorRestaurantAdapter adapterItemSelectorRestaurant = mAdapterItemSelectorRestaurant;
        android.widget.ArrayAdapter adapterItemCategoryShortcutDropdown = mAdapterItemCategoryShortcutDropdown;
        in.co.cynotix.ui.adapter.ItemCategoryBookmarkAdapter adapterItemCategoryShortcut = mAdapterItemCategoryShortcut;
        android.widget.ArrayAdapter adapterState = mAdapterState;
        in.co.cynotix.ui.adapter.ItemSelectorRestaurantImageAdapter adapterItemSelectorRestaurantImage = mAdapterItemSelectorRestaurantImage;
        android.widget.ArrayAdapter adapterPartyCategoryShortcutDropdown = mAdapterPartyCategoryShortcutDropdown;
        in.co.cynotix.ui.adapter.ItemSelectedAdapter adapterItemSelected = mAdapterItemSelected;
        android.widget.ArrayAdapter adapterBillingTerm = mAdapterBillingTerm;
        in.co.cynotix.ui.adapter.ItemSelectorListAdapter adapterItemSelectorList = mAdapterItemSelectorList;
        // These are the values used when the vm or a LiveData is null: text stays null, which a
        // TextView shows as empty, and booleans stay false. Each local is filled and used under
        // the same mask, so a default never reaches a view whose bit is clear.
        java.lang.String vmTransporterDistanceGetValue = null;
        java.lang.String vmTransporterVehicleNoGetValue = null;
        java.lang.String vmPartySecondaryDobGetValue = null;
        java.lang.String vmTransporterNameGetValue = null;
        java.lang.String vmNextBillNoGetValue = null;
        java.lang.String vmPartySecondaryPhoneGetValue = null;
        boolean vmIsBillingTermEnabledGetValue = false;
        java.lang.String vmPartyNameGetValue = null;
        boolean vmIsEstimateEditNot = false;
        java.lang.String vmPurchaseOrderNoGetValue = null;
        java.lang.String vmServiceChargeStringGetValue = null;
        java.lang.String vmCashDiscountStringGetValue = null;
        java.lang.String vmDeliveryDateGetValue = null;
        java.lang.String vmPartySecondaryNameGetValue = null;
        java.lang.String vmCashDiscountPercentageStringGetValue = null;
        java.lang.String vmEWayBillNoGetValue = null;
        boolean vmIsBillDueDateEnabledGetValue = false;
        java.lang.String vmBillingTermGetValue = null;
        java.lang.String vmEWayBillDateGetValue = null;
        boolean vmItemSelectorButtonStatusGetValue = false;
        java.lang.String vmNoteGetValue = null;
        java.lang.String vmPartySecondaryAddressGetValue = null;
        java.lang.String vmBillDueDateGetValue = null;
        java.lang.String vmServiceChargePercentageStringGetValue = null;
        java.lang.String vmSubTotalStringGetValue = null;
        java.lang.String vmDeliveryLocationGetValue = null;
        java.lang.String vmTotalAmountStringGetValue = null;
        java.lang.String vmChargesStringGetValue = null;
        java.lang.String vmBillTermsAndConditionsGetValue = null;
        int vmIsProcessingBarcodeViewVISIBLEViewINVISIBLE = 0;
        java.lang.String vmDeliveryProvienceGetValue = null;
        java.lang.String vmBillDateGetValue = null;
        int vmIsBarcodeScannerEnabledViewVISIBLEViewGONE = 0;
        int vmIsRestaurantStyleViewVISIBLEViewGONE = 0;
        int vmIsItemCategoryBookmarkEnabledViewVISIBLEViewGONE = 0;
        int vmIsItemCategoryBookmarkEnabledViewINVISIBLEViewVISIBLE = 0;
        int vmIsListStyleViewVISIBLEViewGONE = 0;
        int vmIsRestaurantImageStyleViewVISIBLEViewGONE = 0;

        // The outer mask is bit 44, bit 34, and bits 0 to 32 except bit 14: 0x100000000000 +
        // 0x400000000 + 0x1ffffbfff = 0x1005ffffbfff. A pass caused only by adapter setters or the
        // app bar skips every vm read.
        if ((dirtyFlags & 0x1005ffffbfffL) != 0) {


            // The mask 0x100400000001L combines bit 44 (full invalidation), bit 34 (new vm) and
            // bit 0 (this LiveData changed). Any one of them is enough to reread it.
            if ((dirtyFlags & 0x100400000001L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmTransporterDistance = null;
                if (vm != null) {
                    // read vm.transporterDistance
                    vmTransporterDistance = vm.transDistanceLive;
                }
                // Registration runs before the read, on every entry to this block. A new vm thus
                // moves the observer onto its LiveData, and a null vm unregisters the old one. Id
                // 0 is what onFieldChange later receives for this value.
                updateLiveDataRegistration(0, vmTransporterDistance);
                if (vmTransporterDistance != null) {
                    vmTransporterDistanceGetValue = vmTransporterDistance.getValue();
                }
            }
            if ((dirtyFlags & 0x100400000002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmTransporterVehicleNo = null;
                if (vm != null) {
                    // read vm.transporterVehicleNo
                    vmTransporterVehicleNo = vm.vehicleNumberLive;
                }
                updateLiveDataRegistration(1, vmTransporterVehicleNo);
                if (vmTransporterVehicleNo != null) {
                    vmTransporterVehicleNoGetValue = vmTransporterVehicleNo.getValue();
                }
            }
            if ((dirtyFlags & 0x100400000004L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPartySecondaryDob = null;
                if (vm != null) {
                    // read vm.partySecondaryDob
                    vmPartySecondaryDob = vm.partyDobLive;
                }
                updateLiveDataRegistration(2, vmPartySecondaryDob);
                if (vmPartySecondaryDob != null) {
                    vmPartySecondaryDobGetValue = vmPartySecondaryDob.getValue();
                }
            }
            if ((dirtyFlags & 0x100400000008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmTransporterName = null;
                if (vm != null) {
                    // read vm.transporterName
                    vmTransporterName = vm.transporterNameLive;
                }
                updateLiveDataRegistration(3, vmTransporterName);
                if (vmTransporterName != null) {
                    vmTransporterNameGetValue = vmTransporterName.getValue();
                }
            }
            // This mask has no LiveData bit, because the five values are plain fields of the vm.
            // They are read only on a full invalidation or when the vm is set, so later changes to
            // them go unseen until one of those happens.
            if ((dirtyFlags & 0x100400000000L) != 0) {
                boolean vmIsBarcodeScannerEnabled = false;
                boolean vmIsRestaurantStyle = false;
                boolean vmIsItemCategoryBookmarkEnabled = false;
                boolean vmIsListStyle = false;
                boolean vmIsRestaurantImageStyle = false;

                if (vm != null) {
                    // The barcode scanner container's visibility comes from vm.isShowTax. The
                    // category bookmark pair's visibility comes from vm.isTaxInclusive.
                    vmIsBarcodeScannerEnabled = vm.isShowTax;
                    vmIsRestaurantStyle = vm.isRestaurantStyle;
                    vmIsItemCategoryBookmarkEnabled = vm.isTaxInclusive;
                    vmIsListStyle = vm.isListStyle;
                    vmIsRestaurantImageStyle = vm.isRestaurantImageStyle;
                }
                // The same mask already held for entry to this block, so each of these tests
                // passes. The branch bits 45 to 58 go only into the local dirtyFlags and are
                // dropped when the method returns.
                if((dirtyFlags & 0x100400000000L) != 0) {
                    if(vmIsBarcodeScannerEnabled) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
                if((dirtyFlags & 0x100400000000L) != 0) {
                    if(vmIsRestaurantStyle) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x100400000000L) != 0) {
                    if(vmIsListStyle) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                if((dirtyFlags & 0x100400000000L) != 0) {
                    if(vmIsRestaurantImageStyle) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }


                // read vm.isBarcodeScannerEnabled ? View.VISIBLE : View.GONE
                vmIsBarcodeScannerEnabledViewVISIBLEViewGONE = ((vmIsBarcodeScannerEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.isRestaurantStyle ? View.VISIBLE : View.GONE
                vmIsRestaurantStyleViewVISIBLEViewGONE = ((vmIsRestaurantStyle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !vm.isItemCategoryBookmarkEnabled
                boolean vmIsItemCategoryBookmarkEnabledNot = !vmIsItemCategoryBookmarkEnabled;
                // read vm.isListStyle ? View.VISIBLE : View.GONE
                vmIsListStyleViewVISIBLEViewGONE = ((vmIsListStyle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.isRestaurantImageStyle ? View.VISIBLE : View.GONE
                vmIsRestaurantImageStyleViewVISIBLEViewGONE = ((vmIsRestaurantImageStyle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x100400000000L) != 0) {
                    if(vmIsItemCategoryBookmarkEnabled) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
                if((dirtyFlags & 0x100400000000L) != 0) {
                    if(vmIsItemCategoryBookmarkEnabledNot) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                // read vm.isItemCategoryBookmarkEnabled ? View.VISIBLE : View.GONE
                vmIsItemCategoryBookmarkEnabledViewVISIBLEViewGONE = ((vmIsItemCategoryBookmarkEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !vm.isItemCategoryBookmarkEnabled ? View.VISIBLE : View.INVISIBLE
                vmIsItemCategoryBookmarkEnabledViewINVISIBLEViewVISIBLE = ((vmIsItemCategoryBookmarkEnabledNot) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Local id 4 covers vm.billNoLive. A null LiveData leaves the text local null.
            if ((dirtyFlags & 0x100400000010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmNextBillNo = null;
                if (vm != null) {
                    // read vm.nextBillNo
                    vmNextBillNo = vm.billNoLive;
                }
                updateLiveDataRegistration(4, vmNextBillNo);
                if (vmNextBillNo != null) {
                    vmNextBillNoGetValue = vmNextBillNo.getValue();
                }
            }
            if ((dirtyFlags & 0x100400000020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPartySecondaryPhone = null;
                if (vm != null) {
                    // read vm.partySecondaryPhone
                    vmPartySecondaryPhone = vm.partyPhoneLive;
                }
                updateLiveDataRegistration(5, vmPartySecondaryPhone);
                if (vmPartySecondaryPhone != null) {
                    vmPartySecondaryPhoneGetValue = vmPartySecondaryPhone.getValue();
                }
            }
            // Reads vm.isPartyEditableLive. safeUnbox turns a missing LiveData or a null value
            // into false, so tilBillingTerm stays disabled until the value is true.
            if ((dirtyFlags & 0x100400000040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsBillingTermEnabled = null;
                if (vm != null) {
                    // read vm.isBillingTermEnabled
                    vmIsBillingTermEnabled = vm.isPartyEditableLive;
                }
                updateLiveDataRegistration(6, vmIsBillingTermEnabled);
                // read ViewDataBinding.safeUnbox(vm.isBillingTermEnabled.getValue())
                vmIsBillingTermEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsBillingTermEnabled != null ? vmIsBillingTermEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x100400000080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPartyName = null;
                if (vm != null) {
                    // read vm.partyName
                    vmPartyName = vm.partyNameLive;
                }
                updateLiveDataRegistration(7, vmPartyName);
                if (vmPartyName != null) {
                    vmPartyNameGetValue = vmPartyName.getValue();
                }
            }
            // Reads vm.dataLoaded and negates it. Example: a null value unboxes to false and is
            // negated to true, so the four party and bill number views are enabled; a value of
            // true gives false and disables them. valueOf followed by the second safeUnbox returns
            // the same boolean.
            if ((dirtyFlags & 0x100400000100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEstimateEdit = null;
                if (vm != null) {
                    // read vm.isEstimateEdit
                    vmIsEstimateEdit = vm.dataLoaded;
                }
                updateLiveDataRegistration(8, vmIsEstimateEdit);
                // read !ViewDataBinding.safeUnbox(vm.isEstimateEdit.getValue())
                vmIsEstimateEditNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(vmIsEstimateEdit != null ? vmIsEstimateEdit.getValue() : null)));
            }
            if ((dirtyFlags & 0x100400000200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPurchaseOrderNo = null;
                if (vm != null) {
                    // read vm.purchaseOrderNo
                    vmPurchaseOrderNo = vm.purOrderNoLive;
                }
                updateLiveDataRegistration(9, vmPurchaseOrderNo);
                if (vmPurchaseOrderNo != null) {
                    vmPurchaseOrderNoGetValue = vmPurchaseOrderNo.getValue();
                }
            }
            if ((dirtyFlags & 0x100400000400L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmServiceChargeString = null;
                if (vm != null) {
                    // read vm.serviceChargeString
                    vmServiceChargeString = vm.serviceChargeLive;
                }
                updateLiveDataRegistration(10, vmServiceChargeString);
                if (vmServiceChargeString != null) {
                    vmServiceChargeStringGetValue = vmServiceChargeString.getValue();
                }
            }
            if ((dirtyFlags & 0x100400000800L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmCashDiscountString = null;
                if (vm != null) {
                    // read vm.cashDiscountString
                    vmCashDiscountString = vm.cashDiscountLive;
                }
                updateLiveDataRegistration(11, vmCashDiscountString);
                if (vmCashDiscountString != null) {
                    vmCashDiscountStringGetValue = vmCashDiscountString.getValue();
                }
            }
            if ((dirtyFlags & 0x100400001000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmDeliveryDate = null;
                if (vm != null) {
                    // read vm.deliveryDate
                    vmDeliveryDate = vm.deliveryDateLive;
                }
                updateLiveDataRegistration(12, vmDeliveryDate);
                if (vmDeliveryDate != null) {
                    vmDeliveryDateGetValue = vmDeliveryDate.getValue();
                }
            }
            if ((dirtyFlags & 0x100400002000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPartySecondaryName = null;
                if (vm != null) {
                    // read vm.partySecondaryName
                    vmPartySecondaryName = vm.partySecondaryNameLive;
                }
                updateLiveDataRegistration(13, vmPartySecondaryName);
                if (vmPartySecondaryName != null) {
                    vmPartySecondaryNameGetValue = vmPartySecondaryName.getValue();
                }
            }
            if ((dirtyFlags & 0x100400008000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmCashDiscountPercentageString = null;
                if (vm != null) {
                    // read vm.cashDiscountPercentageString
                    vmCashDiscountPercentageString = vm.cashDiscountPercentLive;
                }
                updateLiveDataRegistration(15, vmCashDiscountPercentageString);
                if (vmCashDiscountPercentageString != null) {
                    vmCashDiscountPercentageStringGetValue = vmCashDiscountPercentageString.getValue();
                }
            }
            if ((dirtyFlags & 0x100400010000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmEWayBillNo = null;
                if (vm != null) {
                    // read vm.eWayBillNo
                    vmEWayBillNo = vm.eWayBillNoLive;
                }
                updateLiveDataRegistration(16, vmEWayBillNo);
                if (vmEWayBillNo != null) {
                    vmEWayBillNoGetValue = vmEWayBillNo.getValue();
                }
            }
            // A null or false value disables tilBillDueDate.
            if ((dirtyFlags & 0x100400020000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsBillDueDateEnabled = null;
                if (vm != null) {
                    // read vm.isBillDueDateEnabled
                    vmIsBillDueDateEnabled = vm.isDueDateEnabledLive;
                }
                updateLiveDataRegistration(17, vmIsBillDueDateEnabled);
                // read ViewDataBinding.safeUnbox(vm.isBillDueDateEnabled.getValue())
                vmIsBillDueDateEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsBillDueDateEnabled != null ? vmIsBillDueDateEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x100400040000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmBillingTerm = null;
                if (vm != null) {
                    // read vm.billingTerm
                    vmBillingTerm = vm.billingTermLive;
                }
                updateLiveDataRegistration(18, vmBillingTerm);
                if (vmBillingTerm != null) {
                    vmBillingTermGetValue = vmBillingTerm.getValue();
                }
            }
            if ((dirtyFlags & 0x100400080000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmEWayBillDate = null;
                if (vm != null) {
                    // read vm.eWayBillDate
                    vmEWayBillDate = vm.eWayBillDateLive;
                }
                updateLiveDataRegistration(19, vmEWayBillDate);
                if (vmEWayBillDate != null) {
                    vmEWayBillDateGetValue = vmEWayBillDate.getValue();
                }
            }
            // With no vm, or a null value, the flag reads false and both btnFormDetails and
            // btnSave are disabled.
            if ((dirtyFlags & 0x100400100000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmItemSelectorButtonStatus = null;
                if (vm != null) {
                    // read vm.itemSelectorButtonStatus
                    vmItemSelectorButtonStatus = vm.itemSelectorButtonStatus;
                }
                updateLiveDataRegistration(20, vmItemSelectorButtonStatus);
                // read ViewDataBinding.safeUnbox(vm.itemSelectorButtonStatus.getValue())
                vmItemSelectorButtonStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmItemSelectorButtonStatus != null ? vmItemSelectorButtonStatus.getValue() : null);
            }
            if ((dirtyFlags & 0x100400200000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmNote = null;
                if (vm != null) {
                    // read vm.note
                    vmNote = vm.noteLive;
                }
                updateLiveDataRegistration(21, vmNote);
                if (vmNote != null) {
                    vmNoteGetValue = vmNote.getValue();
                }
            }
            if ((dirtyFlags & 0x100400400000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPartySecondaryAddress = null;
                if (vm != null) {
                    // read vm.partySecondaryAddress
                    vmPartySecondaryAddress = vm.partyAddressLive;
                }
                updateLiveDataRegistration(22, vmPartySecondaryAddress);
                if (vmPartySecondaryAddress != null) {
                    vmPartySecondaryAddressGetValue = vmPartySecondaryAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x100400800000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmBillDueDate = null;
                if (vm != null) {
                    // read vm.billDueDate
                    vmBillDueDate = vm.dueDateLive;
                }
                updateLiveDataRegistration(23, vmBillDueDate);
                if (vmBillDueDate != null) {
                    vmBillDueDateGetValue = vmBillDueDate.getValue();
                }
            }
            if ((dirtyFlags & 0x100401000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmServiceChargePercentageString = null;
                if (vm != null) {
                    // read vm.serviceChargePercentageString
                    vmServiceChargePercentageString = vm.serviceChargePercentLive;
                }
                updateLiveDataRegistration(24, vmServiceChargePercentageString);
                if (vmServiceChargePercentageString != null) {
                    vmServiceChargePercentageStringGetValue = vmServiceChargePercentageString.getValue();
                }
            }
            if ((dirtyFlags & 0x100402000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmSubTotalString = null;
                if (vm != null) {
                    // read vm.subTotalString
                    vmSubTotalString = vm.subTotalLive;
                }
                updateLiveDataRegistration(25, vmSubTotalString);
                if (vmSubTotalString != null) {
                    vmSubTotalStringGetValue = vmSubTotalString.getValue();
                }
            }
            if ((dirtyFlags & 0x100404000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmDeliveryLocation = null;
                if (vm != null) {
                    // read vm.deliveryLocation
                    vmDeliveryLocation = vm.deliveryLocationLive;
                }
                updateLiveDataRegistration(26, vmDeliveryLocation);
                if (vmDeliveryLocation != null) {
                    vmDeliveryLocationGetValue = vmDeliveryLocation.getValue();
                }
            }
            // One read serves two views, etTotalAmount and tvTotal, under the same mask.
            if ((dirtyFlags & 0x100408000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmTotalAmountString = null;
                if (vm != null) {
                    // read vm.totalAmountString
                    vmTotalAmountString = vm.totalAmountLive;
                }
                updateLiveDataRegistration(27, vmTotalAmountString);
                if (vmTotalAmountString != null) {
                    vmTotalAmountStringGetValue = vmTotalAmountString.getValue();
                }
            }
            if ((dirtyFlags & 0x100410000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmChargesString = null;
                if (vm != null) {
                    // read vm.chargesString
                    vmChargesString = vm.additionalAmountLive;
                }
                updateLiveDataRegistration(28, vmChargesString);
                if (vmChargesString != null) {
                    vmChargesStringGetValue = vmChargesString.getValue();
                }
            }
            if ((dirtyFlags & 0x100420000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmBillTermsAndConditions = null;
                if (vm != null) {
                    // read vm.billTermsAndConditions
                    vmBillTermsAndConditions = vm.tncLive;
                }
                updateLiveDataRegistration(29, vmBillTermsAndConditions);
                if (vmBillTermsAndConditions != null) {
                    vmBillTermsAndConditionsGetValue = vmBillTermsAndConditions.getValue();
                }
            }
            // vm.isSyncingLive drives the progress indicator: true shows it, while false or null
            // makes it INVISIBLE. Unlike GONE, INVISIBLE keeps the indicator's space in the
            // layout.
            if ((dirtyFlags & 0x100440000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProcessingBarcode = null;
                if (vm != null) {
                    // read vm.isProcessingBarcode
                    vmIsProcessingBarcode = vm.isSyncingLive;
                }
                updateLiveDataRegistration(30, vmIsProcessingBarcode);
                // read ViewDataBinding.safeUnbox(vm.isProcessingBarcode.getValue())
                boolean vmIsProcessingBarcodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProcessingBarcode != null ? vmIsProcessingBarcode.getValue() : null);
                if((dirtyFlags & 0x100440000000L) != 0) {
                    if(vmIsProcessingBarcodeGetValue) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }


                // read ViewDataBinding.safeUnbox(vm.isProcessingBarcode.getValue()) ? View.VISIBLE : View.INVISIBLE
                vmIsProcessingBarcodeViewVISIBLEViewINVISIBLE = ((vmIsProcessingBarcodeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x100480000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmDeliveryProvience = null;
                if (vm != null) {
                    // read vm.deliveryProvience
                    vmDeliveryProvience = vm.deliveryProvinceLive;
                }
                updateLiveDataRegistration(31, vmDeliveryProvience);
                if (vmDeliveryProvience != null) {
                    vmDeliveryProvienceGetValue = vmDeliveryProvience.getValue();
                }
            }
            // The mask is bit 32 plus bits 34 and 44: 0x100000000 + 0x400000000 + 0x100000000000 =
            // 0x100500000000.
            if ((dirtyFlags & 0x100500000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmBillDate = null;
                if (vm != null) {
                    // read vm.billDate
                    vmBillDate = vm.billDateLive;
                }
                updateLiveDataRegistration(32, vmBillDate);
                if (vmBillDate != null) {
                    vmBillDateGetValue = vmBillDate.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100400100000L) != 0) {
            // The writing phase starts here. Each view is set only when its mask matches, using
            // the values read above, so a change to one LiveData touches only its own views. Here
            // the item selector status enables both buttons.
            this.btnFormDetails.setEnabled(vmItemSelectorButtonStatusGetValue);
            this.btnSave.setEnabled(vmItemSelectorButtonStatusGetValue);
        }
        // Example: isTaxInclusive true makes rvItemCategory VISIBLE and the slot 3 TextInputLayout
        // INVISIBLE; false makes rvItemCategory GONE and that layout VISIBLE. The other three
        // lists are each VISIBLE or GONE by their own flag, so none, one or several may show at
        // once.
        if ((dirtyFlags & 0x100400000000L) != 0) {
            this.containerBarcodeScanner.setVisibility(vmIsBarcodeScannerEnabledViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(vmIsItemCategoryBookmarkEnabledViewINVISIBLEViewVISIBLE);
            this.rvItemCategory.setVisibility(vmIsItemCategoryBookmarkEnabledViewVISIBLEViewGONE);
            this.rvItemSelectorList.setVisibility(vmIsListStyleViewVISIBLEViewGONE);
            this.rvItemSelectorRestaurant.setVisibility(vmIsRestaurantStyleViewVISIBLEViewGONE);
            this.rvItemSelectorRestaurantImage.setVisibility(vmIsRestaurantImageStyleViewVISIBLEViewGONE);
        }
        // Adapter masks hold only bit 44 and the adapter's own bit, for example 0x100000000000 +
        // 0x1000000000 = 0x101000000000. A new vm therefore does not reapply adapters.
        if ((dirtyFlags & 0x101000000000L) != 0) {
            this.ddItemCategoryShortcut.setAdapter(adapterItemCategoryShortcutDropdown);
        }
        if ((dirtyFlags & 0x110000000000L) != 0) {
            this.ddPartyCategoryShortcut.setAdapter(adapterPartyCategoryShortcutDropdown);
        }
        if ((dirtyFlags & 0x100400400000L) != 0) {
            // TextViewBindingAdapter.setText skips the view when the new text equals what it
            // already shows. This keeps the cursor and selection in place while the user edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, vmPartySecondaryAddressGetValue);
        }
        if ((dirtyFlags & 0x100500000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillDate, vmBillDateGetValue);
        }
        if ((dirtyFlags & 0x100400800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillDueDate, vmBillDueDateGetValue);
        }
        if ((dirtyFlags & 0x100400000010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillNo, vmNextBillNoGetValue);
        }
        // The enabled state follows the negated vm.dataLoaded, not the bill number LiveData, and
        // it covers four views, tilPhone among them.
        if ((dirtyFlags & 0x100400000100L) != 0) {
            this.etBillNo.setEnabled(vmIsEstimateEditNot);
            this.etPartyName.setEnabled(vmIsEstimateEditNot);
            this.etPartySearch.setEnabled(vmIsEstimateEditNot);
            this.tilPhone.setEnabled(vmIsEstimateEditNot);
        }
        if ((dirtyFlags & 0x100400200000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillNote, vmNoteGetValue);
        }
        if ((dirtyFlags & 0x100420000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillTNC, vmBillTermsAndConditionsGetValue);
        }
        if ((dirtyFlags & 0x100400040000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillingTerm, vmBillingTermGetValue);
        }
        // etBillingTerm takes its text in the step above and its suggestion adapter here. When
        // both bits are set, the text is applied first.
        if ((dirtyFlags & 0x140000000000L) != 0) {
            this.etBillingTerm.setAdapter(adapterBillingTerm);
        }
        if ((dirtyFlags & 0x100400000800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCashDiscount, vmCashDiscountStringGetValue);
        }
        // The watchers are attached only on a full invalidation, which the constructor performs.
        // setTextWatcher replaces the watcher it stored on the view before, so later invalidations
        // do not stack them. Only these five fields write back to the vm; every other text field
        // is one-way.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCashDiscount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCashDiscountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCashDiscountPercent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCashDiscountPercentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etServiceCharge, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etServiceChargeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etServiceChargePercent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etServiceChargePercentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTransportCharges, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTransportChargesandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x100400008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCashDiscountPercent, vmCashDiscountPercentageStringGetValue);
        }
        if ((dirtyFlags & 0x100400001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryDate, vmDeliveryDateGetValue);
        }
        if ((dirtyFlags & 0x100404000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryLocation, vmDeliveryLocationGetValue);
        }
        if ((dirtyFlags & 0x100480000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryState, vmDeliveryProvienceGetValue);
        }
        // Sets etDeliveryState's suggestion adapter, independent of the vm.
        if ((dirtyFlags & 0x104000000000L) != 0) {
            this.etDeliveryState.setAdapter(adapterState);
        }
        if ((dirtyFlags & 0x100400080000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEWayBillDate, vmEWayBillDateGetValue);
        }
        if ((dirtyFlags & 0x100400010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEWayBillNo, vmEWayBillNoGetValue);
        }
        if ((dirtyFlags & 0x100400002000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmPartySecondaryNameGetValue);
        }
        if ((dirtyFlags & 0x100400000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPartyDob, vmPartySecondaryDobGetValue);
        }
        if ((dirtyFlags & 0x100400000080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPartyName, vmPartyNameGetValue);
        }
        if ((dirtyFlags & 0x100400000020L) != 0) {
            // etPartySearch shows vm.partyPhoneLive, not the party name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPartySearch, vmPartySecondaryPhoneGetValue);
        }
        if ((dirtyFlags & 0x100400000200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPurchaseOrderNo, vmPurchaseOrderNoGetValue);
        }
        if ((dirtyFlags & 0x100400000400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etServiceCharge, vmServiceChargeStringGetValue);
        }
        if ((dirtyFlags & 0x100401000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etServiceChargePercent, vmServiceChargePercentageStringGetValue);
        }
        if ((dirtyFlags & 0x100408000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTotalAmount, vmTotalAmountStringGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, vmTotalAmountStringGetValue);
        }
        if ((dirtyFlags & 0x100410000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTransportCharges, vmChargesStringGetValue);
        }
        if ((dirtyFlags & 0x100400000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTransportDistance, vmTransporterDistanceGetValue);
        }
        if ((dirtyFlags & 0x100400000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTransporterName, vmTransporterNameGetValue);
        }
        if ((dirtyFlags & 0x100400000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTransporterVehicleNo, vmTransporterVehicleNoGetValue);
        }
        // Sets the progress indicator's visibility from vm.isSyncingLive as computed in the
        // reading phase.
        if ((dirtyFlags & 0x100440000000L) != 0) {
            this.mboundView18.setVisibility(vmIsProcessingBarcodeViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x102000000000L) != 0) {
            this.rvItemCategory.setAdapter(adapterItemCategoryShortcut);
        }
        if ((dirtyFlags & 0x120000000000L) != 0) {
            this.rvItemSelected.setAdapter(adapterItemSelected);
        }
        if ((dirtyFlags & 0x180000000000L) != 0) {
            this.rvItemSelectorList.setAdapter(adapterItemSelectorList);
        }
        if ((dirtyFlags & 0x100800000000L) != 0) {
            this.rvItemSelectorRestaurant.setAdapter(adapterItemSelectorRestaurant);
        }
        if ((dirtyFlags & 0x108000000000L) != 0) {
            this.rvItemSelectorRestaurantImage.setAdapter(adapterItemSelectorRestaurantImage);
        }
        // rvPartySelector gets its adapter only from the setter bit or a full invalidation.
        if ((dirtyFlags & 0x100200000000L) != 0) {
            this.rvPartySelector.setAdapter(adapterPartySelector);
        }
        // tilBillDueDate is enabled from vm.isDueDateEnabledLive, while the date text itself comes
        // from vm.dueDateLive.
        if ((dirtyFlags & 0x100400020000L) != 0) {
            this.tilBillDueDate.setEnabled(vmIsBillDueDateEnabledGetValue);
        }
        if ((dirtyFlags & 0x100400000040L) != 0) {
            this.tilBillingTerm.setEnabled(vmIsBillingTermEnabledGetValue);
        }
        // tvSubTotalMain is display only and has no watcher writing back.
        if ((dirtyFlags & 0x100402000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTotalMain, vmSubTotalStringGetValue);
        }
        // Runs the app bar's pending bindings, if it has any, after this binding's own views, on
        // every pass whichever bits were set.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.transporterDistance
        flag 1 (0x2L): vm.transporterVehicleNo
        flag 2 (0x4L): vm.partySecondaryDob
        flag 3 (0x8L): vm.transporterName
        flag 4 (0x10L): vm.nextBillNo
        flag 5 (0x20L): vm.partySecondaryPhone
        flag 6 (0x40L): vm.isBillingTermEnabled
        flag 7 (0x80L): vm.partyName
        flag 8 (0x100L): vm.isEstimateEdit
        flag 9 (0x200L): vm.purchaseOrderNo
        flag 10 (0x400L): vm.serviceChargeString
        flag 11 (0x800L): vm.cashDiscountString
        flag 12 (0x1000L): vm.deliveryDate
        flag 13 (0x2000L): vm.partySecondaryName
        flag 14 (0x4000L): appBarSecondary
        flag 15 (0x8000L): vm.cashDiscountPercentageString
        flag 16 (0x10000L): vm.eWayBillNo
        flag 17 (0x20000L): vm.isBillDueDateEnabled
        flag 18 (0x40000L): vm.billingTerm
        flag 19 (0x80000L): vm.eWayBillDate
        flag 20 (0x100000L): vm.itemSelectorButtonStatus
        flag 21 (0x200000L): vm.note
        flag 22 (0x400000L): vm.partySecondaryAddress
        flag 23 (0x800000L): vm.billDueDate
        flag 24 (0x1000000L): vm.serviceChargePercentageString
        flag 25 (0x2000000L): vm.subTotalString
        flag 26 (0x4000000L): vm.deliveryLocation
        flag 27 (0x8000000L): vm.totalAmountString
        flag 28 (0x10000000L): vm.chargesString
        flag 29 (0x20000000L): vm.billTermsAndConditions
        flag 30 (0x40000000L): vm.isProcessingBarcode
        flag 31 (0x80000000L): vm.deliveryProvience
        flag 32 (0x100000000L): vm.billDate
        flag 33 (0x200000000L): adapterPartySelector
        flag 34 (0x400000000L): vm
        flag 35 (0x800000000L): adapterItemSelectorRestaurant
        flag 36 (0x1000000000L): adapterItemCategoryShortcutDropdown
        flag 37 (0x2000000000L): adapterItemCategoryShortcut
        flag 38 (0x4000000000L): adapterState
        flag 39 (0x8000000000L): adapterItemSelectorRestaurantImage
        flag 40 (0x10000000000L): adapterPartyCategoryShortcutDropdown
        flag 41 (0x20000000000L): adapterItemSelected
        flag 42 (0x40000000000L): adapterBillingTerm
        flag 43 (0x80000000000L): adapterItemSelectorList
        flag 44 (0x100000000000L): null
        flag 45 (0x200000000000L): !vm.isItemCategoryBookmarkEnabled ? View.VISIBLE : View.INVISIBLE
        flag 46 (0x400000000000L): !vm.isItemCategoryBookmarkEnabled ? View.VISIBLE : View.INVISIBLE
        flag 47 (0x800000000000L): vm.isRestaurantStyle ? View.VISIBLE : View.GONE
        flag 48 (0x1000000000000L): vm.isRestaurantStyle ? View.VISIBLE : View.GONE
        flag 49 (0x2000000000000L): vm.isRestaurantImageStyle ? View.VISIBLE : View.GONE
        flag 50 (0x4000000000000L): vm.isRestaurantImageStyle ? View.VISIBLE : View.GONE
        flag 51 (0x8000000000000L): vm.isProcessingBarcode ? View.VISIBLE : View.INVISIBLE
        flag 52 (0x10000000000000L): vm.isProcessingBarcode ? View.VISIBLE : View.INVISIBLE
        flag 53 (0x20000000000000L): vm.isListStyle ? View.VISIBLE : View.GONE
        flag 54 (0x40000000000000L): vm.isListStyle ? View.VISIBLE : View.GONE
        flag 55 (0x80000000000000L): vm.isItemCategoryBookmarkEnabled ? View.VISIBLE : View.GONE
        flag 56 (0x100000000000000L): vm.isItemCategoryBookmarkEnabled ? View.VISIBLE : View.GONE
        flag 57 (0x200000000000000L): vm.isBarcodeScannerEnabled ? View.VISIBLE : View.GONE
        flag 58 (0x400000000000000L): vm.isBarcodeScannerEnabled ? View.VISIBLE : View.GONE
    flag mapping end*/
}
