/*
 * Groups small string-building and arithmetic helpers as static methods, so Java callers can call
 * them without going through the object instance. Most of them build a new StringBuilder from
 * their arguments and return its text. The append variants instead write into a builder the caller
 * owns and return that builder's whole contents, so any earlier text is included. A few do other
 * work: logging, formatting from an argument array, float scaling, index arithmetic and restoring
 * a Canvas.
 */
package brisato.ccid

import android.graphics.Canvas
import android.util.Log

import java.io.PrintStream
import java.util.Arrays

import kotlin.jvm.internal.InlineMarker

/** The string helpers the Java and Kotlin callers name as StringUtils2.x. */
object StringUtils2 {

/**
 * The tag goes first to Log.e. The prefix and message are joined with no separator.
 */
@JvmStatic
fun logError(prefix: String, message: String, tag: String) {
    Log.e(tag, StringBuilder(prefix).append(message).toString())
}

/**
 * Returns nothing, so the caller reads the result from its own builder.
 */
@JvmStatic
fun appendIntAndStrings(sb: StringBuilder, value: Int, between: String, end: String) {
    sb.append(value).append(between).append(end)
}

/**
 * A null b is appended as the text "null".
 */
@JvmStatic
fun concat(a: String, b: Any?) = a + b

@JvmStatic
fun concat3(a: String, b: String, c: String) = a + b + c

/**
 * For example, value 5, input 1, scale 2 and output 3 give (5 - 1) * 2 + 3 = 11.
 */
@JvmStatic
fun scaleAndOffset(value: Float, input: Float, scale: Float, output: Float) = (value - input) * scale + output

/**
 * For example, with 4 rows, col 2 and row 1 the result is 4 * 2 + 1 = 9.
 */
@JvmStatic
fun flatIndex(rows: List<Any?>, col: Int, row: Int) = rows.size * col + row

/**
 * The returned string is everything in the builder, not only the class name and suffix.
 */
@JvmStatic
fun appendClassName(clazz: Class<*>, sb: StringBuilder, suffix: String): String {
    sb.append(clazz.name).append(suffix)
    return sb.toString()
}

@JvmStatic
fun concatWithChar(a: String, c: Char, b: String) = a + c + b

@JvmStatic
fun concatInt(tag: String, i: Int) = StringBuilder(tag).append(i).toString()

/**
 * trimEnd is added to the length, so it must be zero or negative. For example, "abcdef" with
 * trimEnd -1 and trimStart 2 gives substring(2, 5) = "cde". Out-of-range bounds throw
 * StringIndexOutOfBoundsException.
 */
@JvmStatic
fun substringTrimmed(s: String, trimEnd: Int, trimStart: Int) = s.substring(trimStart, s.length + trimEnd)

@JvmStatic
fun concatIntAndString(tag: String, i: Int, suffix: String) = StringBuilder(tag).append(i).append(suffix).toString()

@JvmStatic
fun concatObject(tag: String, obj: Any?) = StringBuilder(tag).append(obj).toString()

/**
 * A null b is appended as "null".
 */
@JvmStatic
fun concatPair(a: String, b: String?) = StringBuilder(a).append(b).toString()

@JvmStatic
fun concatTriple(a: String, b: String, c: String) = StringBuilder(a).append(b).append(c).toString()

@JvmStatic
fun concatFive(a: String, b: String, c: String, d: String, e: String) = StringBuilder(a).append(b).append(c).append(d).append(e).toString()

@JvmStatic
fun appendIntCharToString(sb: StringBuilder, i: Int, c: Char): String {
    sb.append(i).append(c)
    return sb.toString()
}

@JvmStatic
fun appendIntToString(sb: StringBuilder, i: Int, suffix: String): String {
    sb.append(i).append(suffix)
    return sb.toString()
}

@JvmStatic
fun appendLongToString(sb: StringBuilder, l: Long, suffix: String): String {
    sb.append(l).append(suffix)
    return sb.toString()
}

@JvmStatic
fun appendObjectToString(sb: StringBuilder, obj: Any?, suffix: String): String {
    sb.append(obj).append(suffix)
    return sb.toString()
}

@JvmStatic
fun appendStringCharToString(sb: StringBuilder, a: String, b: Char): String {
    sb.append(a).append(b)
    return sb.toString()
}

@JvmStatic
fun appendPairToString(sb: StringBuilder, a: String, b: String): String {
    sb.append(a).append(b)
    return sb.toString()
}

/**
 * If argc is smaller than the array, the extra arguments are dropped. If it is larger, the copy is
 * padded with nulls. A negative argc throws NegativeArraySizeException.
 */
@JvmStatic
fun formatChecked(args: Array<Any?>, argc: Int, format: String, tag: String) = Arrays.copyOf(args, argc).let { String.format(format, *it) }

/**
 * Returns the builder itself, so the caller can keep appending.
 */
@JvmStatic
fun newBuilder(tag: String) = StringBuilder().append(tag)

@JvmStatic
fun newBuilderIntString(tag: String, i: Int, suffix: String) = StringBuilder(tag).append(i).append(suffix)

@JvmStatic
fun newBuilderLongString(tag: String, l: Long, suffix: String) = StringBuilder(tag).append(l).append(suffix)

@JvmStatic
fun newBuilderPair(a: String, b: String) = StringBuilder().append(a).append(b)

@JvmStatic
fun newBuilderTriple(a: String, b: String, c: String) = StringBuilder(a).append(b).append(c)

@JvmStatic
fun newBuilderFive(a: String, b: String, c: String, d: String, e: String) = StringBuilder(a).append(b).append(c).append(d).append(e)

/**
 * restoreToCount pops the canvas save stack back to count, so count must come from an earlier save
 * on the same canvas.
 */
@JvmStatic
fun restoreCanvas(startMarker: Int, canvas: Canvas, count: Int, endMarker: Int) {
    InlineMarker.finallyStart(startMarker)
    canvas.restoreToCount(count)
    InlineMarker.finallyEnd(endMarker)
}

@JvmStatic
fun printlnWithInt(message: String, value: Int, out: PrintStream) {
    // The message and value are printed with no separator between them.
    out.println(StringBuilder(message).append(value).toString())
}
}
