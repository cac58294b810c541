/*
 * Computes the derived money fields of a BillItem from its price, discount and tax percentages,
 * quantity and conversion multiplier. These include effective tax, quantity, price and MRP,
 * discounts, unit and line GST and cess, subtotal, total, saving and the wcd variants. Each helper
 * is a BillItem extension that reads fields and usually passes its result through
 * Utils.capFractionsToSix; on an exception it logs and returns 0.0. calculateBillItem writes the
 * results back onto the same item in a fixed order, because later helpers read fields that earlier
 * steps set.
 */
package `in`.co.cynotix.util.calculation

import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CalculateBillItemTask

object BillCalculation {

    // Extension function to calculate basePrice
    fun BillItem.calculateBasePrice(): Double {
        return try {
            // For a tax-inclusive price the discount comes off first and the tax is then backed
            // out, giving a pre-tax discounted unit price. For example, price 118 with effective
            // discount 10 and effective tax 18 gives 106.2, then 106.2 / 118 * 100 = 90. Otherwise
            // the price is already pre-tax and only the discount is removed: 100 at 10 percent
            // gives 90.
            val value = if (this.incTax == true) {
                // Calculate basePrice when scheme/discount is provided
                val price = this.price ?: 0.0
                // Reads effectiveDiscountPercentage, so calculateEffectiveDiscountPercentage must
                // have set it first; calculateBillItem keeps that order.
                val scheme = this.effectiveDiscountPercentage ?: 0.0
                val taxRate = (this.effectiveTaxPercentage ?: 0.0) + 100

                // Using ((100 - scheme) / 100 * price) / (taxPercentage + 100) * 100
                val discountedPrice = (100 - scheme) / 100 * price
                val basePrice = discountedPrice / taxRate * 100
                basePrice
            } else {
                // Calculate basePrice when scheme/discount is provided
                val price = this.price ?: 0.0
                val discount = this.effectiveDiscountPercentage ?: 0.0
                // Using ((price - (price * (discount/100))))
                val adjustedPrice = (100 - discount) / 100 * price
                adjustedPrice
            }
            Utils.capFractionsToSix(value)
        } catch (e: Exception) {
            Utils.logError(e, "BillCalculation", " calculateBasePrice : ")
            0.0
        }
    }


    // Main function to calculate BillItem values in a sequential manner
    fun BillItem.calculateBillItem(
        cashDiscountPercentage: Double,
        task: CalculateBillItemTask = CalculateBillItemTask.CALCULATE,
    ): BillItem {
        // Mutates the receiver in place and returns the same instance. Each helper catches its own
        // exceptions, so this catch only covers the assignments. If one fails, fields set before
        // it keep their new values and the rest keep their previous ones.
        try {
            // Calculate effective values needed by the later steps
            this.effectiveTaxPercentage = calculateEffectiveTaxPercentage()
            this.effectiveQuantity = calculateEffectiveQuantity()
            this.effectivePrice = calculateEffectivePrice()
            this.effectiveMrp = calculateEffectiveMrp()

            // Calculate `discountPercentage` after calculating `discountPercentageFromAmount`
            if (task == CalculateBillItemTask.DISCOUNT_FROM_AMOUNT) {
                // Only in this mode is the stored discount amount the input. The percentage is
                // derived from it, and the next step recomputes the amount from that percentage,
                // so the two fields agree.
                this.discountPercentage = calculateDiscountPercentageFromAmount()
            }

            // Calculate `discount` after `discountPercentage`
            this.discount = calculateDiscount()

            // A percentage above 100 clears both the percentage and the amount, so later steps see
            // no item discount.
            if ((this.discountPercentage ?: 0.0) > 100.0) {
                this.discountPercentage = 0.0
                this.discount = 0.0
            }

            // Calculate `billCashDiscountPercentage` after `discountPercentage`
            this.billCashDiscountPercentage =
                calculateBillCashDiscountPercentageForItem(cashDiscountPercentage)

            // Calculate `effectiveDiscountPercentage` after `billCashDiscountPercentage`
            this.effectiveDiscountPercentage = calculateEffectiveDiscountPercentage()

            // The same guard applies to the combined percentage. Exactly 100 passes, and
            // calculateEffectiveDiscount then returns 0.0 for it.
            if ((this.effectiveDiscountPercentage ?: 0.0) > 100.0) {
                this.effectiveDiscountPercentage = 0.0
            }

            // Calculate `basePrice` after `effectiveDiscountPercentage`
            this.basePrice = calculateBasePrice()

            // Calculate unit-level tax values after `basePrice`
            this.unitDiscountAmount = calculateEffectiveDiscount()
            // Unit amounts depend on basePrice and the percentages, not on quantity, so the
            // quantity-from-total branch below does not redo them.
            this.unitGstAmount = calculateUnitGstAmount()
            this.unitCessAmount = calculateUnitCessAmount()
            this.unitTaxAmount = calculateUnitTaxAmount()

            // Calculate item total values after unit tax values
            this.itemTotalGstAmount = calculateItemTotalGstAmount()
            this.itemTotalCessAmount = calculateItemTotalCessAmount()
            this.itemTotalTaxAmount = calculateItemTotalTaxAmount()

            // In this mode the total already stored on the item is the input, and quantity is
            // derived from it. The item tax totals multiply by quantity, so they are recomputed.
            // total itself is recomputed below from the new quantity and can differ from the value
            // given.
            if (task == CalculateBillItemTask.QUANTITY_FROM_TOTAL) {
                // Calculate `quantity` after `total`
                this.quantity = calculateReversQuantity()
                this.effectiveQuantity = calculateEffectiveQuantity()
                this.itemTotalGstAmount = calculateItemTotalGstAmount()
                this.itemTotalCessAmount = calculateItemTotalCessAmount()
                this.itemTotalTaxAmount = calculateItemTotalTaxAmount()
            }

            // Calculate `subTotal` after item total tax values
            this.subTotal = calculateSubTotal()

            // Calculate `total` after `subTotal` and item total tax values
            this.total = calculateTotal()

            // Calculate `totalSaving` after `total`
            this.totalSaving = calculateTotalSaving()

            // The wcd fields repeat basePrice, unit tax and total using discountPercentage alone,
            // without the bill cash discount share.
            this.wcdBasePrice = calculateWcdBasePrice()
            this.wcdUnitTaxAmount = calculateWcdUnitTaxAmount()
            this.wcdTotal = calculateWcdTotal()
        } catch (e: Exception) {
            Utils.logError(e, "BillCalculation", " calculateBillItem : ")
        }
        return this
    }

    /**
     * Inverse of calculateDiscount: a discount of 12 on a price of 120 gives 12 * 100 / 120 = 10
     * percent.
     */
    fun BillItem.calculateDiscountPercentageFromAmount(): Double {
        return try {
            // Compute discount percentage from discount amount
            val calculatedDiscountPercentage =
                ((this.discount ?: 0.0) * 100) / (this.price ?: 0.0)

            // Limit to six decimal places
            Utils.capFractionsToSix(calculatedDiscountPercentage)
        } catch (e: Exception) {
            Utils.logError(e, "BillCalculation", " calculateDiscountPercentageFromAmount : ")
            0.0
        }
    }

    /**
     * The amount is taken on price as stored, so for a tax-inclusive item it is a share of the
     * tax-inclusive price; 10 percent of 118 is 11.8.
     */
    fun BillItem.calculateDiscount(): Double {
        return try {
            // Compute flat discount amount
            val calculatedDiscount =
                (this.discountPercentage ?: 0.0) * (this.price ?: 0.0) / 100.0

            // Limit to six decimal places
            Utils.capFractionsToSix(calculatedDiscount)
        } catch (e: Exception) {
            Utils.logError(e, "BillCalculation", " calculateDiscount : ")
            0.0
        }
    }

    /**
     * The cash discount applies only to what remains after the item discount, so the two compound.
     * Item discount 10 and cash discount 5 give (100 - 10) * 5 / 100 = 4.5, and the combined 14.5
     * equals 1 - 0.9 * 0.95.
     */
    fun BillItem.calculateBillCashDiscountPercentageForItem(
        cashDiscountPercentage: Double,
    ): Double {
        try {
            // Compute the calculated billCashDiscountPercentageForItem value
            val calculatedBillCashDiscountPercentageForItem =
                (100 - (this.discountPercentage ?: 0.0)) * cashDiscountPercentage / 100

            // Limit to six decimal precision
            return Utils.capFractionsToSix(calculatedBillCashDiscountPercentageForItem)
        } catch (e: Exception) {
            Utils.logError(
                e,
                "BillCalculation",
                " calculateBillCashDiscountPercentageForItem : "
            )
            return 0.0
        }
    }

    fun BillItem.calculateEffectiveMrp(): Double {
        return try {
            // A null multiplier fails this equality and falls to the else branch, where it is
            // treated as 1.0, giving the same result. Either way the result is the larger of the
            // per-unit MRP and effectivePrice, so effectiveMrp is never below effectivePrice.
            if (this.convertRatioMultiplier == 1.0) {
                if ((this.item?.mrp ?: 0.0) > (this.effectivePrice ?: 0.0)) {
                    this.item?.mrp ?: 0.0
                } else {
                    this.effectivePrice ?: 0.0
                }
            } else {
                // The item MRP is scaled to one converted unit. MRP 120 with multiplier 12 gives
                // 10, which is kept when effectivePrice is below 10.
                val mrp =
                    1.0 / (this.convertRatioMultiplier ?: 1.0) * (this.item?.mrp ?: 0.0) // Calculate MRP based on quantity
                if (mrp > (this.effectivePrice ?: 0.0)) {
                    val ratioQuantity =
                        1.0 / (this.convertRatioMultiplier ?: 1.0) // ratioQuantity
                    ratioQuantity * (this.item?.mrp ?: 0.0) // effectiveMrp
                } else {
                    this.effectivePrice ?: 0.0
                }
            }.let {
                Utils.capFractionsToSix(it)
            }
        } catch (e: Exception) {
            Utils.logError(e, "BillCalculation", " calculateEffectiveMrp : ")
            0.0
        }
    }

    /**
     * Yields a tax-inclusive, pre-discount unit price: a pre-tax 100 at 18 percent becomes 100 *
     * 1.18 = 118.
     */
    fun BillItem.calculateEffectivePrice(): Double {
        return try {
            // Tax-inclusive price is used as is, otherwise tax is added on top
            val value = if (this.incTax == true) {
                this.price ?: 0.0
            } else {
                (this.price ?: 0.0) * ((this.effectiveTaxPercentage ?: 0.0) / 100 + 1)
            }
            Utils.capFractionsToSix(value)
        } catch (e: Exception) {
            Utils.logError(e, "BillCalculation", " calculateEffectivePrice : ")
            0.0
        }
    }

    /**
     * A plain uncapped sum; calculateBillItem resets results above 100.
     */
    fun BillItem.calculateEffectiveDiscountPercentage(): Double {
        return try {
            // Compute the sum of discount percentage and bill cash discount percentage
            (this.discountPercentage ?: 0.0) + (this.billCashDiscountPercentage ?: 0.0)
        } catch (e: Exception) {
            Utils.logError(e, "BillCalculation", " calculateEffectiveDiscountPercentage : ")
            0.0
        }
    }

    /**
     * Recovers the per-unit discount amount from the discounted pre-tax base. Base 90 at 10
     * percent gives 90 * 10 / 90 = 10, the amount taken off the undiscounted 100. At 100 percent
     * or more the divisor would be zero or negative, so 0.0 is returned.
     */
    fun BillItem.calculateEffectiveDiscount(): Double {
        return try {
            // Compute effective discount value based on discount percentage
            val calculatedEffectiveDiscount =
                if ((this.effectiveDiscountPercentage ?: 0.0) < 100.0) {
                    (this.basePrice ?: 0.0) * (this.effectiveDiscountPercentage
                        ?: 0.0) / (100.0 - (this.effectiveDiscountPercentage ?: 0.0))
                } else {
                    0.0
                }

            // Limit to six decimal places
            Utils.capFractionsToSix(calculatedEffectiveDiscount)
        } catch (e: Exception) {
            Utils.logError(e, "BillCalculation", " calculateEffectiveDiscount : ")
            0.0
        }
    }


    /**
     * Cess is folded into the tax percentage, so GST 18 and cess 12 give 30. Every effective price
     * and tax step then uses this figure.
     */
    fun BillItem.calculateEffectiveTaxPercentage(): Double {
        return try {
            // Sum up taxPercentage and cessPercentage with default values of 0.0
            (this.taxPercentage ?: 0.0) + (this.cessPercentage ?: 0.0)
        } catch (e: Exception) {
            Utils.logError(e, "BillCalculation", " calculateEffectiveTaxPercentage : ")
            0.0
        }
    }

    /**
     * Converts quantity to converted units: 6 with multiplier 12 gives 0.5. Unlike the other
     * helpers, a missing quantity defaults to 1.0 here.
     */
    fun BillItem.calculateEffectiveQuantity(): Double {
        return try {
            Utils.capFractionsToSix((this.quantity ?: 1.0) / (this.convertRatioMultiplier ?: 1.0))
        } catch (e: Exception) {
            Utils.logError(e, "BillCalculation", " calculateEffectiveQuantity : ")
            0.0
        }
    }

    fun BillItem.calculateUnitGstAmount(): Double {
        return try {
            Utils.capFractionsToSix((this.taxPercentage ?: 0.0) / 100 * (this.basePrice ?: 0.0))
        } catch (e: Exception) {
            Utils.logError(e, "BillCalculation", " calculateUnitGstAmount : ")
            0.0
        }
    }

    fun BillItem.calculateUnitCessAmount(): Double {
        return try {
            Utils.capFractionsToSix((this.cessPercentage ?: 0.0) / 100 * (this.basePrice ?: 0.0))
        } catch (e: Exception) {
            Utils.logError(e, "BillCalculation", " calculateUnitCessAmount : ")
            0.0
        }
    }

    /**
     * With the combined percentage, this equals unit GST plus unit cess up to rounding.
     */
    fun BillItem.calculateUnitTaxAmount(): Double {
        return try {
            Utils.capFractionsToSix(
                (this.effectiveTaxPercentage
                    ?: 0.0) / 100 * (this.basePrice ?: 0.0)
            )
        } catch (e: Exception) {
            Utils.logError(e, "BillCalculation", " calculateUnitTaxAmount : ")
            0.0
        }
    }

    /**
     * Multiplies by quantity, not effectiveQuantity. The other two item totals follow the same
     * rule.
     */
    fun BillItem.calculateItemTotalGstAmount(): Double {
        return try {
            Utils.capFractionsToSix((this.unitGstAmount ?: 0.0) * (this.quantity ?: 0.0))
        } catch (e: Exception) {
            Utils.logError(e, "BillCalculation", " calculateItemTotalGstAmount : ")
            0.0
        }
    }

    fun BillItem.calculateItemTotalCessAmount(): Double {
        return try {
            Utils.capFractionsToSix((this.unitCessAmount ?: 0.0) * (this.quantity ?: 0.0))
        } catch (e: Exception) {
            Utils.logError(e, "BillCalculation", " calculateItemTotalCessAmount : ")
            0.0
        }
    }

    fun BillItem.calculateItemTotalTaxAmount(): Double {
        return try {
            Utils.capFractionsToSix((this.unitTaxAmount ?: 0.0) * (this.quantity ?: 0.0))
        } catch (e: Exception) {
            Utils.logError(e, "BillCalculation", " calculateItemTotalTaxAmount : ")
            0.0
        }
    }

    /**
     * Gives the pre-tax, pre-discount line value: 118 inclusive of 18 percent gives 100 per unit,
     * and quantity 3 gives 300. The product with quantity is returned without a further
     * capFractionsToSix.
     */
    fun BillItem.calculateSubTotal(): Double {
        return try {
            val baseForSubTotal = if (this.incTax == true) {
                val priceValue = this.price ?: 0.0
                val taxPercentage = this.effectiveTaxPercentage ?: 0.0
                Utils.capFractionsToSix((priceValue / (100.0 + taxPercentage)) * 100)
            } else {
                Utils.capFractionsToSix((this.price ?: 0.0))
            }

            baseForSubTotal * (this.quantity ?: 0.0)
        } catch (e: Exception) {
            Utils.logError(e, "BillCalculation", " calculateSubTotal : ")
            0.0
        }
    }

    /**
     * Gives the discounted, tax-inclusive line amount: base 90 with unit tax 16.2 at quantity 2
     * gives 212.4.
     */
    fun BillItem.calculateTotal(): Double {
        return try {
            Utils.capFractionsToSix(
                ((this.basePrice ?: 0.0) + (this.unitTaxAmount
                    ?: 0.0)) * (this.quantity ?: 0.0)
            )
        } catch (e: Exception) {
            Utils.logError(e, "BillCalculation", " calculateTotal : ")
            0.0
        }
    }

    /**
     * The saving is the MRP value minus the charged total, floored at 0.0. effectiveMrp 120,
     * quantity 2 and total 212.4 give 27.6.
     */
    fun BillItem.calculateTotalSaving(): Double {
        return try {
            // Fetch and calculate totalSaving, defaulting to 0.0
            var totalSaving = Utils.capFractionsToSix(
                (this.effectiveMrp ?: 0.0) * (this.quantity
                    ?: 0.0) - (this.total ?: 0.0)
            )
            if (totalSaving < 0.0) totalSaving = 0.0
            totalSaving
        } catch (e: Exception) {
            Utils.logError(e, "BillCalculation", " calculateTotalSaving : ")
            0.0 // Return 0.0 in case of error
        }

    }

    // Extension function to calculate basePrice
    fun BillItem.calculateWcdBasePrice(): Double {
        // Mirrors calculateBasePrice but reads discountPercentage instead of
        // effectiveDiscountPercentage. With item discount 10 and cash discount 5, this base uses
        // 10 while basePrice uses 14.5.
        return try {
            val value = if (this.incTax == true) {
                // Calculate basePrice when scheme/wcdPercentage is provided
                val price = this.price ?: 0.0
                val scheme = this.discountPercentage ?: 0.0
                val taxRate = (this.effectiveTaxPercentage ?: 0.0) + 100

                // Using ((100 - scheme) / 100 * price) / (taxPercentage + 100) * 100
                val discountedPrice = (100 - scheme) / 100 * price
                val basePrice = discountedPrice / taxRate * 100
                basePrice
            } else {
                // Calculate basePrice when scheme/wcdPercentage is provided
                val price = this.price ?: 0.0
                val discount = this.discountPercentage ?: 0.0
                // Using ((price - (price * (discount/100))))
                val adjustedPrice = (100 - discount) / 100 * price
                adjustedPrice
            }
            Utils.capFractionsToSix(value)
        } catch (e: Exception) {
            Utils.logError(e, "BillCalculation", " calculateWcdBasePrice : ")
            0.0
        }
    }

    /**
     * Applies the combined tax rate to wcdBasePrice, as calculateUnitTaxAmount does to basePrice.
     */
    fun BillItem.calculateWcdUnitTaxAmount(): Double {
        return try {
            Utils.capFractionsToSix(
                (this.effectiveTaxPercentage
                    ?: 0.0) / 100 * (this.wcdBasePrice ?: 0.0)
            )
        } catch (e: Exception) {
            Utils.logError(e, "BillCalculation", " calculateWcdUnitTaxAmount : ")
            0.0
        }
    }

    /**
     * Needs wcdBasePrice and wcdUnitTaxAmount already set; calculateBillItem computes them in that
     * order.
     */
    fun BillItem.calculateWcdTotal(): Double {
        return try {
            Utils.capFractionsToSix(
                ((this.wcdBasePrice ?: 0.0) + (this.wcdUnitTaxAmount
                    ?: 0.0)) * (this.quantity ?: 0.0)
            )
        } catch (e: Exception) {
            Utils.logError(e, "BillCalculation", " calculateWcdTotal : ")
            0.0
        }
    }

    /**
     * Divides the stored total by the tax-inclusive unit amount after Utils.roundAmountUp. If that
     * rounded amount is 118, a total of 236 gives quantity 2. It reads basePrice and
     * unitTaxAmount, so both must already be current.
     */
    fun BillItem.calculateReversQuantity(): Double {
        return try {
            // Quantity derived from the total and the rounded unit amount
            Utils.capFractionsToSix(
                (this.total ?: 0.0) / Utils.roundAmountUp(
                    ((this.basePrice
                        ?: 0.0) + (this.unitTaxAmount ?: 0.0))
                )
            )
        } catch (e: Exception) {
            Utils.logError(e, "BillCalculation", " calculateReversQuantity : ")
            0.0
        }
    }

}
