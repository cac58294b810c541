/*
 * Binds one stock item row. An XItem supplies the image, name or code, barcode, prices, stock and
 * the time its ledger was last generated. An XItemAdapter supplies display switches: item-code
 * sorting, purchase price visibility and raw selector mode. Setters store a value, set a dirty bit
 * and request a rebind; executeBindings takes and clears the bits under the lock, derives every
 * text, colour and visibility, then writes only the view groups whose inputs changed. Two click
 * callbacks pass the row click as OPEN and the mboundView7 click as ADJUST_QUANTITY to an
 * XItemAdapterListener, reading data and listener at click time.
 */
package `in`.co.cynotix.databinding

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import `in`.co.cynotix.generated.callback.OnClickListener
import `in`.co.cynotix.xapp.data.remote.model.XItem
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.view.adapter.XItemAdapter
import `in`.co.cynotix.xapp.view.adapter.loadImage
import `in`.co.cynotix.xapp.view.listener.XItemAdapterListener
import kotlin.math.roundToInt

class XViewItemBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : XViewItemBinding(
    component,
    view,
    0,
    os[6] as AppCompatImageView,
    os[2] as TextView,
    os[1] as TextView,
    os[3] as TextView,
    os[4] as TextView,
    os[5] as TextView
), OnClickListener.Listener {
    // 0x2: data, 0x4: clickListener, 0x8: adapter, 0x10: full rebind
    private var mDirtyFlags: Long = -1
    /**
     * The root row and the inner layout, from mapped indexes 0 and 7. The inner layout takes the
     * adjust-quantity click and is hidden in raw selector mode.
     */
    private val mboundView0: LinearLayout
    private val mboundView7: LinearLayout
    /**
     * Callback source ids are 1 for the row (mCallback24) and 2 for the inner layout
     * (mCallback25), and _internalCallbackOnClick dispatches on them.
     */
    private val mCallback25: View.OnClickListener
    private val mCallback24: View.OnClickListener

    /**
     * mapBindings returns 8 views. The superclass receives indexes 1 to 6 as its named image and
     * text views, and the init block keeps indexes 0 and 7.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds)
    )

    init {
        // Each binding tag is cleared once its view is held, and setRootTag then links this
        // binding to the root view.
        ivItemImage.tag = null
        mboundView0 = os[0] as LinearLayout
        mboundView0.tag = null
        mboundView7 = os[7] as LinearLayout
        mboundView7.tag = null
        tvBarcode.tag = null
        tvItemName.tag = null
        tvItemPrice.tag = null
        tvItemStock.tag = null
        tvSyncTime.tag = null
        setRootTag(view)
        // Both callbacks are created before invalidateAll, because the rebind it schedules
        // attaches them.
        mCallback25 = OnClickListener(this, 2)
        mCallback24 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask tested in executeBindings, so this refreshes every view.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    // Variable ids: 71 position, 58 data, 57 clickListener, 1 adapter
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Ids the layout does not declare return false. A value of the wrong type makes the cast
        // throw, and so does a null position.
        var variableSet = true
        if (71 == variableId) {
            setPosition(variable as Int)
        } else if (58 == variableId) {
            setData(variable as XItem?)
        } else if (57 == variableId) {
            setClickListener(variable as XItemAdapterListener?)
        } else if (1 == variableId) {
            setAdapter(variable as XItemAdapter?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPosition(Position: Int) {
        // Position is only stored: no bit is set and no rebind is requested, because no view here
        // reads it.
        this.mPosition = Position
    }

    override fun setData(Data: XItem?) {
        this.mData = Data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(58)
        super.requestRebind()
    }

    override fun setClickListener(ClickListener: XItemAdapterListener?) {
        this.mClickListener = ClickListener
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so a new listener updates no view. Clicks
            // still pick it up, because the callback reads mClickListener when it fires.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun setAdapter(Adapter: XItemAdapter?) {
        this.mAdapter = Adapter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // With no listener the click is dropped, and data is passed on even when null.
        when (sourceId) {
            1 -> {
                val data = mData
                val clickListener = mClickListener
                if (clickListener != null) {
                    clickListener.onItemAction(XClickAction.OPEN, data)
                }
            }
            2 -> {
                val data = mData
                val clickListener = mClickListener
                if (clickListener != null) {
                    clickListener.onItemAction(XClickAction.ADJUST_QUANTITY, data)
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var dataImage4: String?
        var dataImage3: String?
        var dataImage2: String?
        var dataImage: String?
        var dataBarCodeNotEmpty: Boolean
        var adapterRawSelector: Boolean
        var adapterRawSelectorVisibility: Int
        var dataImage1: String?
        var dataCurrentStockGt0: Boolean
        var dataLedgerGenerateStampGt0: Boolean
        var barCodeText: String?
        var stockTextColor: Int
        var dataSyncTimeVisibility: Int
        var purchasePriceText: String?
        var dataBarCodeVisibility: Int
        var currentStockText: String?
        var itemCodeName: String?
        var itemTime: String?
        var dispatchFlags: Long
        var purchasePrice: Number? = null

        synchronized(this) {
            // The bits are read and cleared in one locked step, so setters running during this
            // pass leave their bits for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val data = mData
        val adapter = mAdapter
        itemTime = null
        barCodeText = null
        itemCodeName = null
        dataBarCodeNotEmpty = false
        dataImage = null
        adapterRawSelectorVisibility = 0
        dataSyncTimeVisibility = 0
        currentStockText = null
        dataBarCodeVisibility = 0
        purchasePriceText = null
        stockTextColor = 0
        dataCurrentStockGt0 = false
        dataLedgerGenerateStampGt0 = false

        // 0x1A covers data, adapter and full rebind. The 0x18 test below narrows this to adapter
        // and full rebind, so setData alone leaves the inner layout's visibility unchanged.
        if (dirtyFlags and 0x1AL != 0L) {

            if (dirtyFlags and 0x18L != 0L) {
                if (adapter != null) {
                    adapterRawSelector = adapter.isRawSelector
                } else {
                    adapterRawSelector = false
                }
                if (dirtyFlags and 0x18L != 0L) {
                    dispatchFlags =
                        if (adapterRawSelector) 0x1000L else 0x800L
                    dirtyFlags = dispatchFlags or dirtyFlags
                }

                // Raw selector mode hides the inner layout. With no adapter the mode counts as
                // off, so the layout is shown.
                if (adapterRawSelector) {
                    adapterRawSelectorVisibility = View.GONE
                } else {
                    adapterRawSelectorVisibility = View.VISIBLE
                }
            }
            // Every data-derived text is computed only when an adapter and data are bound. Without
            // them, the texts stay null, the visibilities become GONE and the stock colour is red.
            if (adapter != null && data != null) {
                // Age of the last ledger generation in the largest whole unit
                val ledgerGenerateStamp = data!!.ledgerGenerateStamp ?: 0L
                // A null stamp counts as 0, which makes elapsed equal the current time; the text
                // is still built, but the view is hidden because the stamp is not above 0.
                // Example: elapsed 90,000,000 ms gives days = 1, so the text reads Last generated
                // 1 day ago. Elapsed 5,400,000 ms gives days = 0, and the leftover 1.5 hours
                // rounds to 2, giving 2 hours ago.
                val elapsed = System.currentTimeMillis() - ledgerGenerateStamp
                val days = (elapsed / 86400000L).toDouble().roundToInt()
                val hours = ((elapsed % 86400000L).toDouble() / 3600000.0).roundToInt()
                val minutes = (elapsed % 86400000L % 3600000.0 / 60000).roundToInt()
                // Seconds are counted over the whole elapsed time, not a remainder, and they are
                // used only when days, hours and minutes are all 0.
                val seconds = (elapsed / 1000L).toDouble().roundToInt()
                // Each unit is tried only when the larger units are 0. Under one second, or with a
                // stamp in the future, no unit is above 0, so nothing follows the Last generated
                // prefix.
                itemTime = "Last generated " + when {
                    days > 0 -> "$days " + (if (days > 1) "days ago" else "day ago")
                    hours > 0 -> "$hours " + (if (hours > 1) "hours ago" else "hour ago")
                    minutes > 0 -> "$minutes " + (if (minutes > 1) "minutes ago" else "minute ago")
                    seconds > 0 -> "$seconds " + (if (seconds > 1) "seconds ago" else "second ago")
                    else -> ""
                }
                // Takes the first non-null of image and image1 to image4. A field that is non-null
                // but empty still ends the search. Example: image empty and image1 set gives an
                // empty name, so the result is DEFAULT.
                if (data.image != null) {
                    dataImage = data.image
                } else {
                    dataImage = data.image1
                }
                if (dataImage != null) {
                    dataImage1 = dataImage
                } else {
                    dataImage1 = data.image2
                }
                if (dataImage1 != null) {
                    dataImage2 = dataImage1
                } else {
                    dataImage2 = data.image3
                }
                if (dataImage2 != null) {
                    dataImage3 = dataImage2
                } else {
                    dataImage3 = data.image4
                }

                if (dataImage3 != null) {
                    dataImage4 = dataImage3
                } else {
                    dataImage4 = ""
                }
                dataImage = dataImage4
                // A non-empty name is appended to a fixed base URL. With no name, DEFAULT is
                // passed to loadImage instead.
                if (dataImage.isNotEmpty()) {
                    dataImage = "https://img.files.example/" + dataImage
                } else {
                    dataImage = "DEFAULT"
                }

                // A null stock counts as 0.0, so it is formatted as zero and is not above 0.
                currentStockText = "Current Stock: " + XUtils.formatAmount(data.currentStock ?: 0.0)

                if (data.currentStock ?: 0.0 > 0.0) {
                    dataCurrentStockGt0 = true
                } else {
                    dataCurrentStockGt0 = false
                }

                // With code sorting, code A1 and name Soap give A1 | Soap. An empty or null code
                // gives just the name, and when both are empty the result is -. Without code
                // sorting, only the name is shown, or - when it is empty.
                itemCodeName = if (adapter.itemsSortByItemCode) {
                    val itemCodeNotEmpty = if (data.itemCode != null) data.itemCode else ""
                    val itemCodeNotEmptyText = itemCodeNotEmpty + if (itemCodeNotEmpty!!.isNotEmpty()) (" | " + (data.itemName ?: "")) else (data.itemName ?: "")
                    itemCodeNotEmptyText.ifEmpty { "-" }
                } else {
                    val itemNameNotEmpty = if (data.itemName != null) data.itemName else ""
                    itemNameNotEmpty!!.ifEmpty { "-" }
                }

                if (!data.barCode.isNullOrEmpty()) {
                    dataBarCodeNotEmpty = true
                } else {
                    dataBarCodeNotEmpty = false
                }

                if (data.ledgerGenerateStamp ?: 0L <= 0L) {
                    dataLedgerGenerateStampGt0 = false
                } else {
                    dataLedgerGenerateStampGt0 = true
                }

                // The purchase price is appended in parentheses only when the adapter allows it
                // and the item has one. A null sell price is formatted as 0.0.
                purchasePriceText = "Sale Price: " + XUtils.formatAmount(data.sellPrice ?: 0.0)
                if (adapter.isPurchasePriceVisible) {
                    purchasePrice = data.purchasePrice
                    if (purchasePrice != null) {
                        purchasePriceText =
                            purchasePriceText + " (Purchase Price: " + XUtils.formatAmount(purchasePrice.toDouble()) + ")"
                    }
                }

                // A null barcode shows -, but the view is then hidden, because its visibility
                // follows dataBarCodeNotEmpty.
                barCodeText = "Barcode: " + (data.barCode ?: "-")
            }

            dispatchFlags = if (dataBarCodeNotEmpty) 0x100L else 0x80L
            dirtyFlags = dispatchFlags or dirtyFlags

            dispatchFlags = if (dataLedgerGenerateStampGt0) 0x400L else 0x200L
            dirtyFlags = dispatchFlags or dirtyFlags

            if (dirtyFlags and 0x1AL != 0L) {
                if (!dataCurrentStockGt0) {
                    dispatchFlags = 0x40L
                } else {
                    dispatchFlags = 0x20L
                }
                dirtyFlags = dispatchFlags or dirtyFlags
            }

            // These run even with no adapter or data bound, and there the defaults leave the
            // barcode and sync time hidden.
            if (dataBarCodeNotEmpty) {
                dataBarCodeVisibility = View.VISIBLE
            } else {
                dataBarCodeVisibility = View.GONE
            }
            if (dataLedgerGenerateStampGt0) {
                dataSyncTimeVisibility = View.VISIBLE
            } else {
                dataSyncTimeVisibility = View.GONE
            }

            stockTextColor = Color.parseColor(if (!dataCurrentStockGt0) "#FF0000" else "#008000")
        }

        if (dirtyFlags and 0x1AL != 0L) {
            // Every derived text, colour and visibility is written together whenever data or
            // adapter changes, because each of them depends on both.
            loadImage(ivItemImage, dataImage)
            TextViewBindingAdapter.setText(tvBarcode, barCodeText)
            tvBarcode.visibility = dataBarCodeVisibility
            TextViewBindingAdapter.setText(tvItemName, itemCodeName)
            TextViewBindingAdapter.setText(tvItemPrice, purchasePriceText)
            TextViewBindingAdapter.setText(tvItemStock, currentStockText)
            tvItemStock.setTextColor(stockTextColor)
            TextViewBindingAdapter.setText(tvSyncTime, itemTime)
            tvSyncTime.visibility = dataSyncTimeVisibility
        }
        if (dirtyFlags and 0x10L != 0L) {
            // Listeners are attached only on a full rebind, because the callback objects never
            // change.
            mboundView0.setOnClickListener(mCallback24)
            mboundView7.setOnClickListener(mCallback25)
        }

        if (dirtyFlags and 0x18L != 0L) {
            // Only an adapter change or a full rebind updates this visibility.
            mboundView7.visibility = adapterRawSelectorVisibility
        }
    }

    companion object {
        // views for binding
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @Nullable
        private val sViewsWithIds: SparseIntArray? = null
    }
}
