package `in`.co.cynotix.util.extension

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.interaction.SafeClickListener

/**
 * Extension functions for view interaction and text input reading.
 */

// --- Click listeners ---

/**
 * Sets a debounced click listener to prevent rapid double-clicks.
 * @param interval The minimum interval between clicks.
 * @param onSafeClick The callback to invoke on a valid click.
 */
fun View.setSafeOnClickListener(interval: Int, onSafeClick: (View) -> Unit) {
    // The interval is passed through unchanged, and the debounce itself happens inside
    // SafeClickListener.
    val safeClickListener = SafeClickListener(interval) {
        onSafeClick(it)
    }
    // This replaces any click listener already set on the view.
    setOnClickListener(safeClickListener)
}

/** Sets a debounced click listener with an interval of 1000. */
inline fun View.setSafeOnClickListenerDefault(crossinline onSafeClick: (View) -> Unit) {
    // Passes 1_000 as the interval. crossinline is needed because the lambda is called from inside
    // another lambda.
    setSafeOnClickListener(1_000) {
        onSafeClick(it)
    }
}

// --- Text input reading ---

/** Reads a trimmed text value from an EditText. */
fun EditText.getTrimmedText() = this.text.toString().trim()

/** The same trimmed text, read as a property. */
val EditText.trimmedText: String @JvmName("trimmedTextOf") get() = getTrimmedText()

/** The text of an EditText as it stands, untrimmed. */
val EditText.textString: String get() = this.text.toString()

/** Reads a Double value from a TextInputEditText. Returns 0.0 on failure. */
fun TextInputEditText.readDoubleFromInput(): Double {
    val string = getTrimmedText()
    return try {
        // Any exception from the parser becomes 0.0, so invalid text cannot be told apart from a
        // typed zero.
        Utils.stringToDouble(string)
    } catch (e: Exception) {
        0.0
    }
}

/** Reads a decimal Double value from a TextInputEditText. Returns 0.0 on failure. */
fun TextInputEditText.readDecimalFromInput(): Double {
    val string = getTrimmedText()
    return try {
        // The same fallback applies here: a parse failure and a real zero both return 0.0.
        Utils.stringToDoubleDecimal(string)
    } catch (e: Exception) {
        0.0
    }
}

/** Reads an Int value from an EditText. Returns 0 on failure. */
fun EditText.readIntFromInput(): Int {
    val string = getTrimmedText()
    return try {
        // Any exception becomes 0, so invalid or out-of-range text reads the same as an entered
        // zero.
        Utils.stringToInt(string)
    } catch (e: Exception) {
        0
    }
}

/**
 * Scrolls this scroll container to [target]'s top, measured in this container's own coordinates,
 * so a target nested inside inner layouts is reached too.
 */
fun ViewGroup.scrollToDescendant(target: View) {
    val rect = Rect()
    target.getDrawingRect(rect)
    offsetDescendantRectToMyCoords(target, rect)
    scrollTo(0, rect.top)
}
