/*
 * Connects the expense form layout to an expense view model and a party selector adapter. It
 * pushes values into the views whenever either variable, or one of four observed LiveData values,
 * changes. Setters and LiveData callbacks only OR bits into mDirtyFlags under the instance lock
 * and request a rebind. executeBindings later copies and clears those bits, reads the view model
 * once, and updates only the views whose bits are set. The included app bar binding is
 * invalidated, observed and executed alongside this one.
 */
package in.co.cynotix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;
import in.co.cynotix.xapp.data.XRepository;
import in.co.cynotix.xapp.util.enums.XPrinterType;
import in.co.cynotix.xapp.view.adapter.XPartySelectorAdapter;
import in.co.cynotix.xapp.viewModel.XFormExpenseViewModel;

import kotlin.NoWhenBranchMatchedException;

public class ActivityXFormExpenseBindingImpl extends ActivityXFormExpenseBinding  {

    /**
     * Describes the one included layout: view slot 0, the root, contains the app bar layout, whose
     * binding lands in slot 7 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 63 is the total number of slots mapBindings fills; every index cast in the constructor
        // must lie below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(63);
        sIncludes.setIncludes(0
            , new String[] {"x_layout_app_bar_secondary"}
            , new int[] {7}
            , new int[] {R.layout.x_layout_app_bar_secondary});
        // Views that have an id but no binding expression are found by id and placed in slots 8 to
        // 62. Slots 0 to 6 hold the root and the views that carry expressions, which are found by
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerPartySelector, 8);
        sViewsWithIds.put(R.id.btnNewParty, 9);
        sViewsWithIds.put(R.id.tilPartySearchByPhone, 10);
        sViewsWithIds.put(R.id.etPartySearchByPhone, 11);
        sViewsWithIds.put(R.id.btnPartySearchByPhone, 12);
        sViewsWithIds.put(R.id.containerISIF, 13);
        sViewsWithIds.put(R.id.containerIF, 14);
        sViewsWithIds.put(R.id.containerIFSectionI, 15);
        sViewsWithIds.put(R.id.containerInvoiceNo, 16);
        sViewsWithIds.put(R.id.tilExpenseNo, 17);
        sViewsWithIds.put(R.id.btnSyncExpenseNo, 18);
        sViewsWithIds.put(R.id.tilBillDate, 19);
        sViewsWithIds.put(R.id.etBillDate, 20);
        sViewsWithIds.put(R.id.tilExpenseCategory, 21);
        sViewsWithIds.put(R.id.ddExpenseCategory, 22);
        sViewsWithIds.put(R.id.tilStaffPerson, 23);
        sViewsWithIds.put(R.id.etStaffPerson, 24);
        sViewsWithIds.put(R.id.tilPartyName, 25);
        sViewsWithIds.put(R.id.btnToggleDeliveryState, 26);
        sViewsWithIds.put(R.id.containerDeliveryState, 27);
        sViewsWithIds.put(R.id.tilDeliveryState, 28);
        sViewsWithIds.put(R.id.etDeliveryState, 29);
        sViewsWithIds.put(R.id.containerIFSectionII, 30);
        sViewsWithIds.put(R.id.tilTotalAmount, 31);
        sViewsWithIds.put(R.id.etTotalAmount, 32);
        sViewsWithIds.put(R.id.tilMoneyIn, 33);
        sViewsWithIds.put(R.id.etMoneyIn, 34);
        sViewsWithIds.put(R.id.cbMoneyInMain, 35);
        sViewsWithIds.put(R.id.containerPaymentMethodMain, 36);
        sViewsWithIds.put(R.id.cbBankMain, 37);
        sViewsWithIds.put(R.id.cbCashMain, 38);
        sViewsWithIds.put(R.id.cbChequeMain, 39);
        sViewsWithIds.put(R.id.containerPaymentMethodIdMain, 40);
        sViewsWithIds.put(R.id.tvPaymentMethodIdMain, 41);
        sViewsWithIds.put(R.id.tilPaymentMethodIdMain, 42);
        sViewsWithIds.put(R.id.etPaymentMethodIdMain, 43);
        sViewsWithIds.put(R.id.btnToggleInvoiceNote, 44);
        sViewsWithIds.put(R.id.containerInvoiceNote, 45);
        sViewsWithIds.put(R.id.tilInvoiceNote, 46);
        sViewsWithIds.put(R.id.etInvoiceNote, 47);
        sViewsWithIds.put(R.id.containerFooterISIF, 48);
        sViewsWithIds.put(R.id.tvTotal, 49);
        sViewsWithIds.put(R.id.cbMoneyIn, 50);
        sViewsWithIds.put(R.id.tvMoneyIn, 51);
        sViewsWithIds.put(R.id.tvMoneyOut, 52);
        sViewsWithIds.put(R.id.containerPaymentMethod, 53);
        sViewsWithIds.put(R.id.cbBank, 54);
        sViewsWithIds.put(R.id.cbCash, 55);
        sViewsWithIds.put(R.id.cbCheque, 56);
        sViewsWithIds.put(R.id.containerPaymentMethodId, 57);
        sViewsWithIds.put(R.id.tilPaymentMethodId, 58);
        sViewsWithIds.put(R.id.etPaymentMethodId, 59);
        sViewsWithIds.put(R.id.containerReconnect, 60);
        sViewsWithIds.put(R.id.tvPrinterStatusForPrint, 61);
        sViewsWithIds.put(R.id.btnSave, 62);
    }
    // views
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView3;
    /**
     * Slot 3 holds a progress indicator that follows viewModel.isLoading, and slot 6 holds the
     * TextView showing the printer status text. Neither is passed to the base constructor, so this
     * class keeps them itself.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the root view once, filling a 63-slot array from the tags and the id table
     * above, then hands the array to the private constructor.
     */
    public ActivityXFormExpenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ActivityXFormExpenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots: slot 0 is the app bar binding and slots 1 to 4 are
        // the view model LiveData fields, matching the cases in onFieldChange. Each array index is
        // cast to the type the base class expects, so the id table and the layout must agree or a
        // ClassCastException follows.
        super(bindingComponent, root, 5
            , (XLayoutAppBarSecondaryBinding) bindings[7]
            , (TextView) bindings[9]
            , (ImageButton) bindings[12]
            , (MaterialButton) bindings[62]
            , (AppCompatImageView) bindings[18]
            , (MaterialButton) bindings[26]
            , (MaterialButton) bindings[44]
            , (CheckBox) bindings[54]
            , (CheckBox) bindings[37]
            , (CheckBox) bindings[55]
            , (CheckBox) bindings[38]
            , (CheckBox) bindings[56]
            , (CheckBox) bindings[39]
            , (MaterialCheckBox) bindings[50]
            , (MaterialCheckBox) bindings[35]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[48]
            , (NestedScrollView) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[45]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[53]
            , (LinearLayout) bindings[57]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[60]
            , (CoordinatorLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (AppCompatAutoCompleteTextView) bindings[22]
            , (TextInputEditText) bindings[20]
            , (AppCompatAutoCompleteTextView) bindings[29]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[47]
            , (TextInputEditText) bindings[34]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[59]
            , (TextInputEditText) bindings[43]
            , (AppCompatAutoCompleteTextView) bindings[24]
            , (TextInputEditText) bindings[32]
            , (RecyclerView) bindings[1]
            , (TextInputLayout) bindings[19]
            , (TextInputLayout) bindings[28]
            , (TextInputLayout) bindings[21]
            , (TextInputLayout) bindings[17]
            , (TextInputLayout) bindings[46]
            , (TextInputLayout) bindings[33]
            , (TextInputLayout) bindings[25]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[58]
            , (TextInputLayout) bindings[42]
            , (TextInputLayout) bindings[23]
            , (TextInputLayout) bindings[31]
            , (TextView) bindings[51]
            , (TextView) bindings[52]
            , (TextView) bindings[41]
            , (TextView) bindings[61]
            , (TextView) bindings[49]
            );
        // Links the app bar binding to this one as its container before any rebind runs.
        setContainedBinding(this.appBarSecondary);
        // Clears the marker tags that mapBindings used to locate the bound views, leaving each
        // view's tag free.
        this.containerRoot.setTag(null);
        this.containerSalePerson.setTag(null);
        this.etExpenseNo.setTag(null);
        this.etPartyName.setTag(null);
        this.mboundView3 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvPartySelector.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x80, a bit that every group mask in executeBindings includes, so
     * the next pass rewrites every view; the app bar binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or the included app bar binding has pending
     * work of its own.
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
        return false;
    }

    /**
     * Variable ids 38 and 75 select the adapter and view model setters. Any other id returns false
     * and changes nothing, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setAdapterPartySelector((in.co.cynotix.xapp.view.adapter.XPartySelectorAdapter) variable);
        }
        else if (75 == variableId) {
            setViewModel((in.co.cynotix.xapp.viewModel.XFormExpenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is tested only by the rvPartySelector step (mask 0xa0), so changing the adapter
     * does not recompute any view model value.
     */
    @Override
    public void setAdapterPartySelector(@Nullable in.co.cynotix.xapp.view.adapter.XPartySelectorAdapter adapterPartySelector) {
        this.mAdapterPartySelector = adapterPartySelector;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is part of every view model mask, so setting a new view model renews all LiveData
     * registrations against it and rewrites every dependent view.
     */
    @Override
    public void setViewModel(@Nullable in.co.cynotix.xapp.viewModel.XFormExpenseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the app bar binding so its LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, with slots
     * 1 to 4 mapping to bits 0x2 to 0x10. Returning true tells the base class a rebind is needed;
     * an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
            case 1 :
                return onChangeViewModelNextExpenseNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsStaffListEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSyncingExpenseNo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPrinterConnectionBill((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id reported when the observed object changes as a whole, and only that case
     * marks a bit.
     */
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the expense number read and the etExpenseNo text write (mask 0xc2).
     */
    private boolean onChangeViewModelNextExpenseNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNextExpenseNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the containerSalePerson visibility step (mask 0xc4).
     */
    private boolean onChangeViewModelIsStaffListEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStaffListEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the progress indicator visibility step (mask 0xc8).
     */
    private boolean onChangeViewModelIsSyncingExpenseNo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSyncingExpenseNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the printer status text step (mask 0xd0).
     */
    private boolean onChangeViewModelPrinterConnectionBill(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPrinterConnectionBill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads every needed value from the view model, then writes the
     * views, with each step gated by its own mask. Example: if only isLoading changed, dirtyFlags
     * is 0x8, so only the 0xc8 read and the mboundView3 write run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once into locals keeps every step in this pass on the same adapter
        // and view model, even if a setter runs meanwhile.
        XPartySelectorAdapter adapterPartySelector = mAdapterPartySelector;
        XFormExpenseViewModel viewModel = mViewModel;
        String viewModelNextExpenseNoGetValue = null;
        int viewModelIsStaffListEnabledVisibility = 0;
        boolean notReadOnly = false;
        int viewModelIsSyncingExpenseNoVisibility = 0;
        boolean viewModelPrinterConnectionBillGetValue = false;

        // 0xde covers every bit that feeds a view model value; a pass marked only with 0x20
        // (adapter) skips all these reads.
        if ((dirtyFlags & 0xdeL) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.nextExpenseNo
                LiveData<String> viewModelNextExpenseNo = (viewModel != null) ? viewModel.latestExpenseNoLiveData : null;
                // Re-registers slot 1 on the current LiveData and drops the observer on any
                // earlier one; with null, nothing stays observed in that slot.
                updateLiveDataRegistration(1, viewModelNextExpenseNo);
                viewModelNextExpenseNoGetValue = (viewModelNextExpenseNo != null) ? viewModelNextExpenseNo.getValue() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.isStaffListEnabled
                LiveData<Boolean> viewModelIsStaffListEnabled = (viewModel != null) ? viewModel.defaultPaymentMode : null;
                updateLiveDataRegistration(2, viewModelIsStaffListEnabled);
                // safeUnbox turns a null value or a missing view model into false, so
                // containerSalePerson stays GONE until defaultPaymentMode holds true.
                boolean staffListEnabled = ViewDataBinding.safeUnbox((viewModelIsStaffListEnabled != null) ? viewModelIsStaffListEnabled.getValue() : null);
                dirtyFlags |= staffListEnabled ? 0x200L : 0x100L;
                viewModelIsStaffListEnabledVisibility = staffListEnabled ? View.VISIBLE : View.GONE;
            }
            // hasExpenseOrParty is a plain call, not LiveData, so it is re-read only when the view
            // model is set or everything is invalidated. When it returns true, both etExpenseNo
            // and etPartyName are disabled.
            if ((dirtyFlags & 0xc0L) != 0) {
                // read viewModel.isReadOnly()
                boolean readOnly = (viewModel != null) ? viewModel.hasExpenseOrParty() : false;
                dirtyFlags |= readOnly ? 0x2000L : 0x1000L;
                notReadOnly = !readOnly;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.isSyncingExpenseNo
                LiveData<Boolean> viewModelIsSyncingExpenseNo = (viewModel != null) ? viewModel.isLoading : null;
                updateLiveDataRegistration(3, viewModelIsSyncingExpenseNo);
                // A null value counts as not loading. INVISIBLE rather than GONE keeps the
                // indicator's space in the layout while idle.
                boolean syncingExpenseNo = ViewDataBinding.safeUnbox((viewModelIsSyncingExpenseNo != null) ? viewModelIsSyncingExpenseNo.getValue() : null);
                dirtyFlags |= syncingExpenseNo ? 0x20000L : 0x10000L;
                viewModelIsSyncingExpenseNoVisibility = syncingExpenseNo ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel.printerConnectionBill
                LiveData<Boolean> viewModelPrinterConnectionBill = (viewModel != null) ? viewModel.printerConnectionBill : null;
                updateLiveDataRegistration(4, viewModelPrinterConnectionBill);
                viewModelPrinterConnectionBillGetValue = ViewDataBinding.safeUnbox((viewModelPrinterConnectionBill != null) ? viewModelPrinterConnectionBill.getValue() : null);
                // 0x8000 (connected) later selects the printer address as the status text; 0x4000
                // (not connected) selects the setup prompt computed next.
                dirtyFlags |= viewModelPrinterConnectionBillGetValue ? 0x8000L : 0x4000L;
            }
        }

        String printerSetupText = null;
        // Runs only when not connected, to decide whether a printer is set up well enough to
        // connect.
        if ((dirtyFlags & 0x4000L) != 0) {
            boolean printerConfigured = false;
            // With no view model, printerConfigured stays false and the text becomes the setup
            // prompt.
            if (viewModel != null) {
                XRepository repository = viewModel.repository;
                XPrinterType printerType = repository.getPrinterTypeI();
                boolean configured = true;
                // BT counts as set up only with an address of non-zero length; otherwise it falls
                // through into NONE. USB, TELPO and ROCKCHIP need no address. Example: BT with a
                // length-0 address gives configured false and "CLICK TO SETUP", while USB gives
                // "CLICK TO CONNECT".
                switch (printerType) {
                    case BT:
                        if (repository.getPrinterAddressI().length() > 0) {
                            break;
                        }
                        // a Bluetooth printer without an address counts as not set up
                    case NONE:
                        configured = false;
                        break;
                    case USB:
                    case TELPO:
                    case ROCKCHIP:
                        break;
                    // Any enum constant not listed above throws, so each printer type needs its
                    // own case here.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                printerConfigured = configured;
            }
            dirtyFlags |= printerConfigured ? 0x800L : 0x400L;
            printerSetupText = printerConfigured ? "CLICK TO CONNECT" : "CLICK TO SETUP";
        }
        // read viewModel.repository.getPrinterAddressI()
        String viewModelRepositoryGetPrinterAddressI = ((dirtyFlags & 0x8000L) != 0 && viewModel != null) ? viewModel.repository.getPrinterAddressI() : null;
        // Example: when connected, the text is the printer address; when not connected with a USB
        // printer, it is "CLICK TO CONNECT". Outside the 0xd0 bits the value stays null, but it is
        // not applied then.
        String printerStatusText = ((dirtyFlags & 0xd0L) != 0) ? (viewModelPrinterConnectionBillGetValue ? viewModelRepositoryGetPrinterAddressI : printerSetupText) : null;

        // Write phase: each view is touched only when its own bits are set, using the values
        // computed above.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.containerSalePerson.setVisibility(viewModelIsStaffListEnabledVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so the
            // editing state of etExpenseNo is not disturbed needlessly.
            TextViewBindingAdapter.setText(this.etExpenseNo, viewModelNextExpenseNoGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.etExpenseNo.setEnabled(notReadOnly);
            this.etPartyName.setEnabled(notReadOnly);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView3.setVisibility(viewModelIsSyncingExpenseNoVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, printerStatusText);
        }
        // 0xa0 means the adapter changed or everything was invalidated; the adapter is handed to
        // the RecyclerView as it stands, including null.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.rvPartySelector.setAdapter(adapterPartySelector);
        }
        // Runs any pending work in the app bar binding on every pass, whatever bits were set here.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
