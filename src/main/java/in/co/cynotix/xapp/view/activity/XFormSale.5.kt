package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.databinding.ActivityXFormSaleBinding
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.assistant.XEzoAssistantListener
import `in`.co.cynotix.xapp.view.adapter.XItemCategoryShortcutAdapter
import `in`.co.cynotix.xapp.view.adapter.XPartySelectorAdapter
import `in`.co.cynotix.xapp.view.fragment.XItemSearchSelection
import `in`.co.cynotix.xapp.view.listener.XItemCategoryShortcutAdapterListener
import `in`.co.cynotix.xapp.view.listener.XItemSearchSelectionListener
import `in`.co.cynotix.xapp.view.listener.XItemSelectorAdapterListener
import `in`.co.cynotix.xapp.view.listener.XModCalculatorBillingListener
import `in`.co.cynotix.xapp.view.listener.XPartiesSelectorAdapterListener
import `in`.co.cynotix.xapp.viewModel.XFormSaleViewModel
import info.debatty.java.stringsimilarity.NormalizedLevenshtein
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class XFormSale : AppCompatActivity(), CoroutineScope by MainScope(), XPartiesSelectorAdapterListener,
    XItemCategoryShortcutAdapterListener, XItemSelectorAdapterListener,
    XItemSearchSelectionListener, XModCalculatorBillingListener, XEzoAssistantListener {
    var parties: MutableList<XParty> = mutableListOf()
    lateinit var vm: XFormSaleViewModel
    lateinit var partySelectorAdapter: XPartySelectorAdapter
    /**
     * LinkedHashMap keeps insertion order, so candidates are compared and listed in the order the
     * items were added.
     */
    var selectedItems: MutableMap<String, XInvoiceItem> = LinkedHashMap()
    lateinit var context: XFormSale
    lateinit var ezoActivityResult: XEzoActivityResult
    lateinit var alertDialogDiscardInvoice: AlertDialog
    lateinit var binding: ActivityXFormSaleBinding
    lateinit var dialog: AlertDialog
    lateinit var categoryShortcutAdapter: XItemCategoryShortcutAdapter

    companion object

    fun backButtonAction() {
        // Open overlays are closed first. The discard prompt appears only when no search or
        // selection panel is showing.
        when {
            binding.containerPartySearcher.isVisible -> {
                showSelectedItems()
            }
            binding.containerIF.isVisible -> {
                vm.repository.toggleIFAdapter(false)
                showSelectedItems()
            }
            binding.containerIS.isVisible -> showPartyOrItems(false)
            else -> {
                // The discard dialog is built once and reused on later back presses.
                if (!::alertDialogDiscardInvoice.isInitialized) {
                    val builder = MaterialAlertDialogBuilder(this)
                    builder.setBackgroundInsetBottom(10)
                    builder.setTitle("ALERT!")
                    builder.setMessage("Are you sure you want to discard the changes?")
                    builder.setPositiveButton("YES") { _, _ ->
                        finish()
                    }
                    builder.setNegativeButton("CANCEL") { dialog, _ ->
                        dialog.dismiss()
                    }
                    alertDialogDiscardInvoice = builder.create()
                }
                alertDialogDiscardInvoice.show()
            }
        }
    }

    // Reads the number spoken after "quantity"; "to"/"for"/"fore" are heard for 2 and 4.
    // Falls back to 1 when no number can be parsed.
    private fun getNormalizedQuantity(quantityAny: String): Double {
        var quantity = 1.0
        try {
            var numberPart = quantityAny.substringAfter("quantity").trim()
            if (numberPart.trim() == "to") {
                numberPart = "2"
            }
            quantity = (if (numberPart.trim() == "for" || numberPart == "fore") "4" else numberPart).toDouble()
        } catch (e: Exception) {
        }
        return quantity
    }

    /**
     * Despite the name, this returns a distance, so lower means closer. Both sides are lowercased,
     * so case never affects the match.
     */
    private fun getItemCompareRatio(spokenText: String, itemObj: XInvoiceItem): Double {
        val l = NormalizedLevenshtein()
        return l.distance(itemObj.itemName?.lowercase(), spokenText.lowercase())
    }

    fun findClosestMatches(text: String) {
        binding.tvSpokenWords.text = text
        // Recording the phrase lets handleSpokenText skip it next time. Clearing pendingInvoiceNo
        // marks it as consumed.
        vm.spokenWords.add(text)
        vm.pendingInvoiceNo = ""

        // For "sugar quantity 3 next", everything from "next" onward is dropped, the name becomes
        // "sugar" and the quantity 3.0.
        var newQuantityAndy = text
        if (newQuantityAndy.contains("next")) {
            newQuantityAndy = newQuantityAndy.substringBefore("next")
        }
        val spokenItemName = newQuantityAndy.substringBefore("quantity").trim()
        val quantity = getNormalizedQuantity(newQuantityAndy)

        val potentialItems = ArrayList<XInvoiceItem>()
        val exactItems = mutableListOf<XInvoiceItem>()

        for ((_, item) in selectedItems) {
            val diff = getItemCompareRatio(spokenItemName, item)

            // Levenshtein distance is normalized to 0..1, and 0 means identical. Below 0.4 counts
            // as a candidate and below 0.1 as an exact match.
            if (diff < 0.4) {
                potentialItems.add(item)

                if (diff < 0.1) {
                    exactItems.add(item)
                }
            }
        }

        // A lone exact match wins. Two or more exact matches fall through to the chooser, because
        // each one is also in potentialItems.
        if (exactItems.isNotEmpty() && exactItems.size == 1) {

            val itemObj = exactItems[0]
            // The spoken quantity is added to the existing one rather than replacing it, and a
            // null quantity counts as 0.
            itemObj.quantity = (itemObj.quantity ?: 0.0) + quantity
            updateItemCalculation(itemObj)
        } else if (potentialItems.isNotEmpty()) {
            if (potentialItems.size == 1) {

                val itemObj = potentialItems[0]
                itemObj.quantity = (itemObj.quantity ?: 0.0) + quantity
                updateItemCalculation(itemObj)
            } else {
                // Several close names are left for the user to pick. If nothing is within 0.4, the
                // phrase changes nothing.
                val w = XItemSearchSelection(potentialItems, quantity, this)
                w.show(supportFragmentManager, "CHOOSE ITEM SEARCH")
            }
        }
    }

    // Only the words spoken since the last processed phrase are matched.
    fun handleSpokenText(spokenMixWords: String) {
        val previousWords = vm.spokenWords.joinToString(" ")
        // With waitForNext set, a phrase is processed only once "next" is heard. Otherwise any new
        // words are processed at once.
        vm.pendingInvoiceNo = spokenMixWords.substringAfter(previousWords)

        if (vm.pendingInvoiceNo.contains("next") && vm.waitForNext) {
            findClosestMatches(vm.pendingInvoiceNo.trim())
            return
        }

        if (vm.pendingInvoiceNo.isNotEmpty() && !vm.waitForNext) {
            findClosestMatches(vm.pendingInvoiceNo.trim())
        }
    }

    override fun onMatchesReceived(results: java.util.ArrayList<String>) {
        val spokenMixWords = results.joinToString("\n")
        binding.tvSpokenWords.text = spokenMixWords
        handleSpokenText(spokenMixWords)
    }

    fun holdSale() {
        try {
            // A party with a localId is required, because the hold is keyed by that id.
            if (vm.selectedParty == null || vm.selectedParty?.localId == null) {
                XUtils.toast(context, "Please select party to continue.")
                showPartyOrItems(false)
                return
            }

            // An empty cart removes any existing hold for the party instead of saving an empty
            // invoice.
            if (vm.invoiceItemMap.isNotEmpty()) {
                val currentTime = System.currentTimeMillis()
                val moneyIn = buildMoneyIn(XUtils.startOfDay(vm.timeSeed), "")
                val invoice = collectSale(currentTime, XUtils.startOfDay(vm.timeSeed))
                invoice.moneyIn = moneyIn
                invoice.amountReceived = moneyIn?.amount ?: 0.0

                invoice.invoiceItems = vm.invoiceItemMap.values
                    .sortedBy { it.itemId.toString() }

                invoice.printedItemList = vm.printedItemList

                val localId = vm.selectedParty?.localId
                if (localId != null) {
                    val holdSaleItem = vm.repository.gsonBuilder.toJson(invoice)

                    vm.addToInvoiceHold(localId, holdSaleItem)
                }
            } else {
                val localId = vm.selectedParty?.localId
                if (localId != null) {
                    vm.removeFromInvoiceHold(localId)
                }
            }

            // The hold job runs on the main scope in both branches. Failures before this point
            // show a generic toast.
            launch {
                holdSaleJob(this@XFormSale)
            }
        } catch (e: Exception) {
            XUtils.toast(context, "Something went wrong. Please try again.")
        }
    }

}
