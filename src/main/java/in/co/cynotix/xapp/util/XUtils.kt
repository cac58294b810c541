/*
 * Gathers stateless helpers in a companion object: day stamps formatted as "dd/MM/yy" text, parsed
 * back and snapped to day bounds, amount strings cut to three decimals, invoice-style numbers
 * incremented, addresses joined, share and WhatsApp intents built and narrowed to chosen packages,
 * and bill JSON checked for parties in different states. Spoken amounts start in speakAmount,
 * which splits the integer part into crore, lakh, thousand, hundred and unit groups and maps each
 * group to a raw clip through getDigitSound. It hands that list to playSequence, which plays one
 * clip and moves to the next from that clip's completion listener. The day helpers all read the
 * device's default time zone through Calendar, and formatDate(String) relies on startOfDay and
 * endOfDay. Failures in sound playback and suspicious day snapping are recorded to Crashlytics
 * instead of reaching the caller.
 */
package `in`.co.cynotix.xapp.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.text.format.DateFormat
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider

import com.google.firebase.crashlytics.FirebaseCrashlytics

import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.util.enums.XSharingType
import `in`.co.cynotix.xapp.util.enums.XTimeUnit
import `in`.co.cynotix.xapp.util.pdf.library.activity.XPortableDocumentGenerator
import `in`.co.cynotix.xapp.view.activityBase.XEzoBaseActivity

import java.io.File
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONObject

class XUtils {

    companion object {

        fun firstPositive(d1: Double?, d2: Double?): Double {
            // Returns d1 only when it is above zero; otherwise it returns d2 as given, even if
            // zero or negative, and 0.0 when d2 is null. For example (0.0, -5.0) gives -5.0 and
            // (null, null) gives 0.0.
            if (d1 != null && d1 > 0) return d1
            else if (d2 != null) return d2
            return 0.0
        }

        /**
         * Zero or negative stamps give an empty string, so unset dates show blank. The text uses
         * the device's default zone, the same zone formatDate(String) reads back in.
         */
        fun formatDate(timeStamp: Long) =
            if (timeStamp > 0) DateFormat.format("dd/MM/yy", Date(timeStamp)).toString() else ""

        /**
         * Reads a "dd/MM/yy" date back into a stamp: the start of that day, or its end when dayEnd
         * is 1. Text that does not parse gives 0.
         */
        fun formatDate(date: String, dayEnd: Int = 0): Long {
            // A ParseException and a null parse result both reach the Elvis and return 0. With the
            // two-digit "yy" pattern, SimpleDateFormat places the year in a window around the
            // present, so two-digit years can land in different centuries.
            val stamp = try { SimpleDateFormat("dd/MM/yy", Locale.getDefault()).parse(date)?.time } catch (e: ParseException) { null } ?: return 0L
            // Any dayEnd value other than 1 gives the start of the day.
            return if (dayEnd == 1) endOfDay(stamp) else startOfDay(stamp)
        }

        /**
         * Uses 12-hour "hh" with the am/pm marker and uppercases the whole string with
         * Locale.ROOT, so the case change itself does not depend on the device locale. Zero or
         * negative stamps give an empty string.
         */
        fun formatDateTime(timeStamp: Long) =
            if (timeStamp > 0) DateFormat.format("dd/MM/yy hh:mm a", Date(timeStamp)).toString().uppercase(Locale.ROOT) else ""

        /**
         * Increments the last digit group of a code and keeps its width. "INV-009" gives
         * "INV-010", and "A12B" gives "A13" because text after the last group is dropped. A code
         * with no digits gets "001" appended: "ABC" gives "ABC001", because substringBeforeLast
         * returns the whole string when "000" is not found.
         */
        fun nextNumber(no: String): String {
            return try {
                // Every run of non-digits becomes one space, so pl holds the digit groups in
                // order; text without digits becomes "000". A group too large for Int makes toInt
                // throw, and the catch then returns an empty string.
                val pl =
                    no.replace("[^0-9]+".toRegex(), " ").let { if (it.trim().isEmpty()) "000" else it }
                        .trim().split(" ")
                // The prefix is everything before the last occurrence of the last token, and the
                // incremented value is appended to it.
                no.substringBeforeLast(pl.last()) + (pl.last().toInt() + 1).toString().let {
                    // Left-pads with zeros to the old group's width, so 10 becomes "010" for
                    // "009". A carry that widens the number is kept, so "99" becomes "100".
                    var s = it
                    while (pl.last().length > s.length) s = "0$s"
                    s
                }
            } catch (e: java.lang.Exception) {
                ""
            }
        }

        fun formatAddress(address: String, state: String, pinCode: String): String {
            // A part is skipped when it is empty or is literally "null" or "0". Each kept part is
            // prefixed with ", ", so ("Shop 4", "null", "0") first builds ", Shop 4".
            var ans = if (address.length > 0 && address != "null" && address != "0") ", $address" else ""
            if (state.length > 0 && state != "null" && state != "0") ans = "$ans, $state"
            if (pinCode.length > 0 && pinCode != "null" && pinCode != "0") ans = "$ans, $pinCode"
            // Strips the leading ", " left by whichever part came first. When every part was
            // skipped, ans is empty and stays empty.
            if (ans.length > 2) ans = ans.substring(2)
            return ans
        }

        /**
         * Maps one- or two-character digit strings to raw clips. "5" and "05" are separate clips,
         * and "00" has its own entry. Any other text, including "0", passes 0 as the resource to
         * XEzoSoundPool.create.
         */
        fun getDigitSound(activity: Context, dig: String) =
            XEzoSoundPool.create(activity, when (dig) {
                "00" -> R.raw.digit_00
                "1" -> R.raw.digit_1
                "01" -> R.raw.digit_01
                "2" -> R.raw.digit_2
                "02" -> R.raw.digit_02
                "3" -> R.raw.digit_3
                "03" -> R.raw.digit_03
                "4" -> R.raw.digit_4
                "04" -> R.raw.digit_04
                "5" -> R.raw.digit_5
                "05" -> R.raw.digit_05
                "6" -> R.raw.digit_6
                "06" -> R.raw.digit_06
                "7" -> R.raw.digit_7
                "07" -> R.raw.digit_07
                "8" -> R.raw.digit_8
                "08" -> R.raw.digit_08
                "9" -> R.raw.digit_9
                "09" -> R.raw.digit_09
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
                else -> 0
            })

        /**
         * Returns 23:59:59.000 in the default zone on the day of the input. The milliseconds are
         * set to 0, not 999, so a stamp in the last second of the day can compare as later than
         * this bound.
         */
        fun endOfDay(timeInMillis: Long): Long {
            // The input is read into its own Calendar because the second instance starts at the
            // current time, so every field must be copied over explicitly.
            val c = Calendar.getInstance().apply { this.timeInMillis = timeInMillis }
            return Calendar.getInstance().apply {
                set(Calendar.YEAR, c.get(Calendar.YEAR))
                set(Calendar.MONTH, c.get(Calendar.MONTH))
                set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH))
                set(Calendar.MILLISECOND, 0)
                set(Calendar.SECOND, 59)
                set(Calendar.MINUTE, 59)
                set(Calendar.HOUR_OF_DAY, 23)
            }.timeInMillis
        }

        /**
         * Builds an ACTION_SEND intent for a file, with optional text and an optional WhatsApp
         * "jid" target.
         */
        fun createShareIntent(
            fileUri: Uri,
            type: XSharingType,
            message: String,
            phoneNo: String
        ): Intent {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            // Only PDF and IMG set a MIME type; any other XSharingType leaves the type unset.
            when (type) {
                XSharingType.PDF -> shareIntent.type = "application/pdf"
                XSharingType.IMG -> shareIntent.type = "image/png"
                else -> {}
            }
            if (message.length > 0) shareIntent.putExtra(Intent.EXTRA_TEXT, message)
            //if using FIX NO.
            if (phoneNo.length > 0)
                shareIntent.putExtra(
                    "jid", "${
                        if (phoneNo.startsWith("+")) phoneNo.replace("+", "") else phoneNo
                    }". let { if (phoneNo.length == 10) "91$phoneNo" else it } + "@s.whatsapp.net"
                )
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
            return shareIntent
        }

        /**
         * The same moment one week, month or year earlier (the start of a list screen's range).
         */
        fun millisSince(timeInMillis: Long, unit: XTimeUnit): Long = Calendar.getInstance().apply {
            // Calendar.add adjusts the day of month when it would overflow, so going back one
            // month from March 31 gives the last day of February at the same time of day.
            this.timeInMillis = timeInMillis
            add(when (unit) { XTimeUnit.WEEK -> Calendar.WEEK_OF_YEAR; XTimeUnit.MONTH -> Calendar.MONTH; XTimeUnit.YEAR -> Calendar.YEAR }, -1)
        }.timeInMillis

        /**
         * The first moment of a picked date in the device's time zone.
         */
        fun toMillis(date: LocalDate): Long = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

        /**
         * The moment of a date picker's year, month (0-based) and day, at the current time of day.
         */
        fun dateStamp(year: Int, month: Int, day: Int): Long =
            Calendar.getInstance().apply { set(year, month, day) }.timeInMillis

        /**
         * Returns midnight in the default zone on the day of the input, built the same way as
         * endOfDay.
         */
        fun startOfDay(timeInMillis: Long): Long {
            val c = Calendar.getInstance().apply { this.timeInMillis = timeInMillis }
            return Calendar.getInstance().apply {
                set(Calendar.YEAR, c.get(Calendar.YEAR))
                set(Calendar.MONTH, c.get(Calendar.MONTH))
                set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH))
                set(Calendar.MILLISECOND, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.HOUR_OF_DAY, 0)
            }.timeInMillis.also {
                // When the input is more than 24 hours after the snapped start, the input and
                // output stamps are stored under a key named by the current time. An IOException
                // is then thrown and caught at once so it can be recorded as a non-fatal. The
                // snapped value is returned either way.
                if (timeInMillis - it > 24 * 60 * 60 * 1000) { //Check Day Difference
                    try {
                        throw IOException()
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey(
                                "TS_" + System.currentTimeMillis(),
                                "INPUT_STAMP:" + timeInMillis + "|OUTPUT_STAMP" + it
                            )
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }

        fun startOfToday(): Long {
            // Midnight of the current day in the default zone.
            return startOfDay(System.currentTimeMillis())
        }

        /**
         * Offers the given share intent only to the packages in targetList, in that order.
         */
        fun createShareChooser(
            context: AppCompatActivity,
            shareTitle: String,
            shareIntent: Intent,
            targetList: List<String>
        ): Intent {
            val resIntentList = ArrayList<Intent>()
            // Flags 0 leaves the default resolution; a package that resolves no activity for this
            // intent is skipped.
            val resolveInfos = context.packageManager.queryIntentActivities(shareIntent, 0)
            for (pack in targetList.toList()) {
                // One cloned intent is added for each matching activity, so a package with two
                // activities that handle the intent appears twice.
                for (resolveInfo in resolveInfos) {
                    if (pack == resolveInfo.activityInfo.packageName) {
                        val newIntent = shareIntent.clone() as Intent
                        newIntent.setPackage(pack)
                        // Only intents carrying a "jid" extra are sent straight to the
                        // Conversation component. Without it, the package alone is set and the
                        // target app picks its own activity.
                        if (newIntent.hasExtra("jid")) {
                            if (pack == "com.whatsapp") {
                                val component =
                                    ComponentName("com.whatsapp", "com.whatsapp.Conversation")
                                newIntent.component = component
                            } else if (pack == "com.whatsapp.w4b") {
                                val component = ComponentName(
                                    "com.whatsapp.w4b",
                                    "com.whatsapp.Conversation"
                                )
                                newIntent.component = component
                            }
                        }
                        resIntentList.add(newIntent)
                    }
                }
            }
            // The chooser's own target is an empty Intent, so the listed options come from
            // EXTRA_INITIAL_INTENTS.
            return Intent.createChooser(
                Intent(),
                shareTitle
            ).putExtra(Intent.EXTRA_INITIAL_INTENTS, resIntentList.toTypedArray())
        }

        /**
         * Text-only version of createShareIntent. It uses the same "+" stripping and 10-character
         * "91" rule for the jid, and carries no stream.
         */
        fun createWhatsAppTextIntent(
            phoneNo: String,
            message: String
        ): Intent {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            if (message.isNotEmpty()) shareIntent.putExtra(Intent.EXTRA_TEXT, message)
            //if using FIX NO.
            if (phoneNo.isNotEmpty())
                shareIntent.putExtra(
                    "jid", "${
                        if (phoneNo.startsWith("+")) phoneNo.replace("+", "") else phoneNo
                    }". let { if (phoneNo.length == 10) "91$phoneNo" else it } + "@s.whatsapp.net"
                )
            return shareIntent
        }

        /**
         * optString returns an empty string for a missing key, so the Elvis fallbacks never run;
         * that is why the warning is suppressed.
         */
        @Suppress("USELESS_ELVIS")
        fun isInterStateBill(billObject: JSONObject): Boolean {
            return try {
                val userGstNo = billObject.optJSONObject("user")?.optString("gstNo") ?: ""
                val partyGstNo =
                    billObject.optJSONObject("partyPrimary")?.optString("gstNo") ?: ""
                val userState = billObject.optJSONObject("user")?.optString("state") ?: ""
                val partyState =
                    billObject.optJSONObject("partyPrimary")?.optString("state") ?: ""
                // When both GST numbers are present, only their first two characters are compared.
                // A value shorter than two characters makes substring throw, and the catch returns
                // false.
                if (userGstNo.isNotEmpty() && partyGstNo.isNotEmpty()) {
                    userGstNo.substring(0, 2) != partyGstNo.substring(0, 2)
                } else if (userState.isNotEmpty() && partyState.isNotEmpty()) {
                    userState != partyState
                } else {
                    false
                }
            } catch (e: java.lang.Exception) {
                false
            }
        }

        fun isAndroidPOrLater(): Boolean =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

        /**
         * Speaks the integer part of amount as clips. "1234567.50" is split as 12 lakh, 34
         * thousand, 5 hundred, 67, and the decimals are never spoken. Any exception is recorded to
         * Crashlytics.
         */
        fun speakAmount(context: Context, amount: String) {
            try {
                if (amount.isNotEmpty()) {
                    var arrSounds = ArrayList<XEzoSoundPool>()

                    var hundredAndBelow = ""
                    var hundred = ""
                    var thousandAndAbove = ""
                    var lakhAndAbove = ""
                    var croreAndAbove = ""

                    // Reversal puts the units digit at index 0, so each index is a place value.
                    // For "105", index 2 is '1' (hundred) and indices 1 and 0 give "05".
                    val digits = amount.substringBefore(".").chunked(1).reversed()
                    // walk from the highest place down so each group keeps its digit order
                    for (index in digits.size - 1 downTo 0) {
                        val s = digits[index]
                        when (index) {
                            0, 1 -> {
                                hundredAndBelow += s
                            }

                            2 -> hundred += s
                            3, 4 -> thousandAndAbove += s
                            5, 6 -> lakhAndAbove += s
                            // Indices above 8 match no group, so digits beyond the ninth place are
                            // not spoken.
                            7, 8 -> croreAndAbove += s
                            else -> {}
                        }
                    }
                    // A group made only of zeros is silenced. "100005" speaks "1" lakh and then
                    // "05", with no thousand or hundred clips. An amount of "0" leaves the list
                    // empty, so nothing plays.
                    if (hundredAndBelow == "0" || hundredAndBelow == "00") hundredAndBelow = ""
                    if (hundred == "0") hundred = ""
                    if (thousandAndAbove == "0" || thousandAndAbove == "00") thousandAndAbove = ""
                    if (lakhAndAbove == "0" || lakhAndAbove == "00") lakhAndAbove = ""
                    if (croreAndAbove == "0" || croreAndAbove == "00") croreAndAbove = ""

                    // Clips are queued from the largest group down, each followed by its
                    // place-word clip. The last two digits have no place word.
                    if (croreAndAbove.length > 0) {
                        arrSounds.add(XUtils.getDigitSound(context, croreAndAbove))
                        arrSounds.add(
                            XEzoSoundPool.create(context,
                                R.raw.crore)
                        )
                    }
                    if (lakhAndAbove.length > 0) {
                        arrSounds.add(XUtils.getDigitSound(context, lakhAndAbove))
                        arrSounds.add(
                            XEzoSoundPool.create(context,
                                R.raw.lakh)
                        )
                    }
                    if (thousandAndAbove.length > 0) {
                        arrSounds.add(XUtils.getDigitSound(context, thousandAndAbove))
                        arrSounds.add(
                            XEzoSoundPool.create(context,
                                R.raw.thousand)
                        )
                    }
                    if (hundred.length > 0) {
                        arrSounds.add(XUtils.getDigitSound(context, hundred))
                        arrSounds.add(
                            XEzoSoundPool.create(context,
                                R.raw.hundred)
                        )
                    }
                    if (hundredAndBelow.length > 0) {
                        arrSounds.add(XUtils.getDigitSound(context, hundredAndBelow))
                    }
                    // Starts at index 0; each clip hands on to the next, so this call returns
                    // before the speech ends.
                    XUtils.playSequence(arrSounds, 0)
                }
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Plays arrSounds[index], then continues with index + 1 from its completion listener. It
         * stops when index reaches the list size, and an empty list plays nothing.
         */
        fun playSequence(arrSounds: ArrayList<XEzoSoundPool>, index: Int) {
            try {
                if (index < arrSounds.size) {
                    // The listener is set before playback starts, so the next clip is queued
                    // whether the current one needs loading or is already loaded.
                    arrSounds[index].onCompletionListener = MediaPlayer.OnCompletionListener {
                        XUtils.playSequence(arrSounds, index + 1)
                    }
                    if (!arrSounds[index].loaded) {
                        // The delay is the clip's duration, read from a MediaPlayer built from the
                        // same context and priority value, minus 128 ms. If MediaPlayer.create
                        // returns null, the exception is caught and recorded.
                        arrSounds[index].delayMillis =
                            MediaPlayer.create(
                                arrSounds[index].context,
                                arrSounds[index].priority).duration - 128L
                        arrSounds[index].soundId =
                            arrSounds[index].load(
                                arrSounds[index].context,
                                arrSounds[index].priority,
                                1)
                        // Playback waits for loading to finish; a loaded sound plays right away in
                        // the else branch.
                        arrSounds[index].setOnLoadCompleteListener { _, _, _ ->
                            arrSounds[index].playAndScheduleStop()
                        }
                    } else
                        arrSounds[index].playAndScheduleStop()
                }
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        fun parseAmount(amount: Any): Double {
            // A Double prints large values in exponent form, such as "1.0E7". BigDecimal rewrites
            // that as "10000000", and text that does not parse is kept as it is.
            var s = amount.toString().let { if (it.contains("E")) it.toBigDecimalOrNull()?.toPlainString() ?: it else it }
            if (s == "" || s == "." || s == "null") s = "0"
            val ans: Double
            if (s.contains(".")) {
                val intVal = s.substringBefore(".")
                var decVal = s.substringAfter(".")
                if (decVal.length > 3) decVal = decVal.substring(0, 3)
                // A decimal part of exactly "0" parses the integer part alone; "5." parses as "5."
                // and ".5" as 0.5.
                ans = if (decVal == "0") intVal.toDouble()
                else "$intVal.${decVal}".toDouble()
            } else ans = s.toDouble()
            return ans
        }

        /**
         * Display version of parseAmount that works on the text. It truncates to three decimals
         * and drops a decimal part of "0" or "00", so 12.0 shows "12" and 0.1 + 0.2 shows "0.300".
         * "12.50" keeps its trailing zero, and "12.000" stays as it is.
         */
        fun formatAmount(amount: Any): String {
            var toDisplay = amount.toString().let { if (it.contains("E")) it.toBigDecimalOrNull()?.toPlainString() ?: it else it }
            if (toDisplay.contains(".")) {
                var intVal = toDisplay.substringBefore(".")
                var decVal = toDisplay.substringAfter(".")
                if (decVal.length > 3) decVal = decVal.substring(0, 3)
                if (decVal == "0" || decVal == "00") toDisplay = intVal
                else toDisplay = "$intVal.$decVal"
            }
            return toDisplay
        }

        fun showDownloadNotification(
            context: XPortableDocumentGenerator,
            fileName: String,
            downloadedFile: File
        ) {
            // The authority is the package name plus ".fileprovider". getUriForFile throws
            // IllegalArgumentException when the file lies outside the paths configured for that
            // provider.
            val photoURI: Uri = FileProvider.getUriForFile(
                context, context.applicationContext.packageName + ".fileprovider", downloadedFile
            )

            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(photoURI, "application/pdf")
            // The read grant lets the viewer app open the content URI when the notification is
            // tapped.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Request code 1 with FLAG_IMMUTABLE: the intent cannot be changed once wrapped.
            val pIntent = PendingIntent.getActivity(
                context, 1, intent, PendingIntent.FLAG_IMMUTABLE
            )
            val channelId = "Download Channel"
            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.img_logo_ezo)
                .setContentTitle("File Downloaded!")
                .setContentText(fileName)
                .setContentIntent(pIntent)

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from Android O. Creating one again with the same id does not
            // reset settings the user has changed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    "XEzo Pdf Generator",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(
                    channel
                )
            }
            // The notification id is always 0, so each new download notification replaces the
            // previous one.
            notificationManager.notify(0, builder.build())
        }

        fun showToast(context: Context, message: String) {
            // Uses the short duration and shows at once.
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        /**
         * SHOW_IMPLICIT makes a soft request, which the system may decline, unlike a forced show.
         */
        fun showKeyboard(context: Context, view: View) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        /**
         * Uses the view's window token, so any attached view in the window can close the keyboard.
         * The flags are 0.
         */
        fun hideKeyboard(view: View) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
