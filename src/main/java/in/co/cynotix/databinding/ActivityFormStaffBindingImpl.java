/*
 * Keeps a staff form screen and a FormStaffVM in step in both directions: two text fields and 85
 * checkboxes mirror MutableLiveData values that the view model holds. Each LiveData is observed in
 * a numbered slot, and a change makes onFieldChange set that slot's bit in one of two dirty-flag
 * words. The next executeBindings pass takes a snapshot of both words, clears them, re-reads only
 * the flagged values and writes them into the widgets. In the other direction, one
 * InverseBindingListener per widget writes user edits back with setValue. setVm marks everything
 * stale, invalidateAll also reinstalls the widget listeners, and the lifecycle owner and each pass
 * are passed on to the included app bar binding.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.BR;
import in.co.cynotix.R;

/**
 * The widgets reach this class through the superclass constructor and are used as this.etName,
 * this.cbViewSale and so on. This class adds the listeners, the two flag words and the binding
 * logic around them. The view model is mVm: setVm assigns it, and every inverse listener and every
 * executeBindings pass reads it.
 */
public class ActivityFormStaffBindingImpl extends ActivityFormStaffBinding  {

    /**
     * Describes the single included layout. Index 0, the root, contains layout_app_bar_secondary,
     * whose binding lands at slot 88 of the 94-entry bindings array and is passed to the
     * superclass as the app bar binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the five layout ids that no binding expression touches to bindings-array slots 89 to
     * 93, so mapBindings can find those views by id. The remaining slots hold the root, the bound
     * widgets and the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 94 here must equal the size passed to mapBindings in the public constructor. Indices
        // run 0 to 93, with 88 for the include and 89 to 93 for the id-only views; growing the
        // layout means raising both numbers together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(94);
        // The arguments are the parent index (0, the root), then three parallel arrays of layout
        // names, target slots and layout resources. The arrays must keep the same length and
        // order, so a second include means appending to all three.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {88},
            new int[] {R.layout.layout_app_bar_secondary});
        // Keys are resource ids and values are slots in the bindings array; putting the same id
        // twice would overwrite the earlier slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // containerCustomAccess goes to slot 89, which the private constructor casts to
        // LinearLayout. No expression updates it, so executeBindings never writes to it.
        sViewsWithIds.put(R.id.containerCustomAccess, 89);
        // etAccessType goes to slot 90, cast to AppCompatAutoCompleteTextView. It is not two-way
        // bound, so its text never reaches the view model through this class.
        sViewsWithIds.put(R.id.etAccessType, 90);
        // fabSave goes to slot 91, cast to ExtendedFloatingActionButton. No click handler is
        // attached here.
        sViewsWithIds.put(R.id.fabSave, 91);
        // tilStaffName goes to slot 92, the TextInputLayout cast; etName inside it is bound, but
        // the layout itself is only looked up.
        sViewsWithIds.put(R.id.tilStaffName, 92);
        // tilStaffPhoneNo goes to slot 93, the last index allowed by the 94-slot size set above.
        sViewsWithIds.put(R.id.tilStaffPhoneNo, 93);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etName's text changes, after setTextWatcher in executeBindings installs this
        // listener. It copies the text into vm.name with setValue. That LiveData is observed in
        // slot 1, so the write comes back as onFieldChange case 1, sets bit 0x2 and schedules a
        // pass that sends the same text back into etName. Nothing is stored while mVm is null or
        // getName() returns null, so text typed before setVm stays only in the field.
        @Override
        public void onChange() {
            // Inverse of vm.name.getValue()
            //         is vm.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.name
            androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // The null test uses the local copy of mVm, so the check and the getName call act on
            // the same object even if setVm replaces mVm in between.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmName = vm.getName();

                if (vmName != null) {
                    // MutableLiveData.setValue must be called on the main thread. Text watcher
                    // callbacks from user typing arrive there, but calling onChange from another
                    // thread would throw.
                    vmName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etPhoneNo's text into vm.userId. The widget and LiveData names differ, but this
        // is the pairing the code binds, and executeBindings uses the same pairing when it writes
        // vm.userId back into etPhoneNo. The echo arrives in slot 2 and sets bit 0x4. A null view
        // model or a null userId LiveData makes the callback do nothing.
        @Override
        public void onChange() {
            // Inverse of vm.userId.getValue()
            //         is vm.userId.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNo);
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.userId
            androidx.lifecycle.MutableLiveData<java.lang.String> vmUserId = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmUserId = vm.getUserId();

                if (vmUserId != null) {
                    // setValue does not compare with the current value, so each keystroke notifies
                    // observers. The resulting setText in the next pass is skipped by
                    // TextViewBindingAdapter when the text already matches.
                    vmUserId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbActiveOnlineShopandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies cbActiveOnlineShop's checked state into vm.viewActiveOnlineShop when it is
        // toggled. The primitive from isChecked() is boxed on the way in, so a toggle always
        // stores TRUE or FALSE, never null. The echo returns through slot 3 as flag bit 0x8, and
        // the next pass applies the same state again. Nothing is stored while mVm or the LiveData
        // is null.
        @Override
        public void onChange() {
            // Inverse of vm.viewActiveOnlineShop.getValue()
            //         is vm.viewActiveOnlineShop.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbActiveOnlineShop.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewActiveOnlineShop
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewActiveOnlineShop = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewActiveOnlineShop = vm.getViewActiveOnlineShop();

                if (vmViewActiveOnlineShop != null) {
                    // CompoundButtonBindingAdapter.setChecked only writes when the state differs,
                    // so the echo of this setValue does not toggle the box again or call this
                    // listener in a loop.
                    vmViewActiveOnlineShop.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbAdjustItemStockandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbAdjustItemStock into vm.adjustStock. The widget name says ItemStock while the
        // LiveData is adjustStock, and this listener plus the slot 4 read block are the only link
        // between them. The getter is called on every toggle rather than kept, so a view model
        // that replaces the LiveData object still receives the value. The echo sets flag bit 0x10.
        @Override
        public void onChange() {
            // Inverse of vm.adjustStock.getValue()
            //         is vm.adjustStock.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbAdjustItemStock.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.adjustStock
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAdjustStock = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                // getAdjustStock is called on the local vm; a view model whose getter returns null
                // here drops the toggle without an error.
                vmAdjustStock = vm.getAdjustStock();

                if (vmAdjustStock != null) {
                    vmAdjustStock.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbCreateEstimateandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores cbCreateEstimate's state in vm.createEstimate. Because mVm is read when the
        // callback runs, a box toggled before setVm is lost, and the pass after setVm overwrites
        // the box from the view model. Once bound, the view model's value is what the box shows.
        // The round trip goes through slot 5 and bit 0x20.
        @Override
        public void onChange() {
            // Inverse of vm.createEstimate.getValue()
            //         is vm.createEstimate.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbCreateEstimate.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.createEstimate
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreateEstimate = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCreateEstimate = vm.getCreateEstimate();

                if (vmCreateEstimate != null) {
                    vmCreateEstimate.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbCreateExpenseandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Feeds cbCreateExpense into vm.createExpense. The two null checks run in order, vm first
        // and then the LiveData from getCreateExpense, so a view model that leaves this LiveData
        // null ignores the toggle instead of throwing. The echo uses slot 6 and bit 0x40.
        @Override
        public void onChange() {
            // Inverse of vm.createExpense.getValue()
            //         is vm.createExpense.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbCreateExpense.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.createExpense
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreateExpense = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCreateExpense = vm.getCreateExpense();

                if (vmCreateExpense != null) {
                    vmCreateExpense.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbCreateItemandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Moves cbCreateItem's state into vm.createItem. setValue notifies every observer of that
        // LiveData, not only this binding, so other code observing createItem sees the toggle at
        // once. This binding's own observer is slot 7, flag bit 0x80.
        @Override
        public void onChange() {
            // Inverse of vm.createItem.getValue()
            //         is vm.createItem.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbCreateItem.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.createItem
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreateItem = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCreateItem = vm.getCreateItem();

                if (vmCreateItem != null) {
                    vmCreateItem.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbCreateItemCategoryandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbCreateItemCategory to vm.createItemCategory. The slot 8 observer only sets bit
        // 0x100; the widget refresh waits for the scheduled pass, so several quick toggles of
        // different boxes are handled together in one executeBindings run.
        @Override
        public void onChange() {
            // Inverse of vm.createItemCategory.getValue()
            //         is vm.createItemCategory.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbCreateItemCategory.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.createItemCategory
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreateItemCategory = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCreateItemCategory = vm.getCreateItemCategory();

                if (vmCreateItemCategory != null) {
                    vmCreateItemCategory.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbCreateMoneyInandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Sends cbCreateMoneyIn's checked state to vm.createMoneyIn. The listener is attached in
        // executeBindings only when flag 89 is set, so it becomes active with the first pass after
        // construction, and toggles before that pass are not stored. The echo arrives as slot 9,
        // bit 0x200.
        @Override
        public void onChange() {
            // Inverse of vm.createMoneyIn.getValue()
            //         is vm.createMoneyIn.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbCreateMoneyIn.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.createMoneyIn
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreateMoneyIn = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCreateMoneyIn = vm.getCreateMoneyIn();

                if (vmCreateMoneyIn != null) {
                    vmCreateMoneyIn.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbCreateMoneyOutandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Keeps vm.createMoneyOut equal to cbCreateMoneyOut after each toggle. A programmatic
        // setChecked on the box from other code also fires this listener, because the adapter
        // hooks the box's checked-change callback, so such calls write the view model too. Slot
        // 10, bit 0x400.
        @Override
        public void onChange() {
            // Inverse of vm.createMoneyOut.getValue()
            //         is vm.createMoneyOut.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbCreateMoneyOut.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.createMoneyOut
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreateMoneyOut = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCreateMoneyOut = vm.getCreateMoneyOut();

                if (vmCreateMoneyOut != null) {
                    vmCreateMoneyOut.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbCreatePartyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbCreateParty into vm.createParty. After the first toggle the LiveData holds a
        // Boolean object, so later reads in executeBindings only take the null-to-false path for
        // this box if the view model itself stores null. Slot 11, bit 0x800.
        @Override
        public void onChange() {
            // Inverse of vm.createParty.getValue()
            //         is vm.createParty.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbCreateParty.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.createParty
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreateParty = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCreateParty = vm.getCreateParty();

                if (vmCreateParty != null) {
                    vmCreateParty.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbCreatePartyCategoryandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores cbCreatePartyCategory's state in vm.createPartyCategory. Like every checkbox
        // listener here it does no comparison with the old value; deciding whether the box must
        // change is left to the checkbox adapter on the way back. Observer slot 12, flag bit
        // 0x1000.
        @Override
        public void onChange() {
            // Inverse of vm.createPartyCategory.getValue()
            //         is vm.createPartyCategory.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbCreatePartyCategory.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.createPartyCategory
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreatePartyCategory = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCreatePartyCategory = vm.getCreatePartyCategory();

                if (vmCreatePartyCategory != null) {
                    vmCreatePartyCategory.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbCreatePurchaseandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies cbCreatePurchase into vm.createPurchase. The local named vmJavaLangObjectNull is
        // true when vm is not null, despite its name, and the branch below runs only in that case.
        // The round trip uses slot 13 and bit 0x2000.
        @Override
        public void onChange() {
            // Inverse of vm.createPurchase.getValue()
            //         is vm.createPurchase.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbCreatePurchase.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.createPurchase
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreatePurchase = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCreatePurchase = vm.getCreatePurchase();

                if (vmCreatePurchase != null) {
                    vmCreatePurchase.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbCreatePurchaseReturnandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbCreatePurchaseReturn into vm.createPurchaseReturn, observed in slot 14 with
        // flag bit 0x4000. Example: the user checks the box, setValue(TRUE) runs, the slot 14
        // observer sets 0x4000, the next pass reads TRUE, safeUnbox gives true, and setChecked
        // finds the box already checked and does nothing.
        @Override
        public void onChange() {
            // Inverse of vm.createPurchaseReturn.getValue()
            //         is vm.createPurchaseReturn.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbCreatePurchaseReturn.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.createPurchaseReturn
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreatePurchaseReturn = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCreatePurchaseReturn = vm.getCreatePurchaseReturn();

                if (vmCreatePurchaseReturn != null) {
                    vmCreatePurchaseReturn.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbCreateSaleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes cbCreateSale into vm.createSale. setValue runs inside the checked-change
        // callback, so when the lifecycle owner is active the slot 15 observer sets bit 0x8000
        // before this method returns; the widget update itself waits for the next pass.
        @Override
        public void onChange() {
            // Inverse of vm.createSale.getValue()
            //         is vm.createSale.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbCreateSale.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.createSale
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreateSale = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCreateSale = vm.getCreateSale();

                if (vmCreateSale != null) {
                    vmCreateSale.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbCreateSaleReturnandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores cbCreateSaleReturn's state in vm.createSaleReturn. Slot 16 uses flag bit 0x10000,
        // the first of these flags above the low 16 bits; every mask is a long literal, so all 64
        // bits of the first word are tested the same way.
        @Override
        public void onChange() {
            // Inverse of vm.createSaleReturn.getValue()
            //         is vm.createSaleReturn.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbCreateSaleReturn.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.createSaleReturn
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreateSaleReturn = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCreateSaleReturn = vm.getCreateSaleReturn();

                if (vmCreateSaleReturn != null) {
                    vmCreateSaleReturn.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbDeleteEstimateandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbDeleteEstimate into vm.deleteEstimate. The create, edit and delete boxes are
        // independent: no listener here reads or changes another box, so any combination of
        // checked states can be stored. The echo uses slot 17, bit 0x20000.
        @Override
        public void onChange() {
            // Inverse of vm.deleteEstimate.getValue()
            //         is vm.deleteEstimate.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbDeleteEstimate.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.deleteEstimate
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeleteEstimate = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmDeleteEstimate = vm.getDeleteEstimate();

                if (vmDeleteEstimate != null) {
                    vmDeleteEstimate.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbDeleteExpenseandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies cbDeleteExpense into vm.deleteExpense. If getDeleteExpense returns null, the
        // toggle is dropped without an error and the box keeps the user's state until a later pass
        // rewrites it. Slot 18 observes this LiveData, flag bit 0x40000.
        @Override
        public void onChange() {
            // Inverse of vm.deleteExpense.getValue()
            //         is vm.deleteExpense.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbDeleteExpense.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.deleteExpense
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeleteExpense = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmDeleteExpense = vm.getDeleteExpense();

                if (vmDeleteExpense != null) {
                    vmDeleteExpense.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbDeleteItemandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Sends cbDeleteItem's checked state to vm.deleteItem. After setVm replaces the model,
        // later toggles go to the new one, since mVm is read on each call, while values already
        // stored stay in the old model's LiveData. Slot 19, bit 0x80000.
        @Override
        public void onChange() {
            // Inverse of vm.deleteItem.getValue()
            //         is vm.deleteItem.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbDeleteItem.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.deleteItem
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeleteItem = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmDeleteItem = vm.getDeleteItem();

                if (vmDeleteItem != null) {
                    vmDeleteItem.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbDeleteItemCategoryandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbDeleteItemCategory into vm.deleteItemCategory. It runs on the thread that
        // delivers the checkbox callback, which is the main thread for user input, as setValue
        // requires. Slot 20, bit 0x100000.
        @Override
        public void onChange() {
            // Inverse of vm.deleteItemCategory.getValue()
            //         is vm.deleteItemCategory.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbDeleteItemCategory.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.deleteItemCategory
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeleteItemCategory = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmDeleteItemCategory = vm.getDeleteItemCategory();

                if (vmDeleteItemCategory != null) {
                    vmDeleteItemCategory.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbDeleteMoneyInandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores cbDeleteMoneyIn in vm.deleteMoneyIn. While the lifecycle owner is inactive, the
        // LiveData keeps the value but does not notify slot 21, so bit 0x200000 is set once the
        // owner becomes active again.
        @Override
        public void onChange() {
            // Inverse of vm.deleteMoneyIn.getValue()
            //         is vm.deleteMoneyIn.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbDeleteMoneyIn.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.deleteMoneyIn
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeleteMoneyIn = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmDeleteMoneyIn = vm.getDeleteMoneyIn();

                if (vmDeleteMoneyIn != null) {
                    vmDeleteMoneyIn.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbDeleteMoneyOutandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies cbDeleteMoneyOut into vm.deleteMoneyOut. The Boolean cast of the boxed primitive
        // never yields null, so the later safeUnbox returns exactly the user's choice for this
        // box. Observer slot 22, flag bit 0x400000.
        @Override
        public void onChange() {
            // Inverse of vm.deleteMoneyOut.getValue()
            //         is vm.deleteMoneyOut.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbDeleteMoneyOut.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.deleteMoneyOut
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeleteMoneyOut = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmDeleteMoneyOut = vm.getDeleteMoneyOut();

                if (vmDeleteMoneyOut != null) {
                    vmDeleteMoneyOut.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbDeletePartyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbDeleteParty to vm.deleteParty, observed in slot 23 with bit 0x800000. The next
        // value up, 0x1000000, belongs to slot 24 in this same first word and to flag 88 (vm) in
        // the second word, so the word always matters when reading a mask.
        @Override
        public void onChange() {
            // Inverse of vm.deleteParty.getValue()
            //         is vm.deleteParty.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbDeleteParty.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.deleteParty
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeleteParty = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmDeleteParty = vm.getDeleteParty();

                if (vmDeleteParty != null) {
                    vmDeleteParty.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbDeletePartyCategoryandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores cbDeletePartyCategory's state in vm.deletePartyCategory. Its flag is 0x1000000 in
        // mDirtyFlags; the same number in mDirtyFlags_1 means the view model itself changed, so
        // the two must not be mixed up when masks are edited. Slot 24.
        @Override
        public void onChange() {
            // Inverse of vm.deletePartyCategory.getValue()
            //         is vm.deletePartyCategory.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbDeletePartyCategory.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.deletePartyCategory
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeletePartyCategory = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmDeletePartyCategory = vm.getDeletePartyCategory();

                if (vmDeletePartyCategory != null) {
                    vmDeletePartyCategory.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbDeletePurchaseandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies cbDeletePurchase into vm.deletePurchase. Its flag bit 0x2000000 lives in the
        // first word, while the same value in the second word is flag 89, the flag that installs
        // listeners such as this one. Slot 25.
        @Override
        public void onChange() {
            // Inverse of vm.deletePurchase.getValue()
            //         is vm.deletePurchase.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbDeletePurchase.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.deletePurchase
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeletePurchase = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmDeletePurchase = vm.getDeletePurchase();

                if (vmDeletePurchase != null) {
                    vmDeletePurchase.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbDeletePurchaseReturnandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbDeletePurchaseReturn into vm.deletePurchaseReturn. The box only refreshes from
        // bit 0x4000000 when getDeletePurchaseReturn returns, on every call, the same object that
        // slot 26 observes, because this write and the observed object come from separate getter
        // calls.
        @Override
        public void onChange() {
            // Inverse of vm.deletePurchaseReturn.getValue()
            //         is vm.deletePurchaseReturn.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbDeletePurchaseReturn.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.deletePurchaseReturn
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeletePurchaseReturn = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmDeletePurchaseReturn = vm.getDeletePurchaseReturn();

                if (vmDeletePurchaseReturn != null) {
                    vmDeletePurchaseReturn.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbDeleteSaleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores cbDeleteSale in vm.deleteSale. Apart from setValue the callback does nothing, so
        // any other effect of a toggle, such as changing other boxes, has to come from observers
        // of deleteSale elsewhere. Slot 27, bit 0x8000000.
        @Override
        public void onChange() {
            // Inverse of vm.deleteSale.getValue()
            //         is vm.deleteSale.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbDeleteSale.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.deleteSale
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeleteSale = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmDeleteSale = vm.getDeleteSale();

                if (vmDeleteSale != null) {
                    vmDeleteSale.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbDeleteSaleReturnandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes cbDeleteSaleReturn into vm.deleteSaleReturn; its echo sets bit 0x10000000 through
        // slot 28. A pass started by this bit alone re-reads only deleteSaleReturn and writes only
        // this box, because no other block's mask contains that bit.
        @Override
        public void onChange() {
            // Inverse of vm.deleteSaleReturn.getValue()
            //         is vm.deleteSaleReturn.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbDeleteSaleReturn.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.deleteSaleReturn
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeleteSaleReturn = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmDeleteSaleReturn = vm.getDeleteSaleReturn();

                if (vmDeleteSaleReturn != null) {
                    vmDeleteSaleReturn.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbEditEstimateandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbEditEstimate's state into vm.editEstimate, observed in slot 29 with flag bit
        // 0x20000000. Storing the same value twice still notifies observers, because setValue does
        // not compare with the current value.
        @Override
        public void onChange() {
            // Inverse of vm.editEstimate.getValue()
            //         is vm.editEstimate.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbEditEstimate.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.editEstimate
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditEstimate = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmEditEstimate = vm.getEditEstimate();

                if (vmEditEstimate != null) {
                    vmEditEstimate.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbEditExpenseandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies cbEditExpense into vm.editExpense. Slot 30's bit 0x40000000 is the highest bit
        // that would still fit in a positive int; the next slot moves into values only a long
        // holds.
        @Override
        public void onChange() {
            // Inverse of vm.editExpense.getValue()
            //         is vm.editExpense.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbEditExpense.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.editExpense
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditExpense = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmEditExpense = vm.getEditExpense();

                if (vmEditExpense != null) {
                    vmEditExpense.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbEditItemandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores cbEditItem in vm.editItem. Its flag 0x80000000L carries the L suffix; without it
        // the literal would be an int that widens to 0xffffffff80000000, so the mask would test 33
        // bits at once instead of bit 31 alone.
        @Override
        public void onChange() {
            // Inverse of vm.editItem.getValue()
            //         is vm.editItem.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbEditItem.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.editItem
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditItem = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmEditItem = vm.getEditItem();

                if (vmEditItem != null) {
                    vmEditItem.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbEditItemCategoryandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbEditItemCategory into vm.editItemCategory. Slot 32 is the first whose flag,
        // 0x100000000, needs more than 32 bits, so the flag words have to be long. The echo sets
        // that bit through onFieldChange case 32.
        @Override
        public void onChange() {
            // Inverse of vm.editItemCategory.getValue()
            //         is vm.editItemCategory.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbEditItemCategory.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.editItemCategory
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditItemCategory = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmEditItemCategory = vm.getEditItemCategory();

                if (vmEditItemCategory != null) {
                    vmEditItemCategory.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbEditMoneyInandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Sends cbEditMoneyIn's checked state to vm.editMoneyIn. Flag 33 is 1L << 33 =
        // 0x200000000; in general flag n below 64 equals 1L << n in mDirtyFlags, which is how any
        // mask here can be checked.
        @Override
        public void onChange() {
            // Inverse of vm.editMoneyIn.getValue()
            //         is vm.editMoneyIn.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbEditMoneyIn.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.editMoneyIn
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditMoneyIn = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmEditMoneyIn = vm.getEditMoneyIn();

                if (vmEditMoneyIn != null) {
                    vmEditMoneyIn.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbEditMoneyOutandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies cbEditMoneyOut into vm.editMoneyOut, with slot 34 and flag 1L << 34 = 0x400000000
        // carrying the echo back. If the view model is null at callback time, the box shows a
        // state the model never received.
        @Override
        public void onChange() {
            // Inverse of vm.editMoneyOut.getValue()
            //         is vm.editMoneyOut.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbEditMoneyOut.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.editMoneyOut
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditMoneyOut = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmEditMoneyOut = vm.getEditMoneyOut();

                if (vmEditMoneyOut != null) {
                    vmEditMoneyOut.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbEditPartyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbEditParty to vm.editParty. Right after setVm, slot 35 may still observe the old
        // model's LiveData while writes go to the new mVm; the pass that follows setVm moves slot
        // 35 to the new object, so the two agree again after one pass. Flag bit 0x800000000.
        @Override
        public void onChange() {
            // Inverse of vm.editParty.getValue()
            //         is vm.editParty.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbEditParty.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.editParty
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditParty = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmEditParty = vm.getEditParty();

                if (vmEditParty != null) {
                    vmEditParty.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbEditPartyCategoryandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores cbEditPartyCategory's state in vm.editPartyCategory. The echo sets bit
        // 0x1000000000, which the read block and the write block for this box both test, together
        // with 0x3000000 in the second word. Slot 36.
        @Override
        public void onChange() {
            // Inverse of vm.editPartyCategory.getValue()
            //         is vm.editPartyCategory.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbEditPartyCategory.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.editPartyCategory
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditPartyCategory = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmEditPartyCategory = vm.getEditPartyCategory();

                if (vmEditPartyCategory != null) {
                    vmEditPartyCategory.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbEditProfileandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies cbEditProfile into vm.editProfile. It is one of two profile boxes; cbViewProfile
        // feeds a separate LiveData, viewProfile, in slot 73, and nothing here ties the two
        // together. Slot 37, bit 0x2000000000.
        @Override
        public void onChange() {
            // Inverse of vm.editProfile.getValue()
            //         is vm.editProfile.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbEditProfile.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.editProfile
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditProfile = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmEditProfile = vm.getEditProfile();

                if (vmEditProfile != null) {
                    vmEditProfile.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbEditPurchaseandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbEditPurchase into vm.editPurchase, observed in slot 38. Like the other boxes it
        // stores a boxed Boolean, so the LiveData must stay a MutableLiveData<Boolean> for the
        // cast and setValue to compile. Flag 0x4000000000.
        @Override
        public void onChange() {
            // Inverse of vm.editPurchase.getValue()
            //         is vm.editPurchase.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbEditPurchase.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.editPurchase
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditPurchase = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmEditPurchase = vm.getEditPurchase();

                if (vmEditPurchase != null) {
                    vmEditPurchase.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbEditPurchaseReturnandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores cbEditPurchaseReturn in vm.editPurchaseReturn; slot 39, bit 0x8000000000.
        // Example: both words are 0, the observer ORs in 0x8000000000, executeBindings finds
        // dirtyFlags & 0xfffffffffffffffe non-zero, enters the read section and runs only this
        // pair of blocks.
        @Override
        public void onChange() {
            // Inverse of vm.editPurchaseReturn.getValue()
            //         is vm.editPurchaseReturn.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbEditPurchaseReturn.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.editPurchaseReturn
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditPurchaseReturn = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmEditPurchaseReturn = vm.getEditPurchaseReturn();

                if (vmEditPurchaseReturn != null) {
                    vmEditPurchaseReturn.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbEditSaleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes cbEditSale's state into vm.editSale. Slot 40 and bit 0x10000000000 carry the
        // echo. setValue notifies active observers at once, so an exception thrown by an observer
        // of editSale surfaces from this callback.
        @Override
        public void onChange() {
            // Inverse of vm.editSale.getValue()
            //         is vm.editSale.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbEditSale.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.editSale
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditSale = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmEditSale = vm.getEditSale();

                if (vmEditSale != null) {
                    vmEditSale.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbEditSaleReturnandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbEditSaleReturn into vm.editSaleReturn, observed in slot 41 with flag
        // 0x20000000000. This closes the create, delete and edit groups in slot order; the slots
        // after it belong to the hide and view LiveData.
        @Override
        public void onChange() {
            // Inverse of vm.editSaleReturn.getValue()
            //         is vm.editSaleReturn.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbEditSaleReturn.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.editSaleReturn
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditSaleReturn = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmEditSaleReturn = vm.getEditSaleReturn();

                if (vmEditSaleReturn != null) {
                    vmEditSaleReturn.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbHidePhoneandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies cbHidePhone into vm.hidePhone. The listener only stores the value; whether
        // anything is hidden depends on code outside this binding that reads hidePhone. Slot 42,
        // bit 0x40000000000.
        @Override
        public void onChange() {
            // Inverse of vm.hidePhone.getValue()
            //         is vm.hidePhone.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbHidePhone.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.hidePhone
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHidePhone = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmHidePhone = vm.getHidePhone();

                if (vmHidePhone != null) {
                    vmHidePhone.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbLowStockandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbLowStock into vm.viewDashboardLowStockCount, a LiveData whose name differs from
        // the box's. The pairing is set here and in the slot 43 read and write blocks, so renaming
        // either side means changing all three. Echo bit 0x80000000000.
        @Override
        public void onChange() {
            // Inverse of vm.viewDashboardLowStockCount.getValue()
            //         is vm.viewDashboardLowStockCount.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbLowStock.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewDashboardLowStockCount
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewDashboardLowStockCount = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewDashboardLowStockCount = vm.getViewDashboardLowStockCount();

                if (vmViewDashboardLowStockCount != null) {
                    vmViewDashboardLowStockCount.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbPinAccessandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores cbPinAccess's state in vm.viewPinAccess, observed in slot 44 with bit
        // 0x100000000000. The widget lacks the view prefix the LiveData carries, so a search for
        // either name alone finds only half of the link.
        @Override
        public void onChange() {
            // Inverse of vm.viewPinAccess.getValue()
            //         is vm.viewPinAccess.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbPinAccess.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewPinAccess
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewPinAccess = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewPinAccess = vm.getViewPinAccess();

                if (vmViewPinAccess != null) {
                    vmViewPinAccess.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbQrForOnlineShopandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies cbQrForOnlineShop into vm.viewQrForOnlineShop. Slot 45 with flag 0x200000000000
        // brings the value back; if getViewQrForOnlineShop returns null, the box stays as the user
        // left it.
        @Override
        public void onChange() {
            // Inverse of vm.viewQrForOnlineShop.getValue()
            //         is vm.viewQrForOnlineShop.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbQrForOnlineShop.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewQrForOnlineShop
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewQrForOnlineShop = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewQrForOnlineShop = vm.getViewQrForOnlineShop();

                if (vmViewQrForOnlineShop != null) {
                    vmViewQrForOnlineShop.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbResetLoginPinandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbResetLoginPin into vm.viewResetLoginPin. It is separate from cbSetLoginPin,
        // which feeds viewSetLoginPin in slot 49; each box has its own LiveData and flag, here
        // slot 46 and bit 0x400000000000.
        @Override
        public void onChange() {
            // Inverse of vm.viewResetLoginPin.getValue()
            //         is vm.viewResetLoginPin.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbResetLoginPin.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewResetLoginPin
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewResetLoginPin = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewResetLoginPin = vm.getViewResetLoginPin();

                if (vmViewResetLoginPin != null) {
                    vmViewResetLoginPin.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbSendBillToOwnerandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores cbSendBillToOwner in vm.viewSendBillToOwner, slot 47, flag 0x800000000000. Since
        // the box is bound both ways, a view model that later sets this LiveData to null makes the
        // box unchecked on the next pass.
        @Override
        public void onChange() {
            // Inverse of vm.viewSendBillToOwner.getValue()
            //         is vm.viewSendBillToOwner.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbSendBillToOwner.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewSendBillToOwner
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewSendBillToOwner = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewSendBillToOwner = vm.getViewSendBillToOwner();

                if (vmViewSendBillToOwner != null) {
                    vmViewSendBillToOwner.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbSendBillToPartyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies cbSendBillToParty into vm.viewSendBillToParty. Its slot is 48 and its flag
        // 0x1000000000000; the owner and party boxes are independent, and both may be checked.
        @Override
        public void onChange() {
            // Inverse of vm.viewSendBillToParty.getValue()
            //         is vm.viewSendBillToParty.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbSendBillToParty.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewSendBillToParty
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewSendBillToParty = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewSendBillToParty = vm.getViewSendBillToParty();

                if (vmViewSendBillToParty != null) {
                    vmViewSendBillToParty.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbSetLoginPinandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbSetLoginPin into vm.viewSetLoginPin, with the echo going through slot 49 and
        // bit 0x2000000000000. mVm is copied to a local first, so one callback uses one model
        // throughout even if mVm is reassigned between the check and the call.
        @Override
        public void onChange() {
            // Inverse of vm.viewSetLoginPin.getValue()
            //         is vm.viewSetLoginPin.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbSetLoginPin.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewSetLoginPin
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewSetLoginPin = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewSetLoginPin = vm.getViewSetLoginPin();

                if (vmViewSetLoginPin != null) {
                    vmViewSetLoginPin.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewCutOffDayReportandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores cbViewCutOffDayReport's state in vm.viewCutOffDayReport; slot 50, bit
        // 0x4000000000000. From here on, box and LiveData names mostly match, apart from the
        // dashboard totals and the party detail and ledger boxes.
        @Override
        public void onChange() {
            // Inverse of vm.viewCutOffDayReport.getValue()
            //         is vm.viewCutOffDayReport.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewCutOffDayReport.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewCutOffDayReport
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewCutOffDayReport = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewCutOffDayReport = vm.getViewCutOffDayReport();

                if (vmViewCutOffDayReport != null) {
                    vmViewCutOffDayReport.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewDayBookReportandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies cbViewDayBookReport into vm.viewDayBookReport, observed in slot 51 with flag
        // 0x8000000000000, which is 1L << 51. Storing TRUE changes nothing else on this screen;
        // only the box and its LiveData are linked.
        @Override
        public void onChange() {
            // Inverse of vm.viewDayBookReport.getValue()
            //         is vm.viewDayBookReport.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewDayBookReport.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewDayBookReport
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewDayBookReport = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewDayBookReport = vm.getViewDayBookReport();

                if (vmViewDayBookReport != null) {
                    vmViewDayBookReport.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewEstimateandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbViewEstimate into vm.viewEstimate. The view, create, edit and delete estimate
        // boxes use slots 52, 5, 29 and 17; this binding keeps each in step with its own LiveData
        // and never with the others. Flag 0x10000000000000.
        @Override
        public void onChange() {
            // Inverse of vm.viewEstimate.getValue()
            //         is vm.viewEstimate.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewEstimate.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewEstimate
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewEstimate = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewEstimate = vm.getViewEstimate();

                if (vmViewEstimate != null) {
                    vmViewEstimate.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewExpenseandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores cbViewExpense in vm.viewExpense. The echo arrives in slot 53 as bit
        // 0x20000000000000; cbViewExpenseReport uses a different LiveData, viewExpenseReport, in
        // slot 54.
        @Override
        public void onChange() {
            // Inverse of vm.viewExpense.getValue()
            //         is vm.viewExpense.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewExpense.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewExpense
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewExpense = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewExpense = vm.getViewExpense();

                if (vmViewExpense != null) {
                    vmViewExpense.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewExpenseReportandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies cbViewExpenseReport into vm.viewExpenseReport; slot 54, bit 0x40000000000000.
        // When the view model is null the callback returns without storing and leaves no pending
        // bit, so nothing later puts the box back.
        @Override
        public void onChange() {
            // Inverse of vm.viewExpenseReport.getValue()
            //         is vm.viewExpenseReport.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewExpenseReport.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewExpenseReport
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewExpenseReport = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewExpenseReport = vm.getViewExpenseReport();

                if (vmViewExpenseReport != null) {
                    vmViewExpenseReport.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewItemandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbViewItem's checked state into vm.viewItem. Slot 55, flag 0x80000000000000; the
        // read block for this slot runs on that bit or on flag 88 or 89, so a new view model
        // always refreshes this box.
        @Override
        public void onChange() {
            // Inverse of vm.viewItem.getValue()
            //         is vm.viewItem.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewItem.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewItem
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewItem = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewItem = vm.getViewItem();

                if (vmViewItem != null) {
                    vmViewItem.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewItemCategoryandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores cbViewItemCategory in vm.viewItemCategory, observed in slot 56 with bit
        // 0x100000000000000. A toggle made while a pass is running is kept: the observer sets the
        // bit after the pass has taken its snapshot, and the following pass handles it.
        @Override
        public void onChange() {
            // Inverse of vm.viewItemCategory.getValue()
            //         is vm.viewItemCategory.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewItemCategory.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewItemCategory
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewItemCategory = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewItemCategory = vm.getViewItemCategory();

                if (vmViewItemCategory != null) {
                    vmViewItemCategory.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewItemDetailReportandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies cbViewItemDetailReport into vm.viewItemDetailReport. Slot 57 and flag
        // 0x200000000000000 carry the echo; cbViewItemReport and cbViewItemSaleReport use slots 58
        // and 59 and separate LiveData.
        @Override
        public void onChange() {
            // Inverse of vm.viewItemDetailReport.getValue()
            //         is vm.viewItemDetailReport.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewItemDetailReport.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewItemDetailReport
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewItemDetailReport = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewItemDetailReport = vm.getViewItemDetailReport();

                if (vmViewItemDetailReport != null) {
                    vmViewItemDetailReport.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewItemReportandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbViewItemReport into vm.viewItemReport, with slot 58 and bit 0x400000000000000.
        // The listener object is created once per binding and reused across passes; only the view
        // model it reads can change.
        @Override
        public void onChange() {
            // Inverse of vm.viewItemReport.getValue()
            //         is vm.viewItemReport.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewItemReport.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewItemReport
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewItemReport = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewItemReport = vm.getViewItemReport();

                if (vmViewItemReport != null) {
                    vmViewItemReport.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewItemSaleReportandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores cbViewItemSaleReport's state in vm.viewItemSaleReport; the slot 59 observer turns
        // the write into bit 0x800000000000000 for the next pass.
        @Override
        public void onChange() {
            // Inverse of vm.viewItemSaleReport.getValue()
            //         is vm.viewItemSaleReport.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewItemSaleReport.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewItemSaleReport
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewItemSaleReport = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewItemSaleReport = vm.getViewItemSaleReport();

                if (vmViewItemSaleReport != null) {
                    vmViewItemSaleReport.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewKotandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies cbViewKot into vm.viewKot. Slot 60 uses bit 0x1000000000000000, one of the top
        // four bits of the first word; the word is full at slot 63, and later flags move to
        // mDirtyFlags_1.
        @Override
        public void onChange() {
            // Inverse of vm.viewKot.getValue()
            //         is vm.viewKot.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewKot.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewKot
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewKot = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewKot = vm.getViewKot();

                if (vmViewKot != null) {
                    vmViewKot.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewMoneyInandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbViewMoneyIn into vm.viewMoneyIn, observed in slot 61 with flag
        // 0x2000000000000000. The report and dashboard-total boxes for the same area use slots 62
        // and 63.
        @Override
        public void onChange() {
            // Inverse of vm.viewMoneyIn.getValue()
            //         is vm.viewMoneyIn.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewMoneyIn.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewMoneyIn
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewMoneyIn = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewMoneyIn = vm.getViewMoneyIn();

                if (vmViewMoneyIn != null) {
                    vmViewMoneyIn.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewMoneyInReportandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores cbViewMoneyInReport in vm.viewMoneyInReport. Slot 62's bit, 0x4000000000000000,
        // is the highest bit of a positive long; the next slot uses the sign bit.
        @Override
        public void onChange() {
            // Inverse of vm.viewMoneyInReport.getValue()
            //         is vm.viewMoneyInReport.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewMoneyInReport.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewMoneyInReport
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewMoneyInReport = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewMoneyInReport = vm.getViewMoneyInReport();

                if (vmViewMoneyInReport != null) {
                    vmViewMoneyInReport.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewMoneyInsTotalandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies cbViewMoneyInsTotal into vm.viewDashboardMoneyInsTotal, a LiveData with a
        // different name, in slot 63. Its flag is the sign bit, 0x8000000000000000L, equal to
        // Long.MIN_VALUE; the masks test it with != 0, which works where a > 0 test would not.
        @Override
        public void onChange() {
            // Inverse of vm.viewDashboardMoneyInsTotal.getValue()
            //         is vm.viewDashboardMoneyInsTotal.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewMoneyInsTotal.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewDashboardMoneyInsTotal
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewDashboardMoneyInsTotal = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewDashboardMoneyInsTotal = vm.getViewDashboardMoneyInsTotal();

                if (vmViewDashboardMoneyInsTotal != null) {
                    vmViewDashboardMoneyInsTotal.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewMoneyOutandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbViewMoneyOut into vm.viewMoneyOut. Slot 64 is the first whose flag lives in
        // mDirtyFlags_1, at bit 64 - 64 = 0, value 0x1, so its read and write blocks test only the
        // second word, with mask 0x3000001.
        @Override
        public void onChange() {
            // Inverse of vm.viewMoneyOut.getValue()
            //         is vm.viewMoneyOut.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewMoneyOut.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewMoneyOut
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewMoneyOut = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewMoneyOut = vm.getViewMoneyOut();

                if (vmViewMoneyOut != null) {
                    vmViewMoneyOut.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewMoneyOutReportandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores cbViewMoneyOutReport in vm.viewMoneyOutReport; slot 65 maps to bit 65 - 64 = 1,
        // value 0x2, in the second word, tested with 0x3000002.
        @Override
        public void onChange() {
            // Inverse of vm.viewMoneyOutReport.getValue()
            //         is vm.viewMoneyOutReport.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewMoneyOutReport.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewMoneyOutReport
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewMoneyOutReport = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewMoneyOutReport = vm.getViewMoneyOutReport();

                if (vmViewMoneyOutReport != null) {
                    vmViewMoneyOutReport.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewMoneyOutsTotalandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies cbViewMoneyOutsTotal into vm.viewDashboardMoneyOutsTotal, whose name adds
        // Dashboard. Slot 66, second-word bit 0x4, tested with mask 0x3000004 in executeBindings.
        @Override
        public void onChange() {
            // Inverse of vm.viewDashboardMoneyOutsTotal.getValue()
            //         is vm.viewDashboardMoneyOutsTotal.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewMoneyOutsTotal.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewDashboardMoneyOutsTotal
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewDashboardMoneyOutsTotal = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewDashboardMoneyOutsTotal = vm.getViewDashboardMoneyOutsTotal();

                if (vmViewDashboardMoneyOutsTotal != null) {
                    vmViewDashboardMoneyOutsTotal.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewPartyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbViewParty into vm.viewParty. The echo sets 0x8 in mDirtyFlags_1 through slot
        // 67; the value 0x8 in the first word belongs to slot 3 instead.
        @Override
        public void onChange() {
            // Inverse of vm.viewParty.getValue()
            //         is vm.viewParty.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewParty.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewParty
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewParty = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewParty = vm.getViewParty();

                if (vmViewParty != null) {
                    vmViewParty.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewPartyCategoryandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores cbViewPartyCategory's checked state in vm.viewPartyCategory, slot 68, second-word
        // bit 0x10, tested with 0x3000010.
        @Override
        public void onChange() {
            // Inverse of vm.viewPartyCategory.getValue()
            //         is vm.viewPartyCategory.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewPartyCategory.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewPartyCategory
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewPartyCategory = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewPartyCategory = vm.getViewPartyCategory();

                if (vmViewPartyCategory != null) {
                    vmViewPartyCategory.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewPartyDetailandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies cbViewPartyDetail into vm.viewPartyDetailReport; the box name lacks the Report
        // suffix that the LiveData has. Slot 69, bit 0x20 of mDirtyFlags_1.
        @Override
        public void onChange() {
            // Inverse of vm.viewPartyDetailReport.getValue()
            //         is vm.viewPartyDetailReport.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewPartyDetail.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewPartyDetailReport
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewPartyDetailReport = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewPartyDetailReport = vm.getViewPartyDetailReport();

                if (vmViewPartyDetailReport != null) {
                    vmViewPartyDetailReport.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewPartyLedgerandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbViewPartyLedger into vm.viewPartyLedgerReport, again a box without the Report
        // suffix. The echo uses slot 70 and bit 0x40 of the second word.
        @Override
        public void onChange() {
            // Inverse of vm.viewPartyLedgerReport.getValue()
            //         is vm.viewPartyLedgerReport.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewPartyLedger.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewPartyLedgerReport
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewPartyLedgerReport = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewPartyLedgerReport = vm.getViewPartyLedgerReport();

                if (vmViewPartyLedgerReport != null) {
                    vmViewPartyLedgerReport.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewPartyReceivablePayableReportandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores cbViewPartyReceivablePayableReport in the LiveData of the same name, observed in
        // slot 71 with second-word bit 0x80. It is independent of cbViewPayableTotal and
        // cbViewReceivableTotal, which feed dashboard LiveData in slots 72 and 78.
        @Override
        public void onChange() {
            // Inverse of vm.viewPartyReceivablePayableReport.getValue()
            //         is vm.viewPartyReceivablePayableReport.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewPartyReceivablePayableReport.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewPartyReceivablePayableReport
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewPartyReceivablePayableReport = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewPartyReceivablePayableReport = vm.getViewPartyReceivablePayableReport();

                if (vmViewPartyReceivablePayableReport != null) {
                    vmViewPartyReceivablePayableReport.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewPayableTotalandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies cbViewPayableTotal into vm.viewDashboardPayableTotal. Slot 72 corresponds to bit
        // 72 - 64 = 8, value 0x100, in mDirtyFlags_1.
        @Override
        public void onChange() {
            // Inverse of vm.viewDashboardPayableTotal.getValue()
            //         is vm.viewDashboardPayableTotal.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewPayableTotal.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewDashboardPayableTotal
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewDashboardPayableTotal = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewDashboardPayableTotal = vm.getViewDashboardPayableTotal();

                if (vmViewDashboardPayableTotal != null) {
                    vmViewDashboardPayableTotal.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewProfileandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbViewProfile into vm.viewProfile, slot 73, second-word flag 0x200. A view model
        // may hold viewProfile false and editProfile true; this binding stores and shows that
        // combination as it is.
        @Override
        public void onChange() {
            // Inverse of vm.viewProfile.getValue()
            //         is vm.viewProfile.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewProfile.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewProfile
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewProfile = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewProfile = vm.getViewProfile();

                if (vmViewProfile != null) {
                    vmViewProfile.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewPurchaseandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores cbViewPurchase in vm.viewPurchase. The slot 74 observer sets 0x400 in the second
        // word, and the matching mask in executeBindings is 0x3000400.
        @Override
        public void onChange() {
            // Inverse of vm.viewPurchase.getValue()
            //         is vm.viewPurchase.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewPurchase.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewPurchase
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewPurchase = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewPurchase = vm.getViewPurchase();

                if (vmViewPurchase != null) {
                    vmViewPurchase.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewPurchaseReportandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies cbViewPurchaseReport into vm.viewPurchaseReport; slot 75, bit 0x800 of
        // mDirtyFlags_1, tested with 0x3000800.
        @Override
        public void onChange() {
            // Inverse of vm.viewPurchaseReport.getValue()
            //         is vm.viewPurchaseReport.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewPurchaseReport.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewPurchaseReport
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewPurchaseReport = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewPurchaseReport = vm.getViewPurchaseReport();

                if (vmViewPurchaseReport != null) {
                    vmViewPurchaseReport.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewPurchaseReturnandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbViewPurchaseReturn into vm.viewPurchaseReturn. Its observer slot is 76, a local
        // field number equal to the variable id used by setVariable and setVm; the two numbers
        // index different tables. Bit 0x1000 in the second word.
        @Override
        public void onChange() {
            // Inverse of vm.viewPurchaseReturn.getValue()
            //         is vm.viewPurchaseReturn.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewPurchaseReturn.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewPurchaseReturn
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewPurchaseReturn = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewPurchaseReturn = vm.getViewPurchaseReturn();

                if (vmViewPurchaseReturn != null) {
                    vmViewPurchaseReturn.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewPurchasesTotalandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores cbViewPurchasesTotal in vm.viewDashboardPurchasesTotal, slot 77, second-word bit
        // 0x2000; both names use the plural Purchases.
        @Override
        public void onChange() {
            // Inverse of vm.viewDashboardPurchasesTotal.getValue()
            //         is vm.viewDashboardPurchasesTotal.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewPurchasesTotal.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewDashboardPurchasesTotal
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewDashboardPurchasesTotal = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewDashboardPurchasesTotal = vm.getViewDashboardPurchasesTotal();

                if (vmViewDashboardPurchasesTotal != null) {
                    vmViewDashboardPurchasesTotal.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewReceivableTotalandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies cbViewReceivableTotal into vm.viewDashboardReceivableTotal. The echo comes back
        // through slot 78 as bit 0x4000 of mDirtyFlags_1.
        @Override
        public void onChange() {
            // Inverse of vm.viewDashboardReceivableTotal.getValue()
            //         is vm.viewDashboardReceivableTotal.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewReceivableTotal.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewDashboardReceivableTotal
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewDashboardReceivableTotal = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewDashboardReceivableTotal = vm.getViewDashboardReceivableTotal();

                if (vmViewDashboardReceivableTotal != null) {
                    vmViewDashboardReceivableTotal.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewSaleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbViewSale into vm.viewSale, slot 79, bit 0x8000 in the second word. The sale
        // view boxes fill slots 79 to 83, while create, edit and delete sale sit in slots 15, 40
        // and 27.
        @Override
        public void onChange() {
            // Inverse of vm.viewSale.getValue()
            //         is vm.viewSale.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewSale.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewSale
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewSale = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewSale = vm.getViewSale();

                if (vmViewSale != null) {
                    vmViewSale.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewSaleReportandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores cbViewSaleReport in vm.viewSaleReport; slot 80 maps to bit 16 of the second word,
        // value 0x10000.
        @Override
        public void onChange() {
            // Inverse of vm.viewSaleReport.getValue()
            //         is vm.viewSaleReport.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewSaleReport.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewSaleReport
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewSaleReport = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewSaleReport = vm.getViewSaleReport();

                if (vmViewSaleReport != null) {
                    vmViewSaleReport.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewSaleReturnandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies cbViewSaleReturn into vm.viewSaleReturn, observed in slot 81 with second-word bit
        // 0x20000, tested with 0x3020000.
        @Override
        public void onChange() {
            // Inverse of vm.viewSaleReturn.getValue()
            //         is vm.viewSaleReturn.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewSaleReturn.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewSaleReturn
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewSaleReturn = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewSaleReturn = vm.getViewSaleReturn();

                if (vmViewSaleReturn != null) {
                    vmViewSaleReturn.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewSaleWiseProfitAndLossReportandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbViewSaleWiseProfitAndLossReport into the LiveData of the same name; slot 82,
        // bit 0x40000 of mDirtyFlags_1, mask 0x3040000 in executeBindings.
        @Override
        public void onChange() {
            // Inverse of vm.viewSaleWiseProfitAndLossReport.getValue()
            //         is vm.viewSaleWiseProfitAndLossReport.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewSaleWiseProfitAndLossReport.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewSaleWiseProfitAndLossReport
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewSaleWiseProfitAndLossReport = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewSaleWiseProfitAndLossReport = vm.getViewSaleWiseProfitAndLossReport();

                if (vmViewSaleWiseProfitAndLossReport != null) {
                    vmViewSaleWiseProfitAndLossReport.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewSalesTotalandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores cbViewSalesTotal in vm.viewDashboardSalesTotal. Slot 83 and second-word bit
        // 0x80000 carry the echo back to the box.
        @Override
        public void onChange() {
            // Inverse of vm.viewDashboardSalesTotal.getValue()
            //         is vm.viewDashboardSalesTotal.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewSalesTotal.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewDashboardSalesTotal
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewDashboardSalesTotal = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewDashboardSalesTotal = vm.getViewDashboardSalesTotal();

                if (vmViewDashboardSalesTotal != null) {
                    vmViewDashboardSalesTotal.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewStockSummaryReportandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies cbViewStockSummaryReport into vm.viewStockSummaryReport, slot 84, bit 0x100000 in
        // the second word. It has no link to cbLowStock in slot 43.
        @Override
        public void onChange() {
            // Inverse of vm.viewStockSummaryReport.getValue()
            //         is vm.viewStockSummaryReport.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewStockSummaryReport.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewStockSummaryReport
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewStockSummaryReport = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewStockSummaryReport = vm.getViewStockSummaryReport();

                if (vmViewStockSummaryReport != null) {
                    vmViewStockSummaryReport.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewTodaysCustomerandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes cbViewTodaysCustomer into vm.viewTodaysCustomer; slot 85, second-word bit
        // 0x200000. The three today's-customer boxes use slots 85 to 87.
        @Override
        public void onChange() {
            // Inverse of vm.viewTodaysCustomer.getValue()
            //         is vm.viewTodaysCustomer.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewTodaysCustomer.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewTodaysCustomer
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewTodaysCustomer = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewTodaysCustomer = vm.getViewTodaysCustomer();

                if (vmViewTodaysCustomer != null) {
                    vmViewTodaysCustomer.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewTodaysLoyalCustomerandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores cbViewTodaysLoyalCustomer in vm.viewTodaysLoyalCustomer, observed in slot 86 with
        // flag 0x400000 in mDirtyFlags_1.
        @Override
        public void onChange() {
            // Inverse of vm.viewTodaysLoyalCustomer.getValue()
            //         is vm.viewTodaysLoyalCustomer.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewTodaysLoyalCustomer.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewTodaysLoyalCustomer
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewTodaysLoyalCustomer = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewTodaysLoyalCustomer = vm.getViewTodaysLoyalCustomer();

                if (vmViewTodaysLoyalCustomer != null) {
                    vmViewTodaysLoyalCustomer.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbViewTodaysNewCustomerandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies cbViewTodaysNewCustomer into vm.viewTodaysNewCustomer. Slot 87 is the last
        // observer slot, at bit 0x800000 of the second word; the next two bits, 0x1000000 and
        // 0x2000000, are flag 88 (vm) and flag 89.
        @Override
        public void onChange() {
            // Inverse of vm.viewTodaysNewCustomer.getValue()
            //         is vm.viewTodaysNewCustomer.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbViewTodaysNewCustomer.isChecked();
            // localize variables for thread safety
            // vm
            in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
            // vm.viewTodaysNewCustomer
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewTodaysNewCustomer = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmViewTodaysNewCustomer = vm.getViewTodaysNewCustomer();

                if (vmViewTodaysNewCustomer != null) {
                    vmViewTodaysNewCustomer.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Entry point for an inflated root view: mapBindings walks root and fills a 94-slot array
     * using sIncludes and sViewsWithIds, and the private constructor takes over from there.
     */
    public ActivityFormStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 94 must match the IncludedLayouts size in the static block, or slots 88 to 93 would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 94, sIncludes, sViewsWithIds));
    }
    private ActivityFormStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 88 passed first equals the number of observer slots, 0 to 87, that onFieldChange
        // handles. The other arguments are array entries cast to the widget types the superclass
        // expects, so the casts fail if a view's type in the layout changes.
        super(bindingComponent, root, 88
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[88]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.CheckBox) bindings[41]
            , (android.widget.CheckBox) bindings[42]
            , (android.widget.CheckBox) bindings[43]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.CheckBox) bindings[45]
            , (android.widget.CheckBox) bindings[46]
            , (android.widget.CheckBox) bindings[47]
            , (android.widget.CheckBox) bindings[48]
            , (android.widget.CheckBox) bindings[49]
            , (android.widget.CheckBox) bindings[50]
            , (android.widget.CheckBox) bindings[51]
            , (android.widget.CheckBox) bindings[52]
            , (android.widget.CheckBox) bindings[53]
            , (android.widget.CheckBox) bindings[54]
            , (android.widget.CheckBox) bindings[55]
            , (android.widget.CheckBox) bindings[56]
            , (android.widget.CheckBox) bindings[57]
            , (android.widget.CheckBox) bindings[58]
            , (android.widget.CheckBox) bindings[59]
            , (android.widget.CheckBox) bindings[60]
            , (android.widget.CheckBox) bindings[61]
            , (android.widget.CheckBox) bindings[62]
            , (android.widget.CheckBox) bindings[63]
            , (android.widget.CheckBox) bindings[64]
            , (android.widget.CheckBox) bindings[65]
            , (android.widget.CheckBox) bindings[66]
            , (android.widget.CheckBox) bindings[67]
            , (android.widget.CheckBox) bindings[68]
            , (android.widget.CheckBox) bindings[69]
            , (android.widget.CheckBox) bindings[70]
            , (android.widget.CheckBox) bindings[71]
            , (android.widget.CheckBox) bindings[72]
            , (android.widget.CheckBox) bindings[73]
            , (android.widget.CheckBox) bindings[74]
            , (android.widget.CheckBox) bindings[75]
            , (android.widget.CheckBox) bindings[76]
            , (android.widget.CheckBox) bindings[77]
            , (android.widget.CheckBox) bindings[78]
            , (android.widget.CheckBox) bindings[79]
            , (android.widget.CheckBox) bindings[80]
            , (android.widget.CheckBox) bindings[81]
            , (android.widget.CheckBox) bindings[82]
            , (android.widget.CheckBox) bindings[83]
            , (android.widget.CheckBox) bindings[84]
            , (android.widget.CheckBox) bindings[85]
            , (android.widget.CheckBox) bindings[86]
            , (android.widget.CheckBox) bindings[87]
            , (android.widget.LinearLayout) bindings[89]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[90]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[91]
            , (com.google.android.material.textfield.TextInputLayout) bindings[92]
            , (com.google.android.material.textfield.TextInputLayout) bindings[93]
            );
        // Makes this binding the container of the app bar binding, so the app bar's rebind
        // requests go through this binding, which runs executeBindingsOn(appBarSecondary) at the
        // end of its own pass.
        setContainedBinding(this.appBarSecondary);
        // The root and the bound widgets carried tags that mapBindings used to find them; these
        // calls set each of those tags back to null. The id-only views in slots 89 to 93 were
        // found by id and are not touched.
        this.containerRoot.setTag(null);
        this.etName.setTag(null);
        this.etPhoneNo.setTag(null);
        this.cbActiveOnlineShop.setTag(null);
        this.cbAdjustItemStock.setTag(null);
        this.cbCreateEstimate.setTag(null);
        this.cbCreateExpense.setTag(null);
        this.cbCreateItem.setTag(null);
        this.cbCreateItemCategory.setTag(null);
        this.cbCreateMoneyIn.setTag(null);
        this.cbCreateMoneyOut.setTag(null);
        this.cbCreateParty.setTag(null);
        this.cbCreatePartyCategory.setTag(null);
        this.cbCreatePurchase.setTag(null);
        this.cbCreatePurchaseReturn.setTag(null);
        this.cbCreateSale.setTag(null);
        this.cbCreateSaleReturn.setTag(null);
        this.cbDeleteEstimate.setTag(null);
        this.cbDeleteExpense.setTag(null);
        this.cbDeleteItem.setTag(null);
        this.cbDeleteItemCategory.setTag(null);
        this.cbDeleteMoneyIn.setTag(null);
        this.cbDeleteMoneyOut.setTag(null);
        this.cbDeleteParty.setTag(null);
        this.cbDeletePartyCategory.setTag(null);
        this.cbDeletePurchase.setTag(null);
        this.cbDeletePurchaseReturn.setTag(null);
        this.cbDeleteSale.setTag(null);
        this.cbDeleteSaleReturn.setTag(null);
        this.cbEditEstimate.setTag(null);
        this.cbEditExpense.setTag(null);
        this.cbEditItem.setTag(null);
        this.cbEditItemCategory.setTag(null);
        this.cbEditMoneyIn.setTag(null);
        this.cbEditMoneyOut.setTag(null);
        this.cbEditParty.setTag(null);
        this.cbEditPartyCategory.setTag(null);
        this.cbEditProfile.setTag(null);
        this.cbEditPurchase.setTag(null);
        this.cbEditPurchaseReturn.setTag(null);
        this.cbEditSale.setTag(null);
        this.cbEditSaleReturn.setTag(null);
        this.cbHidePhone.setTag(null);
        this.cbLowStock.setTag(null);
        this.cbPinAccess.setTag(null);
        this.cbQrForOnlineShop.setTag(null);
        this.cbResetLoginPin.setTag(null);
        this.cbSendBillToOwner.setTag(null);
        this.cbSendBillToParty.setTag(null);
        this.cbSetLoginPin.setTag(null);
        this.cbViewCutOffDayReport.setTag(null);
        this.cbViewDayBookReport.setTag(null);
        this.cbViewEstimate.setTag(null);
        this.cbViewExpense.setTag(null);
        this.cbViewExpenseReport.setTag(null);
        this.cbViewItem.setTag(null);
        this.cbViewItemCategory.setTag(null);
        this.cbViewItemDetailReport.setTag(null);
        this.cbViewItemReport.setTag(null);
        this.cbViewItemSaleReport.setTag(null);
        this.cbViewKot.setTag(null);
        this.cbViewMoneyIn.setTag(null);
        this.cbViewMoneyInReport.setTag(null);
        this.cbViewMoneyInsTotal.setTag(null);
        this.cbViewMoneyOut.setTag(null);
        this.cbViewMoneyOutReport.setTag(null);
        this.cbViewMoneyOutsTotal.setTag(null);
        this.cbViewParty.setTag(null);
        this.cbViewPartyCategory.setTag(null);
        this.cbViewPartyDetail.setTag(null);
        this.cbViewPartyLedger.setTag(null);
        this.cbViewPartyReceivablePayableReport.setTag(null);
        this.cbViewPayableTotal.setTag(null);
        this.cbViewProfile.setTag(null);
        this.cbViewPurchase.setTag(null);
        this.cbViewPurchaseReport.setTag(null);
        this.cbViewPurchaseReturn.setTag(null);
        this.cbViewPurchasesTotal.setTag(null);
        this.cbViewReceivableTotal.setTag(null);
        this.cbViewSale.setTag(null);
        this.cbViewSaleReport.setTag(null);
        this.cbViewSaleReturn.setTag(null);
        this.cbViewSaleWiseProfitAndLossReport.setTag(null);
        this.cbViewSalesTotal.setTag(null);
        this.cbViewStockSummaryReport.setTag(null);
        this.cbViewTodaysCustomer.setTag(null);
        this.cbViewTodaysLoyalCustomer.setTag(null);
        this.cbViewTodaysNewCustomer.setTag(null);
        // Stores this binding on the root view, which lets it be fetched again later from that
        // root, for example with DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Clears the first word and sets the second to flag 89 alone. That one bit gives a full
     * refresh, because every read and write mask in executeBindings includes 0x2000000 in the
     * second word, and it is also the only bit that reinstalls the widget listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Clearing the first word also drops a pending app-bar bit 0; the app bar is
                // refreshed directly two lines below instead.
                mDirtyFlags = 0x0L;
                // The all-ones starting value of both words is replaced here during construction,
                // so the first pass sees only flag 89, not every bit.
                mDirtyFlags_1 = 0x2000000L;
        }
        // The included binding keeps its own flags and has to be invalidated separately.
        appBarSecondary.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next frame cost one pass.
        requestRebind();
    }

    /**
     * Reports whether a pass would do anything: true if either flag word of this binding is
     * non-zero, or if the app bar still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        // Both words are read under the same lock that the onFieldChange handlers use to set bits,
        // so the check does not see half of an update.
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The only variable id this layout accepts is 76, the same id setVm passes to
     * notifyPropertyChanged; it has nothing to do with LiveData slot 76 in onFieldChange. Any
     * other id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (76 == variableId) {
            // A non-null object of another type under id 76 makes this cast throw
            // ClassCastException; null passes through and clears the bound widgets.
            setVm((in.co.cynotix.ui.viewModel.FormStaffVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets flag 88, notifies observers of property 76 and schedules a
     * rebind. The next pass re-reads all 87 LiveData objects, moves each observer slot to the new
     * model's LiveData, or removes it when vm is null, and rewrites every widget. Passing null
     * clears both text fields and unchecks every box.
     */
    public void setVm(@Nullable in.co.cynotix.ui.viewModel.FormStaffVM Vm) {
        // The field is assigned outside the lock; only the flag update below is synchronized. A
        // pass that is already running keeps using the view model it copied at its start.
        this.mVm = Vm;
        synchronized(this) {
            // Flag 88 is 0x1000000 in the second word. It is part of every 0x3000000 mask, so
            // every read and write block runs, but it is not part of the 0x2000000 test that
            // installs listeners.
            mDirtyFlags_1 |= 0x1000000L;
        }
        notifyPropertyChanged(76);
        // The listeners installed earlier stay in place; they read mVm when they run, so they
        // follow the new model without being reattached.
        super.requestRebind();
    }

    /**
     * LiveData observers registered with updateLiveDataRegistration only get updates when a
     * lifecycle owner is set, so this has to be called for view-model changes to reach the
     * widgets. The owner is also given to appBarSecondary so its own bindings follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Handles observer callbacks by slot: 0 is the app bar binding, 1 and 2 are the String
     * LiveData for name and userId, and 3 to 87 the Boolean LiveData, in the same order as the
     * updateLiveDataRegistration calls in executeBindings. The casts only check the raw type, and
     * the handlers never use the object. ViewDataBinding requests a rebind when this returns true.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
            case 1 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUserId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmViewActiveOnlineShop((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmAdjustStock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmCreateEstimate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmCreateExpense((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmCreateItem((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmCreateItemCategory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmCreateMoneyIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmCreateMoneyOut((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmCreateParty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmCreatePartyCategory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmCreatePurchase((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmCreatePurchaseReturn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmCreateSale((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeVmCreateSaleReturn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeVmDeleteEstimate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeVmDeleteExpense((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeVmDeleteItem((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeVmDeleteItemCategory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeVmDeleteMoneyIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeVmDeleteMoneyOut((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeVmDeleteParty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeVmDeletePartyCategory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeVmDeletePurchase((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeVmDeletePurchaseReturn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeVmDeleteSale((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeVmDeleteSaleReturn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeVmEditEstimate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeVmEditExpense((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeVmEditItem((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 32 :
                return onChangeVmEditItemCategory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 33 :
                return onChangeVmEditMoneyIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 34 :
                return onChangeVmEditMoneyOut((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 35 :
                return onChangeVmEditParty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 36 :
                return onChangeVmEditPartyCategory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 37 :
                return onChangeVmEditProfile((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 38 :
                return onChangeVmEditPurchase((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 39 :
                return onChangeVmEditPurchaseReturn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 40 :
                return onChangeVmEditSale((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 41 :
                return onChangeVmEditSaleReturn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 42 :
                return onChangeVmHidePhone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 43 :
                return onChangeVmViewDashboardLowStockCount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 44 :
                return onChangeVmViewPinAccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 45 :
                return onChangeVmViewQrForOnlineShop((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 46 :
                return onChangeVmViewResetLoginPin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 47 :
                return onChangeVmViewSendBillToOwner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 48 :
                return onChangeVmViewSendBillToParty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 49 :
                return onChangeVmViewSetLoginPin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 50 :
                return onChangeVmViewCutOffDayReport((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 51 :
                return onChangeVmViewDayBookReport((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 52 :
                return onChangeVmViewEstimate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 53 :
                return onChangeVmViewExpense((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 54 :
                return onChangeVmViewExpenseReport((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 55 :
                return onChangeVmViewItem((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 56 :
                return onChangeVmViewItemCategory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 57 :
                return onChangeVmViewItemDetailReport((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 58 :
                return onChangeVmViewItemReport((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 59 :
                return onChangeVmViewItemSaleReport((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 60 :
                return onChangeVmViewKot((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 61 :
                return onChangeVmViewMoneyIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 62 :
                return onChangeVmViewMoneyInReport((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 63 :
                return onChangeVmViewDashboardMoneyInsTotal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 64 :
                return onChangeVmViewMoneyOut((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 65 :
                return onChangeVmViewMoneyOutReport((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 66 :
                return onChangeVmViewDashboardMoneyOutsTotal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 67 :
                return onChangeVmViewParty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 68 :
                return onChangeVmViewPartyCategory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 69 :
                return onChangeVmViewPartyDetailReport((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 70 :
                return onChangeVmViewPartyLedgerReport((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 71 :
                return onChangeVmViewPartyReceivablePayableReport((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 72 :
                return onChangeVmViewDashboardPayableTotal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 73 :
                return onChangeVmViewProfile((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 74 :
                return onChangeVmViewPurchase((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 75 :
                return onChangeVmViewPurchaseReport((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 76 :
                return onChangeVmViewPurchaseReturn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 77 :
                return onChangeVmViewDashboardPurchasesTotal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 78 :
                return onChangeVmViewDashboardReceivableTotal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 79 :
                return onChangeVmViewSale((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 80 :
                return onChangeVmViewSaleReport((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 81 :
                return onChangeVmViewSaleReturn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 82 :
                return onChangeVmViewSaleWiseProfitAndLossReport((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 83 :
                return onChangeVmViewDashboardSalesTotal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 84 :
                return onChangeVmViewStockSummaryReport((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 85 :
                return onChangeVmViewTodaysCustomer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 86 :
                return onChangeVmViewTodaysLoyalCustomer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 87 :
                return onChangeVmViewTodaysNewCustomer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Reached only for a slot outside 0 to 87, which reports no change.
        return false;
    }
    /**
     * Sets flag 0 on BR._all. executeBindings leaves this bit out of every test, so it only makes
     * a pass happen; the included binding's own work runs through executeBindingsOn at the end of
     * that pass.
     */
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 observer for vm.name: on BR._all it sets flag 1 (0x2) under the lock and returns
     * true, which marks only the name read and the etName write for the next pass. Any other field
     * id is ignored.
     */
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 observer for vm.userId, the LiveData shown in etPhoneNo: BR._all sets bit 0x4 and
     * returns true. The value is not read here but in the next executeBindings pass, so the field
     * shows whatever userId holds at that time.
     */
    private boolean onChangeVmUserId(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, vm.viewActiveOnlineShop: sets 0x8 on BR._all. The LiveData parameter is unused; the
     * pass fetches it again from vm, so the box shows the value at pass time, not at notification
     * time.
     */
    private boolean onChangeVmViewActiveOnlineShop(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewActiveOnlineShop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 for vm.adjustStock, which drives cbAdjustItemStock: BR._all ORs in 0x10, so repeated
     * notifications before a pass still cause only one refresh.
     */
    private boolean onChangeVmAdjustStock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAdjustStock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, vm.createEstimate: sets 0x20 and returns true. The OR keeps other pending bits; for
     * example, 0x10 | 0x20 = 0x30 when adjustStock and createEstimate both change before the same
     * pass.
     */
    private boolean onChangeVmCreateEstimate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCreateEstimate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, vm.createExpense, flag 0x40. The synchronized block pairs with the snapshot in
     * executeBindings, so this OR can never fall between the pass's copy of the word and its
     * reset.
     */
    private boolean onChangeVmCreateExpense(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCreateExpense, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 for vm.createItem sets 0x80 on BR._all; for other ids it returns false, which tells
     * the caller nothing needs to be rebound.
     */
    private boolean onChangeVmCreateItem(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCreateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, vm.createItemCategory, flag 0x100; the read block and the write to
     * cbCreateItemCategory both test this exact bit.
     */
    private boolean onChangeVmCreateItemCategory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCreateItemCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, vm.createMoneyIn: sets 0x200. Only the pass reads the value, so a LiveData set to
     * null shows up as an unchecked box rather than causing a failure here.
     */
    private boolean onChangeVmCreateMoneyIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCreateMoneyIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, vm.createMoneyOut, flag 0x400, which is 1L << 10; the flag number always equals the
     * slot number.
     */
    private boolean onChangeVmCreateMoneyOut(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCreateMoneyOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 observer for vm.createParty: BR._all sets 0x800 and returns true; no other state in
     * the class changes.
     */
    private boolean onChangeVmCreateParty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCreateParty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, vm.createPartyCategory, flag 0x1000; executeBindings refreshes the box when this
     * bit is set in the first word or 0x3000000 in the second.
     */
    private boolean onChangeVmCreatePartyCategory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCreatePartyCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, vm.createPurchase, flag 0x2000. The same value in the second word would be slot 77,
     * so the word written here, mDirtyFlags, decides what the bit means.
     */
    private boolean onChangeVmCreatePurchase(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCreatePurchase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, vm.createPurchaseReturn: sets 0x4000 under the lock and returns true.
     */
    private boolean onChangeVmCreatePurchaseReturn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCreatePurchaseReturn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, vm.createSale, flag 0x8000, the top bit of the low 16.
     */
    private boolean onChangeVmCreateSale(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCreateSale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, vm.createSaleReturn, flag 0x10000, bit 16 of the first word; last of the create
     * group.
     */
    private boolean onChangeVmCreateSaleReturn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCreateSaleReturn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, vm.deleteEstimate, sets 0x20000 and returns true; the first of the delete group,
     * which runs through slot 28.
     */
    private boolean onChangeVmDeleteEstimate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDeleteEstimate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 for vm.deleteExpense: BR._all adds 0x40000 to the pending flags.
     */
    private boolean onChangeVmDeleteExpense(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDeleteExpense, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, vm.deleteItem, flag 0x80000 (1L << 19).
     */
    private boolean onChangeVmDeleteItem(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDeleteItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, vm.deleteItemCategory, flag 0x100000.
     */
    private boolean onChangeVmDeleteItemCategory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDeleteItemCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, vm.deleteMoneyIn, flag 0x200000; the true return is what gets the consuming pass
     * scheduled.
     */
    private boolean onChangeVmDeleteMoneyIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDeleteMoneyIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, vm.deleteMoneyOut, flag 0x400000.
     */
    private boolean onChangeVmDeleteMoneyOut(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDeleteMoneyOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, vm.deleteParty, flag 0x800000.
     */
    private boolean onChangeVmDeleteParty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDeleteParty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, vm.deletePartyCategory: sets 0x1000000 in mDirtyFlags. This is not the vm flag;
     * that one has the same value in mDirtyFlags_1.
     */
    private boolean onChangeVmDeletePartyCategory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDeletePartyCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, vm.deletePurchase: sets 0x2000000 in the first word. It does not cause listener
     * installation, which tests that value only in the second word.
     */
    private boolean onChangeVmDeletePurchase(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDeletePurchase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, vm.deletePurchaseReturn, flag 0x4000000.
     */
    private boolean onChangeVmDeletePurchaseReturn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDeletePurchaseReturn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, vm.deleteSale, flag 0x8000000.
     */
    private boolean onChangeVmDeleteSale(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDeleteSale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28, vm.deleteSaleReturn, flag 0x10000000; last of the delete group.
     */
    private boolean onChangeVmDeleteSaleReturn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDeleteSaleReturn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29, vm.editEstimate, flag 0x20000000; the first of the edit group, which runs through
     * slot 41.
     */
    private boolean onChangeVmEditEstimate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditEstimate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30, vm.editExpense, flag 0x40000000, the highest bit an int literal could hold as a
     * positive value.
     */
    private boolean onChangeVmEditExpense(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditExpense, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31, vm.editItem: the L suffix on 0x80000000L limits the OR to bit 31; an int literal
     * would widen with its sign and set bits 31 to 63.
     */
    private boolean onChangeVmEditItem(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32, vm.editItemCategory, flag 0x100000000, the first flag above 32 bits.
     */
    private boolean onChangeVmEditItemCategory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditItemCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33, vm.editMoneyIn, flag 0x200000000.
     */
    private boolean onChangeVmEditMoneyIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditMoneyIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34, vm.editMoneyOut, flag 0x400000000.
     */
    private boolean onChangeVmEditMoneyOut(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditMoneyOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35, vm.editParty, flag 0x800000000.
     */
    private boolean onChangeVmEditParty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditParty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 36, vm.editPartyCategory, flag 0x1000000000.
     */
    private boolean onChangeVmEditPartyCategory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditPartyCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 37, vm.editProfile, flag 0x2000000000.
     */
    private boolean onChangeVmEditProfile(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 38, vm.editPurchase, flag 0x4000000000.
     */
    private boolean onChangeVmEditPurchase(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditPurchase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 39, vm.editPurchaseReturn, flag 0x8000000000.
     */
    private boolean onChangeVmEditPurchaseReturn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditPurchaseReturn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 40, vm.editSale, flag 0x10000000000.
     */
    private boolean onChangeVmEditSale(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditSale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 41, vm.editSaleReturn, flag 0x20000000000; last of the edit group.
     */
    private boolean onChangeVmEditSaleReturn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditSaleReturn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 42, vm.hidePhone, flag 0x40000000000; the pass it schedules refreshes cbHidePhone only.
     */
    private boolean onChangeVmHidePhone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHidePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 43, vm.viewDashboardLowStockCount, flag 0x80000000000; the box it refreshes is
     * cbLowStock.
     */
    private boolean onChangeVmViewDashboardLowStockCount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewDashboardLowStockCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 44, vm.viewPinAccess, flag 0x100000000000, which refreshes cbPinAccess.
     */
    private boolean onChangeVmViewPinAccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewPinAccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 45, vm.viewQrForOnlineShop, flag 0x200000000000, which refreshes cbQrForOnlineShop.
     */
    private boolean onChangeVmViewQrForOnlineShop(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewQrForOnlineShop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 46, vm.viewResetLoginPin, flag 0x400000000000.
     */
    private boolean onChangeVmViewResetLoginPin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewResetLoginPin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 47, vm.viewSendBillToOwner, flag 0x800000000000.
     */
    private boolean onChangeVmViewSendBillToOwner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewSendBillToOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 48, vm.viewSendBillToParty, flag 0x1000000000000.
     */
    private boolean onChangeVmViewSendBillToParty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewSendBillToParty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 49, vm.viewSetLoginPin, flag 0x2000000000000.
     */
    private boolean onChangeVmViewSetLoginPin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewSetLoginPin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 50, vm.viewCutOffDayReport, flag 0x4000000000000.
     */
    private boolean onChangeVmViewCutOffDayReport(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewCutOffDayReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 51, vm.viewDayBookReport, flag 0x8000000000000.
     */
    private boolean onChangeVmViewDayBookReport(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewDayBookReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 52, vm.viewEstimate, flag 0x10000000000000.
     */
    private boolean onChangeVmViewEstimate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewEstimate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 53, vm.viewExpense, flag 0x20000000000000.
     */
    private boolean onChangeVmViewExpense(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewExpense, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 54, vm.viewExpenseReport, flag 0x40000000000000.
     */
    private boolean onChangeVmViewExpenseReport(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewExpenseReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 55, vm.viewItem, flag 0x80000000000000.
     */
    private boolean onChangeVmViewItem(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 56, vm.viewItemCategory, flag 0x100000000000000.
     */
    private boolean onChangeVmViewItemCategory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewItemCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 57, vm.viewItemDetailReport, flag 0x200000000000000.
     */
    private boolean onChangeVmViewItemDetailReport(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewItemDetailReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 58, vm.viewItemReport, flag 0x400000000000000.
     */
    private boolean onChangeVmViewItemReport(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewItemReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 59, vm.viewItemSaleReport, flag 0x800000000000000.
     */
    private boolean onChangeVmViewItemSaleReport(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewItemSaleReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 60, vm.viewKot, flag 0x1000000000000000.
     */
    private boolean onChangeVmViewKot(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewKot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 61, vm.viewMoneyIn, flag 0x2000000000000000.
     */
    private boolean onChangeVmViewMoneyIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewMoneyIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 62, vm.viewMoneyInReport, flag 0x4000000000000000.
     */
    private boolean onChangeVmViewMoneyInReport(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewMoneyInReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 63, vm.viewDashboardMoneyInsTotal: ORs in the sign bit 0x8000000000000000L, which makes
     * mDirtyFlags negative; every test compares with != 0, so a negative word still counts as
     * dirty.
     */
    private boolean onChangeVmViewDashboardMoneyInsTotal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewDashboardMoneyInsTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 64, vm.viewMoneyOut: the first handler that writes mDirtyFlags_1, at bit 0x1, because
     * slot n from 64 up uses bit n - 64 of the second word.
     */
    private boolean onChangeVmViewMoneyOut(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewMoneyOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 65, vm.viewMoneyOutReport, second-word flag 0x2.
     */
    private boolean onChangeVmViewMoneyOutReport(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewMoneyOutReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 66, vm.viewDashboardMoneyOutsTotal, second-word flag 0x4, which refreshes
     * cbViewMoneyOutsTotal.
     */
    private boolean onChangeVmViewDashboardMoneyOutsTotal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewDashboardMoneyOutsTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 67, vm.viewParty, second-word flag 0x8.
     */
    private boolean onChangeVmViewParty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewParty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 68, vm.viewPartyCategory, second-word flag 0x10.
     */
    private boolean onChangeVmViewPartyCategory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewPartyCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 69, vm.viewPartyDetailReport, second-word flag 0x20, shown in cbViewPartyDetail.
     */
    private boolean onChangeVmViewPartyDetailReport(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewPartyDetailReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 70, vm.viewPartyLedgerReport, second-word flag 0x40, shown in cbViewPartyLedger.
     */
    private boolean onChangeVmViewPartyLedgerReport(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewPartyLedgerReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 71, vm.viewPartyReceivablePayableReport, second-word flag 0x80.
     */
    private boolean onChangeVmViewPartyReceivablePayableReport(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewPartyReceivablePayableReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 72, vm.viewDashboardPayableTotal, second-word flag 0x100, shown in cbViewPayableTotal.
     */
    private boolean onChangeVmViewDashboardPayableTotal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewDashboardPayableTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 73, vm.viewProfile, second-word flag 0x200.
     */
    private boolean onChangeVmViewProfile(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 74, vm.viewPurchase, second-word flag 0x400.
     */
    private boolean onChangeVmViewPurchase(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewPurchase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 75, vm.viewPurchaseReport, second-word flag 0x800.
     */
    private boolean onChangeVmViewPurchaseReport(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewPurchaseReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 76, vm.viewPurchaseReturn, second-word flag 0x1000; unrelated to variable id 76 in
     * setVariable.
     */
    private boolean onChangeVmViewPurchaseReturn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewPurchaseReturn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 77, vm.viewDashboardPurchasesTotal, second-word flag 0x2000, shown in
     * cbViewPurchasesTotal.
     */
    private boolean onChangeVmViewDashboardPurchasesTotal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewDashboardPurchasesTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 78, vm.viewDashboardReceivableTotal, second-word flag 0x4000, shown in
     * cbViewReceivableTotal.
     */
    private boolean onChangeVmViewDashboardReceivableTotal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewDashboardReceivableTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 79, vm.viewSale, second-word flag 0x8000.
     */
    private boolean onChangeVmViewSale(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewSale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 80, vm.viewSaleReport, second-word flag 0x10000.
     */
    private boolean onChangeVmViewSaleReport(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewSaleReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 81, vm.viewSaleReturn, second-word flag 0x20000.
     */
    private boolean onChangeVmViewSaleReturn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewSaleReturn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 82, vm.viewSaleWiseProfitAndLossReport, second-word flag 0x40000.
     */
    private boolean onChangeVmViewSaleWiseProfitAndLossReport(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewSaleWiseProfitAndLossReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 83, vm.viewDashboardSalesTotal, second-word flag 0x80000, shown in cbViewSalesTotal.
     */
    private boolean onChangeVmViewDashboardSalesTotal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewDashboardSalesTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 84, vm.viewStockSummaryReport, second-word flag 0x100000.
     */
    private boolean onChangeVmViewStockSummaryReport(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewStockSummaryReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 85, vm.viewTodaysCustomer, second-word flag 0x200000.
     */
    private boolean onChangeVmViewTodaysCustomer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewTodaysCustomer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 86, vm.viewTodaysLoyalCustomer, second-word flag 0x400000.
     */
    private boolean onChangeVmViewTodaysLoyalCustomer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewTodaysLoyalCustomer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 87, vm.viewTodaysNewCustomer, second-word flag 0x800000, the highest observer flag. The
     * bits above it, 0x1000000 and 0x2000000, are set only by setVm and invalidateAll.
     */
    private boolean onChangeVmViewTodaysNewCustomer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewTodaysNewCustomer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in phases: take a snapshot of both flag words and clear them, re-read
     * each flagged value from the current vm and move its observer slot, write each flagged value
     * to its widget, attach listeners when flag 89 is set, and finally let the app bar run its own
     * pass.
     */
    @Override
    public void executeBindings() {
        // Local copies of the two flag words; the rest of the method tests only these, never the
        // fields.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // The copy and the reset happen under one lock, so a change arriving while views are being
        // written sets a fresh bit that the following pass handles, instead of being wiped out by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // vm is read once; every block below uses this local, so a setVm during the pass marks
        // flag 88 for the next pass rather than mixing two models in one pass.
        in.co.cynotix.ui.viewModel.FormStaffVM vm = mVm;
        // Each LiveData local and its value local start as null and are only filled when their
        // block's test passes; a value that stays null becomes false for a box or empty text for a
        // field.
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        java.lang.String vmNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUserId = null;
        java.lang.String vmUserIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewActiveOnlineShop = null;
        java.lang.Boolean vmViewActiveOnlineShopGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAdjustStock = null;
        java.lang.Boolean vmAdjustStockGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreateEstimate = null;
        java.lang.Boolean vmCreateEstimateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreateExpense = null;
        java.lang.Boolean vmCreateExpenseGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreateItem = null;
        java.lang.Boolean vmCreateItemGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreateItemCategory = null;
        java.lang.Boolean vmCreateItemCategoryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreateMoneyIn = null;
        java.lang.Boolean vmCreateMoneyInGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreateMoneyOut = null;
        java.lang.Boolean vmCreateMoneyOutGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreateParty = null;
        java.lang.Boolean vmCreatePartyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreatePartyCategory = null;
        java.lang.Boolean vmCreatePartyCategoryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreatePurchase = null;
        java.lang.Boolean vmCreatePurchaseGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreatePurchaseReturn = null;
        java.lang.Boolean vmCreatePurchaseReturnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreateSale = null;
        java.lang.Boolean vmCreateSaleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreateSaleReturn = null;
        java.lang.Boolean vmCreateSaleReturnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeleteEstimate = null;
        java.lang.Boolean vmDeleteEstimateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeleteExpense = null;
        java.lang.Boolean vmDeleteExpenseGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeleteItem = null;
        java.lang.Boolean vmDeleteItemGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeleteItemCategory = null;
        java.lang.Boolean vmDeleteItemCategoryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeleteMoneyIn = null;
        java.lang.Boolean vmDeleteMoneyInGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeleteMoneyOut = null;
        java.lang.Boolean vmDeleteMoneyOutGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeleteParty = null;
        java.lang.Boolean vmDeletePartyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeletePartyCategory = null;
        java.lang.Boolean vmDeletePartyCategoryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeletePurchase = null;
        java.lang.Boolean vmDeletePurchaseGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeletePurchaseReturn = null;
        java.lang.Boolean vmDeletePurchaseReturnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeleteSale = null;
        java.lang.Boolean vmDeleteSaleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeleteSaleReturn = null;
        java.lang.Boolean vmDeleteSaleReturnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditEstimate = null;
        java.lang.Boolean vmEditEstimateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditExpense = null;
        java.lang.Boolean vmEditExpenseGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditItem = null;
        java.lang.Boolean vmEditItemGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditItemCategory = null;
        java.lang.Boolean vmEditItemCategoryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditMoneyIn = null;
        java.lang.Boolean vmEditMoneyInGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditMoneyOut = null;
        java.lang.Boolean vmEditMoneyOutGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditParty = null;
        java.lang.Boolean vmEditPartyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditPartyCategory = null;
        java.lang.Boolean vmEditPartyCategoryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditProfile = null;
        java.lang.Boolean vmEditProfileGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditPurchase = null;
        java.lang.Boolean vmEditPurchaseGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditPurchaseReturn = null;
        java.lang.Boolean vmEditPurchaseReturnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditSale = null;
        java.lang.Boolean vmEditSaleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditSaleReturn = null;
        java.lang.Boolean vmEditSaleReturnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHidePhone = null;
        java.lang.Boolean vmHidePhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewDashboardLowStockCount = null;
        java.lang.Boolean vmViewDashboardLowStockCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewPinAccess = null;
        java.lang.Boolean vmViewPinAccessGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewQrForOnlineShop = null;
        java.lang.Boolean vmViewQrForOnlineShopGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewResetLoginPin = null;
        java.lang.Boolean vmViewResetLoginPinGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewSendBillToOwner = null;
        java.lang.Boolean vmViewSendBillToOwnerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewSendBillToParty = null;
        java.lang.Boolean vmViewSendBillToPartyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewSetLoginPin = null;
        java.lang.Boolean vmViewSetLoginPinGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewCutOffDayReport = null;
        java.lang.Boolean vmViewCutOffDayReportGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewDayBookReport = null;
        java.lang.Boolean vmViewDayBookReportGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewEstimate = null;
        java.lang.Boolean vmViewEstimateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewExpense = null;
        java.lang.Boolean vmViewExpenseGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewExpenseReport = null;
        java.lang.Boolean vmViewExpenseReportGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewItem = null;
        java.lang.Boolean vmViewItemGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewItemCategory = null;
        java.lang.Boolean vmViewItemCategoryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewItemDetailReport = null;
        java.lang.Boolean vmViewItemDetailReportGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewItemReport = null;
        java.lang.Boolean vmViewItemReportGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewItemSaleReport = null;
        java.lang.Boolean vmViewItemSaleReportGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewKot = null;
        java.lang.Boolean vmViewKotGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewMoneyIn = null;
        java.lang.Boolean vmViewMoneyInGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewMoneyInReport = null;
        java.lang.Boolean vmViewMoneyInReportGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewDashboardMoneyInsTotal = null;
        java.lang.Boolean vmViewDashboardMoneyInsTotalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewMoneyOut = null;
        java.lang.Boolean vmViewMoneyOutGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewMoneyOutReport = null;
        java.lang.Boolean vmViewMoneyOutReportGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewDashboardMoneyOutsTotal = null;
        java.lang.Boolean vmViewDashboardMoneyOutsTotalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewParty = null;
        java.lang.Boolean vmViewPartyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewPartyCategory = null;
        java.lang.Boolean vmViewPartyCategoryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewPartyDetailReport = null;
        java.lang.Boolean vmViewPartyDetailReportGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewPartyLedgerReport = null;
        java.lang.Boolean vmViewPartyLedgerReportGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewPartyReceivablePayableReport = null;
        java.lang.Boolean vmViewPartyReceivablePayableReportGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewDashboardPayableTotal = null;
        java.lang.Boolean vmViewDashboardPayableTotalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewProfile = null;
        java.lang.Boolean vmViewProfileGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewPurchase = null;
        java.lang.Boolean vmViewPurchaseGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewPurchaseReport = null;
        java.lang.Boolean vmViewPurchaseReportGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewPurchaseReturn = null;
        java.lang.Boolean vmViewPurchaseReturnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewDashboardPurchasesTotal = null;
        java.lang.Boolean vmViewDashboardPurchasesTotalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewDashboardReceivableTotal = null;
        java.lang.Boolean vmViewDashboardReceivableTotalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewSale = null;
        java.lang.Boolean vmViewSaleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewSaleReport = null;
        java.lang.Boolean vmViewSaleReportGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewSaleReturn = null;
        java.lang.Boolean vmViewSaleReturnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewSaleWiseProfitAndLossReport = null;
        java.lang.Boolean vmViewSaleWiseProfitAndLossReportGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewDashboardSalesTotal = null;
        java.lang.Boolean vmViewDashboardSalesTotalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewStockSummaryReport = null;
        java.lang.Boolean vmViewStockSummaryReportGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewTodaysCustomer = null;
        java.lang.Boolean vmViewTodaysCustomerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewTodaysLoyalCustomer = null;
        java.lang.Boolean vmViewTodaysLoyalCustomerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewTodaysNewCustomer = null;
        java.lang.Boolean vmViewTodaysNewCustomerGetValue = null;

        // 0xfffffffffffffffeL tests every first-word bit except bit 0 (appBarSecondary), and
        // 0x3ffffffL tests bits 0 to 25 of the second word, flags 64 to 89. A pass started only by
        // the app bar sets bit 0 alone, skips every vm read, skips the widget writes too, since no
        // write mask contains that bit, and goes straight to executeBindingsOn.
        if (((dirtyFlags & 0xfffffffffffffffeL) != 0) || ((dirtyFlags_1 & 0x3ffffffL) != 0)) {


                // Reads vm.name when flag 1 is set or when flag 88 or 89 is (0x3000000 covers
                // both). The test equals the one guarding the etName write below, so that write
                // always uses the value read here; changing one test without the other would write
                // null into the field.
                if (((dirtyFlags & 0x2L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        // A null vm leaves vmName null.
                        if (vm != null) {
                            // read vm.name
                            vmName = vm.getName();
                        }
                        // Points observer slot 1 at the current LiveData: passing the same object
                        // keeps the existing observer, a new object moves it, and null removes it,
                        // so a cleared view model stops updating etName.
                        updateLiveDataRegistration(1, vmName);


                        // With no LiveData, vmNameGetValue stays null and etName is cleared.
                        if (vmName != null) {
                            // read vm.name.getValue()
                            vmNameGetValue = vmName.getValue();
                        }
                }

                // Same pattern for vm.userId on flag 2 (0x4) and slot 2; the value read here
                // becomes etPhoneNo's text.
                if (((dirtyFlags & 0x4L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.userId
                            vmUserId = vm.getUserId();
                        }
                        updateLiveDataRegistration(2, vmUserId);


                        if (vmUserId != null) {
                            // read vm.userId.getValue()
                            vmUserIdGetValue = vmUserId.getValue();
                        }
                }

                // Refreshes vm.viewActiveOnlineShop on flag 3 or on a model change. A null Boolean
                // here later unboxes to false, so a LiveData that was never set shows an unchecked
                // box.
                if (((dirtyFlags & 0x8L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.viewActiveOnlineShop
                            vmViewActiveOnlineShop = vm.getViewActiveOnlineShop();
                        }
                        updateLiveDataRegistration(3, vmViewActiveOnlineShop);


                        if (vmViewActiveOnlineShop != null) {
                            // read vm.viewActiveOnlineShop.getValue()
                            vmViewActiveOnlineShopGetValue = vmViewActiveOnlineShop.getValue();
                        }
                }

                // Flag 4 (0x10) or a model change: moves slot 4 to vm.adjustStock and reads it for
                // cbAdjustItemStock.
                if (((dirtyFlags & 0x10L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.adjustStock
                            vmAdjustStock = vm.getAdjustStock();
                        }
                        updateLiveDataRegistration(4, vmAdjustStock);


                        if (vmAdjustStock != null) {
                            // read vm.adjustStock.getValue()
                            vmAdjustStockGetValue = vmAdjustStock.getValue();
                        }
                }

                // Flag 5 (0x20): vm.createEstimate is fetched again even when only its value
                // changed, since the getter's result is not kept between passes.
                if (((dirtyFlags & 0x20L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.createEstimate
                            vmCreateEstimate = vm.getCreateEstimate();
                        }
                        updateLiveDataRegistration(5, vmCreateEstimate);


                        if (vmCreateEstimate != null) {
                            // read vm.createEstimate.getValue()
                            vmCreateEstimateGetValue = vmCreateEstimate.getValue();
                        }
                }

                // Flag 6 (0x40): reads vm.createExpense; with vm null, the null argument removes
                // the slot 6 observer.
                if (((dirtyFlags & 0x40L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.createExpense
                            vmCreateExpense = vm.getCreateExpense();
                        }
                        updateLiveDataRegistration(6, vmCreateExpense);


                        if (vmCreateExpense != null) {
                            // read vm.createExpense.getValue()
                            vmCreateExpenseGetValue = vmCreateExpense.getValue();
                        }
                }

                // Flag 7 (0x80) or 0x3000000: vm.createItem, slot 7.
                if (((dirtyFlags & 0x80L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.createItem
                            vmCreateItem = vm.getCreateItem();
                        }
                        updateLiveDataRegistration(7, vmCreateItem);


                        if (vmCreateItem != null) {
                            // read vm.createItem.getValue()
                            vmCreateItemGetValue = vmCreateItem.getValue();
                        }
                }

                // Flag 8 (0x100): vm.createItemCategory, slot 8.
                if (((dirtyFlags & 0x100L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.createItemCategory
                            vmCreateItemCategory = vm.getCreateItemCategory();
                        }
                        updateLiveDataRegistration(8, vmCreateItemCategory);


                        if (vmCreateItemCategory != null) {
                            // read vm.createItemCategory.getValue()
                            vmCreateItemCategoryGetValue = vmCreateItemCategory.getValue();
                        }
                }

                // Flag 9 (0x200): vm.createMoneyIn, slot 9. The observer is registered before
                // getValue, so it is in place before the value is read.
                if (((dirtyFlags & 0x200L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.createMoneyIn
                            vmCreateMoneyIn = vm.getCreateMoneyIn();
                        }
                        updateLiveDataRegistration(9, vmCreateMoneyIn);


                        if (vmCreateMoneyIn != null) {
                            // read vm.createMoneyIn.getValue()
                            vmCreateMoneyInGetValue = vmCreateMoneyIn.getValue();
                        }
                }

                // Flag 10 (0x400): vm.createMoneyOut, slot 10.
                if (((dirtyFlags & 0x400L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.createMoneyOut
                            vmCreateMoneyOut = vm.getCreateMoneyOut();
                        }
                        updateLiveDataRegistration(10, vmCreateMoneyOut);


                        if (vmCreateMoneyOut != null) {
                            // read vm.createMoneyOut.getValue()
                            vmCreateMoneyOutGetValue = vmCreateMoneyOut.getValue();
                        }
                }

                // Flag 11 (0x800): vm.createParty, slot 11.
                if (((dirtyFlags & 0x800L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.createParty
                            vmCreateParty = vm.getCreateParty();
                        }
                        updateLiveDataRegistration(11, vmCreateParty);


                        if (vmCreateParty != null) {
                            // read vm.createParty.getValue()
                            vmCreatePartyGetValue = vmCreateParty.getValue();
                        }
                }

                // Flag 12 (0x1000): vm.createPartyCategory, slot 12.
                if (((dirtyFlags & 0x1000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.createPartyCategory
                            vmCreatePartyCategory = vm.getCreatePartyCategory();
                        }
                        updateLiveDataRegistration(12, vmCreatePartyCategory);


                        if (vmCreatePartyCategory != null) {
                            // read vm.createPartyCategory.getValue()
                            vmCreatePartyCategoryGetValue = vmCreatePartyCategory.getValue();
                        }
                }

                // Flag 13 (0x2000): vm.createPurchase, slot 13.
                if (((dirtyFlags & 0x2000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.createPurchase
                            vmCreatePurchase = vm.getCreatePurchase();
                        }
                        updateLiveDataRegistration(13, vmCreatePurchase);


                        if (vmCreatePurchase != null) {
                            // read vm.createPurchase.getValue()
                            vmCreatePurchaseGetValue = vmCreatePurchase.getValue();
                        }
                }

                // Flag 14 (0x4000): vm.createPurchaseReturn, slot 14.
                if (((dirtyFlags & 0x4000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.createPurchaseReturn
                            vmCreatePurchaseReturn = vm.getCreatePurchaseReturn();
                        }
                        updateLiveDataRegistration(14, vmCreatePurchaseReturn);


                        if (vmCreatePurchaseReturn != null) {
                            // read vm.createPurchaseReturn.getValue()
                            vmCreatePurchaseReturnGetValue = vmCreatePurchaseReturn.getValue();
                        }
                }

                // Flag 15 (0x8000): vm.createSale, slot 15.
                if (((dirtyFlags & 0x8000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.createSale
                            vmCreateSale = vm.getCreateSale();
                        }
                        updateLiveDataRegistration(15, vmCreateSale);


                        if (vmCreateSale != null) {
                            // read vm.createSale.getValue()
                            vmCreateSaleGetValue = vmCreateSale.getValue();
                        }
                }

                // Flag 16 (0x10000): vm.createSaleReturn, slot 16.
                if (((dirtyFlags & 0x10000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.createSaleReturn
                            vmCreateSaleReturn = vm.getCreateSaleReturn();
                        }
                        updateLiveDataRegistration(16, vmCreateSaleReturn);


                        if (vmCreateSaleReturn != null) {
                            // read vm.createSaleReturn.getValue()
                            vmCreateSaleReturnGetValue = vmCreateSaleReturn.getValue();
                        }
                }

                // Flag 17 (0x20000), vm.deleteEstimate. Example: if only deleteEstimate changed,
                // dirtyFlags is 0x20000 and dirtyFlags_1 is 0, so this test passes, every other
                // block's test fails, and their locals stay null and unused.
                if (((dirtyFlags & 0x20000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.deleteEstimate
                            vmDeleteEstimate = vm.getDeleteEstimate();
                        }
                        updateLiveDataRegistration(17, vmDeleteEstimate);


                        if (vmDeleteEstimate != null) {
                            // read vm.deleteEstimate.getValue()
                            vmDeleteEstimateGetValue = vmDeleteEstimate.getValue();
                        }
                }

                // Flag 18 (0x40000): vm.deleteExpense, slot 18.
                if (((dirtyFlags & 0x40000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.deleteExpense
                            vmDeleteExpense = vm.getDeleteExpense();
                        }
                        updateLiveDataRegistration(18, vmDeleteExpense);


                        if (vmDeleteExpense != null) {
                            // read vm.deleteExpense.getValue()
                            vmDeleteExpenseGetValue = vmDeleteExpense.getValue();
                        }
                }

                // Flag 19 (0x80000): vm.deleteItem, slot 19.
                if (((dirtyFlags & 0x80000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.deleteItem
                            vmDeleteItem = vm.getDeleteItem();
                        }
                        updateLiveDataRegistration(19, vmDeleteItem);


                        if (vmDeleteItem != null) {
                            // read vm.deleteItem.getValue()
                            vmDeleteItemGetValue = vmDeleteItem.getValue();
                        }
                }

                // Flag 20 (0x100000): vm.deleteItemCategory, slot 20.
                if (((dirtyFlags & 0x100000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.deleteItemCategory
                            vmDeleteItemCategory = vm.getDeleteItemCategory();
                        }
                        updateLiveDataRegistration(20, vmDeleteItemCategory);


                        if (vmDeleteItemCategory != null) {
                            // read vm.deleteItemCategory.getValue()
                            vmDeleteItemCategoryGetValue = vmDeleteItemCategory.getValue();
                        }
                }

                // Flag 21 (0x200000): vm.deleteMoneyIn, slot 21.
                if (((dirtyFlags & 0x200000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.deleteMoneyIn
                            vmDeleteMoneyIn = vm.getDeleteMoneyIn();
                        }
                        updateLiveDataRegistration(21, vmDeleteMoneyIn);


                        if (vmDeleteMoneyIn != null) {
                            // read vm.deleteMoneyIn.getValue()
                            vmDeleteMoneyInGetValue = vmDeleteMoneyIn.getValue();
                        }
                }

                // Flag 22 (0x400000): vm.deleteMoneyOut, slot 22.
                if (((dirtyFlags & 0x400000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.deleteMoneyOut
                            vmDeleteMoneyOut = vm.getDeleteMoneyOut();
                        }
                        updateLiveDataRegistration(22, vmDeleteMoneyOut);


                        if (vmDeleteMoneyOut != null) {
                            // read vm.deleteMoneyOut.getValue()
                            vmDeleteMoneyOutGetValue = vmDeleteMoneyOut.getValue();
                        }
                }

                // Flag 23 (0x800000): vm.deleteParty, slot 23.
                if (((dirtyFlags & 0x800000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.deleteParty
                            vmDeleteParty = vm.getDeleteParty();
                        }
                        updateLiveDataRegistration(23, vmDeleteParty);


                        if (vmDeleteParty != null) {
                            // read vm.deleteParty.getValue()
                            vmDeletePartyGetValue = vmDeleteParty.getValue();
                        }
                }

                // Flag 24, 0x1000000 in the first word: vm.deletePartyCategory. The 0x3000000 on
                // the right is a second-word mask; the same digits mean different flags in each
                // word.
                if (((dirtyFlags & 0x1000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.deletePartyCategory
                            vmDeletePartyCategory = vm.getDeletePartyCategory();
                        }
                        updateLiveDataRegistration(24, vmDeletePartyCategory);


                        if (vmDeletePartyCategory != null) {
                            // read vm.deletePartyCategory.getValue()
                            vmDeletePartyCategoryGetValue = vmDeletePartyCategory.getValue();
                        }
                }

                // Flag 25 (0x2000000 in the first word): vm.deletePurchase, slot 25.
                if (((dirtyFlags & 0x2000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.deletePurchase
                            vmDeletePurchase = vm.getDeletePurchase();
                        }
                        updateLiveDataRegistration(25, vmDeletePurchase);


                        if (vmDeletePurchase != null) {
                            // read vm.deletePurchase.getValue()
                            vmDeletePurchaseGetValue = vmDeletePurchase.getValue();
                        }
                }

                // Flag 26 (0x4000000): vm.deletePurchaseReturn, slot 26.
                if (((dirtyFlags & 0x4000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.deletePurchaseReturn
                            vmDeletePurchaseReturn = vm.getDeletePurchaseReturn();
                        }
                        updateLiveDataRegistration(26, vmDeletePurchaseReturn);


                        if (vmDeletePurchaseReturn != null) {
                            // read vm.deletePurchaseReturn.getValue()
                            vmDeletePurchaseReturnGetValue = vmDeletePurchaseReturn.getValue();
                        }
                }

                // Flag 27 (0x8000000): vm.deleteSale, slot 27.
                if (((dirtyFlags & 0x8000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.deleteSale
                            vmDeleteSale = vm.getDeleteSale();
                        }
                        updateLiveDataRegistration(27, vmDeleteSale);


                        if (vmDeleteSale != null) {
                            // read vm.deleteSale.getValue()
                            vmDeleteSaleGetValue = vmDeleteSale.getValue();
                        }
                }

                // Flag 28 (0x10000000): vm.deleteSaleReturn, slot 28.
                if (((dirtyFlags & 0x10000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.deleteSaleReturn
                            vmDeleteSaleReturn = vm.getDeleteSaleReturn();
                        }
                        updateLiveDataRegistration(28, vmDeleteSaleReturn);


                        if (vmDeleteSaleReturn != null) {
                            // read vm.deleteSaleReturn.getValue()
                            vmDeleteSaleReturnGetValue = vmDeleteSaleReturn.getValue();
                        }
                }

                // Flag 29 (0x20000000): vm.editEstimate, slot 29.
                if (((dirtyFlags & 0x20000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.editEstimate
                            vmEditEstimate = vm.getEditEstimate();
                        }
                        updateLiveDataRegistration(29, vmEditEstimate);


                        if (vmEditEstimate != null) {
                            // read vm.editEstimate.getValue()
                            vmEditEstimateGetValue = vmEditEstimate.getValue();
                        }
                }

                // Flag 30 (0x40000000): vm.editExpense, slot 30.
                if (((dirtyFlags & 0x40000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.editExpense
                            vmEditExpense = vm.getEditExpense();
                        }
                        updateLiveDataRegistration(30, vmEditExpense);


                        if (vmEditExpense != null) {
                            // read vm.editExpense.getValue()
                            vmEditExpenseGetValue = vmEditExpense.getValue();
                        }
                }

                // Flag 31 (0x80000000L): vm.editItem; the L suffix keeps this mask to bit 31
                // alone.
                if (((dirtyFlags & 0x80000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.editItem
                            vmEditItem = vm.getEditItem();
                        }
                        updateLiveDataRegistration(31, vmEditItem);


                        if (vmEditItem != null) {
                            // read vm.editItem.getValue()
                            vmEditItemGetValue = vmEditItem.getValue();
                        }
                }

                // Flag 32 (0x100000000): vm.editItemCategory, slot 32.
                if (((dirtyFlags & 0x100000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.editItemCategory
                            vmEditItemCategory = vm.getEditItemCategory();
                        }
                        updateLiveDataRegistration(32, vmEditItemCategory);


                        if (vmEditItemCategory != null) {
                            // read vm.editItemCategory.getValue()
                            vmEditItemCategoryGetValue = vmEditItemCategory.getValue();
                        }
                }

                // Flag 33 (0x200000000): vm.editMoneyIn, slot 33.
                if (((dirtyFlags & 0x200000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.editMoneyIn
                            vmEditMoneyIn = vm.getEditMoneyIn();
                        }
                        updateLiveDataRegistration(33, vmEditMoneyIn);


                        if (vmEditMoneyIn != null) {
                            // read vm.editMoneyIn.getValue()
                            vmEditMoneyInGetValue = vmEditMoneyIn.getValue();
                        }
                }

                // Flag 34 (0x400000000): vm.editMoneyOut, slot 34.
                if (((dirtyFlags & 0x400000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.editMoneyOut
                            vmEditMoneyOut = vm.getEditMoneyOut();
                        }
                        updateLiveDataRegistration(34, vmEditMoneyOut);


                        if (vmEditMoneyOut != null) {
                            // read vm.editMoneyOut.getValue()
                            vmEditMoneyOutGetValue = vmEditMoneyOut.getValue();
                        }
                }

                // Flag 35 (0x800000000): vm.editParty, slot 35.
                if (((dirtyFlags & 0x800000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.editParty
                            vmEditParty = vm.getEditParty();
                        }
                        updateLiveDataRegistration(35, vmEditParty);


                        if (vmEditParty != null) {
                            // read vm.editParty.getValue()
                            vmEditPartyGetValue = vmEditParty.getValue();
                        }
                }

                // Flag 36 (0x1000000000): vm.editPartyCategory, slot 36.
                if (((dirtyFlags & 0x1000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.editPartyCategory
                            vmEditPartyCategory = vm.getEditPartyCategory();
                        }
                        updateLiveDataRegistration(36, vmEditPartyCategory);


                        if (vmEditPartyCategory != null) {
                            // read vm.editPartyCategory.getValue()
                            vmEditPartyCategoryGetValue = vmEditPartyCategory.getValue();
                        }
                }

                // Flag 37 (0x2000000000): vm.editProfile, slot 37.
                if (((dirtyFlags & 0x2000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.editProfile
                            vmEditProfile = vm.getEditProfile();
                        }
                        updateLiveDataRegistration(37, vmEditProfile);


                        if (vmEditProfile != null) {
                            // read vm.editProfile.getValue()
                            vmEditProfileGetValue = vmEditProfile.getValue();
                        }
                }

                // Flag 38 (0x4000000000): vm.editPurchase, slot 38.
                if (((dirtyFlags & 0x4000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.editPurchase
                            vmEditPurchase = vm.getEditPurchase();
                        }
                        updateLiveDataRegistration(38, vmEditPurchase);


                        if (vmEditPurchase != null) {
                            // read vm.editPurchase.getValue()
                            vmEditPurchaseGetValue = vmEditPurchase.getValue();
                        }
                }

                // Flag 39 (0x8000000000): vm.editPurchaseReturn, slot 39.
                if (((dirtyFlags & 0x8000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.editPurchaseReturn
                            vmEditPurchaseReturn = vm.getEditPurchaseReturn();
                        }
                        updateLiveDataRegistration(39, vmEditPurchaseReturn);


                        if (vmEditPurchaseReturn != null) {
                            // read vm.editPurchaseReturn.getValue()
                            vmEditPurchaseReturnGetValue = vmEditPurchaseReturn.getValue();
                        }
                }

                // Flag 40 (0x10000000000): vm.editSale, slot 40.
                if (((dirtyFlags & 0x10000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.editSale
                            vmEditSale = vm.getEditSale();
                        }
                        updateLiveDataRegistration(40, vmEditSale);


                        if (vmEditSale != null) {
                            // read vm.editSale.getValue()
                            vmEditSaleGetValue = vmEditSale.getValue();
                        }
                }

                // Flag 41 (0x20000000000): vm.editSaleReturn, slot 41.
                if (((dirtyFlags & 0x20000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.editSaleReturn
                            vmEditSaleReturn = vm.getEditSaleReturn();
                        }
                        updateLiveDataRegistration(41, vmEditSaleReturn);


                        if (vmEditSaleReturn != null) {
                            // read vm.editSaleReturn.getValue()
                            vmEditSaleReturnGetValue = vmEditSaleReturn.getValue();
                        }
                }

                // Flag 42 (0x40000000000): vm.hidePhone, slot 42.
                if (((dirtyFlags & 0x40000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.hidePhone
                            vmHidePhone = vm.getHidePhone();
                        }
                        updateLiveDataRegistration(42, vmHidePhone);


                        if (vmHidePhone != null) {
                            // read vm.hidePhone.getValue()
                            vmHidePhoneGetValue = vmHidePhone.getValue();
                        }
                }

                // Flag 43 (0x80000000000): vm.viewDashboardLowStockCount, whose value goes to
                // cbLowStock.
                if (((dirtyFlags & 0x80000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.viewDashboardLowStockCount
                            vmViewDashboardLowStockCount = vm.getViewDashboardLowStockCount();
                        }
                        updateLiveDataRegistration(43, vmViewDashboardLowStockCount);


                        if (vmViewDashboardLowStockCount != null) {
                            // read vm.viewDashboardLowStockCount.getValue()
                            vmViewDashboardLowStockCountGetValue = vmViewDashboardLowStockCount.getValue();
                        }
                }

                // Flag 44 (0x100000000000): vm.viewPinAccess, slot 44.
                if (((dirtyFlags & 0x100000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.viewPinAccess
                            vmViewPinAccess = vm.getViewPinAccess();
                        }
                        updateLiveDataRegistration(44, vmViewPinAccess);


                        if (vmViewPinAccess != null) {
                            // read vm.viewPinAccess.getValue()
                            vmViewPinAccessGetValue = vmViewPinAccess.getValue();
                        }
                }

                // Flag 45 (0x200000000000): vm.viewQrForOnlineShop, slot 45.
                if (((dirtyFlags & 0x200000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.viewQrForOnlineShop
                            vmViewQrForOnlineShop = vm.getViewQrForOnlineShop();
                        }
                        updateLiveDataRegistration(45, vmViewQrForOnlineShop);


                        if (vmViewQrForOnlineShop != null) {
                            // read vm.viewQrForOnlineShop.getValue()
                            vmViewQrForOnlineShopGetValue = vmViewQrForOnlineShop.getValue();
                        }
                }

                // Flag 46 (0x400000000000): vm.viewResetLoginPin, slot 46.
                if (((dirtyFlags & 0x400000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.viewResetLoginPin
                            vmViewResetLoginPin = vm.getViewResetLoginPin();
                        }
                        updateLiveDataRegistration(46, vmViewResetLoginPin);


                        if (vmViewResetLoginPin != null) {
                            // read vm.viewResetLoginPin.getValue()
                            vmViewResetLoginPinGetValue = vmViewResetLoginPin.getValue();
                        }
                }

                // Flag 47 (0x800000000000): vm.viewSendBillToOwner, slot 47.
                if (((dirtyFlags & 0x800000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.viewSendBillToOwner
                            vmViewSendBillToOwner = vm.getViewSendBillToOwner();
                        }
                        updateLiveDataRegistration(47, vmViewSendBillToOwner);


                        if (vmViewSendBillToOwner != null) {
                            // read vm.viewSendBillToOwner.getValue()
                            vmViewSendBillToOwnerGetValue = vmViewSendBillToOwner.getValue();
                        }
                }

                // Flag 48 (0x1000000000000): vm.viewSendBillToParty, slot 48.
                if (((dirtyFlags & 0x1000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.viewSendBillToParty
                            vmViewSendBillToParty = vm.getViewSendBillToParty();
                        }
                        updateLiveDataRegistration(48, vmViewSendBillToParty);


                        if (vmViewSendBillToParty != null) {
                            // read vm.viewSendBillToParty.getValue()
                            vmViewSendBillToPartyGetValue = vmViewSendBillToParty.getValue();
                        }
                }

                // Flag 49 (0x2000000000000): vm.viewSetLoginPin, slot 49.
                if (((dirtyFlags & 0x2000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.viewSetLoginPin
                            vmViewSetLoginPin = vm.getViewSetLoginPin();
                        }
                        updateLiveDataRegistration(49, vmViewSetLoginPin);


                        if (vmViewSetLoginPin != null) {
                            // read vm.viewSetLoginPin.getValue()
                            vmViewSetLoginPinGetValue = vmViewSetLoginPin.getValue();
                        }
                }

                // Flag 50 (0x4000000000000): vm.viewCutOffDayReport, slot 50.
                if (((dirtyFlags & 0x4000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.viewCutOffDayReport
                            vmViewCutOffDayReport = vm.getViewCutOffDayReport();
                        }
                        updateLiveDataRegistration(50, vmViewCutOffDayReport);


                        if (vmViewCutOffDayReport != null) {
                            // read vm.viewCutOffDayReport.getValue()
                            vmViewCutOffDayReportGetValue = vmViewCutOffDayReport.getValue();
                        }
                }

                // Flag 51 (0x8000000000000): vm.viewDayBookReport, slot 51.
                if (((dirtyFlags & 0x8000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.viewDayBookReport
                            vmViewDayBookReport = vm.getViewDayBookReport();
                        }
                        updateLiveDataRegistration(51, vmViewDayBookReport);


                        if (vmViewDayBookReport != null) {
                            // read vm.viewDayBookReport.getValue()
                            vmViewDayBookReportGetValue = vmViewDayBookReport.getValue();
                        }
                }

                // Flag 52 (0x10000000000000): vm.viewEstimate, slot 52.
                if (((dirtyFlags & 0x10000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.viewEstimate
                            vmViewEstimate = vm.getViewEstimate();
                        }
                        updateLiveDataRegistration(52, vmViewEstimate);


                        if (vmViewEstimate != null) {
                            // read vm.viewEstimate.getValue()
                            vmViewEstimateGetValue = vmViewEstimate.getValue();
                        }
                }

                // Flag 53 (0x20000000000000): vm.viewExpense, slot 53.
                if (((dirtyFlags & 0x20000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.viewExpense
                            vmViewExpense = vm.getViewExpense();
                        }
                        updateLiveDataRegistration(53, vmViewExpense);


                        if (vmViewExpense != null) {
                            // read vm.viewExpense.getValue()
                            vmViewExpenseGetValue = vmViewExpense.getValue();
                        }
                }

                // Flag 54 (0x40000000000000): vm.viewExpenseReport, slot 54.
                if (((dirtyFlags & 0x40000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.viewExpenseReport
                            vmViewExpenseReport = vm.getViewExpenseReport();
                        }
                        updateLiveDataRegistration(54, vmViewExpenseReport);


                        if (vmViewExpenseReport != null) {
                            // read vm.viewExpenseReport.getValue()
                            vmViewExpenseReportGetValue = vmViewExpenseReport.getValue();
                        }
                }

                // Flag 55 (0x80000000000000): vm.viewItem, slot 55.
                if (((dirtyFlags & 0x80000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.viewItem
                            vmViewItem = vm.getViewItem();
                        }
                        updateLiveDataRegistration(55, vmViewItem);


                        if (vmViewItem != null) {
                            // read vm.viewItem.getValue()
                            vmViewItemGetValue = vmViewItem.getValue();
                        }
                }

                // Flag 56 (0x100000000000000): vm.viewItemCategory, slot 56.
                if (((dirtyFlags & 0x100000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.viewItemCategory
                            vmViewItemCategory = vm.getViewItemCategory();
                        }
                        updateLiveDataRegistration(56, vmViewItemCategory);


                        if (vmViewItemCategory != null) {
                            // read vm.viewItemCategory.getValue()
                            vmViewItemCategoryGetValue = vmViewItemCategory.getValue();
                        }
                }

                // Flag 57 (0x200000000000000): vm.viewItemDetailReport, slot 57.
                if (((dirtyFlags & 0x200000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.viewItemDetailReport
                            vmViewItemDetailReport = vm.getViewItemDetailReport();
                        }
                        updateLiveDataRegistration(57, vmViewItemDetailReport);


                        if (vmViewItemDetailReport != null) {
                            // read vm.viewItemDetailReport.getValue()
                            vmViewItemDetailReportGetValue = vmViewItemDetailReport.getValue();
                        }
                }

                // Flag 58 (0x400000000000000): vm.viewItemReport, slot 58.
                if (((dirtyFlags & 0x400000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.viewItemReport
                            vmViewItemReport = vm.getViewItemReport();
                        }
                        updateLiveDataRegistration(58, vmViewItemReport);


                        if (vmViewItemReport != null) {
                            // read vm.viewItemReport.getValue()
                            vmViewItemReportGetValue = vmViewItemReport.getValue();
                        }
                }

                // Flag 59 (0x800000000000000): vm.viewItemSaleReport, slot 59.
                if (((dirtyFlags & 0x800000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.viewItemSaleReport
                            vmViewItemSaleReport = vm.getViewItemSaleReport();
                        }
                        updateLiveDataRegistration(59, vmViewItemSaleReport);


                        if (vmViewItemSaleReport != null) {
                            // read vm.viewItemSaleReport.getValue()
                            vmViewItemSaleReportGetValue = vmViewItemSaleReport.getValue();
                        }
                }

                // Flag 60 (0x1000000000000000): vm.viewKot, slot 60.
                if (((dirtyFlags & 0x1000000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.viewKot
                            vmViewKot = vm.getViewKot();
                        }
                        updateLiveDataRegistration(60, vmViewKot);


                        if (vmViewKot != null) {
                            // read vm.viewKot.getValue()
                            vmViewKotGetValue = vmViewKot.getValue();
                        }
                }

                // Flag 61 (0x2000000000000000): vm.viewMoneyIn, slot 61.
                if (((dirtyFlags & 0x2000000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.viewMoneyIn
                            vmViewMoneyIn = vm.getViewMoneyIn();
                        }
                        updateLiveDataRegistration(61, vmViewMoneyIn);


                        if (vmViewMoneyIn != null) {
                            // read vm.viewMoneyIn.getValue()
                            vmViewMoneyInGetValue = vmViewMoneyIn.getValue();
                        }
                }

                // Flag 62 (0x4000000000000000): vm.viewMoneyInReport, slot 62.
                if (((dirtyFlags & 0x4000000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.viewMoneyInReport
                            vmViewMoneyInReport = vm.getViewMoneyInReport();
                        }
                        updateLiveDataRegistration(62, vmViewMoneyInReport);


                        if (vmViewMoneyInReport != null) {
                            // read vm.viewMoneyInReport.getValue()
                            vmViewMoneyInReportGetValue = vmViewMoneyInReport.getValue();
                        }
                }

                // Flag 63, the sign bit 0x8000000000000000L: vm.viewDashboardMoneyInsTotal. The
                // AND result is negative when the bit is set, and != 0 still catches it.
                if (((dirtyFlags & 0x8000000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

                        if (vm != null) {
                            // read vm.viewDashboardMoneyInsTotal
                            vmViewDashboardMoneyInsTotal = vm.getViewDashboardMoneyInsTotal();
                        }
                        updateLiveDataRegistration(63, vmViewDashboardMoneyInsTotal);


                        if (vmViewDashboardMoneyInsTotal != null) {
                            // read vm.viewDashboardMoneyInsTotal.getValue()
                            vmViewDashboardMoneyInsTotalGetValue = vmViewDashboardMoneyInsTotal.getValue();
                        }
                }

                // From here on the flag and the model bits share the second word, so one combined
                // mask serves: 0x3000001 = flag 64 (0x1) | flag 88 (0x1000000) | flag 89
                // (0x2000000). Example: after setVm, dirtyFlags_1 is 0x1000000, and 0x1000000 &
                // 0x3000001 is non-zero, so vm.viewMoneyOut is read.
                if ((dirtyFlags_1 & 0x3000001L) != 0) {

                        if (vm != null) {
                            // read vm.viewMoneyOut
                            vmViewMoneyOut = vm.getViewMoneyOut();
                        }
                        updateLiveDataRegistration(64, vmViewMoneyOut);


                        if (vmViewMoneyOut != null) {
                            // read vm.viewMoneyOut.getValue()
                            vmViewMoneyOutGetValue = vmViewMoneyOut.getValue();
                        }
                }

                // 0x3000002: flag 65 or the model bits; vm.viewMoneyOutReport, slot 65.
                if ((dirtyFlags_1 & 0x3000002L) != 0) {

                        if (vm != null) {
                            // read vm.viewMoneyOutReport
                            vmViewMoneyOutReport = vm.getViewMoneyOutReport();
                        }
                        updateLiveDataRegistration(65, vmViewMoneyOutReport);


                        if (vmViewMoneyOutReport != null) {
                            // read vm.viewMoneyOutReport.getValue()
                            vmViewMoneyOutReportGetValue = vmViewMoneyOutReport.getValue();
                        }
                }

                // 0x3000004: flag 66 or the model bits; vm.viewDashboardMoneyOutsTotal, slot 66.
                if ((dirtyFlags_1 & 0x3000004L) != 0) {

                        if (vm != null) {
                            // read vm.viewDashboardMoneyOutsTotal
                            vmViewDashboardMoneyOutsTotal = vm.getViewDashboardMoneyOutsTotal();
                        }
                        updateLiveDataRegistration(66, vmViewDashboardMoneyOutsTotal);


                        if (vmViewDashboardMoneyOutsTotal != null) {
                            // read vm.viewDashboardMoneyOutsTotal.getValue()
                            vmViewDashboardMoneyOutsTotalGetValue = vmViewDashboardMoneyOutsTotal.getValue();
                        }
                }

                // 0x3000008: flag 67 or the model bits; vm.viewParty, slot 67.
                if ((dirtyFlags_1 & 0x3000008L) != 0) {

                        if (vm != null) {
                            // read vm.viewParty
                            vmViewParty = vm.getViewParty();
                        }
                        updateLiveDataRegistration(67, vmViewParty);


                        if (vmViewParty != null) {
                            // read vm.viewParty.getValue()
                            vmViewPartyGetValue = vmViewParty.getValue();
                        }
                }

                // 0x3000010: flag 68; vm.viewPartyCategory, slot 68.
                if ((dirtyFlags_1 & 0x3000010L) != 0) {

                        if (vm != null) {
                            // read vm.viewPartyCategory
                            vmViewPartyCategory = vm.getViewPartyCategory();
                        }
                        updateLiveDataRegistration(68, vmViewPartyCategory);


                        if (vmViewPartyCategory != null) {
                            // read vm.viewPartyCategory.getValue()
                            vmViewPartyCategoryGetValue = vmViewPartyCategory.getValue();
                        }
                }

                // 0x3000020: flag 69; vm.viewPartyDetailReport, slot 69, shown in
                // cbViewPartyDetail.
                if ((dirtyFlags_1 & 0x3000020L) != 0) {

                        if (vm != null) {
                            // read vm.viewPartyDetailReport
                            vmViewPartyDetailReport = vm.getViewPartyDetailReport();
                        }
                        updateLiveDataRegistration(69, vmViewPartyDetailReport);


                        if (vmViewPartyDetailReport != null) {
                            // read vm.viewPartyDetailReport.getValue()
                            vmViewPartyDetailReportGetValue = vmViewPartyDetailReport.getValue();
                        }
                }

                // 0x3000040: flag 70; vm.viewPartyLedgerReport, slot 70.
                if ((dirtyFlags_1 & 0x3000040L) != 0) {

                        if (vm != null) {
                            // read vm.viewPartyLedgerReport
                            vmViewPartyLedgerReport = vm.getViewPartyLedgerReport();
                        }
                        updateLiveDataRegistration(70, vmViewPartyLedgerReport);


                        if (vmViewPartyLedgerReport != null) {
                            // read vm.viewPartyLedgerReport.getValue()
                            vmViewPartyLedgerReportGetValue = vmViewPartyLedgerReport.getValue();
                        }
                }

                // 0x3000080: flag 71; vm.viewPartyReceivablePayableReport, slot 71.
                if ((dirtyFlags_1 & 0x3000080L) != 0) {

                        if (vm != null) {
                            // read vm.viewPartyReceivablePayableReport
                            vmViewPartyReceivablePayableReport = vm.getViewPartyReceivablePayableReport();
                        }
                        updateLiveDataRegistration(71, vmViewPartyReceivablePayableReport);


                        if (vmViewPartyReceivablePayableReport != null) {
                            // read vm.viewPartyReceivablePayableReport.getValue()
                            vmViewPartyReceivablePayableReportGetValue = vmViewPartyReceivablePayableReport.getValue();
                        }
                }

                // 0x3000100: flag 72; vm.viewDashboardPayableTotal, slot 72.
                if ((dirtyFlags_1 & 0x3000100L) != 0) {

                        if (vm != null) {
                            // read vm.viewDashboardPayableTotal
                            vmViewDashboardPayableTotal = vm.getViewDashboardPayableTotal();
                        }
                        updateLiveDataRegistration(72, vmViewDashboardPayableTotal);


                        if (vmViewDashboardPayableTotal != null) {
                            // read vm.viewDashboardPayableTotal.getValue()
                            vmViewDashboardPayableTotalGetValue = vmViewDashboardPayableTotal.getValue();
                        }
                }

                // 0x3000200: flag 73; vm.viewProfile, slot 73.
                if ((dirtyFlags_1 & 0x3000200L) != 0) {

                        if (vm != null) {
                            // read vm.viewProfile
                            vmViewProfile = vm.getViewProfile();
                        }
                        updateLiveDataRegistration(73, vmViewProfile);


                        if (vmViewProfile != null) {
                            // read vm.viewProfile.getValue()
                            vmViewProfileGetValue = vmViewProfile.getValue();
                        }
                }

                // 0x3000400: flag 74; vm.viewPurchase, slot 74.
                if ((dirtyFlags_1 & 0x3000400L) != 0) {

                        if (vm != null) {
                            // read vm.viewPurchase
                            vmViewPurchase = vm.getViewPurchase();
                        }
                        updateLiveDataRegistration(74, vmViewPurchase);


                        if (vmViewPurchase != null) {
                            // read vm.viewPurchase.getValue()
                            vmViewPurchaseGetValue = vmViewPurchase.getValue();
                        }
                }

                // 0x3000800: flag 75; vm.viewPurchaseReport, slot 75.
                if ((dirtyFlags_1 & 0x3000800L) != 0) {

                        if (vm != null) {
                            // read vm.viewPurchaseReport
                            vmViewPurchaseReport = vm.getViewPurchaseReport();
                        }
                        updateLiveDataRegistration(75, vmViewPurchaseReport);


                        if (vmViewPurchaseReport != null) {
                            // read vm.viewPurchaseReport.getValue()
                            vmViewPurchaseReportGetValue = vmViewPurchaseReport.getValue();
                        }
                }

                // 0x3001000: flag 76; vm.viewPurchaseReturn, slot 76.
                if ((dirtyFlags_1 & 0x3001000L) != 0) {

                        if (vm != null) {
                            // read vm.viewPurchaseReturn
                            vmViewPurchaseReturn = vm.getViewPurchaseReturn();
                        }
                        updateLiveDataRegistration(76, vmViewPurchaseReturn);


                        if (vmViewPurchaseReturn != null) {
                            // read vm.viewPurchaseReturn.getValue()
                            vmViewPurchaseReturnGetValue = vmViewPurchaseReturn.getValue();
                        }
                }

                // 0x3002000: flag 77; vm.viewDashboardPurchasesTotal, slot 77.
                if ((dirtyFlags_1 & 0x3002000L) != 0) {

                        if (vm != null) {
                            // read vm.viewDashboardPurchasesTotal
                            vmViewDashboardPurchasesTotal = vm.getViewDashboardPurchasesTotal();
                        }
                        updateLiveDataRegistration(77, vmViewDashboardPurchasesTotal);


                        if (vmViewDashboardPurchasesTotal != null) {
                            // read vm.viewDashboardPurchasesTotal.getValue()
                            vmViewDashboardPurchasesTotalGetValue = vmViewDashboardPurchasesTotal.getValue();
                        }
                }

                // 0x3004000: flag 78; vm.viewDashboardReceivableTotal, slot 78.
                if ((dirtyFlags_1 & 0x3004000L) != 0) {

                        if (vm != null) {
                            // read vm.viewDashboardReceivableTotal
                            vmViewDashboardReceivableTotal = vm.getViewDashboardReceivableTotal();
                        }
                        updateLiveDataRegistration(78, vmViewDashboardReceivableTotal);


                        if (vmViewDashboardReceivableTotal != null) {
                            // read vm.viewDashboardReceivableTotal.getValue()
                            vmViewDashboardReceivableTotalGetValue = vmViewDashboardReceivableTotal.getValue();
                        }
                }

                // 0x3008000: flag 79; vm.viewSale, slot 79.
                if ((dirtyFlags_1 & 0x3008000L) != 0) {

                        if (vm != null) {
                            // read vm.viewSale
                            vmViewSale = vm.getViewSale();
                        }
                        updateLiveDataRegistration(79, vmViewSale);


                        if (vmViewSale != null) {
                            // read vm.viewSale.getValue()
                            vmViewSaleGetValue = vmViewSale.getValue();
                        }
                }

                // 0x3010000: flag 80; vm.viewSaleReport, slot 80.
                if ((dirtyFlags_1 & 0x3010000L) != 0) {

                        if (vm != null) {
                            // read vm.viewSaleReport
                            vmViewSaleReport = vm.getViewSaleReport();
                        }
                        updateLiveDataRegistration(80, vmViewSaleReport);


                        if (vmViewSaleReport != null) {
                            // read vm.viewSaleReport.getValue()
                            vmViewSaleReportGetValue = vmViewSaleReport.getValue();
                        }
                }

                // 0x3020000: flag 81; vm.viewSaleReturn, slot 81.
                if ((dirtyFlags_1 & 0x3020000L) != 0) {

                        if (vm != null) {
                            // read vm.viewSaleReturn
                            vmViewSaleReturn = vm.getViewSaleReturn();
                        }
                        updateLiveDataRegistration(81, vmViewSaleReturn);


                        if (vmViewSaleReturn != null) {
                            // read vm.viewSaleReturn.getValue()
                            vmViewSaleReturnGetValue = vmViewSaleReturn.getValue();
                        }
                }

                // 0x3040000: flag 82; vm.viewSaleWiseProfitAndLossReport, slot 82.
                if ((dirtyFlags_1 & 0x3040000L) != 0) {

                        if (vm != null) {
                            // read vm.viewSaleWiseProfitAndLossReport
                            vmViewSaleWiseProfitAndLossReport = vm.getViewSaleWiseProfitAndLossReport();
                        }
                        updateLiveDataRegistration(82, vmViewSaleWiseProfitAndLossReport);


                        if (vmViewSaleWiseProfitAndLossReport != null) {
                            // read vm.viewSaleWiseProfitAndLossReport.getValue()
                            vmViewSaleWiseProfitAndLossReportGetValue = vmViewSaleWiseProfitAndLossReport.getValue();
                        }
                }

                // 0x3080000: flag 83; vm.viewDashboardSalesTotal, slot 83.
                if ((dirtyFlags_1 & 0x3080000L) != 0) {

                        if (vm != null) {
                            // read vm.viewDashboardSalesTotal
                            vmViewDashboardSalesTotal = vm.getViewDashboardSalesTotal();
                        }
                        updateLiveDataRegistration(83, vmViewDashboardSalesTotal);


                        if (vmViewDashboardSalesTotal != null) {
                            // read vm.viewDashboardSalesTotal.getValue()
                            vmViewDashboardSalesTotalGetValue = vmViewDashboardSalesTotal.getValue();
                        }
                }

                // 0x3100000: flag 84; vm.viewStockSummaryReport, slot 84.
                if ((dirtyFlags_1 & 0x3100000L) != 0) {

                        if (vm != null) {
                            // read vm.viewStockSummaryReport
                            vmViewStockSummaryReport = vm.getViewStockSummaryReport();
                        }
                        updateLiveDataRegistration(84, vmViewStockSummaryReport);


                        if (vmViewStockSummaryReport != null) {
                            // read vm.viewStockSummaryReport.getValue()
                            vmViewStockSummaryReportGetValue = vmViewStockSummaryReport.getValue();
                        }
                }

                // 0x3200000: flag 85; vm.viewTodaysCustomer, slot 85.
                if ((dirtyFlags_1 & 0x3200000L) != 0) {

                        if (vm != null) {
                            // read vm.viewTodaysCustomer
                            vmViewTodaysCustomer = vm.getViewTodaysCustomer();
                        }
                        updateLiveDataRegistration(85, vmViewTodaysCustomer);


                        if (vmViewTodaysCustomer != null) {
                            // read vm.viewTodaysCustomer.getValue()
                            vmViewTodaysCustomerGetValue = vmViewTodaysCustomer.getValue();
                        }
                }

                // 0x3400000: flag 86; vm.viewTodaysLoyalCustomer, slot 86.
                if ((dirtyFlags_1 & 0x3400000L) != 0) {

                        if (vm != null) {
                            // read vm.viewTodaysLoyalCustomer
                            vmViewTodaysLoyalCustomer = vm.getViewTodaysLoyalCustomer();
                        }
                        updateLiveDataRegistration(86, vmViewTodaysLoyalCustomer);


                        if (vmViewTodaysLoyalCustomer != null) {
                            // read vm.viewTodaysLoyalCustomer.getValue()
                            vmViewTodaysLoyalCustomerGetValue = vmViewTodaysLoyalCustomer.getValue();
                        }
                }

                // 0x3800000: flag 87; vm.viewTodaysNewCustomer, slot 87, the last read block.
                if ((dirtyFlags_1 & 0x3800000L) != 0) {

                        if (vm != null) {
                            // read vm.viewTodaysNewCustomer
                            vmViewTodaysNewCustomer = vm.getViewTodaysNewCustomer();
                        }
                        updateLiveDataRegistration(87, vmViewTodaysNewCustomer);


                        if (vmViewTodaysNewCustomer != null) {
                            // read vm.viewTodaysNewCustomer.getValue()
                            vmViewTodaysNewCustomerGetValue = vmViewTodaysNewCustomer.getValue();
                        }
                }
        }
        // batch finished
        if (((dirtyFlags & 0x2L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmNameGetValue);
        }
        // etPhoneNo shows vm.userId. TextViewBindingAdapter.setText skips the write when the text
        // already matches, so the echo of each keystroke does not reset the field's content.
        if (((dirtyFlags & 0x4L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNo, vmUserIdGetValue);
        }
        // safeUnbox turns a null Boolean into false, so a LiveData that was never set shows an
        // unchecked box instead of throwing on unboxing.
        if (((dirtyFlags & 0x8L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbActiveOnlineShop, androidx.databinding.ViewDataBinding.safeUnbox(vmViewActiveOnlineShopGetValue));
        }
        // Same test as the adjustStock read block; cbAdjustItemStock gets adjustStock's value.
        if (((dirtyFlags & 0x10L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAdjustItemStock, androidx.databinding.ViewDataBinding.safeUnbox(vmAdjustStockGetValue));
        }
        // cbCreateEstimate from createEstimate, on flag 5 or a model change.
        if (((dirtyFlags & 0x20L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCreateEstimate, androidx.databinding.ViewDataBinding.safeUnbox(vmCreateEstimateGetValue));
        }
        // cbCreateExpense from createExpense; when vm is null this unchecks the box.
        if (((dirtyFlags & 0x40L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCreateExpense, androidx.databinding.ViewDataBinding.safeUnbox(vmCreateExpenseGetValue));
        }
        // cbCreateItem from createItem, tested against 0x80 or the model bits.
        if (((dirtyFlags & 0x80L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCreateItem, androidx.databinding.ViewDataBinding.safeUnbox(vmCreateItemGetValue));
        }
        if (((dirtyFlags & 0x100L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCreateItemCategory, androidx.databinding.ViewDataBinding.safeUnbox(vmCreateItemCategoryGetValue));
        }
        if (((dirtyFlags & 0x200L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCreateMoneyIn, androidx.databinding.ViewDataBinding.safeUnbox(vmCreateMoneyInGetValue));
        }
        if (((dirtyFlags & 0x400L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCreateMoneyOut, androidx.databinding.ViewDataBinding.safeUnbox(vmCreateMoneyOutGetValue));
        }
        // cbCreateParty from createParty; if the value is unchanged, the adapter leaves the box
        // and its listener alone.
        if (((dirtyFlags & 0x800L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCreateParty, androidx.databinding.ViewDataBinding.safeUnbox(vmCreatePartyGetValue));
        }
        if (((dirtyFlags & 0x1000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCreatePartyCategory, androidx.databinding.ViewDataBinding.safeUnbox(vmCreatePartyCategoryGetValue));
        }
        if (((dirtyFlags & 0x2000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCreatePurchase, androidx.databinding.ViewDataBinding.safeUnbox(vmCreatePurchaseGetValue));
        }
        if (((dirtyFlags & 0x4000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCreatePurchaseReturn, androidx.databinding.ViewDataBinding.safeUnbox(vmCreatePurchaseReturnGetValue));
        }
        if (((dirtyFlags & 0x8000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCreateSale, androidx.databinding.ViewDataBinding.safeUnbox(vmCreateSaleGetValue));
        }
        if (((dirtyFlags & 0x10000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCreateSaleReturn, androidx.databinding.ViewDataBinding.safeUnbox(vmCreateSaleReturnGetValue));
        }
        // cbDeleteEstimate from deleteEstimate; skipped unless flag 17 or the model bits are set.
        if (((dirtyFlags & 0x20000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDeleteEstimate, androidx.databinding.ViewDataBinding.safeUnbox(vmDeleteEstimateGetValue));
        }
        if (((dirtyFlags & 0x40000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDeleteExpense, androidx.databinding.ViewDataBinding.safeUnbox(vmDeleteExpenseGetValue));
        }
        if (((dirtyFlags & 0x80000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDeleteItem, androidx.databinding.ViewDataBinding.safeUnbox(vmDeleteItemGetValue));
        }
        if (((dirtyFlags & 0x100000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDeleteItemCategory, androidx.databinding.ViewDataBinding.safeUnbox(vmDeleteItemCategoryGetValue));
        }
        if (((dirtyFlags & 0x200000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDeleteMoneyIn, androidx.databinding.ViewDataBinding.safeUnbox(vmDeleteMoneyInGetValue));
        }
        if (((dirtyFlags & 0x400000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDeleteMoneyOut, androidx.databinding.ViewDataBinding.safeUnbox(vmDeleteMoneyOutGetValue));
        }
        if (((dirtyFlags & 0x800000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDeleteParty, androidx.databinding.ViewDataBinding.safeUnbox(vmDeletePartyGetValue));
        }
        // cbDeletePartyCategory from deletePartyCategory, tested with 0x1000000 in the first word,
        // not the vm bit.
        if (((dirtyFlags & 0x1000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDeletePartyCategory, androidx.databinding.ViewDataBinding.safeUnbox(vmDeletePartyCategoryGetValue));
        }
        // cbDeletePurchase from deletePurchase, tested with 0x2000000 in the first word.
        if (((dirtyFlags & 0x2000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDeletePurchase, androidx.databinding.ViewDataBinding.safeUnbox(vmDeletePurchaseGetValue));
        }
        if (((dirtyFlags & 0x4000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDeletePurchaseReturn, androidx.databinding.ViewDataBinding.safeUnbox(vmDeletePurchaseReturnGetValue));
        }
        if (((dirtyFlags & 0x8000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDeleteSale, androidx.databinding.ViewDataBinding.safeUnbox(vmDeleteSaleGetValue));
        }
        if (((dirtyFlags & 0x10000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDeleteSaleReturn, androidx.databinding.ViewDataBinding.safeUnbox(vmDeleteSaleReturnGetValue));
        }
        if (((dirtyFlags & 0x20000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbEditEstimate, androidx.databinding.ViewDataBinding.safeUnbox(vmEditEstimateGetValue));
        }
        if (((dirtyFlags & 0x40000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbEditExpense, androidx.databinding.ViewDataBinding.safeUnbox(vmEditExpenseGetValue));
        }
        // cbEditItem from editItem, tested with bit 31 only.
        if (((dirtyFlags & 0x80000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbEditItem, androidx.databinding.ViewDataBinding.safeUnbox(vmEditItemGetValue));
        }
        // cbEditItemCategory from editItemCategory, the first write that needs a mask wider than
        // 32 bits.
        if (((dirtyFlags & 0x100000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbEditItemCategory, androidx.databinding.ViewDataBinding.safeUnbox(vmEditItemCategoryGetValue));
        }
        if (((dirtyFlags & 0x200000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbEditMoneyIn, androidx.databinding.ViewDataBinding.safeUnbox(vmEditMoneyInGetValue));
        }
        if (((dirtyFlags & 0x400000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbEditMoneyOut, androidx.databinding.ViewDataBinding.safeUnbox(vmEditMoneyOutGetValue));
        }
        if (((dirtyFlags & 0x800000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbEditParty, androidx.databinding.ViewDataBinding.safeUnbox(vmEditPartyGetValue));
        }
        if (((dirtyFlags & 0x1000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbEditPartyCategory, androidx.databinding.ViewDataBinding.safeUnbox(vmEditPartyCategoryGetValue));
        }
        // cbEditProfile from editProfile; cbViewProfile is written separately from viewProfile.
        if (((dirtyFlags & 0x2000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbEditProfile, androidx.databinding.ViewDataBinding.safeUnbox(vmEditProfileGetValue));
        }
        if (((dirtyFlags & 0x4000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbEditPurchase, androidx.databinding.ViewDataBinding.safeUnbox(vmEditPurchaseGetValue));
        }
        if (((dirtyFlags & 0x8000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbEditPurchaseReturn, androidx.databinding.ViewDataBinding.safeUnbox(vmEditPurchaseReturnGetValue));
        }
        if (((dirtyFlags & 0x10000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbEditSale, androidx.databinding.ViewDataBinding.safeUnbox(vmEditSaleGetValue));
        }
        if (((dirtyFlags & 0x20000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbEditSaleReturn, androidx.databinding.ViewDataBinding.safeUnbox(vmEditSaleReturnGetValue));
        }
        // cbHidePhone from hidePhone; the box itself is the only thing this pass changes for that
        // value.
        if (((dirtyFlags & 0x40000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbHidePhone, androidx.databinding.ViewDataBinding.safeUnbox(vmHidePhoneGetValue));
        }
        // cbLowStock shows viewDashboardLowStockCount, the pairing set in the slot 43 read block.
        if (((dirtyFlags & 0x80000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLowStock, androidx.databinding.ViewDataBinding.safeUnbox(vmViewDashboardLowStockCountGetValue));
        }
        // cbPinAccess shows viewPinAccess.
        if (((dirtyFlags & 0x100000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPinAccess, androidx.databinding.ViewDataBinding.safeUnbox(vmViewPinAccessGetValue));
        }
        if (((dirtyFlags & 0x200000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbQrForOnlineShop, androidx.databinding.ViewDataBinding.safeUnbox(vmViewQrForOnlineShopGetValue));
        }
        if (((dirtyFlags & 0x400000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbResetLoginPin, androidx.databinding.ViewDataBinding.safeUnbox(vmViewResetLoginPinGetValue));
        }
        if (((dirtyFlags & 0x800000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSendBillToOwner, androidx.databinding.ViewDataBinding.safeUnbox(vmViewSendBillToOwnerGetValue));
        }
        if (((dirtyFlags & 0x1000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSendBillToParty, androidx.databinding.ViewDataBinding.safeUnbox(vmViewSendBillToPartyGetValue));
        }
        if (((dirtyFlags & 0x2000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSetLoginPin, androidx.databinding.ViewDataBinding.safeUnbox(vmViewSetLoginPinGetValue));
        }
        if (((dirtyFlags & 0x4000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewCutOffDayReport, androidx.databinding.ViewDataBinding.safeUnbox(vmViewCutOffDayReportGetValue));
        }
        if (((dirtyFlags & 0x8000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewDayBookReport, androidx.databinding.ViewDataBinding.safeUnbox(vmViewDayBookReportGetValue));
        }
        if (((dirtyFlags & 0x10000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewEstimate, androidx.databinding.ViewDataBinding.safeUnbox(vmViewEstimateGetValue));
        }
        if (((dirtyFlags & 0x20000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewExpense, androidx.databinding.ViewDataBinding.safeUnbox(vmViewExpenseGetValue));
        }
        if (((dirtyFlags & 0x40000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewExpenseReport, androidx.databinding.ViewDataBinding.safeUnbox(vmViewExpenseReportGetValue));
        }
        if (((dirtyFlags & 0x80000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewItem, androidx.databinding.ViewDataBinding.safeUnbox(vmViewItemGetValue));
        }
        if (((dirtyFlags & 0x100000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewItemCategory, androidx.databinding.ViewDataBinding.safeUnbox(vmViewItemCategoryGetValue));
        }
        if (((dirtyFlags & 0x200000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewItemDetailReport, androidx.databinding.ViewDataBinding.safeUnbox(vmViewItemDetailReportGetValue));
        }
        if (((dirtyFlags & 0x400000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewItemReport, androidx.databinding.ViewDataBinding.safeUnbox(vmViewItemReportGetValue));
        }
        if (((dirtyFlags & 0x800000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewItemSaleReport, androidx.databinding.ViewDataBinding.safeUnbox(vmViewItemSaleReportGetValue));
        }
        if (((dirtyFlags & 0x1000000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewKot, androidx.databinding.ViewDataBinding.safeUnbox(vmViewKotGetValue));
        }
        if (((dirtyFlags & 0x2000000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewMoneyIn, androidx.databinding.ViewDataBinding.safeUnbox(vmViewMoneyInGetValue));
        }
        if (((dirtyFlags & 0x4000000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewMoneyInReport, androidx.databinding.ViewDataBinding.safeUnbox(vmViewMoneyInReportGetValue));
        }
        // cbViewMoneyInsTotal shows viewDashboardMoneyInsTotal, tested with the sign bit of the
        // first word.
        if (((dirtyFlags & 0x8000000000000000L) != 0) || ((dirtyFlags_1 & 0x3000000L) != 0)) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewMoneyInsTotal, androidx.databinding.ViewDataBinding.safeUnbox(vmViewDashboardMoneyInsTotalGetValue));
        }
        // The first write tested only on the second word: 0x3000001 combines flag 64 with flags 88
        // and 89, the same mask as its read block.
        if ((dirtyFlags_1 & 0x3000001L) != 0) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewMoneyOut, androidx.databinding.ViewDataBinding.safeUnbox(vmViewMoneyOutGetValue));
        }
        if ((dirtyFlags_1 & 0x3000002L) != 0) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewMoneyOutReport, androidx.databinding.ViewDataBinding.safeUnbox(vmViewMoneyOutReportGetValue));
        }
        // cbViewMoneyOutsTotal shows viewDashboardMoneyOutsTotal, mask 0x3000004.
        if ((dirtyFlags_1 & 0x3000004L) != 0) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewMoneyOutsTotal, androidx.databinding.ViewDataBinding.safeUnbox(vmViewDashboardMoneyOutsTotalGetValue));
        }
        if ((dirtyFlags_1 & 0x3000008L) != 0) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewParty, androidx.databinding.ViewDataBinding.safeUnbox(vmViewPartyGetValue));
        }
        if ((dirtyFlags_1 & 0x3000010L) != 0) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewPartyCategory, androidx.databinding.ViewDataBinding.safeUnbox(vmViewPartyCategoryGetValue));
        }
        // cbViewPartyDetail shows viewPartyDetailReport, mask 0x3000020.
        if ((dirtyFlags_1 & 0x3000020L) != 0) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewPartyDetail, androidx.databinding.ViewDataBinding.safeUnbox(vmViewPartyDetailReportGetValue));
        }
        // cbViewPartyLedger shows viewPartyLedgerReport, mask 0x3000040.
        if ((dirtyFlags_1 & 0x3000040L) != 0) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewPartyLedger, androidx.databinding.ViewDataBinding.safeUnbox(vmViewPartyLedgerReportGetValue));
        }
        if ((dirtyFlags_1 & 0x3000080L) != 0) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewPartyReceivablePayableReport, androidx.databinding.ViewDataBinding.safeUnbox(vmViewPartyReceivablePayableReportGetValue));
        }
        // cbViewPayableTotal shows viewDashboardPayableTotal, mask 0x3000100.
        if ((dirtyFlags_1 & 0x3000100L) != 0) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewPayableTotal, androidx.databinding.ViewDataBinding.safeUnbox(vmViewDashboardPayableTotalGetValue));
        }
        if ((dirtyFlags_1 & 0x3000200L) != 0) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewProfile, androidx.databinding.ViewDataBinding.safeUnbox(vmViewProfileGetValue));
        }
        if ((dirtyFlags_1 & 0x3000400L) != 0) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewPurchase, androidx.databinding.ViewDataBinding.safeUnbox(vmViewPurchaseGetValue));
        }
        if ((dirtyFlags_1 & 0x3000800L) != 0) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewPurchaseReport, androidx.databinding.ViewDataBinding.safeUnbox(vmViewPurchaseReportGetValue));
        }
        // cbViewPurchaseReturn from viewPurchaseReturn, mask 0x3001000.
        if ((dirtyFlags_1 & 0x3001000L) != 0) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewPurchaseReturn, androidx.databinding.ViewDataBinding.safeUnbox(vmViewPurchaseReturnGetValue));
        }
        // cbViewPurchasesTotal shows viewDashboardPurchasesTotal, mask 0x3002000.
        if ((dirtyFlags_1 & 0x3002000L) != 0) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewPurchasesTotal, androidx.databinding.ViewDataBinding.safeUnbox(vmViewDashboardPurchasesTotalGetValue));
        }
        // cbViewReceivableTotal shows viewDashboardReceivableTotal, mask 0x3004000.
        if ((dirtyFlags_1 & 0x3004000L) != 0) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewReceivableTotal, androidx.databinding.ViewDataBinding.safeUnbox(vmViewDashboardReceivableTotalGetValue));
        }
        if ((dirtyFlags_1 & 0x3008000L) != 0) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewSale, androidx.databinding.ViewDataBinding.safeUnbox(vmViewSaleGetValue));
        }
        if ((dirtyFlags_1 & 0x3010000L) != 0) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewSaleReport, androidx.databinding.ViewDataBinding.safeUnbox(vmViewSaleReportGetValue));
        }
        if ((dirtyFlags_1 & 0x3020000L) != 0) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewSaleReturn, androidx.databinding.ViewDataBinding.safeUnbox(vmViewSaleReturnGetValue));
        }
        if ((dirtyFlags_1 & 0x3040000L) != 0) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewSaleWiseProfitAndLossReport, androidx.databinding.ViewDataBinding.safeUnbox(vmViewSaleWiseProfitAndLossReportGetValue));
        }
        // cbViewSalesTotal shows viewDashboardSalesTotal, mask 0x3080000.
        if ((dirtyFlags_1 & 0x3080000L) != 0) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewSalesTotal, androidx.databinding.ViewDataBinding.safeUnbox(vmViewDashboardSalesTotalGetValue));
        }
        if ((dirtyFlags_1 & 0x3100000L) != 0) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewStockSummaryReport, androidx.databinding.ViewDataBinding.safeUnbox(vmViewStockSummaryReportGetValue));
        }
        if ((dirtyFlags_1 & 0x3200000L) != 0) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewTodaysCustomer, androidx.databinding.ViewDataBinding.safeUnbox(vmViewTodaysCustomerGetValue));
        }
        if ((dirtyFlags_1 & 0x3400000L) != 0) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewTodaysLoyalCustomer, androidx.databinding.ViewDataBinding.safeUnbox(vmViewTodaysLoyalCustomerGetValue));
        }
        // Last value write: cbViewTodaysNewCustomer, mask 0x3800000. Every box now matches the
        // values read in this pass.
        if ((dirtyFlags_1 & 0x3800000L) != 0) {

            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbViewTodaysNewCustomer, androidx.databinding.ViewDataBinding.safeUnbox(vmViewTodaysNewCustomerGetValue));
        }
        // Only flag 89 (0x2000000 in the second word) guards this block, and only invalidateAll
        // sets it, so listeners are attached once per invalidation. setVm sets flag 88 instead and
        // leaves them in place, which works because each listener reads mVm when it runs. The
        // value writes above come first, so attaching a listener here does not replay those writes
        // into the view model.
        if ((dirtyFlags_1 & 0x2000000L) != 0) {

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            // The before, on and after callbacks are null, so only the inverse listener learns of
            // edits to etPhoneNo.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNoandroidTextAttrChanged);
            // With a null OnCheckedChangeListener, only the inverse listener is notified. The
            // adapter sets the box's single checked-change listener, so any listener set earlier
            // on cbActiveOnlineShop by other code is replaced.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbActiveOnlineShop, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbActiveOnlineShopandroidCheckedAttrChanged);
            // cbAdjustItemStock gets its inverse listener; it writes adjustStock, not a field
            // named after the box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAdjustItemStock, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAdjustItemStockandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCreateEstimate, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbCreateEstimateandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCreateExpense, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbCreateExpenseandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCreateItem, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbCreateItemandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCreateItemCategory, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbCreateItemCategoryandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCreateMoneyIn, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbCreateMoneyInandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCreateMoneyOut, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbCreateMoneyOutandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCreateParty, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbCreatePartyandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCreatePartyCategory, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbCreatePartyCategoryandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCreatePurchase, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbCreatePurchaseandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCreatePurchaseReturn, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbCreatePurchaseReturnandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCreateSale, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbCreateSaleandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCreateSaleReturn, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbCreateSaleReturnandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbDeleteEstimate, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbDeleteEstimateandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbDeleteExpense, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbDeleteExpenseandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbDeleteItem, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbDeleteItemandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbDeleteItemCategory, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbDeleteItemCategoryandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbDeleteMoneyIn, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbDeleteMoneyInandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbDeleteMoneyOut, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbDeleteMoneyOutandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbDeleteParty, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbDeletePartyandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbDeletePartyCategory, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbDeletePartyCategoryandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbDeletePurchase, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbDeletePurchaseandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbDeletePurchaseReturn, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbDeletePurchaseReturnandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbDeleteSale, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbDeleteSaleandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbDeleteSaleReturn, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbDeleteSaleReturnandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbEditEstimate, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbEditEstimateandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbEditExpense, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbEditExpenseandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbEditItem, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbEditItemandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbEditItemCategory, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbEditItemCategoryandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbEditMoneyIn, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbEditMoneyInandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbEditMoneyOut, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbEditMoneyOutandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbEditParty, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbEditPartyandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbEditPartyCategory, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbEditPartyCategoryandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbEditProfile, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbEditProfileandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbEditPurchase, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbEditPurchaseandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbEditPurchaseReturn, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbEditPurchaseReturnandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbEditSale, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbEditSaleandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbEditSaleReturn, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbEditSaleReturnandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbHidePhone, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbHidePhoneandroidCheckedAttrChanged);
            // cbLowStock's listener writes viewDashboardLowStockCount.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbLowStock, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbLowStockandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPinAccess, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbPinAccessandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbQrForOnlineShop, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbQrForOnlineShopandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbResetLoginPin, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbResetLoginPinandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSendBillToOwner, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbSendBillToOwnerandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSendBillToParty, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbSendBillToPartyandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSetLoginPin, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbSetLoginPinandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewCutOffDayReport, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewCutOffDayReportandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewDayBookReport, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewDayBookReportandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewEstimate, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewEstimateandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewExpense, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewExpenseandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewExpenseReport, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewExpenseReportandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewItem, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewItemandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewItemCategory, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewItemCategoryandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewItemDetailReport, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewItemDetailReportandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewItemReport, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewItemReportandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewItemSaleReport, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewItemSaleReportandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewKot, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewKotandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewMoneyIn, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewMoneyInandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewMoneyInReport, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewMoneyInReportandroidCheckedAttrChanged);
            // cbViewMoneyInsTotal's listener writes viewDashboardMoneyInsTotal.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewMoneyInsTotal, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewMoneyInsTotalandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewMoneyOut, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewMoneyOutandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewMoneyOutReport, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewMoneyOutReportandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewMoneyOutsTotal, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewMoneyOutsTotalandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewParty, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewPartyandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewPartyCategory, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewPartyCategoryandroidCheckedAttrChanged);
            // cbViewPartyDetail's listener writes viewPartyDetailReport.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewPartyDetail, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewPartyDetailandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewPartyLedger, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewPartyLedgerandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewPartyReceivablePayableReport, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewPartyReceivablePayableReportandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewPayableTotal, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewPayableTotalandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewProfile, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewProfileandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewPurchase, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewPurchaseandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewPurchaseReport, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewPurchaseReportandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewPurchaseReturn, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewPurchaseReturnandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewPurchasesTotal, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewPurchasesTotalandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewReceivableTotal, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewReceivableTotalandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewSale, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewSaleandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewSaleReport, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewSaleReportandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewSaleReturn, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewSaleReturnandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewSaleWiseProfitAndLossReport, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewSaleWiseProfitAndLossReportandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewSalesTotal, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewSalesTotalandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewStockSummaryReport, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewStockSummaryReportandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewTodaysCustomer, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewTodaysCustomerandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewTodaysLoyalCustomer, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewTodaysLoyalCustomerandroidCheckedAttrChanged);
            // Last listener attached; together with the two text watchers, all 87 bound widgets
            // now report edits.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbViewTodaysNewCustomer, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbViewTodaysNewCustomerandroidCheckedAttrChanged);
        }
        // Runs regardless of this binding's flags, so the included app bar applies its own pending
        // changes after this binding's widgets have been updated.
        executeBindingsOn(appBarSecondary);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second flag word, for flags 64 to 89: flag n sits at bit n - 64, so flag 88 (vm) is
     * 0x1000000 and flag 89 is 0x2000000. Both words start as all ones, but the constructor's
     * invalidateAll replaces them before the first pass.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): vm.userId
        flag 3 (0x8L): vm.viewActiveOnlineShop
        flag 4 (0x10L): vm.adjustStock
        flag 5 (0x20L): vm.createEstimate
        flag 6 (0x40L): vm.createExpense
        flag 7 (0x80L): vm.createItem
        flag 8 (0x100L): vm.createItemCategory
        flag 9 (0x200L): vm.createMoneyIn
        flag 10 (0x400L): vm.createMoneyOut
        flag 11 (0x800L): vm.createParty
        flag 12 (0x1000L): vm.createPartyCategory
        flag 13 (0x2000L): vm.createPurchase
        flag 14 (0x4000L): vm.createPurchaseReturn
        flag 15 (0x8000L): vm.createSale
        flag 16 (0x10000L): vm.createSaleReturn
        flag 17 (0x20000L): vm.deleteEstimate
        flag 18 (0x40000L): vm.deleteExpense
        flag 19 (0x80000L): vm.deleteItem
        flag 20 (0x100000L): vm.deleteItemCategory
        flag 21 (0x200000L): vm.deleteMoneyIn
        flag 22 (0x400000L): vm.deleteMoneyOut
        flag 23 (0x800000L): vm.deleteParty
        flag 24 (0x1000000L): vm.deletePartyCategory
        flag 25 (0x2000000L): vm.deletePurchase
        flag 26 (0x4000000L): vm.deletePurchaseReturn
        flag 27 (0x8000000L): vm.deleteSale
        flag 28 (0x10000000L): vm.deleteSaleReturn
        flag 29 (0x20000000L): vm.editEstimate
        flag 30 (0x40000000L): vm.editExpense
        flag 31 (0x80000000L): vm.editItem
        flag 32 (0x100000000L): vm.editItemCategory
        flag 33 (0x200000000L): vm.editMoneyIn
        flag 34 (0x400000000L): vm.editMoneyOut
        flag 35 (0x800000000L): vm.editParty
        flag 36 (0x1000000000L): vm.editPartyCategory
        flag 37 (0x2000000000L): vm.editProfile
        flag 38 (0x4000000000L): vm.editPurchase
        flag 39 (0x8000000000L): vm.editPurchaseReturn
        flag 40 (0x10000000000L): vm.editSale
        flag 41 (0x20000000000L): vm.editSaleReturn
        flag 42 (0x40000000000L): vm.hidePhone
        flag 43 (0x80000000000L): vm.viewDashboardLowStockCount
        flag 44 (0x100000000000L): vm.viewPinAccess
        flag 45 (0x200000000000L): vm.viewQrForOnlineShop
        flag 46 (0x400000000000L): vm.viewResetLoginPin
        flag 47 (0x800000000000L): vm.viewSendBillToOwner
        flag 48 (0x1000000000000L): vm.viewSendBillToParty
        flag 49 (0x2000000000000L): vm.viewSetLoginPin
        flag 50 (0x4000000000000L): vm.viewCutOffDayReport
        flag 51 (0x8000000000000L): vm.viewDayBookReport
        flag 52 (0x10000000000000L): vm.viewEstimate
        flag 53 (0x20000000000000L): vm.viewExpense
        flag 54 (0x40000000000000L): vm.viewExpenseReport
        flag 55 (0x80000000000000L): vm.viewItem
        flag 56 (0x100000000000000L): vm.viewItemCategory
        flag 57 (0x200000000000000L): vm.viewItemDetailReport
        flag 58 (0x400000000000000L): vm.viewItemReport
        flag 59 (0x800000000000000L): vm.viewItemSaleReport
        flag 60 (0x1000000000000000L): vm.viewKot
        flag 61 (0x2000000000000000L): vm.viewMoneyIn
        flag 62 (0x4000000000000000L): vm.viewMoneyInReport
        flag 63 (0x8000000000000000L): vm.viewDashboardMoneyInsTotal
        flag 64 (0x1L): vm.viewMoneyOut
        flag 65 (0x2L): vm.viewMoneyOutReport
        flag 66 (0x4L): vm.viewDashboardMoneyOutsTotal
        flag 67 (0x8L): vm.viewParty
        flag 68 (0x10L): vm.viewPartyCategory
        flag 69 (0x20L): vm.viewPartyDetailReport
        flag 70 (0x40L): vm.viewPartyLedgerReport
        flag 71 (0x80L): vm.viewPartyReceivablePayableReport
        flag 72 (0x100L): vm.viewDashboardPayableTotal
        flag 73 (0x200L): vm.viewProfile
        flag 74 (0x400L): vm.viewPurchase
        flag 75 (0x800L): vm.viewPurchaseReport
        flag 76 (0x1000L): vm.viewPurchaseReturn
        flag 77 (0x2000L): vm.viewDashboardPurchasesTotal
        flag 78 (0x4000L): vm.viewDashboardReceivableTotal
        flag 79 (0x8000L): vm.viewSale
        flag 80 (0x10000L): vm.viewSaleReport
        flag 81 (0x20000L): vm.viewSaleReturn
        flag 82 (0x40000L): vm.viewSaleWiseProfitAndLossReport
        flag 83 (0x80000L): vm.viewDashboardSalesTotal
        flag 84 (0x100000L): vm.viewStockSummaryReport
        flag 85 (0x200000L): vm.viewTodaysCustomer
        flag 86 (0x400000L): vm.viewTodaysLoyalCustomer
        flag 87 (0x800000L): vm.viewTodaysNewCustomer
        flag 88 (0x1000000L): vm
        flag 89 (0x2000000L): null
    flag mapping end*/
    //end
}
