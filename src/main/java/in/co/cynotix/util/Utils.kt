/*
 * Collects stateless helpers used across the app: input checks by regular expression, lenient
 * parsing of numbers from text, rounding, date formatting and day-boundary timestamps, share, chat
 * and browser intents, a download notification, and spoken playback of amounts. Nearly every
 * helper wraps its work in try/catch, passes the exception to logError, whose body is empty, and
 * returns a fallback such as 0.0, "", 0L, null or a partly built object, so callers get a value
 * instead of an exception. Spoken amounts flow from playAmountSpeech or playAmountAndSpeech, which
 * split the integer part into Indian place-value groups, turn each group into an EzoSoundPool
 * through getDigitSound, and hand the list to playAmountSpeechArray starting at index 0. The only
 * stored state is the code that getUniqueCode keeps in private shared preferences.
 */
package `in`.co.cynotix.util

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.text.format.DateFormat
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.co.cynotix.R
import `in`.co.cynotix.data.Env
import `in`.co.cynotix.ui.view.BaseActivity
import `in`.co.cynotix.ui.view.BasePrinterActivity
import `in`.co.cynotix.util.enumeration.SharingType
import `in`.co.cynotix.util.enumeration.PDFTextSize
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.doubleToScaledString
import `in`.co.cynotix.util.interaction.EzoSoundPool
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Has no instance members; every helper sits in the companion object, so callers reach them as
 * Utils.name without creating an instance.
 */
@Suppress("unused")
class Utils {

    companion object {

        /**
         * Builds an ACTION_VIEW intent for a WhatsApp send link that carries a fixed number and
         * message. The message is put into the URL without encoding, so any replacement text must
         * already be URL-safe. Returns null only when the number is blank, and an empty Intent
         * when building fails.
         */
        fun createWhatsAppLoginIntent(): Intent? {
            var intent: Intent?
            try {
                val phoneNo = "9000000001"
                val message = "Login"
                intent = if (phoneNo.isBlank()) {
                    null
                } else {
                    val url =
                        String.format("https://api.whatsapp.com/send?phone=%s&text=%s", phoneNo, message)
                    val parse = Uri.parse(url)
                    Intent(Intent.ACTION_VIEW, parse)
                }
            } catch (e: Exception) {
                logError(e, "Utils:", "getEndOfDayTimeStamp")
                intent = Intent()
            }
            return intent
        }

        /**
         * Formats a positive epoch-millisecond timestamp as a four-character key: two year digits
         * followed by two month digits, in the device's default time zone. Timestamps in the same
         * calendar month give equal keys, and within one century the keys sort in time order.
         * Zero, negative timestamps and formatting failures give "".
         */
        fun getYearMonthKey(timeStamp: Long): String {
            val key: String
            key = if (timeStamp > 0.toLong()) {
                try {
                    DateFormat.format("yyMM", Date(timeStamp)).toString()
                } catch (e: Exception) {
                    logError(e, "Utils:", "getYearMonthKey")
                    ""
                }
            } else {
                ""
            }
            return key
        }

        /**
         * True only when the whole string is exactly 10 or exactly 12 ASCII digits. matches()
         * tests the entire input, so a "+", spaces, dashes or an 11-digit number all fail.
         */
        fun isPhoneValid(phone: String): Boolean {
            var match: Boolean
            try {
                val regex = "\\d{10}|\\d{12}"
                val pattern: Pattern = Pattern.compile(regex)
                match = pattern.matcher(phone).matches()
            } catch (e: Exception) {
                logError(e, "Utils:", "isPhoneValid")
                match = false
            }
            return match
        }

        /**
         * Accepts a handle of 2 to 256 letters, digits, dots or hyphens, then "@", then 2 to 64
         * letters only, anchored at both ends. "name.1@bank" passes; "a@bank" and "name@bank1"
         * fail.
         */
        fun isUpiIdValid(upiId: String): Boolean {
            var match: Boolean
            try {
                val regex = "^[0-9A-Za-z.-]{2,256}@[A-Za-z]{2,64}$"
                val pattern: Pattern = Pattern.compile(regex)
                match = pattern.matcher(upiId).matches()
            } catch (e: Exception) {
                logError(e, "Utils:", "isUpiIdValid")
                match = false
            }
            return match
        }

        /**
         * Checks a 15-character shape: 2 digits, 5 uppercase letters, 4 digits, 1 uppercase
         * letter, 1 character from 1–9 or A–Z, a literal Z, then 1 digit or uppercase letter. Only
         * uppercase letters are accepted, so callers must uppercase input first. Any length other
         * than 15 never matches.
         */
        fun isValidGST(gstNumber: String): Boolean {
            return try {
                // Regular expression pattern for GST validation
                val gstPattern = "^[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z]{1}[1-9A-Z]{1}Z[0-9A-Z]{1}$"
                val pattern = Pattern.compile(gstPattern)
                val matcher = pattern.matcher(gstNumber)
                matcher.matches()
            } catch (e: Exception) {
                logError(e, "Utils:", "isValidGST")
                false
            }
        }

        /**
         * For inputs of 10 or more characters, replaces the first six with six asterisks and keeps
         * the rest. A 10-digit number keeps its last four digits and a 12-digit number keeps its
         * last six. Shorter inputs, including "", come back unchanged.
         */
        @Suppress("MemberVisibilityCanBePrivate")
        fun maskPartyPhoneNumber(phone: String): String? {
            var phoneNum: String? = phone
            try {
                if (phone.isNotEmpty() && phone.length > 9) {
                    val lastPart = phone.substring(6)
                    phoneNum = "******$lastPart"
                }
            } catch (e: Exception) {
                logError(e, "Utils:", "maskPartyPhoneNumber")
                phoneNum = null
            }
            return phoneNum
        }

        /**
         * Replaces each digit with the letter its table entry gives and leaves every other
         * character as it is, so output length equals input length. Each digit maps to a different
         * letter, so the output can be turned back into the input with the same table. Editing the
         * table makes new output differ from output produced earlier.
         */
        fun phoneToLetters(phone: String): String {
            val encoder = mapOf(
                '1' to 'n',
                '2' to 'g',
                '3' to 's',
                '4' to 'w',
                '5' to 'h',
                '6' to 'j',
                '7' to 'o',
                '8' to 'z',
                '9' to 'e',
                '0' to 'x'
            )
            return phone.map { encoder[it] ?: it }.joinToString("")
        }

        /**
         * Speaks an amount and then one extra sound whose raw resource id is alphabet. Only the
         * text before "." is used. The grouping and queuing steps match playAmountSpeech, which
         * has no trailing sound.
         */
        fun playAmountAndSpeech(context: BasePrinterActivity, amount: String, alphabet: Int) {
            try {
                if (amount.isNotEmpty()) {
                    // Splits the integer part into single characters and reverses them, so index 0
                    // is the units digit, index 1 the tens, and so on.
                    val digits = amount.substringBefore(".").chunked(1).reversed()
                    var testInt = ""
                    var testHun = ""
                    var testTh3 = ""
                    var testLakh = ""
                    var testCro = ""
                    // Walks from the highest index down, so each group collects its digits
                    // most-significant first. Tracing "12345.67": digits are [5,4,3,2,1]; indices
                    // 4 and 3 give testTh3 "12", index 2 gives testHun "3", and indices 1 and 0
                    // give testInt "45". Indices 0–1 are the last two digits, 2 the hundreds, 3–4
                    // thousands, 5–6 lakhs and 7–8 crores. Index 9 and above match no branch and
                    // are not spoken.
                    var i = digits.size.minus(1)
                    while (i > -1) {
                        when (i) {
                            0 -> testInt += digits[i]
                            1 -> testInt += digits[i]
                            2 -> testHun += digits[i]
                            3 -> testTh3 += digits[i]
                            4 -> testTh3 += digits[i]
                            5 -> testLakh += digits[i]
                            6 -> testLakh += digits[i]
                            7 -> testCro += digits[i]
                            8 -> testCro += digits[i]
                        }
                        i -= 1
                    }
                    // Groups made only of zeros are cleared so they are not spoken. This also
                    // keeps "0", which has no entry in getDigitSound, from reaching it. A group
                    // such as "05" stays and is looked up as a two-character key, so 105 speaks
                    // "1", hundred, "05".
                    if (testInt == "0" || testInt == "00") testInt = ""
                    if (testHun == "0") testHun = ""
                    if (testTh3 == "0" || testTh3 == "00") testTh3 = ""
                    if (testLakh == "0" || testLakh == "00") testLakh = ""
                    if (testCro == "0" || testCro == "00") testCro = ""

                    // Sounds are queued largest unit first: each non-empty group's number followed
                    // by its unit word, then the last two digits with no unit word. For "12345"
                    // the queue is "12", thousand, "3", hundred, "45".
                    val soundPoolList = ArrayList<EzoSoundPool>()
                    if (testCro.isNotEmpty()) {
                        soundPoolList.add(getDigitSound(context, testCro))
                        soundPoolList.add(EzoSoundPool.create(context, R.raw.crore))
                    }
                    if (testLakh.isNotEmpty()) {
                        soundPoolList.add(getDigitSound(context, testLakh))
                        soundPoolList.add(EzoSoundPool.create(context, R.raw.lakh))
                    }
                    if (testTh3.isNotEmpty()) {
                        soundPoolList.add(getDigitSound(context, testTh3))
                        soundPoolList.add(EzoSoundPool.create(context, R.raw.thousand))
                    }
                    if (testHun.isNotEmpty()) {
                        soundPoolList.add(getDigitSound(context, testHun))
                        soundPoolList.add(EzoSoundPool.create(context, R.raw.hundred))
                    }
                    if (testInt.isNotEmpty()) {
                        soundPoolList.add(getDigitSound(context, testInt))
                    }

                    // The extra sound is added even when every group was cleared, so an amount of
                    // "0" plays only this sound.
                    soundPoolList.add(EzoSoundPool.create(context, alphabet))
                    // Only the first sound is started here; playAmountSpeechArray attaches a
                    // listener that holds the list and the index.
                    playAmountSpeechArray(soundPoolList, 0)
                }
            } catch (e: Exception) {
                // Failures here go both to logError and to Crashlytics. Most other helpers in this
                // class call only logError.
                Utils.logError(e, "Utils:", "playAmountAndSpeech")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Uses the same grouping and queuing as playAmountAndSpeech but with no trailing sound.
         */
        fun playAmountSpeech(context: BasePrinterActivity, amount: String) {
            try {
                if (amount.isNotEmpty()) {
                    val digits = amount.substringBefore(".").chunked(1).reversed()
                    var testInt = ""
                    var testHun = ""
                    var testTh3 = ""
                    var testLakh = ""
                    var testCro = ""
                    var i = digits.size.minus(1)
                    while (i > -1) {
                        when (i) {
                            0 -> testInt += digits[i]
                            1 -> testInt += digits[i]
                            2 -> testHun += digits[i]
                            3 -> testTh3 += digits[i]
                            4 -> testTh3 += digits[i]
                            5 -> testLakh += digits[i]
                            6 -> testLakh += digits[i]
                            7 -> testCro += digits[i]
                            8 -> testCro += digits[i]
                        }
                        i -= 1
                    }
                    if (testInt == "0" || testInt == "00") testInt = ""
                    if (testHun == "0") testHun = ""
                    if (testTh3 == "0" || testTh3 == "00") testTh3 = ""
                    if (testLakh == "0" || testLakh == "00") testLakh = ""
                    if (testCro == "0" || testCro == "00") testCro = ""

                    val soundPoolList = ArrayList<EzoSoundPool>()
                    if (testCro.isNotEmpty()) {
                        soundPoolList.add(getDigitSound(context, testCro))
                        soundPoolList.add(EzoSoundPool.create(context, R.raw.crore))
                    }
                    if (testLakh.isNotEmpty()) {
                        soundPoolList.add(getDigitSound(context, testLakh))
                        soundPoolList.add(EzoSoundPool.create(context, R.raw.lakh))
                    }
                    if (testTh3.isNotEmpty()) {
                        soundPoolList.add(getDigitSound(context, testTh3))
                        soundPoolList.add(EzoSoundPool.create(context, R.raw.thousand))
                    }
                    if (testHun.isNotEmpty()) {
                        soundPoolList.add(getDigitSound(context, testHun))
                        soundPoolList.add(EzoSoundPool.create(context, R.raw.hundred))
                    }
                    if (testInt.isNotEmpty()) {
                        soundPoolList.add(getDigitSound(context, testInt))
                    }

                    // If every group was cleared, the list is empty and playAmountSpeechArray
                    // starts nothing, because index 0 is not below size 0.
                    playAmountSpeechArray(soundPoolList, 0)
                }
            } catch (e: Exception) {
                Utils.logError(e, "Utils:", "playAmountSpeech")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Starts the sound at index counter, if that index exists. It first attaches a
         * PlaybackCompletionListener, given the whole list and this index, and then calls
         * loadSound. The listener is set before loading so it is already in place when this sound
         * can report completion. An index at or past the end, including any index on an empty
         * list, does nothing.
         */
        fun playAmountSpeechArray(soundPoolList: ArrayList<EzoSoundPool>, counter: Int) {
            try {
                if (counter < soundPoolList.size) {
                    soundPoolList[counter].completionListener = PlaybackCompletionListener(
                        soundPoolList,
                        counter
                    )
                    soundPoolList[counter].loadSound()
                }
            } catch (e: Exception) {
                Utils.logError(e, "Utils:", "playAmountSpeechArray")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Rounds to Env.level decimal places with HALF_EVEN, so an exact tie goes to the even
         * neighbour. At 2 places, 2.345 becomes 2.34 and 2.355 becomes 2.36, so some ties round
         * down.
         */
        fun roundAmountUp(amount: Double): Double {
            val decimalPlace = Env.level
            var rounded = 0.00
            try {
                // The BigDecimal is built from amount.toString(), the shortest decimal text of the
                // double. So 2.345 is treated as exactly 2.345 and not as its slightly smaller
                // binary value. NaN or infinity cannot be parsed by BigDecimal, so they end in the
                // catch and return 0.0.
                rounded = BigDecimal(amount.toString())
                    .setScale(decimalPlace, RoundingMode.HALF_EVEN)
                    .toDouble()
            } catch (e: Exception) {
                logError(e, "Utils:", "roundAmountUp")
            }
            return rounded
        }

        /**
         * Shows a notification that opens the given file as a PDF when tapped. The file is exposed
         * through FileProvider with the authority packageName + ".fileprovider". A provider must
         * be declared for that authority and must share the file's directory, or getUriForFile
         * throws and nothing is shown.
         */
        fun showFileDownloadNotification(context: Context, fileName: String, downloadedFile: File) {
            try {
                val uri = FileProvider.getUriForFile(
                    context, context.applicationContext.packageName + ".fileprovider",
                    downloadedFile
                )
                val notifyFile = Intent()
                notifyFile.action = Intent.ACTION_VIEW
                notifyFile.setDataAndType(uri, "application/pdf")
                // Grants the opening app read access to the content URI; without this flag the
                // viewer cannot read the file.
                notifyFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                // Uses a fixed request code of 1 with FLAG_IMMUTABLE, so the wrapped intent cannot
                // be changed by whoever fires it.
                val pending = PendingIntent.getActivity(
                    context,
                    1,
                    notifyFile,
                    PendingIntent.FLAG_IMMUTABLE
                )
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE)
                        as NotificationManager
                val builder: NotificationCompat.Builder =
                    NotificationCompat.Builder(context, "Download Channel")
                        .setSmallIcon(R.drawable.img_logo_ezo)
                        .setContentTitle("File Downloaded!")
                        .setContentText(fileName)
                        .setContentIntent(pending)
                // Notification id 0 is fixed, so each call replaces the previous download
                // notification instead of adding another. "Download Channel" is used as a channel
                // id; on platform levels that use notification channels, a channel with that id
                // must already exist or the notification is not displayed.
                manager.notify(0, builder.build())
            } catch (e: Exception) {
                logError(e, "Utils:", "showFileDownloadNotification")
            }
        }

        /**
         * Shows a short toast. Exceptions, such as the one thrown when calling from a thread
         * without a Looper, are caught, and nothing is shown.
         */
        fun showToast(context: Context, message: String) {
            try {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                logError(e, "Utils:", "showToast")
            }
        }

        /**
         * Returns 0.0 for blank text and for text starting with ".", so ".5" gives 0.0 here while
         * stringToDoubleDecimal gives 0.5. Other text that cannot be parsed, such as "1,000", also
         * gives 0.0.
         */
        fun stringToDouble(value: String): Double {
            return if (value.isBlank() || value.startsWith(".")) {
                0.00
            } else {
                try {
                    value.toDouble()
                } catch (e: Exception) {
                    logError(e, "Utils:", "stringToDouble")
                    0.00
                }
            }
        }

        /**
         * Trims, then parses a base-10 Int. "12.5", values beyond Int range and "" all give 0.
         */
        fun stringToInt(value: String): Int {
            return try {
                value.trim().toInt()
            } catch (e: Exception) {
                logError(e, "Utils:", "stringToInt")
                0
            }
        }

        /**
         * Like stringToDouble, except that a leading "." gets a "0" in front, so ".75" parses as
         * 0.75. Blank or unparsable text gives 0.0.
         */
        fun stringToDoubleDecimal(value: String): Double {
            return if (value.isBlank()) {
                0.00
            } else {
                try {
                    if (value.startsWith(".")) {
                        ("0$value").toDouble()
                    } else {
                        value.toDouble()
                    }
                } catch (e: Exception) {
                    logError(e, "Utils:", "stringToDoubleDecimal")
                    0.00
                }
            }
        }

        /**
         * The text goes through stringToDouble first, so invalid or "."-led input is formatted as
         * 0.0 by doubleToDisplayString.
         */
        fun formatStringAmount(value: String): String {
            return stringToDouble(value).doubleToDisplayString()
        }

        /**
         * Lowercases the whole string, then uppercases the first character of each piece between
         * single spaces: "hELLO wORLD" becomes "Hello World". Repeated spaces produce empty pieces
         * that stay empty, so the spacing is kept. Words joined by other characters, like
         * "jean-luc", get only their first letter raised.
         */
        fun toCamelCase(name: String): String {
            return try {
                name.lowercase(Locale.ROOT).split(" ")
                    .joinToString(" ") { word ->
                        word.replaceFirstChar { it.uppercase() }
                    }
            } catch (e: Exception) {
                logError(e, "Utils:", "toCamelCase")
                ""
            }
        }

        fun unitAdjuster(unit: Double): Double {
            return try {
                var newValue = unit
                // A double's text always has a fractional part ("1.0" for 1), so decimalCount is
                // at least 1 for ordinary values and the formatting always runs: 3.14159 becomes
                // 3.14. NaN and infinity have no "." in their text, so index 1 is missing, the
                // exception is caught and 0.0 is returned.
                val decimalCount = newValue.toString().split(".")[1].length
                if (decimalCount > 0) {
                    newValue = String.format(Locale.ENGLISH, "%.2f", unit).toDouble()
                }
                newValue
            } catch (e: Exception) {
                logError(e, "Utils:", "unitAdjuster")
                0.00
            }
        }

        fun capFractionsToFour(value: Double): Double {
            // Ensures fractions are only up to four digits after decimal while preserving the
            // whole number part.
            return try {
                // Scales by 10^4, rounds to the nearest Long with ties toward positive infinity,
                // and scales back: 1.23456 gives 12345.6, then 12346, then 1.2346. The result
                // holds only while value × 10000 fits in a Long, roughly below 9.2e14 in
                // magnitude.
                Math.round(value * 10000.0) / 10000.0
            } catch (e: Exception) {
                logError(e, "Utils:", "capFractionsToFour")
                0.00
            }
        }

        fun capFractionsToSix(value: Double): Double {
            // Ensures fractions are only up to six digits after decimal while preserving the
            // whole number part.
            try {
                var convertedValue: Double = value
                // Double.toString switches to exponent notation below 10^-3 and at or above 10^7
                // in magnitude. Such values are first cut toward zero at six decimals, for example
                // 0.0001234567 becomes 0.000123.
                val text = value.toString()

                // Fix for exponential values...
                if (text.contains("E") || text.contains("e")) {
                    convertedValue = BigDecimal.valueOf(value).setScale(6, RoundingMode.DOWN).toDouble()
                }

                // Values above 1 are rounded to four decimals by capFractionsToFour before the
                // six-decimal step, so they keep four: 2.1234567 gives 2.1235. Values of 1 or
                // less, including negatives, keep six: 0.1234567 gives 0.123457.
                return if (convertedValue > 1) {
                    Math.round(capFractionsToFour(convertedValue) * 1000000.0) / 1000000.0
                } else {
                    Math.round(convertedValue * 1000000.0) / 1000000.0
                }
            } catch (e: Exception) {
                logError(e, "Utils:", "capFractionsToSix")
            }
            return 0.00
        }

        /**
         * Only the three playback methods also send exceptions to Crashlytics; every other caught
         * error in this class leaves no record.
         */
        fun logError(ex: Throwable, tag: String, message: String) {
            // Logging is disabled; errors are ignored here
        }

        /**
         * Lets a catch block write e.log(tag, message); it forwards to logError.
         */
        fun Exception.log(tag: String, message: String) = logError(this, tag, message)

        /**
         * Picks sellingPrice when it is non-null and above 0. Otherwise it picks retailPrice
         * whenever that is non-null, even if it is 0 or negative, and otherwise returns 0.0. For
         * example, (0.0, 50.0) gives 50.0 and (null, null) gives 0.0.
         */
        fun chooseSellPrice(sellingPrice: Double?, retailPrice: Double?): Double {
            return try {
                if (sellingPrice != null && sellingPrice > 0.0) {
                    sellingPrice
                } else if (retailPrice != null) {
                    retailPrice
                } else {
                    0.00
                }
            } catch (e: Exception) {
                logError(e, "Utils:", "chooseSellPrice")
                0.00
            }
        }

        /**
         * Formats a positive timestamp as a two-digit day and an abbreviated English month name,
         * in the device time zone. Zero or negative timestamps give "".
         */
        fun convertBirthDateMonth(timeStamp: Long): String {
            return if (timeStamp > 0.toLong()) {
                try {
                    SimpleDateFormat("dd MMM", Locale("en")).format(Date(timeStamp)).toString()
                } catch (e: Exception) {
                    logError(e, "Utils:", "convertBirthDateMonth")
                    return ""
                }
            } else {
                ""
            }
        }

        /**
         * Formats a positive timestamp with the caller's SimpleDateFormat pattern, using English
         * names and the device time zone. An invalid pattern makes the constructor throw
         * IllegalArgumentException, which is caught and gives "". Zero or negative timestamps also
         * give "", so instants before the epoch cannot be shown.
         */
        fun convertDate(timeStamp: Long, dateFormat: String): String {
            return if (timeStamp > 0.toLong()) {
                try {
                    SimpleDateFormat(dateFormat, Locale("en")).format(Date(timeStamp)).toString()
                } catch (e: Exception) {
                    logError(e, "Utils:", "convertDate")
                    return ""
                }
            } else {
                ""
            }
        }

        /**
         * Day, month and two-digit year; it follows convertDate's rule that non-positive
         * timestamps give "".
         */
        fun convertDateShort(timeStamp: Long): String = convertDate(timeStamp, "dd/MM/yy")

        /**
         * Uses a 12-hour clock with an AM/PM marker. The pattern has no other letters that produce
         * text, so uppercase() changes only the marker, forcing it to capitals whatever the locale
         * data supplies.
         */
        fun convertDateTime(timeStamp: Long): String {
            return if (timeStamp > 0.toLong()) {
                try {
                    SimpleDateFormat("dd/MM/yy hh:mm a", Locale("en")).format(Date(timeStamp))
                        .toString().uppercase()
                } catch (e: Exception) {
                    logError(e, "Utils:", "convertDateTime")
                    return ""
                }
            } else {
                ""
            }
        }

        /**
         * Unlike the other converters, this one has no positive-timestamp check, so 0 formats as
         * the epoch instant in the device time zone instead of "". The marker is not uppercased
         * here.
         */
        fun convertDateTimeSeconds(timeStamp: Long): String {
            return try {
                SimpleDateFormat("dd/MM/yy hh:mm:ss a", Locale("en")).format(Date(timeStamp))
                    .toString()
            } catch (e: Exception) {
                logError(e, "Utils:", "convertDateTimeSeconds")
                ""
            }
        }

        /**
         * Day and month joined by "-", for example "05-03". Non-positive timestamps give "".
         */
        fun convertDayMonth(timeStamp: Long): String {
            return if (timeStamp > 0.toLong()) {
                try {
                    SimpleDateFormat("dd-MM", Locale("en")).format(Date(timeStamp)).toString()
                } catch (e: Exception) {
                    logError(e, "Utils:", "convertDayMonth")
                    ""
                }
            } else {
                ""
            }
        }

        /**
         * Parses with stringToDouble, so invalid or "."-led text becomes 0.0 before
         * doubleToScaledString is applied with 3.
         */
        fun formatAmountThreeDecimals(value: String): String {
            return stringToDouble(value).doubleToScaledString(3)
        }

        /**
         * Increments the last run of digits in a number string, keeping its zero padding and the
         * text before it. Tracing "INV-0099": non-digit runs become spaces, giving " 0099"; the
         * last word is "0099" and the prefix is "INV-"; 99 + 1 = 100 is padded to "0100", so the
         * result is "INV-0100".
         */
        fun generateNextNo(no: String): String {
            var nextNo: String
            try {
                // Regular expression pattern for finding non-digit characters
                val regex = "[^\\d]+"
                val text = no.replace(Regex(regex), " ")
                // Input with no digits becomes "0", so substringBeforeLast("0") gives the whole
                // input and "1" is appended.
                val words = text.trim().ifEmpty { "0" }.trim().split(" ")
                // substringBeforeLast cuts at the last occurrence of the last number, so the
                // same digit run earlier in the prefix is kept.
                val word1 = no.substringBeforeLast(words.last())
                // Parses as Long, so a digit run beyond Long's range throws and the result is "".
                // When the increment needs an extra digit, as "999" to "1000", no padding applies
                // and the number grows. Text after the last digit run is dropped: "A12B" gives
                // "A13".
                var number = (words.last().toLong() + 1).toString()
                while (words.last().length > number.length) {
                    number = "0$number"
                }
                nextNo = "$word1$number"
            } catch (e: Exception) {
                logError(e, "Utils:", "generateNextNo")
                nextNo = ""
            }
            return nextNo
        }

        /**
         * Returns a per-install code kept under "uniqueCode" in the private "app_prefs"
         * preferences, creating it on the first call. apply() updates the in-memory preferences at
         * once and writes to disk in the background, so later calls in the same process read the
         * stored code. Clearing app data leads to a new code.
         */
        fun getUniqueCode(context: BaseActivity): String {
            val prefName = "app_prefs"
            val appKeyCode = "uniqueCode"
            val sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            var uniqueCodeValue = sharedPreferences.getString(appKeyCode, null)
            if (uniqueCodeValue == null) {
                // Each of the 10 positions draws independently from the 36 characters A–Z and 0–9
                // with Kotlin's default random source, so the code is "#" plus 10 characters, 11
                // in all.
                val uniqueCode = "#" + (1..10)
                    .map { ('A'..'Z').toList() + ('0'..'9').toList() }
                    .map { it.random() }
                    .joinToString("")
                val editor = sharedPreferences.edit()
                editor.putString(appKeyCode, uniqueCode)
                editor.apply()
                uniqueCodeValue = uniqueCode
            }
            return uniqueCodeValue
        }

        /**
         * Trims the name, splits it on single spaces, joins the first character of each non-empty
         * word and lowercases the result: "  Blue  Sky Traders " gives "bst". Extra spaces produce
         * empty words, which are skipped, and "" gives "".
         */
        fun getAbbreviation(name: String): String {
            var abb = ""
            try {
                val suffixedName = name.trim()
                val words = suffixedName.split(" ")
                if (words.isNotEmpty()) {
                    words.forEach { word ->
                        if (word.isNotEmpty()) {
                            val trimmedWord: String = word.trim()
                            abb += trimmedWord.substring(0, 1)
                        }
                    }
                }
                return abb.lowercase()
            } catch (e: Exception) {
                logError(e, "Utils:", "getAbbreviation")
            }
            return abb
        }

        /**
         * Joins address, state and pin code in that order with ", ", skipping any value that is
         * empty or the literal text "null" or "0". For example, ("A", "B", "0") gives "A, B", and
         * skipping all three gives "".
         */
        fun getAddress(address: String, state: String, pinCode: String): String {
            var address2 = ""
            try {
                if (address.isNotEmpty() && address != "null" && address != "0") {
                    address2 += ", $address"
                }
                if (state.isNotEmpty() && state != "null" && state != "0") {
                    address2 += ", $state"
                }
                if (pinCode.isNotEmpty() && pinCode != "null" && pinCode != "0") {
                    address2 += ", $pinCode"
                }
                // Each kept part was added with a leading ", ", so the first two characters are
                // cut off once at the end.
                if (address2.length > 2) {
                    address2 = address2.substring(2)
                }
            } catch (e: Exception) {
                logError(e, "Utils:", "getAddress")
            }
            return address2
        }

        /**
         * Builds the default template settings: a template type, four colour values, and a
         * tableConfig whose columnConfig array lists nine columns, each with title, type, key and
         * size. The first column has an empty key and type int, and the sizes add up to 84. If an
         * exception occurs, the object holds whatever was put before it.
         */
        fun getDefaultTemplateConfig(): JSONObject {
            val ob = JSONObject()
            try {
                ob.put("templateType", "MODERN")
                ob.put("themeColor", "#4834D4")
                ob.put("themeBackgroundColor", "#FFFFFF")
                ob.put("themeTextColor", "#000000")
                ob.put("themeBorderColor", "#000000")
                val tableConfig = JSONObject()
                val fields = JSONArray()
                var orders = 0
                // Columns are placed at explicit indices through the orders counter, so array
                // order is column order. The final put uses orders without incrementing because it
                // fills the last index, 8.
                fields.put(
                    orders++,
                    JSONObject()
                        .put("title", "#")
                        .put("type", "int")
                        .put("key", "")
                        .put("size", 3)
                )
                fields.put(
                    orders++,
                    JSONObject()
                        .put("title", "ITEM NAME")
                        .put("type", "string")
                        .put("key", "name")
                        .put("size", 21)
                )
                fields.put(
                    orders++,
                    JSONObject()
                        .put("title", "HSN")
                        .put("type", "string")
                        .put("key", "hsn")
                        .put("size", 10)
                )
                fields.put(
                    orders++,
                    JSONObject()
                        .put("title", "QTY")
                        .put("type", "double")
                        .put("key", "quantity")
                        .put("size", 10)
                )
                fields.put(
                    orders++,
                    JSONObject()
                        .put("title", "MRP")
                        .put("type", "double")
                        .put("key", "mrp")
                        .put("size", 8)
                )
                fields.put(
                    orders++,
                    JSONObject()
                        .put("title", "RATE")
                        .put("type", "double")
                        .put("key", "price")
                        .put("size", 8)
                )
                fields.put(
                    orders++,
                    JSONObject()
                        .put("title", "DISC")
                        .put("type", "double")
                        .put("key", "discountPercentage")
                        .put("size", 7)
                )
                fields.put(
                    orders++,
                    JSONObject()
                        .put("title", "TAX")
                        .put("type", "double")
                        .put("key", "taxPercentage")
                        .put("size", 7)
                )
                fields.put(
                    orders,
                    JSONObject()
                        .put("title", "TOTAL")
                        .put("type", "double")
                        .put("key", "total")
                        .put("size", 10)
                )
                tableConfig.put("columnConfig", fields)
                ob.put("tableConfig", tableConfig)
            } catch (e: Exception) {
                logError(e, "Utils:", "getDefaultTemplateConfig")
            }
            return ob
        }

        /**
         * Maps the strings "1" to "9" and "00" to "99" to their raw digit sounds and wraps the
         * chosen one in an EzoSoundPool. Any other string, including "0", "" and three-character
         * strings, selects 0 as the resource id. The playback methods pass only one- or
         * two-character groups and clear all-zero groups first.
         */
        fun getDigitSound(ctx: BasePrinterActivity, digit: String): EzoSoundPool {
            val sound = when (digit) {
                "1" -> R.raw.digit_1
                "2" -> R.raw.digit_2
                "3" -> R.raw.digit_3
                "4" -> R.raw.digit_4
                "5" -> R.raw.digit_5
                "6" -> R.raw.digit_6
                "7" -> R.raw.digit_7
                "8" -> R.raw.digit_8
                "9" -> R.raw.digit_9
                "00" -> R.raw.digit_00
                "01" -> R.raw.digit_01
                "02" -> R.raw.digit_02
                "03" -> R.raw.digit_03
                "04" -> R.raw.digit_04
                "05" -> R.raw.digit_05
                "06" -> R.raw.digit_06
                "07" -> R.raw.digit_07
                "08" -> R.raw.digit_08
                "09" -> R.raw.digit_09
                "10" -> R.raw.digit_10
                "11" -> R.raw.digit_11
                "12" -> R.raw.digit_12
                "13" -> R.raw.digit_13
                "14" -> R.raw.digit_14
                "15" -> R.raw.digit_15
                "16" -> R.raw.digit_16
                "17" -> R.raw.digit_17
                "18" -> R.raw.digit_18
                "19" -> R.raw.digit_19
                "20" -> R.raw.digit_20
                "21" -> R.raw.digit_21
                "22" -> R.raw.digit_22
                "23" -> R.raw.digit_23
                "24" -> R.raw.digit_24
                "25" -> R.raw.digit_25
                "26" -> R.raw.digit_26
                "27" -> R.raw.digit_27
                "28" -> R.raw.digit_28
                "29" -> R.raw.digit_29
                "30" -> R.raw.digit_30
                "31" -> R.raw.digit_31
                "32" -> R.raw.digit_32
                "33" -> R.raw.digit_33
                "34" -> R.raw.digit_34
                "35" -> R.raw.digit_35
                "36" -> R.raw.digit_36
                "37" -> R.raw.digit_37
                "38" -> R.raw.digit_38
                "39" -> R.raw.digit_39
                "40" -> R.raw.digit_40
                "41" -> R.raw.digit_41
                "42" -> R.raw.digit_42
                "43" -> R.raw.digit_43
                "44" -> R.raw.digit_44
                "45" -> R.raw.digit_45
                "46" -> R.raw.digit_46
                "47" -> R.raw.digit_47
                "48" -> R.raw.digit_48
                "49" -> R.raw.digit_49
                "50" -> R.raw.digit_50
                "51" -> R.raw.digit_51
                "52" -> R.raw.digit_52
                "53" -> R.raw.digit_53
                "54" -> R.raw.digit_54
                "55" -> R.raw.digit_55
                "56" -> R.raw.digit_56
                "57" -> R.raw.digit_57
                "58" -> R.raw.digit_58
                "59" -> R.raw.digit_59
                "60" -> R.raw.digit_60
                "61" -> R.raw.digit_61
                "62" -> R.raw.digit_62
                "63" -> R.raw.digit_63
                "64" -> R.raw.digit_64
                "65" -> R.raw.digit_65
                "66" -> R.raw.digit_66
                "67" -> R.raw.digit_67
                "68" -> R.raw.digit_68
                "69" -> R.raw.digit_69
                "70" -> R.raw.digit_70
                "71" -> R.raw.digit_71
                "72" -> R.raw.digit_72
                "73" -> R.raw.digit_73
                "74" -> R.raw.digit_74
                "75" -> R.raw.digit_75
                "76" -> R.raw.digit_76
                "77" -> R.raw.digit_77
                "78" -> R.raw.digit_78
                "79" -> R.raw.digit_79
                "80" -> R.raw.digit_80
                "81" -> R.raw.digit_81
                "82" -> R.raw.digit_82
                "83" -> R.raw.digit_83
                "84" -> R.raw.digit_84
                "85" -> R.raw.digit_85
                "86" -> R.raw.digit_86
                "87" -> R.raw.digit_87
                "88" -> R.raw.digit_88
                "89" -> R.raw.digit_89
                "90" -> R.raw.digit_90
                "91" -> R.raw.digit_91
                "92" -> R.raw.digit_92
                "93" -> R.raw.digit_93
                "94" -> R.raw.digit_94
                "95" -> R.raw.digit_95
                "96" -> R.raw.digit_96
                "97" -> R.raw.digit_97
                "98" -> R.raw.digit_98
                "99" -> R.raw.digit_99
                else -> 0
            }
            return EzoSoundPool.create(ctx, sound)
        }

        /**
         * Multiplies by the display density and adds 0.5 before truncating, which rounds to the
         * nearest pixel for non-negative input: 15 dp at density 1.5 gives 22.5 + 0.5 = 23.
         * Failures give 0.
         */
        fun getDimenInPixel(context: Context, value: Int): Int {
            //1. It take value in dp from callers,
            //2. convert this dp into pixel,
            var pixel: Int
            try {
                val scale = context.resources.displayMetrics.density
                pixel = (value * scale + 0.5f).toInt()
            } catch (e: Exception) {
                logError(e, "Utils:", "getDimenInPixel")
                pixel = 0
            }
            return pixel
        }

        /**
         * Returns 23:59:59.000 of the timestamp's calendar day in the device's default time zone.
         * The year, month and day are copied into a fresh Calendar before the time fields are set.
         * Milliseconds are zeroed, so the bound is not the day's last millisecond.
         */
        fun getEndOfDayTimeStamp(timeStamp: Long): Long {
            return try {
                val todayCalendar = Calendar.getInstance()
                todayCalendar.timeInMillis = timeStamp
                val endOfDayCalendar = Calendar.getInstance()
                endOfDayCalendar.set(Calendar.YEAR, todayCalendar.get(Calendar.YEAR))
                endOfDayCalendar.set(Calendar.MONTH, todayCalendar.get(Calendar.MONTH))
                endOfDayCalendar.set(Calendar.DAY_OF_MONTH, todayCalendar.get(Calendar.DAY_OF_MONTH))
                endOfDayCalendar.set(Calendar.MILLISECOND, 0)
                endOfDayCalendar.set(Calendar.SECOND, 59)
                endOfDayCalendar.set(Calendar.MINUTE, 59)
                endOfDayCalendar.set(Calendar.HOUR_OF_DAY, 23)
                endOfDayCalendar.timeInMillis
            } catch (e: Exception) {
                logError(e, "Utils:", "getEndOfDayTimeStamp")
                0L
            }
        }

        /**
         * Day-end bound for the current instant, with the same rules as getEndOfDayTimeStamp.
         */
        fun getTodayEndTimeStamp(): Long {
            return getEndOfDayTimeStamp(System.currentTimeMillis())
        }

        /**
         * Builds an ACTION_SEND intent whose MIME type is chosen by type, with the file as
         * EXTRA_STREAM and optional text. A non-empty phone number becomes a "jid" extra: the
         * digits followed by the WhatsApp user suffix. getSuperIntent uses that extra to open a
         * chat directly. No read-permission flag for fileUri is set here.
         */
        fun getShareIntentWA(fileUri: Uri, type: SharingType, message: String, phoneNo: String): Intent {
            val shareIntent = Intent()
            try {
                shareIntent.action = Intent.ACTION_SEND
                when (type) {
                    SharingType.PDF -> shareIntent.type = "application/pdf"
                    SharingType.IMG -> shareIntent.type = "image/png"
                    SharingType.XLS -> shareIntent.type = "application/xls"
                }
                if (message.isNotEmpty()) shareIntent.putExtra(Intent.EXTRA_TEXT, message)
                if (phoneNo.isNotEmpty()) {
                    var customer = phoneNo
                    // All "+" signs are removed, and input of exactly 10 characters gets "91" in
                    // front. The length test uses the original text, so an 11-character
                    // "+"-prefixed number is sent as its 10 digits without "91".
                    if (phoneNo.startsWith("+")) {
                        customer = customer.replace("+", "")
                    }
                    if (phoneNo.length == 10) {
                        customer = "91$phoneNo"
                    }
                    shareIntent.putExtra("jid", "$customer@s.whatsapp.net")
                }
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
            } catch (e: Exception) {
                logError(e, "Utils:", "getShareIntentWA")
            }
            return shareIntent
        }

        /**
         * Returns 00:00:00.000 of the timestamp's calendar day in the device's default time zone,
         * copying the date into a fresh Calendar as the day-end method does.
         */
        fun getStartOfDayTimeStamp(timeStamp: Long): Long {
            return try {
                val todayCalendar = Calendar.getInstance()
                todayCalendar.timeInMillis = timeStamp
                val startOfDayCalendar = Calendar.getInstance()
                startOfDayCalendar.set(Calendar.YEAR, todayCalendar.get(Calendar.YEAR))
                startOfDayCalendar.set(Calendar.MONTH, todayCalendar.get(Calendar.MONTH))
                startOfDayCalendar.set(Calendar.DAY_OF_MONTH, todayCalendar.get(Calendar.DAY_OF_MONTH))
                startOfDayCalendar.set(Calendar.MILLISECOND, 0)
                startOfDayCalendar.set(Calendar.SECOND, 0)
                startOfDayCalendar.set(Calendar.MINUTE, 0)
                startOfDayCalendar.set(Calendar.HOUR_OF_DAY, 0)
                startOfDayCalendar.timeInMillis
            } catch (e: Exception) {
                logError(e, "Utils:", "getStartOfDayTimeStamp")
                0L
            }
        }

        /**
         * Day-start bound for the current instant, with the same rules as getStartOfDayTimeStamp.
         */
        fun getTodayStartTimeStamp(): Long {
            return getStartOfDayTimeStamp(System.currentTimeMillis())
        }

        /**
         * Builds a chooser limited to the apps in targetList that can handle shareIntent. For each
         * package, in targetList order, every matching resolved activity adds one copy of the
         * intent pinned to that package, so a package with several matching activities appears
         * more than once. Returns null only when an exception occurs.
         */
        fun getSuperIntent(context: Context, shareTitle: String, shareIntent: Intent, targetList: List<String>): Intent? {
            var superIntent: Intent? = null
            try {
                val targets = ArrayList<Intent>()
                val resInfo = context.packageManager.queryIntentActivities(shareIntent, 0)
                for (packageName in targetList) {
                    for (resInfo2 in resInfo) {
                        val name = resInfo2.activityInfo.packageName
                        if (packageName == name) {
                            val clone = shareIntent.clone() as Intent
                            clone.setPackage(packageName)
                            // When the intent carries a "jid" extra, copies for the two WhatsApp
                            // packages are aimed at their conversation activity, so the chat with
                            // that number opens directly.
                            if (clone.hasExtra("jid")) {
                                when (packageName) {
                                    "com.whatsapp" -> {
                                        clone.component = ComponentName(
                                            "com.whatsapp",
                                            "com.whatsapp.Conversation"
                                        )
                                    }
                                    "com.whatsapp.w4b" -> {
                                        clone.component = ComponentName(
                                            "com.whatsapp.w4b",
                                            "com.whatsapp.Conversation"
                                        )
                                    }
                                }
                            }
                            targets.add(clone)
                        }
                    }
                }

                // The chooser wraps an empty intent; the choices offered are the pinned copies
                // passed as EXTRA_INITIAL_INTENTS, which is empty when nothing matched.
                val choice = Intent.createChooser(Intent(), shareTitle)
                choice.putExtra(Intent.EXTRA_INITIAL_INTENTS, targets.toTypedArray<Parcelable>())
                superIntent = choice
            } catch (e: Exception) {
                logError(e, "Utils:", "getSuperIntent")
            }
            return superIntent
        }

        fun getTimeStampWithDayMonth(day: Int, month: Int): Long {
            try {
                val calendar = Calendar.getInstance()
                // The year is fixed so that only the day and month matter when values are
                // compared. The time of day is set to midnight.
                calendar[Calendar.YEAR] = 2000
                // month uses Calendar's zero-based numbering, so 0 is January and 11 is December.
                // The fixed year is a leap year, so day 29 of month 1 is valid. Calendar is
                // lenient by default, so out-of-range values roll over: day 31 of month 3 moves
                // into the next month. The device's default time zone is used.
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DAY_OF_MONTH] = day
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
                return calendar.timeInMillis
            } catch (e: Exception) {
                logError(e, "Utils:", "getTimeStampWithDayMonth")
            }
            return 0
        }

        /**
         * Uses the same number handling as getShareIntentWA, but for plain text with no
         * attachment; the "jid" extra lets getSuperIntent route the message to a chat.
         */
        fun getWhatsAppMessageIntent(phoneNo: String, message: String): Intent {
            val shareIntent = Intent()
            try {
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                if (message.isNotEmpty()) shareIntent.putExtra(Intent.EXTRA_TEXT, message)
                if (phoneNo.isNotEmpty()) {
                    var customer = phoneNo
                    if (phoneNo.startsWith("+")) {
                        customer = customer.replace("+", "")
                    }
                    if (phoneNo.length == 10) {
                        customer = "91$phoneNo"
                    }
                    shareIntent.putExtra(
                        "jid",
                        "$customer@s.whatsapp.net"
                    )
                }
            } catch (e: Exception) {
                logError(e, "Utils:", "getWhatsAppMessageIntent")
            }
            return shareIntent
        }

        /**
         * Opens url in the app that resolves ACTION_VIEW for it. If nothing resolves, or the
         * resolved package is one of the two listed, a toast is shown instead. Given a
         * non-activity Context, startActivity without FLAG_ACTIVITY_NEW_TASK throws; that is
         * caught and nothing opens.
         */
        fun openUrlWithIntent(context: Context, url: String) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // verify the intent will resolve to at least one activity
                val component = intent.resolveActivity(context.packageManager)
                if (component != null) {
                    if (component.packageName == "team.opay.pay") {
                        showToast(context, "Suitable App not found...")
                    } else if (component.packageName == "com.mxtech.videoplayer.ad") {
                        showToast(context, "Suitable App not found...")
                    } else {
                        context.startActivity(intent)
                    }
                } else {
                    showToast(context, "Suitable App not found...")
                }
            } catch (e: Exception) {
                logError(e, "Utils:", "openUrlWithIntent")
            }
        }

        /**
         * A PDF text size in pixels, from the same table as the X flow's PDF text: size's step,
         * moved up by increment (the PDF font size setting) when variant asks for it.
         */
        fun getTextSizePDF(size: PDFTextSize, variant: Boolean, increment: Int): Float {
            // The table has 47 entries, so valid indices are 0–46. An index from size.value plus
            // increment outside that range throws ArrayIndexOutOfBoundsException, which is not
            // caught here. For value 2 and increment 3, variant true reads index 5 (22f) and
            // variant false reads index 2 (17f).
            val sizes = floatArrayOf(13f, 15f, 17f, 18f, 20f, 22f, 23f, 25f, 27f, 28f, 30f, 32f, 33f, 35f, 37f, 38f,
                40f, 42f, 43f, 45f, 47f, 48f, 50f, 52f, 53f, 55f, 57f, 58f, 60f, 62f, 63f, 65f, 67f, 68f, 70f, 72f,
                73f, 75f, 77f, 78f, 80f, 82f, 83f, 85f, 87f, 88f, 90f)
            return sizes[if (variant) size.value + increment else size.value]
        }
    }
}
