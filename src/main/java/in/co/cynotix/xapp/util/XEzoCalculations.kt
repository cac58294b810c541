/*
 * Computes the money figures of invoice lines and turns a purchase or a sale into a JSON summary.
 * calculateInvoiceItem works on one line in place: it resolves a per-unit price from the billing
 * type and unit ratio, settles the discount in the direction the task asks, applies tax and cess
 * as included in the price or added on top, and writes the line totals back. purchaseToJson and
 * saleToJson read those stored line fields (quantity, sellPrice, totalTax, totalCess,
 * totalDiscount) rather than recomputing them, so their output reflects whatever the lines held
 * when last calculated. Both builders follow the same steps: sums of quantity, cess and savings
 * against MRP, a GST split that depends on whether the party's state differs from the profile's,
 * payments and balance, and an HSN table grouped by code and tax rate.
 */
package `in`.co.cynotix.xapp.util

import android.os.Build
import `in`.co.cynotix.xapp.data.local.model.XHSNTableRaw
import `in`.co.cynotix.xapp.data.local.model.XHSNTableRawData
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.data.remote.model.XPurchase
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.util.enums.XBillingType
import `in`.co.cynotix.xapp.util.enums.XCalculateInvoiceItemTask
import kotlin.math.ceil
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no state of its own; each function works only on its arguments, and only
 * calculateInvoiceItem changes the object it is given.
 */
object XEzoCalculations {
    /**
     * Recomputes one line in place and returns nothing. billingType picks which tier price is
     * used. task decides whether discountPercent is derived from discountFlat, the other way
     * round, or neither, and whether quantity is derived from a fixed totalAmount. The line's
     * sellPrice, discount fields, quantity and the four totals may all be overwritten, so callers
     * read the results from invoiceItem after the call.
     */
    fun calculateInvoiceItem(
        invoiceItem: XInvoiceItem,
        billingType: XBillingType? = null,
        task: XCalculateInvoiceItemTask = XCalculateInvoiceItemTask.CALCULATE,
    ) {
        val unit = invoiceItem.unit
        val item = invoiceItem.item
        val convertRatio = invoiceItem.convertRatio

        // Prices are stored per primary unit. When the line is billed in the item's secondary unit
        // and a ratio is set, the price is divided by that ratio, e.g. 200 with ratio 10 gives 20
        // per secondary unit. Any other case, including a null ratio, keeps the price unchanged.
        val ratio = if (unit == item?.secondaryUnit && convertRatio != null) {
            convertRatio
        } else {
            1.0
        }

        // The tier price is chosen through XUtils.firstPositive, with the plain sellPrice as its
        // second choice. With no billing type, or any other type, sellPrice is used directly and a
        // null becomes 0.
        val sellPrice = when (billingType) {
            XBillingType.AC_SELL_PRICE -> XUtils.firstPositive(invoiceItem.acSellPrice, invoiceItem.sellPrice)
            XBillingType.NON_AC_SELL_PRICE -> XUtils.firstPositive(invoiceItem.nonAcSellPrice, invoiceItem.sellPrice)
            XBillingType.ONLINE_DELIVERY_SELL_PRICE -> XUtils.firstPositive(invoiceItem.onlineDeliverySellPrice, invoiceItem.sellPrice)
            else -> invoiceItem.sellPrice ?: 0.0
        }
        var actualSellPrice = sellPrice / ratio

        // Each branch returns the per-unit discount used below. As a side effect it rewrites the
        // stored discount fields so the flat amount and the percent agree.
        var discount = when (task) {
            XCalculateInvoiceItemTask.DISCOUNT_FROM_PERCENT -> {
                // The flat amount is cleared first, so a null percent leaves the line with no
                // discount at all.
                invoiceItem.discountFlat = 0.0
                if (invoiceItem.discountPercent != null) {
                    // The percent is taken of the per-unit price, so 10 percent of 200 with a
                    // ratio of 10 gives a flat discount of 2.
                    invoiceItem.discountFlat = (invoiceItem.discountPercent!! / 100) * actualSellPrice
                    invoiceItem.discountFlat ?: 0.0
                } else {
                    0.0
                }
            }

            // Here the flat amount is the source: the percent is cleared and then recomputed from
            // the per-unit price, e.g. a flat 2 on a price of 20 stores 10 percent. A null flat
            // amount returns a zero discount with the percent left at 0.
            XCalculateInvoiceItemTask.DISCOUNT_FROM_AMOUNT -> {
                invoiceItem.discountPercent = 0.0
                if (invoiceItem.discountFlat != null) {
                    val discountRalAmount = invoiceItem.discountFlat!!
                    invoiceItem.discountPercent = (((discountRalAmount / actualSellPrice) * 100))
                    discountRalAmount
                } else {
                    0.0
                }
            }

            else -> {
                // For plain calculation or quantity derivation the stored flat amount is used as
                // is, and the percent is left untouched.
                invoiceItem.discountFlat ?: 0.0
            }
        }

        // A discount larger than the per-unit price is dropped, and both stored discount fields
        // are reset, so a line never ends up with a negative price.
        if (discount > actualSellPrice) {
            discount = 0.0
            invoiceItem.discountFlat = 0.0
            invoiceItem.discountPercent = 0.0
        }
        // The discount is taken off the per-unit price.
        actualSellPrice -= discount

        // spIncTax above zero means the discounted price already includes tax and cess. Zero or
        // null means they are added on top.
        val spIncTax = invoiceItem.spIncTax ?: 0L
        var tax = invoiceItem.taxPercentage ?: 0.0
        var cess = invoiceItem.cess ?: 0.0
        val taxAmt: Double
        val cessAmt: Double
        if (spIncTax > 0) {
            // Inclusive case: the base is pulled out by dividing by (100 + tax + cess) percent,
            // e.g. 118 at 18 percent tax and no cess gives a base of 100 and a tax of 18. The
            // price itself stays 118.
            val spWithoutTax: Double = (100 * actualSellPrice) / (100 + cess + tax)
            taxAmt = (tax / 100) * spWithoutTax
            cessAmt = (cess / 100) * spWithoutTax
        } else {
            // Exclusive case: tax and cess are reused to hold amounts instead of rates, then added
            // to the price, e.g. 100 at 18 percent becomes 118 with a tax amount of 18.
            cess = cess * (actualSellPrice / 100)
            tax = tax * (actualSellPrice / 100)
            actualSellPrice += (cess + tax)
            cessAmt = cess
            taxAmt = tax
        }

        if (task == XCalculateInvoiceItemTask.QUANTITY_FROM_SELL_PRICE) {
            val finalTotal = invoiceItem.totalAmount ?: 0.0
            invoiceItem.quantity =
                ((finalTotal / (actualSellPrice / 1000)) / 1000).toDoubleSafe()
        }
        // The per-unit tax, cess and discount are multiplied by this quantity below; a null
        // quantity gives zero totals.
        val quantity = invoiceItem.quantity ?: 0.0

        // The tier price chosen above, before the unit ratio and discount, is written back as the
        // line's sellPrice, so the stored price follows the billing type of the last call.
        invoiceItem.sellPrice = sellPrice

        // Each total goes through a string and XUtils.parseAmount before it is stored, so the
        // stored value is what that parse returns for the full-precision product.
        invoiceItem.totalTax = XUtils.parseAmount((taxAmt * quantity).toString())
        invoiceItem.totalCess = XUtils.parseAmount((cessAmt * quantity).toString())
        invoiceItem.totalDiscount = XUtils.parseAmount((discount * quantity).toString())
        // In quantity mode the given totalAmount is kept. Otherwise it is the final per-unit
        // price, tax included, times quantity, e.g. 118 times 2 gives 236.
        invoiceItem.totalAmount =
            if (task == XCalculateInvoiceItemTask.QUANTITY_FROM_SELL_PRICE) {
                invoiceItem.totalAmount
            } else {
                XUtils.parseAmount((actualSellPrice * quantity).toString())
            }
    }

    /**
     * Adds the direct payment to every reconciled payment, treating each null amount as zero.
     */
    fun getReceivedAmount(sale: XSale): Double {
        var receivedAmount = sale.moneyIn?.amount ?: 0.0

        sale.reconciledMoneyIns.orEmpty().forEach {
            receivedAmount += it.amount ?: 0.0
        }

        // The negated comparison also catches NaN, because NaN > 0 is false, so a negative, zero
        // or NaN sum is reported as 0.
        if (!(receivedAmount > 0)) {
            receivedAmount = 0.0
        }

        return receivedAmount
    }

    /**
     * Builds the summary JSON for a purchase from its stored header totals and per-line figures;
     * nothing on the purchase is changed. isCeil rounds only totalSaving and totalAmount up to
     * whole numbers, e.g. 99.2 becomes 100. Payments come from moneyOut and reconciledMoneyOuts,
     * and unlike the sale version there is no additionalDiscount term.
     */
    fun purchaseToJson(purchase: XPurchase, profile: XProfile?, isCeil: Boolean): JSONObject {
        val gstAmount = purchase.gstAmount.toDoubleSafe()
        val cessAmount = purchase.cessAmount.toDoubleSafe()

        val showGstTable =
            (gstAmount > -1 || cessAmount > -1)

        // Determine if inter-state
        val selfState = profile?.profileData?.addressState.orEmpty()
        val partyState = purchase.partyData?.profileData?.addressState.orEmpty()
        // A purchase counts as inter-state only when both states are known and differ. If either
        // is blank, the tax is split as SGST and CGST.
        val isInterState = selfState.isNotEmpty() && partyState.isNotEmpty() && selfState != partyState

        val purchaseItems = purchase.purchaseItems

        var totalQty = 0.0
        var totalSaving = 0.0
        var totalCess = 0.0

        // First pass: sums quantity and cess and adds up the saving against MRP. Negative price,
        // discount, cess and tax values are clamped to 0 before use.
        purchaseItems.orEmpty().forEach { purchaseItem ->
            val sp = (purchaseItem.sellPrice ?: 0.0).let { if (it < 0) 0.0 else it }
            val discount = (purchaseItem.discountFlat ?: 0.0).let { if (it < 0) 0.0 else it }
            val cess = (purchaseItem.totalCess ?: 0.0).let { if (it < 0) 0.0 else it }
            val tax = (purchaseItem.totalTax ?: 0.0).let { if (it < 0) 0.0 else it }
            // MRP comes from the line, then the item, and falls back to the selling price. A
            // non-positive MRP is also replaced by the price, which leaves a saving of only the
            // discount.
            val mrp = purchaseItem.mrp ?: purchaseItem.item?.mrp ?: sp
            val finalMrp = if (mrp <= 0) sp else mrp

            val item = purchaseItem.item
            // Saving is counted only when an MRP is set on the line or on the item. With tax
            // included it is (MRP - price + discount) times quantity, e.g. (120 - 100 + 5) * 2 =
            // 50. With tax added on top, the line's tax and cess are subtracted, e.g. 50 - 36 =
            // 14.
            if (item != null && (purchaseItem.mrp != null || item.mrp != null)) {
                val itemTotalSaving = (if ((purchaseItem.spIncTax ?: 0L) > 0) {
                    (finalMrp - sp + discount) * (purchaseItem.quantity ?: 0.0)
                } else {
                    ((finalMrp - sp + discount) * (purchaseItem.quantity ?: 0.0)) - (cess + tax)
                })
                totalSaving += itemTotalSaving
            }

            // The running sum, not the item saving, is floored at 0 after every line, so a
            // negative line can pull earlier savings down but never below zero.
            if (totalSaving < 0) totalSaving = 0.0
            totalQty += (purchaseItem.quantity ?: 0.0)
            totalCess += cess
        }

        // The header flat discount is added after the loop, so it is never floored together with
        // the item savings.
        totalSaving += purchase.flatDiscount ?: 0.0

        // The header GST goes entirely to IGST when inter-state. Otherwise it is halved into SGST
        // and CGST, e.g. 36 gives 18 and 18. Each value passes through XUtils.formatAmount and
        // back to a Double.
        val igstAmount = if (isInterState) {
            XUtils.formatAmount("$gstAmount").toDoubleSafe()
        } else {
            0.0
        }
        val sgstAmount =
            if (!isInterState) XUtils.formatAmount("${gstAmount / 2}").toDoubleSafe() else 0.0
        val cgstAmount =
            if (!isInterState) XUtils.formatAmount("${gstAmount / 2}").toDoubleSafe() else 0.0

        // Total tax adds the header GST to the clamped line cess summed above, not to the header
        // cessAmount.
        val totalTax = gstAmount + totalCess
        val totalTaxNumber = if (totalTax > 0) XUtils.parseAmount(totalTax) else 0.0

        // Works the pre-tax subtotal back from the final total: remove additional charges and tax,
        // then restore the flat discount and round-off, e.g. 1000 - 50 - 150 + 20 + 0.4 = 820.4. A
        // result of 0 or below is shown as 0.
        val subTotalRaw = purchase.totalAmount.toDoubleSafe() -
                purchase.additionalAmount.toDoubleSafe() - totalTaxNumber +
                purchase.flatDiscount.toDoubleSafe() + purchase.roundOffValue.toDoubleSafe()

        val subTotalNumber = if (subTotalRaw > 0) XUtils.parseAmount(subTotalRaw) else 0.0

        // received/paid
        val paid = purchase.moneyOut?.amount ?: 0.0
        var paidAmt = paid
        // Uses the same summing and NaN-catching floor as getReceivedAmount, applied to outgoing
        // payments.
        purchase.reconciledMoneyOuts.orEmpty().forEach {
            paidAmt += it.amount ?: 0.0
        }

        if (!(paidAmt > 0)) paidAmt = 0.0

        // The balance can go negative here when more was paid than owed; only the value written to
        // the JSON is clamped to 0.
        val balance = purchase.totalAmount.toDoubleSafe() - paidAmt

        // rowsTotal is the total with additional charges removed and the flat discount restored,
        // with tax and round-off left in.
        val rowsTotal =
            XUtils.parseAmount(
                purchase.totalAmount.toDoubleSafe() - purchase.additionalAmount.toDoubleSafe() +
                        purchase.flatDiscount.toDoubleSafe()
            )

        // Second pass builds the HSN summary. The outer key is the HSN code and the inner key is
        // the tax percent as text, so lines with the same code and rate are merged.
        val hsnTableRaw = HashMap<String, XHSNTableRaw>()

        purchaseItems
            .orEmpty()
            .forEach { purchaseItem ->
                val totalTax = XUtils.parseAmount(purchaseItem.totalTax ?: 0.0)
                val sellPrice = XUtils.parseAmount(purchaseItem.sellPrice ?: 0.0)
                val taxPercent = XUtils.parseAmount(purchaseItem.taxPercentage ?: 0.0)
                val quantity = XUtils.parseAmount(purchaseItem.quantity ?: 0.0)
                val totalDiscount = XUtils.parseAmount(purchaseItem.totalDiscount ?: 0.0)

                // Only lines with a positive tax rate appear; a null or empty HSN is grouped under
                // the key noHsn.
                if (taxPercent > 0) {
                    val hsn = purchaseItem.hsn?.takeIf { it.isNotEmpty() } ?: "noHsn"
                    // Taxable value is price times quantity, less the line's tax when the price
                    // includes it, less the line's total discount, e.g. 118 * 2 - 36 - 0 = 200.
                    val totalPrice = sellPrice * quantity
                    val finalValue = XUtils.parseAmount(
                        totalPrice - (if ((purchaseItem.spIncTax ?: 0L) > 0) totalTax else 0.toDoubleSafe()) - totalDiscount
                    )

                    // The first line for a code creates its inner map. Later lines either open a
                    // new rate entry, or replace the existing entry with one whose tax and taxable
                    // value are the summed amounts.
                    if (hsnTableRaw[hsn] == null) {
                        hsnTableRaw[hsn] = XHSNTableRaw(
                            hsnTableRawTax =
                            hashMapOf(
                                taxPercent.toString()
                                    to
                                        XHSNTableRawData(
                                            hsn = hsn,
                                            taxPercentage = taxPercent,
                                            taxAmount = totalTax,
                                            taxableValue = finalValue,
                                        )
                            )
                        )
                    } else {
                        val hsnTableRawTax = hsnTableRaw[hsn]?.hsnTableRawTax
                        if (hsnTableRawTax != null) {
                            val old = hsnTableRawTax[taxPercent.toString()]
                            if (old == null) {
                                hsnTableRawTax[taxPercent.toString()] = XHSNTableRawData(
                                    hsn = hsn,
                                    taxPercentage = taxPercent,
                                    taxAmount = totalTax,
                                    taxableValue = finalValue,
                                )
                            } else {
                                hsnTableRawTax[taxPercent.toString()] = XHSNTableRawData(
                                    hsn = hsn,
                                    taxPercentage = taxPercent,
                                    taxAmount = XUtils.parseAmount(old.taxAmount + totalTax),
                                    taxableValue = XUtils.parseAmount(old.taxableValue + finalValue),
                                )
                            }
                        }
                    }
                }
            }

        // Build hsnTableObj using JSONArrays
        val hsnTableObj = JSONObject()
        // The table is filled only on Android N (API 24) and later; on older devices hsnTableObj
        // stays an empty object.
        if (showGstTable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            hsnTableRaw.forEach { (hsn, raw) ->
                val taxesArray = JSONArray()

                // Each rate under a code becomes one object in that code's array. Iteration
                // follows the HashMap, so the order of codes and rates is not fixed.
                raw.hsnTableRawTax.forEach { (_, data) ->
                    val taxObj = JSONObject()
                    taxObj.put("taxPercentage", data.taxPercentage)
                    taxObj.put("taxAmount", data.taxAmount)
                    taxObj.put("taxableValue", data.taxableValue)

                    // Inter-state rows repeat the full rate and amount as IGST text. Otherwise
                    // both are halved into identical CGST and SGST entries, e.g. 18 percent with
                    // 36 tax gives 9 percent and 18 for each.
                    if (isInterState) {
                        val igstPercentage = data.taxPercentage.toString()
                        val igstAmt = data.taxAmount.toString()
                        taxObj.put("igstPercentage", igstPercentage)
                        taxObj.put("igstAmt", igstAmt)
                    } else {
                        val sgstCgstPercentage = XUtils.formatAmount("${data.taxPercentage / 2}")
                        val sgstCgstAmt = XUtils.formatAmount("${data.taxAmount / 2}")
                        taxObj.put("cgstPercentage", sgstCgstPercentage)
                        taxObj.put("cgstAmt", sgstCgstAmt)
                        taxObj.put("sgstPercentage", sgstCgstPercentage)
                        taxObj.put("sgstAmt", sgstCgstAmt)
                    }

                    taxesArray.put(taxObj)
                }

                hsnTableObj.put(hsn, taxesArray)
            }
        }

        val gstTableObj: JSONObject = JSONObject()
        val returnJson = JSONObject()
        // A missing additionalAmount is written as an empty string, while a missing flat discount
        // is written as 0.0.
        returnJson.put("additionalAmount", purchase.additionalAmount ?: "")
        returnJson.put("discountAmount", purchase.flatDiscount ?: 0.0)
        returnJson.put("totalQty", totalQty)
        returnJson.put("totalTax", totalTaxNumber)
        returnJson.put("rowsTotal", rowsTotal)
        returnJson.put("subTotal", subTotalNumber)
        returnJson.put("totalSaving", if (isCeil) ceil(totalSaving) else totalSaving)
        // The reported balance never goes below zero; an overpaid document shows 0.
        returnJson.put("balance", if (balance > 0) balance else 0)
        // GST values
        returnJson.put("SGST", sgstAmount)
        returnJson.put("CGST", cgstAmount)
        returnJson.put("IGST", igstAmount)
        // For a purchase this holds the summed outgoing payments.
        returnJson.put("receivedOrPaidAmt", paidAmt)
        // Tables
        returnJson.put("hsnTableObj", hsnTableObj)
        returnJson.put("finalGstTableObj", gstTableObj)
        // Invoice total
        returnJson.put(
            "totalAmount",
            if (isCeil) ceil(purchase.totalAmount.toDoubleSafe()) else purchase.totalAmount.toDoubleSafe(),
        )
        return returnJson
    }

    /**
     * Builds the same JSON shape as purchaseToJson, for a sale; nothing on the sale is changed.
     * The paid amount comes from getReceivedAmount, and the header additionalDiscount is added
     * both to totalSaving and to the subtotal.
     */
    fun saleToJson(sale: XSale, profile: XProfile?, isCeil: Boolean): JSONObject {
        val gstAmount = sale.gstAmount.toDoubleSafe()
        val cessAmount = sale.cessAmount.toDoubleSafe()

        val showGstTable =
            (gstAmount > -1 || cessAmount > -1)

        // Determine if inter-state
        val selfState = profile?.profileData?.addressState.orEmpty()
        val sgstState = sale.partyData?.profileData?.addressState.orEmpty()
        // Inter-state only when both states are known and differ, matching the purchase version.
        val isInterState = selfState.isNotEmpty() && sgstState.isNotEmpty() && selfState != sgstState

        val invoiceItems = sale.invoiceItems

        var totalQty = 0.0
        var totalSaving = 0.0
        var totalCess = 0.0

        // Same pass over the lines as in purchaseToJson: negative inputs are clamped to 0, and the
        // running saving is floored at 0 after each line.
        invoiceItems.orEmpty().forEach { invoiceItem ->
            val sp = (invoiceItem.sellPrice ?: 0.0).let { if (it < 0) 0.0 else it }
            val discount = (invoiceItem.discountFlat ?: 0.0).let { if (it < 0) 0.0 else it }
            val cess = (invoiceItem.totalCess ?: 0.0).let { if (it < 0) 0.0 else it }
            val tax = (invoiceItem.totalTax ?: 0.0).let { if (it < 0) 0.0 else it }
            val mrp = invoiceItem.mrp ?: invoiceItem.item?.mrp ?: sp
            val finalMrp = if (mrp <= 0) sp else mrp

            val item = invoiceItem.item
            if (item != null && (invoiceItem.mrp != null || item.mrp != null)) {
                val itemTotalSaving = (if ((invoiceItem.spIncTax ?: 0L) > 0) {
                    (finalMrp - sp + discount) * (invoiceItem.quantity ?: 0.0)
                } else {
                    ((finalMrp - sp + discount) * (invoiceItem.quantity ?: 0.0)) - (cess + tax)
                })
                totalSaving += itemTotalSaving
            }

            if (totalSaving < 0) totalSaving = 0.0
            totalQty += (invoiceItem.quantity ?: 0.0)
            totalCess += cess
        }

        // Both header discounts are added after the loop, e.g. a flat 10 and an additional 5 raise
        // the saving by 15.
        totalSaving += sale.flatDiscount ?: 0.0
        totalSaving += sale.additionalDiscount ?: 0.0

        val igstAmount = if (isInterState) {
            XUtils.formatAmount("$gstAmount").toDoubleSafe()
        } else {
            0.0
        }
        val sgstAmount =
            if (!isInterState) XUtils.formatAmount("${gstAmount / 2}").toDoubleSafe() else 0.0
        val cgstAmount =
            if (!isInterState) XUtils.formatAmount("${gstAmount / 2}").toDoubleSafe() else 0.0

        val totalTax = sale.gstAmount.toDoubleSafe() + totalCess
        val totalTaxNumber = if (totalTax > 0) XUtils.parseAmount(totalTax) else 0.0

        // Like the purchase subtotal, but the additional discount is also restored, e.g. 1000 - 50
        // - 150 + 20 + 5 + 0.4 = 825.4.
        val subTotalRaw = sale.totalAmount.toDoubleSafe() -
                sale.additionalAmount.toDoubleSafe() - totalTaxNumber +
                sale.flatDiscount.toDoubleSafe() + sale.additionalDiscount.toDoubleSafe() +
                sale.roundOffValue.toDoubleSafe()
        val subTotalNumber = if (subTotalRaw > 0) XUtils.parseAmount(subTotalRaw) else 0.0

        // Reuses getReceivedAmount, so the paid figure is never negative or NaN.
        val paid = getReceivedAmount(sale)

        val balance = sale.totalAmount.toDoubleSafe() - paid

        // rowsTotal restores only the flat discount, not the additional discount used in the
        // subtotal.
        val rowsTotal =
            XUtils.parseAmount(
                sale.totalAmount.toDoubleSafe() - sale.additionalAmount.toDoubleSafe() +
                        sale.flatDiscount.toDoubleSafe()
            )

        val hsnTableRaw = HashMap<String, XHSNTableRaw>()

        // HSN grouping matches the purchase version: per code, then per rate text, with tax and
        // taxable value summed through XUtils.parseAmount.
        invoiceItems
            .orEmpty()
            .forEach { invoiceItem ->
                val totalTax = XUtils.parseAmount(invoiceItem.totalTax ?: 0.0)
                val sellPrice = XUtils.parseAmount(invoiceItem.sellPrice ?: 0.0)
                val taxPercent = XUtils.parseAmount(invoiceItem.taxPercentage ?: 0.0)
                val quantity = XUtils.parseAmount(invoiceItem.quantity ?: 0.0)
                val totalDiscount = XUtils.parseAmount(invoiceItem.totalDiscount ?: 0.0)

                if (taxPercent > 0) {
                    val hsn = invoiceItem.hsn?.takeIf { it.isNotEmpty() } ?: "noHsn"
                    val totalPrice = sellPrice * quantity
                    val finalValue = XUtils.parseAmount(
                        totalPrice - (if ((invoiceItem.spIncTax ?: 0L) > 0) totalTax else 0.toDoubleSafe()) - totalDiscount
                    )
                    if (hsnTableRaw[hsn] == null) {
                        hsnTableRaw[hsn] = XHSNTableRaw(
                            hsnTableRawTax =
                            hashMapOf(
                                taxPercent.toString()
                                    to
                                        XHSNTableRawData(
                                            hsn = hsn,
                                            taxPercentage = taxPercent,
                                            taxAmount = totalTax,
                                            taxableValue = finalValue,
                                        )
                            )
                        )
                    } else {
                        val hsnTableRawTax = hsnTableRaw[hsn]?.hsnTableRawTax
                        if (hsnTableRawTax != null) {
                            val old = hsnTableRawTax[taxPercent.toString()]
                            if (old == null) {
                                hsnTableRawTax[taxPercent.toString()] = XHSNTableRawData(
                                    hsn = hsn,
                                    taxPercentage = taxPercent,
                                    taxAmount = totalTax,
                                    taxableValue = finalValue,
                                )
                            } else {
                                hsnTableRawTax[taxPercent.toString()] = XHSNTableRawData(
                                    hsn = hsn,
                                    taxPercentage = taxPercent,
                                    taxAmount = XUtils.parseAmount(old.taxAmount + totalTax),
                                    taxableValue = XUtils.parseAmount(old.taxableValue + finalValue),
                                )
                            }
                        }
                    }
                }
            }

        // Build hsnTableObj using JSONArrays
        val hsnTableObj = JSONObject()
        // Uses the same API 24 gate and the same IGST versus CGST and SGST split as
        // purchaseToJson.
        if (showGstTable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            hsnTableRaw.forEach { (hsn, raw) ->
                val taxesArray = JSONArray()

                raw.hsnTableRawTax.forEach { (_, data) ->
                    val taxObj = JSONObject()
                    taxObj.put("taxPercentage", data.taxPercentage)
                    taxObj.put("taxAmount", data.taxAmount)
                    taxObj.put("taxableValue", data.taxableValue)

                    if (isInterState) {
                        val igstPercentage = data.taxPercentage.toString()
                        val igstAmt = data.taxAmount.toString()
                        taxObj.put("igstPercentage", igstPercentage)
                        taxObj.put("igstAmt", igstAmt)
                    } else {
                        val sgstCgstPercentage = XUtils.formatAmount("${data.taxPercentage / 2}")
                        val sgstCgstAmt = XUtils.formatAmount("${data.taxAmount / 2}")
                        taxObj.put("cgstPercentage", sgstCgstPercentage)
                        taxObj.put("cgstAmt", sgstCgstAmt)
                        taxObj.put("sgstPercentage", sgstCgstPercentage)
                        taxObj.put("sgstAmt", sgstCgstAmt)
                    }

                    taxesArray.put(taxObj)
                }

                hsnTableObj.put(hsn, taxesArray)
            }
        }

        val gstTableObj: JSONObject = JSONObject()
        val returnJson = JSONObject()
        returnJson.put("additionalAmount", sale.additionalAmount ?: "")
        returnJson.put("discountAmount", sale.flatDiscount ?: 0.0)
        returnJson.put("totalQty", totalQty)
        returnJson.put("totalTax", totalTaxNumber)
        returnJson.put("rowsTotal", rowsTotal)
        returnJson.put("subTotal", subTotalNumber)
        // As in purchaseToJson, only the saving and the invoice total are rounded up when isCeil
        // is set.
        returnJson.put("totalSaving", if (isCeil) ceil(totalSaving) else totalSaving)
        returnJson.put("balance", if (balance > 0) balance else 0)
        // GST values
        returnJson.put("SGST", sgstAmount)
        returnJson.put("CGST", cgstAmount)
        returnJson.put("IGST", igstAmount)
        returnJson.put("receivedOrPaidAmt", paid)
        // Tables
        returnJson.put("hsnTableObj", hsnTableObj)
        returnJson.put("finalGstTableObj", gstTableObj)
        // Invoice total
        returnJson.put(
            "totalAmount",
            if (isCeil) ceil(sale.totalAmount.toDoubleSafe()) else sale.totalAmount.toDoubleSafe(),
        )
        return returnJson
    }
}
