/*
 * Binds one selected invoice line (an XInvoiceItem), its adapter and its row position to a list
 * row of name, barcode, stock, price and quantity views. Each setter stores its value, ORs a bit
 * into mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs changed. The prices shown depend on
 * the billing type of the adapter's selected party. Clicks on seven views come back through
 * _internalCallbackOnClick with an id, and each branch either has the adapter increase the
 * quantity, lowers the quantity itself, or reports an action to the adapter's listener.
 */
package `in`.co.cynotix.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import `in`.co.cynotix.generated.callback.OnClickListener
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XBillingType
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.util.toDoubleSafe
import `in`.co.cynotix.xapp.view.adapter.XItemSelectedDefaultAdapter
import `in`.co.cynotix.xapp.view.listener.XItemSelectorAdapterListener

/**
 * Implements OnClickListener.Listener so that the seven per-view click wrappers route back into
 * _internalCallbackOnClick with their own id.
 */
class XViewItemSelectedDefaultBindingImpl : XViewItemSelectedDefaultBinding,
    OnClickListener.Listener {
    /**
     * Bit set of pending changes: 0x1 is position, 0x2 data, 0x8 adapter and 0x10 a full
     * invalidate. It starts at -1 (all bits set) until the constructor's invalidateAll replaces
     * it.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Each wrapper carries the id passed to _internalCallbackOnClick, and the field's number
     * differs from that id; for example, mCallback49 carries 7.
     */
    private val mCallback49: View.OnClickListener?
    private val mCallback47: View.OnClickListener?
    private val mCallback45: View.OnClickListener?
    private val mCallback43: View.OnClickListener?
    private val mCallback48: View.OnClickListener?
    private val mCallback46: View.OnClickListener?
    private val mCallback44: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    )

    /**
     * The bindings array holds the 12 views found by mapBindings. Each index is cast to the view
     * type the base class expects in that position, so the layout's views must match these casts.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 0,
        bindings[9] as ImageButton,
        bindings[6] as ImageButton,
        bindings[11] as ImageButton,
        bindings[0] as LinearLayout,
        bindings[7] as LinearLayout,
        bindings[8] as LinearLayout,
        bindings[2] as TextView,
        bindings[1] as TextView,
        bindings[10] as TextView,
        bindings[4] as TextView,
        bindings[3] as TextView,
        bindings[5] as TextView
    ) {
        // The tags used to locate the views are cleared once the views have been found.
        this.btnDecrease.tag = null
        this.btnEditItem.tag = null
        this.btnIncrease.tag = null
        this.containerItemSelectorView.tag = null
        this.containerQuantityAdd.tag = null
        this.containerQuantityModify.tag = null
        this.tvBarcode.tag = null
        this.tvItemName.tag = null
        this.tvItemQuantity.tag = null
        this.tvItemSellPrice.tag = null
        this.tvItemStock.tag = null
        this.tvOriginalSellPrice.tag = null
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root)
        // listeners
        mCallback49 = OnClickListener(this, 7)
        // Ids map to views in executeBindings as follows: 1 row container, 2 sell price text, 3
        // edit button, 4 add container, 5 decrease button, 6 quantity text, 7 increase button.
        mCallback47 = OnClickListener(this, 5)
        mCallback45 = OnClickListener(this, 3)
        mCallback43 = OnClickListener(this, 1)
        mCallback48 = OnClickListener(this, 6)
        mCallback46 = OnClickListener(this, 4)
        mCallback44 = OnClickListener(this, 2)
        // Setting 0x10 makes the first executeBindings pass fill every view and attach the
        // listeners, which happens only under that bit.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x10 alone already selects every block in
            // executeBindings.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Routes a value by its numeric id to the typed setter. A value of the wrong type fails at the
     * cast, and an unknown id changes nothing and returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (71 == variableId) {
            setPosition(variable as Int)
        } else if (58 == variableId) {
            setData(variable as XInvoiceItem?)
        } else if (57 == variableId) {
            setClickListener(variable as XItemSelectorAdapterListener?)
        } else if (1 == variableId) {
            setAdapter(variable as XItemSelectedDefaultAdapter?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPosition(position: Int) {
        this.mPosition = position
        synchronized(this) {
            // Bit 0x1 lies outside the 0x1a and 0x12 masks, so a position change refreshes no
            // view; the new position is only read when a click arrives.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(71)
        super.requestRebind()
    }

    override fun setData(data: XInvoiceItem?) {
        this.mData = data
        synchronized(this) {
            // Bit 0x2 refreshes both the quantity containers and all row texts.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(58)
        super.requestRebind()
    }

    override fun setClickListener(clickListener: XItemSelectorAdapterListener?) {
        // The value is only stored: no dirty bit is set and no rebind is requested.
        this.mClickListener = clickListener
    }

    override fun setAdapter(adapter: XItemSelectedDefaultAdapter?) {
        this.mAdapter = adapter
        synchronized(this) {
            // Bit 0x8 refreshes the texts, since the prices depend on adapter.selectedParty, but
            // it leaves the quantity containers as they are.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are watched, so no change is ever reported here.
        return false
    }

    override fun _internalCallbackOnClick(id: Int, view: View?) {
        // Position, adapter and item are read at click time, so they reflect the latest setters
        // even before a rebind. Every branch does nothing while the adapter is null; once the
        // adapter is set, a null item throws at the !! operator.
        when (id) {
            1 -> {
                val position = mPosition
                val adapter = mAdapter
                val item = mData
                if (adapter != null) {
                    adapter.increaseQuantity(item!!, position)
                }
            }
            2 -> {
                val position = mPosition
                val adapter = mAdapter
                val item = mData
                if (adapter != null) {
                    adapter.itemSelectorAdapterListener.onItemSelectorAction(XClickAction.EDIT, position, item!!)
                }
            }
            3 -> {
                val position = mPosition
                val adapter = mAdapter
                val item = mData
                if (adapter != null) {
                    adapter.itemSelectorAdapterListener.onItemSelectorAction(XClickAction.EDIT, position, item!!)
                }
            }
            4 -> {
                val position = mPosition
                val adapter = mAdapter
                val item = mData
                if (adapter != null) {
                    adapter.increaseQuantity(item!!, position)
                }
            }
            5 -> {
                val position = mPosition
                val adapter = mAdapter
                val item = mData
                if (adapter != null) {
                    // The quantity is lowered by one in place before the adapter redraws the row,
                    // so 3.0 becomes 2.0 and null becomes -1.0. The listener then receives the
                    // already-changed item.
                    item!!.quantity = (item.quantity ?: 0.0) - 1
                    adapter.notifyItemChanged(position)
                    adapter.itemSelectorAdapterListener.onItemSelectorAction(XClickAction.DECREASE_QUANTITY, position, item)
                }
            }
            6 -> {
                val position = mPosition
                val adapter = mAdapter
                val item = mData
                if (adapter != null) {
                    adapter.itemSelectorAdapterListener.onItemSelectorAction(XClickAction.MODIFY_QUANTITY, position, item!!)
                }
            }
            7 -> {
                val position = mPosition
                val adapter = mAdapter
                val item = mData
                if (adapter != null) {
                    adapter.increaseQuantity(item!!, position)
                }
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and zeroed under the lock, so a setter called during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var itemQuantity: String? = null
        var originalSellPrice: String? = null
        var sellPrice: String? = null
        var itemStock: String? = null
        var quantityVisibility = 0
        var quantityModifyVisibility = 0
        var originalPriceVisibility = 0
        var itemName: String? = null
        var sellPriceRaw: Double? = null
        var barcode: String? = null
        var isFuelAdded = false
        var itemStockRaw: Double? = null
        var itemSellPriceRaw: Double? = null
        val data = mData
        val adapter = mAdapter

        // The mask 0x1a covers data 0x2, adapter 0x8 and invalidate 0x10, so a position change
        // alone skips all of this work.
        if (dirtyFlags and 0x1aL != 0L) {
            // The mask 0x12 covers only data and invalidate, because the adapter does not affect
            // these visibilities.
            if (dirtyFlags and 0x12L != 0L) {
                val itemQuantityRaw = data?.quantity
                // safeUnbox turns a null quantity into 0.0, so a missing quantity counts as
                // nothing added. For example, a quantity of 2.0 shows the modify container and
                // hides the add container, while 0.0 or null does the reverse.
                isFuelAdded = ViewDataBinding.safeUnbox(itemQuantityRaw) > 0.0
                if (dirtyFlags and 0x12L != 0L) {
                    if (isFuelAdded) {
                        dirtyFlags = dirtyFlags or 0x100L
                        dirtyFlags = dirtyFlags or 0x400L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                        dirtyFlags = dirtyFlags or 0x200L
                    }
                }
                quantityModifyVisibility = if (isFuelAdded) View.VISIBLE else View.GONE
                quantityVisibility = if (isFuelAdded) View.GONE else View.VISIBLE
            }

            // Stays false when the adapter or the data is missing, which keeps the original price
            // hidden.
            var showOriginalPrice = false
            // Both setters only request a rebind, so a rebind can run with the adapter set and
            // the data not yet set; the row then keeps its defaults.
            if (adapter != null && data != null) {
                val invoiceItem = data
                // Item price for the party's billing type, falling back to the item's sell price
                itemSellPriceRaw = when (adapter.selectedParty?.billingType) {
                    XBillingType.ONLINE_DELIVERY_SELL_PRICE.value -> XUtils.firstPositive(invoiceItem.item?.onlineDeliverySellPrice, invoiceItem.item?.sellPrice)
                    XBillingType.AC_SELL_PRICE.value -> XUtils.firstPositive(invoiceItem.item?.acSellPrice, invoiceItem.item?.sellPrice)
                    XBillingType.NON_AC_SELL_PRICE.value -> XUtils.firstPositive(invoiceItem.item?.nonAcSellPrice, invoiceItem.item?.sellPrice)
                    else -> invoiceItem.item?.sellPrice ?: 0.0
                }
                originalSellPrice = "Original Sell Price is ${XUtils.formatAmount(itemSellPriceRaw)}"
                itemQuantity = invoiceItem.quantity.toDoubleSafe().toString()
                // Price of this invoice line for the party's billing type
                sellPriceRaw = when (adapter.selectedParty?.billingType) {
                    XBillingType.ONLINE_DELIVERY_SELL_PRICE.value -> XUtils.firstPositive(invoiceItem.onlineDeliverySellPrice, invoiceItem.sellPrice)
                    XBillingType.AC_SELL_PRICE.value -> XUtils.firstPositive(invoiceItem.acSellPrice, invoiceItem.sellPrice)
                    XBillingType.NON_AC_SELL_PRICE.value -> XUtils.firstPositive(invoiceItem.nonAcSellPrice, invoiceItem.sellPrice)
                    else -> invoiceItem.sellPrice ?: 0.0
                }
                sellPrice = XUtils.formatAmount(sellPriceRaw)
                itemStockRaw = invoiceItem.item?.currentStock ?: 0.0
                itemStock = "Stock: ${XUtils.formatAmount(itemStockRaw)}"
                itemName = invoiceItem.itemName ?: "-"
                itemSellPriceRaw = when (adapter.selectedParty?.billingType) {
                    XBillingType.ONLINE_DELIVERY_SELL_PRICE.value -> XUtils.firstPositive(invoiceItem.item?.onlineDeliverySellPrice, invoiceItem.item?.sellPrice)
                    XBillingType.AC_SELL_PRICE.value -> XUtils.firstPositive(invoiceItem.item?.acSellPrice, invoiceItem.item?.sellPrice)
                    XBillingType.NON_AC_SELL_PRICE.value -> XUtils.firstPositive(invoiceItem.item?.nonAcSellPrice, invoiceItem.item?.sellPrice)
                    else -> invoiceItem.item?.sellPrice ?: 0.0
                }
                val previousSellPrice = invoiceItem.previousSellPrice
                // Shown only when the previous price is positive and differs from the item price.
                // For example, a previous price of 120.0 against 100.0 shows it, while a previous
                // price of 0.0 or 100.0 hides it. The comparison uses exact Double equality.
                showOriginalPrice = previousSellPrice != null && previousSellPrice > 0.0 && previousSellPrice != itemSellPriceRaw
                barcode = invoiceItem.barCode ?: ""
            } else {
                // These null texts blank the row's text views whenever either input is missing.
                barcode = null
                itemQuantity = null
                itemName = null
                originalSellPrice = null
                sellPrice = null
                itemStock = null
            }
            if (dirtyFlags and 0x1aL != 0L) {
                dirtyFlags = dirtyFlags or (if (showOriginalPrice) 0x40L else 0x20L)
            }
            originalPriceVisibility = if (showOriginalPrice) View.VISIBLE else View.GONE
        }

        // Reached only with 0x2 or 0x10 set, the same condition under which the visibilities above
        // were computed in this pass.
        if (dirtyFlags and 0x12L != 0L) {
            this.containerQuantityAdd.setVisibility(quantityVisibility)
            this.containerQuantityModify.setVisibility(quantityModifyVisibility)
        }

        // Listeners are attached only on a full invalidate. They read position, adapter and item
        // when clicked, so they need no re-attaching when those values change.
        if (dirtyFlags and 0x10L != 0L) {
            this.btnDecrease.setOnClickListener(mCallback47)
            this.btnEditItem.setOnClickListener(mCallback45)
            this.btnIncrease.setOnClickListener(mCallback49)
            this.containerItemSelectorView.setOnClickListener(mCallback43)
            this.containerQuantityAdd.setOnClickListener(mCallback46)
            this.tvItemQuantity.setOnClickListener(mCallback48)
            this.tvItemSellPrice.setOnClickListener(mCallback44)
        }

        // Uses the same 0x1a mask as the computation block, so the texts are written only in a
        // pass that computed them.
        if (dirtyFlags and 0x1aL != 0L) {
            TextViewBindingAdapter.setText(this.tvBarcode, barcode)
            TextViewBindingAdapter.setText(this.tvItemName, itemName)
            TextViewBindingAdapter.setText(this.tvItemQuantity, itemQuantity)
            TextViewBindingAdapter.setText(this.tvItemSellPrice, sellPrice)
            TextViewBindingAdapter.setText(this.tvItemStock, itemStock)
            TextViewBindingAdapter.setText(this.tvOriginalSellPrice, originalSellPrice)
            this.tvOriginalSellPrice.setVisibility(originalPriceVisibility)
        }
    }

    companion object {
        /**
         * Both are null, so mapBindings receives no included layouts and no extra id-only views.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
