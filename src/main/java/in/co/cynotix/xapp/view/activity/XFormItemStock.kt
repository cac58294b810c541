/*
 * Shows a form for changing one item's stock and writes that change to Firestore. onCreate reads
 * the item's id, name, prices and current stock from the launching intent, fills the read-only
 * labels, and attaches listener objects to the back and save buttons and to the increase and
 * decrease radio buttons. While a quantity is typed, a text watcher previews the resulting stock,
 * based on the stock value from the intent. saveItemStock builds one write batch that adjusts the
 * item's two stock fields and adds a stock-change record, commits it, and on success returns
 * result code 666 and closes the form. The activity is its own coroutine scope on the main thread.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.WriteBatch
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.databinding.ActivityXFormItemStockBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult
import `in`.co.cynotix.xapp.data.remote.firebase.XEzoFirebase
import `in`.co.cynotix.xapp.util.getTrimmedText
import `in`.co.cynotix.xapp.util.toDoubleSafe
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XItemQuantityMod
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * SetTextI18n is suppressed because the labels here are built by joining fixed English text with
 * values.
 */
@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class XFormItemStock : Hilt_XFormItemStock(), CoroutineScope {
    /**
     * Points at this activity itself; it is set in onCreate and used wherever a Context is needed,
     * such as toasts and color lookups.
     */
    lateinit var context: XFormItemStock
    /**
     * Parent job of the coroutine scope; it is created in onCreate, so no coroutine may be started
     * from this activity before that.
     */
    lateinit var coroutineJob: CompletableJob
    lateinit var repository: XRepository
    lateinit var binding: ActivityXFormItemStockBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding

    /**
     * Item values come from the intent extras; each keeps its empty or zero default when the extra
     * is missing. itemId selects the Firestore documents in saveItemStock.
     */
    var itemId = ""
    var itemName = ""
    var sellPrice = 0.0
    var purchasePrice = 0.0
    /**
     * This is the stock as passed in, not re-read from Firestore; both the Current Stock label and
     * the live preview are based on it.
     */
    var currentStock = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXFormItemStockBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        context = this@XFormItemStock
        coroutineJob = Job()
        repository = (application as Ezo).getXRepository()

        // A missing extra and a null string both lead to an empty id, which the check below treats
        // as invalid.
        itemId = if (intent.hasExtra("LOCAL_ID")) intent.getStringExtra("LOCAL_ID") ?: "" else ""
        itemName = if (intent.hasExtra("NAME")) intent.getStringExtra("NAME") ?: "" else ""
        sellPrice = if (intent.hasExtra("SELL_PRICE")) intent.getDoubleExtra("SELL_PRICE", 0.0) else 0.0
        purchasePrice = if (intent.hasExtra("PURCHASE_PRICE")) intent.getDoubleExtra("PURCHASE_PRICE", 0.0) else 0.0
        currentStock = if (intent.hasExtra("CURRENT_STOCK")) intent.getDoubleExtra("CURRENT_STOCK", 0.0) else 0.0

        if (itemId.isEmpty()) {
            Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
            finish()
        }

        // App Bar Secondary
        bindingAppBarSecondary = binding.appBarSecondary
        // Toolbar Heading
        bindingAppBarSecondary.toolBarHeading.text = "Modify Item Stock"

        // Toolbar EZO Version
        val versionView = bindingAppBarSecondary.toolBarEzoVersion
        val versionBuilder = StringBuilder("EZO v37.0 | ")
        DaoHelpersX.appendRepositoryValue(repository, versionBuilder, '.')
        DaoHelpersX.appendRepositoryText(repository, versionBuilder, versionView)

        // Toolbar Color
        bindingAppBarSecondary.toolBar.setBackgroundColor(
            ContextCompat.getColor(
                context,
                when (repository.getUserAccessType()) {
                    // The when is used as a value, so it must cover every access type; adding an
                    // XAccessType constant requires a color here before the code compiles.
                    XAccessType.OWNER -> R.color.color_primary
                    XAccessType.SALES -> R.color.color_staff
                    XAccessType.PARTNER -> R.color.color_partner
                }
            )
        )

        // Toolbar Back Click
        bindingAppBarSecondary.toolBarBack.setOnClickListener(FormItemStockClickListener(this, 0))

        // Item Name
        binding.tvItemName.text = "Item Name : $itemName"

        // Item Sell Price
        DaoHelpers.appendDoubleText(StringBuilder("Sell Price : "), sellPrice, binding.tvItemSellPrice)

        // Item Purchase Price
        DaoHelpers.appendDoubleText(StringBuilder("Purchase Price : "), purchasePrice, binding.tvItemPurchasePrice)

        // Item Current Stock
        DaoHelpers.appendDoubleText(StringBuilder("Current Stock : "), currentStock, binding.tvItemCurrentStock)

        // Radio button input click
        binding.rbIncrease.setOnCheckedChangeListener(FormItemStockCheckedListener(this, 0))
        // Both radio buttons share one listener class, told apart by index 0 for increase and 1
        // for decrease.
        binding.rbDecrease.setOnCheckedChangeListener(FormItemStockCheckedListener(this, 1))

        // Quantity input text change
        binding.etQuantity.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Recomputes the preview on every edit. With currentStock 10 and the text "3",
                // increase gives 13.0 and decrease gives 7.0, shown as "Stock After Reduce : 7.0".
                // The Double uses Kotlin's default formatting.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val newStock = if (binding.rbIncrease.isChecked)
                        currentStock + s.toString().toDoubleSafe()
                    else
                        currentStock - s.toString().toDoubleSafe()
                    binding.tvItemNewStock.text =
                        StringBuilder().append("Stock After ")
                            .append(if (binding.rbIncrease.isChecked) "Add" else "Reduce")
                            .append(" : ")
                            .append(newStock)
                            .toString()
                }

                override fun afterTextChanged(s: Editable?) {}
            }
        )

        // Form save button click
        binding.fabSave.setOnClickListener(FormItemStockClickListener(this, 1))

        /* Show the keyboard by default */
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The field is focused first so that showSoftInput has a focused view to open the keyboard
        // for. SHOW_IMPLICIT marks the request as not explicitly made by the user.
        binding.etQuantity.requestFocus()
        imm.showSoftInput(binding.etQuantity, InputMethodManager.SHOW_IMPLICIT)
    }

    // Applies the entered quantity to the item's stock, records the change and closes the form
    suspend fun saveItemStock() {
        // All inputs are read from the views here, so this must run on the main thread, which the
        // class's coroutineContext provides.
        val quantity = binding.etQuantity.getTrimmedText().toDoubleSafe()
        val type = if (binding.rbIncrease.isChecked) XItemQuantityMod.ItemAdd else XItemQuantityMod.ItemReduce
        val note = binding.etNote.text.toString()
        val userId = repository.getActiveUserId()
        val profileId = repository.getActiveProfileId()
        val firebase = repository.remoteDataSource.firebase
        var saved = false

        // The labelled run lets a missing reference leave only this block through
        // return@modifyStock. saved then stays false, and the toast path below runs.
        run modifyStock@{
            try {
                // Initiate batch instance and update stock
                val batch: WriteBatch = firebase.getBatch()
                val itemRef = firebase.getItemReference(userId, profileId, itemId) ?: run {
                    XEzoFirebaseResult(false, "Item Reference Error!")
                    return@modifyStock
                }
                // The same signed change goes to currentStock and ledgerCurrentStock. Reducing by
                // 3 sends increment(-3) to both, and Firestore applies it to the stored value
                // rather than to the cached currentStock.
                val updateStockValue = if (type == XItemQuantityMod.ItemAdd) FieldValue.increment(quantity) else FieldValue.increment(-quantity)
                batch.update(itemRef, "currentStock", updateStockValue)
                val updateLedgerStockValue = if (type == XItemQuantityMod.ItemAdd) FieldValue.increment(quantity) else FieldValue.increment(-quantity)
                batch.update(itemRef, "ledgerCurrentStock", updateLedgerStockValue)

                // Save stock info as an item stock
                val stockRef = firebase.getItemStockReference(userId, profileId, itemId) ?: run {
                    XEzoFirebaseResult(false, "Item Stock Reference Error!")
                    return@modifyStock
                }
                // The new record stores its own generated document id as localId. The direction is
                // kept in type while qty stays as entered, and unit is written as null.
                batch.set(
                    stockRef, hashMapOf(
                        "createdByUid" to userId,
                        "createdStamp" to System.currentTimeMillis(),
                        "itemLocalId" to itemId,
                        "localId" to stockRef.id,
                        "note" to note,
                        "qty" to quantity,
                        "type" to type.value,
                        "unit" to null
                    )
                )
                batch.commit()
                saved = true
                XEzoFirebaseResult(true, "Item stock is modified!")
            } catch (e: Exception) {
                XEzoFirebaseResult(false, "Something went wrong!")
            }
        }

        // Result code 666 is returned only once the batch is committed; early exits and caught
        // exceptions keep the form open. The commit is not awaited, as it would not complete
        // while offline.
        if (saved) {
            // delay suspends this coroutine for half a second, so saveItemStock must be called
            // from inside a coroutine. The result Intent carries no extras.
            delay(500); setResult(666, Intent()); finish()
        } else {
            Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Every coroutine launched from this activity is a child of coroutineJob and runs on the main
     * thread, where the view reads in saveItemStock are allowed.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    companion object {
        const val defaultCode: Int = 0
    }
}
