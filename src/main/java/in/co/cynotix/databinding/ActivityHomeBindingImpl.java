/*
 * Keeps the home screen's views in step with a HomeVM, two list adapters and two included layouts,
 * and writes radio-button changes back into the view model. Each observed LiveData, each of the
 * three variables and a full-refresh marker owns one bit in mDirtyFlags. Setters, onFieldChange
 * and invalidateAll set bits under the object lock and ask for a rebind. executeBindings later
 * snapshots and clears those bits, re-reads and re-registers only the values whose bits are set,
 * and pushes the results into visibility, text, checked state, background and adapters before
 * running the included bindings. The five inverse listeners run the other way: a toggled radio
 * button writes into a HomeVM MutableLiveData, and that change returns through onFieldChange and
 * sets the button again.
 */
package in.co.cynotix.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import in.co.cynotix.BR;
import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.BirthdayReminderAdapter;
import in.co.cynotix.ui.adapter.PaymentModeAdapter;
import in.co.cynotix.ui.viewModel.HomeVM;

/**
 * Slot layout of the bindings array: 0 is the DrawerLayout root and 1 the CoordinatorLayout. 51
 * and 52 hold the included app bar and drawer bindings, and 53 to 72 hold views found only by
 * resource id. The other slots up to 50 are views whose values executeBindings writes.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    /**
     * Tells mapBindings which slots hold included layouts. The view in slot 0 contains
     * layout_drawer, whose binding lands in slot 52. The view in slot 1 contains layout_app_bar,
     * whose binding lands in slot 51.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 53 to 72. mapBindings finds these views by id alone, and
     * executeBindings never writes to any of them, so they are only handed to the base class as
     * fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 73 is the length of the bindings array, one past the highest slot used, 72 for
        // bottomNavigation; it must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(73);
        sIncludes.setIncludes(0, 
            new String[] {"layout_drawer"},
            new int[] {52},
            new int[] {R.layout.layout_drawer});
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_bar"},
            new int[] {51},
            new int[] {R.layout.layout_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerTop, 53);
        sViewsWithIds.put(R.id.materialCardForLuckyImage, 54);
        sViewsWithIds.put(R.id.ivLuckyImage, 55);
        sViewsWithIds.put(R.id.containerRow1, 56);
        sViewsWithIds.put(R.id.containerReports, 57);
        sViewsWithIds.put(R.id.containerFragment, 58);
        sViewsWithIds.put(R.id.btnEndDay, 59);
        sViewsWithIds.put(R.id.btnOpenOffer, 60);
        sViewsWithIds.put(R.id.rgRecentTabs, 61);
        sViewsWithIds.put(R.id.containerFullScreen, 62);
        sViewsWithIds.put(R.id.containerBookNow, 63);
        sViewsWithIds.put(R.id.tvBookNow, 64);
        sViewsWithIds.put(R.id.containerConnectPrinter, 65);
        sViewsWithIds.put(R.id.tvPrinterStatus, 66);
        sViewsWithIds.put(R.id.tvPermissionsAllowed, 67);
        sViewsWithIds.put(R.id.tvBluetoothEnabled, 68);
        sViewsWithIds.put(R.id.tvLocationEnabled, 69);
        sViewsWithIds.put(R.id.fabNewSale, 70);
        sViewsWithIds.put(R.id.tvSaleRemaining, 71);
        sViewsWithIds.put(R.id.bottomNavigation, 72);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    /**
     * Bound views that get no named field in the base class are kept here. Slot 1 is the
     * CoordinatorLayout that holds the app bar include, and slot 37 is the TextView that shows
     * dataUploadPendingText.
     */
    @NonNull
    private final android.widget.TextView mboundView37;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener rbBirthdayRemindersandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the checked-change listener that executeBindings installs on a full refresh.
        // Unchecking this button writes true. Both tab buttons write the same LiveData with
        // opposite sense, so whichever listener fires last sets the value. Checking this one
        // writes false and unchecking rbRecentTransaction also writes false, so those two events
        // agree.
        @Override
        public void onChange() {
            // Checking the birthday reminders tab clears vm.recentTransactions
            boolean rbBirthdayRemindersIsChecked = rbBirthdayReminders.isChecked();
            // vm
            HomeVM vm = mVm;
            // vm.recentTransactions != null
            boolean vmRecentTransactionsJavaLangObjectNull = false;
            // vm.recentTransactions
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRecentTransactions = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // If vm or its field is null the toggle is dropped: the button keeps its new state,
            // nothing in the model changes, and no rebind is requested to reset it.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmRecentTransactions = vm.recentTransactions;

                vmRecentTransactionsJavaLangObjectNull = (vmRecentTransactions) != (null);
                if (vmRecentTransactionsJavaLangObjectNull) {

                    // setValue must be called on the main thread, and it notifies active observers
                    // before returning. When a lifecycle owner is active, onFieldChange marks bit
                    // 39 for this LiveData before this listener finishes.
                    vmRecentTransactions.setValue(((rbBirthdayRemindersIsChecked) ? (false) : (true)));
                }
            }
        }
    };
    /**
     * Copies the button's state straight into vm.birthdayFilterToday. The value comes back under
     * local id 33 and reaches CompoundButtonBindingAdapter.setChecked, which leaves a button alone
     * when it already matches, so the round trip ends there.
     */
    private androidx.databinding.InverseBindingListener rbBirthdayTodayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.birthdayFilterToday.getValue()
            boolean rbBirthdayTodayIsChecked = rbBirthdayToday.isChecked();
            // vm
            HomeVM vm = mVm;
            // vm.birthdayFilterToday != null
            boolean vmBirthdayFilterTodayJavaLangObjectNull = false;
            // vm.birthdayFilterToday
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBirthdayFilterToday = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmBirthdayFilterToday = vm.birthdayFilterToday;

                vmBirthdayFilterTodayJavaLangObjectNull = (vmBirthdayFilterToday) != (null);
                if (vmBirthdayFilterTodayJavaLangObjectNull) {

                    vmBirthdayFilterToday.setValue(((rbBirthdayTodayIsChecked)));
                }
            }
        }
    };
    /**
     * Same round trip for vm.birthdayFilterTomorrow, which is observed under local id 19 with bit
     * 0x80000L and feeds rbBirthdayTomorrow's checked state.
     */
    private androidx.databinding.InverseBindingListener rbBirthdayTomorrowandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.birthdayFilterTomorrow.getValue()
            boolean rbBirthdayTomorrowIsChecked = rbBirthdayTomorrow.isChecked();
            // vm
            HomeVM vm = mVm;
            // vm.birthdayFilterTomorrow != null
            boolean vmBirthdayFilterTomorrowJavaLangObjectNull = false;
            // vm.birthdayFilterTomorrow
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBirthdayFilterTomorrow = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmBirthdayFilterTomorrow = vm.birthdayFilterTomorrow;

                vmBirthdayFilterTomorrowJavaLangObjectNull = (vmBirthdayFilterTomorrow) != (null);
                if (vmBirthdayFilterTomorrowJavaLangObjectNull) {

                    vmBirthdayFilterTomorrow.setValue(((rbBirthdayTomorrowIsChecked)));
                }
            }
        }
    };
    /**
     * Same round trip for vm.birthdayFilterWeek, which is observed under local id 30 with bit
     * 0x40000000L and feeds rbBirthdayWeek's checked state.
     */
    private androidx.databinding.InverseBindingListener rbBirthdayWeekandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.birthdayFilterWeek.getValue()
            boolean rbBirthdayWeekIsChecked = rbBirthdayWeek.isChecked();
            // vm
            HomeVM vm = mVm;
            // vm.birthdayFilterWeek != null
            boolean vmBirthdayFilterWeekJavaLangObjectNull = false;
            // vm.birthdayFilterWeek
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBirthdayFilterWeek = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmBirthdayFilterWeek = vm.birthdayFilterWeek;

                vmBirthdayFilterWeekJavaLangObjectNull = (vmBirthdayFilterWeek) != (null);
                if (vmBirthdayFilterWeekJavaLangObjectNull) {

                    vmBirthdayFilterWeek.setValue(((rbBirthdayWeekIsChecked)));
                }
            }
        }
    };
    /**
     * Writes the button's state into vm.recentTransactions, local id 39. That value decides which
     * of the two tab containers is visible and sets both tab buttons, so this single toggle can
     * change four views on the next pass.
     */
    private androidx.databinding.InverseBindingListener rbRecentTransactionandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.recentTransactions.getValue()
            boolean rbRecentTransactionIsChecked = rbRecentTransaction.isChecked();
            // vm
            HomeVM vm = mVm;
            // vm.recentTransactions != null
            boolean vmRecentTransactionsJavaLangObjectNull = false;
            // vm.recentTransactions
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRecentTransactions = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmRecentTransactions = vm.recentTransactions;

                vmRecentTransactionsJavaLangObjectNull = (vmRecentTransactions) != (null);
                if (vmRecentTransactionsJavaLangObjectNull) {

                    vmRecentTransactions.setValue(((rbRecentTransactionIsChecked)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = -1L;
    /**
     * mDirtyFlags holds one bit per change source. Bits 0 to 39 equal 1 << local field id (id 5,
     * countLowStock, is 0x20L). Bit 40 (0x10000000000L) is vm, bit 41 is adapterBirthdayReminder,
     * bit 42 is adapter and bit 43 (0x80000000000L) is a full refresh. The constructor's
     * invalidateAll replaces the starting value with the full-refresh bit alone.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * mapBindings walks the inflated tree once and fills the 73 slots that the private constructor
     * casts into fields. A layout whose view types differ from these casts fails at construction
     * with ClassCastException.
     */
    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 40 is the number of local field ids this binding observes, 0 to 39. It must agree with
        // the cases in onFieldChange and with the ids passed to updateLiveDataRegistration, or
        // change callbacks land on the wrong handler.
        super(bindingComponent, root, 40
            , (in.co.cynotix.databinding.LayoutAppBarBinding) bindings[51]
            , (android.widget.LinearLayout) bindings[44]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[72]
            , (com.google.android.material.button.MaterialButton) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.HorizontalScrollView) bindings[56]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (in.co.cynotix.databinding.LayoutDrawerBinding) bindings[52]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[49]
            , (com.google.android.material.card.MaterialCardView) bindings[54]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[45]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioGroup) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Resets the tag of each view this binding writes to null once mapBindings has located it
        // in its slot.
        this.bdayContainer.setTag(null);
        this.containerCountLowStock.setTag(null);
        this.containerDashboard.setTag(null);
        this.containerEndDay.setTag(null);
        this.containerLicenseExpiryDate.setTag(null);
        this.containerRecentTransactions.setTag(null);
        this.containerSyncPending.setTag(null);
        this.containerTotalCustomers.setTag(null);
        this.containerTotalLoyalCustomers.setTag(null);
        this.containerTotalMoneyIn.setTag(null);
        this.containerTotalMoneyInBank.setTag(null);
        this.containerTotalMoneyInCash.setTag(null);
        this.containerTotalMoneyInCheque.setTag(null);
        this.containerTotalMoneyOut.setTag(null);
        this.containerTotalMoneyOutBank.setTag(null);
        this.containerTotalMoneyOutCash.setTag(null);
        this.containerTotalMoneyOutCheque.setTag(null);
        this.containerTotalNewCustomers.setTag(null);
        this.containerTotalPayable.setTag(null);
        this.containerTotalPurchase.setTag(null);
        this.containerTotalReceivable.setTag(null);
        this.containerTotalSale.setTag(null);
        // Linking the two included bindings to this one makes their rebind requests go through
        // this binding. onFieldChange handles them under local ids 22 and 27.
        setContainedBinding(this.appBar);
        setContainedBinding(this.drawer);
        this.drawerRoot.setTag(null);
        this.fabNetworkStatus.setTag(null);
        this.licenseExpireDate.setTag(null);
        this.linearLayoutNewSaleBtn.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.rbBirthdayReminders.setTag(null);
        this.rbBirthdayToday.setTag(null);
        this.rbBirthdayTomorrow.setTag(null);
        this.rbBirthdayWeek.setTag(null);
        this.rbRecentTransaction.setTag(null);
        this.rvBirthdayReminder.setTag(null);
        this.rvRecentTransaction.setTag(null);
        this.tvCountLowStock.setTag(null);
        this.tvTotalCustomers.setTag(null);
        this.tvTotalLoyalCustomers.setTag(null);
        this.tvTotalMoneyIn.setTag(null);
        this.tvTotalMoneyInBank.setTag(null);
        this.tvTotalMoneyInCash.setTag(null);
        this.tvTotalMoneyInCheque.setTag(null);
        this.tvTotalMoneyOut.setTag(null);
        this.tvTotalMoneyOutBank.setTag(null);
        this.tvTotalMoneyOutCash.setTag(null);
        this.tvTotalMoneyOutCheque.setTag(null);
        this.tvTotalNewCustomers.setTag(null);
        this.tvTotalPayable.setTag(null);
        this.tvTotalPurchase.setTag(null);
        this.tvTotalReceivable.setTag(null);
        this.tvTotalSale.setTag(null);
        // Records this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Schedules the first full pass. Until it runs, no view shows model values and the five
        // radio-button listeners are not installed.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. Bit 43 alone is enough because every condition in
     * executeBindings includes it, so one pass recomputes every value, rebinds both adapters and
     * reinstalls the radio listeners. The included bindings are invalidated too, and requestRebind
     * schedules that pass instead of running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000000L;
                mDirtyFlags_1 = 0;
        }
        appBar.invalidateAll();
        drawer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while any bit is set in either flag word or either included binding still has
     * work. The flag words are read under the same lock the setters use, and the child checks run
     * outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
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

    /**
     * Routes a variable by id to its typed setter; 76, 6 and 1 are the same ids each setter passes
     * to notifyPropertyChanged. An unlisted id returns false and changes nothing. A value of the
     * wrong type for a listed id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (76 == variableId) {
            setVm((HomeVM) variable);
        }
        else if (6 == variableId) {
            setAdapterBirthdayReminder((BirthdayReminderAdapter) variable);
        }
        else if (1 == variableId) {
            setAdapter((PaymentModeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter and sets bit 41. Only the rvBirthdayReminder step tests that bit, so no
     * view-model value is recomputed. Passing null clears that RecyclerView's adapter on the next
     * pass.
     */
    @Override
    public void setAdapterBirthdayReminder(@Nullable BirthdayReminderAdapter AdapterBirthdayReminder) {
        this.mAdapterBirthdayReminder = AdapterBirthdayReminder;
        synchronized(this) {
            mDirtyFlags |= 0x20000000000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 40 is in every view-model mask, so a new vm recomputes all values and moves each
     * LiveData observer onto the new object's fields. With null, each registration is dropped,
     * texts go blank, every allowed* container goes GONE, and fabNetworkStatus and
     * containerDashboard show as VISIBLE.
     */
    @Override
    public void setVm(@Nullable HomeVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10000000000L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Sets bit 42, which only the rvRecentTransaction step tests. The PaymentModeAdapter given
     * here is attached to rvRecentTransaction without touching any other view.
     */
    @Override
    public void setAdapter(@Nullable PaymentModeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * LiveData is observed only while a lifecycle owner is set; without one, values are read at
     * bind time and later changes are not picked up. Passing the owner down lets the app bar and
     * drawer observe their own LiveData as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        drawer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called with the local id an object was registered under. Each case casts to the type
     * registered for that id, so ids, casts and registrations must stay aligned. A true result
     * means a bit was set and the base class schedules a rebind. Ids outside 0 to 39 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAllowedPayableTotal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTotalLoyalCustomersToday((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmTotalMoneyOutCash((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsInternetAndProUser((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmTotalMoneyInCash((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCountLowStock((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmTotalSale((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmDataUploadPendingText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmTotalMoneyIn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmAllowedReceivableTotal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmAllowedTodaysLoyalCustomer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmTotalPayable((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmTotalMoneyOutBank((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmIsDataUploadPending((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmTotalMoneyInBank((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmIsInternetAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeVmEndDayStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeVmTotalCustomersToday((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeVmAllowedMoneyInsTotal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeVmBirthdayFilterTomorrow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeVmAllowedPurchasesTotal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeVmIsLicenseExpiring((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeAppBar((in.co.cynotix.databinding.LayoutAppBarBinding) object, fieldId);
            case 23 :
                return onChangeVmTotalMoneyOut((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeVmDashboardPrivacyStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeVmAllowedSalesTotal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeVmAllowedTodaysNewCustomer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeDrawer((in.co.cynotix.databinding.LayoutDrawerBinding) object, fieldId);
            case 28 :
                return onChangeVmTotalNewCustomersToday((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 29 :
                return onChangeVmTotalReceivable((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeVmBirthdayFilterWeek((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeVmTotalMoneyOutCheque((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeVmAllowedMoneyOutsTotal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 33 :
                return onChangeVmBirthdayFilterToday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 34 :
                return onChangeVmLicenseExpire((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeVmAllowedLowStockCount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 36 :
                return onChangeVmTotalMoneyInCheque((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeVmTotalPurchase((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 38 :
                return onChangeVmAllowedTodaysCustomer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 39 :
                return onChangeVmRecentTransactions((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0, bit 0x1L, drives containerTotalPayable's visibility. Only fieldId BR._all marks
     * the bit, which is the id a LiveData value change reports; any other field id returns false
     * and asks for no rebind.
     */
    private boolean onChangeVmAllowedPayableTotal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, bit 0x2L, drives the text of tvTotalLoyalCustomers.
     */
    private boolean onChangeVmTotalLoyalCustomersToday(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, bit 0x4L, drives the text of tvTotalMoneyOutCash.
     */
    private boolean onChangeVmTotalMoneyOutCash(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, bit 0x8L, drives linearLayoutNewSaleBtn's background color.
     */
    private boolean onChangeVmIsInternetAndProUser(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, bit 0x10L, drives the text of tvTotalMoneyInCash.
     */
    private boolean onChangeVmTotalMoneyInCash(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, bit 0x20L, drives the text of tvCountLowStock.
     */
    private boolean onChangeVmCountLowStock(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, bit 0x40L, drives the text of tvTotalSale.
     */
    private boolean onChangeVmTotalSale(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, bit 0x80L, drives the text of mboundView37, independently of
     * containerSyncPending's visibility.
     */
    private boolean onChangeVmDataUploadPendingText(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, bit 0x100L, drives the text of tvTotalMoneyIn.
     */
    private boolean onChangeVmTotalMoneyIn(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, bit 0x200L, drives containerTotalReceivable's visibility.
     */
    private boolean onChangeVmAllowedReceivableTotal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, bit 0x400L, drives containerTotalLoyalCustomers' visibility.
     */
    private boolean onChangeVmAllowedTodaysLoyalCustomer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, bit 0x800L, drives the text of tvTotalPayable.
     */
    private boolean onChangeVmTotalPayable(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12, bit 0x1000L, drives the text of tvTotalMoneyOutBank.
     */
    private boolean onChangeVmTotalMoneyOutBank(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, bit 0x2000L, drives containerSyncPending's visibility.
     */
    private boolean onChangeVmIsDataUploadPending(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14, bit 0x4000L, drives the text of tvTotalMoneyInBank.
     */
    private boolean onChangeVmTotalMoneyInBank(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15, bit 0x8000L, drives fabNetworkStatus' visibility.
     */
    private boolean onChangeVmIsInternetAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16, bit 0x10000L, drives containerEndDay's visibility.
     */
    private boolean onChangeVmEndDayStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17, bit 0x20000L, drives the text of tvTotalCustomers.
     */
    private boolean onChangeVmTotalCustomersToday(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18, bit 0x40000L, drives the visibility of all four money-in containers at once.
     */
    private boolean onChangeVmAllowedMoneyInsTotal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 19, bit 0x80000L, drives rbBirthdayTomorrow's checked state and is written back by
     * that button's listener.
     */
    private boolean onChangeVmBirthdayFilterTomorrow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 20, bit 0x100000L, drives containerTotalPurchase's visibility.
     */
    private boolean onChangeVmAllowedPurchasesTotal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 21, bit 0x200000L, drives containerLicenseExpiryDate's visibility.
     */
    private boolean onChangeVmIsLicenseExpiring(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 22 is the included app bar binding, bit 0x400000L. Its own views are refreshed by
     * the executeBindingsOn(appBar) call at the end of each pass.
     */
    private boolean onChangeAppBar(in.co.cynotix.databinding.LayoutAppBarBinding AppBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 23, bit 0x800000L, drives the text of tvTotalMoneyOut.
     */
    private boolean onChangeVmTotalMoneyOut(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 24, bit 0x1000000L, drives containerDashboard's visibility.
     */
    private boolean onChangeVmDashboardPrivacyStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 25, bit 0x2000000L, drives containerTotalSale's visibility.
     */
    private boolean onChangeVmAllowedSalesTotal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 26, bit 0x4000000L, drives containerTotalNewCustomers' visibility.
     */
    private boolean onChangeVmAllowedTodaysNewCustomer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 27 is the included drawer binding, bit 0x8000000L. Its own views are refreshed by
     * the executeBindingsOn(drawer) call at the end of each pass.
     */
    private boolean onChangeDrawer(in.co.cynotix.databinding.LayoutDrawerBinding Drawer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 28, bit 0x10000000L, drives the text of tvTotalNewCustomers.
     */
    private boolean onChangeVmTotalNewCustomersToday(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 29, bit 0x20000000L, drives the text of tvTotalReceivable.
     */
    private boolean onChangeVmTotalReceivable(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 30, bit 0x40000000L, drives rbBirthdayWeek's checked state and is written back by
     * that button's listener.
     */
    private boolean onChangeVmBirthdayFilterWeek(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 31, bit 0x80000000L, drives the text of tvTotalMoneyOutCheque.
     */
    private boolean onChangeVmTotalMoneyOutCheque(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 32, bit 0x100000000L, drives the visibility of all four money-out containers at
     * once.
     */
    private boolean onChangeVmAllowedMoneyOutsTotal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 33, bit 0x200000000L, drives rbBirthdayToday's checked state and is written back by
     * that button's listener.
     */
    private boolean onChangeVmBirthdayFilterToday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 34, bit 0x400000000L, drives the text of licenseExpireDate, separately from the
     * visibility of its container.
     */
    private boolean onChangeVmLicenseExpire(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 35, bit 0x800000000L, drives containerCountLowStock's visibility.
     */
    private boolean onChangeVmAllowedLowStockCount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 36, bit 0x1000000000L, drives the text of tvTotalMoneyInCheque.
     */
    private boolean onChangeVmTotalMoneyInCheque(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 37, bit 0x2000000000L, drives the text of tvTotalPurchase.
     */
    private boolean onChangeVmTotalPurchase(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 38, bit 0x4000000000L, drives containerTotalCustomers' visibility.
     */
    private boolean onChangeVmAllowedTodaysCustomer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 39, bit 0x8000000000L, drives both tab containers and both tab buttons, and is
     * written by two inverse listeners.
     */
    private boolean onChangeVmRecentTransactions(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs a scheduled rebind. The flags are copied and cleared in one locked step, so a change
     * that arrives mid-pass sets fresh bits for a later pass. The pass then computes values,
     * applies them to views, and runs the included bindings last.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // The three variables are read once into locals, so every step in this pass uses the same
        // vm and adapters even if a setter runs meanwhile.
        HomeVM vm = mVm;
        in.co.cynotix.ui.adapter.BirthdayReminderAdapter adapterBirthdayReminder = mAdapterBirthdayReminder;
        in.co.cynotix.ui.adapter.PaymentModeAdapter adapter = mAdapter;
        // Every local starts at 0, null or false, and 0 equals View.VISIBLE. Each apply step tests
        // the same mask as its compute step, so a default is written only when its value was
        // really computed. Changing one mask without the other would push these defaults onto the
        // screen.
        int allowedPayableTotalVisibility = 0;
        java.lang.String totalLoyalCustomersTodayText = null;
        java.lang.String totalMoneyOutCashText = null;
        int newSaleBtnColor = 0;
        java.lang.String totalMoneyInCashText = null;
        java.lang.String countLowStockText = null;
        java.lang.String totalSaleText = null;
        java.lang.String dataUploadPendingText = null;
        java.lang.String totalMoneyInText = null;
        int allowedReceivableTotalVisibility = 0;
        int allowedTodaysLoyalCustomerVisibility = 0;
        java.lang.String totalPayableText = null;
        java.lang.String totalMoneyOutBankText = null;
        int dataUploadPendingVisibility = 0;
        java.lang.String totalMoneyInBankText = null;
        int networkStatusVisibility = 0;
        int endDayVisibility = 0;
        java.lang.String totalCustomersTodayText = null;
        int allowedMoneyInsTotalVisibility = 0;
        boolean birthdayFilterTomorrowChecked = false;
        int allowedPurchasesTotalVisibility = 0;
        int licenseExpiringVisibility = 0;
        java.lang.String totalMoneyOutText = null;
        int dashboardVisibility = 0;
        int allowedSalesTotalVisibility = 0;
        int allowedTodaysNewCustomerVisibility = 0;
        java.lang.String totalNewCustomersTodayText = null;
        java.lang.String totalReceivableText = null;
        boolean birthdayFilterWeekChecked = false;
        java.lang.String totalMoneyOutChequeText = null;
        int allowedMoneyOutsTotalVisibility = 0;
        boolean birthdayFilterTodayChecked = false;
        java.lang.String licenseExpireText = null;
        int allowedLowStockCountVisibility = 0;
        java.lang.String totalMoneyInChequeText = null;
        java.lang.String totalPurchaseText = null;
        int allowedTodaysCustomerVisibility = 0;
        boolean recentTransactionsChecked = false;
        boolean birthdayRemindersChecked = false;
        int bdayContainerVisibility = 0;
        int recentTransactionsVisibility = 0;

        // 0x9fff7bfffffL covers bits 0 to 43 except 22 and 27 (the includes) and 41 and 42 (the
        // adapters). A pass triggered only by an adapter or an include skips every view-model
        // read.
        if ((dirtyFlags & 0x9fff7bfffffL) != 0) {

            // Each block tests (1 << local id) | bit 40 | bit 43; here 0x90000000001L is id 0, vm
            // and full refresh. Re-reading the field from the current vm and re-registering it
            // under the same id is what moves the observer when vm is replaced.
            if ((dirtyFlags & 0x90000000001L) != 0) {
                LiveData<java.lang.Boolean> vmAllowedPayableTotal = null;
                if (vm != null) {
                    vmAllowedPayableTotal = vm.allowedPayableTotal;
                }
                // Observes this LiveData under local id 0 and replaces whatever was registered
                // under that id before; passing null drops the registration.
                updateLiveDataRegistration(0, vmAllowedPayableTotal);
                // safeUnbox turns a null Boolean into false, so a missing vm, field or value hides
                // the container.
                allowedPayableTotalVisibility = ViewDataBinding.safeUnbox(vmAllowedPayableTotal != null ? vmAllowedPayableTotal.getValue() : null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x90000000002L) != 0) {
                LiveData<java.lang.Integer> vmTotalLoyalCustomersToday = null;
                if (vm != null) {
                    vmTotalLoyalCustomersToday = vm.totalLoyalCustomersToday;
                }
                updateLiveDataRegistration(1, vmTotalLoyalCustomersToday);
                // A count of 7 becomes the text "7". A null Integer leaves the text null, which
                // blanks tvTotalLoyalCustomers.
                java.lang.Integer count = vmTotalLoyalCustomersToday != null ? vmTotalLoyalCustomersToday.getValue() : null;
                if (count != null) {
                    totalLoyalCustomersTodayText = count.toString();
                }
            }
            if ((dirtyFlags & 0x90000000004L) != 0) {
                LiveData<java.lang.String> vmTotalMoneyOutCash = null;
                if (vm != null) {
                    vmTotalMoneyOutCash = vm.totalMoneyOutCash;
                }
                updateLiveDataRegistration(2, vmTotalMoneyOutCash);
                // String totals are shown exactly as the view model formats them; a null value
                // blanks the view.
                if (vmTotalMoneyOutCash != null) {
                    totalMoneyOutCashText = vmTotalMoneyOutCash.getValue();
                }
            }
            long internetAndProUserDirty = dirtyFlags & 0x90000000008L;
            if (internetAndProUserDirty != 0) {
                LiveData<java.lang.Boolean> vmIsInternetAndProUser = null;
                if (vm != null) {
                    vmIsInternetAndProUser = vm.isInternetAndProUser;
                }
                updateLiveDataRegistration(3, vmIsInternetAndProUser);
                boolean internetAndProUser = ViewDataBinding.safeUnbox(vmIsInternetAndProUser != null ? vmIsInternetAndProUser.getValue() : null);
                if (internetAndProUserDirty != 0) {
                    dirtyFlags |= internetAndProUser ? 9007199254740992L : 4503599627370496L;
                }
                // Picks the first of two fixed colors when isInternetAndProUser is true and the
                // second otherwise, including when the value is null.
                newSaleBtnColor = Color.parseColor(internetAndProUser ? "#4834d4" : "#FF0000");
            }
            if ((dirtyFlags & 0x90000000010L) != 0) {
                LiveData<java.lang.String> vmTotalMoneyInCash = null;
                if (vm != null) {
                    vmTotalMoneyInCash = vm.totalMoneyInCash;
                }
                updateLiveDataRegistration(4, vmTotalMoneyInCash);
                if (vmTotalMoneyInCash != null) {
                    totalMoneyInCashText = vmTotalMoneyInCash.getValue();
                }
            }
            if ((dirtyFlags & 0x90000000020L) != 0) {
                LiveData<java.lang.String> vmCountLowStock = null;
                if (vm != null) {
                    vmCountLowStock = vm.countLowStock;
                }
                updateLiveDataRegistration(5, vmCountLowStock);
                if (vmCountLowStock != null) {
                    countLowStockText = vmCountLowStock.getValue();
                }
            }
            if ((dirtyFlags & 0x90000000040L) != 0) {
                LiveData<java.lang.String> vmTotalSale = null;
                if (vm != null) {
                    vmTotalSale = vm.totalSale;
                }
                updateLiveDataRegistration(6, vmTotalSale);
                if (vmTotalSale != null) {
                    totalSaleText = vmTotalSale.getValue();
                }
            }
            if ((dirtyFlags & 0x90000000080L) != 0) {
                LiveData<java.lang.String> vmDataUploadPendingText = null;
                if (vm != null) {
                    vmDataUploadPendingText = vm.dataUploadPendingText;
                }
                updateLiveDataRegistration(7, vmDataUploadPendingText);
                if (vmDataUploadPendingText != null) {
                    dataUploadPendingText = vmDataUploadPendingText.getValue();
                }
            }
            if ((dirtyFlags & 0x90000000100L) != 0) {
                LiveData<java.lang.String> vmTotalMoneyIn = null;
                if (vm != null) {
                    vmTotalMoneyIn = vm.totalMoneyIn;
                }
                updateLiveDataRegistration(8, vmTotalMoneyIn);
                if (vmTotalMoneyIn != null) {
                    totalMoneyInText = vmTotalMoneyIn.getValue();
                }
            }
            if ((dirtyFlags & 0x90000000200L) != 0) {
                LiveData<java.lang.Boolean> vmAllowedReceivableTotal = null;
                if (vm != null) {
                    vmAllowedReceivableTotal = vm.allowedReceivableTotal;
                }
                updateLiveDataRegistration(9, vmAllowedReceivableTotal);
                // Same visibility rule as payable: true shows containerTotalReceivable, while
                // false or null hides it with GONE, so it takes no layout space.
                allowedReceivableTotalVisibility = ViewDataBinding.safeUnbox(vmAllowedReceivableTotal != null ? vmAllowedReceivableTotal.getValue() : null) ? View.VISIBLE : View.GONE;
            }
            long allowedTodaysLoyalCustomerDirty = dirtyFlags & 0x90000000400L;
            if (allowedTodaysLoyalCustomerDirty != 0) {
                LiveData<java.lang.Boolean> vmAllowedTodaysLoyalCustomer = null;
                if (vm != null) {
                    vmAllowedTodaysLoyalCustomer = vm.allowedTodaysLoyalCustomer;
                }
                updateLiveDataRegistration(10, vmAllowedTodaysLoyalCustomer);
                boolean allowed = ViewDataBinding.safeUnbox(vmAllowedTodaysLoyalCustomer != null ? vmAllowedTodaysLoyalCustomer.getValue() : null);
                if (allowedTodaysLoyalCustomerDirty != 0) {
                    dirtyFlags |= allowed ? 144115188075855872L : 72057594037927936L;
                }
                // true shows containerTotalLoyalCustomers; its count text comes separately from
                // local id 1, so hiding the container does not clear the number.
                allowedTodaysLoyalCustomerVisibility = allowed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x90000000800L) != 0) {
                LiveData<java.lang.String> vmTotalPayable = null;
                if (vm != null) {
                    vmTotalPayable = vm.totalPayable;
                }
                updateLiveDataRegistration(11, vmTotalPayable);
                if (vmTotalPayable != null) {
                    totalPayableText = vmTotalPayable.getValue();
                }
            }
            if ((dirtyFlags & 0x90000001000L) != 0) {
                LiveData<java.lang.String> vmTotalMoneyOutBank = null;
                if (vm != null) {
                    vmTotalMoneyOutBank = vm.totalMoneyOutBank;
                }
                updateLiveDataRegistration(12, vmTotalMoneyOutBank);
                if (vmTotalMoneyOutBank != null) {
                    totalMoneyOutBankText = vmTotalMoneyOutBank.getValue();
                }
            }
            long dataUploadPendingDirty = dirtyFlags & 0x90000002000L;
            if (dataUploadPendingDirty != 0) {
                LiveData<java.lang.Boolean> vmIsDataUploadPending = null;
                if (vm != null) {
                    vmIsDataUploadPending = vm.isDataUploadPending;
                }
                updateLiveDataRegistration(13, vmIsDataUploadPending);
                boolean pending = ViewDataBinding.safeUnbox(vmIsDataUploadPending != null ? vmIsDataUploadPending.getValue() : null);
                if (dataUploadPendingDirty != 0) {
                    dirtyFlags |= pending ? 576460752303423488L : 288230376151711744L;
                }
                // Controls only containerSyncPending. The message inside it comes from
                // dataUploadPendingText under local id 7, so the two can change in separate
                // passes.
                dataUploadPendingVisibility = pending ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x90000004000L) != 0) {
                LiveData<java.lang.String> vmTotalMoneyInBank = null;
                if (vm != null) {
                    vmTotalMoneyInBank = vm.totalMoneyInBank;
                }
                updateLiveDataRegistration(14, vmTotalMoneyInBank);
                if (vmTotalMoneyInBank != null) {
                    totalMoneyInBankText = vmTotalMoneyInBank.getValue();
                }
            }
            if ((dirtyFlags & 0x90000008000L) != 0) {
                LiveData<java.lang.Boolean> vmIsInternetAvailable = null;
                if (vm != null) {
                    vmIsInternetAvailable = vm.isInternetAvailable;
                }
                updateLiveDataRegistration(15, vmIsInternetAvailable);
                // The network status indicator is shown only while offline
                networkStatusVisibility = ViewDataBinding.safeUnbox(vmIsInternetAvailable != null ? vmIsInternetAvailable.getValue() : null) ? View.GONE : View.VISIBLE;
            }
            long endDayStatusDirty = dirtyFlags & 0x90000010000L;
            if (endDayStatusDirty != 0) {
                LiveData<java.lang.Boolean> vmEndDayStatus = null;
                if (vm != null) {
                    vmEndDayStatus = vm.endDayStatus;
                }
                updateLiveDataRegistration(16, vmEndDayStatus);
                boolean endDay = ViewDataBinding.safeUnbox(vmEndDayStatus != null ? vmEndDayStatus.getValue() : null);
                if (endDayStatusDirty != 0) {
                    dirtyFlags |= endDay ? 2251799813685248L : 1125899906842624L;
                }
                // containerEndDay appears only while endDayStatus is true; a null value hides it.
                endDayVisibility = endDay ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x90000020000L) != 0) {
                LiveData<java.lang.Integer> vmTotalCustomersToday = null;
                if (vm != null) {
                    vmTotalCustomersToday = vm.totalCustomersToday;
                }
                updateLiveDataRegistration(17, vmTotalCustomersToday);
                // Same conversion as the loyal count: 12 becomes "12" for tvTotalCustomers, and
                // null leaves the view blank.
                java.lang.Integer count = vmTotalCustomersToday != null ? vmTotalCustomersToday.getValue() : null;
                if (count != null) {
                    totalCustomersTodayText = count.toString();
                }
            }
            if ((dirtyFlags & 0x90000040000L) != 0) {
                LiveData<java.lang.Boolean> vmAllowedMoneyInsTotal = null;
                if (vm != null) {
                    vmAllowedMoneyInsTotal = vm.allowedMoneyInsTotal;
                }
                updateLiveDataRegistration(18, vmAllowedMoneyInsTotal);
                // One flag controls four containers, so allowedMoneyInsTotal false hides the total
                // together with its bank, cash and cheque breakdowns.
                allowedMoneyInsTotalVisibility = ViewDataBinding.safeUnbox(vmAllowedMoneyInsTotal != null ? vmAllowedMoneyInsTotal.getValue() : null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x90000080000L) != 0) {
                LiveData<java.lang.Boolean> vmBirthdayFilterTomorrow = null;
                if (vm != null) {
                    vmBirthdayFilterTomorrow = vm.birthdayFilterTomorrow;
                }
                updateLiveDataRegistration(19, vmBirthdayFilterTomorrow);
                // The button's checked state follows the LiveData, and a null value unchecks it.
                birthdayFilterTomorrowChecked = ViewDataBinding.safeUnbox(vmBirthdayFilterTomorrow != null ? vmBirthdayFilterTomorrow.getValue() : null);
            }
            if ((dirtyFlags & 0x90000100000L) != 0) {
                LiveData<java.lang.Boolean> vmAllowedPurchasesTotal = null;
                if (vm != null) {
                    vmAllowedPurchasesTotal = vm.allowedPurchasesTotal;
                }
                updateLiveDataRegistration(20, vmAllowedPurchasesTotal);
                allowedPurchasesTotalVisibility = ViewDataBinding.safeUnbox(vmAllowedPurchasesTotal != null ? vmAllowedPurchasesTotal.getValue() : null) ? View.VISIBLE : View.GONE;
            }
            long licenseExpiringDirty = dirtyFlags & 0x90000200000L;
            if (licenseExpiringDirty != 0) {
                LiveData<java.lang.Boolean> vmIsLicenseExpiring = null;
                if (vm != null) {
                    vmIsLicenseExpiring = vm.isLicenseExpiring;
                }
                updateLiveDataRegistration(21, vmIsLicenseExpiring);
                boolean expiring = ViewDataBinding.safeUnbox(vmIsLicenseExpiring != null ? vmIsLicenseExpiring.getValue() : null);
                if (licenseExpiringDirty != 0) {
                    dirtyFlags |= expiring ? 36028797018963968L : 18014398509481984L;
                }
                // Controls containerLicenseExpiryDate only. licenseExpireDate still receives its
                // text from local id 34 while the container is hidden.
                licenseExpiringVisibility = expiring ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x90000800000L) != 0) {
                LiveData<java.lang.String> vmTotalMoneyOut = null;
                if (vm != null) {
                    vmTotalMoneyOut = vm.totalMoneyOut;
                }
                updateLiveDataRegistration(23, vmTotalMoneyOut);
                if (vmTotalMoneyOut != null) {
                    totalMoneyOutText = vmTotalMoneyOut.getValue();
                }
            }
            if ((dirtyFlags & 0x90001000000L) != 0) {
                LiveData<java.lang.Boolean> vmDashboardPrivacyStatus = null;
                if (vm != null) {
                    vmDashboardPrivacyStatus = vm.dashboardPrivacyStatus;
                }
                updateLiveDataRegistration(24, vmDashboardPrivacyStatus);
                // The dashboard is hidden while privacy mode is on
                dashboardVisibility = ViewDataBinding.safeUnbox(vmDashboardPrivacyStatus != null ? vmDashboardPrivacyStatus.getValue() : null) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x90002000000L) != 0) {
                LiveData<java.lang.Boolean> vmAllowedSalesTotal = null;
                if (vm != null) {
                    vmAllowedSalesTotal = vm.allowedSalesTotal;
                }
                updateLiveDataRegistration(25, vmAllowedSalesTotal);
                allowedSalesTotalVisibility = ViewDataBinding.safeUnbox(vmAllowedSalesTotal != null ? vmAllowedSalesTotal.getValue() : null) ? View.VISIBLE : View.GONE;
            }
            long allowedTodaysNewCustomerDirty = dirtyFlags & 0x90004000000L;
            if (allowedTodaysNewCustomerDirty != 0) {
                LiveData<java.lang.Boolean> vmAllowedTodaysNewCustomer = null;
                if (vm != null) {
                    vmAllowedTodaysNewCustomer = vm.allowedTodaysNewCustomer;
                }
                updateLiveDataRegistration(26, vmAllowedTodaysNewCustomer);
                boolean allowed = ViewDataBinding.safeUnbox(vmAllowedTodaysNewCustomer != null ? vmAllowedTodaysNewCustomer.getValue() : null);
                if (allowedTodaysNewCustomerDirty != 0) {
                    dirtyFlags |= allowed ? Long.MIN_VALUE : 4611686018427387904L;
                }
                // containerTotalNewCustomers follows this flag, and tvTotalNewCustomers gets its
                // count from local id 28.
                allowedTodaysNewCustomerVisibility = allowed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x90010000000L) != 0) {
                LiveData<java.lang.Integer> vmTotalNewCustomersToday = null;
                if (vm != null) {
                    vmTotalNewCustomersToday = vm.totalNewCustomersToday;
                }
                updateLiveDataRegistration(28, vmTotalNewCustomersToday);
                // For example, a value of 3 becomes "3" for tvTotalNewCustomers; null blanks it.
                java.lang.Integer count = vmTotalNewCustomersToday != null ? vmTotalNewCustomersToday.getValue() : null;
                if (count != null) {
                    totalNewCustomersTodayText = count.toString();
                }
            }
            if ((dirtyFlags & 0x90020000000L) != 0) {
                LiveData<java.lang.String> vmTotalReceivable = null;
                if (vm != null) {
                    vmTotalReceivable = vm.totalReceivable;
                }
                updateLiveDataRegistration(29, vmTotalReceivable);
                if (vmTotalReceivable != null) {
                    totalReceivableText = vmTotalReceivable.getValue();
                }
            }
            if ((dirtyFlags & 0x90040000000L) != 0) {
                LiveData<java.lang.Boolean> vmBirthdayFilterWeek = null;
                if (vm != null) {
                    vmBirthdayFilterWeek = vm.birthdayFilterWeek;
                }
                updateLiveDataRegistration(30, vmBirthdayFilterWeek);
                // Follows vm.birthdayFilterWeek; null leaves rbBirthdayWeek unchecked.
                birthdayFilterWeekChecked = ViewDataBinding.safeUnbox(vmBirthdayFilterWeek != null ? vmBirthdayFilterWeek.getValue() : null);
            }
            if ((dirtyFlags & 0x90080000000L) != 0) {
                LiveData<java.lang.String> vmTotalMoneyOutCheque = null;
                if (vm != null) {
                    vmTotalMoneyOutCheque = vm.totalMoneyOutCheque;
                }
                updateLiveDataRegistration(31, vmTotalMoneyOutCheque);
                if (vmTotalMoneyOutCheque != null) {
                    totalMoneyOutChequeText = vmTotalMoneyOutCheque.getValue();
                }
            }
            long allowedMoneyOutsTotalDirty = dirtyFlags & 0x90100000000L;
            if (allowedMoneyOutsTotalDirty != 0) {
                LiveData<java.lang.Boolean> vmAllowedMoneyOutsTotal = null;
                if (vm != null) {
                    vmAllowedMoneyOutsTotal = vm.allowedMoneyOutsTotal;
                }
                updateLiveDataRegistration(32, vmAllowedMoneyOutsTotal);
                boolean allowed = ViewDataBinding.safeUnbox(vmAllowedMoneyOutsTotal != null ? vmAllowedMoneyOutsTotal.getValue() : null);
                if (allowedMoneyOutsTotalDirty != 0) {
                    dirtyFlags |= allowed ? 2305843009213693952L : 1152921504606846976L;
                }
                // Like the money-in flag, one value shows or hides all four money-out containers
                // together.
                allowedMoneyOutsTotalVisibility = allowed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x90200000000L) != 0) {
                LiveData<java.lang.Boolean> vmBirthdayFilterToday = null;
                if (vm != null) {
                    vmBirthdayFilterToday = vm.birthdayFilterToday;
                }
                updateLiveDataRegistration(33, vmBirthdayFilterToday);
                // Follows vm.birthdayFilterToday; null leaves rbBirthdayToday unchecked.
                birthdayFilterTodayChecked = ViewDataBinding.safeUnbox(vmBirthdayFilterToday != null ? vmBirthdayFilterToday.getValue() : null);
            }
            if ((dirtyFlags & 0x90400000000L) != 0) {
                LiveData<java.lang.String> vmLicenseExpire = null;
                if (vm != null) {
                    vmLicenseExpire = vm.licenseExpire;
                }
                updateLiveDataRegistration(34, vmLicenseExpire);
                if (vmLicenseExpire != null) {
                    // licenseExpire is shown as given; its visibility depends on
                    // isLicenseExpiring, local id 21.
                    licenseExpireText = vmLicenseExpire.getValue();
                }
            }
            if ((dirtyFlags & 0x90800000000L) != 0) {
                LiveData<java.lang.Boolean> vmAllowedLowStockCount = null;
                if (vm != null) {
                    vmAllowedLowStockCount = vm.allowedLowStockCount;
                }
                updateLiveDataRegistration(35, vmAllowedLowStockCount);
                // containerCountLowStock shows only when allowedLowStockCount is true; its number
                // comes from countLowStock, local id 5.
                allowedLowStockCountVisibility = ViewDataBinding.safeUnbox(vmAllowedLowStockCount != null ? vmAllowedLowStockCount.getValue() : null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x91000000000L) != 0) {
                LiveData<java.lang.String> vmTotalMoneyInCheque = null;
                if (vm != null) {
                    vmTotalMoneyInCheque = vm.totalMoneyInCheque;
                }
                updateLiveDataRegistration(36, vmTotalMoneyInCheque);
                if (vmTotalMoneyInCheque != null) {
                    totalMoneyInChequeText = vmTotalMoneyInCheque.getValue();
                }
            }
            if ((dirtyFlags & 0x92000000000L) != 0) {
                LiveData<java.lang.String> vmTotalPurchase = null;
                if (vm != null) {
                    vmTotalPurchase = vm.totalPurchase;
                }
                updateLiveDataRegistration(37, vmTotalPurchase);
                if (vmTotalPurchase != null) {
                    totalPurchaseText = vmTotalPurchase.getValue();
                }
            }
            long allowedTodaysCustomerDirty = dirtyFlags & 0x94000000000L;
            if (allowedTodaysCustomerDirty != 0) {
                LiveData<java.lang.Boolean> vmAllowedTodaysCustomer = null;
                if (vm != null) {
                    vmAllowedTodaysCustomer = vm.allowedTodaysCustomer;
                }
                updateLiveDataRegistration(38, vmAllowedTodaysCustomer);
                boolean allowed = ViewDataBinding.safeUnbox(vmAllowedTodaysCustomer != null ? vmAllowedTodaysCustomer.getValue() : null);
                if (allowedTodaysCustomerDirty != 0) {
                    dirtyFlags |= allowed ? 140737488355328L : 70368744177664L;
                }
                // containerTotalCustomers shows only when allowedTodaysCustomer is true; a null
                // value hides it.
                allowedTodaysCustomerVisibility = allowed ? View.VISIBLE : View.GONE;
            }
            long recentTransactionsDirty = dirtyFlags & 0x98000000000L;
            // One LiveData drives four views. true shows containerRecentTransactions and checks
            // rbRecentTransaction; false or null shows bdayContainer and checks
            // rbBirthdayReminders. For example, after the birthday tab writes false, only
            // bdayContainer is VISIBLE and rbRecentTransaction is unchecked.
            if (recentTransactionsDirty != 0) {
                LiveData<java.lang.Boolean> vmRecentTransactions = null;
                if (vm != null) {
                    vmRecentTransactions = vm.recentTransactions;
                }
                updateLiveDataRegistration(39, vmRecentTransactions);
                recentTransactionsChecked = ViewDataBinding.safeUnbox(vmRecentTransactions != null ? vmRecentTransactions.getValue() : null);
                // Birthday reminders are shown whenever recent transactions are not
                boolean birthdayRemindersSelected = !recentTransactionsChecked;
                if (recentTransactionsDirty != 0) {
                    dirtyFlags |= birthdayRemindersSelected ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags & 0x98000000000L) != 0) {
                    dirtyFlags |= recentTransactionsChecked ? 35184372088832L : 17592186044416L;
                }
                bdayContainerVisibility = birthdayRemindersSelected ? View.VISIBLE : View.GONE;
                birthdayRemindersChecked = ViewDataBinding.safeUnbox(Boolean.valueOf(birthdayRemindersSelected));
                recentTransactionsVisibility = recentTransactionsChecked ? View.VISIBLE : View.GONE;
            }
        }
        // Each adapter step tests its own bit or bit 43, so swapping one adapter leaves the other
        // RecyclerView untouched.
        long adapterBirthdayReminderDirty = dirtyFlags & 0xa0000000000L;
        long adapterDirty = dirtyFlags & 0xc0000000000L;
        // CompoundButtonBindingAdapter.setChecked skips a button already in the requested state.
        // The value a tab listener has just written therefore does not toggle the button again or
        // re-fire its listener.
        if ((dirtyFlags & 0x98000000000L) != 0) {
            this.bdayContainer.setVisibility(bdayContainerVisibility);
            this.containerRecentTransactions.setVisibility(recentTransactionsVisibility);
            CompoundButtonBindingAdapter.setChecked(this.rbBirthdayReminders, birthdayRemindersChecked);
            CompoundButtonBindingAdapter.setChecked(this.rbRecentTransaction, recentTransactionsChecked);
        }
        if ((dirtyFlags & 0x90800000000L) != 0) {
            this.containerCountLowStock.setVisibility(allowedLowStockCountVisibility);
        }
        if ((dirtyFlags & 0x90001000000L) != 0) {
            this.containerDashboard.setVisibility(dashboardVisibility);
        }
        if ((dirtyFlags & 0x90000010000L) != 0) {
            this.containerEndDay.setVisibility(endDayVisibility);
        }
        if ((dirtyFlags & 0x90000200000L) != 0) {
            this.containerLicenseExpiryDate.setVisibility(licenseExpiringVisibility);
        }
        if ((dirtyFlags & 0x90000002000L) != 0) {
            this.containerSyncPending.setVisibility(dataUploadPendingVisibility);
        }
        if ((dirtyFlags & 0x94000000000L) != 0) {
            this.containerTotalCustomers.setVisibility(allowedTodaysCustomerVisibility);
        }
        if ((dirtyFlags & 0x90000000400L) != 0) {
            this.containerTotalLoyalCustomers.setVisibility(allowedTodaysLoyalCustomerVisibility);
        }
        // The same visibility is applied to the total and to its bank, cash and cheque containers,
        // so they always appear or vanish as a group.
        if ((dirtyFlags & 0x90000040000L) != 0) {
            this.containerTotalMoneyIn.setVisibility(allowedMoneyInsTotalVisibility);
            this.containerTotalMoneyInBank.setVisibility(allowedMoneyInsTotalVisibility);
            this.containerTotalMoneyInCash.setVisibility(allowedMoneyInsTotalVisibility);
            this.containerTotalMoneyInCheque.setVisibility(allowedMoneyInsTotalVisibility);
        }
        // Money-out containers are grouped the same way under allowedMoneyOutsTotal.
        if ((dirtyFlags & 0x90100000000L) != 0) {
            this.containerTotalMoneyOut.setVisibility(allowedMoneyOutsTotalVisibility);
            this.containerTotalMoneyOutBank.setVisibility(allowedMoneyOutsTotalVisibility);
            this.containerTotalMoneyOutCash.setVisibility(allowedMoneyOutsTotalVisibility);
            this.containerTotalMoneyOutCheque.setVisibility(allowedMoneyOutsTotalVisibility);
        }
        if ((dirtyFlags & 0x90004000000L) != 0) {
            this.containerTotalNewCustomers.setVisibility(allowedTodaysNewCustomerVisibility);
        }
        if ((dirtyFlags & 0x90000000001L) != 0) {
            this.containerTotalPayable.setVisibility(allowedPayableTotalVisibility);
        }
        if ((dirtyFlags & 0x90000100000L) != 0) {
            this.containerTotalPurchase.setVisibility(allowedPurchasesTotalVisibility);
        }
        if ((dirtyFlags & 0x90000000200L) != 0) {
            this.containerTotalReceivable.setVisibility(allowedReceivableTotalVisibility);
        }
        if ((dirtyFlags & 0x90002000000L) != 0) {
            this.containerTotalSale.setVisibility(allowedSalesTotalVisibility);
        }
        if ((dirtyFlags & 0x90000008000L) != 0) {
            this.fabNetworkStatus.setVisibility(networkStatusVisibility);
        }
        if ((dirtyFlags & 0x90400000000L) != 0) {
            TextViewBindingAdapter.setText(this.licenseExpireDate, licenseExpireText);
        }
        if ((dirtyFlags & 0x90000000008L) != 0) {
            // The chosen color is wrapped in a ColorDrawable and set as the background, replacing
            // any background the layout gave linearLayoutNewSaleBtn.
            ViewBindingAdapter.setBackground(this.linearLayoutNewSaleBtn, Converters.convertColorToDrawable(newSaleBtnColor));
        }
        if ((dirtyFlags & 0x90000000080L) != 0) {
            // mboundView37 has no public field; this is the only place its text is set.
            TextViewBindingAdapter.setText(this.mboundView37, dataUploadPendingText);
        }
        // Listeners are installed only on a full refresh. The null argument means no extra user
        // listener is chained, and installing them replaces any OnCheckedChangeListener set
        // directly on these five buttons.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.rbBirthdayReminders, null, rbBirthdayRemindersandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.rbBirthdayToday, null, rbBirthdayTodayandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.rbBirthdayTomorrow, null, rbBirthdayTomorrowandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.rbBirthdayWeek, null, rbBirthdayWeekandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.rbRecentTransaction, null, rbRecentTransactionandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x90200000000L) != 0) {
            // Each birthday filter button is set from its own LiveData, so this binding does not
            // stop more than one filter from being true at once.
            CompoundButtonBindingAdapter.setChecked(this.rbBirthdayToday, birthdayFilterTodayChecked);
        }
        if ((dirtyFlags & 0x90000080000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbBirthdayTomorrow, birthdayFilterTomorrowChecked);
        }
        if ((dirtyFlags & 0x90040000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbBirthdayWeek, birthdayFilterWeekChecked);
        }
        // Attaches whichever BirthdayReminderAdapter was last given to setAdapterBirthdayReminder,
        // null included.
        if (adapterBirthdayReminderDirty != 0) {
            this.rvBirthdayReminder.setAdapter(adapterBirthdayReminder);
        }
        if (adapterDirty != 0) {
            // The PaymentModeAdapter from setAdapter goes to rvRecentTransaction; rebinding it
            // only when bit 42 or 43 is set avoids resetting the list on unrelated changes.
            this.rvRecentTransaction.setAdapter(adapter);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text matches what it
        // already shows, so an unchanged total does not trigger a relayout.
        if ((dirtyFlags & 0x90000000020L) != 0) {
            TextViewBindingAdapter.setText(this.tvCountLowStock, countLowStockText);
        }
        if ((dirtyFlags & 0x90000020000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalCustomers, totalCustomersTodayText);
        }
        if ((dirtyFlags & 0x90000000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalLoyalCustomers, totalLoyalCustomersTodayText);
        }
        if ((dirtyFlags & 0x90000000100L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalMoneyIn, totalMoneyInText);
        }
        if ((dirtyFlags & 0x90000004000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalMoneyInBank, totalMoneyInBankText);
        }
        if ((dirtyFlags & 0x90000000010L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalMoneyInCash, totalMoneyInCashText);
        }
        if ((dirtyFlags & 0x91000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalMoneyInCheque, totalMoneyInChequeText);
        }
        if ((dirtyFlags & 0x90000800000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalMoneyOut, totalMoneyOutText);
        }
        if ((dirtyFlags & 0x90000001000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalMoneyOutBank, totalMoneyOutBankText);
        }
        if ((dirtyFlags & 0x90000000004L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalMoneyOutCash, totalMoneyOutCashText);
        }
        if ((dirtyFlags & 0x90080000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalMoneyOutCheque, totalMoneyOutChequeText);
        }
        if ((dirtyFlags & 0x90010000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalNewCustomers, totalNewCustomersTodayText);
        }
        if ((dirtyFlags & 0x90000000800L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalPayable, totalPayableText);
        }
        if ((dirtyFlags & 0x92000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalPurchase, totalPurchaseText);
        }
        if ((dirtyFlags & 0x90020000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalReceivable, totalReceivableText);
        }
        if ((dirtyFlags & 0x90000000040L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalSale, totalSaleText);
        }
        // The included bindings run after this binding's own views, in the same pass, so their
        // pending changes show up without waiting for another frame.
        executeBindingsOn(appBar);
        executeBindingsOn(drawer);
    }
}
