/*
 * Connects the home page layout to an XHomeViewModel and an XPaymentModeAdapter through the
 * androidx data binding runtime. The constructor maps the view tree into slots, passes them to the
 * superclass and marks everything dirty. After that, setters and LiveData change callbacks OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, re-reads only the affected LiveData, writes the five total text views and the recycler
 * adapter, then binds the two included layouts. The flag mapping at the end of the class gives the
 * meaning of each bit.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

public class ActivityXHomePageBindingImpl extends ActivityXHomePageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 37 slots match the count passed to mapBindings; every index used below, from 0 to
        // 36, must stay under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // Slot 0 is the DrawerLayout root, so the drawer layout included inside it lands in slot
        // 9. Slot 1 is the CoordinatorLayout, so the app bar included inside it lands in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_drawer"},
            new int[] {9},
            new int[] {R.layout.x_layout_drawer});
        sIncludes.setIncludes(1, 
            new String[] {"x_layout_app_bar"},
            new int[] {8},
            new int[] {R.layout.x_layout_app_bar});
        // Only slots 10 to 36 are found by view id. Slots 0 to 7 are the two roots and the bound
        // views, whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerTop, 10);
        sViewsWithIds.put(R.id.btnDashboardImage, 11);
        sViewsWithIds.put(R.id.swDashboardPrivacy, 12);
        sViewsWithIds.put(R.id.ivDashboardImage, 13);
        sViewsWithIds.put(R.id.containerDashboard, 14);
        sViewsWithIds.put(R.id.containerRow1, 15);
        sViewsWithIds.put(R.id.containerTotalSale, 16);
        sViewsWithIds.put(R.id.containerTotalMoneyIn, 17);
        sViewsWithIds.put(R.id.containerTotalMoneyInBank, 18);
        sViewsWithIds.put(R.id.containerTotalMoneyInCash, 19);
        sViewsWithIds.put(R.id.containerTotalMoneyInCheque, 20);
        sViewsWithIds.put(R.id.containerRow2, 21);
        sViewsWithIds.put(R.id.containerReports, 22);
        sViewsWithIds.put(R.id.containerTotalReceivable, 23);
        sViewsWithIds.put(R.id.containerTotalPayable, 24);
        sViewsWithIds.put(R.id.btnRateUs, 25);
        sViewsWithIds.put(R.id.btnOpenOffer, 26);
        sViewsWithIds.put(R.id.btnEndDay, 27);
        sViewsWithIds.put(R.id.tvRefreshDashboardData, 28);
        sViewsWithIds.put(R.id.containerConnectPrinter, 29);
        sViewsWithIds.put(R.id.tvPrinterStatus, 30);
        sViewsWithIds.put(R.id.tvPermissionsAllowed, 31);
        sViewsWithIds.put(R.id.tvBluetoothEnabled, 32);
        sViewsWithIds.put(R.id.tvLocationEnabled, 33);
        sViewsWithIds.put(R.id.fabNewSale, 34);
        sViewsWithIds.put(R.id.bottomNavigation, 35);
        sViewsWithIds.put(R.id.tvNoTransactionYet, 36);
    }
    /**
     * The superclass constructor has no parameter for slot 1, so the CoordinatorLayout is held
     * here.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public ActivityXHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 37-slot array from the view tree, and the private constructor then
        // casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityXHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, ids 0 to 6 in onFieldChange. The casts
        // must follow the superclass parameter order. A slot whose view has another type throws
        // ClassCastException during construction.
        super(bindingComponent, root, 7
            , (in.co.cynotix.databinding.XLayoutAppBarBinding) bindings[8]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.HorizontalScrollView) bindings[15]
            , (android.widget.HorizontalScrollView) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (in.co.cynotix.databinding.XLayoutDrawerBinding) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[34]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Switch) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Links each included binding to this one, so their rebind requests go through this
        // binding.
        setContainedBinding(this.appBar);
        setContainedBinding(this.drawer);
        // These views were located by tag during mapping; once they are held in fields, the tags
        // are cleared.
        this.drawerHome.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.rvRecentTransaction.setTag(null);
        this.tvTotalMoneyIn.setTag(null);
        this.tvTotalMoneyInBank.setTag(null);
        this.tvTotalMoneyInCash.setTag(null);
        this.tvTotalMoneyInCheque.setTag(null);
        this.tvTotalSale.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings fills every view, not just the
        // ones changed later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, which belongs to no variable. Every mask in executeBindings
                // includes it (0x36e, 0x280, 0x302 and so on), so this single bit makes every
                // branch run.
                mDirtyFlags = 0x200L;
        }
        // The included bindings have their own dirty state, so they are invalidated separately
        // before the rebind is scheduled.
        appBar.invalidateAll();
        drawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means this binding's own bits are set or either included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (drawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids must match the ones passed to notifyPropertyChanged in setAdapter and
        // setViewModel. Any other id returns false and leaves the binding unchanged. A value of
        // the wrong type throws ClassCastException.
        if (1 == variableId) {
            setAdapter((in.co.cynotix.xapp.view.adapter.XPaymentModeAdapter) variable);
        }
        else if (75 == variableId) {
            setViewModel((in.co.cynotix.xapp.viewModel.XHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XPaymentModeAdapter Adapter) {
        // Setting the same adapter again still sets 0x80 and rebinds. 0x80 hits mask 0x280 in
        // executeBindings, so the RecyclerView adapter is reassigned.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable in.co.cynotix.xapp.viewModel.XHomeViewModel ViewModel) {
        // 0x100 is part of all five text masks (for example 0x302 = 0x200 | 0x100 | 0x2).
        // Replacing the view model therefore re-reads all five LiveData and re-registers their
        // observers, but leaves the adapter alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings do not inherit the owner, so each one is given the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
        this.drawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 4 are the included bindings; ids 1, 2, 3, 5 and 6 are the slots passed to
        // updateLiveDataRegistration. A true result makes the base class schedule a rebind.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((in.co.cynotix.databinding.XLayoutAppBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTotalMoneyInBank((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalMoneyInCash((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalMoneyInCheque((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDrawer((in.co.cynotix.databinding.XLayoutDrawerBinding) object, fieldId);
            case 5 :
                return onChangeViewModelTotalSale((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTotalMoneyIn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. The 0x1 bit set here, like 0x10 for the drawer, appears in no mask in
     * executeBindings. It only makes hasPendingBindings true; the app bar's views update through
     * executeBindingsOn.
     */
    private boolean onChangeAppBar(in.co.cynotix.databinding.XLayoutAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only mask 0x302 contains. A bank total change therefore re-reads and
     * rewrites only tvTotalMoneyInBank. The cash, cheque, sale and money-in handlers below work
     * the same way with 0x4, 0x8, 0x20 and 0x40.
     */
    private boolean onChangeViewModelTotalMoneyInBank(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalMoneyInBank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMoneyInCash(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalMoneyInCash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMoneyInCheque(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalMoneyInCheque, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawer(in.co.cynotix.databinding.XLayoutDrawerBinding Drawer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalSale(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalSale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMoneyIn(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalMoneyIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and reset under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once. A setter that runs mid-pass sets its bit after the clear,
        // so the next pass picks it up.
        in.co.cynotix.xapp.view.adapter.XPaymentModeAdapter adapter = mAdapter;
        in.co.cynotix.xapp.viewModel.XHomeViewModel viewModel = mViewModel;
        java.lang.String totalMoneyInText = null;
        java.lang.String bankText = null;
        java.lang.String cashText = null;
        java.lang.String chequeText = null;
        java.lang.String salesText = null;

        // 0x36e is the union of the five text masks. Example: after setAdapter alone, dirtyFlags
        // is 0x80, and 0x80 & 0x36e is 0, so no LiveData is touched.
        if ((dirtyFlags & 0x36eL) != 0) {

                // 0x302 combines bit 1 (bank LiveData), bit 8 (viewModel) and bit 9
                // (invalidateAll).
                if ((dirtyFlags & 0x302L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalMoneyInBank = null;
                        // With a null view model the LiveData stays null. Registering null
                        // releases any observer on slot 1, and the view then receives null text.
                        if (viewModel != null) {
                            ViewModelTotalMoneyInBank = viewModel.totalMoneyInBank;
                        }
                        // Registering under slot 1 sends later changes of this LiveData to
                        // onChangeViewModelTotalMoneyInBank through onFieldChange.
                        updateLiveDataRegistration(1, ViewModelTotalMoneyInBank);
                        if (ViewModelTotalMoneyInBank != null) {
                            bankText = ViewModelTotalMoneyInBank.getValue();
                        }
                }

                if ((dirtyFlags & 0x304L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalMoneyInCash = null;
                        if (viewModel != null) {
                            ViewModelTotalMoneyInCash = viewModel.totalMoneyInCash;
                        }
                        updateLiveDataRegistration(2, ViewModelTotalMoneyInCash);
                        if (ViewModelTotalMoneyInCash != null) {
                            cashText = ViewModelTotalMoneyInCash.getValue();
                        }
                }

                if ((dirtyFlags & 0x308L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalMoneyInCheque = null;
                        if (viewModel != null) {
                            ViewModelTotalMoneyInCheque = viewModel.totalMoneyInCheque;
                        }
                        updateLiveDataRegistration(3, ViewModelTotalMoneyInCheque);
                        if (ViewModelTotalMoneyInCheque != null) {
                            chequeText = ViewModelTotalMoneyInCheque.getValue();
                        }
                }

                if ((dirtyFlags & 0x320L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalSale = null;
                        if (viewModel != null) {
                            ViewModelTotalSale = viewModel.totalSale;
                        }
                        updateLiveDataRegistration(5, ViewModelTotalSale);
                        if (ViewModelTotalSale != null) {
                            salesText = ViewModelTotalSale.getValue();
                        }
                }

                if ((dirtyFlags & 0x340L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalMoneyIn = null;
                        if (viewModel != null) {
                            ViewModelTotalMoneyIn = viewModel.totalMoneyIn;
                        }
                        updateLiveDataRegistration(6, ViewModelTotalMoneyIn);
                        if (ViewModelTotalMoneyIn != null) {
                            totalMoneyInText = ViewModelTotalMoneyIn.getValue();
                        }
                }
        }
        // 0x280 is the adapter bit plus the invalidateAll bit. A view model change alone does not
        // reassign the adapter.
        if ((dirtyFlags & 0x280L) != 0) {
            this.rvRecentTransaction.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Each write uses the same mask as its read. A text view is written only when its
            // value was just read; otherwise the null local would wipe its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoneyIn, totalMoneyInText);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoneyInBank, bankText);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoneyInCash, cashText);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoneyInCheque, chequeText);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalSale, salesText);
        }
        // The included bindings run after this binding's own views, and each does work only if it
        // has pending changes.
        executeBindingsOn(appBar);
        executeBindingsOn(drawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel.totalMoneyInBank
        flag 2 (0x4L): viewModel.totalMoneyInCash
        flag 3 (0x8L): viewModel.totalMoneyInCheque
        flag 4 (0x10L): drawer
        flag 5 (0x20L): viewModel.totalSale
        flag 6 (0x40L): viewModel.totalMoneyIn
        flag 7 (0x80L): adapter
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
