package `in`.co.cynotix.ui.view

import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.databinding.ActivityFormSaleReturnBinding
import `in`.co.cynotix.ui.listener.ItemCategoryShortcutAdapterListener
import `in`.co.cynotix.ui.listener.ItemSelectorAdapterListener
import `in`.co.cynotix.ui.listener.PartySelectorAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.calculation.CalculatorCalculation
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.ViewRedirectAction
import `in`.co.cynotix.util.extension.getTrimmedText
import org.json.JSONObject

@AndroidEntryPoint
class FormSaleReturn : BaseActivity(),
        PartySelectorAdapterListener,
        ItemCategoryShortcutAdapterListener,
        ItemSelectorAdapterListener
{

    lateinit var binding: ActivityFormSaleReturnBinding

    // Digits are appended, operators are checked first, and "<" drops the last character; every
    // accepted key rebuilds the calculator lines.
    fun modifyCalculatorInput(symbol: String) {
        try {
            when (symbol) {
                "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" -> {
                    val calculatorText = binding.etCalculatorWindow.getTrimmedText().replace(" ", "") + symbol
                    updateCalculatorExpressionColor(calculatorText)
                }
                "+", "-" , "x" , "/" ,"%" , "." -> {
                    val calculatorText = binding.etCalculatorWindow.getTrimmedText().replace(" ", "")
                    if (calculatorText.isNotEmpty()) {
                        // An operator or "." is appended only while the text holds none of ".",
                        // "x", "+", "/" or "-", so an expression carries at most one of them; "%"
                        // is not checked here.
                        if (!(calculatorText.contains(".") || calculatorText.contains("x") || calculatorText.contains("+") || calculatorText.contains("/") || calculatorText.contains("-")) ) {
                            val calculatedText = calculatorText + symbol
                            updateCalculatorExpressionColor(calculatedText)
                        } else {
                            showToast(this, "Please enter valid input!")
                        }
                    } else {
                        showToast(this, "Please enter valid input!")
                    }
                }
                "<" -> {
                    val calculatorText = binding.etCalculatorWindow.getTrimmedText().replace(" ", "")
                    if (calculatorText.isNotEmpty()) {
                        // On empty text "<" does nothing, since the empty check above guards the
                        // substring.
                        updateCalculatorExpressionColor(calculatorText.substring(0, calculatorText.length - 1))
                    }
                }
            }
            modifyCalculatorItems()
        }catch (ex: Exception) {
            Utils.logError(ex, "FormSaleReturn : ", " modifyCalculatorInput : ")
        }
    }

    fun modifyCalculatorItems() {
        try {
            val viewModel = getViewModel()
            // O1 and N1 are reset to zero before rebuilding, so the totals below use O1 as 0.0.
            viewModel.O1 = 0.0
            viewModel.N1 = 0.0
            viewModel.d1.postValue("")
            viewModel.e1.postValue("")

            // remove existing calculator items
            val temp = LinkedHashMap<String, BillItem>()
            for (entry in viewModel.A0) {
                // Keys starting with "EZO-OI-" mark lines made from the calculator; every rebuild
                // drops them and recreates them from the current expression, while other lines
                // keep their insertion order.
                if (!entry.key.startsWith("EZO-OI-"))
                    temp[entry.key] = entry.value
            }

            viewModel.A0.clear()
            for (entry in temp) {
                viewModel.A0[entry.key] = entry.value
            }

            // Seeded from the clock and raised by one per added line, so each calculator line in
            // one rebuild gets a distinct "EZO-OI-" key and a distinct timestamp, in expression
            // order.
            var itemUUIDCounter = System.currentTimeMillis()
            var tempTimeStamp = System.currentTimeMillis()

            // drop trailing operators so the expression stays valid
            val calculatorLimit = binding.etCalculatorWindow.getTrimmedText().replace(" ", "")
                    .removeSuffix("+")
                    .removeSuffix("-")
                    .removeSuffix("/")
                    .removeSuffix("x")


            // A set K1 value is appended as a trailing percentage subtraction, e.g. "100x2" with
            // K1 "10" becomes "100x2-10%".
            val discount = if (viewModel.K1.value.isNullOrBlank()) "" else "-" + (viewModel.K1.value ?: "") + "%"
            val finalExpression = calculatorLimit + discount

            val calculatorResponse = CalculatorCalculation.calculateExpression(finalExpression)
            if (calculatorResponse.total != null && calculatorResponse.billItems != null) {

                if (calculatorResponse.total != null) {
                    viewModel.I1.postValue(finalExpression)
                    viewModel.J1.postValue(calculatorLimit)
                }

                calculatorResponse.billItems?.let { list ->
                    for (billItem in list) {
                        // Results with null or zero quantity add no line.
                        if ((billItem.quantity ?: 0.0) > 0) {
                            val uuid = "EZO-OI-$itemUUIDCounter"
                            itemUUIDCounter += 1
                            val item = Item()
                            item._localUUID = uuid
                            item.itemName = billItem.item?.itemName
                            item.sellPrice = billItem.price ?: 0.0

                            val b = viewModel.createSellBillItem(item, BillType.SALE)
                            tempTimeStamp += 1
                            b.timeStamp = tempTimeStamp
                            b.price = billItem.price
                            b.quantity = billItem.quantity ?: 0.0
                            b.taxPercentage = billItem.taxPercentage
                            b.incTax = false
                            // The stored discount is always non-negative; a negative result is
                            // flipped, so -5.0 becomes 5.0.
                            b.discount = if ((billItem.discount ?: 0.0) < 0.0) -1 * (billItem.discount ?: 0.0) else (billItem.discount ?: 0.0)
                            // Both totals are price times quantity, taken as tax-exclusive since
                            // incTax is false; e.g. price 50 and quantity 3 give 150.
                            b.wcdTotal = (b.price ?: 0.0) * (b.quantity ?: 0.0)
                            b.total = (b.price ?: 0.0) * (b.quantity ?: 0.0)
                            viewModel.A0[uuid] = b
                        }
                    }
                }
            }else {
                showToast(this, "Please enter valid input!")
            }
            // Posted even when the expression fails, because the non-calculator lines may still be
            // present.
            viewModel.x0.postValue(viewModel.A0.isNotEmpty())
            val billItems = ArrayList<BillItem>()
            for (item in viewModel.A0.values) {
                billItems.add(BillCalculation.calculate(viewModel.billCalculation, item, viewModel.O1))
            }
            updateAdapters(billItems)
        }catch (ex: Exception) {
            Utils.logError(ex, "FormSaleReturn : ", " modifyCalculatorItems : ")
        }
    }

    fun openViewBill(obj: JSONObject, action: ViewRedirectAction) {
        val intent = Intent(this, ViewBill::class.java)
        // Sent with a false view status and the SALE_RETURN type.
        intent.putExtra("VIEW_STATUS", false)
        intent.putExtra("BILL_JSON", obj.toString())
        intent.putExtra("BILL_TYPE", BillType.SALE_RETURN.value)
        // The PHONE extra carries the party name, or "" when no party is set.
        val name = getViewModel().X?.name ?: ""
        intent.putExtra("PHONE", name)
        intent.putExtra("ACTION", action.value)
        startActivity(intent)
        // This form is finished so back navigation does not return to it.
        finish()
    }
}
