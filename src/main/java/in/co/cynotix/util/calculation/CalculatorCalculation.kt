/*
 * Turns a calculator entry made of numbers and the operators +, -, x, / and % into a running total
 * and a list of bill lines. calculateExpression cuts the text at each % and folds x and / percents
 * into the piece before them. It then walks the pieces in order: plain pieces are split on + into
 * terms, each valued by solveMathExp and stored as one BillItem, while + and - percents become
 * charge or discount lines taken from the total so far. solveMathExp values one term without +,
 * doing divisions, then multiplications, then subtractions, and rounds each step to three
 * decimals.
 */
package `in`.co.cynotix.util.calculation

import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.ItemLocal
import `in`.co.cynotix.data.omodel.CalculatorCalculationResponse
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.extension.stringToDoubleOrZero
import java.math.BigDecimal
import java.math.RoundingMode

class CalculatorCalculation {
    /**
     * Both functions keep only local state, so calls share nothing and can run in any order.
     */
    companion object {
        /***
         * Evaluate a math expression
         */
        fun calculateExpression(numberStr: String): CalculatorCalculationResponse {
            // A blank entry returns a fresh response with its own defaults and no parsing.
            if (numberStr.isBlank()) return CalculatorCalculationResponse()
            val billItems = mutableListOf<BillItem>()
            var total: Double
            var totalString: String
            // Running total; on error the partial sum is still reported
            var total1 = 0.0
            try {
                var expression = numberStr

                val list: MutableList<String> = mutableListOf()
                if (expression.indexOf("%") != -1) {
                    // For '100+50-10%' the last operator before the % is the '-' at index 6,
                    // giving '100+50' and the percent piece '-10%'. The loop goes on with the text
                    // after the %, and whatever is left is appended after the loop, here an empty
                    // string.
                    while (expression.indexOf("%") != -1) {
                        var tempStr =
                            expression.substring(0, expression.indexOf("%"))
                        // The split point is the last of -, +, x and /, so the percent binds only
                        // to the number right before the %.
                        var index = tempStr.lastIndexOf("-")
                        val plusIndex = tempStr.lastIndexOf("+")
                        if (plusIndex > -1 && index < plusIndex) index = plusIndex

                        val xIndex = tempStr.lastIndexOf("x")
                        if (xIndex > -1 && index < xIndex) index = xIndex

                        val divideIndex = tempStr.lastIndexOf("/")
                        if (divideIndex > -1 && index < divideIndex) index = divideIndex

                        val beforeStr = tempStr.substring(0, index)
                        val extraStr = tempStr.substring(index)
                        expression = expression.substring(expression.indexOf("%") + 1)
                        list.add(beforeStr)
                        list.add("$extraStr%")
                    }
                }
                list.add(expression)

                val list1: MutableList<String> = mutableListOf()
                // Second pass: empty pieces are dropped, a leading + is removed from plain pieces,
                // and x or / percents are merged into the previous piece as a fraction, so
                // '50x10%' ends up as '50x0.1' and is later valued as an ordinary term.
                for (i in list.indices) {
                    var tempStr: String = list[i]
                    if (tempStr != "") {
                        if (tempStr.indexOf("%") != -1) {
                            // Stripping %, x and / leaves the bare number, so '10' gives 0.1.
                            val percent = tempStr.replace("%", "").replace("x", "")
                                .replace("/", "")
                                .stringToDoubleOrZero() / 100.0
                            if (tempStr.indexOf("x") != -1)
                                list1[list1.size - 1] =
                                    list1[list1.size - 1] + "x" + percent
                            else if (tempStr.indexOf("/") != -1)
                                list1[list1.size - 1] =
                                    list1[list1.size - 1] + "/" + percent
                            else
                                list1.add(tempStr)
                        } else {
                            if (tempStr.indexOf("+") == 0) tempStr =
                                tempStr.substring(1)
                            list1.add(tempStr)
                        }
                    }
                }
                // Only the first element is checked; a piece that was just '+' becomes empty once
                // its plus sign is removed.
                if (list1.isNotEmpty() && list1[0] == "")
                    list1.removeAt(0)

                // Third pass: total1 grows left to right, so each percent line is a share of
                // everything before it, earlier percent lines included.
                for (i in list1.indices) {
                    var exp: String = list1[i]
                    if (exp.indexOf("%") != -1) {
                        // The sign is stripped here and chosen below by which operator the piece
                        // contains; '-10%' gives 0.1.
                        val percent =
                            exp.replace("%", "").replace("-", "")
                                .replace("+", "")
                                .stringToDoubleOrZero() / 100.0

                        val billItem = ItemLocal()
                        billItem.itemName = ""

                        val item = BillItem()
                        item.price = 0.0
                        item.quantity = 1.0
                        item.taxPercentage = 0.0
                        item.discount = 0.0
                        if (exp.indexOf("-") != -1) {
                            billItem.itemName =
                                "Disc. $total1@${Utils.capFractionsToFour(percent * 100)}%"

                            // With total1 = 150 and 0.1 the amount is 15.0; it is rounded to three
                            // decimals, passed through Utils.roundAmountUp and stored negated, and
                            // total1 drops by that price.
                            val amount = BigDecimal((total1 * percent).toString())
                                .setScale(3, RoundingMode.HALF_EVEN)
                                .toDouble()
                            item.price = -Utils.roundAmountUp(amount)
                            item.quantity = 1.0
                            item.taxPercentage = 0.0
                            item.discount = 0.0
                            total1 += item.price ?: 0.0
                        } else if (exp.indexOf("+") != -1) {
                            billItem.itemName =
                                "Additional Charges $total1@${Utils.capFractionsToFour(percent * 100)}%"

                            // A charge uses the same three-decimal rounding but no roundAmountUp,
                            // and is added as a positive price.
                            val amount = BigDecimal((total1 * percent).toString())
                                .setScale(3, RoundingMode.HALF_EVEN)
                                .toDouble()
                            item.price = amount
                            item.quantity = 1.0
                            item.taxPercentage = 0.0
                            item.discount = 0.0
                            total1 += item.price ?: 0.0
                        }
                        item.item = billItem
                        billItems.add(item)
                        // Skipping the term splitting below means a percent piece yields exactly
                        // one bill line.
                        continue
                    }
                    // Each +-separated term becomes its own bill line; splitting here is why
                    // solveMathExp never sees a +.
                    for (term in exp.split("+")) {
                        var itemText = term
                        var discount = ""
                        // Within a "+" term, everything from the first "-" onward is treated as
                        // the discount text. For "50x2-10", itemText becomes "50x2" and discount becomes
                        // "-10".
                        if (itemText.indexOf("-") != -1) {
                            discount = itemText.substring(itemText.indexOf("-"))
                            itemText = itemText.substring(0, itemText.indexOf("-"))
                        }

                        val billItem = ItemLocal()
                        billItem.itemName = ""

                        val item = BillItem()
                        item.price = 0.0
                        item.quantity = 1.0
                        item.taxPercentage = 0.0
                        item.discount = 0.0

                        // res is the term's value and discountInDouble the signed value of the
                        // discount text, for example -15.0 for '-10-5'. Both go into total1, while
                        // the item keeps price and discount apart.
                        val res = solveMathExp(itemText)
                        val discountInDouble = solveMathExp(discount)
                        total1 += res + discountInDouble
                        // The number of x's in the term decides how price, quantity and tax are
                        // filled.
                        val count = Regex("x").findAll(itemText).count()
                        when {
                            count != 1 -> {
                                if (count == 2) {
                                    val firstNumber = solveMathExp(itemText.substring(0, itemText.indexOf('x')))
                                    val secondStr = itemText.substring(
                                        itemText.indexOf('x') + 1,
                                        itemText.lastIndexOf('x')
                                    )
                                    val second = solveMathExp(secondStr)
                                    val thirdNumber =
                                        solveMathExp(itemText.substring(itemText.lastIndexOf('x') + 1))
                                    // With two x's and a last factor strictly between 1 and 2,
                                    // that factor is read as a tax multiplier: '100x2x1.18' gives
                                    // price 100, quantity 2 and taxPercentage (1.18 - 1) x 100,
                                    // about 18. Any other last factor keeps the term as one line
                                    // priced at its full product.
                                    if (thirdNumber > 1 && thirdNumber < 2) {
                                        billItem.itemName =
                                            "${firstNumber}x${second}x$thirdNumber"
                                        item.price = firstNumber
                                        // Quantity is parsed from the raw text between the two
                                        // x's, not from its evaluated value.
                                        item.quantity = secondStr.stringToDoubleOrZero()
                                        item.taxPercentage = (thirdNumber - 1) * 100
                                        item.discount = discountInDouble
                                    } else {
                                        billItem.itemName = itemText
                                        item.price = res
                                        item.quantity = 1.0
                                        item.taxPercentage = 0.0
                                        item.discount = discountInDouble
                                    }
                                } else {
                                    // No x, or more than two, stores the whole evaluated term as
                                    // the price with quantity 1. A term that started with '-' has
                                    // empty itemText, so its price is 0 and it carries only the
                                    // discount.
                                    billItem.itemName = itemText
                                    item.price = res
                                    item.quantity = 1.0
                                    item.taxPercentage = 0.0
                                    item.discount = discountInDouble
                                }
                            }
                            else -> {
                                // Exactly one x: the left side is the price and the right side the
                                // quantity, so '50x2' gives price 50 and quantity 2, while total1
                                // has already received the product 100.
                                val firstNumber = solveMathExp(itemText.substring(0, itemText.indexOf('x')))
                                val second = solveMathExp(itemText.substring(itemText.indexOf('x') + 1))
                                billItem.itemName = "${firstNumber}x$second"
                                item.price = firstNumber
                                item.quantity = second
                                item.taxPercentage = 0.0
                                item.discount = discountInDouble
                            }
                        }
                        // Every term's display name ends up in this 'Item <price> x <quantity>'
                        // form.
                        billItem.itemName = "Item ${item.price ?: 0.0} x ${item.quantity}"
                        item.item = billItem
                        billItems.add(item)
                    }
                }

                totalString = total1.toString()
                total = total1
            } catch (ex: Exception) {
                Utils.logError(ex,"CalculatorCalculation", " expressionSolver : ")
                totalString = "Error"
                total = total1
            }
            val response = CalculatorCalculationResponse()
            response.total = total
            response.totalString = totalString
            response.billItems = billItems
            return response
        }

        /***
         * Evaluate a math expression
         */
        fun solveMathExp(numberStr: String): Double {
            // Each loop rewrites the string by replacing one 'a op b' with its rounded result
            // until that operator is gone, giving division and multiplication precedence over
            // subtraction.
            try {
                // Empty text, such as a term with no discount, is worth 0.0.
                if (numberStr.isEmpty()) return 0.0
                var res = numberStr
                // Divisions run left to right; '10/4x2' becomes '2.5x2' after this loop.
                while (res.indexOf("/") != -1) {
                    val division1 = res.substring(0, res.indexOf("/"))
                    val division2 = res.substring(res.indexOf("/") + 1)

                    // The right operand runs from just after the / to the first following
                    // operator, or to the end.
                    var index = division2.length
                    val divIndex = division2.indexOf("-")
                    if (divIndex > -1 && index > divIndex) index = divIndex

                    val plusIndex = division2.indexOf("+")
                    if (plusIndex > -1 && index > plusIndex) index = plusIndex

                    val divideIndex = division2.indexOf("/")
                    if (divideIndex > -1 && index > divideIndex) index = divideIndex

                    val xIndex = division2.indexOf("x")
                    if (xIndex > -1 && index > xIndex) index = xIndex

                    val number2 = division2.substring(0, index).stringToDoubleOrZero()
                    val endStr = division2.substring(index)

                    // The left operand starts after the last operator before the /, so a leading
                    // '-' stays in startStr: '-10/2' becomes '-' followed by '5.0'.
                    var index1 = division1.lastIndexOf("-")
                    val plusIndex1 = division1.lastIndexOf("+")
                    if (index1 < plusIndex1) index1 = plusIndex1

                    val divideIndex1 = division1.lastIndexOf("/")
                    if (index1 < divideIndex1) index1 = divideIndex1

                    val xIndex1 = division1.lastIndexOf("x")
                    if (index1 < xIndex1) index1 = xIndex1

                    val number1 = division1.substring(index1 + 1).stringToDoubleOrZero()
                    val startStr = division1.substring(0, index1 + 1)
                    // A zero divisor gives Infinity or NaN, whose text BigDecimal cannot parse, so
                    // the catch below returns 0.0. Otherwise 10/3 is kept as 3.333.
                    val div = BigDecimal((number1/number2).toString())
                        .setScale(3, RoundingMode.HALF_EVEN)
                        .toDouble()
                    res = "$startStr$div$endStr"
                }
                // Multiplications then run left to right with the same operand rules; '2.5x2'
                // becomes '5.0'.
                while (res.indexOf("x") != -1) {
                    val multi1 = res.substring(0, res.indexOf("x"))
                    val multi2 = res.substring(res.indexOf("x") + 1)

                    var index = multi2.length
                    val divIndex = multi2.indexOf("-")
                    if (divIndex > -1 && index > divIndex) index = divIndex

                    val plusIndex = multi2.indexOf("+")
                    if (plusIndex > -1 && index > plusIndex) index = plusIndex

                    val divideIndex = multi2.indexOf("/")
                    if (divideIndex > -1 && index > divideIndex) index = divideIndex

                    val xIndex = multi2.indexOf("x")
                    if (xIndex > -1 && index > xIndex) index = xIndex

                    val number2 = multi2.substring(0, index).stringToDoubleOrZero()
                    val endStr = multi2.substring(index)

                    var index1 = multi1.lastIndexOf("-")
                    val plusIndex1 = multi1.lastIndexOf("+")
                    if (index1 < plusIndex1) index1 = plusIndex1

                    val divideIndex1 = multi1.lastIndexOf("/")
                    if (index1 < divideIndex1) index1 = divideIndex1

                    val xIndex1 = multi1.lastIndexOf("x")
                    if (index1 < xIndex1) index1 = xIndex1

                    val number1 = multi1.substring(index1 + 1).stringToDoubleOrZero()
                    val startStr = multi1.substring(0, index1 + 1)

                    val mult = BigDecimal((number1 * number2).toString())
                        .setScale(3, RoundingMode.HALF_EVEN)
                        .toDouble()
                    res = "$startStr$mult$endStr"
                }
                // Index 0 is excluded so a leading minus counts as a sign. Subtractions fold from
                // the right, and the left operand is read together with its own '-', so the text
                // is expected to start with '-' as discount text does: '-10-5-2' becomes '-10-7.0'
                // and then '-17.0'.
                while (res.lastIndexOf("-") > 0) {
                    val dis1 = res.substring(0, res.lastIndexOf("-"))
                    val dis2 = res.substring(res.lastIndexOf("-") + 1).stringToDoubleOrZero()

                    val number1 = dis1.substring(dis1.lastIndexOf("-")).stringToDoubleOrZero()
                    val startStr = dis1.substring(0, dis1.lastIndexOf("-"))
                    val div = BigDecimal((number1 - dis2).toString())
                        .setScale(3, RoundingMode.HALF_EVEN)
                        .toDouble()
                    res = "$startStr$div"
                }

                return res.stringToDoubleOrZero()
            } catch (ex: Exception) {
                // After logging, control falls through to 0.0, which calculateExpression adds to
                // the total like any other value.
                Utils.logError(ex,"CalculatorCalculation", " solveMathExp : ")
            }
            return 0.0
        }
    }
}
