package `in`.co.cynotix.util.extension

import android.util.Log
import com.google.android.material.textfield.TextInputLayout
import `in`.co.cynotix.data.Env
import `in`.co.cynotix.util.Utils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Extension functions for type conversion, number parsing, formatting, and display helpers.
 */

// --- Display helpers ---

/** Prepends the Indian Rupee symbol to the given value. */
fun Any.withRupeeSymbol() = "₹ $this"

/** The same, called with the value as its argument. */
@JvmName("withRupeeSymbolOf")
fun withRupeeSymbol(value: Any) = value.withRupeeSymbol()

/** Returns the text field tag as an integer, if valid (6 digits, contains "9123"). */
fun TextInputLayout.tagToInteger(): Int? {
    try {
        val value = this.tag?.toString() ?: ""
        // Both checks must pass. For example, "912345" is accepted, while "91234" fails on length.
        // Non-numeric text makes toInt throw, which returns null.
        if (value.length == 6 && value.contains("9123")) return value.toInt()
        return null
    } catch (e: Exception) {
        return null
    }
}

// --- String conversions ---

/** Returns an empty string if the input is "0" or "0.0". */
fun String.blankIfZero() = this.takeUnless { it == "0" || it == "0.0" }.orEmpty()

/** Converts a Double to a string suitable for edit fields (removes .0). */
fun Double?.toEditString(): String {
    val double = this ?: return ""
    if (double.isNaN()) return "0"
    try {
        // BigDecimal.valueOf uses the shortest decimal form, so 0.1 prints as entered. Trailing
        // zeros are dropped and the result is in plain (non-exponent) form.
        return BigDecimal.valueOf(double).stripTrailingZeros().toPlainString()
    } catch (e: Exception) {
        Utils.logError(e, "Utils:", "doubleToEdit")
        Log.e("XXX", e.message.toString())
    }
    return "0"
}

/** Safely parses a string to Double, returns 0.0 for invalid/empty input. */
fun String?.stringToDouble(): Double {
    if (this.isNullOrEmpty()) return 0.0
    return try {
        this.toDouble()
    } catch (e: Exception) {
        0.0
    }
}

/** Safely parses a string to Double, returns 0.0 for invalid/empty input. */
fun String?.stringToDoubleOrZero(): Double {
    if (this.isNullOrEmpty()) return 0.0
    return try {
        this.toDouble()
    } catch (e: Exception) {
        0.0
    }
}

/** Formats a Double to a string with the specified scale using HALF_EVEN rounding. */
fun toScaledString(scale: Int, value: Double?): String {
    val double = value ?: return "0"
    if (double.isNaN()) return "0"
    try {
        // HALF_EVEN applies to the exact binary value. 2.675 at scale 2 gives "2.67" because its
        // stored value is just below half. After stripTrailingZeros, 2.50 at scale 2 prints as
        // "2.5".
        var string = BigDecimal(double)
            .setScale(scale, RoundingMode.HALF_EVEN)
            .stripTrailingZeros()
            .toPlainString()
        if (string.endsWith(".0") || string.endsWith(".00") || string.endsWith(".000") ||
            string.endsWith(".0000") || string.endsWith(".00000") || string.endsWith(".000000") ||
            string.endsWith(".0000000") || string.endsWith(".00000000") || string.endsWith(
                ".000000000"
            ) ||
            string.endsWith(".0000000000")
        ) string = string.substringBefore(".")
        // This guarantees callers never receive an empty string.
        if (string.isEmpty()) string = "0"
        return string
    } catch (e: Exception) {
        Utils.logError(e, "Utils:", "doubleToView")
        Log.e("XXX", e.message.toString())
    }
    return "0"
}

/** Formats a Double for display using the default display level. */
fun Double?.toDisplayString(): String =
    toScaledString(Env.level, this)

/** Formats a Double for display using the default display level. */
fun Double?.doubleToDisplayString(): String = toDisplayString()

/** Formats a Double for display using the default display level. */
@JvmName("doubleToDisplayStringOf")
fun doubleToDisplayString(value: Double?): String = value.toDisplayString()

/** Formats a Double to a string with the given scale. */
fun Double?.doubleToScaledString(scale: Int): String = toScaledString(scale, this)
