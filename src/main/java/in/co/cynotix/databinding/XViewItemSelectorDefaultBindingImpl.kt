/*
 * Binds one invoice item row of an item selector list to its views and turns clicks on that row
 * into quantity and price changes. The setters store the position, item and adapter, mark bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under a lock
 * and rewrites only the views tied to them. The adapter supplies colors, context, the selected
 * party's billing type and the sort and stock settings, so no item values reach the views until an
 * adapter is set. Each clickable view gets a listener carrying a source id, which
 * _internalCallbackOnClick maps to an adapter quantity call or a listener action.
 */
package `in`.co.cynotix.databinding

import brisato.ccid.StringUtils2
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import `in`.co.cynotix.R
import `in`.co.cynotix.generated.callback.OnClickListener
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XBillingType
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.util.toDoubleSafe
import `in`.co.cynotix.xapp.view.adapter.XItemSelectorDefaultAdapter
import `in`.co.cynotix.xapp.view.listener.XItemSelectorAdapterListener

/**
 * Reads and writes mPosition, mData, mAdapter and mClickListener, which are inherited from the
 * parent binding type. All changes go through the setters so that the dirty bits stay in step with
 * the stored values.
 */
class XViewItemSelectorDefaultBindingImpl : XViewItemSelectorDefaultBinding, OnClickListener.Listener {
    /**
     * The layout at binding index 12 has no typed property in the parent, so it is kept here;
     * executeBindings shows it only when the wholesale rate applies.
     */
    private val mboundView12: LinearLayout
    private val mCallback13: View.OnClickListener
    private val mCallback11: View.OnClickListener
    private val mCallback8: View.OnClickListener
    private val mCallback6: View.OnClickListener
    private val mCallback12: View.OnClickListener
    private val mCallback10: View.OnClickListener
    private val mCallback9: View.OnClickListener
    private val mCallback7: View.OnClickListener
    /**
     * Bit set of pending changes: 0x1 position, 0x2 data, 0x8 adapter, 0x10 full refresh. It
     * starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x10.
     */
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings walks root and collects its 14 views into an array, indexed the way the private
     * constructor reads it.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds)
    )

    /**
     * Each array slot is cast to its view type, so a layout whose views do not match these indices
     * throws ClassCastException here.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 0,
        bindings[9] as ImageButton,
        bindings[6] as ImageButton,
        bindings[11] as ImageButton,
        bindings[13] as LinearLayout,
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
        // Clears the tag on every mapped view; only the root gets a tag back, through setRootTag.
        this.btnDecrease.tag = null
        this.btnEditItem.tag = null
        this.btnIncrease.tag = null
        this.containerApplyWholesaleRate.tag = null
        this.containerItemSelectorView.tag = null
        this.containerQuantityAdd.tag = null
        this.containerQuantityModify.tag = null
        mboundView12 = bindings[12] as LinearLayout
        mboundView12.tag = null
        this.tvBarcode.tag = null
        this.tvItemName.tag = null
        this.tvItemQuantity.tag = null
        this.tvItemSellPrice.tag = null
        this.tvItemStock.tag = null
        this.tvOriginalSellPrice.tag = null
        setRootTag(root)
        // listeners
        mCallback13 = OnClickListener(this, 8)
        mCallback11 = OnClickListener(this, 6)
        mCallback8 = OnClickListener(this, 3)
        mCallback6 = OnClickListener(this, 1)
        mCallback12 = OnClickListener(this, 7)
        mCallback10 = OnClickListener(this, 5)
        mCallback9 = OnClickListener(this, 4)
        mCallback7 = OnClickListener(this, 2)
        // Ends with a full refresh, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll()
    }

    override fun invalidateAll() {
        // Assigns rather than ORs, so 0x10 replaces any earlier bits; 0x10 alone is enough because
        // every block in executeBindings checks a mask that contains it.
        synchronized(this) { mDirtyFlags = 0x10 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        // True from any setter or invalidateAll until executeBindings takes and clears the flags.
        synchronized(this) { return if (mDirtyFlags != 0L) { true } else { false } }
    }

    /**
     * Unknown ids return false and change nothing. A value of the wrong type throws on the cast,
     * and a null position fails the cast to Int.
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
            setAdapter(variable as XItemSelectorDefaultAdapter?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPosition(Position: Int) {
        this.mPosition = Position
        // Bit 0x1 is in no mask that executeBindings checks, so a new position only changes what
        // the click handlers pass on, not the views.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
        notifyPropertyChanged(71)
        super.requestRebind()
    }

    override fun setData(Data: XInvoiceItem?) {
        this.mData = Data
        // Bit 0x2 is in both view masks, so a new item refreshes the texts, the colors and both
        // quantity containers.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2 }
        notifyPropertyChanged(58)
        super.requestRebind()
    }

    override fun setClickListener(ClickListener: XItemSelectorAdapterListener?) {
        // Sets no dirty bit and requests no rebind; the click handlers read the listener from the
        // adapter, not from this field.
        this.mClickListener = ClickListener
    }

    override fun setAdapter(Adapter: XItemSelectorDefaultAdapter?) {
        this.mAdapter = Adapter
        // Bit 0x8 is in the 0x1a mask only, so a new adapter refreshes the texts and colors but
        // not the visibility of the quantity containers.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8 }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * The parent was given zero observed local fields, so no field change ever needs a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Every branch does nothing while the adapter is null. With an adapter set, each branch needs
     * mData to be non-null, or data!! throws.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                // increase quantity
                val adapterPosition = this.mPosition
                val adapter = this.mAdapter
                val data = this.mData
                if (adapter != null) {
                    adapter.increaseQuantity(data!!, adapterPosition)
                }
            }

            2 -> {
                // edit item
                val adapterPosition = this.mPosition
                val adapter = this.mAdapter
                val data = this.mData
                if (adapter != null) {
                    // Ids 2 and 3 (sell price text and edit button) both send EDIT, so either view
                    // opens the same edit action.
                    adapter.itemSelectorAdapterListener.onItemSelectorAction(XClickAction.EDIT, adapterPosition, data!!)
                }
            }

            3 -> {
                // edit item
                val adapterPosition = this.mPosition
                val adapter = this.mAdapter
                val data = this.mData
                if (adapter != null) {
                    adapter.itemSelectorAdapterListener.onItemSelectorAction(XClickAction.EDIT, adapterPosition, data!!)
                }
            }

            4 -> {
                // increase quantity
                val adapterPosition = this.mPosition
                val adapter = this.mAdapter
                val data = this.mData
                if (adapter != null) {
                    adapter.increaseQuantity(data!!, adapterPosition)
                }
            }

            5 -> {
                // decrease quantity
                val adapterPosition = this.mPosition
                val adapter = this.mAdapter
                val data = this.mData
                if (adapter != null) {
                    // A null quantity counts as 0.0, so it becomes -1.0; nothing here stops the
                    // value going below zero.
                    val quantity = data!!.quantity
                    data.quantity = (if (quantity != null) quantity else 0.0) - 1
                    // Example: status 1, cutoff 3 and quantity 3.0 give 2.0, which is below 3, so
                    // status becomes -1 and the item's regular sell price is restored.
                    if ((data.wholesalePriceQuestionStatus == 1) && ((data.quantity
                            ?: 0.0) < (data.item?.wholesaleMinCutoffQty ?: 0L))
                    ) {
                        // quantity decreased below the wholesale minimum, back to the regular sell price
                        data.wholesalePriceQuestionStatus = -1
                        data.sellPrice = data.item?.sellPrice ?: 0.0
                    }
                    // Redraws this row before the listener hears of the change, so the adapter
                    // sees the already-updated quantity and price.
                    adapter.notifyItemChanged(adapterPosition)
                    adapter.itemSelectorAdapterListener.onItemSelectorAction(
                        XClickAction.DECREASE_QUANTITY,
                        adapterPosition,
                        data
                    )
                }
            }

            6 -> {
                // manually quantity change
                val adapterPosition = this.mPosition
                val adapter = this.mAdapter
                val data = this.mData
                if (adapter != null) {
                    adapter.itemSelectorAdapterListener.onItemSelectorAction(
                        XClickAction.MODIFY_QUANTITY,
                        adapterPosition,
                        data!!
                    )
                }
            }

            7 -> {
                val adapterPosition = this.mPosition
                val adapter = this.mAdapter
                val data = this.mData
                if (adapter != null) {
                    adapter.increaseQuantity(data!!, adapterPosition)
                }
            }

            8 -> {
                val adapterPosition = this.mPosition
                val adapter = this.mAdapter
                val data = this.mData
                if (adapter != null) {
                    // Example: item wholesalePrice 8.0 sets sellPrice to 8.0; if the item or its
                    // wholesale price is null, sellPrice stays as it was. Status 1 is what the
                    // decrease branch checks before it reverts the price.
                    data!!.sellPrice = data.item?.wholesalePrice ?: data.sellPrice
                    data.wholesalePriceQuestionStatus = 1
                    adapter.itemSelectorAdapterListener.onItemSelectorAction(
                        XClickAction.APPLY_WHOLESALE_RATE,
                        adapterPosition,
                        data
                    )
                }
            }
        }
    }

    override fun executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter called during binding marks
        // fresh bits for the next pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val data = this.mData
        val adapter = this.mAdapter
        var quantityText: String? = null
        var barcodeText: String? = null
        var itemNameText: String? = null
        var sellPriceText: String? = null
        var stockText: String? = null
        var originalSellPriceText: String? = null
        var backgroundColor = 0
        var quantityModifyVisibility = 0
        var quantityAddVisibility = 0
        var originalSellPriceVisibility = 0
        var wholesaleRateVisibility = 0
        // Mask 0x1a is data, adapter or full refresh; mask 0x12 below is data or full refresh
        // only.
        if (dirtyFlags and 0x1aL != 0L) {
            if (dirtyFlags and 0x12L != 0L) {
                // read data.quantity > 0
                val hasQuantity = ViewDataBinding.safeUnbox(data?.quantity) > 0.0
                dirtyFlags = dirtyFlags or (if (hasQuantity) 0x400L or 0x1000L else 0x200L or 0x800L)
                // Set item quantity view state (modify container and add container)
                quantityModifyVisibility = if (hasQuantity) View.VISIBLE else View.GONE
                quantityAddVisibility = if (hasQuantity) View.GONE else View.VISIBLE
            }

            var priceChanged = false
            var wholesalePriceApplicable = false
            // Without an adapter every text stays null, the color stays 0 and both price rows stay
            // hidden. With an adapter, data must also be set or data!! throws.
            if (adapter != null) {
                originalSellPriceText =
                    "Original Sell Price is " + XUtils.formatAmount(data!!.item?.sellPrice ?: 0.0)
                quantityText = data.quantity.toDoubleSafe().toString()

                // Out of stock items are greyed out while negative stock is locked
                val outOfStock = adapter.negativeStockLock && (data.item?.currentStock ?: 0.0) < 1.0

                // Set item background color based on state
                backgroundColor = if ((data.quantity ?: 0.0) > 0.0) {
                    Color.parseColor(adapter.selectedItemColor)
                } else if (outOfStock) {
                    ContextCompat.getColor(adapter.context, R.color.grey_200)
                } else {
                    ContextCompat.getColor(adapter.context, R.color.color_white)
                }

                // Calculate the current price to show based on selected party billing type
                val billingType = adapter.selectedParty?.billingType
                // With no selected party or an unmatched billing type, the plain sell price is
                // shown, 0.0 if null. For a matched type, the party-specific price is passed first
                // and the sell price second to XUtils.firstPositive.
                val priceToShow = if (billingType == null) {
                    data.sellPrice ?: 0.0
                } else if (billingType == XBillingType.ONLINE_DELIVERY_SELL_PRICE.value) {
                    XUtils.firstPositive(data.onlineDeliverySellPrice, data.sellPrice)
                } else if (billingType == XBillingType.AC_SELL_PRICE.value) {
                    XUtils.firstPositive(data.acSellPrice, data.sellPrice)
                } else if (billingType == XBillingType.NON_AC_SELL_PRICE.value) {
                    XUtils.firstPositive(data.nonAcSellPrice, data.sellPrice)
                } else {
                    data.sellPrice ?: 0.0
                }
                sellPriceText = XUtils.formatAmount(priceToShow)

                stockText = "Stock: " + XUtils.formatAmount(data.item?.currentStock ?: 0.0)

                // Invoked when Sort By Item Code is on
                if (adapter.itemsSortByItemCode) {
                    val dataItemCode = data.itemCode ?: ""
                    val nameSuffix =
                        if (dataItemCode.isNotEmpty()) " | " + (data.itemName ?: "")
                        else data.itemName ?: ""
                    val codeAndName = StringUtils2.newBuilder(dataItemCode).append(nameSuffix).toString()
                    itemNameText = if (codeAndName.isEmpty()) "-" else codeAndName
                } else {
                    // Determine the item name to display, fallback to "-" if empty
                    val itemName = data.itemName ?: ""
                    itemNameText = if (itemName.isEmpty()) "-" else itemName
                }

                // Check if the price has changed from the previous sell price
                val previousSellPrice = data.previousSellPrice
                // Example: previous 12.0 against item sellPrice 10.0 is true; a previous price
                // that is null or 0.0 is always false.
                priceChanged = previousSellPrice != null && previousSellPrice > 0.0 &&
                        previousSellPrice != (data.item?.sellPrice ?: 0.0)

                // Wholesale price application logic
                val wholesaleMinCutoffQty = data.item?.wholesaleMinCutoffQty ?: 0L
                // Example: cutoff 5, wholesalePrice 8.0 and quantity 5.0 is true, because the
                // cutoff compares with <=. A cutoff or wholesale price of 0 never qualifies.
                wholesalePriceApplicable = wholesaleMinCutoffQty > 0L &&
                        (data.item?.wholesalePrice ?: 0.0) > 0.0 &&
                        wholesaleMinCutoffQty.toDouble() <= (data.quantity ?: 0.0)

                barcodeText = data.barCode ?: ""
            }

            dirtyFlags = dirtyFlags or (if (priceChanged) 0x100L else 0x80L)
            dirtyFlags = dirtyFlags or (if (wholesalePriceApplicable) 0x40L else 0x20L)

            // Show the original price only when it differs, and the wholesale option when applicable
            originalSellPriceVisibility = if (priceChanged) View.VISIBLE else View.GONE
            wholesaleRateVisibility = if (wholesalePriceApplicable) View.VISIBLE else View.GONE
        }
        // Listeners are attached only on a full refresh; the listener objects never change, so a
        // later rebind need not set them again.
        if (dirtyFlags and 0x10L != 0L) {
            this.btnDecrease.setOnClickListener(this.mCallback10)
            this.btnEditItem.setOnClickListener(this.mCallback8)
            this.btnIncrease.setOnClickListener(this.mCallback12)
            this.containerApplyWholesaleRate.setOnClickListener(this.mCallback13)
            this.containerItemSelectorView.setOnClickListener(this.mCallback6)
            this.containerQuantityAdd.setOnClickListener(this.mCallback9)
            this.tvItemQuantity.setOnClickListener(this.mCallback11)
            this.tvItemSellPrice.setOnClickListener(this.mCallback7)
        }
        if (dirtyFlags and 0x1aL != 0L) {
            // With no adapter the color is 0, which gives a fully transparent background.
            ViewBindingAdapter.setBackground(
                this.containerItemSelectorView,
                Converters.convertColorToDrawable(backgroundColor)
            )
            // Toggles the index-12 layout, not containerApplyWholesaleRate (index 13), which only
            // carries the click listener.
            this.mboundView12.setVisibility(wholesaleRateVisibility)
            TextViewBindingAdapter.setText(this.tvBarcode, barcodeText)
            TextViewBindingAdapter.setText(this.tvItemName, itemNameText)
            TextViewBindingAdapter.setText(this.tvItemQuantity, quantityText)
            TextViewBindingAdapter.setText(this.tvItemSellPrice, sellPriceText)
            TextViewBindingAdapter.setText(this.tvItemStock, stockText)
            TextViewBindingAdapter.setText(this.tvOriginalSellPrice, originalSellPriceText)
            this.tvOriginalSellPrice.setVisibility(originalSellPriceVisibility)
        }
        // Runs on data or full refresh only, so these visibilities are not recomputed when just
        // the adapter changes.
        if (dirtyFlags and 0x12L != 0L) {
            this.containerQuantityAdd.setVisibility(quantityAddVisibility)
            this.containerQuantityModify.setVisibility(quantityModifyVisibility)
        }
    }

    companion object {
        /**
         * No included layouts and no extra views are passed to mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
