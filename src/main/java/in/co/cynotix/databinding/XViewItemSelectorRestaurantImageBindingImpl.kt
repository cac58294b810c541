/*
 * Binds one image tile of the restaurant item selector to an invoice line and routes taps on it.
 * Position, an XInvoiceItem, a listener and an adapter come in through setVariable or the setters,
 * which store the value, mark a dirty bit and request a rebind. On a data change or a full rebind,
 * executeBindings recomputes the texts, visibilities and image address and passes the address to
 * loadImage. It attaches the five click wrappers only on a full rebind. Taps arrive in
 * _internalCallbackOnClick, which reads position, data, adapter and listener at the moment of the
 * tap, so those values need no rebind.
 */
package `in`.co.cynotix.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import `in`.co.cynotix.generated.callback.OnClickListener
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantImageAdapter
import `in`.co.cynotix.xapp.view.adapter.loadImage
import `in`.co.cynotix.xapp.view.listener.XItemSelectorAdapterListener

/**
 * Binds one tile of the restaurant item selector with the item image. mDirtyFlags bits are: 0x1 position, 0x2 data,
 * 0x4 clickListener, 0x8 adapter and 0x10 full rebind.
 */
class XViewItemSelectorRestaurantImageBindingImpl : XViewItemSelectorRestaurantImageBinding, OnClickListener.Listener {
    /**
     * Wrappers numbered 1 to 5 report their number as sourceId. They are made once and attached
     * only by a full rebind.
     */
    private val mCallback5: View.OnClickListener
    private val mCallback4: View.OnClickListener
    private val mCallback3: View.OnClickListener
    private val mCallback2: View.OnClickListener
    private val mCallback1: View.OnClickListener
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x10.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Ten slots, one more than the tile without an image, because ivItemImage is also bound. The
     * constructor clears the tag on all ten views afterwards.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
    )

    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 0,
        bindings[8] as ImageButton,
        bindings[6] as ImageButton,
        bindings[0] as LinearLayout,
        bindings[2] as LinearLayout,
        bindings[5] as LinearLayout,
        bindings[9] as AppCompatImageView,
        bindings[1] as TextView,
        bindings[7] as TextView,
        bindings[3] as TextView,
        bindings[4] as TextView
    ) {
        this.btnDecrease.tag = null
        this.btnIncrease.tag = null
        this.containerItemSelectorView.tag = null
        this.containerItemSellPrice.tag = null
        this.containerQuantityModify.tag = null
        this.ivItemImage.tag = null
        this.tvItemDetails.tag = null
        this.tvItemQuantity.tag = null
        this.tvItemSellPrice.tag = null
        this.tvOriginalSellPrice.tag = null
        setRootTag(root)
        // listeners
        mCallback5 = OnClickListener(this, 5)
        mCallback4 = OnClickListener(this, 4)
        mCallback3 = OnClickListener(this, 3)
        mCallback2 = OnClickListener(this, 2)
        mCallback1 = OnClickListener(this, 1)
        // This runs last so that the callbacks attached by the scheduled full-rebind pass already
        // exist.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x10 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return if (mDirtyFlags != 0L) { true } else { false } }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Ids 71, 58, 57 and 1 go to setPosition, setData, setClickListener and setAdapter, and
        // other ids return false. A null or non-Int position throws at the cast, as does an
        // adapter of another type.
        if (71 == variableId) {
            setPosition(variable as Int)
        } else if (58 == variableId) {
            setData(variable as XInvoiceItem?)
        } else if (57 == variableId) {
            setClickListener(variable as XItemSelectorAdapterListener?)
        } else if (1 == variableId) {
            setAdapter(variable as XItemSelectorRestaurantImageAdapter?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x1 is not tested in executeBindings, so position affects only the next tap, not any
     * view.
     */
    override fun setPosition(Position: Int) {
        this.mPosition = Position
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
        notifyPropertyChanged(71)
        super.requestRebind()
    }

    /**
     * Bit 0x2 falls in the 0x12 mask, so a new item, or null, redoes every text, visibility and
     * the image.
     */
    override fun setData(Data: XInvoiceItem?) {
        this.mData = Data
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2 }
        notifyPropertyChanged(58)
        super.requestRebind()
    }

    /**
     * The listener is read only when a tap is handled; while it is null, quantity edits and
     * decreases are ignored.
     */
    override fun setClickListener(ClickListener: XItemSelectorAdapterListener?) {
        this.mClickListener = ClickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4 }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun setAdapter(Adapter: XItemSelectorRestaurantImageAdapter?) {
        this.mAdapter = Adapter
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8 }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * executeBindings wires sourceId 1 to the tile, 2 to the price area, 3 to the quantity text, 4
     * to the increase button and 5 to the decrease button.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1, 2, 4 -> {
                // increase quantity
                val adapterPosition = this.mPosition
                val adapter = this.mAdapter
                val data = this.mData
                // With no adapter the tap is dropped. Otherwise data must be set, or the !! throws
                // NullPointerException.
                if (adapter != null) {
                    adapter.increaseQuantity(data!!, adapterPosition)
                }
            }

            3 -> {
                // manually quantity change
                val adapterPosition = this.mPosition
                val clickListener = this.mClickListener
                val data = this.mData
                // Only the listener is told; the quantity is not changed here.
                if (clickListener != null) {
                    clickListener.onItemSelectorAction(XClickAction.MODIFY_QUANTITY, adapterPosition, data!!)
                }
            }

            5 -> {
                // decrease quantity
                val adapterPosition = this.mPosition
                val adapter = this.mAdapter
                val clickListener = this.mClickListener
                val data = this.mData
                // The quantity is lowered only when both adapter and listener exist. For example,
                // 3.0 becomes 2.0, and a null quantity is taken as 0.0 and becomes -1.0.
                // notifyItemChanged redraws the row before the listener gets the same, already
                // lowered object.
                if (adapter != null && clickListener != null) {
                    val quantity = data!!.quantity
                    data.quantity = (if (quantity != null) quantity else 0.0) - 1
                    adapter.notifyItemChanged(adapterPosition)
                    clickListener.onItemSelectorAction(XClickAction.DECREASE_QUANTITY, adapterPosition, data)
                }
            }
        }
    }

    override fun executeBindings() {
        // The flags are read and cleared under the lock, so a setter running during the pass
        // leaves its bit for the next pass.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val data = this.mData
        var quantityText: String? = null
        var itemNameText: String? = null
        var imageUrl: String? = null
        var sellPriceText: String? = null
        var originalSellPriceText: String? = null
        var quantityModifyVisibility = 0
        var originalSellPriceVisibility = 0
        if (dirtyFlags and 0x12L != 0L) {
            // read data.quantity > 0
            val hasQuantity = ViewDataBinding.safeUnbox(data?.quantity) > 0.0
            quantityModifyVisibility = if (hasQuantity) View.VISIBLE else View.GONE
            var priceChanged = false
            // If data is null, all texts and imageUrl stay null and the original price stays
            // hidden.
            if (data != null) {
                originalSellPriceText = "Original Sell Price is " + XUtils.formatAmount(data.item?.sellPrice ?: 0.0)
                quantityText = XUtils.formatAmount(data.quantity ?: 0.0)
                sellPriceText = XUtils.formatAmount(data.sellPrice ?: 0.0)
                // This is null when the item is missing, and it is handed to loadImage as it is.
                imageUrl = data.item?.image
                val itemName = data.itemName ?: ""
                // A null or empty name shows as "-".
                itemNameText = if (itemName.isEmpty()) "-" else itemName
                val previousSellPrice = data.previousSellPrice
                // A missing item price counts as 0.0. For example, a previous price of 80.0
                // against an item price of 75.0 shows the original price, while a previous price
                // of 75.0, 0.0 or null hides it.
                priceChanged = previousSellPrice != null && previousSellPrice > 0.0 &&
                        previousSellPrice != (data.item?.sellPrice ?: 0.0)
            }
            originalSellPriceVisibility = if (priceChanged) View.VISIBLE else View.GONE
        }
        // Click listeners are set only on a full rebind; data updates leave them alone.
        if (dirtyFlags and 0x10L != 0L) {
            this.btnDecrease.setOnClickListener(this.mCallback5)
            this.btnIncrease.setOnClickListener(this.mCallback4)
            this.containerItemSelectorView.setOnClickListener(this.mCallback1)
            this.containerItemSellPrice.setOnClickListener(this.mCallback2)
            this.tvItemQuantity.setOnClickListener(this.mCallback3)
        }
        if (dirtyFlags and 0x12L != 0L) {
            this.containerQuantityModify.setVisibility(quantityModifyVisibility)
            // The image is reloaded on every data change, even when the address is unchanged.
            loadImage(this.ivItemImage, imageUrl)
            TextViewBindingAdapter.setText(this.tvItemDetails, itemNameText)
            TextViewBindingAdapter.setText(this.tvItemQuantity, quantityText)
            TextViewBindingAdapter.setText(this.tvItemSellPrice, sellPriceText)
            TextViewBindingAdapter.setText(this.tvOriginalSellPrice, originalSellPriceText)
            this.tvOriginalSellPrice.setVisibility(originalSellPriceVisibility)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
