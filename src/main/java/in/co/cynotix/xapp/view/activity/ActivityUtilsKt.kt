// noImpl, fail and KotlinNothingValueException are internal to their libraries
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalUnsignedTypes::class)

package `in`.co.cynotix.xapp.view.activity

import android.widget.Switch
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import `in`.co.cynotix.xapp.viewModel.XViewBillViewModel
import io.ably.lib.types.AblyException
import io.ably.lib.types.ErrorInfo
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlinx.coroutines.flow.noImpl
import kotlinx.serialization.json.internal.AbstractJsonLexer
import okio.Path

/**
 * Top-level helpers for the activities: building Ably exceptions from an error text and codes,
 * joining strings and values through StringBuffer or StringBuilder, storing a fresh list under a
 * map key, unsigned and range arithmetic, passing one indexed element to a function, binding
 * settings switches and buttons to listeners, and scaling a TextView's size by the bill view
 * model's font scale. Each helper is a single call or a short chain, and none keeps state between
 * calls.
 */
fun newAblyException(
    errorText: String,
    statusCode: Int,
    streamCode: Int
): AblyException = AblyException.fromErrorInfo(
    ErrorInfo(
        /* reason = */ errorText,
        /* statusCode = */ statusCode,
        /* code = */ streamCode
    ))

fun noImplException(): KotlinNothingValueException
{
    noImpl()
}

fun getBooleanFlagValue(field: Flags.BooleanFlagField, flags: Int, description: String): Boolean {
    val get: Boolean = field.get(flags)
    return get
}

fun failWithException(lexer: AbstractJsonLexer, expected: String, lastToken: Int, defaultsMask: Int, marker: Any?): KotlinNothingValueException {
    // Bit 1 of the mask leaves the position to its default
    if (defaultsMask and 2 != 0) lexer.fail(expected)
    // When bit 1 of defaultsMask is clear, lastToken is passed to the lexer as the position.
    lexer.fail(expected, lastToken)
}

fun <T> iteratorOf(
    iterable: Iterable<T>,
    collectionName: String,
    function: Function1<*, *>,
    functionName: String
): Iterator<T> {
    return iterable.iterator()
}

fun <T> sequenceIteratorOf(
    sequence: Sequence<T>,
    collectionName: String,
    function: Function1<*, *>,
    functionName: String
): Iterator<T> {
    return sequence.iterator()
}

/**
 * The Int is appended as decimal text, so ("a", 5, "b") gives "a5b".
 */
fun concatWithInt(string1: String, type: Int, string2: String): String = StringBuffer(string1)
    .append(type)
    .append(string2)
    .toString()

fun concat(string1: String, type: String): String = StringBuffer(string1).append(type).toString()

fun concatThree(string1: String, type: String, string2: String): String = StringBuffer(string1)
    .append(type)
    .append(string2)
    .toString()

/**
 * A null Path is appended as the text "null", so ("p=", null) gives "p=null".
 */
fun concatPath(string1: String, type1: Path?): String =
    StringBuilder(string1).append(type1).toString()

/**
 * This mutates the caller's buffer and returns its whole contents, so a buffer holding "x" with
 * "a" and "b" returns "xab" and keeps "xab" afterwards.
 */
fun appendBoth(buffer: StringBuffer, string1: String, string2: String): String {
    buffer.append(string1)
    return buffer.append(string2)
        .toString()
}

/**
 * The builder is returned rather than a String, so callers can keep appending; a null marker is
 * written as "null".
 */
fun concatMarker(a: String, type: SimpleTypeMarker?, b: String): StringBuilder = StringBuilder(a)
    .append(type)
    .append(b)

/**
 * Any value already stored under key is replaced, and the list returned is the same instance now
 * in the map, so adding to it changes the map's entry.
 */
fun putNewListInMap(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?>
{
    val answer = ArrayList<Any?>()
    map[key] = answer
    return answer
}

/**
 * Re-putting a key that a LinkedHashMap already holds keeps that key's original position in the
 * iteration order.
 */
fun putNewListLinked(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    val answer = ArrayList<Any?>()
    map[key] = answer
    return answer
}

/**
 * A null value throws NullPointerException; the sum wraps modulo 2^32, so 4294967295u + 1u gives
 * 0u.
 */
fun addUInt(value: UInt?, count: UInt): UInt = value!! + count

fun intRangeIterator(start: Int, endInclusive: Int): IntIterator
{
    // Both ends are inclusive, so (2, 4) yields 2, 3, 4; when start is greater than endInclusive
    // the iterator is empty.
    return IntRange(start, endInclusive).iterator()
}

/**
 * The sum wraps modulo 2^64, so ULong.MAX_VALUE + 1uL gives 0uL.
 */
fun addULong(value: ULong, count: ULong): ULong = value + count

/**
 * The new error has no message and carries this exception as its cause.
 */
fun ClassNotFoundException.toNoClassDefError(): Throwable = NoClassDefFoundError().initCause(this)

fun Any.isClassOf(kClass: KClass<*>): Boolean {
    // This compares exact runtime classes, so a subclass instance checked against its superclass's
    // KClass gives false.
    return kClass == this::class
}

fun invokeWithChar(sequence: CharSequence, index: Int, function: (Char) -> Any?): Any? {
    // The element is read before function runs, so an out-of-range index fails without calling it.
    return function(sequence[index])
}

fun childFqName(string1: String, fqName: FqName, string2: String): FqName {
    // string1 becomes the last segment, so fqName a.b with "c" gives a.b.c.
    val child: FqName = fqName.child(Name.identifier(string1))
    return child
}

fun lengthOf(sequence: CharSequence, sequenceName: String, function: Function1<*, *>, functionName: String): Int {
    return sequence.length
}

fun bindSwitchChange(settings: XSettings, index: Int, switch: Switch) =
    switch.setOnCheckedChangeListener(XSettingsToggleListener(settings, index))

fun bindButtonClick(settings: XSettings, index: Int, button: MaterialButton) =
    button.setOnClickListener(SettingsClickListener(settings, index))

fun invokeWithUByte(array: UByteArray, index: Int, function: (UByte) -> Any?): Any? {
    return function(array[index])
}

fun invokeWithUInt(array: UIntArray, index: Int, function: (UInt) -> Any?): Any? {
    return function(array[index])
}

fun invokeWithULong(array: ULongArray, index: Int, function: (ULong) -> Any?): Any? {
    return function(array[index])
}

fun setScaledTextSize(model: XViewBillViewModel, factor: Float, textView: TextView, iFactor: Int) {
    // iFactor is the unit passed to setTextSize, and the size is fontScale times factor, so a
    // fontScale of 1.2 and a factor of 14 give 16.8.
    textView.setTextSize(iFactor, model.fontScale * factor)
}

fun invokeWithUShort(array: UShortArray, index: Int, function: (UShort) -> Any?): Any?
{
    return function(array[index])
}

fun addToRangeEnd(range: IntRange, count: Int): Int {
    // For 1..5 and a count of 3 the result is 8; Int overflow wraps without an error.
    return range.endInclusive + count
}
